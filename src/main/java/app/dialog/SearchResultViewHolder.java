/*
 * Holds the result-count and hashtag views of a search result list item and sets them from a count
 * and a filter flag.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavo.taptotcn.R;

public class SearchResultViewHolder extends RecyclerView.ViewHolder {
    public TextView totalCountText, hashtagText;

    public SearchResultViewHolder(@NonNull View itemView) {
        super(itemView);
        totalCountText = itemView.findViewById(R.id.totalCountText);
        hashtagText = itemView.findViewById(R.id.txt_hashtag_display);
    }

    /**
     * A count of zero hides the count with INVISIBLE, which keeps its space in the layout. One
     * uses the singular string, and any other value, negatives included, uses the plural one, each
     * formatted with the count. The hashtag view is shown only while hashtag filters apply and is
     * otherwise GONE.
     */
    public void bindCount(Context context, int count, boolean hasHashtagFilters) {
        if (count == 0) totalCountText.setVisibility(View.INVISIBLE);
        else if (count == 1) {
            totalCountText.setVisibility(View.VISIBLE);
            totalCountText.setText(String.format(context.getString(R.string.single_result), count));
        } else {
            totalCountText.setVisibility(View.VISIBLE);
            totalCountText.setText(String.format(context.getString(R.string.plural_results), count));
        }
        if (hasHashtagFilters) hashtagText.setVisibility(View.VISIBLE);
        else hashtagText.setVisibility(View.GONE);
    }
}
