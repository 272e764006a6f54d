/*
 * Shows a group's members in a vertical list, with a settings icon that opens GroupEditActivity
 * and a back icon that closes the screen. onCreate finds the views, attaches the click handler,
 * and then calls setupGroupAdapter, which sets up the list with the members field, empty at
 * creation.
 */
package valrivan.steven.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;

import valrivan.steven.datamodels.User;
import valrivan.steven.utils.WrapContentLinearLayoutManager;

import app.adapter.UserListAdapter;
import app.base.BaseActivity;

public class GroupMemberDisplayActivity extends BaseActivity implements View.OnClickListener {

    //data
    public ArrayList<User> members = new ArrayList<>();
    //views
    public RecyclerView friendsRecycler,groupsRecycler;
    public UserListAdapter groupAdapter;
    public ImageView backButton, settingsButton;

    //region Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member_display);
        //views
        groupsRecycler = (RecyclerView)findViewById(R.id.recycle_groups);
        friendsRecycler = (RecyclerView)findViewById(R.id.recycler_friends);
        backButton = (ImageView)findViewById(R.id.backBtn);
        settingsButton = (ImageView)findViewById(R.id.iv_group_settings);
        settingsButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        setupGroupAdapter();

    }
    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //endregion

    //OnClickListener
    @Override
    public void onClick(View v) {
        // Both checks compare the clicked view by identity with the stored buttons, so only those
        // two views react.
        if (v == settingsButton) {
            Intent i = new Intent(this, GroupEditActivity.class);
            startActivity(i);
        }
        if (v == backButton){
            finish();
        }
    }
    //

    public final void setupGroupAdapter() {
        // Must run after the recycler lookups in onCreate because it reads friendsRecycler; the
        // adapter gets the groups section type, this activity, the members list and null.
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        friendsRecycler.setLayoutManager(layoutManager);
        groupAdapter = new UserListAdapter(UserListAdapter.SectionType.groups, this, members, null);
        friendsRecycler.setAdapter(groupAdapter);
    }
}
