/*
 * Shows the signed-in member's blocked users in a list and lets the user unblock one. onCreate
 * binds the views, gives the adapter an empty list, then gets the view model and observes its user
 * list. Each non-empty list that arrives replaces the contents of blockedUsers, which is handed to
 * the adapter. An empty one swaps the list for the no-result layout. The view model's subscription
 * is cancelled in onPause and renewed in onResume, and an unblock picked in the adapter arrives
 * through onIndexChanged, which deletes the relation on the server and removes the row when that
 * succeeds.
 */
package valrivan.steven.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;

import valrivan.steven.datamodels.User;
import valrivan.steven.utils.WrapContentLinearLayoutManager;

import app.base.BaseActivity;
import app.adapter.BlockUserAdapter;
import app.api.ApiClient2;
import app.api.Observer;
import app.listeners.IndexListener;
import app.util.LoadingDialog;
import app.viewmodel.BlockListViewModel;

/**
 * Activity to show the block user list
 *
 */

public class BlockListActivity extends BaseActivity implements IndexListener {

    // Variables
    public ArrayList<User> blockedUsers = new ArrayList<>();
    /**
     * Created in observeBlockedUsers during onCreate, so onPause and onResume rely on onCreate
     * having run first.
     */
    public BlockListViewModel viewModel;

    // Views
    public View noResultLayout;
    public RecyclerView recyclerView;
    public BlockUserAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block_list);

        // View binding
        recyclerView = findViewById(R.id.block_list);
        noResultLayout = findViewById(R.id.rlay_no_result);
        TextView txt = noResultLayout.findViewById(R.id.txt_error_display);
        txt.setText(getString(R.string.block_user_list_empty));

        // Setup layouts
        setupRecyclerView();
        setupToolbar(getString(R.string.block_user_list), "blockList", v -> finishAfterTransition());

        // Observe block users
        observeBlockedUsers();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.cancelSubscription();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.subscribeUsers();
    }

    /**
     * Setup Recycler view
     */
    public final void setupRecyclerView() {
        // The adapter starts empty; rows reach it only through the observer in
        // observeBlockedUsers, which passes the shared blockedUsers list.
        adapter = new BlockUserAdapter(this, new ArrayList<User>(), this);
        recyclerView.setAdapter(adapter);
        ViewCompat.setNestedScrollingEnabled(recyclerView, true);
        WrapContentLinearLayoutManager itemsLayoutManager = new WrapContentLinearLayoutManager(this);
        recyclerView.setLayoutManager(itemsLayoutManager);
    }

    /**
     * Observe block users
     */
    public final void observeBlockedUsers() {
        // Load and observe viewmodel data
        viewModel = new ViewModelProvider(this).get(BlockListViewModel.class);
        // The reload is requested before the observer is attached; LiveData hands the observer its
        // latest value once the activity is started.
        viewModel.refresh();
        viewModel.getUsers().observe(this, blockUsers -> {
            // An empty list only shows the no-result layout and hides the list; blockedUsers is
            // left as it was.
            if (blockUsers.size() > 0) {
                blockedUsers.clear();
                blockedUsers.addAll(blockUsers);
                adapter.updateUsers(blockedUsers);
                noResultLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                noResultLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Allow to unblock a blocked user
     *
     * @param position position of the blocked user to unblock
     */
    @Override
    public void onIndexChanged(int position) {
        LoadingDialog.showLoading(BlockListActivity.this);
        // The position indexes blockedUsers, the list the adapter was given, so both must keep the
        // same order. The user object is captured before the request, so the success callback
        // removes that user even if positions have moved by then.
        final User user = blockedUsers.get(position);
        // The relation deleted is the one between the current member id and the chosen user's id.
        ApiClient2.Companion.getInstance().deleteRelation(ApiClient2.Companion.getInstance().getMemberId(),
                user.id, new Observer<String>() {

                    @Override
                    public void onNext(String s) {
                        // Both callbacks close the loading dialog, and only this one drops the row.
                        // They go through runOnUiThread so the views are touched on the main
                        // thread, whatever thread delivers the reply.
                        runOnUiThread(() -> {
                            LoadingDialog.dismissLoading();
                            blockedUsers.remove(user);
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void onError(Exception e) {
                        runOnUiThread(LoadingDialog::dismissLoading);
                    }
                });
    }
}
