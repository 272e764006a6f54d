/*
 * Shows another user's profile page, keyed by the uid read from the intent or from saved state. It
 * sets up the view models for that uid, observes the user on each resume, binds the header fields
 * and loads the avatar and background images on background tasks. The user's NPO flag then chooses
 * whether post data or wish data feeds a horizontal paging list. Pausing and receiving a new
 * intent cancel the subscriptions for the current uid. A new intent also hides the header sections
 * until the new user's data arrives. currentPageUid must be set before the view models are
 * initialised or the user is loaded, because every one of those calls keys on it.
 */
package valrivan.steven.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import valrivan.steven.datamodels.Post;
import valrivan.steven.datamodels.User;
import valrivan.steven.datamodels.WishDataModel;
import valrivan.steven.utils.WrapContentLinearLayoutManager;
import valrivan.steven.widgets.FloatingActionImageView;
import valrivan.steven.widgets.HorizontallPagingRecyclerView;

import app.base.BaseActivity;
import app.adapter.SponsorGridAdapter;
import app.api.ApiClient2;
import app.util.CommonUtils;
import app.enums.NavTarget;
import app.enums.PageType;
import app.enums.PostFlowType;
import app.enums.SortOrder;
import app.viewmodel.PostViewModel;
import app.viewmodel.UserProfileViewModel;
import app.viewmodel.WishViewModel;

public class SponsorPageActivity extends BaseActivity implements View.OnClickListener,HorizontallPagingRecyclerView.LoadMoreListener {

    public ImageView backgroundImage;
    /**
     * Written by the background image tasks and read back on the main thread in their
     * onPostExecute.
     */
    public Bitmap backgroundBitmap,imageBitmap;
    public FloatingActionImageView circleImage;
    public TextView displayNameText,descriptionText,ratingCountText,longDescriptionText;
    public TextView shoppingUrlText;
    public Toolbar toolbar;
    public LinearLayout ratingsLayout;
    /**
     * Set only in updateChatVisibility from the "current_page_uid" extra. It is the key for all
     * view-model calls, is passed on to the chat and feedback screens, and is saved across
     * recreation.
     */
    public String currentPageUid;
    public MaterialRatingBar ratingBar;
    public LinearLayoutManager layoutManager;
    public HorizontallPagingRecyclerView pagingRecycler;
    public SponsorGridAdapter adapter;
    public RelativeLayout chatAction;
    /**
     * True when the last list shown was empty and now holds only one placeholder item; it is
     * passed to the adapter along with the items.
     */
    public boolean isEmpty;
    public UserProfileViewModel userViewModel;
    public PostViewModel postViewModel;
    public WishViewModel wishViewModel;
    /**
     * Re-chosen for each user in loadUser: wishFlow for NPO users, postFlow otherwise. It decides
     * which live data feeds the list and whether load-more does anything.
     */
    public PostFlowType flowType = PostFlowType.postFlow;

