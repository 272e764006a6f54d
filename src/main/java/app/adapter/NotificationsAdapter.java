/*
 * Shows a list of notifications as rows in a RecyclerView, and picks each row's icon, avatar,
 * preview, title and tap action from the notification's type string and its JSON payloads. The
 * adapter keeps its own list of NotificationsData, which the constructor fills and replaceItems
 * swaps. For each row, onBindViewHolder clears what a reused row may still hold, sets the shared
 * text, time and icon, then branches on the type. Helper methods turn the JSON objects into model
 * objects and load images through the ApiClient2 singleton. Taps and delete confirmations go to
 * the OnItemActionListener with a notification id and an action code, and most taps also send an
 * analytics event.
 */
package app.adapter;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavo.taptotcn.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

import app.api.ApiClient2;
import app.base.ImageInfo;
import app.base.Navigator;
import app.enums.AnalyticsEventType;
import app.enums.ChildParentCommentType;
import app.enums.InfoPageType;
import app.enums.PostFlowType;
import app.filter.CommentsFragment;
import app.util.AppUtils;

import valrivan.steven.activities.AccountSettingsActivity;
import valrivan.steven.activities.BadgeDetailActivity;
import valrivan.steven.activities.CNTransactionActivity;
import valrivan.steven.activities.ChattingActivity;
import valrivan.steven.activities.FeedbacksActivity;
import valrivan.steven.activities.KUsersPromoCodeActivity;
import valrivan.steven.activities.PendingListActivity;
import valrivan.steven.activities.WebViewActivity;
import valrivan.steven.datamodels.AnalyticsEventData;
import valrivan.steven.datamodels.Badge;
import valrivan.steven.datamodels.NotificationsData;
import valrivan.steven.datamodels.Post;
import valrivan.steven.datamodels.User;
import valrivan.steven.datamodels.WishDataModel;

