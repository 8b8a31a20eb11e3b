/*
 * Binds course order items to rows of a recycler list. Each row shows the cover, time, name, order
 * number and price, plus a status label, and the order status decides which action views are
 * visible. The constructor registers the tappable child views, and taps on them reach whoever
 * handles the adapter's child clicks. convert runs each time a row is bound and sets every action
 * view's visibility, because a recycled row would otherwise keep the last order's state.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.QualityCourseOrderListBean;
import com.pellato.test.R;

public class OrderListAdapter extends BaseQuickAdapter<QualityCourseOrderListBean.DataBean.ListBean, BaseViewHolder> {

    public OrderListAdapter() {
        super(R.layout.item_quality_course_order);
        // Registering these ids makes taps on these views raise the adapter's child-click
        // callback.
        addChildClickViewIds(R.id.tv_cancel_order, R.id.tv_continue_pay_order, R.id.tv_comment_order,
                R.id.tv_delete_order, R.id.tv_to_order_detail, R.id.iv_cover, R.id.tv_name, R.id.iv_cover, R.id.tv_name);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QualityCourseOrderListBean.DataBean.ListBean item) {

        // Loads the cover image with one default drawable given for both of its drawable slots;
        // the trailing false and 6 are passed to ImageLoader as they are.
        ImageLoader.showImage(getContext(), ((ImageView) (helper.getView(R.id.iv_cover))), item.getGoodsImage(), R.drawable.icon_course_cover_default, R.drawable.icon_course_cover_default, false, 6);

        helper.setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_order_num, getContext().getString(R.string.tv_course_order_number) + ":" + item.getOrderNo())
                .setText(R.id.tv_price, "" + item.getPaidAmount());
        //1,赠课申领
        if (TextUtils.equals(item.getOrderType(), "1")) {
            // Order type 1 shows the gift tip; TextUtils.equals accepts a null type, and a null
            // type hides the tip.
            helper.getView(R.id.tv_send_gift_tip).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_send_gift_tip).setVisibility(View.GONE);
        }
        String goodsType = item.getGoodsType();
        final String orderStatus = item.getOrderStatus();
        // Calling equals on the literal keeps a null status from throwing. Status 0 shows delete,
        // 1 shows the wait-pay block, 2 and 3 show no actions, and 4 may show comment; a null
        // status lands in the last branch.
        if ("0".equals(orderStatus)) {
            helper.setText(R.id.tv_order_type, getContext().getString(R.string.close_trade));
            helper.getView(R.id.ll_operate_wait_pay).setVisibility(View.GONE);
            helper.getView(R.id.tv_comment_order).setVisibility(View.GONE);
            helper.getView(R.id.tv_delete_order).setVisibility(View.VISIBLE);
        } else if ("1".equals(orderStatus)) {
            helper.setText(R.id.tv_order_type, "待付款");
            helper.getView(R.id.ll_operate_wait_pay).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_comment_order).setVisibility(View.GONE);
            helper.getView(R.id.tv_delete_order).setVisibility(View.GONE);
        } else if ("2".equals(orderStatus)) {
            helper.setText(R.id.tv_order_type, getContext().getString(R.string.wait_send));
            helper.getView(R.id.ll_operate_wait_pay).setVisibility(View.GONE);
            helper.getView(R.id.tv_comment_order).setVisibility(View.GONE);
            helper.getView(R.id.tv_delete_order).setVisibility(View.GONE);
        } else if ("3".equals(orderStatus)) {
            helper.setText(R.id.tv_order_type, getContext().getString(R.string.wait_collection));
            helper.getView(R.id.ll_operate_wait_pay).setVisibility(View.GONE);
            helper.getView(R.id.tv_comment_order).setVisibility(View.GONE);
            helper.getView(R.id.tv_delete_order).setVisibility(View.GONE);
        } else if ("4".equals(orderStatus)) {
            helper.setText(R.id.tv_order_type, getContext().getString(R.string.success_trade));
            helper.getView(R.id.ll_operate_wait_pay).setVisibility(View.GONE);
            helper.getView(R.id.tv_delete_order).setVisibility(View.GONE);
            // The comment button appears only for status 4 orders whose comment status is 0.
            if ("0".equals(item.getCommentStatus())) {
                helper.getView(R.id.tv_comment_order).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_comment_order).setVisibility(View.GONE);
            }
        } else {
            // An unknown or null status clears the label and hides every action view.
            helper.setText(R.id.tv_order_type, "");
            helper.getView(R.id.ll_operate_wait_pay).setVisibility(View.GONE);
            helper.getView(R.id.tv_comment_order).setVisibility(View.GONE);
            helper.getView(R.id.tv_delete_order).setVisibility(View.GONE);
        }

        // This check runs after the status branches, so goods type 7 hides the comment button even
        // for a finished, uncommented order.
        if (TextUtils.equals(goodsType, "7")) {
            helper.getView(R.id.tv_comment_order).setVisibility(View.GONE);
        }
    }

}
