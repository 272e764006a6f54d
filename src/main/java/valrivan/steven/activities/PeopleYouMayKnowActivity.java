/*
 * Gathers contact phone numbers, Twitter friend ids and Facebook friend ids, sends them to the
 * server, and lists the people it suggests. Each onStart runs a chain: loadPhoneContacts fills
 * phoneNumbers, then loadFriendIds asks Twitter for the active session's friend ids, then
 * loadFacebookFriends asks the Graph API for the user's friends, and only then searchSuggestions
 * sends all three lists to ApiClient.suggestFriends. The Twitter and Facebook steps are
 * asynchronous, and each continues the chain from its own callback, so the lists are filled in
 * order before the search. Results are filtered against knownIds, which grows as rows report
 * removal through onPositionChanged.
 */
package valrivan.steven.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.galsavo.taptotcn.R;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.facebook.GraphResponse;

import java.util.ArrayList;

import org.json.JSONObject;

import valrivan.steven.datamodels.FacebookRespDataModel;
import valrivan.steven.datamodels.FriendsResult;
import valrivan.steven.datamodels.SearchPhoneDataModel;

import app.base.BaseActivity;
import app.base.FriendshipsProvider;
import app.adapter.SearchResultAdapter;
import app.api.ApiClient;
import app.listeners.IndexListener;
import app.listeners.PositionListener;
import app.listeners.ValueListener;
import app.util.CommonUtils;

public class PeopleYouMayKnowActivity extends BaseActivity implements IndexListener, PositionListener {

    /**
     * The adapter's backing list. searchSuggestions clears and refills this same instance, so the
     * adapter created once keeps seeing the current data.
     */
    public ArrayList<SearchPhoneDataModel.SearchMainModel> suggestions = new ArrayList<>();
    public ArrayList<String> phoneNumbers = new ArrayList<>();
    public ArrayList<String> friendIds = new ArrayList<>();
    public ArrayList<String> facebookIds = new ArrayList<>();
    /**
     * Ids removed on this screen. The list is never cleared, so these people stay hidden across
     * repeated searches for as long as this activity instance lives.
     */
    public ArrayList<String> knownIds = new ArrayList<>();

    /**
     * Created on the first non-empty result and reused after that.
     */
    public SearchResultAdapter adapter;

