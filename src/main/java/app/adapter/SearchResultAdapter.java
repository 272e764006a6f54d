/*
 * Backs a ListView of search suggestions, with one row per SearchMainModel entry. Each row shows
 * the display name, a placeholder avatar when no image URL is set, and two buttons. The accept
 * button sends a relation update through ApiClient2. Both buttons report the row's position to the
 * PositionListener.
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
import valrivan.steven.datamodels.SearchPhoneDataModel;

import app.api.ApiClient2;
import app.api.Observer;
import app.listeners.PositionListener;

public class SearchResultAdapter extends BaseAdapter{

    private Activity activity;
    private PositionListener listener;
    private ArrayList<SearchPhoneDataModel.SearchMainModel> models;

    public SearchResultAdapter(Activity activity, ArrayList<SearchPhoneDataModel.SearchMainModel> phoneContacts, PositionListener listener) {
        this.activity= activity;
        this.listener = listener;
        models = phoneContacts;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so a null list passed to the constructor shows no rows
        // instead of throwing.
        if (models == null){
            return 0;
        }
        if(models.size() == 0){
            return 0;
        }else{
            return models.size();
        }
    }

    @Override
    public Object getItem(int i) {
        return models.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Every listener is set again below, so a reused row's buttons act on the row's new
        // position.
        if(view == null){
            view = LayoutInflater.from(activity).inflate(R.layout.suggest_item,viewGroup,false);
        }
        CircleImageView avatar = view.findViewById(R.id.civ_user);
        TextView txtDisplayName = view.findViewById(R.id.txt_name);
        ImageView ivOK = view.findViewById(R.id.iv_ok);
        ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        // Both buttons are hidden and then shown again straight away, which leaves them visible on
        // every row.
        ivOK.setVisibility(View.GONE);
        ivCancel.setVisibility(View.GONE);

        ivOK.setVisibility(View.VISIBLE);
        ivOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A friend request from the current user, as the profile page's add sends it.
                String fromId = ApiClient2.Companion.getInstance().getCurrentUserId();
                RelationData relationData = new RelationData();
                relationData.setActionUserId(fromId);
                // The user id and the action user id are both the current user, and the related
                // user is the tapped row's id.
                relationData.setType(1);
                relationData.setRelatedUserId(models.get(position).getId());
                relationData.setUserId(fromId);
                ApiClient2.Companion.getInstance().updateRelation(relationData, new Observer<RelationData>() {
                    @Override
                    public void onNext(RelationData value) {

                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
                // The position is reported right after updateRelation is called, not from its
                // callbacks.
                listener.onPositionChanged(position);
            }
        });


        ivCancel.setVisibility(View.VISIBLE);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only reports the position; no request is sent.
                listener.onPositionChanged(position);

            }
        });
        txtDisplayName.setText(models.get(position).getDisplayName());
        if(models.get(position).getImageURL()==null){
            avatar.setImageResource(R.drawable.profile_placeholder);
        }
        return view;
    }
}
