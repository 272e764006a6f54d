/*
 * Shows a list of addresses in an Android list view. The default address gets its own colours and
 * badge. getView binds each row. On a non-default row, a tap on the change-default area calls
 * onDefaultSelected. A tap on edit opens an AddressEditDialog, and that dialog's save, update and
 * delete callbacks are forwarded to the same caller-supplied listener. The adapter keeps the
 * caller's list object itself, not a copy, so changes the caller makes to it appear once the list
 * view refreshes.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.galsavo.taptotcn.R;

import java.util.ArrayList;

import valrivan.steven.datamodels.AddressData;

import app.dialog.AddressEditDialog;

public class AddressAdapter extends BaseAdapter{
    /**
     * The caller's own list. It may be null, which getCount treats as an empty list.
     */
    public ArrayList<AddressData> addresses;
    public Activity activity;
    public AddressActionListener listener;


    public AddressAdapter(String dcfForm, Activity activity,
                          ArrayList<AddressData> addresses,
                          AddressActionListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.addresses = addresses;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both yield zero rows, so the list view requests no row and
        // getView never reads the list.
        if(addresses == null)
            return 0;
        else if(addresses.size() == 0)
            return 0;
        else
            return addresses.size();
    }

    @Override
    public Object getItem(int i) {
        return addresses.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position, so ids shift when addresses are inserted or removed.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        final AddressData address = addresses.get(position);
        // A recycled row arrives non-null and is reused, so only a fresh row is inflated. Attach
        // is false because the list view adds the row itself.
        if (view == null) {
            view =LayoutInflater.from(activity).//from current context
                    inflate(R.layout.give_address_list_item, //create view
                    parent, // parent view
                    false);

        }
        CardView card_bk_change = view.findViewById(R.id.card_bk_change);
        ImageView iv_default = view.findViewById(R.id.iv_default);
        TextView txt_default = view.findViewById(R.id.txt_default);
        TextView txt_edit = view.findViewById(R.id.txt_edit);
        TextView textView2 = view.findViewById(R.id.txt_address);
        TextView textView = view.findViewById(R.id.txt_alias);
        LinearLayout lin_change_default = view.findViewById(R.id.lin_change_default);
        View bar = view.findViewById(R.id.bar);

        // Every colour, visibility and click handler is set in both branches because a recycled
        // row may still carry the other state. For example, a row that last showed the default
        // address and is reused for a plain one gets its badge hidden and a click handler
        // attached.
        if(address.isDefault()){
            card_bk_change.setCardBackgroundColor(activity.getResources().getColor(R.color.light_red));
            iv_default.setVisibility(View.VISIBLE);
            txt_default.setVisibility(View.VISIBLE);
            txt_default.setTextColor(activity.getResources().getColor(R.color.pure_white));
            txt_edit.setTextColor(activity.getResources().getColor(R.color.pure_white));
            textView2.setTextColor(activity.getResources().getColor(R.color.pure_white));
            textView.setTextColor(activity.getResources().getColor(R.color.pure_white));
            bar.setBackgroundColor(activity.getResources().getColor(R.color.pure_white));
            // Removing the handler makes a tap on the already-default address do nothing.
            lin_change_default.setOnClickListener(null);

        }else{
            card_bk_change.setCardBackgroundColor(activity.getResources().getColor(R.color.pure_white));
            iv_default.setVisibility(View.GONE);
            txt_default.setVisibility(View.GONE);
            txt_default.setTextColor(activity.getResources().getColor(R.color.pure_black));
            txt_edit.setTextColor(activity.getResources().getColor(R.color.pure_black));
            textView2.setTextColor(activity.getResources().getColor(R.color.pure_black));
            bar.setBackgroundColor(activity.getResources().getColor(R.color.pure_black));
            textView.setTextColor(activity.getResources().getColor(R.color.pure_black));
            lin_change_default.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the id goes out. The adapter never changes isDefault itself, so the
                    // row's look changes only after the data is updated and the list refreshed.
                    listener.onDefaultSelected(address.getId());
                }
            });
        }
        textView.setText(address.getAlias());
        textView2.setText(address.getFullAddress());



        // The dialog gets this row's address and a wrapper listener that passes save, update and
        // delete straight through to this adapter's listener.
        txt_edit.setOnClickListener(view2 -> {
            new AddressEditDialog(address, activity, new AddressActionListener() {
                @Override
                public void onAddressSaved(AddressData address) {
                    listener.onAddressSaved(address);
                }

                @Override
                public void onAddressUpdated(AddressData address) {
                    listener.onAddressUpdated(address);
                }

                @Override
                public void onAddressDeleted(String id, Boolean status) {
                    listener.onAddressDeleted(id, status);
                }

                // A default selection made inside the dialog is not forwarded.
                @Override
                public void onDefaultSelected(String id) {

                }
            }).show();
        });

        return view;

    }


    /**
     * Callbacks the hosting screen implements. Rows call onDefaultSelected directly, and the other
     * three arrive only through the edit dialog.
     */
    public interface AddressActionListener {
        void onAddressSaved(AddressData address);

        void onAddressUpdated(AddressData address);

        void onAddressDeleted(String addressId, Boolean isDefault);

        void onDefaultSelected(String addressId);
    }

}
