package unnamed;
import androidx.annotation.NonNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

/**
 * Draws one dot per banner page. The dot at selectIndex is drawn wider and marked selected.
 */
public class BannerIndicatorAdapter extends RecyclerView.Adapter<BannerIndicatorAdapter.IndicatorViewHolder> {

    // 选择的Index
    private int selectIndex;

    private int itemCount;

    private Context context;

    public BannerIndicatorAdapter(int itemCount, int selectIndex, Context context){
        this.itemCount = itemCount;
        this.selectIndex = selectIndex;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A negative count shows no dots.
        return itemCount <= 0 ? 0 : itemCount;
    }

    public int getmCurrentSelect(){
        return selectIndex;
    }

    public void setData(int itemCount, int selectIndex){
        this.itemCount = itemCount;
        this.selectIndex = selectIndex;
        // Rebinds every dot so the previously selected one loses its wide width.
        notifyDataSetChanged();
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull IndicatorViewHolder holder, int position) {
        // Holders are recycled, so size and selected state are both reset on every bind.
        ViewGroup.LayoutParams params = holder.indicatorView.getLayoutParams();
        if(params == null) {
            // Used when the inflated view carries no layout params yet.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.height = DisplayUtils.dp2px(context, 4);

        // An out-of-range selectIndex leaves every dot unselected at 4 by 4 dp.
        if (position == selectIndex) {
            params.width = DisplayUtils.dp2px(context, 10);
            holder.indicatorView.setSelected(true);
        } else {
            params.width = DisplayUtils.dp2px(context, 4);
            holder.indicatorView.setSelected(false);
        }
        holder.indicatorView.setLayoutParams(params);
    }

    @NonNull
    @Override
    public IndicatorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quotation_banner_indicator, parent, false);
        return new IndicatorViewHolder(view);
    }

    public class IndicatorViewHolder extends RecyclerView.ViewHolder {

        TextView indicatorView;

        public IndicatorViewHolder(View itemView) {
            super(itemView);
            indicatorView = (TextView) itemView.findViewById(R.id.tv_quotation_banner_indicator);
        }
    }
}
