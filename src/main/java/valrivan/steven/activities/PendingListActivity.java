/*
 * Displays a list of users waiting on a friend response, plus a tappable row that opens
 * PeopleYouMayKnowActivity. onCreate binds the views and obtains PendingListViewModel. onResume
 * attaches one observer to the view model's user list LiveData; each update either fills the list
 * through a new PendingUsersAdapter or shows the empty view. onPause cancels the view model's
 * subscription. Contact numbers are read only after the permission callback, and here their only
 * effect is to hide the suggestion row when none are usable.
 */
package valrivan.steven.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.adapter.PendingUsersAdapter;
import app.listeners.IndexListener;
import app.util.LoadingDialog;
import app.util.CommonUtils;
import app.viewmodel.PendingListViewModel;

/**
 * Shows pending friend requests from PendingListViewModel and offers an entry point into
 * PeopleYouMayKnowActivity.
 */
public class PendingListActivity extends BaseActivity implements IndexListener {

    /**
     * Set by initViewModel, which onCreate calls before the lifecycle reaches onResume or onPause,
     * both of which use it.
     */
    public PendingListViewModel viewModel;

    public PendingUsersAdapter adapter;
    public View noResultView;
    public RelativeLayout topContainer;
    public RelativeLayout suggestLayout;
    public TextView countText;

    /**
     * Normalized contact numbers built by loadPhoneNumbers, which clears and rebuilds the list on
     * each call.
     */
    public ArrayList<String> phoneNumbers = new ArrayList<>();

    public ListView pendingListView;
    public ListView suggestionListView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_list);
        setupTopBar(getString(R.string.friends_request), null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAfterTransition();
            }
        });

        initViewModel();
        noResultView = findViewById(R.id.rlay_no_result);
        ((TextView) noResultView.findViewById(R.id.txt_error_display)).setText(getString(R.string.personal_friend_no_pending_1));
        suggestLayout = (RelativeLayout)findViewById(R.id.rlay_suggest);
        countText = (TextView)findViewById(R.id.txt_count);

        suggestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PendingListActivity.this,PeopleYouMayKnowActivity.class);
                startActivity(intent);
            }
        });
        suggestionListView = (ListView) findViewById(R.id.lv_you_might_know);

        pendingListView = (ListView) findViewById(R.id.pending_list);

        topContainer = (RelativeLayout) findViewById(R.id.topContainer);

    }

    @Override
    public void onIndexChanged(int index) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the view model's subscription whenever the screen leaves the foreground; onResume
        // attaches the observer again on return.
        viewModel.cancelSubscription();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only this request code is handled, and any other falls through with no effect. When
            // granted, the contact numbers are loaded. When denied or cancelled, a toast is shown
            // and nothing else changes.
            case 1477: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted
                    loadPhoneNumbers();
                } else {
                    // permission denied
                    Toast.makeText(this, "Must Give Permission To Retrieve Contact List", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground, so old observers are removed first.
        // Without this, each resume would add another observer and every update would build the
        // adapter several times over.
        viewModel.getUserListLiveData().removeObservers(this);
        viewModel.getUserListLiveData().observe(this, pendingUserDataModel -> {

            // A null or empty list shows the empty view. A non-empty list gets a fresh adapter on
            // every update rather than a refresh of the previous one.
            if (pendingUserDataModel != null && pendingUserDataModel.size() > 0) {
                adapter = new PendingUsersAdapter(this, pendingUserDataModel);
                pendingListView.setAdapter(adapter);
                noResultView.setVisibility(View.GONE);
                pendingListView.setVisibility(View.VISIBLE);
            }
            else{
                pendingListView.setVisibility(View.GONE);
                noResultView.setVisibility(View.VISIBLE);
            }

            // Runs after every update, whether or not the list was empty.
            LoadingDialog.dismissLoading();
        });
    }

    public final void initViewModel() {
        viewModel = ViewModelProviders.of(PendingListActivity.this).get(PendingListViewModel.class);
    }

    public final void loadPhoneNumbers(){
        // A null result skips the loop and leaves phoneNumbers empty.
        ArrayList<String> tempPhoneContacts = CommonUtils.readContactPhones(this);

        phoneNumbers.clear();


        if(tempPhoneContacts !=null){
            for (int index = 0; index < tempPhoneContacts.size(); index++) {

                try{
                    // Spaces are removed first. An entry shorter than two characters makes charAt
                    // throw, and the empty catch skips it, as it does any other exception for that
                    // entry.
                    String phoneNum= tempPhoneContacts.get(index).replace(" ","");

                    // local mobile numbers starting with 09 get the +886 country code
                    if(Character.toString(phoneNum.charAt(0)).equals("0") && Character.toString(phoneNum.charAt(1)).equals("9"))
                    {
                        // Worked example: "0912 345 678" becomes "0912345678" and then
                        // "+886912345678", with the leading zero dropped.
                        phoneNum = "+886" + phoneNum.substring(1);
                    }
                    phoneNumbers.add(phoneNum);
                }catch (Exception e){

                }

            }
        }

        // Nothing in this class makes the row visible again once it is hidden.
        if (phoneNumbers.size() == 0) {
            suggestLayout.setVisibility(View.GONE);
        }

    }
}
