/*
 * Screen for picking friends, shown in a list with sticky headers through StickyUserListAdapter.
 * onCreate reads the required "post_bundle" extra and finds the views. It does not attach an
 * adapter. The adapter is created in refreshMemberList, which this class calls only when the clear
 * button is tapped. That tap also empties the search field.
 */
package valrivan.steven.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;
import com.galsavo.taptotcn.R;

import java.util.ArrayList;
import java.util.HashMap;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import valrivan.steven.datamodels.User;

import app.adapter.StickyUserListAdapter;
import app.base.BaseActivity;
import app.listeners.BooleanPositionListener;

public class DesignateToFriendsActivity extends BaseActivity implements BooleanPositionListener, View.OnClickListener, AdapterView.OnItemClickListener {
    public StickyListHeadersListView membersList;
    public EditText searchEditText;
    public TextView clearButton;
    public AVLoadingIndicatorView loadingView;
    public ArrayList<User> friends;
    public StickyUserListAdapter memberAdapter;
    public RelativeLayout hintLayout;
    public TextView confirmText;
    public ImageView backButton;
    public Bundle postBundle;

    public DesignateToFriendsActivity() {
        new HashMap<>();
        // friends starts as an empty list. This class only hands it to the adapter.
        friends = new ArrayList<>();
        new ArrayList<>();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_designate_to_friends);
        // The extra is required, because the next line calls getString on the bundle.
        postBundle = getIntent().getBundleExtra("post_bundle");
        postBundle.getString("posterID_remove_friend_in_list");
        loadingView = findViewById(R.id.notification_loading);
        membersList = findViewById(R.id.lv_members);
        membersList.setOnItemClickListener(this);
        hintLayout = findViewById(R.id.rlay_hint);
        getIntent().getStringExtra("groupID");
        confirmText = findViewById(R.id.txt_confirm);
        searchEditText = findViewById(R.id.et_search_friends);


        backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        clearButton = findViewById(R.id.clear);
        clearButton.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onClick(View view) {
        if (view == clearButton) {
            searchEditText.setText("");
            // After the search field is cleared, the full friends list is handed to the adapter
            // again.
            refreshMemberList();
        }
    }

    public final void refreshMemberList() {
        // The first call creates and attaches the adapter. Later calls pass the same friends list
        // to setUsers on the existing adapter.
        if (memberAdapter == null) {
            memberAdapter = new StickyUserListAdapter(this, friends);
            membersList.setAdapter(memberAdapter);
        } else {
            memberAdapter.setUsers(friends);
        }
    }

    @Override
    public void onPositionToggled(int position, boolean isChecked) {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }
}
