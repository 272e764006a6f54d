/*
 * Shows a threaded comment list at one of the levels given by ChildParentCommentType. At parent
 * level a row can host a nested adapter of its replies. At children level the list starts with a
 * header row for the replied-to comment. At childrenInParent level, the last of more than three
 * rows becomes a "see all replies" footer. getItemViewType picks header, comment or footer;
 * onCreateViewHolder inflates the matching holder and records half the parent width;
 * onBindViewHolder fills the row and sends taps to the CommentActionListener, which has to be set
 * before any row is tapped.
 */
package app.adapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavo.taptotcn.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import valrivan.steven.activities.EnlargePhotoActivity;
import valrivan.steven.datamodels.Comments;
import valrivan.steven.datamodels.User;
import valrivan.steven.utils.WrapContentLinearLayoutManager;

import app.base.Navigator;
import app.api.ApiClient2;
import app.enums.ChildParentCommentType;
import app.util.AppUtils;
import app.util.CommonUtils;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order. At children level, index 0 holds the head comment once setHeadComment
     * or updateComments has run.
     */
    public List<Comments> comments = new ArrayList<>();
    public Activity activity;
    /**
     * Chooses the row types, the indentation and which taps report what, so it is fixed for the
     * adapter's life.
     */
    public ChildParentCommentType commentLevel;
    /**
     * Read once when the adapter is built. Rows whose poster id equals it get the long-press
     * action menu.
     */
    public String currentUserId = ApiClient2.Companion.getInstance().getMemberId();
    /**
     * Stored only by a setHeadComment call made while it is still null. The header row, the header
     * like toggle and the footer tap all read it.
     */
    public Comments headComment;
    public boolean hideReply;
    /**
     * Total reply count shown in the footer text. It stays 0 unless setReplyCount is called.
     */
    public int replyCount;
    public CommentActionListener listener;
    /**
     * Written in onCreateViewHolder and read when binding to size image comments, so it is 0 until
     * a holder has been created.
     */
    public int itemWidth;

    /**
     * Copies the given list, so later changes to subList do not change the rows.
     */
    public CommentAdapter(Activity activity, ArrayList<Comments> subList, ChildParentCommentType type) {
        comments.clear();
        comments.addAll(subList);
        this.commentLevel = type;
        this.activity = activity;
    }

    /**
     * At children level the given comment replaces row 0, or becomes row 0 when the list is empty,
     * and all rows are redrawn. At other levels only the headComment field may change and nothing
     * is redrawn.
     */
    public void setHeadComment(Comments comment) {
        if (headComment == null) {
            headComment = comment;
        }

        if (commentLevel == ChildParentCommentType.children) {
            if (comments.size() > 0) {
                comments.set(0, comment);
            } else {
                comments.add(0, comment);
            }
            notifyDataSetChanged();
        }
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the hash of the comment id so an item keeps its id when rows shift. A null comment
        // or a null id falls back to the position.
        if (comments.get(position) != null) {
            if (comments.get(position).getId() != null) {
                return comments.get(position).getId().hashCode();
            }
            return position;
        }

        return position;
    }

    // 1: head comment, 2: comment, 3: "see all replies" footer
    @Override
    public int getItemViewType(int position) {
        // At children level row 0 is a header only while headComment is set. Every other row, and
        // every row at parent level, is a plain comment.
        if (commentLevel == ChildParentCommentType.children) {
            if (position == 0 && headComment != null) {
                return 1;
            }
            return 2;
        } else if (commentLevel == ChildParentCommentType.childrenInParent) {
            // With 4 rows, positions 0 to 2 are comments and position 3 becomes the footer, so the
            // fourth comment's own content is not drawn. With 3 or fewer rows there is no footer.
            if (position == comments.size() - 1 && comments.size() > 3) {
                return 3;
            }
            return 2;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        // Image comments are fitted into a square of itemWidth. With itemWidth 540, ratio 1.5
        // gives 540 by 360 and ratio 0.5 gives 270 by 540. Ratio 0 or a null comment leaves both
        // sizes at 0.
        int avatarWidth = 0, avatarHeight = 0;
        User poster = null;
        // The item is read at the holder's current adapter position, while the listeners below
        // capture the position argument.
        Comments comment = comments.get(holder.getAdapterPosition());
        if (comment != null) {
            poster = comment.getPoster();
            double ratio = comment.getRatio();
            if (ratio != 0) {
                if (ratio > 1) {
                    avatarWidth = itemWidth;
                    avatarHeight = (int) (avatarWidth / ratio);
                } else if (ratio == 1) {
                    avatarWidth = itemWidth;
                    avatarHeight = itemWidth;
                } else {
                    avatarHeight = itemWidth;
                    avatarWidth = (int) (avatarHeight * ratio);
                }
            }
        }

        // Two param objects of the same size are needed because the photo sits in a FrameLayout
        // and the card in a LinearLayout. The card also gets 6 px margins on every side.
        FrameLayout.LayoutParams frmLayoutParams = new FrameLayout.LayoutParams(avatarWidth, avatarHeight);
        LinearLayout.LayoutParams linLayoutParams = new LinearLayout.LayoutParams(avatarWidth, avatarHeight);
        linLayoutParams.rightMargin = 6;
        linLayoutParams.leftMargin = 6;
        linLayoutParams.topMargin = 6;
        linLayoutParams.bottomMargin = 6;


        switch (viewType) {
            case 1:
                HeaderCommentViewHolder parentHolder = (HeaderCommentViewHolder) holder;

                CircleImageView memberCircle = parentHolder.memberAvatar;
                ImageView likeImage = parentHolder.likeHeart;
                LinearLayout rootLayout = parentHolder.rootLayout;
                TextView subCommentText = parentHolder.subCommentText;
                TextView commentUserName = parentHolder.userNameText;
                TextView commentContent = parentHolder.commentText;
                TextView isEdittedText = parentHolder.editedLabel;
                FrameLayout cardView = parentHolder.cardPhoto;
                TextView likeText = parentHolder.likeText;
                SimpleDraweeView imagePhoto = parentHolder.photoImage;
                // Tapping the reply text on the header passes its row position; tapping anywhere
                // else on the header passes -1.
                subCommentText.setOnClickListener((view) -> {
                    listener.focusReplyInput(position);
                });

                TextView timeText = parentHolder.displayDateText;
                // The else branch clears the listener because holders are recycled and would
                // otherwise keep the long press of a previous row's owner. Header actions are
                // always reported as parent level.
                if (poster != null && poster.id.equals(currentUserId)) {
                    rootLayout.setOnLongClickListener(view -> {
                        listener.showCommentActions(comment, ChildParentCommentType.parent);
                        return false;
                    });


                } else {
                    rootLayout.setOnLongClickListener(null);
                }

                rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.focusReplyInput(-1);
                    }
                });
                timeText.setText(formatTime(comment.getCreated_at()));

                // Visibility is set in both branches so a recycled holder does not keep the label
                // from an edited comment.
                if (!comment.isEditted()) {
                    isEdittedText.setVisibility(View.GONE);
                } else {
                    isEdittedText.setVisibility(View.VISIBLE);
                }
                if (poster != null && poster.getImageUrl() != null && poster.getImageUrl().length() > 0) {
                    ApiClient2.Companion.getInstance().loadProfileImage(poster.getImageUrl(), memberCircle, null);
                } else {
                    memberCircle.setImageResource(R.drawable.profile_placeholder);
                }
                User commentPoster = poster;
                memberCircle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Navigator.openProfile(activity, commentPoster, commentUserName, memberCircle);
                    }
                });

                commentUserName.setText(poster != null ? poster.displayName : null);
                // Type 1 is plain text, type 2 is an image, and any other value shows the
                // forbidden-content string in gray italics. Color and typeface are reset each time
                // because a recycled holder may still carry the italic style.
                if (comment.getCommentType() == 1) {
                    commentContent.setVisibility(View.VISIBLE);
                    commentContent.setText(comment.getContent());
                    commentContent.setTextColor(ContextCompat.getColor(activity, R.color.pure_black));
                    cardView.setVisibility(View.GONE);
                    commentContent.setTypeface(null, Typeface.NORMAL);

                } else if (comment.getCommentType() == 2) {
                    //image
                    cardView.setVisibility(View.VISIBLE);
                    commentContent.setVisibility(View.GONE);
                    // The photo takes the size worked out from the ratio. A tap opens
                    // EnlargePhotoActivity with the media URL and a scene transition. The long
                    // press returns false, so it is not consumed.
                    imagePhoto.setLayoutParams(frmLayoutParams);
                    cardView.setLayoutParams(linLayoutParams);
                    ApiClient2.Companion.getInstance().loadProfileImage(comment.getMediaUrl(), imagePhoto, null);
                    imagePhoto.setOnClickListener(view -> {
                        Intent intent = new Intent(activity, EnlargePhotoActivity.class);
                        intent.putExtra("imageUrl", comment.getMediaUrl());
                        activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
                    });
                    imagePhoto.setOnLongClickListener(view -> false);
                } else {
                    commentContent.setVisibility(View.VISIBLE);
                    commentContent.setTextColor(ContextCompat.getColor(activity, R.color.iron_gray));
                    commentContent.setText(activity.getString(R.string.common_forbidden_content));
                    cardView.setVisibility(View.GONE);
                    commentContent.setTypeface(null, Typeface.ITALIC);
                }

                // Counts above 1 use the plural string and exactly 1 uses the singular one. A
                // count of 0 or less hides the text.
                if (comment.getLikeCount() > 0) {
                    if (comment.getLikeCount() > 1) {
                        likeText.setText(String.format(activity.getString(R.string.give_post_likes), comment.getLikeCount()));
                    } else {
                        likeText.setText(String.format(activity.getString(R.string.give_post_likes_single), comment.getLikeCount()));
                    }

                    likeText.setVisibility(View.VISIBLE);

                } else {
                    likeText.setVisibility(View.GONE);

                }

                // The header like toggle flips the stored headComment's flag and redraws every row
                // before telling the listener. The two-argument deleteComment is the call used to
                // remove a like.
                if (comment.isiLiked()) {
                    likeImage.setImageResource(R.drawable.like_heart);
                    likeImage.setOnClickListener(view -> {
                        headComment.setiLiked(false);
                        notifyDataSetChanged();
                        listener.deleteComment(comment.getId(), ChildParentCommentType.parent);
                    });
                } else {
                    likeImage.setImageResource(R.drawable.gray_like);
                    likeImage.setOnClickListener(view -> {
                        headComment.setiLiked(true);
                        notifyDataSetChanged();
                        listener.likeComment(comment.getId(), ChildParentCommentType.parent);
                    });


                }

                break;
            case 2:
                // Comment rows are used at every level. Their behaviour depends on commentLevel
                // rather than on the row position.
                CommentViewHolder commentHolder = (CommentViewHolder) holder;
                TextView isEdittedTxt = commentHolder.editedLabel;
                LinearLayout commentRootLayout = commentHolder.rootLayout;
                TextView subLikeText = commentHolder.likeText;
                TextView tvSubComment = commentHolder.subCommentText;
                CircleImageView subMemberAvatar = commentHolder.memberAvatar;
                TextView subCommenterName = commentHolder.userNameText;
                LinearLayout headRoot = commentHolder.userPageLayout;
                TextView content = commentHolder.commentText;
                RecyclerView subcommentsList = commentHolder.subCommentList;
                TextView displayTime = commentHolder.displayDateText;
                ImageView subLikeHeart = commentHolder.likeHeart;
                CardView imageCardView = commentHolder.cardPhoto;
                SimpleDraweeView subMemberImage = commentHolder.photoImage;

                if (!comment.isEditted()) {
                    isEdittedTxt.setVisibility(View.GONE);
                } else {
                    isEdittedTxt.setVisibility(View.VISIBLE);
                }

                // At parent level, the reply text starts a reply with this row's position, the
                // comment id and the poster's display name. A tap on the row calls the
                // single-argument deleteComment with the comment id.
                if (commentLevel == ChildParentCommentType.parent) {
                    //set click listener on reply sub comment rec.
                    tvSubComment.setOnClickListener((view) -> {
                        listener.startReply(position, comment.getId(), comment.getPoster().displayName);
                    });

                    //handle visiblity of reply
                    if (hideReply) {
                        tvSubComment.setVisibility(View.GONE);
                    } else {
                        tvSubComment.setVisibility(View.VISIBLE);
                    }

                    commentRootLayout.setOnClickListener((view) -> {
                        listener.deleteComment(comment.getId());
                    });


                } else {
                    // Below parent level replies cannot be started from a row, so the reply text
                    // is always hidden.
                    tvSubComment.setVisibility(View.GONE);

                    if (commentLevel == ChildParentCommentType.children) {
                        // Reply rows at children level are indented 32 dp, converted to pixels
                        // with the screen density; at density 3.0 that is 96 px. The values -1 and
                        // -2 are MATCH_PARENT and WRAP_CONTENT.
                        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, activity.getResources().getDisplayMetrics());
                        LinearLayout.LayoutParams commentLayoutParams = new LinearLayout.LayoutParams(-1, -2);
                        commentLayoutParams.leftMargin = margin;
                        commentRootLayout.setLayoutParams(commentLayoutParams);
                    }


                }

                // The long press reports the comment together with this adapter's own level, so
                // the host can tell which list it came from.
                if (poster != null && poster.getId().equals(currentUserId)) {
                    commentRootLayout.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            listener.showCommentActions(comment, commentLevel);
                            return false;
                        }
                    });
                } else {
                    commentRootLayout.setOnLongClickListener(null);
                }


                displayTime.setText(formatTime(comment.getCreated_at()));


                ArrayList<Comments> subList = new ArrayList<>();


                if (comment.getSubComments() != null && comment.getSubComments().size() > 0) {
                    subList.addAll(comment.getSubComments());
                }

                // Only parent rows show replies. A new childrenInParent adapter is built on every
                // bind; it shares this listener and takes this comment as its head, so its footer
                // tap reports this comment's id.
                if (commentLevel == ChildParentCommentType.parent && subList.size() > 0) {
                    subcommentsList.setVisibility(View.VISIBLE);
                    CommentAdapter adapter = new CommentAdapter(this.activity, subList, ChildParentCommentType.childrenInParent);
                    adapter.setListener(listener);
                    adapter.setHeadComment(comment);

                    // With more than 3 replies the nested list's last row is a footer, so the
                    // total count goes into its text. Otherwise replyCount stays 0 and there is no
                    // footer row.
                    if (subList.size() > 3) {
                        adapter.setReplyCount(comment.getSubCommentTotalCount());
                    }

                    subcommentsList.setAdapter(adapter);
                    subcommentsList.setLayoutManager(new WrapContentLinearLayoutManager(this.activity));
                    // Nested scrolling is turned off so the inner list does not scroll on its own
                    // and the outer list handles the gesture.
                    ViewCompat.setNestedScrollingEnabled(subcommentsList, false);


                } else {
                    subcommentsList.setVisibility(View.GONE);
                }


                if (comment.getLikeCount() > 0) {

                    if (comment.getLikeCount() > 1) {
                        subLikeText.setText(String.format(activity.getString(R.string.give_post_likes), comment.getLikeCount()));
                    } else {
                        subLikeText.setText(String.format(activity.getString(R.string.give_post_likes_single), comment.getLikeCount()));
                    }

                    subLikeText.setVisibility(View.VISIBLE);

                } else {
                    subLikeText.setVisibility(View.GONE);

                }


                // Unlike the header, comment rows swap the heart icon at once without changing the
                // comment's flag. They then pass the id and this level to the listener.
                if (comment.isiLiked()) {
                    subLikeHeart.setImageResource(R.drawable.like_heart);
                    subLikeHeart.setOnClickListener(view -> {
                        subLikeHeart.setImageResource(R.drawable.gray_like);
                        listener.deleteComment(comment.getId(), commentLevel);
                    });
                } else {
                    subLikeHeart.setImageResource(R.drawable.gray_like);
                    subLikeHeart.setOnClickListener(view -> {
                        subLikeHeart.setImageResource(R.drawable.like_heart);
                        listener.likeComment(comment.getId(), commentLevel);

                    });
                }

                // An absent, null or empty image URL shows the placeholder, so a recycled avatar
                // never keeps another poster's picture.
                if (poster != null && poster.getImageUrl() != null && poster.getImageUrl().length() > 0) {
                    ApiClient2.Companion.getInstance().loadProfileImage(poster.getImageUrl(), subMemberAvatar, null);
                } else {
                    subMemberAvatar.setImageResource(R.drawable.profile_placeholder);
                }

                User subCommentPoster = poster;
                subMemberAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Navigator.openProfile(activity, subCommentPoster, subCommenterName, subMemberAvatar);
                    }
                });
                subCommenterName.setText(poster != null ? poster.displayName : null);
                if (comment.getCommentType() == 1) {
                    content.setVisibility(View.VISIBLE);
                    content.setText(comment.getContent());
                    content.setTextColor(ContextCompat.getColor(activity, R.color.pure_black));
                    imageCardView.setVisibility(View.GONE);
                    content.setTypeface(null, Typeface.NORMAL);
                } else if (comment.getCommentType() == 2) {
                    imageCardView.setVisibility(View.VISIBLE);
                    content.setVisibility(View.GONE);
                    subMemberImage.setLayoutParams(frmLayoutParams);
                    imageCardView.setLayoutParams(linLayoutParams);
                    ApiClient2.Companion.getInstance().loadProfileImage(comment.getMediaUrl(), subMemberImage, null);
                    subMemberImage.setOnClickListener(view -> {
                        Intent intent = new Intent(activity, EnlargePhotoActivity.class);
                        intent.putExtra("imageUrl", comment.getMediaUrl());
                        // This path opens the photo without the scene transition used by the
                        // header row.
                        activity.startActivity(intent);
                    });
                    subMemberImage.setOnLongClickListener(view -> false);
                } else {
                    content.setVisibility(View.VISIBLE);
                    content.setTextColor(ContextCompat.getColor(activity, R.color.iron_gray));
                    content.setText(activity.getString(R.string.common_forbidden_content));
                    imageCardView.setVisibility(View.GONE);
                    content.setTypeface(null, Typeface.ITALIC);

                }


                break;
            case 3:
                FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
                TextView footerText = footerViewHolder.footerText;
                LinearLayout footerLayout = footerViewHolder.footerLayout;

                // The footer formats replyCount with the see_all_replies string. Its tap reports
                // the head comment's id through the single-argument deleteComment.
                footerText.setText(String.format(activity.getString(R.string.see_all_replies), replyCount));
                footerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.deleteComment(headComment.getId());
                    }
                });
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Header and comment rows share the description_item layout; the footer uses
        // layout_footer_subcomment.
        View view = layoutInflater.inflate(R.layout.description_item, parent, false);

        // Recomputed from the parent's current measured width each time a holder is created; for
        // example, 1080 px gives 540.
        itemWidth = parent.getMeasuredWidth()/2;
        view.setVisibility(View.VISIBLE);
        switch (viewType) {
            case 1:
                return new HeaderCommentViewHolder(layoutInflater.inflate(R.layout.description_item, parent, false));
            case 2:
                View commentView = layoutInflater.inflate(R.layout.description_item, parent, false);
                return new CommentViewHolder(commentView);
            case 3:
                return new FooterViewHolder(layoutInflater.inflate(R.layout.layout_footer_subcomment, parent, false));
            // getItemViewType only returns 1, 2 or 3, so this adapter never reaches this branch.
            default:
                return null;
        }
    }

    /**
     * Redraws every row so the reply text in parent rows is shown or hidden.
     */
    public void setHideReply(boolean b) {
        hideReply = b;
        notifyDataSetChanged();
    }

    public void setListener(CommentActionListener listener) {
        this.listener = listener;
    }

    /**
     * Parses the UTC timestamp to epoch millis and compares it with now. More than 259,200,000 ms
     * (3 days) gives a short date from CommonUtils. More than 60,000 ms gives an abbreviated
     * relative span from DateUtils. Anything up to a minute, including future times, gives the
     * friends_chat_amoment string. The Taiwan locale does not change the millisecond values
     * compared.
     */
    public final String formatTime(String createdAt) {
        long createTime = AppUtils.createDefault().parseUtcMillis(createdAt);

        Calendar now = Calendar.getInstance(Locale.TAIWAN);
        if (now.getTimeInMillis() - createTime > 1000 * 60 * 60 * 24 * 3) {
            return CommonUtils.formatDateShort(createTime);
        } else if ((now.getTimeInMillis() - createTime) > (1000 * 60)) {
            return DateUtils.getRelativeTimeSpanString(createTime, now.getTimeInMillis(),
                    0L, DateUtils.FORMAT_ABBREV_RELATIVE).toString();
        } else {
            return activity.getString(R.string.friends_chat_amoment);
        }

    }

    /**
     * Replaces all rows. At children level headComment is put back first so row 0 stays the
     * header, then the given replies follow.
     */
    public void updateComments(ArrayList<Comments> subsubComments) {
        comments.clear();

        if (commentLevel == ChildParentCommentType.children) {
            comments.add(headComment);
        }
        comments.addAll(subsubComments);

        notifyDataSetChanged();
    }

    /**
     * Holder for header rows. It uses the same layout as comment rows but looks up no nested list.
     */
    public static class HeaderCommentViewHolder extends RecyclerView.ViewHolder {
        public TextView userNameText, commentText, editText, deleteText, displayDateText, likeText, editedLabel, subCommentText;
        public LinearLayout userPageLayout, rootLayout;
        public CircleImageView memberAvatar;
        public ImageView likeHeart;
        public CardView cardPhoto;
        public SimpleDraweeView photoImage;

        public HeaderCommentViewHolder(View view) {
            super(view);
            editedLabel = view.findViewById(R.id.txt_editted);
            rootLayout = view.findViewById(R.id.lin_root);
            displayDateText = view.findViewById(R.id.txt_display_date);
            likeText = view.findViewById(R.id.txt_like);
            userNameText = view.findViewById(R.id.txt_comment_user_name);
            subCommentText = view.findViewById(R.id.tv_sub_comment);
            commentText = view.findViewById(R.id.txt_comment);
            editText = view.findViewById(R.id.txt_edit);
            deleteText = view.findViewById(R.id.txt_delete);
            userPageLayout = view.findViewById(R.id.lin_user_page_lin);
            cardPhoto = view.findViewById(R.id.card_photo);
            memberAvatar = view.findViewById(R.id.memberCircle);
            photoImage = view.findViewById(R.id.image_photo);
            likeHeart = view.findViewById(R.id.img_Heart);
        }
    }

    /**
     * Holder for comment rows, including the RecyclerView that hosts nested replies at parent
     * level.
     */
    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        public TextView userNameText, commentText, editText, deleteText, displayDateText, likeText,
                editedLabel, subCommentText;
        public LinearLayout userPageLayout, rootLayout;
        public RecyclerView subCommentList;
        public CircleImageView memberAvatar;
        public ImageView likeHeart;
        public CardView cardPhoto;
        public SimpleDraweeView photoImage;

        public CommentViewHolder(View view) {
            super(view);
            cardPhoto = view.findViewById(R.id.card_photo);
            photoImage = view.findViewById(R.id.image_photo);
            editedLabel = view.findViewById(R.id.txt_editted);
            displayDateText = view.findViewById(R.id.txt_display_date);
            rootLayout = view.findViewById(R.id.lin_root);
            likeText = view.findViewById(R.id.txt_like);
            userNameText = view.findViewById(R.id.txt_comment_user_name);
            subCommentText = view.findViewById(R.id.tv_sub_comment);
            commentText = view.findViewById(R.id.txt_comment);
            editText = view.findViewById(R.id.txt_edit);
            deleteText = view.findViewById(R.id.txt_delete);
            subCommentList = view.findViewById(R.id.subList);
            userPageLayout = view.findViewById(R.id.lin_user_page_lin);
            memberAvatar = view.findViewById(R.id.memberCircle);
            likeHeart = view.findViewById(R.id.img_Heart);
        }
    }

    /**
     * What the rows ask of their host. deleteComment(id, type) takes back the member's like and
     * deleteComment(id) opens the replies of comment id.
     */
    public interface CommentActionListener {
        /**
         * Parent rows send startReply with the row position, the comment id and the poster's
         * display name.
         */
        void startReply(int commentPosition, String replyId, String userName);
        /**
         * Receives the header's row position from its reply text, or -1 from a tap elsewhere on
         * the header.
         */
        void focusReplyInput(int position);
        /**
         * Called only on long press of a row posted by the current member, with the level the row
         * belongs to.
         */
        void showCommentActions(Comments comments, ChildParentCommentType type);
        void likeComment(String commentID, ChildParentCommentType type);
        void deleteComment(String commentID, ChildParentCommentType type);
        void deleteComment(String id);
    }

    /**
     * Holder for the footer row that ends a nested reply list.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView footerText;
        public LinearLayout footerLayout;

        public FooterViewHolder(View view) {
            super(view);
            footerText = view.findViewById(R.id.tv_footer);
            footerLayout = view.findViewById(R.id.lin_footer);
        }
    }
}
