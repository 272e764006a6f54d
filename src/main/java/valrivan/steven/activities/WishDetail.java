/*
 * Shows one wish on the post detail layout, with WishDetailViewModel holding the data. onCreate
 * binds the views under a skeleton placeholder, passes the intent to the view model, then observes
 * it. Each wish emission goes to setWish, which rebinds the whole screen and sets visibility from
 * three inputs: whether the current user posted the wish, the blocked flag and the status.
 * onResume loads, while onPause or a new intent cancels. Click and dialog callbacks either call
 * the view model or open dialogs that later find each other by fragment tag.
 */
package valrivan.steven.activities;

import android.app.ActivityOptions;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.ethanhua.skeleton.SkeletonScreen;
import com.galsavo.taptotcn.R;
import com.pingplusplus.android.Pingpp;

import java.util.ArrayList;

import valrivan.steven.datamodels.WishDataModel;
import valrivan.steven.dialogfragment.KCongratsDialogFragment;

import app.ServerConfig;
import app.adapter.TabPagerAdapter;
import app.api.ApiClient2;
import app.base.DialogBaseActivity;
import app.base.Navigator;
import app.belvirio.BelviRioFragment;
import app.belvirio.ReportDialogFragment;
import app.dialog.PostActionDialog;
import app.enums.ChildParentCommentType;
import app.enums.ItemStatus;
import app.enums.PaymentMethod;
import app.enums.PostFlowType;
import app.enums.RemoveReason;
import app.filter.CommentsFragment;
import app.filter.PaymentSelectionFragment;
import app.ui.post.MethodsInfoBinder;
import app.ui.post.TagListWithListener;
import app.ui.post.UserCardHolder;
import app.util.CommonUtils;
import app.viewmodel.WishDetailViewModel;

/**
 * Detail screen for a single wish, in the manner of PostDetail and on its layout: the background
 * with the title and the pictures, the description, the poster, the methods and the tags; like
 * and see who liked; comments; share; the action sheet (report, hide, edit, remove); and, for
 * another member's available wish, the give button, which opens the wish flow of BelviRioFragment.
 */
public class WishDetail extends DialogBaseActivity implements PaymentSelectionFragment.PaymentCallback, TagListWithListener.TagSelectListener, View.OnClickListener, PostActionDialog.PostActionListener, KCongratsDialogFragment.CongratsDialogListener {

