package com.pellato.test.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.pellato.test.Beans.CouponCenterListBean;
import com.pellato.test.Beans.QualityCourseOrderListBean;
import com.pellato.test.R;
import com.pellato.test.course.Home;
import com.pellato.test.news.Screens;
import com.pellato.test.start.StubStore;
import com.pellato.test.support.Await;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.order.OrderCommentDialog;
import com.pellato.test.ui.tabs.home.qualitycourse.order.QualityCourseOrderDetailActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.order.QualityCourseOrderFragment;
import com.pellato.test.ui.tabs.home.qualitycourse.order.QualityCourseOrderListActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.order.QualityCourseSubmitOrderActivity;
import com.pellato.test.ui.tabs.mine.coupon.CouponCenterActivity;
import com.pellato.test.ui.tabs.mine.coupon.MyCouponActivity;
import com.pellato.test.view.H5PayDemoActivity;
import com.pellato.test.webview.CommonWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiRequests;

/**
 * Jobs 50–52: buying a course from its page leaves an unpaid order whichever way it is paid (WeChat, which this machine
 * lacks, Alipay's or PayPal's web page), also when paid again from my orders; my orders cancel and delete it, a claimed
 * coupon is mine and a course's submit page takes it off, and the order made with it names it and holds it until cancelled
 * (job 54's LianLian payment is PayFlowTest's, through the pay module's pages).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Test
    public void payWaysLeaveTheOrderAwaitingPaymentAlsoWhenPaidFromMyOrders() throws Exception {
        Screens.signIn("13800000001", "alice123");
        QualityCourseDetailActivity course = Home.course("黄金技术分析精讲");
        Await.until(() -> Screens.shown(course).contains("199"), 20);
        ActivityController<QualityCourseSubmitOrderActivity> controller = submitPage(course, R.id.ll_ali_pay);
        QualityCourseSubmitOrderActivity activity = controller.get();
        assertTrue(Screens.shown(activity).contains("199"));
        // the coupon row says there is none, and the bottom bar's price stands off the window's left edge
        int[] at = new int[2];
        activity.findViewById(R.id.tv_currency_tip).getLocationInWindow(at);
        assertTrue(activity.findViewById(R.id.tv_no_coupon).isShown() && at[0] > 0);

        // WeChat, chosen at first: the order goes to the WeChat SDK, which finds no WeChat here (the app asks to update it)
        activity.findViewById(R.id.ll_pay).performClick();
        weChatReached();
        String weChat = awaitingPayment(backTo(controller), R.id.ll_weixin_pay);

        // Alipay: its web page opens at the order's pay address, and leaving it finds the order unpaid
        activity.findViewById(R.id.ll_ali_pay).performClick();
        activity.findViewById(R.id.ll_pay).performClick();
        H5PayDemoActivity page = Home.follow(activity, H5PayDemoActivity.class);
        assertTrue(shadowOf(Screens.webView(page.getWindow().getDecorView())).getLastLoadedUrl().startsWith("https://centerapi.finance-api.example/"));
        // a few seconds on the pay page (the submit page asks for an Alipay order's state only 3 s, by the wall clock, after opening its page)
        Thread.sleep(3500);
        page.finish();
        String alipay = awaitingPayment(backTo(controller), R.id.ll_ali_pay);

        // PayPal, the one way for a course sold in dollars: its page opens at the order's PayPal address
        StubStore.put("courses", "courseId", "{\"courseId\":\"30002\",\"currency\":\"USD\"}");
        controller = submitPage(course, R.id.ll_paypal);
        controller.get().findViewById(R.id.ll_pay).performClick();
        payPalReached(controller.get());
        String payPal = awaitingPayment(backTo(controller), R.id.ll_paypal);
        StubStore.put("courses", "courseId", "{\"courseId\":\"30002\",\"currency\":\"CNY\"}"); // its stored currency again, for the class's other tests

        // "Order pay" on each of them in my orders goes to its pay way again, and the order stays unpaid
        RootActivity root = Home.start();
        Home.mineTab(root);
        QualityCourseOrderListActivity orders = entry(root, R.id.layout_personal_order, QualityCourseOrderListActivity.class);
        orderPay(orders, weChat);
        weChatReached();
        // ten and a half minutes after it was made, the Alipay order has less than twenty minutes left to pay, not thirty again
        java.text.SimpleDateFormat beijing = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        beijing.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
        StubStore.put("orders", "orderNo", "{\"orderNo\":\"" + alipay + "\",\"createTime\":\"" + beijing.format(new java.util.Date(System.currentTimeMillis() - 630_000)) + "\"}");
        QualityCourseOrderDetailActivity detail = orderPay(orders, alipay);
        int left = ((CountdownView) detail.findViewById(R.id.countdownView)).getMinute();
        assertTrue("minutes left " + left, left >= 18 && left < 20);
        assertTrue(shadowOf(Screens.webView(Home.follow(detail, H5PayDemoActivity.class).getWindow().getDecorView())).getLastLoadedUrl().endsWith("/_files/alipay.html"));
        payPalReached(orderPay(orders, payPal));
        for (String orderNo : new String[]{weChat, alipay, payPal}) {
            assertEquals("1", listedOrder(orderNo).getOrderStatus());
        }
        // once its time to pay has run out, the order page asks for the order again and shows it closed, as my orders list it
        StubStore.put("orders", "orderNo", "{\"orderNo\":\"" + alipay + "\",\"createTime\":\"" + beijing.format(new java.util.Date(System.currentTimeMillis() - 1_801_000)) + "\"}");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(20));
        Await.until(() -> Screens.shown(detail).contains("订单关闭"), 20);
        assertEquals("0", listedOrder(alipay).getOrderStatus());
    }

    @Test
    public void myOrdersCancelThenDeleteAnOrder() throws Exception {
        Screens.signIn("13800000001", "alice123");
        // the unpaid order that paying a course with WeChat, which this machine lacks, leaves
        QualityCourseDetailActivity course = Home.course("黄金技术分析精讲");
        Await.until(() -> Screens.shown(course).contains("199"), 20);
        ActivityController<QualityCourseSubmitOrderActivity> controller = submitPage(course, R.id.ll_weixin_pay);
        controller.get().findViewById(R.id.ll_pay).performClick();
        weChatReached();
        String orderNo = backTo(controller).getIntent().getStringExtra("order_code_intent_key");
        RootActivity root = Home.start();
        Home.mineTab(root);
        QualityCourseOrderListActivity activity = entry(root, R.id.layout_personal_order, QualityCourseOrderListActivity.class);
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
    public void theCommentFormOfAnOrderTurnedWithThePhoneLeavesNoDeadSendBehind() throws Exception {
        Screens.signIn("13800000001", "alice123");
        // the free course joined from its page: its order is done and waits for a comment
        RootActivity root = Home.joinedFreeCourse("外汇交易入门");
        QualityCourseOrderListActivity opened = entry(root, R.id.layout_personal_order, QualityCourseOrderListActivity.class);
        ActivityController<QualityCourseOrderListActivity> controller = Robolectric.buildActivity(QualityCourseOrderListActivity.class, opened.getIntent()).setup();
        RecyclerView list = find(allOrders(controller.get()).getView(), RecyclerView.class);
        Await.until(() -> Screens.listed(list).contains("外汇交易入门"), 20);
        Screens.row(list, "外汇交易入门").findViewById(R.id.tv_comment_order).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(allOrders(controller.get()).getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OrderCommentDialog));

        controller.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertFalse(allOrders(controller.get()).getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OrderCommentDialog));
    }

    @Test
    public void claimedCouponIsListedAsMineAndOfferedOnTheSubmitPage() throws Exception {
        Screens.signIn("13800000002", "bob123"); // not Alice, whose submit pages in this class offer no coupon
        RootActivity root = Home.start();
        Home.mineTab(root);
        CouponCenterActivity centre = entry(root, R.id.ll_coupon_center, CouponCenterActivity.class);
        RecyclerView coupons = centre.findViewById(R.id.rv_content);
        Await.until(() -> Screens.shown(centre).contains("满100可用"), 20);
        // its title bar above the list: a back arrow and the page's name
        int[] title = new int[2], list = new int[2];
        centre.findViewById(R.id.tv_title_tip).getLocationInWindow(title);
        coupons.getLocationInWindow(list);
        assertTrue(Screens.shown(centre).contains(centre.getString(R.string.course_coupon_center)) && title[1] < list[1]);
        assertTrue(centre.findViewById(R.id.iv_back).getWidth() > 0 && ((ImageView) centre.findViewById(R.id.iv_back)).getDrawable() != null);
        assertNotNull(coupons.getChildAt(0).findViewById(R.id.con_coupon_price).findViewById(R.id.tv_coupon_price)); // the amount sits in its price block
        assertEquals("满100减20", ((TextView) coupons.getChildAt(0).findViewById(R.id.tv_coupon_desc)).getText().toString());
        // its amount (¥20) reads on the placeholder its image shows (it has none) under the block's tint: at least 4.5:1
        View block = coupons.getChildAt(0).findViewById(R.id.con_coupon_price);
        TextView currency = block.findViewById(R.id.tv_rmb_tip), amount = block.findViewById(R.id.tv_coupon_price);
        Bitmap art = ((BitmapDrawable) ((ImageView) coupons.getChildAt(0).findViewById(R.id.iv_course_cover)).getDrawable()).getBitmap();
        int ground = ColorUtils.compositeColors(((ColorDrawable) block.getBackground()).getColor(), art.getPixel(art.getWidth() / 2, art.getHeight() / 2));
        assertEquals("¥20", currency.getText() + "" + amount.getText());
        assertTrue(ColorUtils.calculateContrast(currency.getCurrentTextColor(), ground) >= 4.5 && ColorUtils.calculateContrast(amount.getCurrentTextColor(), ground) >= 4.5);

        coupons.findViewHolderForAdapterPosition(0).itemView.performClick();
        CouponCenterListBean.DataBean.ListBean claimed = (CouponCenterListBean.DataBean.ListBean) ((BaseQuickAdapter) coupons.getAdapter()).getData().get(0);
        Await.until(() -> claimed.getCouponCode() != null && !claimed.getCouponCode().isEmpty(), 20);
        // its claimed stamp has art and leaves the button (now Use) uncovered
        Await.until(() -> coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_geted_status).isShown(), 20);
        View claimedRow = coupons.findViewHolderForAdapterPosition(0).itemView, stamp = claimedRow.findViewById(R.id.iv_geted_status);
        Rect stamped = new Rect(), button = new Rect();
        stamp.getHitRect(stamped);
        claimedRow.findViewById(R.id.iv_now_use).getHitRect(button);
        assertTrue(((ImageView) stamp).getDrawable() != null && !Rect.intersects(stamped, button));

        MyCouponActivity mine = entry(root, R.id.layout_personal_coupon, MyCouponActivity.class);
        Await.until(() -> Screens.shown(mine).contains(claimed.getCouponCode()), 20);
        assertTrue(Screens.shown(mine).contains("课程满减券"));
        // its amount sits on the coupon's coloured left part (the row paints it white), and its use button has a word
        View row = Screens.row(mine.getWindow().getDecorView(), claimed.getCouponCode());
        assertNotNull(row.findViewById(R.id.con_left).findViewById(R.id.tv_coupon_price));
        assertTrue(((TextView) row.findViewById(R.id.tv_to_use)).getText().length() > 0);
        assertEquals("满100减20", ((TextView) row.findViewById(R.id.tv_coupon_desc)).getText().toString());
        int[] price = new int[2], name = new int[2]; // the price block sits left of the coupon's name, on the same row
        row.findViewById(R.id.con_left).getLocationInWindow(price);
        row.findViewById(R.id.tv_coupon_title).getLocationInWindow(name);
        assertTrue(price[0] + row.findViewById(R.id.con_left).getWidth() <= name[0] && name[1] < price[1] + row.findViewById(R.id.con_left).getHeight());

        // the 199 course's submit page takes the coupon off its price
        QualityCourseDetailActivity course = Home.course("黄金技术分析精讲");
        Await.until(() -> Screens.shown(course).contains("199"), 20);
        QualityCourseSubmitOrderActivity submit = submitPage(course, R.id.ll_pay).get();
        Await.until(() -> ((TextView) submit.findViewById(R.id.tv_coupon_desc)).length() > 0, 20);
        assertEquals("满100减20", ((TextView) submit.findViewById(R.id.tv_coupon_desc)).getText().toString());
        int[] desc = new int[2], off = new int[2]; // and the amount it takes off stands apart from it
        submit.findViewById(R.id.tv_coupon_desc).getLocationInWindow(desc);
        submit.findViewById(R.id.tv_coupon_price).getLocationInWindow(off);
        assertTrue(desc[0] + submit.findViewById(R.id.tv_coupon_desc).getWidth() < off[0]);
        assertEquals("179", ((TextView) submit.findViewById(R.id.tv_fact_pay)).getText().toString());

        // bought so by Alipay, the order (my orders, then its page) names the coupon and what it took off
        submit.findViewById(R.id.ll_ali_pay).performClick();
        submit.findViewById(R.id.ll_pay).performClick();
        Home.follow(submit, H5PayDemoActivity.class).finish();
        QualityCourseOrderListActivity orders = entry(root, R.id.layout_personal_order, QualityCourseOrderListActivity.class);
        RecyclerView ordered = find(allOrders(orders).getView(), RecyclerView.class);
        String orderNo = listedOrders().stream().filter(order -> order.getPaidAmount().startsWith("179")).findFirst().get().getOrderNo();
        Screens.row(ordered, orderNo).findViewById(R.id.tv_to_order_detail).performClick();
        QualityCourseOrderDetailActivity detail = Home.follow(orders, QualityCourseOrderDetailActivity.class);
        Await.until(() -> ((TextView) detail.findViewById(R.id.tv_fact_price)).getText().toString().equals("179.0"), 20);
        assertEquals("优惠券：课程满减券", ((TextView) detail.findViewById(R.id.tv_coupon)).getText().toString());
        assertEquals("20.0", ((TextView) detail.findViewById(R.id.tv_coupon_price)).getText().toString());
        couponHeld(root, claimed.getCouponCode(), true);
        // cancelled in my orders, the order lets the coupon go
        click(ordered, orderNo, R.id.tv_cancel_order);
        Await.until(() -> shownRow(ordered, orderNo).contains(orders.getString(R.string.close_trade)), 20);
        couponHeld(root, claimed.getCouponCode(), false);
    }

    /**
     * While an unpaid order holds the coupon, My coupons lists it under Frozen (stamped, no Use button) and not as usable, and
     * the 199 course's submit page offers it not; else My coupons lists it as usable and the submit page takes it off (179).
     */
    private static void couponHeld(RootActivity root, String code, boolean held) {
        MyCouponActivity mine = entry(root, R.id.layout_personal_coupon, MyCouponActivity.class);
        if (held) {
            Home.click(mine.findViewById(R.id.tab_layout), mine.getString(R.string.frozen));
            ViewPager pages = mine.findViewById(R.id.course_view_pager); // its scroll to the tab, as the frames drawing it run it
            Await.until(() -> { pages.computeScroll(); return pages.getScrollX() == 2 * pages.getWidth(); }, 10);
            View row = Screens.row(mine.getWindow().getDecorView(), code);
            assertTrue(row.findViewById(R.id.iv_coupon_status).isShown() && !row.findViewById(R.id.tv_to_use).isShown());
            assertFalse(ApiRequests.getUserCouponList("0", "0", "1").toBlocking().first().contains(code));
        } else {
            Await.until(() -> Screens.shown(mine).contains(code), 20);
        }
        QualityCourseDetailActivity course = Home.course("黄金技术分析精讲");
        Await.until(() -> Screens.shown(course).contains("199"), 20);
        assertEquals(held ? "199" : "179", ((TextView) submitPage(course, R.id.ll_pay).get().findViewById(R.id.tv_fact_pay)).getText().toString());
    }

    /** The submit page that the course page's buy button opens, once it shows the course and, of the pay ways, those of its currency. */
    private static ActivityController<QualityCourseSubmitOrderActivity> submitPage(QualityCourseDetailActivity course, int payWay) {
        course.findViewById(R.id.tv_buy).performClick();
        Await.until(() -> shadowOf(course).peekNextStartedActivity() != null, 20);
        ActivityController<QualityCourseSubmitOrderActivity> controller =
                Robolectric.buildActivity(QualityCourseSubmitOrderActivity.class, shadowOf(course).getNextStartedActivity()).setup();
        // the layout offers every way until the course's currency arrives: then PayPal alone or the other two
        Await.until(() -> Screens.shown(controller.get()).contains("黄金技术分析精讲") && controller.get().findViewById(payWay).isShown()
                && controller.get().findViewById(R.id.ll_paypal).isShown() != controller.get().findViewById(R.id.ll_weixin_pay).isShown(), 20);
        return controller;
    }

    /** The order went to the WeChat SDK, which finds no WeChat here: the app asks to update it. */
    private static void weChatReached() {
        int shown = ShadowToast.shownToastCount();
        Await.until(() -> ShadowToast.shownToastCount() > shown
                && RuntimeEnvironment.getApplication().getString(R.string.tv_update_wechat_tip).equals(ShadowToast.getTextOfLatestToast()), 20);
    }

    /** The order went to PayPal: the page opened is the stand-in's PayPal page. */
    private static void payPalReached(Activity from) {
        Intent[] started = new Intent[1];
        Await.until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null, 20);
        assertEquals(CommonWebViewActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(started[0].getStringExtra("url").endsWith("/_files/paypal.html"));
    }

    /** Taps "Order pay" on the order's row in my orders, then on the order page it opens, once that shows the order. */
    private static QualityCourseOrderDetailActivity orderPay(QualityCourseOrderListActivity orders, String orderNo) {
        RecyclerView list = find(allOrders(orders).getView(), RecyclerView.class);
        Await.until(() -> row(list, orderNo) >= 0, 20);
        Screens.row(list, orderNo).findViewById(R.id.tv_continue_pay_order).performClick();
        QualityCourseOrderDetailActivity detail = Home.follow(orders, QualityCourseOrderDetailActivity.class);
        Await.until(() -> ((TextView) detail.findViewById(R.id.tv_fact_price)).getText().toString().equals("199.0"), 20);
        detail.findViewById(R.id.tv_continue_pay).performClick();
        return detail;
    }

    /** The user comes back to the submit page from the pay way: the order page that its query of the order opens. */
    private static QualityCourseOrderDetailActivity backTo(ActivityController<QualityCourseSubmitOrderActivity> controller) {
        controller.pause().resume();
        return Home.follow(controller.get(), QualityCourseOrderDetailActivity.class);
    }

    /** The order page shows the course's order awaiting payment, by the pay way chosen, and my orders list it unpaid; answers its number. */
    private static String awaitingPayment(QualityCourseOrderDetailActivity detail, int payWay) {
        Await.until(() -> ((TextView) detail.findViewById(R.id.tv_fact_price)).getText().toString().equals("199.0"), 20);
        assertTrue(detail.findViewById(R.id.ll_wait_pay).isShown() && detail.findViewById(payWay).isShown());
        assertTrue(Screens.shown(detail).contains(detail.getString(R.string.course_wait_pay)));
        assertTrue(((CountdownView) detail.findViewById(R.id.countdownView)).getMinute() > 0); // the time left to pay counts down
        assertTrue(((TextView) detail.findViewById(R.id.tv_name)).getHeight() > 0);
        QualityCourseOrderListBean.DataBean.ListBean order = listedOrder(detail.getIntent().getStringExtra("order_code_intent_key"));
        assertEquals("G30002", order.getGoodsNo());
        assertEquals("1", order.getOrderStatus());
        return order.getOrderNo();
    }

    /** The screen that the Mine tab's entry opens, once the entry shows. */
    private static <T extends Activity> T entry(RootActivity root, int id, Class<T> screen) {
        View entry = root.findViewById(id);
        Await.until(entry::isShown, 20);
        entry.performClick();
        return Home.follow(root, screen);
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

    private static String shownRow(RecyclerView list, String orderNo) {
        return row(list, orderNo) < 0 ? "" : Screens.shown(Screens.row(list, orderNo));
    }

    private static void click(RecyclerView list, String orderNo, int viewId) {
        Screens.row(list, orderNo).findViewById(viewId).performClick();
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