/**
 * Each row comes from the single notification_list_item layout, so the view type is never used;
 * the bound content depends only on the NotificationsData at that position.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder> {

    // Data
    public List<NotificationsData> notifications;
    /**
     * Used to build dialogs, read strings, start activities and show the comments sheet through
     * its support fragment manager, so it must stay valid while rows can be tapped.
     */
    public AppCompatActivity activity;
    /**
     * Gets code 2 when a row's target is opened and code 3 when deletion is confirmed, always with
     * the notification's id; it is called from click handlers, never while binding.
     */
    public OnItemActionListener listener;

    /**
     * The given list is copied into a new ArrayList, so later changes to the caller's list do not
     * reach the adapter; only replaceItems changes what is shown.
     */
    public NotificationsAdapter(AppCompatActivity activity, ArrayList<NotificationsData> wishes, OnItemActionListener listener) {
        notifications = new ArrayList<>();
        notifications.clear();
        notifications.addAll(wishes);
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * Finds each child view once when the row is inflated, so binding does not repeat
     * findViewById. Each id must exist in notification_list_item, because findViewById returns
     * null for a missing id and the later calls on that field would throw.
     */
    public static class NotificationViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout root;
        public ImageView fakeAvatar;
        public TextView contentText, timeText, titleText;
        public ImageView conditionIcon;
        public CircleImageView leftPicture;
        public SimpleDraweeView rightPicture;

        public NotificationViewHolder(View v) {
            super(v);
            titleText = (TextView) v.findViewById(R.id.txt_wish_title);
            fakeAvatar = (ImageView) v.findViewById(R.id.civ_fake);
            rightPicture = (SimpleDraweeView) v.findViewById(R.id.siv_right_picture);
            contentText = (TextView) v.findViewById(R.id.txt_content);
            timeText = (TextView) v.findViewById(R.id.txt_ago);
            conditionIcon = (ImageView) v.findViewById(R.id.iv_condition);
            leftPicture = (CircleImageView) v.findViewById(R.id.civ_left_picture);
            root = (LinearLayout) v.findViewById(R.id.root);
        }
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the inflater apply the parent's layout params.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification_list_item, parent, false);
        NotificationViewHolder vh = new NotificationViewHolder(v);
        return vh;
    }

    /**
     * Clears and refills the same list object, then redraws every row, because
     * notifyDataSetChanged gives no per-item change details; a null argument makes addAll throw
     * NullPointerException.
     */
    public void replaceItems(final ArrayList<NotificationsData> items) {
        notifications.clear();
        notifications.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final NotificationViewHolder holder, int position) {
        // The id and entity id are read once here and captured by the listeners below. Code 2 and
        // code 3 report targetId, the notification's own id, while entityId names the linked thing
        // to open, such as a post, wish, chat user, transaction or parent comment.
        NotificationsData notification = notifications.get(position);
        JSONObject primaryInfo = notification.getPrimaryInfo();
        JSONObject additionalInfo = notification.getAdditionalInfo();
        String addtionalInfoType = notification.getAdditionalInfoType();
        String notificationType = notification.getType();
        String targetId = notification.getId();
        String entityId = notification.getEntity_id();

        // A long press asks before deleting. Only the positive button reports code 3; cancel only
        // closes the dialog, so nothing is removed here and any removal is up to the listener.
        View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(activity.getString(R.string.delete_notification_msg));
                builder.setPositiveButton(activity.getString(R.string.delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        listener.onItemAction(targetId, 3);
                    }
                });
                builder.setNegativeButton(activity.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                builder.show();
                // Returning true consumes the long press, so the row's normal click listener does
                // not also fire when the finger lifts.
                return true;
            }
        };

        holder.root.setOnLongClickListener(onLongClickListener);

        holder.contentText.setText(notification.getDisplayString());
        // State 2 gets the plain white ripple and every other state value gets the notification
        // background; for example, state 0 or 1 shows the notification background.
        if (notification.getState() == 2) {
            holder.root.setBackgroundResource(R.drawable.ripple_white_background);
        } else {
            holder.root.setBackgroundResource(R.drawable.ripple_notification_background);
        }
        // A missing date and a zero timestamp are both treated as unknown. Otherwise the time is
        // shown relative to now with abbreviated units, for example a few minutes ago, and a
        // minimum resolution of 0 lets spans under a minute be shown too.
        if (notification.getCreatedAt() != null && notification.getCreatedAt().getTime() != 0) {
            CharSequence dataString =
                    DateUtils.getRelativeTimeSpanString(notification.getCreatedAt().getTime(),
                            Calendar.getInstance().getTimeInMillis(), 0L, DateUtils.FORMAT_ABBREV_RELATIVE);
            holder.timeText.setText(dataString);
        } else {
            // The time is cleared explicitly because a reused row may still show the previous
            // notification's time.
            holder.timeText.setText("");
        }

        int iconId;
        // Each known code maps to one drawable, and two codes may share one: t01 and c04 both give
        // notification_rate. A non-null code that is not in the list falls back to
        // take_point_icon, while a null code clears the icon with resource 0.
        if (notification.getIcon() != null) {
            if (notification.getIcon().equals("u01")) {
                iconId = R.drawable.notification_friend;
                holder.conditionIcon.setImageResource(iconId);
            } else if (notification.getIcon().equals("u02")) {
                iconId = R.drawable.birthday_icon;
                holder.conditionIcon.setImageResource(iconId);
            } else if (notification.getIcon().equals("u03")) {
                iconId = R.drawable.take_point_icon;
                holder.conditionIcon.setImageResource(iconId);
            } else if (notification.getIcon().equals("u04")) {
                iconId = R.drawable.small_promo_icon;
                holder.conditionIcon.setImageResource(iconId);
            } else if (notification.getIcon().equals("t01")) {
                iconId = R.drawable.notification_rate;
                holder.conditionIcon.setImageResource(iconId);
            } else if (notification.getIcon().equals("t02")) {
                iconId = R.drawable.notification_shipping;
                holder.conditionIcon.setImageResource(iconId);
            } else if (notification.getIcon().equals("t03")) {
                iconId = R.drawable.notification_alarm;
                holder.conditionIcon.setImageResource(iconId);
            } else if (notification.getIcon().equals("p01")) {
                iconId = R.drawable.like_heart;
                holder.conditionIcon.setImageResource(iconId);
            } else if (notification.getIcon().equals("p02")) {
                iconId = R.drawable.notification_comment;
                holder.conditionIcon.setImageResource(iconId);
            } else if (notification.getIcon().equals("c01")) {
                iconId = R.drawable.notification_update;
                holder.conditionIcon.setImageResource(iconId);
            } else if (notification.getIcon().equals("c02")) {
                iconId = R.drawable.notification_challenge;
                holder.conditionIcon.setImageResource(iconId);
            } else if (notification.getIcon().equals("c03")) {
                iconId = R.drawable.notification_badge;
                holder.conditionIcon.setImageResource(iconId);
            } else if (notification.getIcon().equals("c04")) {
                iconId = R.drawable.notification_rate;
                holder.conditionIcon.setImageResource(iconId);
            } else {
                iconId = R.drawable.take_point_icon;
                holder.conditionIcon.setImageResource(iconId);
            }
        } else {
            holder.conditionIcon.setImageResource(0);
        }

        // RecyclerView reuses row views, so clicks, images, the preview and the title from an
        // earlier binding are cleared first. Without this, a row whose type sets no click or image
        // would keep the last one, and tapping it would open another notification's target.
        holder.leftPicture.setOnClickListener(null);
        holder.leftPicture.setImageResource(0);
        holder.rightPicture.setImageResource(0);
        holder.rightPicture.setVisibility(View.GONE);
        holder.root.setOnClickListener(null);
        holder.titleText.setVisibility(View.GONE);

        // The first test stands alone rather than opening the else-if chain. A subcomment row
        // matches no later test, so only the comment branch and the chain below it handle the
        // other types.
        if (notificationType != null) {
            if (notificationType.equals("subcomment")) {
                if (primaryInfo != null) {
                    User user = parseUser(primaryInfo);
                    // bindUserClick first points the whole row at the user's profile. A later
                    // setOnClickListener on root replaces it, so the profile click is kept only
                    // when there is no wish or post payload to open.
                    bindUserClick(targetId, user, holder.root);
                    bindUserAvatar(targetId, user, holder.leftPicture);
                }
                if (additionalInfo != null) {
                    if (addtionalInfoType.equals("wish")) {
                        WishDataModel wish = (WishDataModel) parseAdditionalInfo(additionalInfo, addtionalInfoType);

                        bindMediaPreview(wish, holder.rightPicture, holder.titleText);

                        // Opens the comments sheet for the reply thread. child_parent_type is
                        // children and parent_comment_id is the notification's entity id, so the
                        // sheet shows the replies under that comment on the wish.
                        holder.root.setOnClickListener(v -> {
                            sendClickAnalytics(notificationType, targetId);
                            listener.onItemAction(targetId, 2);
                            CommentsFragment fragment = new CommentsFragment();
                            Bundle mBundle = new Bundle();
                            mBundle.putSerializable("child_parent_type", ChildParentCommentType.children);
                            mBundle.putString("wishId", wish.getId());
                            mBundle.putSerializable("post_flow_type", PostFlowType.wishFlow);
                            mBundle.putString("parent_comment_id", entityId);
                            fragment.setArguments(mBundle);
                            fragment.show(activity.getSupportFragmentManager(), CommentsFragment.getFragmentTag());
                        });
                    } else if (addtionalInfoType.equals("post")) {
                        Post post = (Post) parseAdditionalInfo(additionalInfo, addtionalInfoType);
                        bindMediaPreview(post, holder.rightPicture, null);
                        holder.root.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sendClickAnalytics(notificationType, targetId);
                                listener.onItemAction(targetId, 2);
                                CommentsFragment fragment = new CommentsFragment();
                                Bundle mBundle = new Bundle();
                                mBundle.putSerializable("child_parent_type", ChildParentCommentType.children);
                                mBundle.putString("postId", post.id);
                                mBundle.putSerializable("post_flow_type", PostFlowType.postFlow);
                                mBundle.putString("parent_comment_id", entityId);
                                fragment.setArguments(mBundle);
                                fragment.show(activity.getSupportFragmentManager(), CommentsFragment.getFragmentTag());
                            }
                        });
                    }
                }
            }

            // Top-level comment rows open the same comments sheet as replies, but with
            // child_parent_type parent and no parent_comment_id, so the whole comment list of the
            // wish or post is shown.
            if (notificationType.equals("comment")) {
                if (primaryInfo != null) {
                    User user = parseUser(primaryInfo);
                    bindUserClick(targetId, user, holder.root);
                    bindUserAvatar(targetId, user, holder.leftPicture);
                }
                if (additionalInfo != null) {
                    if (addtionalInfoType.equals("wish")) {
                        WishDataModel wish = (WishDataModel) parseAdditionalInfo(additionalInfo, addtionalInfoType);

                        bindMediaPreview(wish, holder.rightPicture, holder.titleText);

                        holder.root.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sendClickAnalytics(notificationType, targetId);
                                listener.onItemAction(targetId, 2);
                                CommentsFragment fragment = new CommentsFragment();
                                Bundle mBundle = new Bundle();
                                // Wish comments use the wishId key with wishFlow, and post
                                // comments use postId with postFlow. The key and the flow type
                                // must match the kind of item.
                                mBundle.putSerializable("child_parent_type", ChildParentCommentType.parent);
                                mBundle.putString("wishId", wish.getId());
                                mBundle.putSerializable("post_flow_type", PostFlowType.wishFlow);
                                fragment.setArguments(mBundle);
                                fragment.show(activity.getSupportFragmentManager(), CommentsFragment.getFragmentTag());
                            }
                        });
                    } else if (addtionalInfoType.equals("post")) {
                        Post post = (Post) parseAdditionalInfo(additionalInfo, addtionalInfoType);

                        bindMediaPreview(post, holder.rightPicture, null);

                        holder.root.setOnClickListener(v -> {
                            sendClickAnalytics(notificationType, targetId);
                            listener.onItemAction(targetId, 2);
                            CommentsFragment fragment = new CommentsFragment();
                            Bundle mBundle = new Bundle();
                            mBundle.putSerializable("child_parent_type", ChildParentCommentType.parent);
                            mBundle.putSerializable("post_flow_type", PostFlowType.postFlow);
                            mBundle.putString("postId", post.id);
                            fragment.setArguments(mBundle);
                            fragment.show(activity.getSupportFragmentManager(), CommentsFragment.getFragmentTag());
                        });
                    }
                }
            } else if (notificationType.equals("community") ||
                    notificationType.equals("communityInvitations")) {
                // community notifications get no extra binding
            } else if (notificationType.equals("user")) {
                // Both the row and the avatar open the sender's profile. bindUserAvatar also sets
                // the avatar's own click, so the two views stay separate touch targets.
                if (primaryInfo != null) {
                    User user = parseUser(primaryInfo);
                    bindUserClick(targetId, user, holder.root);
                    bindUserAvatar(targetId, user, holder.leftPicture);
                }
            } else if (notificationType.equals("friendRequest") || notificationType.equals("friendRequests")) {
                if (primaryInfo != null) {
                    User user = parseUser(primaryInfo);
                    bindUserAvatar(targetId, user, holder.leftPicture);
                    // The avatar is bound without a row-level profile click, and the row opens the
                    // pending list instead. Here the activity is started before the listener gets
                    // code 2, while most other branches report code 2 first.
                    holder.root.setOnClickListener(v -> {
                        sendClickAnalytics(notificationType, targetId);
                        Intent intent = new Intent(activity, PendingListActivity.class);
                        activity.startActivity(intent);
                        listener.onItemAction(targetId, 2);
                    });
                }
            } else if (notificationType.equals("promocode")) {
                if (primaryInfo != null) {
                    ImageInfo image = parseImageInfo(primaryInfo);
                    bindImage(image, holder.leftPicture);
                }
                // The row click is set even when there is no image payload. It sends no analytics
                // event, but it still reports code 2.
                holder.root.setOnClickListener(v -> {
                    Intent intent = new Intent(activity, KUsersPromoCodeActivity.class);
                    activity.startActivity(intent);
                    listener.onItemAction(targetId, 2);
                });
            } else if (notificationType.equals("accountSetting")) {
                if (primaryInfo != null) {
                    ImageInfo image = parseImageInfo(primaryInfo);
                    bindImage(image, holder.leftPicture);
                }
                // This click only opens account settings. It sends no analytics event and never
                // calls the listener, so the notification is not reported as opened.
                holder.root.setOnClickListener(v -> {
                    Intent intent = new Intent(activity, AccountSettingsActivity.class);
                    activity.startActivity(intent);
                });
            } else if (notificationType.equals("link")) {
                if (primaryInfo != null) {
                    ImageInfo image = parseImageInfo(primaryInfo);
                    bindImage(image, holder.leftPicture);
                }
                holder.root.setOnClickListener(v -> {
                    sendClickAnalytics(notificationType, targetId);
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    // The URL is read when the row is tapped, not when it is bound, from the
                    // notification captured in this binding.
                    intent.putExtra("web_url", notification.getUrl());
                    activity.startActivity(intent);
                    listener.onItemAction(targetId, 2);
                });
            } else if (notificationType.equals("post")) {
                // Post rows open the post detail by entity id. rightPicture is passed to the
                // navigator along with the activity, and it is made visible at the end even if no
                // preview could be loaded.
                if (primaryInfo != null) {
                    User user = parseUser(primaryInfo);
                    bindUserAvatar(targetId, user, holder.leftPicture);
                }
                if (additionalInfo != null) {
                    Post post = (Post) parseAdditionalInfo(additionalInfo, addtionalInfoType);
                    bindMediaPreview(post, holder.rightPicture, null);
                }
                holder.root.setOnClickListener(v -> {
                    sendClickAnalytics(notificationType, targetId);
                    listener.onItemAction(targetId, 2);
                    Navigator.openPostDetail(holder.rightPicture, activity, entityId, null);
                });
                // The preview slot stays visible after the reset hid it. If bindMediaPreview found
                // no image URL, it shows as an empty slot.
                holder.rightPicture.setVisibility(View.VISIBLE);
            } else if (notificationType.equals("wish")) {
                if (primaryInfo != null) {
                    User user = parseUser(primaryInfo);
                    bindUserAvatar(targetId, user, holder.leftPicture);
                }
                if (additionalInfo != null) {
                    WishDataModel wish = (WishDataModel) parseAdditionalInfo(additionalInfo, addtionalInfoType);
                    bindMediaPreview(wish, holder.rightPicture, holder.titleText);
                }
                holder.root.setOnClickListener(v -> {
                    sendClickAnalytics(notificationType, targetId);
                    listener.onItemAction(targetId, 2);
                    Navigator.openWishDetail(holder.rightPicture, activity, entityId, null);
                });
                holder.rightPicture.setVisibility(View.VISIBLE);
            } else if (notificationType.equals("badge")) {
                // A badge payload opens the badge detail page with the parsed Badge passed as the
                // badgeData extra. This uses InfoPageType.ME, so the detail opens as the viewer's
                // own badge.
                if (primaryInfo != null) {
                    final Badge badge = parseBadge(primaryInfo);
                    if (badge != null) {
                        // The click is bound only for a non-null badge. The image lookup below
                        // shows the invisible icon when there is no badge.
                        holder.root.setOnClickListener(v -> {
                            sendClickAnalytics(notificationType, targetId);
                            listener.onItemAction(targetId, 2);
                            Intent intent = new Intent(activity, BadgeDetailActivity.class);
                            intent.putExtra("badgeData", badge);
                            intent.putExtra("infoPageType", InfoPageType.ME);
                            activity.startActivity(intent);
                        });
                    }
                    // A missing badge or badge image shows invisible_icon, so a reused row does
                    // not keep the last avatar. If primaryInfo itself is null, the image stays
                    // cleared from the reset.
                    if (badge != null && badge.imageUrl != null) {
                        ApiClient2.Companion.getInstance()
                                .loadProfileImage(badge.imageUrl, holder.leftPicture, null);
                    } else {
                        holder.leftPicture.setImageResource(R.drawable.invisible_icon);
                    }
                }
            } else if (notificationType.equals("chat")) {
                if (primaryInfo != null) {
                    User user = parseUser(primaryInfo);
                    bindUserAvatar(targetId, user, holder.leftPicture);
                }
                holder.root.setOnClickListener(v -> {
                    sendClickAnalytics(notificationType, targetId);
                    listener.onItemAction(targetId, 2);
                    Intent intent = new Intent(activity, ChattingActivity.class);
                    intent.putExtra("current_page_uid", entityId);
                    // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing ChattingActivity to the
                    // front instead of stacking a second one. The user id extra then reaches that
                    // instance as a new intent.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    activity.startActivity(intent);
                });
            } else if (notificationType.equals("transaction")) {
                if (primaryInfo != null) {
                    User user = parseUser(primaryInfo);
                    bindUserAvatar(targetId, user, holder.leftPicture);
                }
                // Transaction payloads can be a wish, a post or neither. bindMediaPreview handles
                // all three, and for the other cases it clears the preview image without showing
                // the slot.
                if (additionalInfo != null) {
                    Object info = parseAdditionalInfo(additionalInfo, addtionalInfoType);
                    bindMediaPreview(info, holder.rightPicture, holder.titleText);
                }
                holder.root.setOnClickListener(v -> {
                    sendClickAnalytics(notificationType, targetId);
                    listener.onItemAction(targetId, 2);
                    Intent intent = new Intent(activity, CNTransactionActivity.class);
                    intent.putExtra("transID", entityId);
                    activity.startActivity(intent);
                });
            } else if (notificationType.equals("upgrade")) {
                if (primaryInfo != null) {
                    ImageInfo image = parseImageInfo(primaryInfo);
                    bindImage(image, holder.leftPicture);
                }
                // Opens the app's own store listing, found from activity.getPackageName(). The
                // first attempt targets one named store activity. If that component is not
                // installed, startActivity throws ActivityNotFoundException and the catch opens a
                // web store page for the same package name instead.
                holder.root.setOnClickListener(v -> {
                    sendClickAnalytics(notificationType, targetId);
                    listener.onItemAction(targetId, 2);
                    final String appPackageName = activity.getPackageName();
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)).setClassName("com.tencent.android.qqdownloader", "com.tencent.pangu.link.LinkProxyActivity"));
                    } catch (ActivityNotFoundException anfe) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://sj.qq.com/myapp/detail.htm?apkName=" + appPackageName)));
                    }
                });
            } else if (notificationType.equals("rating")) {
                if (primaryInfo != null) {
                    User user = parseUser(primaryInfo);
                    bindUserAvatar(targetId, user, holder.leftPicture);
                }
                holder.root.setOnClickListener(v -> {
                    sendClickAnalytics(notificationType, targetId);
                    listener.onItemAction(targetId, 2);
                    Intent intent = new Intent(activity, FeedbacksActivity.class);
                    // The member id of the signed-in user is passed, not the sender's id, so the
                    // feedback page opened is the viewer's own.
                    intent.putExtra("current_page_uid", ApiClient2.Companion.getInstance().getMemberId());
                    activity.startActivity(intent);
                });
            } else if (notificationType.equals("custom")) {
                // Custom rows reuse the notification URL as the avatar image source. With no URL
                // they show take_point_icon, the same drawable used as the fallback icon above.
                if (notification.getUrl() != null) {
                    ApiClient2.Companion.getInstance().
                            loadProfileImage(notification.getUrl(), holder.leftPicture, null);
                } else {
                    holder.leftPicture.setImageResource(R.drawable.take_point_icon);
                }

                // The web view opens only when a URL is present, but analytics and code 2 are sent
                // on every tap, so a custom row without a URL is still reported as opened.
                holder.root.setOnClickListener(v -> {
                    if (notification.getUrl() != null) {
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("web_url", notification.getUrl());
                        activity.startActivity(intent);
                    }
                    sendClickAnalytics(notificationType, targetId);
                    listener.onItemAction(targetId, 2);
                });
            }
        }
    }

    /**
     * Builds one NotificationClick event with the notification type and id as its custom fields,
     * then hands it to the default AppUtils tracker. Callers pass the type string unchanged, for
     * example chat or badge.
     */
    public final void sendClickAnalytics(String type, String uuid) {
        AppUtils.createDefault().trackEvent(
                AnalyticsEventData.CommonBuilder.builder()
                        .setEventType(AnalyticsEventType.NotificationClick)
                        .genCustomBuilder()
                        .setType(type)
                        .setUuid(uuid)
                        .build()
        );
    }

    /**
     * Each parse helper fills a fresh model from the JSON object through that model's own
     * deserializer. Nothing is shared between calls, so one row's parsing cannot change another's.
     */
    public final User parseUser(JSONObject userOb) {
        return new User().deserializeFromJsonOb(userOb);
    }

    public final WishDataModel parseWish(JSONObject wishOb) {
        return new WishDataModel().deserializeFromJsonOb(wishOb);
    }

    public final Post parsePost(JSONObject postOb) {
        return new Post().deserializeFromJsonOb(postOb);
    }

    /**
     * The ImageInfo is created here before fromJson fills it, so the returned value is never null,
     * even when the JSON lacks image fields.
     */
    public final ImageInfo parseImageInfo(JSONObject ob) {
        ImageInfo image = new ImageInfo();
        image.fromJson(ob);
        return image;
    }

    public final Badge parseBadge(JSONObject ob) {
        return new Badge().deserializeFromJsonOb(ob);
    }

    /**
     * Only the wish and post types are parsed. Any other type, or null, gives null, and callers
     * that cast the result to WishDataModel or Post then get null.
     */
    public final Object parseAdditionalInfo(JSONObject ob, String type) {
        if (type != null) {
            if (type.equals("wish")) {
                return parseWish(ob);
            } else if (type.equals("post")) {
                return parsePost(ob);
            }
        }
        return null;
    }

    /**
     * A null user leaves the view's current click listener as it was. In onBindViewHolder that is
     * the null listener from the reset, or a listener set earlier in the same binding.
     */
    public final void bindUserClick(String targetId, User user, View view) {
        if (user != null) {
            view.setOnClickListener(v -> {
                Navigator.openProfile(activity, user, null, null);
                listener.onItemAction(targetId, 2);
            });
        }
    }

    /**
     * Binding an avatar also makes it open the profile. Users without an image URL get
     * profile_placeholder, and a null user leaves the avatar as the reset left it.
     */
    public final void bindUserAvatar(String targetId, User user, ImageView view) {
        if (user != null) {
            bindUserClick(targetId, user, view);
            if (user.imageUrl != null) {
                ApiClient2.Companion.getInstance()
                        .loadProfileImage(user.imageUrl, view, null);
            } else {
                view.setImageResource(R.drawable.profile_placeholder);
            }
        }
    }

    /**
     * The non-user image path uses the generic placeholder, not the profile one, when the payload
     * has no URL.
     */
    public final void bindImage(ImageInfo image, ImageView view) {
        if (image != null) {
            if (image.getImageUrl() != null) {
                ApiClient2.Companion.getInstance()
                        .loadProfileImage(image.getImageUrl(), view, null);
            } else {
                view.setImageResource(R.drawable.placeholder);
            }
        }
    }

    /**
     * Takes the preview URL from a post's image, or from a wish's background image. Only a wish
     * changes the title, so callers pass null for the title with posts. Any other model, including
     * null, just clears the image.
     */
    public final void bindMediaPreview(Object model, ImageView view, TextView title) {
        String mediaUrl = null;

        if (model instanceof Post) {
            Post post = (Post) model;
            mediaUrl = post.getImageUrl();

        } else if (model instanceof WishDataModel) {
            WishDataModel wish = (WishDataModel) model;
            // For a wish, the title view must not be null. The title is shown in the background's
            // text color, and Color.parseColor throws IllegalArgumentException if the formatted
            // color string cannot be parsed.
            mediaUrl = wish.getBackground().getBackgroundImageUrl();
            title.setVisibility(View.VISIBLE);
            title.setText(wish.getTitle());
            title.setText(wish.getTitle());
            title.setTextColor(Color.parseColor(wish.getBackground().getFormattedTextColor()));
        }
        // A found URL also makes the preview visible. With no URL, only the image is cleared and
        // the visibility stays as the caller set it, which is gone after the reset unless the
        // branch makes it visible.
        if (mediaUrl != null) {
            view.setVisibility(View.VISIBLE);
            ApiClient2.Companion.getInstance()
                    .loadProfileImage(mediaUrl, view, null);
        } else {
            view.setImageResource(0);
        }
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public long getItemId(int i) {
        // The item id is the String hashCode of the notification id, widened to long, so the same
        // id always gives the same value from one binding to the next.
        return notifications.get(i).getId().hashCode();
    }

    /**
     * Implemented by the screen that owns the list, which decides what the action codes do.
     */
    public interface OnItemActionListener {
        /**
         * Callback to handle user interaction with a notification item.
         *
         * @param id     notification id
         * @param action type of action: 3 to delete the notification,
         *               2 when the notification was opened
         */
        void onItemAction(String id, int action);
    }
}
