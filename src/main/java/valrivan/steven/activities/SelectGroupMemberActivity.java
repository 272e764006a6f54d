/*
 * Shows a list of members that can be selected, where each member's own boolean flag holds its
 * checked state. Toggles from the adapter and the clear action both write those flags and then
 * call refreshSelection. That method rebuilds selectedMembers from the flags and either creates
 * the list adapter on its first call or tells it the data changed. Confirm and the toolbar's
 * navigation action both close the screen.
 */
package valrivan.steven.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;
import java.util.HashMap;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import valrivan.steven.datamodels.GroupMemberSelectionDataModel;
import valrivan.steven.datamodels.RelationModel;

import app.base.BaseActivity;
import app.adapter.GroupMemberSelectionAdapter;
import app.listeners.BooleanPositionListener;

public class SelectGroupMemberActivity extends BaseActivity implements BooleanPositionListener, View.OnClickListener{

    public StickyListHeadersListView membersList;
    public TextView clearText,confirmText;
    public ImageView leftArrow,rightArrow;
    private HashMap<Integer,Boolean> selectedMap = new HashMap<>();
    /**
     * The adapter is given this same list, so changing a member's flag here changes what the list
     * draws after the next notify.
     */
    public ArrayList<GroupMemberSelectionDataModel> members = new ArrayList<>();
    /**
     * This list is derived and is rebuilt from the members' flags on every refresh, so anything
     * added to it directly is lost on the next refresh.
     */
    public ArrayList<GroupMemberSelectionDataModel> selectedMembers = new ArrayList<>();
    /**
     * Stays null until refreshSelection first runs, which is what attaches it to the list view.
     */
    public GroupMemberSelectionAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_group_member);
        setupToolbar(getString(R.string.friends_select_members), null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        membersList = (StickyListHeadersListView) findViewById(R.id.lv_members);
        RelationModel dataModel =(RelationModel) getIntent().getSerializableExtra("relationDataModel");
        String groupId = getIntent().getStringExtra("groupID");

        clearText = (TextView) findViewById(R.id.txt_clear);
        clearText.setOnClickListener(this);
        confirmText = (TextView) findViewById(R.id.txt_confirm);
        confirmText.setOnClickListener(this);

        leftArrow = (ImageView) findViewById(R.id.left_arrow);
        rightArrow = (ImageView) findViewById(R.id.right_arrow);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    // Collects the checked members and creates or refreshes the list adapter
    public final void refreshSelection() {
        // The list is cleared before the scan so that members unchecked since the last refresh
        // drop out. For example, flags A=true, B=false, C=true give [A, C].
        selectedMembers.clear();
        for(int i = 0 ; i < members.size() ; i++){
            if(members.get(i).getaBoolean()){
                selectedMembers.add(members.get(i));
            }
        }
        // The first call builds the adapter over the same members list and passes this activity as
        // its listener, so toggles come back through onPositionToggled. Later calls only need a
        // notify because the adapter already holds that list.
        if(adapter==null){
            adapter = new GroupMemberSelectionAdapter(this,members,this);
            membersList.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onPositionToggled(int pos, boolean marked) {
        // pos indexes straight into members, so it must lie in 0..size-1.
        members.get(pos).setaBoolean(marked);
        refreshSelection();
    }


    @Override
    public void onClick(View v) {
        if(v==clearText){
            // Every flag is reset first and then one refresh runs, which leaves selectedMembers
            // empty.
            for(int i = 0 ; i < members.size() ; i++){
                members.get(i).setaBoolean(false);
            }
            refreshSelection();
        }

        if(v==confirmText){
            finish();
        }
    }
}
