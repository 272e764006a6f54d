/*
 * Shows a list of groups and sends each row tap to a bottom menu whose chosen action returns
 * through onGroupAction. A row tap stores that row's id and model in groupId and selectedRelation,
 * and the later action reads them, so a tap must come before any action arrives. EDIT passes both
 * to SelectGroupMemberActivity, DELETE asks for confirmation in an AlertDialog, and RENAME opens a
 * GroupNameDialog filled with the current title. The same dialog, given no title, serves the
 * new-group row, and onStart calls loadGroups each time the screen comes back.
 */
package valrivan.steven.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;

import valrivan.steven.datamodels.RelationModel;

import app.base.BaseActivity;
import app.dialog.GroupEditDialog;
import app.dialog.GroupNameDialog;
import app.enums.GroupAction;
import app.listeners.ItemActionListener;
import app.listeners.ReplyListener;

/**
 * Lists the user's groups. A tap on a row opens a bottom menu, and the action picked there comes
 * back through onGroupAction(GroupAction).
 */
public class GroupEditActivity extends BaseActivity implements View.OnClickListener  ,ItemActionListener, ReplyListener {
    //data
    public ArrayList<RelationModel> relations = new ArrayList<>();
    /**
     * Set on each row tap together with groupId and null before the first one; onGroupAction reads
     * it for EDIT and RENAME, so it must be set before those actions run.
     */
    public RelationModel selectedRelation;
    //views
    public ListView groupListView;
    public LinearLayout newGroupLayout;
    public ImageView backButton;
    public TextView groupAmountText;
    //dialogs
    public GroupNameDialog renameDialog;
    /**
     * Id of the tapped row, read from relations at the tapped position and sent as the groupID
     * extra on EDIT.
     */
    public String groupId;


    //region Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_edit);
        //views
        groupAmountText = (TextView) findViewById(R.id.txt_group_amount);
        groupListView  = (ListView)findViewById(R.id.lv_group);
        groupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int arg2, long arg3) {
                // arg2 is the row position and is used directly as an index into relations, so the
                // rows must line up one-to-one with that list.
                groupId = relations.get(arg2).getId();
                selectedRelation = relations.get(arg2);

                // A new menu is made for each tap and shown under a fixed tag through the support
                // fragment manager.
                GroupEditDialog itemEditMenu =  new GroupEditDialog();
                itemEditMenu.show(getSupportFragmentManager(), "bottomBlockDialog");

            }
        });
        backButton = (ImageView)findViewById(R.id.backBtn);
        backButton.setOnClickListener(this);
        newGroupLayout = (LinearLayout)findViewById(R.id.lin_lay_new_group);
        newGroupLayout.setOnClickListener(this);

    }
    @Override
    public void onStart() {
        super.onStart();
        // Called on every start, not only the first, so the groups are loaded again each time the
        // screen returns to the foreground.
        loadGroups();
    }

    @Override
    public void onDestroy() {
        // A rename dialog that is still showing is dismissed before teardown so that it does not
        // outlive the activity window.
        if (renameDialog != null && renameDialog.isShowing())
            renameDialog.dismiss();
        super.onDestroy();
    }
    //endregion

    //OnClickListener
    @Override
    public void onClick(View v) {
        //NewGroup
        if (v == newGroupLayout) {
            // A null title sets the dialog up for a new group, and this activity is passed in as
            // its listener.
            renameDialog = new GroupNameDialog(this);
            renameDialog.configure(null,  this);

        }
        //back
        if (v == backButton){
            finish();
        }
    }
    //

    @Override
    public void onGroupAction(GroupAction action) {
        switch (action) {
            case EDIT :
                // The model and its id travel under the keys relationDataModel and groupID, and
                // putExtra only accepts the model if RelationModel is Serializable or Parcelable.
                Intent i = new Intent(this, SelectGroupMemberActivity.class);
                i.putExtra("relationDataModel",selectedRelation);
                i.putExtra("groupID", groupId);
                startActivity(i);
                break;
            case DELETE :
                // Confirmation dialog built on this activity's context; each of its buttons closes
                // it.
                AlertDialog.Builder builder = new AlertDialog.Builder(GroupEditActivity.this);
                builder.setMessage(getString(R.string.friends_group_delete_content));
                builder.setPositiveButton(getString(R.string.yes), new Dialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //yes
                        dialog.dismiss();

                    }
                });
                builder.setNegativeButton(getString(R.string.cancel), new Dialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //cancel
                        dialog.dismiss();
                    }
                });
                builder.show();
                break;

            case RENAME :
                renameDialog = new GroupNameDialog(this);
                // Passing the current title fills in the same dialog that the new-group row uses
                // empty.
                renameDialog.configure(selectedRelation.getTitle(), GroupEditActivity.this);
                break;

        }
    }

    @Override
    public void onItemClick(String groupName) {

    }

    @Override
    public void onItemDelete(String groupName) {

    }

    public final void loadGroups() {

    }
}
