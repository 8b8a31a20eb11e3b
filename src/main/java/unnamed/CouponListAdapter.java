/*
 * Binds coupon records into rows built from the item_user_coupon layout. For each row, convert
 * first styles the row by its use status through switchCouponStatus, then fills in the name, code,
 * end time, where the coupon can be used, and the price line chosen by coupon type. Rows are
 * recycled, so each branch sets every view property that another branch also changes. The
 * constructor registers the "to use" button and the limit area as child click targets, so the
 * adapter's child click listener receives taps on them.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.CommonCouponListBean;
import com.pellato.test.R;

public class CouponListAdapter extends BaseQuickAdapter<CommonCouponListBean.DataBean.ListBean, BaseViewHolder> {

    public CouponListAdapter() {
        super(R.layout.item_user_coupon);
        // Only these two child views report clicks to the child click listener; taps elsewhere in
        // the row go to the normal item click handling.
        addChildClickViewIds(R.id.tv_to_use, R.id.ll_limit);
    }

    /**
     * Maps a status code to colours, background, alpha, status badge and button visibility. The
     * codes are 0 unused, 1 used, -1 expired and 2 unused but locked.
     */
    private void switchCouponStatus(BaseViewHolder helper, int status) {
        switch (status) {
            case 0: //未使用
                helper.setTextColor(R.id.tv_rmb_tip, Color.parseColor("#ffffff"))
                        .setTextColor(R.id.tv_coupon_price, Color.parseColor("#ffffff"))
                        .setTextColor(R.id.tv_coupon_desc, Color.parseColor("#ffffff"))
                        .setBackgroundResource(R.id.con_left, R.drawable.shape_gradient_ff5d37_fe851d_left_8dp_bg);
                // Alpha is reset to 1 here because case 2 sets it to 0.5, and a recycled holder
                // could otherwise stay faded.
                helper.getView(R.id.con_left).setAlpha(1.0f);
                helper.getView(R.id.iv_coupon_status).setVisibility(View.GONE);
                helper.getView(R.id.tv_to_use).setVisibility(View.VISIBLE);
                break;
            case 1: //已使用
                helper.setTextColor(R.id.tv_rmb_tip, Color.parseColor("#333333"))
                        .setTextColor(R.id.tv_coupon_price, Color.parseColor("#333333"))
                        .setTextColor(R.id.tv_coupon_desc, Color.parseColor("#333333"))
                        .setBackgroundResource(R.id.con_left, R.drawable.shape_e6e6e6_8d8d8d_left_8dp_bg)
                        .setImageResource(R.id.iv_coupon_status, R.mipmap.user_coupon_used);
                helper.getView(R.id.con_left).setAlpha(1.0f);
                helper.getView(R.id.iv_coupon_status).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_to_use).setVisibility(View.GONE);
                break;
            case -1: //已过期
                helper.setTextColor(R.id.tv_rmb_tip, Color.parseColor("#333333"))
                        .setTextColor(R.id.tv_coupon_price, Color.parseColor("#333333"))
                        .setTextColor(R.id.tv_coupon_desc, Color.parseColor("#333333"))
                        .setBackgroundResource(R.id.con_left, R.drawable.shape_e6e6e6_8d8d8d_left_8dp_bg)
                        .setImageResource(R.id.iv_coupon_status, R.mipmap.user_coupon_overdue);
                helper.getView(R.id.con_left).setAlpha(1.0f);
                helper.getView(R.id.iv_coupon_status).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_to_use).setVisibility(View.GONE);
                break;
            case 2: //未使用已锁定
                helper.setTextColor(R.id.tv_rmb_tip, Color.parseColor("#333333"))
                        .setTextColor(R.id.tv_coupon_price, Color.parseColor("#333333"))
                        .setTextColor(R.id.tv_coupon_desc, Color.parseColor("#333333"))
                        .setBackgroundResource(R.id.con_left, R.drawable.shape_gradient_ff5d37_fe851d_left_8dp_bg)
                        .setImageResource(R.id.iv_coupon_status, R.mipmap.user_coupon_cold);
                // Only the locked state keeps the orange background and fades it to half opacity.
                // The used and expired states switch to a grey background instead.
                helper.getView(R.id.con_left).setAlpha(0.5f);
                helper.getView(R.id.iv_coupon_status).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_to_use).setVisibility(View.GONE);
                break;
            // An unknown status changes nothing, so the row keeps whatever styling its recycled
            // holder last had.
            default:
                break;
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommonCouponListBean.DataBean.ListBean item) {
        switchCouponStatus(helper, item.getUseStatus());

        helper.setText(R.id.tv_coupon_title, item.getCouponName())
                .setText(R.id.tv_coupon_num, item.getCouponCode())
                .setText(R.id.tv_end_time, "有效期:" + DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss", item.getEndTime(),
                        "yyyy.MM.dd HH:mm"));
        String couponAvaiableGoods = item.getCouponAvaiableGoods();//0无可用商品，其他数字为可用商品数量
        //空为全场可用，0无可用商品
        if (TextUtils.isEmpty(couponAvaiableGoods)) {
            helper.setText(R.id.tv_limit, "全场可用");
            // The count view is cleared rather than hidden, so a recycled row does not keep a
            // stale count.
            helper.setText(R.id.tv_limit_count, "");
        } else if ("0".equals(couponAvaiableGoods)) {
            helper.setText(R.id.tv_limit, "限制范围：无可用商品");
            helper.setText(R.id.tv_limit_count, "");
        } else {
            helper.setText(R.id.tv_limit, "限制范围：");
            helper.setText(R.id.tv_limit_count, couponAvaiableGoods + "个商品");
        }

        //根据优惠券类型，显示满减/折扣
        if (item.getType() == 1) {
            helper.setText(R.id.tv_coupon_price, item.getFullCouponAmount())
                    .setText(R.id.tv_coupon_desc, getContext().getString(R.string.full_tip) + item.getFullAmount() + "减" + item.getFullCouponAmount());
            helper.getView(R.id.tv_rmb_tip).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_rmb_tip)).setText(ApiRequests.getCurrency(item.getCurrency()));
        } else {
            // The rate is scaled by 10.0 for display. For example, a rate of 0.8 gives 8.0 and
            // shows as "8.0折".
            helper.setText(R.id.tv_coupon_price, (item.getDiscountRate()) * 10.0 + "折")
                    .setText(R.id.tv_coupon_desc, "最多减" + item.getDiscountMaxAmount());
            // The currency symbol is hidden for discounts and shown again in the type 1 branch,
            // because holders are reused.
            helper.getView(R.id.tv_rmb_tip).setVisibility(View.GONE);
        }
        // Debug log of the row's adapter position.
        Logger3.dTag("asdoanmfsafa", helper.getAdapterPosition() + "----");
    }
}
