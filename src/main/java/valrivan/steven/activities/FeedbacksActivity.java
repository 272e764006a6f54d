/*
 * Lists the ratings left for one member, with that member shown in a header row. A
 * UserRatingsViewModel owns the data: the activity observes its loading, end-reached, ratings and
 * user streams and maps each onto a view. Ratings are fetched again on every onStart, and the
 * recycler's paging callback asks the view model for the next page. The member id and sponsor flag
 * come from the intent or from saved state.
 */
package valrivan.steven.activities;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.ViewModelProviders;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;

import valrivan.steven.datamodels.RatingDataModel;
import valrivan.steven.utils.WrapContentLinearLayoutManager;
import valrivan.steven.widgets.VerticalPagingRecyclerView;

import app.adapter.FeedbackAdapter;
import app.base.BaseActivity;
import app.api.ApiClient2;
import app.viewmodel.UserRatingsViewModel;

public class FeedbacksActivity extends BaseActivity implements VerticalPagingRecyclerView.OnPagingListener {

    public ImageView backButton;
    public TextView titleText;
    public RelativeLayout loadingLayout;
    public VerticalPagingRecyclerView feedbackList;
    public WrapContentLinearLayoutManager layoutManager;
    public FeedbackAdapter adapter;
    public String currentPageUid;
    public RelativeLayout specialLayout;
    public TextView firstLine;

    public boolean isSponsor;

    public UserRatingsViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedbacks);

        backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(new BackListener());
        titleText = findViewById(R.id.txt_title);
        loadingLayout = findViewById(R.id.rlay_loading);
        feedbackList = findViewById(R.id.lv_feedback);
        currentPageUid = getIntent().getStringExtra("current_page_uid");
        isSponsor = getIntent().getBooleanExtra("feedback_is_sponsor", false);
        // A saved id replaces the intent one only when it is non-null. A saved sponsor flag is
        // copied only when true, so a saved false never clears a true intent extra.
        if(savedInstanceState != null){
            if(savedInstanceState.getString("current_page_uid") != null){
                currentPageUid = savedInstanceState.getString("current_page_uid");
            }
            if(savedInstanceState.getBoolean("feedback_is_sponsor")){
                isSponsor = savedInstanceState.getBoolean("feedback_is_sponsor");
            }
        }

        specialLayout = findViewById(R.id.rlay_special);
        firstLine = findViewById(R.id.first_line);

        // The view model must exist before the observer below is registered. An empty adapter is
        // attached first so that setHeaderUser and setRatings always have an adapter to update.
        setupViewModel();
        setupAdapter(new ArrayList<>());

        viewModel.getUserLive().observe(this, user -> {
            // currentPageUid must be non-null here, since equals is called on it. Viewing your own
            // page shows a fixed hint; any other page formats the member's display name into the
            // hint.
            if(currentPageUid.equals(ApiClient2.Companion.getInstance().getMemberId())){
                firstLine.setText(getString(R.string.hint_feedback_me));
            }else{
                firstLine.setText(String.format(getString(R.string.hint_feedback_him), user.getDisplayName()));
            }
            adapter.setHeaderUser(user);
        });
    }

    public final void setupViewModel(){
        // The view model is scoped to this activity, so loadUser is called with the id resolved in
        // onCreate before any observer is attached.
        viewModel = ViewModelProviders.of(this).get(UserRatingsViewModel.class);
        viewModel.loadUser(currentPageUid);

        viewModel.getLoadingLive().observe(this, this::setLoadingVisible);
        // When the end-reached stream emits true, the list shows its paging loader; when it emits
        // false, the loader is hidden.
        viewModel.getEndReachedLive().observe(this, this::setPagingLoading);
        viewModel.getRatingsLive().observe(this, this::showFeedbacks);
    }

    /**
     * Writes the same two keys that onCreate reads back from savedInstanceState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putString("current_page_uid", currentPageUid);
        outState.putBoolean("feedback_is_sponsor", isSponsor);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    private class BackListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Closes with the exit transition rather than a plain finish.
            finishAfterTransition();
        }
    }

    public final void setLoadingVisible(boolean isVisible){
        if(isVisible){
            loadingLayout.setVisibility(View.VISIBLE);
        }else{
            loadingLayout.setVisibility(View.GONE);
        }
    }

    public final void setPagingLoading(boolean isLoading){
        if(isLoading){
            feedbackList.showPagingLoader();
        }else{
            feedbackList.hidePagingLoader();
        }
    }

    public final void showFeedbacks(ArrayList<RatingDataModel> feedbacks){
        // An empty result hides the list and shows the special layout in its place.
        if(feedbacks.size() == 0){
            specialLayout.setVisibility(View.VISIBLE);
            feedbackList.setVisibility(View.GONE);
        }else{
            specialLayout.setVisibility(View.GONE);
            feedbackList.setVisibility(View.VISIBLE);
            // The adapter is normally already set by onCreate, so new ratings replace its data
            // instead of creating a new adapter.
            if(adapter == null){
                setupAdapter(feedbacks);
            }else{
                adapter.setRatings(feedbacks);
            }

        }
    }

    public final void setupAdapter(ArrayList<RatingDataModel> feedbacks){
        adapter = new FeedbackAdapter(this, feedbacks);
        // Stable ids let the recycler keep row identity when setRatings swaps the data.
        adapter.setHasStableIds(true);
        feedbackList.setAdapter(adapter);
        layoutManager = new WrapContentLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        feedbackList.setLayoutManager(layoutManager);
        // Registers this activity so that scrolling near the end calls onLoadMore.
        feedbackList.setOnPagingListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refetching in onStart reloads the list whenever the screen becomes visible again,
        // including after returning from another screen.
        refreshFeedbacks();
    }

    public final void refreshFeedbacks(){
       viewModel.fetchRatings();
    }

    @Override
    public void onLoadMore() {
        viewModel.loadMore();
    }
}
