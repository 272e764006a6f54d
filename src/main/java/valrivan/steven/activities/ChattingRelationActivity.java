/*
 * Shows the chat relations that ChatRelationViewModel supplies, with paging and long-press
 * deletion. onCreate registers the view-model observers first and then finds the views. The
 * relations LiveData feeds showRelations, which builds the adapter from the first non-empty list
 * and updates it after that. The recycler's paging callback is forwarded to the view model's
 * loadMore. Each onResume calls fetch(false), and each onPause calls unsubscribe, so the pair
 * brackets the visible part of the lifecycle.
 */
package valrivan.steven.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;

import app.adapter.ChatRelationAdapter;
import app.base.BaseActivity;
import app.viewmodel.ChatRelationViewModel;
import valrivan.steven.datamodels.ChatRelation;
import valrivan.steven.utils.WrapContentLinearLayoutManager;
import valrivan.steven.widgets.VerticalPagingRecyclerView;

public class ChattingRelationActivity extends BaseActivity implements ChatRelationAdapter.ChatRelationListener, VerticalPagingRecyclerView.OnPagingListener {
    public ChatRelationViewModel viewModel;
    public VerticalPagingRecyclerView recyclerView;
    public RelativeLayout loadingLayout;
    public View emptyView;
    public ChatRelationAdapter relationAdapter;

    //region :: Initializing functions
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatting_relation);

        // The observers are registered before initViews assigns loadingLayout and recyclerView.
        // This works because LiveData delivers only once the activity is started, and initViews
        // has run by then.
        bindViewModel();

        initViews();
    }
    public final void bindViewModel() {
        // Bind the view model
        viewModel = new ViewModelProvider(this).get(ChatRelationViewModel.class);
        // Every list the view model emits replaces what is shown, going through showRelations.
        viewModel.getChatRelations().observe(this, this::showRelations);
        viewModel.getLoading().observe(this, aBoolean -> {
            if (aBoolean) {
                loadingLayout.setVisibility(View.VISIBLE);
            } else {
                loadingLayout.setVisibility(View.GONE);
            }
        });
        // The endReached value is passed straight to setLoading: true calls
        // recyclerView.showLoading() and false calls hideLoading().
        viewModel.getEndReached().observe(this, this::setLoading);
    }
    public final void initViews() {
        setupToolbar(getString(R.string.friends_chat), null, v -> finishAfterTransition());
        recyclerView = findViewById(R.id.recyclerView);

        loadingLayout = findViewById(R.id.rlay_loading);
        emptyView = findViewById(R.id.rlay_no_result);
        TextView textView = emptyView.findViewById(R.id.txt_error_display);
        textView.setText(getString(R.string.chat_relation_empty));

        // Starts with an empty list so the empty-state view is visible and the recycler is hidden
        // until data arrives. No adapter is created here because the size check fails.
        showRelations(new ArrayList<>());
    }
    //endregion

    @Override
    public void onResume() {
        super.onResume();
        viewModel.fetch(false);
    }
    @Override
    public void onPause() {
        super.onPause();
        viewModel.unsubscribe();
    }

    //region :: Helpers
    public final void setLoading(boolean isLoading) {
        if (isLoading) {
            recyclerView.showLoading();
        } else {
            recyclerView.hideLoading();
        }
    }
    public final void showRelations(ArrayList<ChatRelation> chatRelations) {
        // An empty list only swaps visibility. An existing adapter keeps its old items but is
        // hidden.
        if (chatRelations.size() > 0) {
            // The adapter, layout manager and paging listener are attached once, on the first
            // non-empty list. Every later list goes through updateRelations on the same adapter.
            if (relationAdapter == null) {
                relationAdapter = new ChatRelationAdapter(chatRelations, this, this);
                // Stable ids must be enabled before setAdapter, because RecyclerView rejects the
                // change once the adapter has observers.
                relationAdapter.setHasStableIds(true);
                final WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
                recyclerView.setAdapter(relationAdapter);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setOnPagingListener(this);
            } else {
                relationAdapter.updateRelations(chatRelations);
            }

            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
    //endregion

    //region :: Implemented methods
    @Override
    public void loadMore() {
        viewModel.loadMore();
    }
    //endregion

    //region :: Interface of RecyclerView.Adapter >> OnDeleteClick
    @Override
    public void onRelationLongClick(final ChatRelation chatRelation) {
        // Asks for confirmation first. Only the positive button deletes, by the relation's id, and
        // the negative button just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        builder.setMessage(getString(R.string.delete_chat_msg));
        builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
            dialog.dismiss();
            viewModel.deleteChatRelation(chatRelation.get_id());
        });

        builder.setNegativeButton(getString(R.string.no), (dialog, which) -> dialog.dismiss());
        builder.show();
    }
    //endregion
}
