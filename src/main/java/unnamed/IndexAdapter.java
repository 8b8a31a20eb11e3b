/*
 * Shows a list of IndexBean names in a RecyclerView and highlights the entries whose key maps to
 * true in a shared map of checked states. onCreateViewHolder inflates each row, and
 * onBindViewHolder colors it from that map. setChooseOnlyOne and setIsReaders replace the map with
 * one selected key. Row clicks are passed to a registered listener by layout position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.IndexBean;
import com.pellato.test.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    /**
     * Keys are bean keys turned into strings, so a bean with key 7 is looked up as "7"; a missing
     * entry counts as unchecked.
     */
    private Map<String, Boolean> checkedStates = new HashMap<>();

    private List<IndexBean> beans;

    private Context context;

    private FeedBackTypeAdapter2.OnItemClickListener2 listener;

    public IndexAdapter(List<IndexBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IndexViewHolder indexViewHolder = (IndexViewHolder) holder;
        IndexBean s = beans.get(position);

        indexViewHolder.textView.setText(s.name);
        // The null check comes first because unboxing a missing Boolean would throw a
        // NullPointerException.
        if (null!=checkedStates.get(s.key+"")&&checkedStates.get(s.key + "")) {
            indexViewHolder.textView.setTextColor(Color.parseColor("#3285ea"));
            indexViewHolder.textView.setBackgroundResource(R.drawable.index_choose_checked_item);
        } else {
            // Stores false for each unchecked row it binds, so the map fills with explicit entries
            // as rows are shown.
            checkedStates.put(s.key + "", false);
            indexViewHolder.textView.setTextColor(Color.parseColor("#9da3a9"));
            indexViewHolder.textView.setBackgroundResource(R.drawable.index_choose_nocheck_item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fen,parent,false);
        return new IndexViewHolder(view);
    }

    public void setChooseOnlyOne(String key, int position)
    {
        checkedStates.clear();
        checkedStates.put(key, true);
        // Rebinds every row, so the previous highlight is cleared and the new one drawn.
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so the new selection shows only when rows are next bound or
     * refreshed by the caller.
     */
    public void setIsReaders(String key)
    {
        checkedStates.clear();
        checkedStates.put(key, true);
    }


    class IndexViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                // With no listener set, clicks are ignored.
                listener.onItemClick(getLayoutPosition());
            }
        }

        TextView textView;

        public IndexViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_index);
            itemView.setOnClickListener(this);
        }
    }

    public interface OnItemClickListener2 {
         void onItemClick(int position);
     }

    public void setOnRecyclerViewListener(FeedBackTypeAdapter2.OnItemClickListener2 listener){
         this.listener = listener;
    }
}