    // Hides the chat action when the page belongs to the signed-in user
    public final void updateChatVisibility(Intent intent) {
        // The extra must be present, because the comparison below calls equals on this value.
        currentPageUid = intent.getStringExtra("current_page_uid");
        // A match means the page is the signed-in member's own, so chat is hidden. INVISIBLE keeps
        // the view's layout space.
        if(currentPageUid.equals(ApiClient2.Companion.getInstance().getMemberId())){
            chatAction.setVisibility(View.INVISIBLE);
        }else {
            chatAction.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsor_page);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        // The header height follows the screen width at about a 16:9 ratio. For example, 1080 px
        // wide gives 1080 / 1.778 = 607.4, which the cast truncates to 607.
        int height = (int)(width / 1.778);
        backgroundImage = (ImageView) findViewById(R.id.iv_bar);
        ViewGroup.LayoutParams params = backgroundImage.getLayoutParams();
        params.height = height;
        backgroundImage.setLayoutParams(params);
        displayNameText = findViewById(R.id.txt_display_name);
        descriptionText = findViewById(R.id.txt_description);
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        shoppingUrlText = findViewById(R.id.txt_shopping_url);
        ratingCountText = findViewById(R.id.tv_rating_counts);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        circleImage= (FloatingActionImageView) findViewById(R.id.circle);
        // A gray fill shows behind the avatar before any image is set.
        circleImage.setBackgroundColor(getResources().getColor(R.color.light_gray));
        ratingsLayout = (LinearLayout) findViewById(R.id.lin_sponsor_ratings);
        chatAction = (RelativeLayout) findViewById(R.id.chat_action);
        longDescriptionText = (TextView) findViewById(R.id.long_description);
        chatAction.setOnClickListener(this);
        ratingBar = (MaterialRatingBar) findViewById(R.id.ratingBar);
        toolbar.setTitle(getString(R.string.sponser_personal_title));
        ratingBar.setRating(5f);
        pagingRecycler = (HorizontallPagingRecyclerView) findViewById(R.id.recycleList);
        ratingsLayout.setOnClickListener(this);
        Intent pageIntent = getIntent();
        // After recreation the uid comes from saved state rather than the launch intent. getIntent
        // still returns the first intent after onNewIntent has switched pages, so the intent is
        // copied with the saved uid written over its extra.
        if (savedInstanceState != null) {
            pageIntent = new Intent(pageIntent).putExtra("current_page_uid", savedInstanceState.getString("current_page_uid"));
        }
        // The order matters: the uid is set first, then the view models that use it, then the
        // list.
        updateChatVisibility(pageIntent);
        initViewModels();
        setupRecycler();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Subscriptions are cancelled while currentPageUid still holds the old page, before
        // updateChatVisibility replaces it.
        resetViewModels();
        // These sections are hidden so the old user's data doesn't show. bindUser and showPosts
        // make them visible again once the new user's data arrives.
        if(shoppingUrlText!=null) {
            shoppingUrlText.setVisibility(View.GONE);
        }
        if(ratingsLayout!=null){
            ratingsLayout.setVisibility(View.GONE);
        }
        if(pagingRecycler!=null){
            pagingRecycler.setVisibility(View.GONE);
        }
        if(intent!=null){
            updateChatVisibility(intent);
            // The view models are re-initialised for the new uid. The onResume that follows then
            // calls loadUser, which observes that uid.
            initViewModels();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == chatAction) {
            // A null member id means no one is signed in, so a login prompt is shown instead of
            // the chat.
            if (ApiClient2.Companion.getInstance().getMemberId() != null) {
                Intent chatIntent = new Intent(this, ChattingActivity.class);
                // REORDER_TO_FRONT brings an existing chat activity instance to the front instead
                // of stacking a new one.
                chatIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                chatIntent.putExtra("current_page_uid", currentPageUid);
                chatIntent.putExtra("detail_title", displayNameText.getText().toString());
                startActivity(chatIntent);
            } else {
                CommonUtils.showLoginDialog(this);
            }
        }
        if (v == ratingsLayout) {
            Intent intent = new Intent(this, FeedbacksActivity.class);
            intent.putExtra("current_page_uid", currentPageUid);
            startActivity(intent);
        }
    }

    @Override
    public void onLoadMore() {
        // Only the post flow pages further; in the wish flow, load-more requests are ignored here.
        if (flowType == PostFlowType.postFlow) {
            postViewModel.loadMore();
        }
    }

