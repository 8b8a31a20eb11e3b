/*
 * RecyclerView adapter for a list of strings in which one entry can be highlighted. The selection
 * lives in a map keyed by item text: setReader replaces it with a single entry and redraws,
 * binding sets each row's selected state from that map, and a row click reports its layout
 * position to the registered listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketSpinnerAdapter extends RecyclerView.Adapter {

    private  Context context;
    private  List<String> items;
    private OnItemClickListener2 listener;
    /**
     * Keyed by item text, so duplicate strings share one state, and a value that is not in the
     * list highlights nothing.
     */
    private Map<String, Boolean> selectedItems = new HashMap<>();// 表示每个item的选中状态

    public MarketSpinnerAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.market_spinner_item, parent, false);
        return new SpinnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SpinnerViewHolder spinnerViewHolder = (SpinnerViewHolder) holder;

        boolean isSelected =false;
        // A missing or false entry means unselected; binding records false for it, so the map
        // gains one entry for each distinct item shown.
        if (selectedItems.get(items.get(position))!=null&& selectedItems.get(items.get(position))) {
            isSelected = true;
        } else {

            selectedItems.put(items.get(position), false);

        }

        spinnerViewHolder.getTextView().setText(items.get(position));
        if (isSelected) {

            spinnerViewHolder.getTextView().setSelected(true);

        } else {
            spinnerViewHolder.getTextView().setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class SpinnerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView textView;

        private View lineView;

        public SpinnerViewHolder(final View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.spinner_item_text);
            lineView = (View) view.findViewById(R.id.view_line);
            // The whole row view is clickable, not just the text.
            view.setOnClickListener(this);
        }

        public TextView getTextView() {
            return textView;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The layout position reflects the row as it is currently drawn; with no listener
                // set the click is dropped.
                listener.onItemClick(getLayoutPosition());
            }

        }
    }

    public void setOnRecyclerViewListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    public void setReader(String country) {
        selectedItems.clear();
        selectedItems.put(country, true);
        notifyDataSetChanged();
    }

}
