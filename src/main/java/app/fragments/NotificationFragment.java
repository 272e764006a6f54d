/*
 * Shows the signed-in member's notifications in a paging list, or a hint when no one is signed in
 * or the list is empty. onCreateView binds the views, registers view-model observers against the
 * view lifecycle and builds the adapter. onStart, when a member id exists, makes sure the
 * notification observer is attached, fetches, and marks all read; onStop cancels the subscription.
 * Reaching the list end calls loadMore, and an item action marks one notification read.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.wang.avi.AVLoadingIndicatorView;
import com.galsavo.taptotcn.R;

import java.util.ArrayList;

import valrivan.steven.activities.LoginAndTutorialPage;
import valrivan.steven.utils.WrapContentLinearLayoutManager;
import valrivan.steven.widgets.VerticalPagingRecyclerView;

import app.adapter.NotificationsAdapter;
import app.api.ApiClient2;
import app.viewmodel.NotificationViewModel;

public class NotificationFragment extends Fragment implements VerticalPagingRecyclerView.OnPagingListener , NotificationsAdapter.OnItemActionListener{

    public View rootView;
    public VerticalPagingRecyclerView recyclerView;
    public AVLoadingIndicatorView loadingIndicator;
    public RelativeLayout hintLayout;
    public NotificationsAdapter adapter;

    public NotificationViewModel viewModel;

    public final void setupRecyclerView(){
        // The adapter starts with an empty list; items arrive later through replaceItems in the
        // notification observer.
        adapter = new NotificationsAdapter((androidx.appcompat.app.AppCompatActivity) getActivity(),new ArrayList<>(),this);
        adapter.setHasStableIds(true);

        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(wrapContentLinearLayoutManager);
        recyclerView.setOnPagingListener(this);
    }

    public final void observeViewModel(){
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(NotificationViewModel.class);

        // Observers use the view lifecycle, so they stop with the view rather than the fragment;
        // this method therefore runs from onCreateView.
        viewModel.getLoadingData().observe(getViewLifecycleOwner(),this::setLoadingVisible);

        // True starts the list's refreshing state and false stops it.
        viewModel.getEndReached().observe(getViewLifecycleOwner(),this::updateRefreshing);

        observeNotifications();
    }

    public final void observeNotifications(){
        // The notification list is observed only once a member id exists; onStart adds it after a
        // later login.
        if (ApiClient2.Companion.getInstance().getMemberId()!=null){
            viewModel.getNotificationsData().observe(getViewLifecycleOwner(),(data)->{
               // An empty list hides the list and shows the hint with the no-notification text,
               // and the login button is hidden.
               if (data.size()==0){
                   recyclerView.setVisibility(View.GONE);
                   hintLayout.setVisibility(View.VISIBLE);

                   TextView loginButton = hintLayout.findViewById(R.id.txt_login);
                   TextView hintText = hintLayout.findViewById(R.id.txt_hint);

                   loginButton.setVisibility(View.GONE);
                   hintText.setText(getString(R.string.no_notification));

                   loginButton.setOnClickListener(new LoginRedirectListener(this));

               }else {
                   recyclerView.setVisibility(View.VISIBLE);
                   hintLayout.setVisibility(View.GONE);
                   if (adapter==null){
                       setupRecyclerView();
                   }else {
                       // New data replaces all adapter items at once rather than appending.
                       adapter.replaceItems(data);
                   }
               }
            });
        }

    }

    public final void updateRefreshing(Boolean isRefreshing){
        if (isRefreshing){
            recyclerView.startRefreshing();
        }else {
            recyclerView.stopRefreshing();
        }
    }

    @Override
    public void onLoadMore() {
        viewModel.loadMore();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_notification,container,false);
        recyclerView = rootView.findViewById(R.id.recycleList);
        loadingIndicator = rootView.findViewById(R.id.notification_loading);
        hintLayout = rootView.findViewById(R.id.rlay_hint);


        // Observers are registered before the adapter is built. LiveData delivers only after the
        // view is started, by which time setupRecyclerView has run.
        observeViewModel();
        setupRecyclerView();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (ApiClient2.Companion.getInstance().getMemberId()!=null){
            // The check avoids adding a second observer on a later onStart, which would run the
            // same handler twice per update.
            if (!viewModel.getNotificationsData().hasObservers()){
                observeNotifications();
            }
            // Fetching and marking everything read both happen on every start while a member is
            // signed in.
            viewModel.fetch();
            viewModel.markAllRead();
        }else {
            // Signed out: the hint shows the login text and a visible button that opens
            // LoginAndTutorialPage.
            hintLayout.setVisibility(View.VISIBLE);

            TextView loginButton = hintLayout.findViewById(R.id.txt_login);
            TextView hintText = hintLayout.findViewById(R.id.txt_hint);

            loginButton.setVisibility(View.VISIBLE);
            hintText.setText(getString(R.string.hint_login));

            loginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(),LoginAndTutorialPage.class));

                }
            });
        }
    }

    @Override
    public void onStop() {
        // The same member-id condition as onStart guards cancelling.
        if (ApiClient2.Companion.getInstance().getMemberId()!=null){
            viewModel.cancelSubscription();
        }
        super.onStop();
    }

    public final void setLoadingVisible(Boolean isLoading){
        if (isLoading){
            loadingIndicator.setVisibility(View.VISIBLE);
        }else {
            loadingIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemAction(String notificationId, int position) {
        // The position is passed along with the id so the view model can tie the change to that
        // row.
        viewModel.markAsRead(notificationId, position);
    }
}
