/*
 * Bottom sheet for choosing a sort order. It highlights the order passed in its arguments. When
 * the new or old row is tapped, it reports DESCENDING or ASCENDING to the SortListener, highlights
 * that row and dismisses itself. The caller must supply a SortOrder under community_sorting_type
 * and call setSortListener before a row can be tapped.
 */
package app.filter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galsavo.taptotcn.R;

import app.enums.SortOrder;

public class SortDialogFragment extends BottomSheetFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public interface SortListener {
        void onSortChanged(SortOrder newValue);
    }

    public RelativeLayout hotLayout;
    public RelativeLayout newLayout;
    public RelativeLayout oldLayout;

    public TextView hotText;
    public TextView newText;
    public TextView oldText;

    public ImageView hotIcon;
    public ImageView newIcon;
    public ImageView oldIcon;
    /**
     * Initial order read from the arguments; taps don't update this field.
     */
    public SortOrder sortOrder;
    public SortListener sortListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.common_filter_methods_layout, container, false);
        hotLayout = rootView.findViewById(R.id.rlay_hot);
        newLayout = rootView.findViewById(R.id.rlay_new);
        oldLayout = rootView.findViewById(R.id.rlay_old);

        hotText = rootView.findViewById(R.id.txt_hot);
        newText = rootView.findViewById(R.id.txt_new);
        oldText = rootView.findViewById(R.id.txt_old);

        hotIcon = rootView.findViewById(R.id.iv_hot);
        oldIcon = rootView.findViewById(R.id.iv_old);
        newIcon = rootView.findViewById(R.id.iv_new);

        // The arguments must hold a non-null SortOrder under this key, because switching on null
        // throws.
        sortOrder = (SortOrder) getArguments().getSerializable("community_sorting_type");
        updateSortViews(sortOrder);

        // Order is notify, re-highlight, then dismiss; a null sortListener throws here before the
        // sheet closes.
        newLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortListener.onSortChanged(SortOrder.DESCENDING);
                updateSortViews(SortOrder.DESCENDING);
                hideKeyboardAndDismiss();
            }
        });
        oldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortListener.onSortChanged(SortOrder.ASCENDING);
                updateSortViews(SortOrder.ASCENDING);
                hideKeyboardAndDismiss();
            }
        });

        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        super.onDismiss(dialog);
    }

    public void setSortListener(SortListener sortListener){
        this.sortListener=sortListener;
    }

    /**
     * Marks one row: its text turns light_red and its icon shows, while the other rows go
     * pure_black with their icons hidden. Only DESCENDING (new row) and ASCENDING (old row) are
     * handled; any other value leaves the views unchanged.
     */
    public final void updateSortViews(SortOrder sortOrder) {
        // Color lookups need the activity as a context, so without one nothing changes.
        if (getActivity() == null) {
            return;
        }
        switch (sortOrder) {
            case DESCENDING:
                hotText.setTextColor(ContextCompat.getColor(getActivity(), R.color.pure_black));
                newText.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_red));
                oldText.setTextColor(ContextCompat.getColor(getActivity(), R.color.pure_black));
                hotIcon.setVisibility(View.GONE);
                newIcon.setVisibility(View.VISIBLE);
                oldIcon.setVisibility(View.GONE);
                break;
            case ASCENDING:
                hotText.setTextColor(ContextCompat.getColor(getActivity(), R.color.pure_black));
                newText.setTextColor(ContextCompat.getColor(getActivity(), R.color.pure_black));
                oldText.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_red));
                hotIcon.setVisibility(View.GONE);
                newIcon.setVisibility(View.GONE);
                oldIcon.setVisibility(View.VISIBLE);
                break;
        }
    }

}
