// Stand-in for AndroidToggleSwitch (us.belka:androidtoggleswitch, not served): ToggleSwitch, one checked position.
package belka.us.androidtoggleswitch.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Sets the checked position directly, notifying the listener even when unchanged.
 */
public class ToggleSwitch extends BaseToggleSwitch {
    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCheckedTogglePosition(int checkedTogglePosition) {
        checkedPosition = checkedTogglePosition;
        if (onToggleSwitchChangeListener != null) onToggleSwitchChangeListener.onToggleSwitchChangeListener(checkedTogglePosition, true);
    }
}
