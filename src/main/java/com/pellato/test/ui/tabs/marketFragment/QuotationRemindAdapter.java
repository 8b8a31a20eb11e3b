/*
 * Binds a list of price-reminder items to swipeable RecyclerView rows and forwards user actions to
 * one OnItemActionListener. Each row shows the item's code, a reminder description chosen by warn
 * type, its expiry date with remark, and an on/off toggle. The showCheck flag puts every row into
 * selection mode: checkboxes appear, the toggle hides, swiping is turned off, and toggle, delete
 * and text taps do nothing. setAllChecked fills or clears a caller-supplied selection list in step
 * with the items' checked flags.
 */
package com.pellato.test.ui.tabs.marketFragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.QuotationRemindItemBean;
import com.pellato.test.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

import unnamed.NumberUtils;
import androidx.annotation.NonNull;

public class QuotationRemindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<QuotationRemindItemBean.DataBean.ResultBean> data;
    private OnItemActionListener itemActionListener;
    /**
     * True puts the list in selection mode; changing it through setShowCheckView rebinds every
     * row.
     */
    private boolean showCheck;
    private String sourceName;

    public QuotationRemindAdapter(Context context, List<QuotationRemindItemBean.DataBean.ResultBean> data,String sourceName) {
        this.context = context;
        this.data = data;
        this.sourceName = sourceName;
    }

    /**
     * One listener is shared by the name, icon, target and remark views. Each view's tag holds the
     * adapter position set during binding, and that index is passed to onItemClick.
     */
    View.OnClickListener sharedItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            // In selection mode, tapping a row's text or icon does not open the item.
            if (showCheck && tag  != null) {
                return;
            }
            if (itemActionListener != null) {
                itemActionListener.onItemClick(data, (Integer) tag);
            }
        }
    };

    public List<QuotationRemindItemBean.DataBean.ResultBean> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With a null list or an out-of-range position the row is left as it was last bound.
        if (data == null || position < 0 || position >= data.size()) {
            return;
        }
        QuotationRemindItemBean.DataBean.ResultBean item = data.get(position);
        // Every holder comes from onCreateViewHolder, which only creates ReminderViewHolder
        // instances, so this cast holds.
        final ReminderViewHolder viewHolder = (ReminderViewHolder) holder;
        viewHolder.nameText.setText(item.getCode());

        viewHolder.checkBox.setChecked(item.isChecked());
        viewHolder.checkBox.setVisibility(showCheck ? View.VISIBLE : View.GONE);
        viewHolder.toggleIcon.setVisibility(showCheck ? View.GONE : View.VISIBLE);
        // Swiping to reveal the delete button is turned off in selection mode.
        viewHolder.swipeLayout.setSwipeEnable(!showCheck);

        viewHolder.toggleIcon.setImageResource(
                item.getStatus() == 1 ? R.mipmap.icon_toggle_open : R.mipmap.icon_toggle_close);//假如现状status = 1 显示开启，0就显示关闭
        viewHolder.toggleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (showCheck) {
                    return;
                }
                // Example: status 1 becomes 0, the icon switches to the closed image and
                // onToggleClick receives false; status 0 becomes 1 and reports true. The item
                // already holds the new status when the listener runs.
                boolean toggleToOpen = (item.getStatus()==1);
                viewHolder.toggleIcon.setImageResource(toggleToOpen?R.mipmap.icon_toggle_close:R.mipmap.icon_toggle_open);  //根据这个的状态pic也要改变。通过改变同一个背景图的imageview 来改变状态
                item.setStatus(toggleToOpen?0:1);
                if (itemActionListener != null) {
                    // The position passed on is the one captured when this row was last bound.
                    itemActionListener.onToggleClick(data, position, item.getStatus()==1);
                }
            }
        });

        // This listener needs no selection-mode guard, because the checkbox is only visible while
        // showCheck is true.
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isChecked = viewHolder.checkBox.isChecked();//当前就是点击完成从0到1，或从1到0
                item.setChecked(isChecked);//把状态传到value里
                if (itemActionListener != null) {
                    itemActionListener.onCheckedChange(data, position, isChecked);
                }
            }
        });

        viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (showCheck) {
                    return;
                }
                if (itemActionListener != null) {
                    itemActionListener.onDeleteClick(data, position, view);
                }
            }
        });

        viewHolder.nameText.setOnClickListener(sharedItemClickListener);
        viewHolder.nameText.setTag(position);
        viewHolder.riseFallIcon.setOnClickListener(sharedItemClickListener);
        viewHolder.riseFallIcon.setTag(position);
        viewHolder.targetText.setOnClickListener(sharedItemClickListener);
        viewHolder.targetText.setTag(position);
        viewHolder.remarkText.setOnClickListener(sharedItemClickListener);
        viewHolder.remarkText.setTag(position);


        switchRemindType(viewHolder,item);

        String remark = item.getRemark();
        // Example: an empty or null remark is shown as the expiry date followed by " | 未备注".
        remark = TextUtils.isEmpty(remark) ? "未备注" : remark;


        viewHolder.remarkText.setText(new StringBuilder().append(item.getExpireDate()).append(" | ").append(remark).toString());


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_quotation_remind, parent, false);
        return new ReminderViewHolder(itemView);
    }

    /**
     * With null data the list is returned untouched; otherwise selectedRemindList must be non-null
     * and is cleared first. true marks every item checked and adds each one to the list; false
     * only unchecks them. The same list object is returned, and every row rebinds.
     */
    public List<QuotationRemindItemBean.DataBean.ResultBean> setAllChecked(boolean check, List<QuotationRemindItemBean.DataBean.ResultBean> selectedRemindList) {
        if (data == null) {
            return selectedRemindList;
        }

        if (check) {//全选完毕
            selectedRemindList.clear();
            for (QuotationRemindItemBean.DataBean.ResultBean reminder : data) {
                reminder.setChecked(check);
                selectedRemindList.add(reminder);
            }
        } else {//取消全选
            selectedRemindList.clear();
            for (QuotationRemindItemBean.DataBean.ResultBean reminder : data) {
                reminder.setChecked(check);
            }
        }
        notifyDataSetChanged();
        return selectedRemindList;
    }

    /**
     * The list is kept by reference, so later edits to it by the caller show only after the
     * adapter is notified.
     */
    public void setData(List<QuotationRemindItemBean.DataBean.ResultBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    public void setItemClickListener(OnItemActionListener listener) {
        this.itemActionListener = listener;
    }

    public void setShowCheckView(boolean showCheck) {
        this.showCheck = showCheck;
        notifyDataSetChanged();
    }

    public void switchRemindType(ReminderViewHolder item,QuotationRemindItemBean.DataBean.ResultBean bean) {
        // Types 1 to 4 show warnValue as it is, adding % for types 3 and 4. Any other type changes
        // neither view, so a recycled row keeps the previous item's icon and text.
        switch (bean.getWarnType()){
            case 1:
                item.riseFallIcon.setImageResource(R.mipmap.remind_rise);
                item.targetText.setText("价格涨到" + bean.getWarnValue());
                break;
            case 2:
                item.riseFallIcon.setImageResource(R.mipmap.remind_fall);
                item.targetText.setText("价格跌到" + bean.getWarnValue());
                break;
            case 3:
                item.riseFallIcon.setImageResource(R.mipmap.remind_day_rise);
                item.targetText.setText("日涨幅超" + bean.getWarnValue() + "%");
                break;
            case 4:
                item.riseFallIcon.setImageResource(R.mipmap.remind_day_fall);
                item.targetText.setText("日跌幅超" + bean.getWarnValue() + "%");
                break;
            case 5:
                item.riseFallIcon.setImageResource(R.mipmap.remind_float);
                // Type 5 shows a band: warnValue plus floatNum as the upper bound and warnValue
                // minus floatNum as the lower, both computed by NumberUtils.
                String biggerNum = NumberUtils.add(bean.getWarnValue(),bean.getFloatNum());
                String smallerNum = NumberUtils.subtract(bean.getWarnValue(),bean.getFloatNum());
                item.targetText.setText("连续浮动价格>="+biggerNum +"或<="+smallerNum );
                break;
            default:

        }
    }

    /**
     * Holds a row's views, looked up once for each row inflated from item_quotation_remind.
     */
    class ReminderViewHolder extends RecyclerView.ViewHolder {
        SwipeMenuLayout swipeLayout;
        CheckBox checkBox;
        TextView deleteButton;
        LinearLayout rootLayout;
        ImageView riseFallIcon;
        TextView targetText;
        TextView remarkText;
        ImageView toggleIcon;
        TextView nameText;

        public ReminderViewHolder(View itemView) {
            super(itemView);
            swipeLayout = itemView.findViewById(R.id.sml);
            checkBox = itemView.findViewById(R.id.checkbox);
            deleteButton = itemView.findViewById(R.id.btnDelete);
            rootLayout = itemView.findViewById(R.id.ll_root);
            riseFallIcon = itemView.findViewById(R.id.iv_rise_fall);
            targetText = itemView.findViewById(R.id.tv_target);
            remarkText = itemView.findViewById(R.id.tv_frequency_remark);
            toggleIcon = itemView.findViewById(R.id.iv_toggle);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Each callback receives the adapter's current list plus the bound position. onToggleClick
     * gets the status after the flip, and onDeleteClick gets the tapped delete view.
     */
    interface OnItemActionListener {
        void onToggleClick(List<QuotationRemindItemBean.DataBean.ResultBean> data, int position, boolean newOpenStatus);
        void onItemClick(List<QuotationRemindItemBean.DataBean.ResultBean> data, int position);
        void onCheckedChange(List<QuotationRemindItemBean.DataBean.ResultBean> data, int position, boolean isChecked);
        void onDeleteClick(List<QuotationRemindItemBean.DataBean.ResultBean> data, int position, View view);
    }
}
