/*
 * Binds community invitations into RecyclerView rows and routes their actions. The adapter copies
 * the given list, onCreateViewHolder inflates invitation_item into an InvitationHolder, and
 * onBindViewHolder fills it from the invitation's community and inviting user. The agree and deny
 * icons pass the community id to the activity-scoped CommunityInvitationViewModel, while the row
 * body opens CommunityDetail for that id. replaceInvitations swaps in new data on the adapter's
 * own list.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient2;
import app.viewmodel.CommunityInvitationViewModel;
import valrivan.steven.activities.CommunityDetail;
import valrivan.steven.datamodels.CommunityDataModel;
import valrivan.steven.datamodels.CommunityInvitationDataModel;

/**
 * Community invitation rows: the community and who invited. A tap on a row opens the invited
 * community; agree joins it and deny drops the invitation.
 */
public class InvitationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    public AppCompatActivity activity;
    public List<CommunityInvitationDataModel> invitations;

    public InvitationListAdapter(AppCompatActivity activity, List<CommunityInvitationDataModel> invitations) {
        this.activity = activity;
        // Copied so replaceInvitations can clear and refill it without changing the caller's list.
        this.invitations = new ArrayList<>(invitations);
    }

    public static class InvitationHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descriptionView;
        public TextView memberCountView;
        public TextView invitedByView;
        public ImageView pictureView;

        public ImageView agreeIcon;
        public ImageView denyIcon;

        public RelativeLayout root;

        /**
         * Each view is looked up once per holder and reused on every bind of that holder.
         */
        public InvitationHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.txt_group_title);
            this.descriptionView = view.findViewById(R.id.txt_group_description);
            this.memberCountView = view.findViewById(R.id.txt_group_user_count);
            this.pictureView =  view.findViewById(R.id.picture);

            this.root =  view.findViewById(R.id.root);
            this.invitedByView=view.findViewById(R.id.txt_who_invited);

            this.agreeIcon=view.findViewById(R.id.iv_agree);
            this.denyIcon=view.findViewById(R.id.iv_deny);
        }

    }

    @Override
    public int getItemCount() {
        return invitations.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position is the one passed to this bind, and the invitation is read at that index.
        final int pos = position;

        InvitationHolder invitationHolder = (InvitationHolder) holder;

        final TextView titleView = invitationHolder.titleView;
        final TextView descriptionView = invitationHolder.descriptionView;
        final TextView memberCountView = invitationHolder.memberCountView;

        final RelativeLayout root = invitationHolder.root;
        final ImageView pictureView = invitationHolder.pictureView;

        final ImageView agreeIcon=invitationHolder.agreeIcon;
        final ImageView denyIcon=invitationHolder.denyIcon;

        final CommunityInvitationDataModel invitation = invitations.get(pos);
        TextView invitedBy=invitationHolder.invitedByView;
        String addedUserId=invitation.getFrom();
        // Captured as final so the click handlers below use the id of the invitation bound here,
        // not of a later bind.
        final String communityId=invitation.getCommunityId();

        CommunityDataModel community = invitation.getCommunity();
        titleView.setText(community.getName());
        descriptionView.setText(community.getCommunityDescription());
        // Counts above 1 take the plural format; 1 and 0 both take the singular one, e.g. 5 uses
        // plural and 0 uses singular.
        if (community.getMemberCount() > 1) {
            memberCountView.setText(String.format(activity.getString(R.string.community_member_count_fomat_plural), community.getMemberCount()));
        } else {
            memberCountView.setText(String.format(activity.getString(R.string.community_member_count_fomat_single), community.getMemberCount()));
        }
        ApiClient2.Companion.getInstance().loadImage(community.getImageUrl(), pictureView, null);
        // The inviter's display name is appended directly after the localized prefix string.
        invitedBy.setText(activity.getString(R.string.login_show_inviter) + invitation.getFromUser().getDisplayName());

        // ViewModelProviders.of(activity) returns the same view model for the whole activity, so
        // every row's icons reach one shared instance; true accepts the invitation and false
        // declines it.
        agreeIcon.setOnClickListener(v -> ViewModelProviders.of(activity).get(CommunityInvitationViewModel.class).respond(communityId, true));
        denyIcon.setOnClickListener(v -> ViewModelProviders.of(activity).get(CommunityInvitationViewModel.class).respond(communityId, false));

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CommunityDetail.class);
                // REORDER_TO_FRONT brings an existing CommunityDetail in the task forward instead
                // of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("community_id",communityId);
                activity.startActivity(intent);
            }
        });
        // Tag built from the holder's current adapter position, e.g. "txtname2" for the third row.
        titleView.setTag("txtname"+holder.getAdapterPosition());


    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.invitation_item, parent, false);
        return new InvitationHolder(itemView);
    }


    public void replaceInvitations(List<CommunityInvitationDataModel> data) {
        // The old rows are reported removed before the list is cleared, then the full refresh
        // redraws the rows from the new data.
        notifyItemRangeRemoved(0, invitations.size());
        this.invitations.clear();
        this.invitations.addAll(data);
        notifyDataSetChanged();
    }
}
