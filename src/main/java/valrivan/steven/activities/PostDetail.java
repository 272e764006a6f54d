/*
 * Shows the detail screen for one post. It reads the post id from the launching intent and hands
 * the intent to a view model, then redraws views whenever that view model publishes the post, the
 * poster, the like state, the take-list state or a deleted signal. The post observer waits for the
 * relation observer before calling setPost, which records ownership and binds hashtags and the
 * comment count. The poster observer then fills pictures, quantities, labels and action buttons
 * through bindPostData. All clicks go through one listener that compares the clicked view against
 * fields, and six of those actions need a logged-in user. A reused instance hides its conditional
 * sections in onNewIntent, and permission and payment results are passed on to the sheets and
 * dialogs opened from here.
 */
package valrivan.steven.activities;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.lifecycle.ViewModelProvider;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.snackbar.Snackbar;
import com.pingplusplus.android.Pingpp;
import com.galsavo.taptotcn.R;

import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.List;

import valrivan.steven.datamodels.AnalyticsEventData;
import valrivan.steven.datamodels.Post;
import valrivan.steven.datamodels.User;
import valrivan.steven.dialogfragment.KCongratsDialogFragment;
import valrivan.steven.widgets.CustomViewPager;
import valrivan.steven.widgets.MyNestedScrollView;

import app.ServerConfig;
import app.adapter.TabPagerAdapter;
import app.api.ApiClient2;
import app.base.DialogBaseActivity;
import app.base.Navigator;
import app.belvirio.BelviRioFragment;
import app.belvirio.ReportDialogFragment;
import app.dialog.PostActionDialog;
import app.dialog.SuspendReasonDialog;
import app.enums.AnalyticsEventType;
import app.enums.ChildParentCommentType;
import app.enums.DataModel;
import app.enums.InfoPageType;
import app.enums.PaymentMethod;
import app.enums.PostFlowType;
import app.enums.PostStatus;
import app.enums.ItemStatus;
import app.enums.CommunityRole;
import app.enums.RemoveReason;
import app.filter.CommentsFragment;
import app.filter.PaymentSelectionFragment;
import app.listeners.TextListener;
import app.ui.post.MethodsInfoBinder;
import app.ui.post.TagListWithListener;
import app.ui.post.UserCardHolder;
import app.util.AppUtils;
import app.util.CommonUtils;
import app.util.ErrorReporter;
import app.viewmodel.PostDetailViewModel;

/**
 * Serves as the click listener for its own views and as the callback for the payment selection,
 * tag list, post action dialog and congrats dialog, so those components call back into the methods
 * below.
 */
public class PostDetail extends DialogBaseActivity implements PaymentSelectionFragment.PaymentCallback, TagListWithListener.TagSelectListener, View.OnClickListener, PostActionDialog.PostActionListener, KCongratsDialogFragment.CongratsDialogListener {

