/*
 * Lets the user give members a numeric count and shows every member whose count is non-zero in a
 * horizontal strip of icons. Count changes arrive through onStringInt, which writes the count into
 * the matching entry of allMembers and of selectableMembers and then calls refreshList.
 * refreshList first runs updateCountsAndGroups to recompute totalCount and selectedMembers, then
 * binds or refreshes the sticky-header member list. Both adapters are created on the first refresh
 * and only updated after that. onCreate binds views and click handlers only, so a refresh before
 * onCreate would fail on the null views.
 */
package valrivan.steven.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;
import com.galsavo.taptotcn.R;

import java.util.ArrayList;
import java.util.HashMap;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import valrivan.steven.datamodels.DesignateMemberCountDataModel;
import valrivan.steven.utils.WrapContentLinearLayoutManager;

import app.base.BaseActivity;
import app.adapter.MemberCountAdapter;
import app.adapter.DesignateIconAdapter;
import app.listeners.StringIntListener;

public class DesignateTpActivity extends BaseActivity implements StringIntListener, View.OnClickListener {


    public EditText searchInput;
    public TextView confirmButton;
    public TextView availableText;
    public RecyclerView groupsRecycler;
    public StickyListHeadersListView membersList;
    public DesignateIconAdapter groupAdapter;
    public ImageView backButton;
    public RelativeLayout hintLayout;
    public TextView clearSearchButton;
    public MemberCountAdapter memberAdapter;
    public TextView clearAllButton;
    public ImageView leftArrow;
    public ImageView rightArrow;
    public WrapContentLinearLayoutManager groupLayoutManager;
    public AVLoadingIndicatorView loadingIndicator;
    private HashMap<String, Integer> userMap = new HashMap<>();
    /**
     * Backs the sticky-header member list; refreshList hands this list to MemberCountAdapter.
     */
    public ArrayList<DesignateMemberCountDataModel> allMembers = new ArrayList<>();
    /**
     * Source for totalCount, for selectedMembers and for the clear-all action.
     */
    public ArrayList<DesignateMemberCountDataModel> selectableMembers = new ArrayList<>();
    /**
     * Reapplied to the member adapter through setEditable on every refresh, so a change takes
     * effect at the next refreshList call.
     */
    public boolean loadingFlag;
    /**
     * Rebuilt from selectableMembers on every refresh; this instance is the one given to
     * DesignateIconAdapter.
     */
    public ArrayList<DesignateMemberCountDataModel> selectedMembers = new ArrayList<>();
    /**
     * Sum of the counts in selectableMembers, recomputed from zero in updateCountsAndGroups.
     */
    public int totalCount = 0;


    @Override
    public void onStringInt(String memberID, int count) {
        // Members are matched by user id, and the break stops at the first match, so only one
        // entry per list is updated.
        for (int i = 0; i < allMembers.size(); i++) {
            if (allMembers.get(i).getUser().getId().equals(memberID)) {
                allMembers.get(i).setCount(count);
                break;
            }
        }
        // Updated separately from allMembers because totals and the icon strip read from
        // selectableMembers, while the visible list shows allMembers.
        for (int i = 0; i < selectableMembers.size(); i++) {
            if (selectableMembers.get(i).getUser().getId().equals(memberID)) {
                selectableMembers.get(i).setCount(count);
                break;
            }
        }
        refreshList();
    }


