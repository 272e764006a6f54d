/*
 * Shows a paged list of users backed by a UserListViewModel. initViewModel gets the view model,
 * hands it the launch intent, and observes three LiveData values: the user list goes to showUsers,
 * the loading flag to setLoadingVisible, and the end-reached flag to setPagingEnabled. onStart
 * calls loadUsers and each paging callback calls loadNextPage. initViews must run before
 * initViewModel because showUsers uses likeList and emptyLayout straight away.
 */
package valrivan.steven.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;

import valrivan.steven.datamodels.User;
import valrivan.steven.utils.WrapContentLinearLayoutManager;
import valrivan.steven.widgets.VerticalPagingRecyclerView;

import app.adapter.LikeListAdapter;
import app.base.BaseActivity;
import app.viewmodel.UserListViewModel;

public class LikeListActivity extends BaseActivity implements VerticalPagingRecyclerView.OnPagingListener, View.OnClickListener {
    //data
    public UserListViewModel viewModel;
    //view
    public VerticalPagingRecyclerView likeList;
    public RelativeLayout emptyLayout;
    public ImageView backButton;
    public View loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_like_list);

        initViews();
        // Order matters here: initViewModel calls showUsers at once, which needs the views that
        // initViews found.
        initViewModel(getIntent());
    }

    @Override
    public void onStart() {
        super.onStart();
        refresh();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent instead of the launch one.
        setIntent(intent);
        // Both the list and the empty layout are hidden until showUsers runs again for the new
        // intent.
        if (likeList != null)
            likeList.setVisibility(View.GONE);
        if (emptyLayout != null)
            emptyLayout.setVisibility(View.GONE);

        if (intent != null)
            initViewModel(intent);
    }

    @Override
    public void onClick(View v) {
        if (v == backButton)
            finishAfterTransition();
    }

    @Override
    public void onLoadMore() {
        viewModel.loadNextPage();
    }

    public final void initViewModel(Intent intent) {
        // ViewModelProvider returns the same instance for this activity on every call, so the call
        // from onNewIntent gets the existing view model and initialises it again from the new
        // intent.
        viewModel = new ViewModelProvider(this).get(UserListViewModel.class);
        viewModel.initFromIntent(intent);

        viewModel.getUsers().observe(this, this::showUsers);
        viewModel.getLoadingLiveData().observe(this, loading -> setLoadingVisible(loading));
        viewModel.getEndReachedLiveData().observe(this, paginationEnd -> setPagingEnabled(paginationEnd));

        // Called with an empty list so the adapter exists and the empty layout shows before the
        // view model delivers any users.
        showUsers(new ArrayList<>());
    }

    public final void showUsers(ArrayList<User> users) {
        // The adapter, layout manager and paging listener are set only on the first call; later
        // calls pass the new list to updateUsers.
        if (likeList.getAdapter() == null) {
            LikeListAdapter adapter = new LikeListAdapter(users, this);
            // Stable ids have to be set before the adapter is attached, because setHasStableIds
            // throws once the adapter has observers.
            adapter.setHasStableIds(true);
            WrapContentLinearLayoutManager layout = new WrapContentLinearLayoutManager(this);

            likeList.setAdapter(adapter);
            likeList.setLayoutManager(layout);
            likeList.setOnPagingListener(this);
        } else {
            ((LikeListAdapter) likeList.getAdapter()).updateUsers(users);
        }

        // An empty list shows emptyLayout in place of the list, and any other list does the
        // reverse.
        if (users.size() > 0) {
            likeList.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            likeList.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void refresh() {
        // Runs on every onStart, so the users are loaded again each time the screen comes back to
        // the foreground.
        viewModel.loadUsers();
    }

    public final void initViews() {
        emptyLayout = (RelativeLayout) findViewById(R.id.rlay_special);

        likeList = (VerticalPagingRecyclerView) findViewById(R.id.likelist);

        backButton = (ImageView)findViewById(R.id.backBtn);
        backButton.setOnClickListener(this);

        loadingView = findViewById(R.id.rlay_loading);
    }

    public final void setLoadingVisible(boolean isVisible) {
        // Called by the loading observer; true shows the loading view and false removes it from
        // the layout.
        if (isVisible) {
            loadingView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * true calls disablePaging and false calls enablePaging. The caller passes the end-reached
     * value.
     */
    public final void setPagingEnabled(boolean isDisabled) {
        if (isDisabled) {
            likeList.disablePaging();
        } else {
            likeList.enablePaging();
        }
    }
}