    public final void bindUser(User user) {
        displayNameText.setText(user.getDisplayName());
        descriptionText.setText(user.getShortDescription());
        // The shopping link is shown only for vendors whose redirect URL is non-null and
        // non-empty; otherwise it is hidden.
        if(user.getRedirectUrl()!=null&&!user.getRedirectUrl().isEmpty()&&user.isVendor()){
            shoppingUrlText.setVisibility(View.VISIBLE);
            shoppingUrlText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(user.getRedirectUrl()));
                    try{
                        startActivity(intent);
                    }catch (ActivityNotFoundException e){
                        Toast.makeText(SponsorPageActivity.this, getString(R.string.no_browser), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }else {
            shoppingUrlText.setVisibility(View.GONE);
        }
        longDescriptionText.setText(user.getSponsorLongDescription());
        ratingsLayout.setVisibility(View.VISIBLE);
        circleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enlarged view opens only when the user has an image URL; otherwise the tap
                // does nothing.
                if(user.getImageUrl()!=null){
                    Intent intent = new Intent(SponsorPageActivity.this , EnlargePhotoActivity.class);
                    intent.putExtra("imageUrl",user.getImageUrl());
                    startActivity(intent);
                }
            }
        });
        if(user.getImageUrl()!=null){
            // The 85x85 avatar is fetched off the main thread and stored in the field, then
            // applied on the main thread in onPostExecute. A null result leaves the current image
            // in place.
            new AsyncTask<Void, Void, Void>() {

                @Override
                public Void doInBackground(Void... params) {
                    imageBitmap = ApiClient2.Companion.getInstance().loadBitmap(SponsorPageActivity.this, user
                            .getImageUrl(), 85, 85);
                    return null;
                }

                @Override
                public void onPostExecute(Void result) {
                    if (imageBitmap != null) {
                        circleImage.setImageBitmap(imageBitmap);
                    }
                }
            }.execute();
        }
        // The size is read on the main thread before the task starts and is captured for the
        // loader as the target size.
        int width = backgroundImage.getWidth();
        int height = backgroundImage.getHeight();
        if (user.getBackgroundUrl() != null) {
            new AsyncTask<Void, Void, Void>() {
                @Override
                public Void doInBackground(Void... params) {
                    backgroundBitmap = ApiClient2.Companion.getInstance().loadBitmap(SponsorPageActivity
                            .this, user.getBackgroundUrl(), width, height);
                    return null;
                }

                @Override
                public void onPostExecute(Void result) {
                    if (backgroundBitmap != null) {

                        backgroundImage.setImageBitmap(backgroundBitmap);
                    }
                }
            }.execute();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Subscriptions stop while the page is not visible; onResume calls loadUser again.
        resetViewModels();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUser();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The uid is saved so onCreate can rebuild the page for the same user after recreation.
        outState.putString("current_page_uid", currentPageUid);
        super.onSaveInstanceState(outState);
    }

    public final void onFlowReady() {
    }

    public final void resetViewModels() {
        if (postViewModel != null) {
            postViewModel.cancelSubscription();
        }
        if (currentPageUid != null && userViewModel != null) {
            // The user subscription is keyed by uid, so it can only be cancelled once a uid is
            // known.
            userViewModel.cancelUserSubscription(currentPageUid);
        }
    }

    public final void setupRecycler() {
        pagingRecycler.setHasFixedSize(true);
        layoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        // The list starts with an empty adapter, so showPosts takes its updateItems branch
        // whenever this method has run first.
        adapter = new SponsorGridAdapter(" --- ", this, new ArrayList<Object>(), false, false);
        ViewCompat.setNestedScrollingEnabled(pagingRecycler, false);
        pagingRecycler.setAdapter(adapter);
        // Load-more events from the paging list arrive in onLoadMore.
        pagingRecycler.setLoadMoreListener(this);
        pagingRecycler.setLayoutManager(layoutManager);
        pagingRecycler.setNestedScrollingEnabled(false);
    }

    public final void loadUser() {
        // loadUser runs on every resume, so this activity's earlier observers on the user data are
        // dropped before it observes again.
        userViewModel.getUserLiveDataValue(currentPageUid).removeObservers(this);
        userViewModel.getUserLiveDataValue(currentPageUid).observe(this, user -> {
            if (user.getIsNPO()) {
                flowType = PostFlowType.wishFlow;
            } else {
                flowType = PostFlowType.postFlow;
            }
            // flowType is set first because bindUser, observePosts and onLoadMore all read it.
            onFlowReady();
            bindUser(user);
            observePosts(user);
        });
    }

    public final void initViewModels() {
        // ViewModelProvider(this) returns the same instances each time for this activity, so a
        // re-init from onNewIntent reuses them and points them at the new uid.
        userViewModel = new ViewModelProvider(this).get(UserProfileViewModel.class);
        postViewModel = new ViewModelProvider(this).get(PostViewModel.class);
        postViewModel.initialize(currentPageUid, PageType.personalPosts);
        wishViewModel = new ViewModelProvider(this).get(WishViewModel.class);
        wishViewModel.loadWishes(currentPageUid, NavTarget.profile, SortOrder.DESCENDING);
    }

    // Shows the items, or a single placeholder item when the list is empty
    public final void showPosts(User user, ArrayList<Object> posts) {
        // The recycler is made visible for every list. An empty list shows a single placeholder
        // item.
        if (posts.size() > 0) {
            pagingRecycler.setVisibility(View.VISIBLE);
            isEmpty = false;
        } else {
            pagingRecycler.setVisibility(View.VISIBLE);
            // An empty list gets one placeholder whose type matches the flow. For example, an
            // empty wish list becomes [WishDataModel] with isEmpty true, so the adapter can draw
            // its empty state.
            isEmpty = true;
            if (flowType == PostFlowType.wishFlow) {
                // posts is the fresh list built by the observer, so adding the placeholder does
                // not touch the view model's data.
                posts.add(new WishDataModel());
            } else {
                posts.add(new Post());
            }
        }

        if (adapter != null) {
            adapter.updateItems(posts, isEmpty);
        } else {
            // This branch runs only when no adapter exists yet. It then builds one titled with the
            // user's display name and attaches a new horizontal layout manager.
            adapter = new SponsorGridAdapter(user.displayName, this, posts, isEmpty, true);
            layoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                    false);
            layoutManager.setAutoMeasureEnabled(true);
            pagingRecycler.setLayoutManager(layoutManager);
            pagingRecycler.setAdapter(adapter);
            pagingRecycler.setNestedScrollingEnabled(false);
        }
    }

    public final void observePosts(User user) {
        // Observers on both sources are removed so that, after a flow change, only the source for
        // the current flow drives the list.
        postViewModel.getPostsData().removeObservers(this);
        wishViewModel.getWishesLiveData().removeObservers(this);
        if (flowType == PostFlowType.postFlow) {
            postViewModel.fetchProfile();
            postViewModel.getPostsData().observe(this, newPosts -> {
                // Items are copied into an Object list so posts and wishes share showPosts and a
                // placeholder of either type can be added.
                ArrayList<Object> postList = new ArrayList<>();
                postList.addAll(newPosts);
                showPosts(user, postList);
            });
        } else {
            wishViewModel.loadProfileWishes(SortOrder.DESCENDING);
            wishViewModel.getWishesLiveData().observe(this, wishes -> {
                ArrayList<Object> postList = new ArrayList<>();
                postList.addAll(wishes);
                showPosts(user, postList);
            });
        }
    }
}
