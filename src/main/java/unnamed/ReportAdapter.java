/*
 * Lists a fixed set of nine report reasons and lets the user pick one. Tapping a row records its
 * position as the single selection, redraws all rows so only that row is marked selected, and
 * reports the position to the registered listener.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

import java.util.ArrayList;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReasonViewHolder> {
    private ArrayList<String> reasons;
    /**
     * -1 means no reason is chosen yet, so no row matches and none is drawn selected.
     */
    private int selectedPosition = -1;
    private ReasonSelectListener reasonListener;
    private Context context;


    /**
     * The reasons are fixed text in display order; the position passed to the listener indexes
     * into this order.
     */
    public ReportAdapter(Context context) {
        this.context = context;
        reasons = new ArrayList<>();
        reasons.add("淫秽色情");
        reasons.add("敏感时政");
        reasons.add("营销广告");
        reasons.add("恶意谩骂");
        reasons.add("违法信息");
        reasons.add("虚假信息");
        reasons.add("内容抄袭");
        reasons.add("错别字多");
        reasons.add("其他");

    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    public void setOnSelectReasonCallBack(ReasonSelectListener listener) {
        this.reasonListener = listener;
    }

    public interface ReasonSelectListener {
        void onSelectReason(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull ReasonViewHolder holder, int position) {
        TextView tvReason = holder.itemView.findViewById(R.id.tv_report);
        tvReason.setText(reasons.get(position));
        // Selection is applied on every bind, so recycled views do not keep a stale selected
        // state.
        tvReason.setSelected(selectedPosition == position);
    }

    @NonNull
    @Override
    public ReasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_report, parent, false);
        return new ReasonViewHolder(view);
    }

    class ReasonViewHolder extends RecyclerView.ViewHolder {
        public ReasonViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The adapter position is read at click time, so the recorded selection
                    // follows the row's current place in the list.
                    selectedPosition = getAdapterPosition();
                    // A full redraw clears the previous row's selected state as well as setting
                    // the new one.
                    notifyDataSetChanged();
                    if (reasonListener != null) {
                        reasonListener.onSelectReason(selectedPosition);
                    }
                }
            });
        }
    }
}
