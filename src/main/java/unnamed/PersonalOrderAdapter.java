/*
 * RecyclerView adapter that shows a list of personal orders, one layout_personal_order_item row
 * each. onCreateViewHolder inflates the row, and OrderViewHolder looks up its views once.
 * onBindViewHolder then fills the cover image, creation time, title, order number, amount and
 * status from the order at that position. setData swaps in a new list and refreshes every row, and
 * a null list shows as empty.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.PersonalOrderBeans;
import com.pellato.test.R;
import com.pellato.test.view.JustifyTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PersonalOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports 0 and no row is bound.
     */
    private List<PersonalOrderBeans.DataBean.PersonalOrder> orders;
    private Context context;
    private SimpleDateFormat dateFormat;
    private int viewType;

    public PersonalOrderAdapter(Context context, List<PersonalOrderBeans.DataBean.PersonalOrder> orders, int viewType) {
        this.context = context;
        this.orders = orders;
        this.viewType = viewType;
        // Two spaces separate date and time in the shown text, and the device's default locale and
        // time zone apply.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
    }

    @Override
    public int getItemCount() {
        return orders != null ? orders.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // A null order leaves the recycled holder's views as they were.
        final PersonalOrderBeans.DataBean.PersonalOrder order = orders.get(position);
        OrderViewHolder holder = (OrderViewHolder) viewHolder;
        if (order != null) {
            // The preference file is opened on every bind, but its isNoPirture flag is read only
            // when the network check fails.
            SharedPreferences shp = context.getSharedPreferences("NoPirture", Context.MODE_PRIVATE);
            // When NetworkUtils.getNetWorkType returns true, the cover is loaded. Otherwise the
            // "isNoPirture" flag in "NoPirture" decides whether only the default drawable is
            // shown. An empty image string always falls back to the default drawable.
            if (NetworkUtils.getNetWorkType(context) == true) {
                if (!TextUtils.isEmpty(order.getImage())) {
                    ImageLoader.showImage(context, holder.coverView, order.getImage(),
                            R.mipmap.default_infomation,
                            R.mipmap.default_infomation,
                            false, DensityUtil.dp2px(context, 2));

                } else {
                    holder.coverView.setImageResource(R.mipmap.default_infomation);
                }
            } else {
                if (shp.getBoolean("isNoPirture", false) == true) {
                    holder.coverView.setImageResource(R.mipmap.default_infomation);
                } else {
                    if (!TextUtils.isEmpty(order.getImage())) {
                        ImageLoader.showImage(context, holder.coverView, order.getImage(),
                                R.mipmap.default_infomation,
                                R.mipmap.default_infomation,
                                false, DensityUtil.dp2px(context, 2));

                    } else {
                        holder.coverView.setImageResource(R.mipmap.default_infomation);
                    }
                }
            }
            // An empty time is shown as an empty string, which clears text left by a recycled row.
            if (!TextUtils.isEmpty(order.getCreatedTime())) {
                try {
                    // For example "1600000000" becomes 1600000000000; text that is not a number
                    // makes Long.valueOf throw NumberFormatException, which the catch turns into
                    // an empty time.
                    Date date = new Date(Long.valueOf(order.getCreatedTime() + "000"));// *1000是精确到秒的时间戳
                    String strDate = dateFormat.format(date);
                    holder.createTimeView.setText(strDate);
                } catch (Exception e) {
                    holder.createTimeView.setText("");
                    Log.e("时间戳转换错误:", e.toString());
                }
            } else {
                holder.createTimeView.setText("");
            }

            holder.titleView.setFlag(true, 2);
            holder.titleView.setText(order.getTitle());
            // With no order number the view is not reset, so it keeps any text that a recycled row
            // set before.
            if (!TextUtils.isEmpty(order.getSn())) {
                holder.numberView.setText(String.format(context.getResources().getString(R.string.tv_course_order_number_tip), order.getSn()));
            }
            // The amount and its unit are shown or hidden together.
            if (!TextUtils.isEmpty(order.getAmount())) {
                holder.amountUnitView.setVisibility(View.VISIBLE);
                holder.amountView.setVisibility(View.VISIBLE);
                holder.amountView.setText(order.getAmount());
            } else {
                holder.amountUnitView.setVisibility(View.GONE);
                holder.amountView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(order.getStatus())) {
                // Only created, paid and cancelled are handled. Created shows orange #f55a06 text
                // and paid the personal_order_title color, and both show the amount area, while
                // cancelled hides it. Any other status, including an empty one, leaves the status
                // view and amount area as a recycled row had them.
                if ("created".equals(order.getStatus())) {
                    holder.statusView.setText(context.getResources().getString(R.string.tv_course_hold_pay_order_tip));
                    holder.statusView.setTextColor(Color.parseColor("#f55a06"));
                    holder.amountLayout.setVisibility(View.VISIBLE);
                } else if ("paid".equals(order.getStatus())) {
                    holder.statusView.setText(context.getResources().getString(R.string.tv_course_paied_order_tip));
                    holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.personal_order_title));
                    holder.amountLayout.setVisibility(View.VISIBLE);
                } else if ("cancelled".equals(order.getStatus())) {
                    holder.statusView.setText(context.getResources().getString(R.string.tv_course_close_order_tip));
                    holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.personal_order_title));
                    holder.amountLayout.setVisibility(View.GONE);
                }
            }
            // The last row hides its bottom spacer and every other row shows it, so a row rebound
            // at a new position is reset either way.
            if (position == getItemCount() - 1) {
                holder.bottomEmptyView.setVisibility(View.GONE);
            } else {
                holder.bottomEmptyView.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Keeps the given list reference rather than copying it, and notifyDataSetChanged rebinds all
     * rows; passing null empties the list.
     */
    public void setData(List<PersonalOrderBeans.DataBean.PersonalOrder> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }


    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The RecyclerView is passed as parent only for layout parameters and is not attached to,
        // since RecyclerView adds row views itself.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_personal_order_item, viewGroup, false);
        return new OrderViewHolder(v);
    }

    /**
     * Holds the row's views, found once when the holder is created, so binding a recycled row does
     * not search the layout again.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder {
        TextView createTimeView;
        TextView statusView;
        ImageView coverView;

        /**
         * 描述：订单标题
         */
        JustifyTextView titleView;
        /**
         * 描述：资产单位
         */
        TextView amountUnitView;
        /**
         * 描述：实付资产
         */
        TextView amountView;
        /**
         * 描述：实付
         */
        TextView amountTipView;
        /**
         * 描述：订单号
         */
        TextView numberView;
        /**
         * 描述：价格丶类型区域
         */
        View amountLayout;
        /**
         * 描述：底部分割区域
         */
        View bottomEmptyView;

        public OrderViewHolder(View v) {
            super(v);
            //订单创建时间
            createTimeView = v.findViewById(R.id.txt_order_create_time);
            //订单状态
            statusView = v.findViewById(R.id.txt_order_status);
            //封面
            coverView = v.findViewById(R.id.img_order_cover);
            //标题
            titleView = v.findViewById(R.id.txt_order_title);
            //订单号
            numberView = v.findViewById(R.id.txt_order_number);
            //实付单位
            amountUnitView = v.findViewById(R.id.txt_order_amount_unit);
            //实付
            amountView = v.findViewById(R.id.txt_order_amount);
            //实付提示
            amountTipView = v.findViewById(R.id.txt_order_amount_tip);
            //价格丶类型区域
            amountLayout = v.findViewById(R.id.layout_order_amount);
            //底部分割区域
            bottomEmptyView = v.findViewById(R.id.bottom_empty_view);
        }
    }
}
