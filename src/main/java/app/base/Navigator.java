/*
 * Static helpers that build intents to open app screens: transactions, drop-off maps by store
 * type, user profiles, post and wish details, and search. Profile and search always start with
 * scene transition options. The detail screens use them only when given a usable shared view. Most
 * helpers set FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing instance is brought forward instead
 * of a new one being stacked.
 */
package app.base;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.util.Pair;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import valrivan.steven.activities.CNTransactionActivity;
import valrivan.steven.activities.FamilyMartDropOffMap;
import valrivan.steven.activities.IBoxDropOffMap;
import valrivan.steven.activities.PalmBoxDropOffMap;
import valrivan.steven.activities.PersonalActivity;
import valrivan.steven.activities.PostDetail;
import valrivan.steven.activities.SearchActivity;
import valrivan.steven.activities.SponsorPageActivity;
import valrivan.steven.activities.WishDetail;
import valrivan.steven.datamodels.AnalyticsEventData;
import valrivan.steven.datamodels.Post;
import valrivan.steven.datamodels.User;
import valrivan.steven.datamodels.WishDataModel;

import app.enums.AnalyticsEventType;
import app.util.AppUtils;
import app.util.StoreType;

public class Navigator {

    /**
     * The id travels under the key "transID"; no flags are set, so each call stacks a new screen.
     */
    public static void startTransaction(String transId, Activity context){
        Intent intent = new Intent(context, CNTransactionActivity.class);
        intent.putExtra("transID", transId);
        context.startActivity(intent);
    }

    /**
     * FAMILYMART and IBOX map to their own maps; every other value, including null, falls back to
     * PalmBoxDropOffMap.
     */
    public static Class getDropOffMapClass(StoreType type){
        if (type == StoreType.FAMILYMART){
            return FamilyMartDropOffMap.class;
        }else if (type == StoreType.IBOX){
            return IBoxDropOffMap.class;
        }else{
            return PalmBoxDropOffMap.class;
        }
    }

    public static void openProfile(Activity activity, User user, View userDisplayNameTitle, View userImage){
        // A null user or id opens nothing and sends no analytics event.
        if (user == null || user.id == null)
            return;

        Class activityType;
        // Vendors, and users whose getIsNPO is true, open the sponsor page; everyone else opens
        // the personal page.
        if (user.isVendor || user.getIsNPO()){
            activityType = SponsorPageActivity.class;
        }else{
            activityType = PersonalActivity.class;
        }

        // Vendor takes precedence: a user who is both a vendor and an NPO is tracked as "sponsor".
        // For example, isVendor false with isNPO true gives "npo".
        String userSubType = "user";
        if (user.isVendor){
            userSubType = "sponsor";
        }else if (user.isNPO){
            userSubType = "npo";
        }

        Pair imagePair = null;
        if (userImage != null) {
            // The view's own transition name is set to the same string as its pair name, so the
            // two always agree.
            userImage.setTransitionName("userImage");

            imagePair = Pair.create(userImage, "userImage");

        }
        Pair namePair = null;
        if (userDisplayNameTitle != null) {
            userDisplayNameTitle.setTransitionName("userDisplayNameTitle");
            namePair = Pair.create(userDisplayNameTitle, "userDisplayNameTitle");
        }

        // Tracks a ProfileEntrance event with the user's id and subtype before the screen starts.
        AnalyticsEventData eventData = AnalyticsEventData.CommonBuilder.builder()
                .setEventType(AnalyticsEventType.ProfileEntrance).genCustomBuilder()
                .setUuid(user.id)
                .setType(userSubType)
                .build();
        AppUtils.createDefault().trackEvent(eventData);

        Intent intent = new Intent(activity, activityType);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("current_page_uid", user.id);
        intent.putExtra("detail_title", user.displayName);

        // makeSceneTransitionAnimation takes varargs pairs, so each branch passes only the
        // non-null pairs. With neither view it still starts with a scene transition, just without
        // shared elements.
        if (imagePair != null || namePair != null) {
            if (imagePair == null) {
                activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity, namePair).toBundle());
            } else if (namePair == null) {
                activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity, imagePair).toBundle());
            } else {
                activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity, namePair, imagePair).toBundle());
            }
        }else
            activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
    }

    /**
     * post is optional and postId is always passed. The shared-element start needs Lollipop or
     * later and a non-empty transition name on sharedView; that name is also sent as "animation_URL".
     * Anything else starts plainly.
     */
    public static void openPostDetail(View sharedView, Activity page, String postId, Post post){
        Intent intent = new Intent(page, PostDetail.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        if (post != null) {
            intent.putExtra("post_data", post);
        }

        intent.putExtra("postId", postId);
        // The shared view counts only with a non-null, non-empty transition name. For example, a
        // view named "" or one with no name falls through to the plain start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && sharedView != null && sharedView.getTransitionName() != null && !sharedView.getTransitionName().isEmpty()) {
            ActivityOptionsCompat options = null;

            options = ActivityOptionsCompat.makeSceneTransitionAnimation(page,
                    sharedView, sharedView.getTransitionName());
            intent.putExtra("animation_URL", sharedView.getTransitionName());
            page.startActivity(intent, options.toBundle());
        }else
            page.startActivity(intent);
    }

    public static void openSearch(Activity activity, String typeName, String keyword){
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        // A null type or keyword leaves that extra out instead of sending null.
        if (typeName != null)
            intent.putExtra("direct_search_type", typeName);
        if (keyword != null)
            intent.putExtra("direct_search_content", keyword);
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle());
    }

    /**
     * Follows the same flow as openPostDetail, with the wish under "wish_data_model" and its id
     * under "wishId".
     */
    public static void openWishDetail(View sharedView, Activity page, String wishId, WishDataModel wish){
        Intent intent = new Intent(page, WishDetail.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        if (wish != null) {
            intent.putExtra("wish_data_model", wish);
        }

        intent.putExtra("wishId", wishId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && sharedView != null && sharedView.getTransitionName() != null && !sharedView.getTransitionName().isEmpty()) {
            ActivityOptionsCompat options = null;

            options = ActivityOptionsCompat.makeSceneTransitionAnimation(page,
                    sharedView, sharedView.getTransitionName());
            intent.putExtra("animation_URL", sharedView.getTransitionName());
            page.startActivity(intent, options.toBundle());
        }else
            page.startActivity(intent);
    }
}
