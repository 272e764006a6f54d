package app.dialog;

import android.app.Dialog;

/**
 * Subclasses only: passes a null context to Dialog's constructor.
 */
public class NullContextDialog extends Dialog {
    protected NullContextDialog(){
        super(null);
    }
}
