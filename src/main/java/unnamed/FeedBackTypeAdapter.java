/*
 * Feeds a RecyclerView with feedback-type entries, each drawn as a rounded text button, and keeps
 * single-choice selection state in a map keyed by entry name. onBindViewHolder reads that map to
 * color each item and seeds unseen names with false; setReader marks the chosen name true and,
 * when it was false, clears every other entry first, then redraws all rows. Clicks travel from
 * ViewHolder to the registered OnRecyclerViewListener as a layout position, so the caller maps
 * position to name and calls setReader itself.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.FeedBackTypeBean;
import com.pellato.test.R;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedBackTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Selection flags by entry name; entries with equal names share one flag, so they highlight
     * together.
     */
    private Map<String, Boolean> readers = new HashMap<>();
    private OnRecyclerViewListener listener;
    private List<String> list = new ArrayList<>();
    /**
     * May be null until setDatas runs; getItemCount reports that as zero rows.
     */
    private List<FeedBackTypeBean.DataDTO.ListDTO> data;


    public FeedBackTypeAdapter(List<FeedBackTypeBean.DataDTO.ListDTO> data,Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (this.data == null){
            return 0;
        }else {
            return data.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        FeedBackTypeBean.DataDTO.ListDTO listDTO = data.get(position);
        viewHolder.textView.setText(listDTO.getName());

        // The null check must come first because a name never bound or selected has no entry, and
        // unboxing a missing value would throw.
        if (readers.get(String.valueOf(listDTO.getName())) != null
                && readers.get(String.valueOf(listDTO.getName())).booleanValue()) {
            viewHolder.textView.getDelegate().setBackgroundColor(ContextCompat.getColor(context,R.color.color_jb_blue));
            viewHolder.textView.setTextColor(ContextCompat.getColor(context,R.color.color_jb_bg));

        } else {
            // Recording the name as false means a later setReader call for it takes the branch
            // that clears all other selections.
            readers.put(String.valueOf(listDTO.getName()),false);
            viewHolder.textView.getDelegate().setBackgroundColor(ContextCompat.getColor(context,R.color.color_jb_bg));
            viewHolder.textView.setTextColor(ContextCompat.getColor(context,R.color.color_jb_text));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // 绑定item布局
        View view = LayoutInflater.from(context).inflate(R.layout.tip_type_item, viewGroup, false);
        ViewHolder myViewHolder = new ViewHolder(view);
        return myViewHolder;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RoundTextView textView;

        public ViewHolder(View itemView){
            super(itemView);
            textView = itemView.findViewById(R.id.btn_item);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // 此处进行监听事件的判断和设定
            if (listener != null) {
                // Layout position can differ from the adapter position while a data change has not
                // yet been laid out.
                listener.onItemClick(getLayoutPosition());
            }
        }
    }

    /**
     * Appends to the current list instead of replacing it; a null argument makes addAll throw.
     */
    public void setDatas(List<FeedBackTypeBean.DataDTO.ListDTO> datas) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.addAll(datas);
        notifyDataSetChanged();
    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener listener) {
        this.listener = listener;
    }

    public Map<String, Boolean> getIsReaders(){
        return readers;
    }

    /**
     * Example: with readers {A=true, B=false}, setReader("B", p) leaves {B=true}; setReader("A",
     * p) while A is already true changes nothing but still redraws; a name with no entry is added
     * as true while other entries stay.
     */
    public void setReader(String key,int position) {
        if (readers.get(key) != null) {
            if (!(readers.get(key).booleanValue())) {
                readers.clear();
                readers.put(key, true);
                list.clear();
                list.add(key);
            }
        } else {
            readers.put(key, true);
            list.clear();
            list.add(key);
        }
        notifyDataSetChanged();
    }

    public interface OnRecyclerViewListener {
        void onItemClick(int position);
    }
}