    @Override
    public void onClick(View v) {
        if (v == clearAllButton) {
            // Only entries reachable through selectableMembers are zeroed; the refresh then
            // empties the icon strip and sets totalCount to 0.
            for (int i = 0; i < selectableMembers.size(); i++) {
                selectableMembers.get(i).setCount(0);
            }
            refreshList();
        }
        if (v == clearSearchButton) {
            // Clearing the search text does not trigger a refresh here.
            searchInput.setText("");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_designate_member);
        backButton = (ImageView) findViewById(R.id.backBtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        clearSearchButton = (TextView) findViewById(R.id.clear);
        clearSearchButton.setOnClickListener(this);
        membersList = (StickyListHeadersListView) findViewById(R.id.lv_members);
        hintLayout = (RelativeLayout) findViewById(R.id.rlay_hint);
        getIntent().getStringExtra("groupID");
        clearAllButton = (TextView) findViewById(R.id.txt_clear);
        clearAllButton.setOnClickListener(this);
        loadingIndicator = (AVLoadingIndicatorView) findViewById(R.id.notification_loading);
        confirmButton = (TextView) findViewById(R.id.txt_confirm);
        confirmButton.setOnClickListener(this);
        leftArrow = (ImageView) findViewById(R.id.left_arrow);
        searchInput = (EditText) findViewById(R.id.et_search_friends);
        rightArrow = (ImageView) findViewById(R.id.right_arrow);
        groupsRecycler = (RecyclerView) findViewById(R.id.recycle_groups);
        availableText = (TextView) findViewById(R.id.txt_available);
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    public final void refreshList() {
        // Counts and the icon strip are brought up to date before the member list is rebound.
        updateCountsAndGroups();
        if (memberAdapter == null) {
            // The first call creates and attaches the adapter; later calls pass allMembers again
            // through setEntries instead of building a new adapter.
            memberAdapter = new MemberCountAdapter(this, allMembers, this);
            memberAdapter.setEditable(loadingFlag);
            membersList.setAdapter(memberAdapter);
        } else {
            memberAdapter.setEditable(loadingFlag);
            memberAdapter.setEntries(allMembers);
        }
    }

    public final void updateCountsAndGroups() {
        // Reset before summing so repeated refreshes don't accumulate; for counts 2, 0 and 3 the
        // total is 5.
        totalCount = 0;
        for (int i = 0; i < selectableMembers.size(); i++) {
            totalCount += selectableMembers.get(i).getCount();
        }

        // Cleared and refilled rather than reassigned, so the field keeps the instance handed to
        // DesignateIconAdapter. With counts 2, 0 and 3 it ends up holding the two entries whose
        // counts are 2 and 3.
        selectedMembers.clear();
        for (int i = 0; i < selectableMembers.size(); i++) {
            // Any non-zero count selects the member, a negative one included.
            if (selectableMembers.get(i).getCount() != 0) {
                selectedMembers.add(selectableMembers.get(i));
            }
        }
        // Item clicks on the member list are switched off on every refresh.
        membersList.setOnItemClickListener(null);
        // The first run builds the horizontal strip, its layout manager and the arrow-updating
        // scroll listener; later runs only notify the adapter.
        if (groupAdapter == null) {
            groupAdapter = new DesignateIconAdapter(this, selectedMembers, true);
            groupsRecycler.setAdapter(groupAdapter);
            groupLayoutManager = new WrapContentLinearLayoutManager(this);
            groupLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            groupsRecycler.setLayoutManager(groupLayoutManager);
            groupsRecycler.setFocusable(false);


            //show or hide the scroll arrows depending on the scroll position
            RecyclerView.OnScrollListener scrollElegant = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView groupsRecycler, int newState) {
                    super.onScrollStateChanged(groupsRecycler, newState);
                }

                @Override
                public void onScrolled(RecyclerView groupsRecycler, int dx, int dy) {
                    super.onScrolled(groupsRecycler, dx, dy);
                    int visibleItemCount = groupLayoutManager.getChildCount();
                    int totalItemCount = groupLayoutManager.getItemCount();
                    //if scroll is not at the beginning
                    if (!(groupLayoutManager.findFirstVisibleItemPosition() == 0)) {
                        leftArrow.setVisibility(View.VISIBLE);
                    } else {
                        leftArrow.setVisibility(View.GONE);
                    }
                    // canScrollHorizontally(1) asks whether more content lies to the right; the
                    // right arrow is hidden once the end is reached.
                    if (!groupsRecycler.canScrollHorizontally(1)) {
                        rightArrow.setVisibility(View.GONE);
                    } else {
                        rightArrow.setVisibility(View.VISIBLE);
                    }
                    // With nothing selected, both arrows are hidden whatever the scroll checks
                    // above decided.
                    if (selectedMembers.size() == 0) {
                        leftArrow.setVisibility(View.GONE);
                        rightArrow.setVisibility(View.GONE);
                    }
                }
            };
            groupsRecycler.setOnScrollListener(scrollElegant);
            // Invoked once by hand with zero deltas so the arrows match the starting layout before
            // the user scrolls.
            scrollElegant.onScrolled(groupsRecycler, 0, 0);
        } else {
            // selectedMembers has already been refilled above, so notifying is enough to redraw
            // the strip.
            groupAdapter.notifyDataSetChanged();
        }
    }
}
