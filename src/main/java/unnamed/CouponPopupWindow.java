/*
 * A full-screen popup lists coupons in a RecyclerView and lets the user pick one or none, then
 * reports the pick to a listener when the confirm button is tapped. The constructor stores the
 * list and starting index, seeds selectedCoupon, and then builds the views. The inner adapter
 * binds each row and updates selectedCoupon when it binds the selected row. Row taps change
 * selectedIndex and rebind every row. The confirm button passes selectedCoupon and selectedIndex
 * to the listener, which must be set before the tap.
 */
package unnamed;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.QualityCourseSubmitOrderBean;
import com.pellato.test.R;

import java.util.List;

public class CouponPopupWindow extends PopupWindow implements View.OnClickListener {
    private View contentView;

    /**
     * Handed directly to the adapter, so list positions are the indexes held in selectedIndex and
     * reported to the listener.
     */
    private List<QualityCourseSubmitOrderBean.DataBean.MyCouponBean> coupons;


    public CouponPopupWindow(Context context, List<QualityCourseSubmitOrderBean.DataBean.MyCouponBean> coupons, int selectedIndex) {
        super(context);
        this.coupons = coupons;
        this.selectedIndex = selectedIndex;
        // An index of -1 or any out-of-range value starts with nothing chosen and leaves
        // selectedCoupon null; with three coupons and index 1, the second coupon starts chosen.
        if (coupons != null && selectedIndex >= 0 && selectedIndex < coupons.size()) {
            selectedCoupon = coupons.get(selectedIndex);
        }
        // Runs last because the adapter built here reads coupons and selectedIndex while binding.
        initView(context);
    }

    /**
     * Inner class bound to item_course_coupon, so it reads and writes the popup's selectedIndex
     * and selectedCoupon directly.
     */
    class CouponAdapter extends BaseQuickAdapter<QualityCourseSubmitOrderBean.DataBean.MyCouponBean, BaseViewHolder> {
        public CouponAdapter(@Nullable List<QualityCourseSubmitOrderBean.DataBean.MyCouponBean> data) {
            super(R.layout.item_course_coupon, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, QualityCourseSubmitOrderBean.DataBean.MyCouponBean item) {
            // The validity line joins the start and end times, each reformatted by DateUtils2 from
            // yyyy-MM-dd HH:mm:ss to yyyy-MM-dd HH:mm, with a hyphen between them.
            helper.setText(R.id.tv_coupon_title, item.getCouponName())
                    .setText(R.id.tv_coupon_num, item.getCouponCode())
                    .setText(R.id.tv_end_time, DateUtils2.dateFormatByCurrentTimeZone(
                            "yyyy-MM-dd HH:mm:ss", item.getStartTime(),
                            "yyyy-MM-dd HH:mm") + "-" + DateUtils2.dateFormatByCurrentTimeZone(
                            "yyyy-MM-dd HH:mm:ss", item.getEndTime(),
                            "yyyy-MM-dd HH:mm"));
            // Only type 1 is shown as a full-reduction coupon; every other type is treated as a
            // discount coupon.
            if (item.getType() == 1) {
                //满减券
                helper.setText(R.id.tv_coupon_price, item.getFullCouponAmount()).setText(R.id.tv_coupon_desc,
                        getContext().getString(R.string.full_tip) + item.getFullAmount() + "减" + item.getFullCouponAmount());
                ((TextView) helper.getView(R.id.tv_rmb_tip)).setText(ApiRequests.getCurrency(item.getCurrency()));

                // Visibility is set on every bind because rows are recycled, and a discount row
                // may have hidden this view.
                helper.getView(R.id.tv_rmb_tip).setVisibility(View.VISIBLE);
            } else {
                //折扣券
                helper.setText(R.id.tv_coupon_price, item.getDiscountRate() * 10.0 + "折")
                        .setText(R.id.tv_coupon_desc,
                                "最多减" + item.getDiscountMaxAmount());

                // Discount rows show the rate multiplied by 10.0 followed by 折, so a rate of 0.8
                // reads 8.0折.
                helper.getView(R.id.tv_rmb_tip).setVisibility(View.GONE);
            }
            // Coupons not flagged as preferential are drawn at half opacity with their content
            // view disabled; both values are reapplied on each bind for recycled rows.
            helper.getView(R.id.con_content).setAlpha(item.isIsPreferential() ? 1f : 0.5f);
            helper.getView(R.id.con_content).setEnabled(item.isIsPreferential());

            // The check mark compares the bound row's position with selectedIndex, so at most one
            // row looks checked, and none when the index is -1.
            int adapterPosition = helper.getAdapterPosition();
            Logger3.dTag("asdoanmfsafa", adapterPosition + "----");
            // After the constructor, selectedCoupon is updated here when the selected row is bound.
            // It keeps its previous value until that row binds again.
            helper.getView(R.id.iv_check).setSelected(selectedIndex == adapterPosition);
            if (selectedIndex == adapterPosition) {
                selectedCoupon = item;
            }
        }
    }

    /**
     * The window fills the screen both ways, has a transparent background and has clipping
     * disabled, so it may extend past the screen edges. The view_dismiss backdrop and iv_close
     * both just dismiss it.
     */
    private void initView(Context context) {
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(Color.alpha(0)));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_choose_course_coupon, null);
        setContentView(contentView);
        contentView.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Reports the current pair, which may be null with -1 after the user cleared the choice.
        // If no listener is set, the tap does nothing and the popup stays open.
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (couponChooseListener != null) {
                    couponChooseListener.onCouponChoose(selectedCoupon, selectedIndex);
                    dismiss();
                }
            }
        });
        RecyclerView rvContent = contentView.findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        CouponAdapter couponAdapter = new CouponAdapter(coupons);
        // Tapping the checked row clears the choice, and tapping any other row moves the index
        // there. notifyDataSetChanged then rebinds all rows so the check marks and selectedCoupon
        // follow. For example, tapping 2 while 2 is chosen gives -1 and null, and tapping 0 next
        // gives 0.
        couponAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (selectedIndex == position) {
                    selectedIndex = -1;
                    selectedCoupon = null;
                } else {
                    selectedIndex = position;
                }
                couponAdapter.notifyDataSetChanged();
            }
        });
        rvContent.setAdapter(couponAdapter);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * Shared by the constructor, row binding, row taps and the confirm button; -1 means no coupon
     * is chosen.
     */
    private int selectedIndex;
    private QualityCourseSubmitOrderBean.DataBean.MyCouponBean selectedCoupon;

    private OnCouponChooseListener couponChooseListener;

    public void setOnCouponChooseListener(OnCouponChooseListener couponChooseListener) {
        this.couponChooseListener = couponChooseListener;
    }

    /**
     * The coupon may be null, in which case pos is -1 or the out-of-range starting index.
     */
    public interface OnCouponChooseListener {
        void onCouponChoose(QualityCourseSubmitOrderBean.DataBean.MyCouponBean mcb, int pos);
    }
}
