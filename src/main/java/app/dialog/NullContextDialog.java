package app.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Subclasses only: passes the subclass's context to Dialog's constructor.
 */
public class NullContextDialog extends Dialog {
    protected NullContextDialog(Context context){
        super(context);
    }
}