    public LinearLayout noResultLayout;
    public RelativeLayout topContainer;
    public ListView suggestListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_you_may_know);

        setupTopBar(getString(R.string.suggested_list_title), "suggestList", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAfterTransition();
            }
        });

        noResultLayout = (LinearLayout)findViewById(R.id.rlay_no_result);
        suggestListView = (ListView) findViewById(R.id.lv_you_might_know);

        topContainer = (RelativeLayout) findViewById(R.id.topContainer);
        TextView errorDisplayText = (TextView) noResultLayout.findViewById(R.id.txt_error_display);
        TextView errorDescriptionText = (TextView) noResultLayout.findViewById(R.id.txt_error_description);
        errorDisplayText.setText(getString(R.string.suggested_list_empty_title));
        errorDescriptionText.setText(getString(R.string.suggested_list_empty_body));
    }

    /**
     * The position indexes suggestions, so the id is read before remove shifts the later entries
     * down by one.
     */
    @Override
    public void onPositionChanged(int position) {
        // An added or dismissed person leaves the list, and later searches on this screen leave
        // them out.
        knownIds.add(suggestions.get(position).getId());
        suggestions.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onIndexChanged(int index) {

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only this request code is handled. On grant, phoneNumbers is replaced by the raw
            // list from readContactPhones, without the space removal and +886 rewrite done in
            // loadPhoneContacts. The search then runs at once with whatever Twitter and Facebook
            // ids are already held.
            case 1477: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted
                    phoneNumbers = CommonUtils.readContactPhones(this);
                    searchSuggestions();
                } else {
                    // permission denied
                    Toast.makeText(this, "Must Give Permission To Retrieve Contact List", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on each return to the screen, so the whole chain and the server search
        // repeat every time.
        loadPhoneContacts();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Clears facebookIds and, if a current Facebook access token exists, requests the user's
     * friends. Without a token it goes straight to the search with the ids already gathered.
     */
    public final void loadFacebookFriends(){

        facebookIds.clear();
        if (AccessToken.getCurrentAccessToken() != null) {
            GraphRequest request = GraphRequest.newMeRequest(
                    AccessToken.getCurrentAccessToken(),
                    new GraphRequest.GraphJSONObjectCallback() {
                        @Override
                        public void onCompleted(JSONObject object, GraphResponse mError) {

                            if(object.has("data")){

                                com.google.gson.Gson gson = new com.google.gson.Gson();
                                // The response JSON is mapped to FacebookRespDataModel, and each
                                // entry's id is added to facebookIds.
                                FacebookRespDataModel facebookFriendsResult = (FacebookRespDataModel) gson.fromJson(object.toString(), new com.google.gson.reflect.TypeToken<FacebookRespDataModel>(){}.getType());

                                for(FacebookRespDataModel.FBSingle childFriend : facebookFriendsResult.getData()){

                                    facebookIds.add(childFriend.getId());

                                }
                                // Both the data branch and the no-data branch continue to the
                                // search, so a response without a friend list still yields
                                // suggestions from the other sources.
                                callSearchSuggestions(PeopleYouMayKnowActivity.this);

                            }
                            else{
                                callSearchSuggestions(PeopleYouMayKnowActivity.this);

                            }


                        }
                    });
            Bundle parameters = new Bundle();
            parameters.putString("fields", "id,name");
            // newMeRequest only builds the request object. Its path is replaced with me/friends,
            // and the fields are limited to id and name before it is sent.
            request.setGraphPath("me/friends");
            request.setParameters(parameters);
            request.executeAsync();

        }
        else{
            searchSuggestions();
        }

    }

    public final void loadPhoneContacts() {
        ArrayList<String> tempPhoneContacts = CommonUtils.readContactPhones(this);

        phoneNumbers.clear();


            if(tempPhoneContacts != null){
                for (int index = 0; index < tempPhoneContacts.size(); index++) {

                    try{

                        // Spaces are removed. A number starting with 09 then gets +886 in place of
                        // its leading zero, so "0987 654 321" becomes "+886987654321". Entries too
                        // short for charAt are skipped by the empty catch.
                        String phoneNum= tempPhoneContacts.get(index).replace(" ","");

                        // local mobile numbers starting with 09 get the +886 country code
                        if(Character.toString(phoneNum.charAt(0)).equals("0") && Character.toString(phoneNum.charAt(1)).equals("9"))
                        {
                            phoneNum = "+886" + phoneNum.substring(1);
                        }
                        phoneNumbers.add(phoneNum);
                    }catch (Exception e){

                    }

                }
        }

        // The Twitter step comes next, and it in turn calls loadFacebookFriends.
        loadFriendIds();
    }

    public final void searchSuggestions(){

        // When all three lists are empty, no request is made and the views are left unchanged.
        if(phoneNumbers.size() != 0 || facebookIds.size() != 0 || friendIds.size() != 0){

            ApiClient.getInstance().suggestFriends(phoneNumbers,friendIds,facebookIds,this, new ValueListener<SearchPhoneDataModel>() {
                @Override
                public void onSuccess(SearchPhoneDataModel responseData) {
                    // Old results are dropped before filtering, so each search replaces the list
                    // rather than adding to it.
                    suggestions.clear();
                    for(SearchPhoneDataModel.SearchMainModel mainResult : responseData.getResult()){

                        boolean shouldAdd = true;

                        // Linear scan of knownIds: with 3 known ids and 20 results, this makes at
                        // most 60 comparisons. A result whose id matches any known id is left out.
                        for(int i=0;i<knownIds.size();i++){

                            if(knownIds.get(i).equals(mainResult.getId())){
                                shouldAdd = false;
                                break;
                            }

                        }

                        if(shouldAdd){
                            suggestions.add(mainResult);
                        }

                    }

                    if(suggestions.size() > 0){
                        suggestListView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);

                        // The adapter holds the suggestions list itself, so after it is first
                        // created a notify is enough to show the refilled contents. The list
                        // height is fitted to its content only when the adapter is first set.
                        if (adapter == null) {
                            adapter = new SearchResultAdapter(PeopleYouMayKnowActivity.this, suggestions, PeopleYouMayKnowActivity.this);
                            suggestListView.setAdapter(adapter);
                            CommonUtils.setListHeightToContent(suggestListView);
                        } else {
                            adapter.notifyDataSetChanged();
                        }

                    }
                    else{
                        suggestListView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onFailure(String Error) {
                    // Earlier results stay on screen when a later search fails. The empty layout
                    // appears only if nothing has been listed yet, and the error text is shown as
                    // received.
                    if (suggestions.size() == 0) {
                        suggestListView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    }
                    Toast.makeText(PeopleYouMayKnowActivity.this, Error, Toast.LENGTH_SHORT).show();
                }
            });
        }


    }


    public final void loadFriendIds(){

        friendIds.clear();
        if(TwitterCore.getInstance().getSessionManager().getActiveSession()!=null){
            // Runs only with an active Twitter session. The returned ids are appended to
            // friendIds, and both success and failure move on to loadFacebookFriends, so a Twitter
            // error does not stop the chain.
            new FriendshipsProvider(TwitterCore.getInstance().getSessionManager().getActiveSession()).getFriendshipsService().create(-1,true,200,false).enqueue(new Callback<FriendsResult>() {
                @Override
                public void success(Result<FriendsResult> responseData) {

                    for(int i=0;i<responseData.data.getIds().size();i++){

                        friendIds.add(responseData.data.getIds().get(i));
                    }
                    loadFacebookFriends();
                }

                @Override
                public void failure(TwitterException errorData) {
                    loadFacebookFriends();
                }
            });
        }else{
            loadFacebookFriends();
        }

    }


    /**
     * Static helper that runs loadFacebookFriends on the given activity.
     */
    public static void callLoadFacebookFriends(PeopleYouMayKnowActivity ref){
        ref.loadFacebookFriends();
    }
    /**
     * Called from the Graph callback to start the search on the activity that owns it.
     */
    public static void callSearchSuggestions(PeopleYouMayKnowActivity ref){
        ref.searchSuggestions();
    }

}
