/*
 * Full-screen dialog on a dimmed background for naming a new group or renaming an existing one.
 * The constructor binds no buttons: configure wires them up and shows the dialog, so it must be
 * called for the dialog to appear and work. Names of 1 to 20 characters go to the listener and
 * close the dialog, while other lengths show the group-rule message and keep it open.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.galsavo.taptotcn.R;

import app.listeners.ItemActionListener;

public class GroupNameDialog extends Dialog {
    public Activity activity;

    public GroupNameDialog(Activity context) {
        this(context, R.style.FullScreen);
    }

    public GroupNameDialog(Activity context, int themeResId) {
        super(context, themeResId);
        this.activity=context;
        setContentView(R.layout.add_group_dialog);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawableResource(R.color.trans_black_70);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * A non-null originalName selects rename mode, which prefills the field and relabels the
     * confirm button. The length rule and the listener call are the same as when creating a group.
     */
    public void configure(String originalName, ItemActionListener listener)
    {
        TextView confirmButton = findViewById(R.id.txt_add);
        EditText groupNameInput = findViewById(R.id.ed_group_name);
        if (originalName != null) {
            groupNameInput.setText(originalName);
            confirmButton.setText(activity.getString(R.string.rename));
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String newName = groupNameInput.getText().toString();
                    // Length 0, or 21 and above, is rejected. A 20-character name is accepted even
                    // though the text watcher shows the rule message at that length.
                    if (newName.length() > 0 && newName.length() < 21) {
                        listener.onItemClick(newName);
                        dismiss();
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.friends_group_rule_error), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String groupName = groupNameInput.getText().toString();
                    if (groupName.length() > 0 && groupName.length() < 21) {
                        listener.onItemClick(groupName);
                        dismiss();
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.friends_group_rule_error), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        // The watcher is added after the prefill, so an original name of exactly 20 characters
        // shows no message on open. It fires each time the text length becomes exactly 20.
        groupNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 20) {
                    Toast.makeText(activity, activity.getString(R.string.friends_group_rule_error), Toast.LENGTH_SHORT).show();
                }
            }
        });
        ((TextView) findViewById(R.id.txt_cancel)).setOnClickListener(v -> {
            dismiss();
        });

        show();
    }
}
