/*
 * Fills each coupon-centre list row from a coupon bean: total and remaining counts, whether the
 * coupon is claimed, which goods it covers, its image, and its value shown either as an amount off
 * above a threshold or as a discount rate.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.CouponCenterListBean;
import com.pellato.test.R;

public class CouponCenterAdapter extends BaseQuickAdapter<CouponCenterListBean.DataBean.ListBean, BaseViewHolder> {
    public CouponCenterAdapter() {
        super(R.layout.item_coupon_center);
        // Clicks on the ll_limit view are reported to the adapter's child-click listener.
        addChildClickViewIds(R.id.ll_limit);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CouponCenterListBean.DataBean.ListBean item) {
        helper.setText(
                R.id.tv_coupon_count,
                "共" + item.getSendNum() + "张，仅剩" + item.getSurplusnum() + "张"
        );
        helper.setText(R.id.tv_get_condition, item.getCouponDesc());

        // An empty coupon code marks the coupon as not yet claimed, so the status badge is hidden
        // and the action image prompts to get it; otherwise the badge shows and the image prompts
        // to use it.
        if (TextUtils.isEmpty(item.getCouponCode())) {
            helper.getView(R.id.iv_geted_status).setVisibility(View.GONE);
            helper.setImageResource(R.id.iv_now_use, R.mipmap.coupon_now_get);
        } else {
            helper.getView(R.id.iv_geted_status).setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.iv_now_use, R.mipmap.coupon_now_use);
        }

        String couponAvaiableGoods = item.getCouponAvaiableGoods();
        // An empty goods value means usable store-wide, "0" means no goods qualify, and any other
        // string is shown as a goods count.
        if (TextUtils.isEmpty(couponAvaiableGoods)) {
            helper.setText(R.id.tv_limit, "全场可用");
            helper.setText(R.id.tv_limit_count, "");
        } else if ("0".equals(couponAvaiableGoods)) {
            helper.setText(R.id.tv_limit, "限制范围：无可用商品");
            helper.setText(R.id.tv_limit_count, "");
        } else {
            helper.setText(R.id.tv_limit, "限制范围：");
            helper.setText(R.id.tv_limit_count, couponAvaiableGoods + "个商品");
        }
        ImageLoader.showImage(getContext(), helper.getView(R.id.iv_course_cover), item.getCouponImage(), R.mipmap.default_infomation, R.mipmap.default_infomation, false, 4);

        // Type 1 shows the reduction amount with a currency symbol; any other type shows the rate
        // times ten followed by 折, so a rate of 0.5 reads "5.0折", plus the cap on the amount taken
        // off.
        if (item.getType() == 1) {
            helper.setText(R.id.tv_coupon_price, item.getFullCouponAmount()).setText(R.id.tv_coupon_desc, getContext().getString(R.string.full_tip) + item.getFullAmount() + "减" + item.getFullCouponAmount());
            helper.getView(R.id.tv_rmb_tip).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_rmb_tip)).setText(ApiRequests.getCurrency(item.getCurrency()));
        } else {
            helper.setText(R.id.tv_coupon_price, item.getDiscountRate() * 10.0 + "折").setText(R.id.tv_coupon_desc, "最多减" + item.getDiscountMaxAmount());
            helper.getView(R.id.tv_rmb_tip).setVisibility(View.GONE);
        }
    }
}
