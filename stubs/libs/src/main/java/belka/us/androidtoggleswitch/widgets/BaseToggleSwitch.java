// Stand-in for AndroidToggleSwitch (us.belka:androidtoggleswitch, not served): BaseToggleSwitch, a row of
// buttons, one checked at a time.
package belka.us.androidtoggleswitch.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * One plain Button per label; tapping an unchecked one records its position and tells the
 * listener, but unlike the library no button looks checked.
 */
public abstract class BaseToggleSwitch extends LinearLayout {
    public interface OnToggleSwitchChangeListener {
        void onToggleSwitchChangeListener(int position, boolean isChecked);
    }

    protected OnToggleSwitchChangeListener onToggleSwitchChangeListener;
    protected int checkedPosition = -1;

    public BaseToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabels(ArrayList<String> labels) {
        removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            Button button = new Button(getContext());
            button.setText(labels.get(i));
            button.setOnClickListener(v -> {
                if (position != checkedPosition) {
                    checkedPosition = position;
                    if (onToggleSwitchChangeListener != null) onToggleSwitchChangeListener.onToggleSwitchChangeListener(position, true);
                }
            });
            addView(button);
        }
    }

    public void setOnToggleSwitchChangeListener(OnToggleSwitchChangeListener listener) {
        onToggleSwitchChangeListener = listener;
    }
}
