package com.pellato.test.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.pellato.test.Beans.CouponCenterListBean;
import com.pellato.test.Beans.QualityCourseOrderListBean;
import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.home.qualitycourse.order.QualityCourseOrderDetailActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.order.QualityCourseOrderFragment;
import com.pellato.test.ui.tabs.home.qualitycourse.order.QualityCourseOrderListActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.order.QualityCourseSubmitOrderActivity;
import com.pellato.test.ui.tabs.mine.coupon.CouponCenterActivity;
import com.pellato.test.ui.tabs.mine.coupon.MyCouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ApiRequests;

/**
 * Jobs 50–52: buying a course leaves an unpaid order, my orders cancel and delete it, a claimed coupon is mine
 * (job 54's LianLian payment is PayFlowTest's, through the pay module's pages).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Test
    public void submittedOrderStaysUnpaidAndOpensItsDetail() {
        Screens.signIn("13800000001", "alice123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QualityCourseSubmitOrderActivity.class)
                .putExtra(QualityCourseSubmitOrderActivity.CURRENT_COURSE_GOODS_NO_KEY, "30002")
                .putExtra(QualityCourseSubmitOrderActivity.CURRENT_COURSE_GOODS_TYPE_KEY, 1);
        ActivityController<QualityCourseSubmitOrderActivity> controller = Robolectric.buildActivity(QualityCourseSubmitOrderActivity.class, intent).setup();
        QualityCourseSubmitOrderActivity activity = controller.get();
        Await.until(() -> Screens.shown(activity).contains("黄金技术分析精讲")
                && (activity.findViewById(R.id.ll_ali_pay).getVisibility() == View.GONE
                || activity.findViewById(R.id.ll_paypal).getVisibility() == View.GONE), 20);
        assertTrue(Screens.shown(activity).contains("199"));

        int ordersBefore = listedOrders().size();
        activity.findViewById(R.id.ll_pay).performClick();
        Await.until(() -> listedOrders().size() > ordersBefore, 20);
        // The user comes back from the pay channel, again until the pay reply has reached the screen and its order is queried;
        // the first page opened is the order's (a later query finds the order code already cleared).
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null || controller.pause().resume() == null, 20);
        Intent next = null;
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            next = started;
        }
        assertEquals(QualityCourseOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        QualityCourseOrderListBean.DataBean.ListBean order = listedOrder(next.getStringExtra("order_code_intent_key"));
        assertEquals("G30002", order.getGoodsNo());
        assertEquals("1", order.getOrderStatus());
        QualityCourseOrderDetailActivity detail = Robolectric.buildActivity(QualityCourseOrderDetailActivity.class, next).setup().get();
        Await.until(() -> ((TextView) detail.findViewById(R.id.tv_fact_price)).getText().toString().equals("199.0"), 20);
        assertTrue(((TextView) detail.findViewById(R.id.tv_name)).getHeight() > 0);
    }

    @Test
    public void myOrdersCancelThenDeleteAnOrder() {
        Screens.signIn("13800000001", "alice123");
        String orderNo = JsonParser.parseString(ApiRequests.alipayCreateOrder("2", "G30002", "", "199.0", "1", "", "", "0", "", "")
                .toBlocking().first()).getAsJsonObject().getAsJsonObject("data").get("orderNo").getAsString();
        QualityCourseOrderListActivity activity = Robolectric.buildActivity(QualityCourseOrderListActivity.class).setup().get();
        RecyclerView list = find(allOrders(activity).getView(), RecyclerView.class);
        Await.until(() -> row(list, orderNo) >= 0 && shownRow(list, orderNo).contains("待付款"), 20);

        click(list, orderNo, R.id.tv_cancel_order);
        Await.until(() -> shownRow(list, orderNo).contains(activity.getString(R.string.close_trade)), 20);
        assertEquals("0", listedOrder(orderNo).getOrderStatus());

        click(list, orderNo, R.id.tv_delete_order);
        Await.until(() -> row(list, orderNo) < 0, 20);
        assertNull(listedOrderOrNull(orderNo));
    }

    @Test
    public void claimedCouponIsListedAsMine() {
        Screens.signIn("13800000001", "alice123");
        CouponCenterActivity centre = Robolectric.buildActivity(CouponCenterActivity.class).setup().get();
        RecyclerView coupons = centre.findViewById(R.id.rv_content);
        Await.until(() -> Screens.shown(centre).contains("满100可用"), 20);

        coupons.findViewHolderForAdapterPosition(0).itemView.performClick();
        CouponCenterListBean.DataBean.ListBean claimed = (CouponCenterListBean.DataBean.ListBean) ((BaseQuickAdapter) coupons.getAdapter()).getData().get(0);
        Await.until(() -> claimed.getCouponCode() != null && !claimed.getCouponCode().isEmpty(), 20);

        MyCouponActivity mine = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        Await.until(() -> Screens.shown(mine).contains(claimed.getCouponCode()), 20);
        assertTrue(Screens.shown(mine).contains("课程满减券"));
    }

    private static QualityCourseOrderListBean.DataBean.ListBean listedOrder(String orderNo) {
        QualityCourseOrderListBean.DataBean.ListBean order = listedOrderOrNull(orderNo);
        if (order == null) {
            throw new AssertionError("order " + orderNo + " not listed");
        }
        return order;
    }

    private static java.util.List<QualityCourseOrderListBean.DataBean.ListBean> listedOrders() {
        String reply = ApiRequests.getQualityCourseOrderList("", "", "", 1).toBlocking().first();
        return new Gson().fromJson(reply, QualityCourseOrderListBean.class).getData().getList();
    }

    private static QualityCourseOrderListBean.DataBean.ListBean listedOrderOrNull(String orderNo) {
        for (QualityCourseOrderListBean.DataBean.ListBean order : listedOrders()) {
            if (orderNo.equals(order.getOrderNo())) {
                return order;
            }
        }
        return null;
    }

    private static Fragment allOrders(QualityCourseOrderListActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QualityCourseOrderFragment && fragment.getArguments().getInt("orderType") == 1) {
                return fragment;
            }
        }
        throw new AssertionError("no all-orders tab");
    }

    private static int row(RecyclerView list, String orderNo) {
        java.util.List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (orderNo.equals(((QualityCourseOrderListBean.DataBean.ListBean) data.get(i)).getOrderNo())) {
                return i;
            }
        }
        return -1;
    }

    private static View rowView(RecyclerView list, String orderNo) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row(list, orderNo));
        return holder == null ? null : holder.itemView;
    }

    private static String shownRow(RecyclerView list, String orderNo) {
        View view = rowView(list, orderNo);
        return view == null ? "" : Screens.shown(view);
    }

    private static void click(RecyclerView list, String orderNo, int viewId) {
        rowView(list, orderNo).findViewById(viewId).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
