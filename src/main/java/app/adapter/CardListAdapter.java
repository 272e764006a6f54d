/*
 * Supplies an AdapterView with saved payment cards, showing each card's last four digits, its
 * brand when known, and a default label and check mark on the selected card. Rows come from
 * paymentData, which is cast to PaymentDataTapPay for each row. The selected row is found by
 * comparing the entry in selectedKeys at the same index with selectedKey, so the two lists have to
 * line up index by index.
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

import java.util.ArrayList;

import valrivan.steven.datamodels.PaymentDataTapPay;

public class CardListAdapter extends BaseAdapter {

    public Activity activity;
    public ArrayList<String> selectedKeys;
    public String selectedKey;
    public ArrayList<Object> paymentData;

    public CardListAdapter(String tag_id, Activity activity, ArrayList<Object> assetData, ArrayList<String> selectedKeys,String selectedKey) {
        this.activity = activity;
        this.selectedKeys = selectedKeys;
        this.selectedKey = selectedKey;
        this.paymentData = assetData;
    }

    /**
     * Selection is by index: the key at this position must equal selectedKey. selectedKeys must be
     * at least as long as paymentData, or binding a row past its end throws
     * IndexOutOfBoundsException.
     */
    public final boolean isSelected(int position){
         if(selectedKeys.get(position).equals(selectedKey)){
             return true;
         }
         return false;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both report zero rows, so getView is never asked for a row
        // in either case.
        if (paymentData == null) {
            return 0;
        }
        if (paymentData.size() == 0) {
            return 0;
        }
        return paymentData.size();
    }

    @Override
    public Object getItem(int position) {
        return paymentData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup container) {

        // A recycled row view is reused as it is and only a missing one is inflated. Every field
        // below is set on each call, so nothing from the previously shown card stays visible.
        if (view == null) {
            LayoutInflater inflater;
             inflater = LayoutInflater.from(activity);
            view = inflater.inflate(R.layout.cardlist_item, container, false);
        }
        TextView txt_default = (TextView) view.findViewById(R.id.tv_default);
        TextView shortCardNo = (TextView) view.findViewById(R.id.txt_card_last);
        ImageView checkIcon = (ImageView) view.findViewById(R.id.iv_check_condition);
        TextView cardBrand = (TextView) view.findViewById(R.id.txt_card_brand);

        PaymentDataTapPay pay = (PaymentDataTapPay) paymentData.get(i);

        shortCardNo.setText(pay.getLast_four());

        // A null brand hides the brand text with GONE, so it takes no space in the row.
        if(pay.getBrand()!= null){
            cardBrand.setVisibility(View.VISIBLE);
            cardBrand.setText(pay.getBrand());
        }else{
            cardBrand.setVisibility(View.GONE);
        }




        if (isSelected(i)) {
            txt_default.setVisibility(View.VISIBLE);
            checkIcon.setVisibility(View.VISIBLE);
        } else {
            txt_default.setVisibility(View.GONE);
            checkIcon.setVisibility(View.GONE);
        }

        return view;
    }




}
