/*
 * Renders a chat conversation. A message whose sender id equals the signed-in member id becomes a
 * right-side bubble, and any other message becomes a left-side bubble with the sender's name and
 * avatar. The body type picks the content: 1 is text, 2 is a photo sized by its aspect ratio, and
 * 3 is replaced by an italic forbidden-content notice. An own message with no server _id counts as
 * still sending: it shows a spinner, has no long-press actions, and a photo is decoded through
 * CommonUtils instead of being loaded by ApiClient2. itemMaxWidth, set when a holder is created,
 * caps both the text width and the photo size. Long presses open MessageActionDialog with the
 * LikeListener, and photo taps open EnlargePhotoActivity.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wang.avi.AVLoadingIndicatorView;
import com.galsavo.taptotcn.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import valrivan.steven.activities.EnlargePhotoActivity;
import valrivan.steven.datamodels.ChatMsgDataModel;
import valrivan.steven.datamodels.User;

import app.api.ApiClient2;
import app.base.Navigator;
import app.listeners.LikeListener;
import app.util.AppUtils;
import app.util.CommonUtils;
import app.dialog.MessageActionDialog;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {
    public List<ChatMsgDataModel> messages = new ArrayList<>();
    /**
     * Read once as a field initializer when the adapter is built; a null value makes every message
     * render on the left side.
     */
    public String currentUserId = ApiClient2.Companion.getInstance().getMemberId();
    /**
     * Half of the parent's measured width, for example 1080 px gives 540; it is written in
     * onCreateViewHolder and read for every bind.
     */
    public int itemMaxWidth;
    public LikeListener listener;
    public Activity activity;

    /**
     * The clear runs on a fresh list; the caller's messages are then copied in.
     */
    public ChatAdapter(Activity activity, final ArrayList<ChatMsgDataModel> messages, final LikeListener listener) {
        this.messages.clear();
        this.listener = listener;
        this.messages.addAll(messages);
        this.activity = activity;
    }

    /**
     * Lets the anonymous listeners below reach the activity, since inside them `this` is the
     * listener.
     */
    public static Activity getActivity(ChatAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public long getItemId(int position) {
        // Prefers the server id, then the local temporary id, then the position, so a message's id
        // changes once the server assigns its _id.
        if (messages.get(position).get_id() != null) {
            return messages.get(position).get_id().hashCode();
        }
        if (messages.get(position).getTmp_id() != null) {
            return messages.get(position).getTmp_id().hashCode();
        }
        return position;
    }

    public void updateMessages(ArrayList<ChatMsgDataModel> messages) {
        this.messages.clear();
        this.messages.addAll(messages);
        notifyDataSetChanged();
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_list_item, parent, false);
        itemMaxWidth = parent.getMeasuredWidth() / 2;
        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {
        final LinearLayout leftChat = holder.leftChat;
        final LinearLayout rightChat = holder.rightChat;
        final FrameLayout textCard = holder.textCard;
        final FrameLayout hisTextCard = holder.hisTextCard;
        final TextView name = holder.hisNameText;
        final AVLoadingIndicatorView sendingIndicator = holder.sendingIndicator;
        final FrameLayout photoHisCard = holder.photoHisCard;
        final FrameLayout photoMeCard = holder.photoMeCard;
        final TextView hsViw = holder.hisMessageText;
        final TextView hsTimeViw = holder.hisTimeText;
        final TextView msViw = holder.myMessageText;
        final TextView msTimeViw = holder.myTimeText;
        final CircleImageView hisAvatar = holder.hisAvatar;
        RelativeLayout rootView = holder.rootView;
        SimpleDraweeView photoMe = holder.mePhoto;
        SimpleDraweeView photoHis = holder.hisPhoto;
        // Texts are cleared on every bind because recycled holders keep the previous message's
        // text and time.
        hsViw.setMaxWidth(itemMaxWidth);
        msViw.setMaxWidth(itemMaxWidth);
        hsViw.setText("");
        msViw.setText("");
        msTimeViw.setText("");
        hsTimeViw.setText("");
        final ChatMsgDataModel message = messages.get(position);
        final User sender = message.getSender();
        // The sender and its id must be non-null, since equals is called on the id below.
        String id = message.getSender().id;
        // Photo size follows the image's aspect ratio, capped at half the list width
        int vWidth = 0;
        int vHeight = 0;
        double ratio = message.getRatio();
        // The ratio is width over height. With itemMaxWidth 540, ratio 1.5 gives 540x360, ratio
        // 0.75 gives 405x540, and ratio 0 leaves a 0x0 size.
        if (ratio != 0) {
            if (ratio > 1) {
                vWidth = itemMaxWidth;
                vHeight = (int)(vWidth / ratio);
            }else if (ratio == 1){
                vWidth = itemMaxWidth;
                vHeight = itemMaxWidth;
            }else {
                vHeight = itemMaxWidth;
                vWidth = (int)(vHeight * ratio);
            }
        }
        FrameLayout.LayoutParams params = new  FrameLayout.LayoutParams(vWidth, vHeight);
        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(vWidth, vHeight);
        // LayoutParams margins are in pixels, not dp.
        cardParams.rightMargin = 6;
        cardParams.leftMargin = 6;
        cardParams.topMargin = 6;
        cardParams.bottomMargin = 6;

        // An own message goes on the right; equals returns false for a null currentUserId.
        if (id.equals(currentUserId)) {
            rightChat.setVisibility(View.VISIBLE);
            leftChat.setVisibility(View.GONE);
            // A server _id means the message was delivered, so the spinner goes away and actions
            // become available.
            if (message.get_id() != null) {
                sendingIndicator.setVisibility(View.GONE);
                // Forbidden messages get no action dialog; returning false leaves the long click
                // unconsumed, unlike the photo handler, which returns true.
                if(message.getBodyType() != 3){
                    rightChat.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            MessageActionDialog dialog = new MessageActionDialog(getActivity(ChatAdapter.this));
                            dialog.showMessageActions(listener, message.get_id(), message.getBody());
                            return false;
                        }
                    });
                } else {
                    rightChat.setOnLongClickListener(null);
                }
            } else {
                // Still pending: show the spinner and remove any long-press handler left from a
                // recycled row.
                sendingIndicator.setVisibility(View.VISIBLE);
                rightChat.setOnLongClickListener(null);
            }
            if (message.getBodyType() == 1) {
                textCard.setVisibility(View.VISIBLE);
                // Resource 0 clears a photo left over from a previous bind before the card is
                // hidden.
                photoMe.setImageResource(0);
                photoMeCard.setVisibility(View.GONE);
                msViw.setText(message.getBody());
                msViw.setTypeface(null, Typeface.NORMAL);
            } else if (message.getBodyType() == 2){
                textCard.setVisibility(View.GONE);
                photoMeCard.setVisibility(View.VISIBLE);
                photoMe.setLayoutParams(params);
                photoMeCard.setLayoutParams(cardParams);
                // Only a delivered photo is fetched remotely and gets tap and long-press handlers.
                if(message.get_id() != null){
                    ApiClient2.Companion.getInstance().loadProfileImage(message.getMediaUrl(), photoMe, null);
                    photoMe.setOnClickListener(view -> {
                        Intent intent = new Intent(activity, EnlargePhotoActivity.class);
                        intent.putExtra("imageUrl", message.getMediaUrl());
                        activity.startActivity(intent);
                    });
                    photoMe.setOnLongClickListener(view -> {
                        MessageActionDialog dialog = new MessageActionDialog(getActivity(ChatAdapter.this));
                        dialog.showMessageActions(listener, message.get_id(), message.getBody());
                        return true;
                    });
                } else {
                    photoMe.setOnClickListener(null);
                    photoMe.setOnLongClickListener(null);
                    // A pending photo is decoded from its media URL through CommonUtils, and its
                    // handlers are removed.
                    photoMe.setImageBitmap(CommonUtils.decodeScaledBitmap(activity, message.getMediaUrl()));
                }
            } else if(message.getBodyType() == 3){
                textCard.setVisibility(View.VISIBLE);
                photoMe.setImageResource(0);
                photoMeCard.setVisibility(View.GONE);
                msViw.setText(getActivity(this).getString(R.string.common_forbidden_content));
                msViw.setTypeface(null, Typeface.ITALIC);
            }
            // Over 60000 ms (one minute) old gives an abbreviated relative span; anything newer,
            // including a time ahead of the clock, gives the "a moment" string, and a null time
            // leaves the field blank.
            if (message.getCreated_at() != null) {
                long time = AppUtils.createDefault().parseIsoMillis(message.getCreated_at());
                Calendar calendar = Calendar.getInstance(Locale.getDefault());
                long now = calendar.getTimeInMillis();
                if (now - time > 60000) {
                    CharSequence fTime = DateUtils.getRelativeTimeSpanString(time, now, 0,
                            DateUtils.FORMAT_ABBREV_RELATIVE);
                    msTimeViw.setText(fTime);
                } else {
                    msTimeViw.setText(getActivity(this).getString(R.string.friends_chat_amoment));
                }
            }
        } else {
            // Someone else's message: hide the own-side layout and show the sender's name.
            rightChat.setVisibility(View.GONE);
            leftChat.setVisibility(View.VISIBLE);
            name.setText(message.getSender().displayName);
            if (message.getBodyType() == 1) {
                hisTextCard.setVisibility(View.VISIBLE);
                hsViw.setText(message.getBody());
                photoHis.setImageResource(0);
                photoHisCard.setVisibility(View.GONE);
                hsViw.setTypeface(null, Typeface.NORMAL);
            } else if(message.getBodyType() == 2){
                hisTextCard.setVisibility(View.GONE);
                photoHisCard.setVisibility(View.VISIBLE);
                photoHis.setLayoutParams(params);
                photoHisCard.setLayoutParams(cardParams);
                // Photos from others are always fetched through ApiClient2, with no pending state.
                ApiClient2.Companion.getInstance().loadProfileImage(message.getMediaUrl(), photoHis, null);
                photoHis.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(ChatAdapter.this), EnlargePhotoActivity.class);
                        intent.putExtra("imageUrl", message.getMediaUrl());
                        getActivity(ChatAdapter.this).startActivity(intent);
                    }
                });
            } else if (message.getBodyType() == 3){
                hisTextCard.setVisibility(View.VISIBLE);
                photoHis.setImageResource(0);
                photoHisCard.setVisibility(View.GONE);
                hsViw.setText(getActivity(this).getString(R.string.common_forbidden_content));
                hsViw.setTypeface(null, Typeface.ITALIC);
            }
            // Both a null and an empty avatar URL fall back to the placeholder.
            if (sender.getImageUrl() == null || sender.getImageUrl().isEmpty()) {
                hisAvatar.setImageResource(R.drawable.profile_placeholder);
            } else {
                ApiClient2.Companion.getInstance().loadProfileImage(sender.getImageUrl(), hisAvatar, null);
            }
            hisAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.openProfile(getActivity(ChatAdapter.this), sender, name, hisAvatar);
                }
            });
            // Same one-minute rule as for own messages, written into the left-side time field.
            if (message.getCreated_at() != null) {
                long time = AppUtils.createDefault().parseIsoMillis(message.getCreated_at());
                Calendar calendar = Calendar.getInstance(Locale.getDefault());
                long now = calendar.getTimeInMillis();
                if (now - time > 60000) {
                    CharSequence fTime = DateUtils.getRelativeTimeSpanString(time, now, 0,
                            DateUtils.FORMAT_ABBREV_RELATIVE);
                    hsTimeViw.setText(fTime);
                } else {
                    hsTimeViw.setText(getActivity(this).getString(R.string.friends_chat_amoment));
                }
            }
        }
    }

    /**
     * The card fields are declared as CardView, which extends FrameLayout, so onBindViewHolder can
     * hold them as FrameLayout.
     */
    static public class ChatViewHolder extends RecyclerView.ViewHolder {
        public CardView hisTextCard;
        public CardView textCard;
        public CardView photoHisCard;
        public CardView photoMeCard;
        public AVLoadingIndicatorView sendingIndicator;

        public TextView hisNameText;
        public TextView myMessageText;
        public TextView myTimeText;
        public TextView hisMessageText;
        public TextView hisTimeText;

        public SimpleDraweeView mePhoto;
        public SimpleDraweeView hisPhoto;

        public LinearLayout leftChat;
        public LinearLayout rightChat;

        public RelativeLayout rootView;
        public CircleImageView hisAvatar;


        public ChatViewHolder(View view) {
            super(view);
            photoHisCard = view.findViewById(R.id.card_photo_his);
            photoMeCard = view.findViewById(R.id.card_photo_me);
            hisTextCard = view.findViewById(R.id.his_card_text);
            textCard = view.findViewById(R.id.card_text);
            sendingIndicator = view.findViewById(R.id.av_local_sending);
            hisNameText = view.findViewById(R.id.txt_his_name);
            hisMessageText = view.findViewById(R.id.msg_his);
            hisTimeText = view.findViewById(R.id.time_his);
            myMessageText = view.findViewById(R.id.msg_me);
            myTimeText = view.findViewById(R.id.time_me);

            leftChat = view.findViewById(R.id.left_chat);
            rightChat = view.findViewById(R.id.right_chat);

            rootView = view.findViewById(R.id.rootView);
            hisAvatar = view.findViewById(R.id.c_his);
            mePhoto = view.findViewById(R.id.photo_me);
            hisPhoto = view.findViewById(R.id.photo_his);
        }
    }
}
