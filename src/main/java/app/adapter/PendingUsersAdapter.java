/*
 * Feeds a ListView of pending users, each row with an avatar, a name and accept and reject
 * buttons. Rows reuse their inflated views through a holder kept in the view's tag, and every bind
 * first resets the row before filling it from the user at that position. Accept sends a relation
 * upsert for the current member and the row's user, reject sends a relation delete; both show a
 * loading dialog first and hand this adapter to their callback object. Tapping the avatar opens
 * the user's profile through Navigator.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsavo.taptotcn.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import valrivan.steven.datamodels.RelationData;
import valrivan.steven.datamodels.User;

import app.base.Navigator;
import app.api.ApiClient2;
import app.util.LoadingDialog;

public class PendingUsersAdapter extends BaseAdapter
{
    /**
     * The adapter's own copy of the caller's users; a null entry gives a blank row with hidden
     * buttons.
     */
    public ArrayList<User> users = new ArrayList<>();
    public LayoutInflater inflater;
    public Activity activity;

    public PendingUsersAdapter(Activity activity, ArrayList<User> users)
    {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.users.addAll(users);
    }

    @Override
    public int getCount()
    {
        return users.size();
    }

    @Override
    public Object getItem(int i)
    {
        return users.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        // Ids are list positions, so they do not stay with a user when the list changes.
        return i;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup)
    {
        PendingUserViewHolder viewHolder;
        // Inflates and looks up views only for a new row; recycled rows get their holder back from
        // the tag set here.
        if (convertView == null)
        {
            viewHolder = new PendingUserViewHolder();
            convertView = inflater.inflate(R.layout.pending_item, viewGroup, false);
            viewHolder.nameView = convertView.findViewById(R.id.txt_name);
            viewHolder.avatar = convertView.findViewById(R.id.civ_user);
            viewHolder.acceptButton = convertView.findViewById(R.id.ok);
            viewHolder.rejectButton = convertView.findViewById(R.id.no);
            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (PendingUserViewHolder) convertView.getTag();
        }

        // Resets every field first, so a recycled row never shows buttons, text or an avatar
        // handler left from another user.
        viewHolder.acceptButton.setVisibility(View.GONE);
        viewHolder.rejectButton.setVisibility(View.GONE);
        viewHolder.nameView.setText(null);
        viewHolder.avatar.setImageResource(R.drawable.profile_placeholder);
        viewHolder.avatar.setOnClickListener(null);

        final User user = users.get(position);
        if (user != null)
        {
            viewHolder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the row's name and avatar views along with the user; viewHolder is
                    // assigned once, so the listener may capture it.
                    Navigator.openProfile(activity, user, viewHolder.nameView, viewHolder.avatar);
                }
            });

            viewHolder.acceptButton.setVisibility(View.VISIBLE);
            viewHolder.acceptButton.setOnClickListener(view -> {
                // The current member is both the user and the acting user of the relation, with
                // the row's user as the related user; type 2 is sent unchanged.
                String userId = ApiClient2.Companion.getInstance().getMemberId();
                RelationData data = new RelationData();
                data.setUserId(userId);
                data.setRelatedUserId(user.id);
                data.setActionUserId(userId);
                data.setType(2);

                // Shows the loading dialog before the request starts.
                LoadingDialog.showLoading(activity);
                // Inside a lambda this still refers to the adapter, so the callback receives the
                // adapter.
                ApiClient2.Companion.getInstance().upsertRelation(data, new AcceptRequestCallback(this));
            });

            viewHolder.rejectButton.setVisibility(View.VISIBLE);
            viewHolder.rejectButton.setOnClickListener(view -> {
                LoadingDialog.showLoading(activity);
                // Removes the relation between the current member and the row's user, passing the
                // member id first and the user id second.
                ApiClient2.Companion.getInstance().deleteRelation(ApiClient2.Companion.getInstance().getMemberId(), user.id, new RejectRequestCallback(this));
            });

            viewHolder.nameView.setText(user.getDisplayName());

            // A null image URL falls back to the placeholder image.
            if (user.getImageUrl() != null)
            {
                ApiClient2.Companion.getInstance().loadProfileImage(user.getImageUrl(), viewHolder.avatar, null);
            }
            else
            {
                viewHolder.avatar.setImageResource(R.drawable.profile_placeholder);
            }

        }

        return convertView;
    }

    /**
     * Holds the looked-up views of one row; stored as the row view's tag so they are found only
     * once per inflated view.
     */
    public class PendingUserViewHolder
    {
        public CircleImageView avatar;
        public TextView nameView;
        public ImageView acceptButton;
        public ImageView rejectButton;
    }
}