    public ImageView backButton, commentButton, shareButton, likeButton, advanceButton, hideEyeIcon, takeBasketButton;
    public TextView currentPageText, titleText, descriptionText, likeText, blockerText, commentCountText, takeButton;
    public RelativeLayout blockerLayout;
    public LinearLayout userDetailLayout, likeListLayout, commentCountLayout, shippingMethodLayout, otherActionLayout, skeletonContent;
    public View tagDisplayerLayout;
    public ViewPager picPager;
    public SkeletonScreen skeletonLoader;
    public WishDetailViewModel viewModel;
    /**
     * The wish last passed to setWish. It is null until the first emission, and onClick and the
     * relation observer check it before using it.
     */
    public WishDataModel wish;
    public String wishId;
    /**
     * isOwnWish is recomputed by every setWish, while blocked holds the latest relation value
     * across wish emissions.
     */
    public boolean isOwnWish, blocked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_detail);
        // The view model exists before handleIntent, which hands it the intent, and before any
        // observer attaches.
        viewModel = new ViewModelProvider(this).get(WishDetailViewModel.class);
        initViews();
        handleIntent(getIntent());
        // LiveData delivers only once the activity is started, so setWish always runs after
        // initViews has bound every view.
        observeViewModel();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The request for the previous wish is cancelled before the new id is read. An activity is
        // paused before it receives a new intent, so the following onResume loads the new wish.
        viewModel.cancelWishRequest();
        if (intent != null) handleIntent(intent);
    }

    /**
     * Loads on every resume; onPause stops the subscription, so the two calls stay paired.
     */
    @Override
    public void onResume() {
        super.onResume();
        // loadWish takes no id because the view model already got it through loadFromIntent. A
        // null wishId means handleIntent has already asked to finish.
        if (wishId != null) viewModel.loadWish();
    }

    @Override
    public void onPause() {
        viewModel.cancelWishRequest();
        super.onPause();
    }

    public final void initViews() {
        userDetailLayout = findViewById(R.id.user_detail_layout);
        currentPageText = findViewById(R.id.txt_current_page);
        picPager = findViewById(R.id.vp_post_detail_pic);
        titleText = findViewById(R.id.txt_title);
        descriptionText = findViewById(R.id.txt_desciption_content);
        likeText = findViewById(R.id.txt_like);
        likeButton = findViewById(R.id.like_btn);
        likeListLayout = findViewById(R.id.lin_like_list);
        commentCountLayout = findViewById(R.id.lin_comment_count);
        commentCountText = findViewById(R.id.txt_comment_count);
        blockerText = findViewById(R.id.txt_blocker_display);
        blockerLayout = findViewById(R.id.rlay_blocker);
        shippingMethodLayout = findViewById(R.id.lin_shipping_method);
        otherActionLayout = findViewById(R.id.lin_other_action);
        takeButton = findViewById(R.id.txt_take);
        takeButton.setText(R.string.fulfill_wish);
        takeBasketButton = findViewById(R.id.take_basket);
        commentButton = findViewById(R.id.iv_comment);
        hideEyeIcon = findViewById(R.id.iv_hide_eye);
        shareButton = findViewById(R.id.share);
        skeletonContent = findViewById(R.id.lin_skel_content);
        backButton = findViewById(R.id.backBtn);
        advanceButton = findViewById(R.id.iv_advance);
        tagDisplayerLayout = findViewById(R.id.tag_displayer_layout);
        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        takeButton.setOnClickListener(this);
        likeButton.setOnClickListener(this);
        likeListLayout.setOnClickListener(this);
        commentButton.setOnClickListener(this);
        commentCountText.setOnClickListener(this);
        // Every listener is this activity; onClick tells the views apart by identity.
        advanceButton.setOnClickListener(this);
        // Wishes have no take basket.
        takeBasketButton.setVisibility(View.GONE);

        // The pager is square, as wide as the screen.
        Point size = new Point();
        // getSize reports the display size in pixels, so on a 1080-pixel-wide display the pager
        // becomes 1080 by 1080.
        getWindowManager().getDefaultDisplay().getSize(size);
        // New RelativeLayout params replace any the layout file gave the pager, rules included,
        // and expect a RelativeLayout parent.
        picPager.setLayoutParams(new RelativeLayout.LayoutParams(size.x, size.x));

        com.ethanhua.skeleton.ViewSkeletonScreen.Builder builder = com.ethanhua.skeleton.Skeleton.bind(skeletonContent);
        builder.load(R.layout.skel_post_detail);
        builder.duration(1000);
        builder.color(R.color.shimmer_color);
        builder.angle(0);
        skeletonLoader = builder.show();
    }

    /**
     * When wishId is missing the screen is closed.
     */
    public final void handleIntent(Intent intent) {
        // The view model gets the whole intent first, even when wishId turns out to be missing.
        viewModel.loadFromIntent(intent);
        wishId = intent.getStringExtra("wishId");
        if (wishId == null) {
            // The rest of onCreate still runs after this call; the null check in onResume keeps
            // the view model from loading without an id.
            androidx.core.app.ActivityCompat.finishAfterTransition(this);
        }
    }

    public final void observeViewModel() {
        // As on PostDetail, a relation of type 3 with the poster hides commenting and giving.
        viewModel.getObserveRelation().observe(this, blocked -> {
            // setWish reruns only when the flag changes and a wish is already bound. Otherwise the
            // next setWish reads the stored value.
            boolean changed = this.blocked != blocked;
            this.blocked = blocked;
            if (changed && wish != null) setWish(wish);
        });
        // Each emitted wish rebinds the whole screen through setWish.
        viewModel.observeWish().observe(this, this::setWish);
        viewModel.getObserveLiked().observe(this, isLiked ->
                likeButton.setImageResource(isLiked ? R.drawable.like_heart : R.drawable.post_detail_like));
        // Counts above 1 use the plural string. Both 0 and 1 use the singular one, so a count of 0
        // is formatted with it too.
        viewModel.getObserveLikesCount().observe(this, likeCount -> likeText.setText(String.format(
                getString(likeCount > 1 ? R.string.give_post_likes : R.string.give_post_likes_single), likeCount)));
    }

    public final void setWish(WishDataModel wish) {
        this.wish = wish;
        // A null poster id, or a guest whose current user id is null, makes the wish not own,
        // since equals with null is false.
        isOwnWish = wish.getPoster_id() != null && wish.getPoster_id().equals(viewModel.getCurrentUserId());
        skeletonLoader.hide();
        // Every call that has at least one picture sets a new adapter, so each emission returns
        // the pager to the first page.
        setupPicturePager();
        titleText.setText(wish.getTitle());
        // An empty or null description hides the text; a later non-empty one shows it again.
        if (wish.getWishDescription() == null || wish.getWishDescription().isEmpty()) {
            descriptionText.setVisibility(View.GONE);
        } else {
            descriptionText.setText(wish.getWishDescription());
            descriptionText.setVisibility(View.VISIBLE);
        }
        // The binder objects are not kept; only what their constructors do to the passed layouts
        // lasts.
        new MethodsInfoBinder(wish, shippingMethodLayout, this);
        new TagListWithListener(wish.getHashtagList(), tagDisplayerLayout, "wish", this);
        // Without a poster, the user card keeps whatever it showed before.
        if (wish.getPoster() != null) new UserCardHolder(userDetailLayout).bind(wish.getPoster(), userDetailLayout, this);
        hideEyeIcon.setVisibility(isOwnWish && !wish.isVisible() ? View.VISIBLE : View.GONE);
        // Own or blocked hides the comment button, yet the comment count text still opens the
        // comment list in onClick.
        commentButton.setVisibility(isOwnWish || blocked ? View.GONE : View.VISIBLE);
        // Zero comments hides the count row; 3 comments are formatted into comments_total_count
        // with 3.
        if (wish.getCommentCount() > 0) {
            commentCountLayout.setVisibility(View.VISIBLE);
            commentCountText.setText(String.format(getString(R.string.comments_total_count), wish.getCommentCount()));
        } else {
            commentCountLayout.setVisibility(View.GONE);
        }
        // The status string is compared with the enum names, so a null or unrecognised status
        // counts as not available.
        boolean available = ItemStatus.available.toString().equals(wish.getStatus());
        // Only another member's available wish can be given to.
        otherActionLayout.setVisibility(!isOwnWish && !blocked && available ? View.VISIBLE : View.GONE);
        takeButton.setVisibility(!isOwnWish && !blocked && available ? View.VISIBLE : View.GONE);
        // Only archived wishes show the blocker with the deleted text; every other status hides
        // it.
        if (ItemStatus.archived.toString().equals(wish.getStatus())) {
            blockerText.setText(getString(R.string.give_post_deleted));
            blockerLayout.setVisibility(View.VISIBLE);
        } else {
            blockerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The background comes first, with the title in its text colour, then the wish's pictures.
     */
    public final void setupPicturePager() {
        ArrayList<String> picUrls = new ArrayList<>();
        String textColor = "";
        // Without a background, the first page is the first wish picture and the title text colour
        // stays empty.
        if (wish.getBackground() != null) {
            picUrls.add(wish.getBackground().getBackgroundImageUrl());
            // The raw colour decides, but the formatted colour is what reaches the adapter.
            if (wish.getBackground().getTextColor() != null) textColor = wish.getBackground().getFormattedTextColor();
        }
        if (wish.getImageURLs() != null) picUrls.addAll(wish.getImageURLs());
        // With no pictures, the pager and counter keep what an earlier call set.
        if (picUrls.isEmpty()) return;
        // Example: a background and two pictures give three pages, and the counter reads 1/3.
        currentPageText.setText("1/" + picUrls.size());
        picPager.setAdapter(new TabPagerAdapter(textColor, getSupportFragmentManager(), wish.getTitle() == null ? "" : wish.getTitle(), picUrls));
        // setOnPageChangeListener replaces the previous listener, so rebinding on each wish does
        // not stack them.
        picPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the third of three pages shows 3/3.
                currentPageText.setText(position + 1 + "/" + picUrls.size());
            }
        });
    }

    /**
     * Clicks before a wish is bound are ignored; guests get the login dialog for like, give,
     * comment and the action sheet.
     */
    @Override
    public void onClick(View view) {
        if (view == backButton) {
            androidx.core.app.ActivityCompat.finishAfterTransition(this);
            return;
        }
        if (wish == null) return;
        // The like list, the comment count text and share stay open to guests.
        if (viewModel.getCurrentUserId() == null && (view == likeButton || view == takeButton
                || view == advanceButton || view == commentButton)) {
            CommonUtils.showLoginDialog(this);
            return;
        }
        if (view == likeButton) {
            // The new liked state and count come back through the observers set in
            // observeViewModel.
            viewModel.toggleLike(this);
        }
        if (view == likeListLayout) {
            Intent intent = new Intent(this, LikeListActivity.class);
            // REORDER_TO_FRONT brings an existing like list in this task to the front instead of
            // stacking another.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("uuid", wishId);
            intent.putExtra("post_flow_type", PostFlowType.wishFlow);
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }
        if (view == commentButton || view == commentCountText) {
            CommentsFragment fragment = new CommentsFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("post_flow_type", PostFlowType.wishFlow);
            bundle.putSerializable("child_parent_type", ChildParentCommentType.parent);
            bundle.putString("wishId", wishId);
            bundle.putBoolean("go_to_detail", false);
            fragment.setArguments(bundle);
            fragment.show(getSupportFragmentManager(), CommentsFragment.getFragmentTag());
        }
        if (view == takeButton) {
            BelviRioFragment belviRioFragment = new BelviRioFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("post_flow_type", PostFlowType.wishFlow);
            belviRioFragment.setArguments(bundle);
            // onDialogDismissed and onActivityResult use this tag later to find the sheet and
            // dismiss it.
            belviRioFragment.show(getSupportFragmentManager(), BelviRioFragment.getName());
        }
        if (view == advanceButton) {
            PostActionDialog dialog = new PostActionDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("detail_data", wish);
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "BottomPostDialog");
        }
        if (view == shareButton) {
            // The link is built from the wish id and the current user id, then set inside the
            // share message.
            String title = String.format(getString(R.string.give_share_msg), String.format(ServerConfig.wishUrlTemplate, wishId, viewModel.getCurrentUserId()));
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, title);
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, getString(R.string.give_share_sendto)));
        }
    }

    @Override
    public void onTagSelected(String tagName, String tag) {
        Navigator.openSearch(this, tagName, tag);
    }

    @Override
    public void report() {
        ReportDialogFragment rd = new ReportDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("report_dialog_type", ReportDialogFragment.ReportDialogType.wish);
        bundle.putString("target_id", wishId);
        rd.setArguments(bundle);
        rd.show(getSupportFragmentManager(), ReportDialogFragment.getDialogClassName());
    }

    /**
     * Hides a visible wish and shows a hidden one.
     */
    @Override
    public void hide() {
        // Example: isVisible true sends false. wish is bound here, since the action sheet opens
        // only after the onClick null check.
        viewModel.setWishVisibility(!wish.isVisible(), this);
    }

    @Override
    public void edit() {
        viewModel.openWishEdit(wishId, this);
    }

    /**
     * After confirmation the removal is requested and the screen closes at once.
     */
    @Override
    public void delete() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.give_delete_sure));
        builder.setPositiveButton(getString(R.string.delete), (DialogInterface dialog, int id) -> {
            Toast.makeText(WishDetail.this, getString(R.string.give_post_deleted), Toast.LENGTH_SHORT).show();
            // Requested with RemoveReason.normalSelf and a null second argument; the toast is
            // shown before the request is made.
            viewModel.removeWish(RemoveReason.normalSelf, null, wish);
            dialog.dismiss();
            androidx.core.app.ActivityCompat.finishAfterTransition(WishDetail.this);
        });
        builder.setNegativeButton(getString(R.string.cancel), (DialogInterface dialog, int id) -> dialog.dismiss());
        builder.show();
    }

    @Override
    public void onDialogShown() {
        viewModel.freeze();
    }

    /**
     * Closing the congrats dialog also closes the give sheet and leaves this screen.
     */
    @Override
    public void onDialogDismissed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(BelviRioFragment.getName());
        if (fragment != null) {
            ((androidx.fragment.app.DialogFragment) fragment).dismiss();
        }
        // The screen closes whether or not the give sheet was found.
        androidx.core.app.ActivityCompat.finishAfterTransition(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The comments sheet is found by its tag and, when it is showing, given the same
        // permission result.
        Fragment comments = getSupportFragmentManager().findFragmentByTag(CommentsFragment.getFragmentTag());
        if (comments != null) comments.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Only a successful payment result closes the open dialogs and finishes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a payment that isPaymentSuccess rejects, leaves every dialog
        // open and the screen in place.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT && ApiClient2.Companion.getInstance().isPaymentSuccess(data)) {
            Toast.makeText(this, getString(R.string.trans_payment_sdk_callback_success_msg), Toast.LENGTH_LONG).show();
            Fragment congratsDialog = getSupportFragmentManager().findFragmentByTag(KCongratsDialogFragment.getTAG());
            if (congratsDialog != null) ((androidx.fragment.app.DialogFragment) congratsDialog).dismiss();
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(BelviRioFragment.getName());
            if (fragment != null) ((androidx.fragment.app.DialogFragment) fragment).dismiss();
            finish();
        }
    }

    @Override
    public void onPaymentSelected(PaymentMethod paymentMethod) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(KCongratsDialogFragment.getTAG());
        // The choice reaches the congrats dialog, which starts the payment; if that dialog is not
        // showing, the choice is dropped.
        if (fragment != null) ((KCongratsDialogFragment) fragment).startPayment(paymentMethod);
    }
}
