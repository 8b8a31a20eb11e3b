/*
 * Binds a list of quote beans to rows that show a name, a key remark, the trade price and one
 * selectable column, chosen by flag from range, percent, open, previous close, high or low.
 * addData2 merges fresh quotes into that list, marks a bean changed when its trade price differs,
 * and rebinds only that row. onBindViewHolder colors the row by the sign of the range and, for
 * changed rows, applies a flash background through setQuotationDataChangeBackGround. A per-holder
 * runnable, posted half a second later, restores the plain look. flag must be set before any row
 * binds, because binding calls flag.equals on it directly.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.ForWardBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketQuotationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * This is the caller's own list, not a copy: addData2 edits its beans in place and setDatas
     * refills it, so the owner of the list sees every change.
     */
    private List<ForWardBean.DataBean.ResultBeanX.ResultBean> data;
    /**
     * Rows fill their content only while this equals "false". Any other value leaves each holder
     * with whatever text and colors it was inflated or recycled with.
     */
    private String hasChild = "false";
    /**
     * Matched against string resources during binding. A value that matches none of them leaves
     * the range text from the holder's previous binding.
     */
    private String flag;//显示项：涨跌额、涨跌幅、开盘价等
    private OnItemClickListener2 itemClickListener;
    /**
     * Maps adapter position to the key of the bean last bound there. Entries are only added or
     * overwritten, so positions past a shrunken list keep their old keys.
     */
    private Map<Integer,String> keyMap=new HashMap<>();
    /**
     * The no-argument Handler attaches to the looper of the thread that builds the adapter. All
     * holders share it to schedule their delayed resets.
     */
    private final Handler handler = new Handler();
    /**
     * 报价条目背景
     * @param red 红绿涨跌
     */
    private void setQuotationDataChangeBackGround(View parentView, View childView, boolean red) {
        // With either view missing, nothing is changed, not even a background that is already set.
        if (parentView == null || childView == null) return;

        // Picks one of three styles: a stroke on the whole row, text color only, or a solid fill
        // behind the range view. An unknown stored value matches no case and leaves both
        // backgrounds as they are.
        String colorType = PrefsUtils.getStringData(context, "FX168_quotation_change_way", "quotation_change_stroke");
        // This flag inverts the up and down colors, and the same check is reused for text colors
        // in onBindViewHolder.
        boolean isRed = PrefsUtils.getBooleanData(context,"FX168_quotation_color",true);//true默认中国红绿,否美国
        switch (colorType) {
            case "quotation_change_stroke":
                childView.setBackground(null);
                // With red == isRed, red=true and isRed=true give true and pick the red
                // drawable, while red=true and isRed=false pick the green one. The same mapping
                // applies to the solid colors below.
                parentView.setBackgroundResource(red == isRed
                        ? R.drawable.shape_important_second_red_item1_black
                        : R.drawable.shape_important_second_green_item1_black);
                break;
            case "quotation_change_only_data":
                parentView.setBackground(null);
                childView.setBackground(null);
                break;
            case "quotation_change_solid":
                parentView.setBackground(null);
                childView.setBackgroundColor(ContextCompat.getColor(context,
                        red == isRed ? R.color.quotation_item_red_bg : R.color.quotation_item_green_bg));
                break;
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }


    public MarketQuotationAdapter(List<ForWardBean.DataBean.ResultBeanX.ResultBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    /**
     * position is written on every bind, but clicks report getLayoutPosition() instead, so a row
     * moved since its last bind still reports where it now sits.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public int position;
        TextView name;
        TextView key;
        TextView tradePercent;
        TextView range;
        View lineBo;
        LinearLayout outLayout;
        /**
         * Each holder has its own instance, so handler.removeCallbacks can cancel this row's
         * pending reset without touching the other rows.
         */
        final Runnable clearFlash = new Runnable() {
            @Override
            public void run() {
                tradePercent.setTextColor(Color.parseColor("#bbc1c8"));
                outLayout.setBackgroundDrawable(null);
                range.setBackgroundDrawable(null);
            }
        };
        public ItemViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            key = (TextView) itemView.findViewById(R.id.key);
            tradePercent = (TextView) itemView.findViewById(R.id.tradePercent);
            range = (TextView) itemView.findViewById(R.id.tv_range);
            lineBo = itemView.findViewById(R.id.line_bo);
            outLayout = (LinearLayout) itemView.findViewById(R.id.ll_out);

            // The whole row is the click target; the inner views register no listeners of their
            // own.
            itemView.setOnClickListener(this);
        }

        public TextView getName() {
            return name;
        }

        public TextView getKey() {
            return key;
        }

        public TextView getTradePercent() {
            return tradePercent;
        }

        public TextView getRange() {
            return range;
        }

        public View getLineBo() {
            return lineBo;
        }

        @Override
        public void onClick(View view) {
            // With no listener registered, taps are ignored.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getLayoutPosition());
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; inflating against
        // parent still applies its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.marketfragment_item_recyclerview_layout, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Walks data in order and stops at the first bean whose key appears in data2. It copies the
     * quote fields onto that bean, notifies that one row and returns true. Example: data keys [A,
     * B] with data2 holding both A and B updates only A. false means no key matched and nothing
     * was notified.
     */
    public boolean addData2(Map<String ,MarketSingleConfigItemBean.DataBean.ResultBean> data2) {
        for (int i = 0; i < data.size(); i++) {
            MarketSingleConfigItemBean.DataBean.ResultBean resultBean = data2.get(data.get(i).getKey());
            if (resultBean != null) {

                ForWardBean.DataBean.ResultBeanX.ResultBean bean = data.get(i);
                bean.setRange(resultBean.getRange());
                bean.setRangePercent(resultBean.getRangePercent());
                bean.setHighPrice(resultBean.getHighPrice());
                bean.setOpenPrice(resultBean.getOpenPrice());
                bean.setLowPrice(resultBean.getLowPrice());
                bean.setPreClosePrice(resultBean.getPreClosePrice());
                bean.setDate(resultBean.getDate());
                // The bean's current trade price must be non-null for this comparison. Equal
                // prices keep the old value and mark the bean unchanged.
                if (bean.getTradePrice().equals(resultBean.getTradePrice())) {
                    // isChange 0 makes the next bind skip the flash and reset the backgrounds.
                    bean.setIsChange(0);
                    data.set(i, bean);
                } else {
                    bean.setTradePrice(resultBean.getTradePrice());
                    // isChange 1 asks the next bind to flash this row. It stays 1 until a later
                    // addData2 finds an equal price or setDatas replaces the bean.
                    bean.setIsChange(1);
                    data.set(i,bean);
                }
                // Rebinds only row i, which posts a fresh reset runnable for that row.
                notifyItemChanged(i);
                return true;
            }
        }
        return false;
    }

    /**
     * this.data is the list given to the constructor, so callers holding that list see it
     * replaced. The argument is copied first, so it may be that same list.
     */
    public void setDatas(List<ForWardBean.DataBean.ResultBeanX.ResultBean> data){
        List<ForWardBean.DataBean.ResultBeanX.ResultBean> copy = new ArrayList<>(data);
        this.data.clear();
        this.data.addAll(copy);
        // Every row rebinds, so every visible row restarts its half-second reset.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return data == null ? 0 : data.size();
    }


    public Map<Integer, String> getMap() {
        return keyMap;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        final ItemViewHolder holder = (ItemViewHolder) h;
        holder.position = position;
        final ForWardBean.DataBean.ResultBeanX.ResultBean bean = data.get(position);
        holder.getName().setText(bean.getName());
        // keyMap fills only as rows bind, so positions never scrolled into view have no entry.
        keyMap.put(position,  bean.getKey());
        // The bottom divider is hidden only on the last row, and both branches set visibility
        // explicitly so a recycled holder never keeps the wrong state.
        if (data.size() > 0) {
            if (position == data.size()-1) {
                holder.getLineBo().setVisibility(View.GONE);
            } else {
                holder.getLineBo().setVisibility(View.VISIBLE);
            }
        }
        if(hasChild.equals("false")){
            try {
                // The sign of the parsed range picks one of three branches: "0.52" goes up, "-0.3"
                // goes down, and "0" or "0.00" is flat. A null or non-numeric range throws, which
                // lands in the catch block below.
                if (Double.valueOf(bean.getRange().toString())>0){
                    holder.getRange().setTextColor(ContextCompat.getColor(context,PrefsUtils.getBooleanData(context,"FX168_quotation_color",true)? R.color.im_red_text_clolr1: R.color.im_green_text_clolr1));
                    // For a rising bean, percent and range get a "+" prefix, so range "0.52"
                    // displays as "+0.52"; the price columns show the stored text unchanged.
                    if (flag.equals(context.getResources().getString(R.string.tv_rise_down_number_tip))) {
                        holder.getRange().setText("+"+bean.getRangePercent());
                    } else if (flag.equals(context.getResources().getString(R.string.tv_rise_down_tip))) {
                        holder.getRange().setText("+"+bean.getRange());
                    } else if (flag.equals(context.getResources().getString(R.string.tv_open_price_tip))){
                        holder.getRange().setText(bean.getOpenPrice());
                    } else if (flag.equals(context.getResources().getString(R.string.tv_pre_close_price_tip))){
                        holder.getRange().setText(bean.getPreClosePrice());
                    }else if (flag.equals(context.getResources().getString(R.string.tv_highest_price_tip))){
                        holder.getRange().setText(bean.getHighPrice());
                    }else if (flag.equals(context.getResources().getString(R.string.tv_lowest_price_tip))){
                        holder.getRange().setText(bean.getLowPrice());
                    }
                    // Open and previous close always take the fixed color, which overrides the
                    // rise color set just above.
                    if (flag.equals(context.getResources().getString(R.string.tv_open_price_tip))||
                            flag.equals(context.getResources().getString(R.string.tv_pre_close_price_tip))){
                        holder.getRange().setTextColor(Color.parseColor("#bbc1c8"));
                    }
                    // The empty-text test reads the text left from the holder's previous binding,
                    // because the trade price is written only after this block. A freshly inflated
                    // holder therefore never flashes on its first bind.
                    if (bean.getIsChange()==1 && !TextUtils.isEmpty(holder.getTradePercent().getText())) {

                        holder.getTradePercent().setTextColor(ContextCompat.getColor(context,PrefsUtils.getBooleanData(context,"FX168_quotation_color",true)? R.color.im_red_text_clolr1: R.color.im_green_text_clolr1));
                        // true selects the rise side of the color mapping; the down branch passes
                        // false.
                        setQuotationDataChangeBackGround(holder.outLayout,holder.range,true);

                    }else {
                        holder.getTradePercent().setTextColor(Color.parseColor("#bbc1c8"));
                        holder.outLayout.setBackgroundDrawable(null);
                        holder.range.setBackgroundDrawable(null);
                    }
                }else if (Double.valueOf(bean.getRange().toString())<0){
                    holder.getRange().setTextColor(ContextCompat.getColor(context,PrefsUtils.getBooleanData(context,"FX168_quotation_color",true)?R.color.im_green_text_clolr1:R.color.im_red_text_clolr1));
                    if (flag.equals(context.getResources().getString(R.string.tv_rise_down_number_tip))) {
                        // Falling values are shown as stored, with no prefix added.
                        holder.getRange().setText(bean.getRangePercent());
                    } else if (flag.equals(context.getResources().getString(R.string.tv_rise_down_tip))) {
                        holder.getRange().setText(bean.getRange());
                    } else if (flag.equals(context.getResources().getString(R.string.tv_open_price_tip))){
                        holder.getRange().setText(bean.getOpenPrice());
                    } else if (flag.equals(context.getResources().getString(R.string.tv_pre_close_price_tip))){
                        holder.getRange().setText(bean.getPreClosePrice());
                    }else if (flag.equals(context.getResources().getString(R.string.tv_highest_price_tip))) {
                        holder.getRange().setText(bean.getHighPrice());
                    }else if (flag.equals(context.getResources().getString(R.string.tv_lowest_price_tip))) {
                        holder.getRange().setText(bean.getLowPrice());
                    }
                    if (flag.equals(context.getResources().getString(R.string.tv_open_price_tip))||
                            flag.equals(context.getResources().getString(R.string.tv_pre_close_price_tip))){
                        holder.getRange().setTextColor(Color.parseColor("#bbc1c8"));
                    }
                    if (bean.getIsChange()==1 && !TextUtils.isEmpty(holder.getTradePercent().getText())) {

                        holder.getTradePercent().setTextColor(ContextCompat.getColor(context,PrefsUtils.getBooleanData(context,"FX168_quotation_color",true)?R.color.im_green_text_clolr1:R.color.im_red_text_clolr1));
                        setQuotationDataChangeBackGround(holder.outLayout,holder.range,false);
                    }else {
                        holder.getTradePercent().setTextColor(Color.parseColor("#bbc1c8"));
                        holder.outLayout.setBackgroundDrawable(null);
                        holder.range.setBackgroundDrawable(null);
                    }
                }else {
                    // A zero range shows fixed "0.00%" or "0.00" text, whatever the stored percent
                    // or range string is.
                    holder.getRange().setTextColor(ContextCompat.getColor(context, R.color.im_gray_bg_clolr1));
                    if (flag.equals(context.getResources().getString(R.string.tv_rise_down_number_tip))) {
                        holder.getRange().setText("0.00%");
                    } else if (flag.equals(context.getResources().getString(R.string.tv_rise_down_tip))) {
                        holder.getRange().setText("0.00");
                    } else if (flag.equals(context.getResources().getString(R.string.tv_open_price_tip))){
                        holder.getRange().setText(bean.getOpenPrice());
                    } else if (flag.equals(context.getResources().getString(R.string.tv_pre_close_price_tip))){
                        holder.getRange().setText(bean.getPreClosePrice());
                    }else if (flag.equals(context.getResources().getString(R.string.tv_highest_price_tip))) {
                        holder.getRange().setText(bean.getHighPrice());
                    }else if (flag.equals(context.getResources().getString(R.string.tv_lowest_price_tip))) {
                        holder.getRange().setText(bean.getLowPrice());
                    }
                    if (flag.equals(context.getResources().getString(R.string.tv_open_price_tip))||
                            flag.equals(context.getResources().getString(R.string.tv_pre_close_price_tip))){
                        holder.getRange().setTextColor(Color.parseColor("#bbc1c8"));
                    }

                    // The flat case flashes with a gray row drawable and does not go through
                    // setQuotationDataChangeBackGround, so the stored style preference does not
                    // apply here.
                    if (bean.getIsChange()==1 && !TextUtils.isEmpty(holder.getTradePercent().getText())) {
                        holder.getTradePercent().setTextColor(ContextCompat.getColor(context,R.color.im_gray_bg_clolr1));
                        holder.outLayout.setBackgroundResource(R.drawable.shape_important_second_gray_item1);
                        holder.range.setBackgroundDrawable(null);
                    }else {
                        holder.getTradePercent().setTextColor(Color.parseColor("#bbc1c8"));
                        holder.outLayout.setBackgroundDrawable(null);
                        holder.range.setBackgroundDrawable(null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (flag.equals(context.getResources().getString(R.string.tv_rise_down_number_tip))) {
                    holder.getRange().setText(bean.getRangePercent());
                } else if (flag.equals(context.getResources().getString(R.string.tv_rise_down_tip))) {
                    holder.getRange().setText(bean.getRange());
                } else if (flag.equals(context.getResources().getString(R.string.tv_open_price_tip))){
                    holder.getRange().setText(bean.getOpenPrice());
                } else if (flag.equals(context.getResources().getString(R.string.tv_pre_close_price_tip))){
                    holder.getRange().setText(bean.getPreClosePrice());
                }else if (flag.equals(context.getResources().getString(R.string.tv_highest_price_tip))) {
                    holder.getRange().setText(bean.getHighPrice());
                }else if (flag.equals(context.getResources().getString(R.string.tv_lowest_price_tip))) {
                    holder.getRange().setText(bean.getLowPrice());
                }

                if (flag.equals(context.getResources().getString(R.string.tv_open_price_tip))||
                        flag.equals(context.getResources().getString(R.string.tv_pre_close_price_tip))){
                    holder.getRange().setTextColor(Color.parseColor("#bbc1c8"));
                }else{
                    holder.getRange().setTextColor(Color.parseColor("#ffffff"));
                }
                holder.outLayout.setBackgroundDrawable(null);
                holder.range.setBackgroundDrawable(null);
                holder.getTradePercent().setTextColor(Color.parseColor("#bbc1c8"));
            }
            // Written after the flash decision above, so the next bind of this holder sees this
            // price as its existing text.
            holder.getTradePercent().setText(bean.getTradePrice());
            holder.getKey().setText(bean.getKeyRemark());

            // 500毫秒后恢复默认颜色和背景
            handler.removeCallbacks(holder.clearFlash);
            // Removing first cancels a reset pending from an earlier bind of this holder, so the
            // half-second delay counts from the latest bind. The reset only restores default
            // colors, so it is harmless if the holder is rebound meanwhile.
            handler.postDelayed(holder.clearFlash,500);
            // The tag holds the position of this bind and is not refreshed when rows move without
            // rebinding.
            holder.itemView.setTag(position);
        }
    }

    /**
     * Takes effect only as rows next bind, because no notification is sent.
     */
    public void setIsHasChild(String hasChild){
        this.hasChild = hasChild;
    }

    /**
     * Rows keep their old column until rebound, so pair this with a notify call when switching
     * columns on screen.
     */
    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * Replaces any earlier listener; passing null turns clicks off.
     */
    public void setOnRecyclerViewListener(OnItemClickListener2 listener) {
        itemClickListener = listener;
    }
}
