/*
 * Full-screen form for a meetup address and contact phone that hands the result to a
 * MeetupInfoListener on save. The constructor copies the values of the given MeetupInfo into
 * address and contactPhone, and bindViews prefills the edit boxes from them. Neither outside
 * touches nor the back key cancel the dialog, so only the exit and save buttons close it.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galsavo.taptotcn.R;

import valrivan.steven.datamodels.MeetupInfo;

import app.api.ApiClient2;
import app.listeners.MeetupInfoListener;

public class MeetupInfoDialog extends Dialog implements View.OnClickListener {
    public EditText meetupInfoEdit;
    public EditText contactNumberEdit;
    public TextView saveButton;
    public ImageView exitButton;
    public Activity activity;
    public MeetupInfoListener listener;
    public String address;
    public String contactPhone;
    public String initialInfo;

    public MeetupInfoDialog(
            Activity activity, MeetupInfo initialInfo, MeetupInfoListener listener) {
        this(R.style.CustomProgressDialog, activity, initialInfo, listener);
    }

    public MeetupInfoDialog(
            int themeResId, Activity activity, MeetupInfo initialInfo, MeetupInfoListener listener) {
        super(activity, themeResId);
        setContentView(R.layout.meetup_layout);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.activity = activity;
        this.listener = listener;
        // If the initial MeetupInfo is null, both fields stay null and the edit boxes start empty.
        if (initialInfo != null) {
            this.address = initialInfo.getAddress();
            this.contactPhone = initialInfo.getContactPhone();
        }
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bindViews();
    }

    public final void bindViews() {
        exitButton = findViewById(R.id.exit);
        exitButton.setOnClickListener(this);
        meetupInfoEdit = findViewById(R.id.et_meetup_info);
        contactNumberEdit = findViewById(R.id.contactNumber);
        saveButton = findViewById(R.id.txt_save);
        saveButton.setOnClickListener(this);
        // The address is prefilled only when the initialInfo field is null and ApiClient2 has a
        // current user. The phone is prefilled whenever a value was copied.
        if (initialInfo == null && ApiClient2.Companion.getInstance().getUser() != null) {
            if (address != null) {
                meetupInfoEdit.setText(address);
            }
        }
        if (contactPhone != null) {
            contactNumberEdit.setText(contactPhone);
        }

    }

    @Override
    public void onClick(View view) {
        if (view == exitButton) {
            this.dismiss();
        }
        if (view == saveButton) {
            // The address is required. The phone may be empty, in which case it is sent as an
            // empty string.
            if (meetupInfoEdit.getText().length() < 1) {
                Toast.makeText(activity, activity.getString(R.string.wish_edit_meetupinfo_unfilled_msg), Toast.LENGTH_SHORT).show();
                return;
            }
            // Each save builds a new MeetupInfo from the edit boxes, so this code never changes
            // the object given to the constructor.
            MeetupInfo meetupInfo = new MeetupInfo();
            meetupInfo.setContactPhone(contactNumberEdit.getText().toString());
            meetupInfo.setAddress(meetupInfoEdit.getText().toString());
            // The listener runs before dismiss(), so the host receives the data while the dialog
            // is still showing.
            listener.onMeetupInfo(meetupInfo);
            this.dismiss();
        }

    }

}