    /**
     * fakeAnimView receives the shared-element image during the enter transition and is sized to a
     * square of the screen width, the same as the picture pager.
     */
    public ImageView backButton, commentButton,  shareButton, takeBasketButton, likeButton, fakeAnimView;
    public TextView updatedAtText, paymentDisplayText, shoppingUrlText, amountLeftText, currentPageText, titleText, takeTitleText, descriptionText, statusText, likeText,
            liveViewersText, postTimeText,postIdText, totalQuantityText, personalCommunityStatusText, adminDeleteText, estAmountText,
            blockerText, communityNameText, communityPostCountText, communityMemberCountText, shareDescriptionText, leftFormatText, commentCountText;
    public TextView takeButton;
    public EditText commentEditText;
    public RelativeLayout mainLayout, bottomLayout, commentLayout,blockerLayout,  personalCommunityStatusLayout;
    public User posterUser;
    public PostDetailViewModel postDetailViewModel;
    public LinearLayout userDetailLayout, totalQuantityLayout, viewersLayout, blurredLayout,shippingMethodLayout,skeletonContent,
            likeListLayout,communityLayout, commentCountLayout, freeSponsorActionLayout,priceConditionLayout, otherActionLayout;
    public ImageView advanceButton, hideEyeIcon, starIcon, vendorIcon, communityIcon, takeImage;
    public MyNestedScrollView scrollView;
    public SimpleDraweeView submitCommentsButton;
    public CustomViewPager picPager;
    /**
     * postId comes from the intent extra "postId" and is used for analytics, sharing, comments,
     * likes and reports; posterId is copied from each post emission.
     */
    public String postId,groupId, posterId;
    public Post post;
    /**
     * Mirrors the view model's in-list flag and is passed back unchanged to updateFollowState when
     * the basket is tapped.
     */
    public boolean taken;
    public SkeletonScreen skeletonLoader;
    /**
     * isDetailLoaded becomes true only at the end of updatePostState and is reset in onNewIntent,
     * so the "taken" toast appears on refreshes but not on a post's first bind; isOwnPost comes
     * from the relation observer, separately from ownership.
     */
    public boolean isDetailLoaded = false, isOwnPost;
    /**
     * The same list instance is cleared and refilled on every bind; its size also drives the page
     * counter text.
     */
    public ArrayList<String> picUrls = new ArrayList<>();
    public TabPagerAdapter picAdapter;
    /**
     * Set when the intent carries a serializable "post_data" extra; while true, the like list,
     * advance, comment, take and basket controls are hidden or left unwired.
     */
    public boolean hasPostData = false; //已有post資料無需配置button等view
    public View tagDisplayerLayout;
    /**
     * ME when the current user id equals the poster id, otherwise OTHERS, which includes a
     * logged-out viewer; assigned in setPost before any binding reads it.
     */
    public InfoPageType ownership;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_detail);
        // The view model has to exist before handleIntent, which passes the intent to it, and
        // before observeViewModel registers on it.
        postDetailViewModel = new ViewModelProvider(this).get(PostDetailViewModel.class);
        // Views are looked up before handleIntent because the transition setup there loads an
        // image into fakeAnimView.
        initViews();
        handleIntent(getIntent());
        observeViewModel();

        // Runs after handleIntent so that postId is filled; when the extra is missing the screen
        // is already closing, but the event is still sent with a null uuid.
        AppUtils.createDefault().trackEvent(AnalyticsEventData.CommonBuilder.builder()
                .setEventType(AnalyticsEventType.DetailEntrance)
                .genCustomBuilder()
                .setType("post")
                .setUuid(postId).build());

    }

    @Override
    public void onNewIntent(Intent intent) {
        // Replaces the stored intent so later getIntent calls see the new post rather than the one
        // the activity was first started with.
        super.onNewIntent(intent);
        setIntent(intent);
        // Stops the view model's current work before the new intent is loaded into it.
        postDetailViewModel.onStop();
        // A comments sheet opened for the previous post is found by its fragment tag and
        // dismissed, so it does not stay open for the wrong post id.
        List<Fragment> list = getSupportFragmentManager().getFragments();
        if (list.size() > 0) {
            for (Fragment fragment : list) {
                if (fragment.getTag() != null) {
                    if (fragment.getTag().equals(CommentsFragment.getFragmentTag())) {
                        ((com.google.android.material.bottomsheet.BottomSheetDialogFragment) fragment).dismiss();
                    }
                }
            }
        }

        // Hides every conditional section; the next bind shows again only the ones the new post
        // qualifies for, so nothing from the previous post lingers. Each view is null-checked
        // before it is touched.
        if (intent != null) {
            handleIntent(intent);
        }

        //reset
        isDetailLoaded = false;
        if (tagDisplayerLayout != null) {
            tagDisplayerLayout.setVisibility(View.GONE);
        }
        if (commentCountLayout != null) {
            commentCountLayout.setVisibility(View.GONE);
        }

        if (paymentDisplayText != null) {
            paymentDisplayText.setVisibility(View.GONE);
        }
        if (hideEyeIcon != null) {
            hideEyeIcon.setVisibility(View.GONE);
        }
        if (vendorIcon != null) {
            vendorIcon.setVisibility(View.GONE);
        }
        if (adminDeleteText != null) {
            adminDeleteText.setVisibility(View.GONE);
        }
        if (priceConditionLayout != null) {
            priceConditionLayout.setVisibility(View.GONE);
        }
        if (statusText != null) {
            statusText.setVisibility(View.GONE);
        }
        if (totalQuantityLayout != null) {
            totalQuantityLayout.setVisibility(View.GONE);
        }
        if (communityLayout != null) {
            communityLayout.setVisibility(View.GONE);
        }
        if (shoppingUrlText != null) {
            shoppingUrlText.setVisibility(View.GONE);
        }
        if (commentLayout != null) {
            commentLayout.setVisibility(View.GONE);
        }
        if (bottomLayout != null) {
            bottomLayout.setVisibility(View.GONE);
        }
        if (viewersLayout != null) {
            viewersLayout.setVisibility(View.GONE);
        }
        if (freeSponsorActionLayout != null) {
            freeSponsorActionLayout.setVisibility(View.GONE);
        }
        if (otherActionLayout != null) {
            otherActionLayout.setVisibility(View.GONE);
        }
        if (personalCommunityStatusLayout != null) {
            personalCommunityStatusLayout.setVisibility(View.GONE);
        }
        if (blockerLayout != null) {
            blockerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the foreground; onPause makes the matching stop call.
        refreshViewModel();
        System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        // The view model is stopped before the superclass pause runs.
        postDetailViewModel.onStop();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Any restoring code must read the same keys, including the capitalized "groupID".
        outState.putString("postId", postId);
        outState.putString("groupID", groupId);
    }


    /**
     * Looks up every view and wires only the click listeners that do not depend on post data.
     * Like, comment, advance, basket and comment-count listeners are attached later, once the data
     * decides they apply. It also sizes the pager and transition image and shows the skeleton
     * placeholder that setPost hides.
     */
    public final void initViews() {
        userDetailLayout = findViewById(R.id.user_detail_layout);
        viewersLayout = findViewById(R.id.lin_viewers);
        blurredLayout = findViewById(R.id.lin_beblured);

        currentPageText = findViewById(R.id.txt_current_page);
        fakeAnimView = findViewById(R.id.iv_fake_anim_view);
        picPager = findViewById(R.id.vp_post_detail_pic);
        takeImage = findViewById(R.id.iv_take_img);
        takeTitleText = findViewById(R.id.txt_take_title);

        titleText = findViewById(R.id.txt_title);
        descriptionText = findViewById(R.id.txt_desciption_content);
        statusText = findViewById(R.id.txt_status);

        likeText = findViewById(R.id.txt_like);
        likeButton = findViewById(R.id.like_btn);
        likeListLayout = findViewById(R.id.lin_like_list);

        liveViewersText = findViewById(R.id.live_viewers);

        shoppingUrlText = findViewById(R.id.txt_shopping_url);

        vendorIcon = findViewById(R.id.vendor);
        updatedAtText = findViewById(R.id.txt_updatedAt);

        commentCountLayout = findViewById(R.id.lin_comment_count);
        commentCountText = findViewById(R.id.txt_comment_count);
        commentEditText = findViewById(R.id.et_comment);


        communityLayout = findViewById(R.id.lin_community);
        communityIcon = findViewById(R.id.iv_community);
        communityNameText = findViewById(R.id.txt_community_name);
        communityPostCountText = findViewById(R.id.txt_community_post_count);
        communityMemberCountText = findViewById(R.id.txt_community_member_count);
        shareDescriptionText = findViewById(R.id.tv_share_description);

        scrollView = findViewById(R.id.postDetailScrollView);

        bottomLayout = findViewById(R.id.rlay_bottom);
        blockerText = findViewById(R.id.txt_blocker_display);
        blockerLayout = findViewById(R.id.rlay_blocker);

        paymentDisplayText = findViewById(R.id.tv_payment_display);
        shippingMethodLayout = findViewById(R.id.lin_shipping_method);

        freeSponsorActionLayout = findViewById(R.id.lin_free_sponsor_action);
        takeBasketButton = findViewById(R.id.take_basket);

        otherActionLayout = findViewById(R.id.lin_other_action);
        takeButton = findViewById(R.id.txt_take);
        commentButton = findViewById(R.id.iv_comment);

        personalCommunityStatusLayout = findViewById(R.id.rlay_personal_community_status);
        personalCommunityStatusText = findViewById(R.id.txt_personal_community_status);

        commentLayout = findViewById(R.id.rlay_comment);
        submitCommentsButton = findViewById(R.id.submitComments);

        postIdText = findViewById(R.id.txt_postid);
        postTimeText = findViewById(R.id.txt_post_time);
        hideEyeIcon = findViewById(R.id.iv_hide_eye);
        starIcon = findViewById(R.id.starIcon);
        totalQuantityText = findViewById(R.id.total_quantity);
        estAmountText = findViewById(R.id.txt_est_amount);
        priceConditionLayout = findViewById(R.id.lin_price_condition);
        amountLeftText = findViewById(R.id.txt_amount_left);
        adminDeleteText = findViewById(R.id.txt_admin_delete);
        shareButton = findViewById(R.id.share);

        skeletonContent = findViewById(R.id.lin_skel_content);

        leftFormatText = findViewById(R.id.tv_left_format);
        totalQuantityLayout = findViewById(R.id.rlay_total_quantity);
        backButton = findViewById(R.id.backBtn);
        advanceButton = findViewById(R.id.iv_advance);
        mainLayout = findViewById(R.id.rlay_main);
        tagDisplayerLayout = findViewById(R.id.tag_displayer_layout);
        submitCommentsButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        takeButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        likeListLayout.setOnClickListener(this);

        //anim
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
        picPager.setLayoutParams(params);
        fakeAnimView.setLayoutParams(params);

        backButton = findViewById(R.id.backBtn);

        backButton.setOnClickListener(this);

        //skeleton
        com.ethanhua.skeleton.ViewSkeletonScreen.Builder builder = com.ethanhua.skeleton.Skeleton.bind(skeletonContent);
        builder.load(R.layout.skel_post_detail);
        builder.duration(1000);
        builder.color(R.color.shimmer_color);
        builder.angle(0);
        skeletonLoader = builder.show();
    }

    public final void observeViewModel() {
        // Each post emission removes the earlier relation observer and registers a new one. Only
        // one relation observer is live at a time, and it binds the post from the latest emission.
        // isOwnPost is set before setPost reads it in bindPostViews.
        postDetailViewModel.observePost().observe(this, post -> {
            posterId = post.getPoster_id();
            postDetailViewModel.observeRelation().removeObservers(this);
            postDetailViewModel.observeRelation().observe(this, isMe -> {
                isOwnPost = isMe;
                setPost(post);
            });
        });
        // On a true deleted signal, shows the blocker with the deleted message and finishes the
        // activity when the 2000 ms timer ends; the 1000 ms ticks do nothing.
        postDetailViewModel.observeSwitch().observe(this, v -> {
            if (v) {
                blockerLayout.setVisibility(View.VISIBLE);
                blockerText.setText(getString(R.string.give_post_deleted));
                CountDownTimer timer = new CountDownTimer(2000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        PostDetail.this.finish();
                    }
                };
                timer.start();
            }
        });
        // The free sponsor action opens the same take sheet as the take button.
        postDetailViewModel.observeSponsorTake().observe(this, v -> {
            // Hides the regular action layout so that only the sponsor action row is shown.
            otherActionLayout.setVisibility(View.GONE);
            freeSponsorActionLayout.setVisibility(View.VISIBLE);
            freeSponsorActionLayout.setOnClickListener(view -> onClick(takeButton));
        });
        // Binds with the activity's post field, not with anything carried by this emission. If
        // setPost has not run yet the field is null and bindPostData shows the deleted blocker.
        // The like observers are re-registered on each poster emission.
        postDetailViewModel.observePoster().observe(this, user -> {
            posterUser = user;
            bindPostData(post, user);
            observeLikes();
        });
        postDetailViewModel.observeInList().observe(this, v -> {
            taken = v;
            // The basket listener is attached only once the list state is known; the icon shows
            // whether the post is already in the list.
            takeBasketButton.setOnClickListener(this);
            if (!this.taken) {
                takeBasketButton.setImageResource(R.drawable.post_detail_takebasket);
            } else {
                takeBasketButton.setImageResource(R.drawable.take_basket_taken);
            }
        });
    }

    public final void refreshViewModel() {
        postDetailViewModel.reload();
    }

    public final void setupTakeAction() {
        ////設定takelist方式
        if (ownership == InfoPageType.OTHERS) {
            postDetailViewModel.checkIfInList();
        } else {
            takeBasketButton.setOnClickListener(this);
        }
    }

    public final void refreshPostDetail() {
        // Calls the view model's onStop and nothing else.
        postDetailViewModel.onStop();
    }

    public final void setupPicturePager() {
        // The vendor icon follows the sponsor flag on every bind.
        if (post.getSponsor())
            vendorIcon.setVisibility(View.VISIBLE);
        else
            vendorIcon.setVisibility(View.GONE);
        // A null or empty image list leaves the pager, adapter and counter as they were.
        if (post.getImagesURL() != null && post.getImagesURL().size() > 0) {
            // Compares only the count and the first URL. Old [a, b] and new [a, c] count as
            // unchanged and reuse the adapter; new [c, b] or a different count builds a new
            // adapter.
            boolean hasPicChanged = !(picUrls.size() == post.getImagesURL().size() && picUrls.get(0).equals(post.getImagesURL().get(0)));
            // The list object is cleared and refilled rather than replaced, so the instance handed
            // to the adapter is the one that changes.
            picUrls.clear();
            for(int i = 0; i< post.getImagesURL().size(); i++) {
                picUrls.add(post.getImagesURL().get(i));
            }
            if (picUrls != null) {
                // The counter restarts at 1/N on each bind; with 4 images it reads "1/4".
                currentPageText.setText("1/" + picUrls.size());
                if (picAdapter != null && !hasPicChanged) {
                    picAdapter.notifyDataSetChanged();
                } else {
                    picAdapter = new TabPagerAdapter("", getSupportFragmentManager(), "", picUrls);
                    picPager.setAdapter(picAdapter);
                    picPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Pages are zero-based, so the third page of five shows "3/5".
                            currentPageText.setText(position + 1 + "/" + picUrls.size());
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    });
                }
            }
        }
    }

    public final void loadPostInfo(Post post) {
        // In the dev server configuration the view model is resumed before the branch below.
        if (ServerConfig.isDev) {
            postDetailViewModel.onResume();
        }
        // For another user's post, the view model stops only once it reports completion through
        // the registered callback; for the viewer's own post it stops at once.
        if (ownership == InfoPageType.OTHERS) {
            postDetailViewModel.onCompleteResult(this,v -> refreshPostDetail());
        } else {
            refreshPostDetail();
        }

    }

    public final void closeScreen(){
        // Finishes after running the reverse shared-element transition instead of finishing
        // immediately.
        androidx.core.app.ActivityCompat.finishAfterTransition(this);
    }

    public final void handleIntent(Intent intent){
        // The view model gets the whole intent before the extras are read here.
        postDetailViewModel.loadFromIntent(intent);
        postId = intent.getStringExtra("postId");
        hasPostData = intent.getSerializableExtra("post_data") != null;
        // A missing post id is reported and the screen starts closing, but the method does not
        // return, so the transition setup below still runs.
        if (postId == null){
            ErrorReporter.reportRecycledParam("postID", this, PostDetail.class.getName());
            closeScreen();
        }
        // An "animation_URL" extra means the caller started a shared-element transition; the URL
        // is also used as the transition name, so the shared element is matched by that string.
        String url = intent.getStringExtra("animation_URL");
        if (url != null) {
            TransitionSet set = new TransitionSet();
            set.addTransition(new ChangeImageTransform());
            set.addTransition(new ChangeBounds());
            set.addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionCancel(Transition transition) {
                }
                @Override
                public void onTransitionEnd(Transition transition) {
                    // When the transition ends, the same image is loaded again into fakeAnimView
                    // with an empty callback.
                    ApiClient2.Companion.getInstance().loadImageWithCallback(url, fakeAnimView, new AppUtils.VoidCallback() {
                        @Override
                        public void onComplete() {
                        }
                    });
                }
                @Override
                public void onTransitionPause(Transition transition) {
                }
                @Override
                public void onTransitionResume(Transition transition) {
                }
                @Override
                public void onTransitionStart(Transition transition) {
                }
            });
            getWindow().setSharedElementEnterTransition(set);
            fakeAnimView.setTransitionName(url);
            // The postponed enter transition is released only after the image has loaded, so the
            // animation starts from a drawn image.
            ApiClient2.Companion.getInstance().loadImageWithCallback(url, fakeAnimView, new AppUtils.VoidCallback() {
                @Override
                public void onComplete() {
                    supportStartPostponedEnterTransition();
                }
            });
        }
    }

    public final void observeLikes() {
        // Removes the earlier like observers first, so repeated poster emissions do not stack
        // duplicate observers.
        postDetailViewModel.observeLiked().removeObservers(this);
        postDetailViewModel.observeLikeCount().removeObservers(this);
        postDetailViewModel.observeLiked().observe(this, isLiked -> {
            // With hasPostData the like list stays hidden and the like button gets no listener.
            if (hasPostData){
                likeListLayout.setVisibility(View.GONE);
            } else {
                likeButton.setOnClickListener(this);
                likeListLayout.setVisibility(View.VISIBLE);
                likeListLayout.setOnClickListener(this);
                if (isLiked) {
                    likeButton.setImageResource(R.drawable.like_heart);
                } else {
                    likeButton.setImageResource(R.drawable.post_detail_like);
                }
            }
        });
        // A count of exactly 1 uses the single-like string, and so does any count of zero or
        // below; only counts above 1 use the plural string. For example, 0 gives the single form
        // with 0 and 5 gives the plural form.
        postDetailViewModel.observeLikeCount().observe(this, likeCount -> {
            if (likeCount == 1) {
                likeText.setText(String.format(getString(R.string.give_post_likes_single), likeCount));
            } else if (likeCount > 0) {
                likeText.setText(String.format(getString(R.string.give_post_likes), likeCount));
            } else {
                likeText.setText(String.format(getString(R.string.give_post_likes_single), likeCount));
            }
        });
    }

    /**
     * 有bind user才會被執行
     */
    public final void setupSponsorButton() {
        // The sponsor path is taken only when the post is sponsored, the payer is "giver", a user
        // is logged in and the post belongs to someone else. In that case the view model is asked
        // to handle it, and its observeSponsorTake emission shows the free sponsor row. Otherwise
        // a logged-in user gets the regular action row and the take tooltip, and a logged-out
        // viewer gets no change.
        boolean isPayByGiver = post.getPayer() != null && post.getPayer().equals("giver");
        if (!(post.getSponsor() && isPayByGiver && postDetailViewModel.getCurrentUserId() != null && ownership == InfoPageType.OTHERS)) {
            if (postDetailViewModel.getCurrentUserId() != null) { //已登入
                otherActionLayout.setVisibility(View.VISIBLE);
                freeSponsorActionLayout.setVisibility(View.GONE);

                AppUtils.createDefault().showTooltip(DataModel.take, takeButton, this, null);
            }
        } else {
            postDetailViewModel.handleSponsorTake();
        }
    }

    /**
     * 有bindUser動作才會執行
     */
    public final void updateActionButtons() {
        // Sets the advance, basket and take controls in two passes. The first pass goes by
        // ownership and post status; the second pass follows and can override it.
        String status = post.getStatus();
        if (hasPostData){
            // With hasPostData the advance button is hidden and its listener removed; otherwise it
            // is wired and shown with a tooltip.
            advanceButton.setOnClickListener(null);
            advanceButton.setVisibility(View.GONE);
        } else {
            advanceButton.setOnClickListener(this);
            advanceButton.setVisibility(View.VISIBLE);
            AppUtils.createDefault().showTooltip(DataModel.detailAdvance, advanceButton, this, null);
        }

        // On the viewer's own post the basket is hidden and the eye icon appears only while the
        // post is not visible.
        if (ownership == InfoPageType.ME) {
            takeBasketButton.setVisibility(View.GONE);

            if (post.getIsVisible()) {
                hideEyeIcon.setVisibility(View.GONE);
            } else {
                hideEyeIcon.setVisibility(View.VISIBLE);
            }

        } else {
            // No actions for another user's post when the relation says it is the viewer's own,
            // when the status is missing or not available, or when the state is not normal.
            if (isOwnPost || status == null || !status.equals(ItemStatus.available.toString()) || post.getState() != PostStatus.POST_NORMAL.getValue()) {
                otherActionLayout.setVisibility(View.GONE);
            } else if (post.sponsor && post.getPluralTake() > 0 && post.getTakenUser() != null && post.getTakenUser().get(postDetailViewModel.getCurrentUserId()) != null && post.getTakenUser().get(postDetailViewModel.getCurrentUserId()) >= post.getPluralTake()) {
                showTakeLimitSnackbar();
            } else {
                setupSponsorButton();
            }
        }

        //最終勾勒
        if (hasPostData) {
            // hasPostData hides the action row, take and basket controls no matter what the first
            // pass decided.
            otherActionLayout.setVisibility(View.GONE);
            takeButton.setVisibility(View.GONE);
            takeBasketButton.setVisibility(View.GONE);
        } else {
            // Archived shows the deleted blocker. Taken or on-hold hides the basket and shows the
            // toast only after the first load. Available shows the basket only to non-owners.
            if (ItemStatus.archived.toString().equals(status)) {
                showStatusBlocker(getString(R.string.give_post_deleted), true);
                takeBasketButton.setVisibility(View.GONE);
            } else if (ItemStatus.taken.toString().equals(status) || ItemStatus.onhold.toString().equals(status)) {
                takeBasketButton.setVisibility(View.GONE);
                if (isDetailLoaded) Toast.makeText(this, getString(R.string.give_post_taken), Toast.LENGTH_LONG).show();
            } else if (ItemStatus.available.toString().equals(status)) {
                if (ownership != InfoPageType.ME) takeBasketButton.setVisibility(View.VISIBLE);
            }
            // The take button hides for any status other than available; only the available path
            // reaches updatePostState, which also marks the detail as loaded.
            if (!ItemStatus.available.toString().equals(status)) {
                takeButton.setVisibility(View.GONE);
            } else {
                updatePostState();
            }
        }


    }

    public final void updatePostState() {
        // An edited post blocks non-owners only; the owner still sees it.
        if (post.getState() == PostStatus.POST_EDITED.getValue() && ownership != InfoPageType.ME) {
            showStatusBlocker(getString(R.string.give_post_edited), false);
        } else if (post.getState() == PostStatus.POST_HIDDEN.getValue()) {
            // A hidden post blocks non-owners unless the availableAction map holds a Long above
            // zero for the current user. For example, 3L leaves it open, while 0L, a missing
            // entry, a non-Long value or a logged-out viewer shows the blocker.
            if (ownership != InfoPageType.ME && (postDetailViewModel.getCurrentUserId() == null || post.getAvailableAction() == null ||
                    !(post.getAvailableAction().get(postDetailViewModel.getCurrentUserId()) instanceof Long) || post.getAvailableAction().get(postDetailViewModel.getCurrentUserId()) == null ||
                    (Long) post.getAvailableAction().get(postDetailViewModel.getCurrentUserId()) <= 0L)) {
                showStatusBlocker(getString(R.string.It_is_hidden), true);
            }
        } else {
            // Any other state clears a blocker left by an earlier bind.
            blockerLayout.setVisibility(View.GONE);
        }
        // Marks the first full pass as done, which lets later refreshes show the taken toast.
        isDetailLoaded = true;
    }

    public final void showStatusBlocker(String message, boolean blockInput) {
        // INVISIBLE keeps the share button's space in the layout, while the advance button is
        // removed with GONE.
        shareButton.setVisibility(View.INVISIBLE);
        blockerText.setText(message);
        advanceButton.setVisibility(View.GONE);
        blockerLayout.setVisibility(View.VISIBLE);
    }


    public final void updateCommentCount(int count) {
        // The count text opens the comments sheet through onClick; a count of zero or less hides
        // the whole row.
        if (count > 0) {
            commentCountLayout.setVisibility(View.VISIBLE);
            commentCountText.setOnClickListener(this);
            commentCountText.setText(String.format(getString(R.string.comments_total_count), count));
        } else {
            commentCountLayout.setVisibility(View.GONE);
        }
    }

    public final void showHashTags(ArrayList<String> hashTags) {
        // The tag list is built for its effect on tagDisplayerLayout, with this activity as the
        // listener, so tag taps arrive in onTagSelected.
        TagListWithListener tagListWithListener = new TagListWithListener(hashTags, tagDisplayerLayout, "post", this);
    }

    public final void showTakeLimitSnackbar() {
        // The plural-take limit fills both placeholders of the message; the bar stays until its
        // action is tapped, and its text is shrunk to 12 with up to 3 lines so the message fits.
        final Snackbar shortbar = Snackbar.make(mainLayout, String.format(getString(R.string.One_Take_Message), post.getPluralTake(), post.getPluralTake()), Snackbar.LENGTH_INDEFINITE);
        View snackbarView = shortbar.getView();
        TextView tv = snackbarView.findViewById(com.stripe.android.R.id.snackbar_text);
        tv.setTextSize(12);
        tv.setMaxLines(3);
        shortbar.setAction(getString(R.string.gotit), v -> shortbar.dismiss());
        shortbar.show();
    }

    public final void setPost(Post post) {
        this.post = post;
        // Ownership compares ids directly, so a logged-out viewer always counts as OTHERS.
        if (postDetailViewModel.getCurrentUserId() != null && postDetailViewModel.getCurrentUserId().equals(post.getPoster_id())) {
            this.ownership = InfoPageType.ME;
        } else {
            this.ownership = InfoPageType.OTHERS;
        }
        // The skeleton is hidden on the first post bind; the back button is looked up and wired
        // again before the views are bound.
        skeletonLoader.hide();
        backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(this);
        bindPostViews();
    }

    public final void bindPostViews() {
        // The comment button is hidden for the viewer's own post and shown to others only when the
        // intent carried no post data.
        if (isOwnPost){
            commentButton.setVisibility(View.GONE);
            commentButton.setOnClickListener(null);
        } else {
            if (!hasPostData){
                commentButton.setVisibility(View.VISIBLE);
                commentButton.setOnClickListener(this);
            }
        }
        showHashTags(post.getHashTagList());

        CommunityRole postType = CommunityRole.PUBLIC_POST;
        // loadPostInfo runs before the comment count is drawn, and both run on every post
        // emission.
        loadPostInfo(post);
        updateCommentCount(post.commentCount);

    }

    @Override
    public void onClick(View view) {
        // Clicks do nothing until a post has been bound.
        if (post == null) return;
        // Six actions need a logged-in user; the login dialog replaces them. The checks below are
        // separate ifs, but a view matches only one.
        if (postDetailViewModel.getCurrentUserId() == null && (view == takeBasketButton || view == likeButton || view==takeButton
                || view == submitCommentsButton || view == advanceButton || view == commentButton)) {
            //未登入不准進入以下動作
            CommonUtils.showLoginDialog(this);
            return;
        }
        if (view == communityLayout){
            Intent intent = new Intent(this, CommunityDetail.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("community_id", groupId);
            startActivity(intent);
        }
        if (view == likeListLayout) {
            Intent intent = new Intent(this, LikeListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("uuid", postId);
            intent.putExtra("post_flow_type", PostFlowType.postFlow);
            // The like list opens with a scene transition animation, reordering an existing
            // instance to the front.
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }
        if (view == backButton) {
            // The soft keyboard is hidden before closing so it does not stay on screen during the
            // exit transition.
            View focusedView = getCurrentFocus();
            if (focusedView != null) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }
            closeScreen();
        }
        if (view == takeBasketButton) {
            // The basket acts only on available posts and sends the current taken flag; the view
            // model decides the new state.
            if (post.getStatus().equals(ItemStatus.available.toString())) {
                postDetailViewModel.updateFollowState(taken);
            }
        }
        if (view == likeButton) {
            postDetailViewModel.toggleLike(this);
        }
        if (view == commentButton || view == commentCountText) {
            CommentsFragment fragment = new CommentsFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("post_flow_type", PostFlowType.postFlow);
            bundle.putSerializable("child_parent_type", ChildParentCommentType.parent);
            bundle.putString("postId", postId);
            bundle.putBoolean("go_to_detail", false);
            fragment.setArguments(bundle);
            // The comments sheet is shown under its fragment tag, which onNewIntent and the
            // permission forwarding use to find it.
            fragment.show(getSupportFragmentManager(), CommentsFragment.getFragmentTag());
        }
        if (view == adminDeleteText) {
            SuspendReasonDialog dialog = new SuspendReasonDialog(this, 1, new TextListener() {
                @Override
                public void onText(String text) {
                    PostDetail.this.finish();
                }
            });
            if (!isFinishing()) dialog.show();
        }
        if (view == takeButton) {
            // Besides the login gate, a loaded current user object is required, because its
            // country is compared next.
            if (postDetailViewModel.getCurrentUser() == null || post == null) return;
            // The checks run in order: a country mismatch, then the plural-take limit (as in
            // updateActionButtons), and only then the take sheet.
            if (!postDetailViewModel.getCurrentUser().getCountry().equals(post.getCountry())) {
                Toast.makeText(PostDetail.this, getString(R.string.post_unavailable_country), Toast.LENGTH_SHORT).show();
            } else if (post.getPluralTake() > 0 && post.getTakenUser() != null && post.getTakenUser().get(postDetailViewModel.getCurrentUserId()) != null && post.getTakenUser().get(postDetailViewModel.getCurrentUserId()) >= post.getPluralTake()) {
                Toast.makeText(PostDetail.this, String.format(getString(R.string.One_Take_Message), post.getPluralTake(), post.getPluralTake()), Toast.LENGTH_SHORT).show();
            } else {
                BelviRioFragment belviRioFragment = new BelviRioFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("post_flow_type", PostFlowType.postFlow);
                belviRioFragment.setArguments(bundle);
                belviRioFragment.show(getSupportFragmentManager(), BelviRioFragment.getName());
            }
        }
        if (view == advanceButton) {
            // The action dialog receives the whole post, and its choices come back through edit,
            // hide, delete and report.
            PostActionDialog dialog = new PostActionDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("detail_data", post);
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "BottomPostDialog");
        }
        if (view == shareButton) {
            sharePost();
        }
    }

    public final void sharePost(){
        // Only logged-in users notify the view model before sharing.
        if (postDetailViewModel.getCurrentUserId() != null) {
            postDetailViewModel.openPost(this);
        }
        AppUtils.createDefault().trackEvent(AnalyticsEventData.CommonBuilder.builder()
                .setEventType(AnalyticsEventType.DetailShare)
                .genCustomBuilder()
                .setType("post")
                .setUuid(postId).build());
        // The share text embeds the item URL built from postId and the current user id, which is
        // null for a logged-out viewer.
        String title = String.format(getString(R.string.give_share_msg), String.format(ServerConfig.itemUrlTemplate, postId, postDetailViewModel.getCurrentUserId()));
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, title);
        intent.setType("text/plain");
        // The current user is refreshed before the chooser opens, and only when one is loaded.
        if (ApiClient2.Companion.getInstance().getCurrentUser() != null)
            ApiClient2.Companion.getInstance().refreshCurrentUser(this, null);
        startActivity(Intent.createChooser(intent, getString(R.string.give_share_sendto)));
    }

    /**
     * 有bindUser動作才會執行
     */
    public final void bindUser(User user) {
        // A null user leaves the shopping link and user card as they were.
        if (user == null) return;

        // The shopping link shows only for a vendor poster with a non-empty redirect URL; if no
        // app can open it, a toast says there is no browser.
        if (user.isVendor() && post.getRedirectUrl() != null && !post.getRedirectUrl().isEmpty()) {
            shoppingUrlText.setVisibility(View.VISIBLE);
            shoppingUrlText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(post.getRedirectUrl()));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(PostDetail.this, getString(R.string.no_browser), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            shoppingUrlText.setVisibility(View.GONE);
        }
        new UserCardHolder(userDetailLayout).bind(user, userDetailLayout, this);
    }

    public final void bindPostData(Post postData, User user) {
        if (postData != null) {
            // The pager reads the activity's post field, not postData, although the observer
            // passes the same field.
            setupPicturePager();
            // The total is what is left plus what has been taken. The "left" branch runs last, so
            // it decides the final visibility: the row shows only when more than one is left. For
            // example, a quantity of 3 with 2 taken shows total 5 and 3 remaining, while a
            // quantity of 1 with 4 taken sets the total text to 5 but hides the row.
            long left = postData.getQuantity();
            long total = left + postData.getTakenCount();
            if (total > 1) {
                totalQuantityLayout.setVisibility(View.VISIBLE);
                totalQuantityText.setText(String.format(getString(R.string.common_total_amount), total));
            } else {
                totalQuantityLayout.setVisibility(View.GONE);
            }
            if (left > 1) {
                if (postData.getQuantity() == 1 && postData.getTakenCount() == 0) {
                    totalQuantityLayout.setVisibility(View.GONE);
                } else {
                    totalQuantityLayout.setVisibility(View.VISIBLE);
                    amountLeftText.setText(String.format(getString(R.string.common_post_remaining), left));
                }
            } else {
                totalQuantityLayout.setVisibility(View.GONE);
            }
            titleText.setText(postData.getTitle());
            takeTitleText.setText(postData.getTitle());
            ApiClient2.Companion.getInstance().loadImage(postData.getImageUrl(), takeImage, null);
            if (postData.getUpdatedAt() != null) {
                updatedAtText.setText(CommonUtils.formatDateShort(postData.getUpdatedAt().getTime()));
            }

            // Condition 1 gets the gray "used" label and 0 the red "new" label; any other value
            // leaves the label as last set.
            if (postData.getCondition() == 1) {
                statusText.setTextColor(getResources().getColor(R.color.gray_label_text_color));
                statusText.setBackgroundResource(R.drawable.gray_label_background);
                statusText.setText(getString(R.string.used));
            } else if (postData.getCondition() == 0) {
                statusText.setTextColor(getResources().getColor(R.color.red_label_text_color));
                statusText.setBackgroundResource(R.drawable.red_label_background);
                statusText.setText(getString(R.string.new_));
            }
            // A positive estimated price is shown struck through, formatted for the post's
            // country.
            if (postData.getEstPrice() > 0) {
                priceConditionLayout.setVisibility(View.VISIBLE);
                estAmountText.setText(AppUtils.createDefault().formatPrice(postData.getEstPrice(), postData.country));
                estAmountText.setPaintFlags(estAmountText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                priceConditionLayout.setVisibility(View.GONE);
            }

            // The payment notice is hidden first and shown again only when the payer is "giver".
            paymentDisplayText.setVisibility(View.GONE);

            // The binder is built for its effect on shippingMethodLayout.
            MethodsInfoBinder infoBinder= new MethodsInfoBinder(postData, shippingMethodLayout,this);
            if (postData.getPayer()!= null && postData.getPayer().equals("giver")) {
                paymentDisplayText.setVisibility(View.VISIBLE);
            }

            // An empty or missing description hides the text view.
            if (postData.getPostDescription() == null || postData.getPostDescription().length() <= 0) {
                descriptionText.setVisibility(View.GONE);
                descriptionText.setText(getString(R.string.not_provided));
            } else {
                descriptionText.setText(postData.getPostDescription());
                descriptionText.setVisibility(View.VISIBLE);
            }


            // Runs after the fields are filled: take-list setup, then the poster's views, then the
            // action buttons, which read ownership and status.
            setupTakeAction();

            bindUser(user);

            updateActionButtons();

            // hasPostData overrides the quantity and action visibility set above.
            if (hasPostData){
                otherActionLayout.setVisibility(View.GONE);
                totalQuantityLayout.setVisibility(View.GONE);
            }

        } else {
            // A null post shows the deleted blocker and binds nothing else.
            showStatusBlocker(getString(R.string.give_post_deleted), true);
        }

    }

    @Override
    public void onTagSelected(String tagName, String tag) {
        Navigator.openSearch(this,tagName, tag);
    }

    @Override
    public void edit() {
        // Editing is delegated with the id from the intent, not from the bound post.
        postDetailViewModel.editPost(postId, this);
    }

    @Override
    public void hide() {
        // Passes the post's current visibility flag; the new state is decided by the view model.
        boolean oldVisible = post.getIsVisible();
        postDetailViewModel.setNotifyEnabled(oldVisible, this);
    }

    @Override
    public void delete() {
        // On confirm, the toast, the delete call and the close all happen right away, without
        // waiting for the delete to finish.
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(getString(R.string.give_delete_sure));
        alertDialogBuilder.setPositiveButton(getString(R.string.delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                Toast.makeText(PostDetail.this, getString(R.string.give_post_deleted), Toast.LENGTH_SHORT).show();
                postDetailViewModel.deletePost(RemoveReason.normalSelf, groupId, null, post);
                dialog.dismiss();
                closeScreen();
            }
        });
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();


            }
        });
        alertDialogBuilder.show();
    }

    @Override
    public void onDialogShown() {
        // Tells the view model the dialog is showing.
        postDetailViewModel.markDetached();
    }

    @Override
    public void onDialogDismissed() {
        // Dismisses the take sheet if it is still attached, then closes the screen.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(BelviRioFragment.getName());
        if (fragment != null) {
            ((androidx.fragment.app.DialogFragment) fragment).dismiss();
        }
        closeScreen();
    }

    @Override
    public void report() {
        ReportDialogFragment rd = new ReportDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("report_dialog_type", ReportDialogFragment.ReportDialogType.post);
        // The report targets the id taken from the intent.
        bundle.putString("target_id", postId);
        rd.setArguments(bundle);
        rd.show(getSupportFragmentManager(), ReportDialogFragment.getDialogClassName());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes permission results to the comments sheet when it is attached.
        if (getSupportFragmentManager().findFragmentByTag(CommentsFragment.getFragmentTag()) != null) {
            getSupportFragmentManager().findFragmentByTag(CommentsFragment.getFragmentTag()).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful payment is handled here: it shows a toast, dismisses the congrats
        // dialog and the take sheet, and finishes; other results leave the screen as it is.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (ApiClient2.Companion.getInstance().isPaymentSucceeded(data)) {
                Toast.makeText(PostDetail.this, getString(R.string.trans_payment_sdk_callback_success_msg), Toast.LENGTH_LONG).show();
                Fragment congratsDialog = getSupportFragmentManager().findFragmentByTag(KCongratsDialogFragment.getTAG());
                if (congratsDialog != null) {
                    ((androidx.fragment.app.DialogFragment) congratsDialog).dismiss();
                }
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(BelviRioFragment.getName());
                if (fragment != null) {
                    ((androidx.fragment.app.DialogFragment) fragment).dismiss();
                }
                finish();
            }
        }
    }

    @Override
    public void onPaymentSelected(PaymentMethod paymentMethod) {
        // The chosen method is passed to the congrats dialog, which starts the payment; without
        // that dialog the choice is ignored.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(KCongratsDialogFragment.getTAG());
        if (fragment != null){
            ((KCongratsDialogFragment) fragment).startPayment(paymentMethod);
        }
    }
}
