/*
 * Shows provinces as radio rows, marks the one whose name equals selectedName, and reports taps by
 * province name. The adapter copies the given items and binds each row's name and radio image from
 * its position. A tap does not change the mark itself; the mark moves only when the owner calls
 * setSelected, which redraws every row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;

import valrivan.steven.datamodels.CnJsonDeserializedData;

public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ProvinceViewHolder>{

    public ProvinceSelectListener listener;
    public ArrayList<CnJsonDeserializedData> provinces;
    /**
     * Name of the selected province; null selects no row. Matching is by name, so two provinces
     * with the same name would both show as chosen.
     */
    public String selectedName;

    public ProvinceAdapter(ArrayList<CnJsonDeserializedData> items, String selectedName, ProvinceSelectListener listener) {
        this.provinces = new ArrayList<>();
        this.provinces.clear();
        this.selectedName = selectedName;
        // The items are copied, so later changes to the caller's list are not shown.
        this.provinces.addAll(items);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ProvinceViewHolder holder, int position) {

        LinearLayout itemLayout = holder.itemLayout;
        ImageView selectionIcon = holder.selectionIcon;
        TextView nameText = holder.nameText;

        // An exact, case-sensitive name match via String.equals chooses red_chosen; anything else
        // shows radio_unselected.
        if (selectedName != null &&
                provinces.get(position).getName().equals(selectedName)) {
            selectionIcon.setImageResource(R.drawable.red_chosen);
        } else {
            selectionIcon.setImageResource(R.drawable.radio_unselected);
        }

        // The tap only reports the name to the listener; selectedName stays unchanged until
        // setSelected is called.
        itemLayout.setOnClickListener((view) -> {
                    listener.onProvinceSelected(provinces.get(position).getName());
                }
            );

        nameText.setText(provinces.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return this.provinces.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the hash of the province's id string as the item id, so the same id always gives
        // the same value, though distinct ids can share a hash.
        return this.provinces.get(position).getId().hashCode();
    }

    @Override
    public ProvinceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Context context = parent.getContext();

        View view = LayoutInflater.from(context).inflate(R.layout.item_provinces, parent, false);

        return new ProvinceViewHolder(view);
    }

    public void setSelected(String provinceName) {
        // Every row is redrawn because both the previously marked row and the newly marked one
        // need their radio image changed.
        this.selectedName = provinceName;
        notifyDataSetChanged();
    }

    public static class  ProvinceViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public TextView nameText;
        public ImageView selectionIcon;

        public ProvinceViewHolder(View itemView) {
            super(itemView);

            itemLayout = (LinearLayout) itemView.findViewById(R.id.lin_province);
            nameText = (TextView) itemView.findViewById(R.id.txt_province_name);
            selectionIcon = (ImageView) itemView.findViewById(R.id.iv_selection);
        }
    }

    public interface ProvinceSelectListener {
        void onProvinceSelected(String provinceName);
    }
}
