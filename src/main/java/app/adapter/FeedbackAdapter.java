/*
 * Binds a rating list with a header row: position 0 shows a summary of headerUser (name, total
 * count, truncated average, avatar) and every later position shows one rating from ratings. The
 * header and rating rows get view types 1 and 2, and onCreateViewHolder inflates a matching holder
 * for each. onBindViewHolder pulls views from that holder and fills them from the model.
 * setHeaderUser and setRatings replace the shared state and rebind everything with
 * notifyDataSetChanged. Index 0 of ratings is a null placeholder so that list indexes match
 * adapter positions.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

import valrivan.steven.datamodels.RatingDataModel;
import valrivan.steven.datamodels.User;

import app.base.Navigator;
import app.api.ApiClient2;
import app.util.CommonUtils;

/**
 * Shows a rating header at position 0 and one row per rating after it. Position 0 is always bound
 * as the header, so whatever sits at index 0 of ratings is never shown as a rating. The
 * constructor (for a non-empty list) and setRatings keep that slot as null.
 */
public class FeedbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Backing list indexed by adapter position; slot 0 is the header placeholder and the remaining
   * slots are rating rows.
   */
  public ArrayList<RatingDataModel> ratings = new ArrayList<>();
  public Activity activity;
  /**
   * Source for the header row; while it is null the header views keep whatever they already show.
   */
  public User   headerUser;

  public FeedbackAdapter(Activity activity, ArrayList<RatingDataModel> ratings) {
    // position 0 is reserved for the header, as in setRatings
    if (!ratings.isEmpty()) {
      // With an empty input nothing is added, so getItemCount is 0 and not even the header appears
      // until setRatings is called.
      this.ratings.add(null);
    }
    this.ratings.addAll(ratings);
    this.activity = activity;
  }

  @Override
  public long getItemId(int position) {
    // The null header placeholder falls back to its position, 0, while rating rows use the hash of
    // their id.
    return ratings.get(position) != null ? ratings.get(position).getId()
        .hashCode() : position;
  }

  @Override
  public int getItemCount() {
    return ratings.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Only position 0 maps to the header type; every other position, including a null slot, is
    // treated as a rating row.
    if (position == 0) {
      return 1;
    }

    return 2;
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    switch (getItemViewType(position)) {
      case 1:
      {
        FeedbackHeaderHolder       headerHolder = (FeedbackHeaderHolder) holder;
        ImageView          starView         = headerHolder.ivStar;
        TextView          txtPoint         = headerHolder.txtPoints;
        TextView          txtNumber        = headerHolder.txtNumber;
        CircleImageView avatar           = headerHolder.userImage;

        if (headerUser != null) {
          // Header label is the name followed by the total count in parentheses, for example
          // "Ann(12)".
          txtNumber.setText(headerUser.displayName + "(" + headerUser.getTotalRatingCount() + ")");
          // An average of exactly 0 is treated as having no ratings, so the placeholder text is
          // shown instead of a number.
          if (headerUser.getRatingAvg() != 0) {
            CommonUtils.setStarRating(headerUser.getTotalFiveStarCount(), starView);
            // The "#.0" pattern with RoundingMode.DOWN truncates to one decimal instead of
            // rounding: 4.79 becomes "4.7" and 0.56 becomes ".5", because the integer digit is
            // optional.
            DecimalFormat df = new DecimalFormat("#.0");
            df.setRoundingMode(RoundingMode.DOWN);
            txtPoint.setText(df.format(headerUser.getRatingAvg()) + "");
          } else {
            txtPoint.setText("-\\-");
          }

          // A null or empty URL falls back to the bundled placeholder drawable, so a recycled
          // avatar never keeps the previous image.
          if (headerUser.getImageUrl() != null && !headerUser.getImageUrl()
              .isEmpty()) {
            ApiClient2.Companion.getInstance()
                .loadImage(headerUser.getImageUrl(), avatar, null);
          } else {
            avatar.setImageResource(R.drawable.profile_placeholder);
          }
        }
        break;
      }
      case 2: {
        FeedbackItemHolder itemHolder  = (FeedbackItemHolder) holder;
        RatingBar          rating  = itemHolder.ratingBar;
        TextView           txtnum  = itemHolder.txtNumber;
        TextView           txtDate = itemHolder.txtDate;
        TextView           txtTitle   = itemHolder.txtTitle;
        TextView           txtContent = itemHolder.txtContent;

        // Title and number are cleared before the null check, so a row whose model is null does
        // not show the previous row's title or count.
        txtTitle.setText("");
        txtnum.setText("");

        CircleImageView avatar     = itemHolder.userImage;

        final RatingDataModel ratingData = this.ratings.get(position);

        if (ratingData != null) {
          // The listener captures this row's final ratingData, so it opens the rater of the rating
          // bound here even after the holder is recycled.
          avatar.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
              Navigator.openProfile(activity, ratingData.getRater(), txtnum, avatar);
            }
          });

          if (ratingData.getRater()
              .getImageUrl() != null && !ratingData.getRater()
              .getImageUrl()
              .isEmpty()) {
            ApiClient2.Companion.getInstance()
                .loadImage(ratingData.getRater()
                    .getImageUrl(), avatar, null);
          } else {
            avatar.setImageResource(R.drawable.profile_placeholder);
          }

          rating.setRating(ratingData.getStar());
          String numberText = ratingData.getRater().displayName + "(" + ratingData.getRater().getTotalRatingCount() + ")";
          txtnum.setText(numberText);

          // A null or empty comment shows the localized "not provided" text rather than leaving
          // the field blank.
          if (ratingData.getContent() != null && !ratingData.getContent()
              .isEmpty()) {
            txtContent.setText(ratingData.getContent());
          } else {
            txtContent.setText(activity.getString(R.string.not_provided));
          }

          txtTitle.setText(ratingData.getDisplayTitle());

          // When the creation time is missing, the date is cleared explicitly so a recycled row
          // does not show another rating's date.
          if (ratingData.getCreated_at() != null) {
            txtDate.setText(CommonUtils.formatDateShort(ratingData.getCreated_at()
                .getTime()));
          } else {
            txtDate.setText("");
          }
        }
        break;
      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View               view             = null;
    Context            context          = parent.getContext();
    RecyclerView.ViewHolder myCommunityHolder = null;
    // getItemViewType only yields 1 or 2, and any other type would return a null holder.
    switch (viewType) {
      case 1:
        view = LayoutInflater.from(context)
            .inflate(R.layout.layout_feedback_header, parent, false);
        myCommunityHolder = new FeedbackHeaderHolder(view);
        break;
      case 2:
        view = LayoutInflater.from(context)
            .inflate(R.layout.feedback_item, parent, false);
        myCommunityHolder = new FeedbackItemHolder(view);
        break;
    }

    return myCommunityHolder;
  }

  /**
   * Redraws every row because only the header depends on this user.
   */
  public void setHeaderUser(User user) {
    this.headerUser = user;

    notifyDataSetChanged();
  }

  public void setRatings(ArrayList<RatingDataModel> ratings) {
    // Rebuilds the list from scratch, so a call with an empty list still yields one item, the
    // header, unlike the constructor.
    this.ratings.clear();

    // position 0 is reserved for the header
    this.ratings.add(null);
    this.ratings.addAll(ratings);

    notifyDataSetChanged();
  }

  public static class FeedbackHeaderHolder extends RecyclerView.ViewHolder {
    public CircleImageView userImage;
    public ImageView       ivStar;
    public TextView        txtPoints;
    public TextView        txtNumber;

    public FeedbackHeaderHolder(View view) {
      super(view);
      this.userImage = view.findViewById(R.id.user_img);
      this.txtNumber = view.findViewById(R.id.txt_number);
      this.ivStar = view.findViewById(R.id.iv_star);
      this.txtPoints = view.findViewById(R.id.txt_points);
    }
  }

  public static class FeedbackItemHolder extends RecyclerView.ViewHolder {
    public RatingBar       ratingBar;
    public TextView        txtNumber;
    public TextView        txtDate;
    public TextView        txtTitle;
    public TextView        txtContent;
    public CircleImageView userImage;

    public FeedbackItemHolder(View view) {
      super(view);

      userImage = view.findViewById(R.id.user_img);
      txtNumber = view.findViewById(R.id.txt_number);
      txtDate = view.findViewById(R.id.txt_date);
      txtTitle = view.findViewById(R.id.txt_title);
      ratingBar = view.findViewById(R.id.ratingBar);
      txtContent = view.findViewById(R.id.txt_content);
    }
  }
}
