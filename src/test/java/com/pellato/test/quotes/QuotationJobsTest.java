package com.pellato.test.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.pellato.test.quotes.QuotationScreensTest.gold;
import static com.pellato.test.quotes.QuotationScreensTest.texts;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obrerix.ikvstockchart.InteractiveKLineHorizontalLayout;
import com.obrerix.ikvstockchart.InteractiveKLineVerticalLayout;
import com.pellato.test.R;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.marketFragment.AddQuotationRemindActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationFullDetailActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationKLineAssistQuotaNumberSettingActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationKLineStyleSettingActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationRemindActivity;
import com.pellato.test.ui.tabs.marketFragment.signal.SignalRemindActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.ui.tabs.personalFragment.QuotationColorAndChangeStyleSettingActivity;
import com.pellato.test.ui.tabs.quotation_market.QuotationMarketSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequests;
import unnamed.DiscussionListFragment2;
import unnamed.PrefsUtils;
import unnamed.QuotationSelfSelectionFragment;
import unnamed.QuotationSignalFragment;
import unnamed.RealtimePositionRatioFragment;
import unnamed.SentimentFragment;
import unnamed.StockBar;
import unnamed.TechAnalysisFragment;
import unnamed.VipIntroPopup2;

/** The quote jobs (watchlist, detail chart, chart settings, premium gate, alerts, colour style) through their screens. */
@RunWith(RobolectricTestRunner.class)
public class QuotationJobsTest {

    private static Context application() {
        return RuntimeEnvironment.getApplication();
    }

    @Before
    public void signIn() {
        String reply = ApiRequests.loginWithPhoneAndPwd("13800000001", "alice123").toBlocking().first();
        assertTrue(reply, PersonalLoginActivity.saveLoginReply(application(), reply));
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        com.lzf.easyfloat.EasyFloat.dismiss("XAUUSD");
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    private <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        opened.add(controller);
        return controller.setup().get();
    }

    @Test
    public void watchlistAddsPinsAndRemovesQuotes() {
        QuotationMarketSearchActivity search = open(QuotationMarketSearchActivity.class, null);
        RecyclerView found = search.findViewById(R.id.recyclerview);
        addFromSearch(search, found, "XAU");
        addFromSearch(search, found, "EURUSD");

        AppCompatActivity host = host();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new QuotationSelfSelectionFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.rv_quotation);
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 20);
        assertEquals("现货黄金", rowName(list, 0));

        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        popupView().findViewById(R.id.tv_top).performClick();
        Await.until(() -> "欧元美元".equals(rowName(list, 0)), 20);

        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        popupView().findViewById(R.id.tv_delete_option).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> list.getAdapter().getItemCount() == 1, 20);
        Await.until(() -> !ApiRequests.getMyQuotationOptional(1).toBlocking().first().contains("EURUSD"), 20);
        assertEquals("现货黄金", rowName(list, 0));
    }

    @Test
    public void dayTabDrawsTheServedBars() {
        QuotationDetailActivity detail = detail();
        RecyclerView tabs = detail.findViewById(R.id.stockRecy);
        Await.until(() -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() == 6, 20);
        laidOut(tabs).findViewHolderForAdapterPosition(2).itemView.performClick();

        InteractiveKLineVerticalLayout kLine = detail.findViewById(R.id.kLineLayout);
        Await.until(() -> kLine.getKLineView().getRender().getEntrySet() != null
                && kLine.getKLineView().getRender().getEntrySet().getEntryList().size() == 3, 20);
        List<StockBar> bars = kLine.getKLineView().getRender().getEntrySet().getEntryList();
        assertEquals(2346.0f, bars.get(bars.size() - 1).getClose(), 0.01f);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.kFineLayout).getVisibility());
    }

    @Test
    public void fullScreenChartDrawsTheServedBars() {
        Intent intent = new Intent(application(), QuotationFullDetailActivity.class).putExtra("markBean", gold())
                .putExtra("flag", true).putExtra("type", "Day").putExtra("indexType", "MA").putExtra("stockType", "VOL");
        QuotationFullDetailActivity full = open(QuotationFullDetailActivity.class, intent);

        InteractiveKLineHorizontalLayout kLine = full.findViewById(R.id.kLineLayout);
        Await.until(() -> kLine.getKLineView().getRender().getEntrySet() != null
                && kLine.getKLineView().getRender().getEntrySet().getEntryList().size() == 3, 20);
        List<StockBar> bars = kLine.getKLineView().getRender().getEntrySet().getEntryList();
        assertEquals(2320.1f, bars.get(0).getOpen(), 0.01f);
    }

    @Test
    public void floatWindowShowsTheQuoteAndIsRemembered() {
        PrefsUtils.saveSetData(application(), "quotation_float_dialog", new java.util.HashSet<>());
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        QuotationDetailActivity detail = detail();
        Await.until(() -> "现货黄金".equals(((TextView) detail.findViewById(R.id.tv_quotation_name)).getText().toString()), 20);

        detail.findViewById(R.id.ll_float_window).performClick();

        assertTrue(com.lzf.easyfloat.EasyFloat.isShow("XAUUSD"));
        assertEquals("现货黄金", ((TextView) com.lzf.easyfloat.EasyFloat.getFloatView("XAUUSD").findViewById(R.id.tv_name)).getText().toString());
        assertTrue(PrefsUtils.getStringSetData(application(), "quotation_float_dialog", new java.util.HashSet<>()).toString().contains("XAUUSD"));
    }

    @Test
    public void candleStyleChoiceIsKept() {
        QuotationKLineStyleSettingActivity style = open(QuotationKLineStyleSettingActivity.class, null);
        style.findViewById(R.id.layout_solid_candle).performClick();

        assertEquals("solid_candle_type", PrefsUtils.getStringData(application(), "quotation_candle_type", ""));
        assertEquals(View.VISIBLE, style.findViewById(R.id.solid_candle_check).getVisibility());
    }

    @Test
    public void premiumIndicatorsStayLockedForANonMember() {
        PrefsUtils.saveIntData(application(), "quota_more_assist_chart_count", 2);
        QuotationKLineAssistQuotaNumberSettingActivity count = open(QuotationKLineAssistQuotaNumberSettingActivity.class, null);
        count.findViewById(R.id.layout_quota_five).performClick();
        assertEquals(2, PrefsUtils.getIntData(application(), "quota_more_assist_chart_count", 0));

        QuotationDetailActivity detail = detail();
        detail.findViewById(R.id.iv_finance).performClick();
        Await.until(() -> latestPopup() instanceof VipIntroPopup2, 20);
    }

    @Test
    public void alertIsCreatedListedToggledAndDeleted() {
        Intent intent = new Intent(application(), AddQuotationRemindActivity.class).putExtra("mark_bean", gold());
        AddQuotationRemindActivity add = open(AddQuotationRemindActivity.class, intent);
        add.findViewById(R.id.tv_save).performClick();
        Await.until(add::isFinishing, 20);

        QuotationRemindActivity remind = open(QuotationRemindActivity.class,
                new Intent(application(), QuotationRemindActivity.class).putExtra("mark_bean", gold()));
        RecyclerView list = remind.findViewById(R.id.rv_remind);
        Await.until(() -> texts(laidOut(list)).contains("价格涨到2365.20"), 20);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_toggle).performClick();
        Await.until(() -> ApiRequests.getQuotationWarnList("", 1).toBlocking().first().contains("\"status\":\"0\""), 20);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDelete).performClick();
        Await.until(() -> !ApiRequests.getQuotationWarnList("", 1).toBlocking().first().contains("XAUUSD"), 20);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void alertPriceStepsByOneTickAndRefusesBadPrices() {
        Intent intent = new Intent(application(), AddQuotationRemindActivity.class).putExtra("mark_bean", gold());
        AddQuotationRemindActivity add = open(AddQuotationRemindActivity.class, intent);
        android.widget.EditText price = add.findViewById(R.id.et_trigger_price);

        add.findViewById(R.id.iv_price_add).performClick();
        assertEquals("2365.21", price.getText().toString());
        add.findViewById(R.id.iv_price_subtract).performClick();
        add.findViewById(R.id.iv_price_subtract).performClick();
        assertEquals("2365.19", price.getText().toString());
        price.setText("0.005");
        add.findViewById(R.id.iv_price_subtract).performClick();
        assertEquals("0", price.getText().toString());

        price.setText("-1");
        add.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入合法格式", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertFalse(ApiRequests.getQuotationWarnList("", 1).toBlocking().first().contains("\"-1\""));
    }

    @Test
    public void checkedAlertsAreDeletedTogether() {
        String reply = ApiRequests.loginWithPhoneAndPwd("13800000002", "bob123").toBlocking().first();
        assertTrue(reply, PersonalLoginActivity.saveLoginReply(application(), reply));
        ApiRequests.createQuotationWarn("XAUUSD", 1, "2400", "", "", "2099-12-31").toBlocking().first();
        ApiRequests.createQuotationWarn("XAUUSD", 2, "2300", "", "", "2099-12-31").toBlocking().first();
        QuotationRemindActivity remind = open(QuotationRemindActivity.class,
                new Intent(application(), QuotationRemindActivity.class).putExtra("mark_bean", gold()));
        RecyclerView list = remind.findViewById(R.id.rv_remind);
        Await.until(() -> list.getAdapter().getItemCount() == 2, 20);

        remind.findViewById(R.id.tv_manager).performClick();
        remind.findViewById(R.id.ll_check_all).performClick();
        remind.findViewById(R.id.tv_delete_remind).performClick();

        assertEquals(0, list.getAdapter().getItemCount());
        Await.until(() -> !ApiRequests.getQuotationWarnList("", 1).toBlocking().first().contains("XAUUSD"), 20);
    }

    @Test
    public void colourStyleChoiceIsKept() {
        QuotationColorAndChangeStyleSettingActivity colours = open(QuotationColorAndChangeStyleSettingActivity.class, null);
        colours.findViewById(R.id.tv_green_raise).performClick();
        colours.findViewById(R.id.tv_solid_change).performClick();

        assertFalse(PrefsUtils.getBooleanData(application(), "FX168_quotation_color", true));
        assertEquals("quotation_change_solid", PrefsUtils.getStringData(application(), "FX168_quotation_change_way", ""));
    }

    @Test
    public void technicalAnalysisShowsIndicatorsAndPivots() {
        AppCompatActivity host = hosting(TechAnalysisFragment.getInstance("XAUUSD"));
        TextView buyCount = host.findViewById(R.id.tv_summary_1);
        RecyclerView pivots = host.findViewById(R.id.rv_support_resistance);
        Await.until(() -> "18".equals(buyCount.getText().toString()) && pivots.getAdapter().getItemCount() == 8, 20);

        assertTrue(texts(laidOut(pivots)).toString(), texts(pivots).contains("2356.6"));
        assertEquals(11, ((RecyclerView) host.findViewById(R.id.rv_os_index)).getAdapter().getItemCount());
    }

    @Test
    public void sentimentShowsTheRealtimePositionRatio() {
        SentimentFragment sentiment = SentimentFragment.newInstance("XAUUSD");
        AppCompatActivity host = hosting(sentiment);
        Await.until(() -> realtime(host, sentiment) != null
                && ((RecyclerView) realtime(host, sentiment).requireView().findViewById(R.id.rv_list)).getAdapter().getItemCount() == 2, 20);

        RecyclerView ratios = realtime(host, sentiment).requireView().findViewById(R.id.rv_list);
        assertTrue(texts(laidOut(ratios)).toString(), texts(ratios).contains("多头"));
    }

    @Test
    public void signalsListTheQuotesSignals() {
        AppCompatActivity host = hosting(QuotationSignalFragment.newInstance("XAUUSD", "现货黄金"));
        RecyclerView signals = host.findViewById(R.id.rv_content);
        Await.until(() -> signals.getAdapter().getItemCount() == 2, 20);

        assertTrue(texts(laidOut(signals)).toString(), texts(signals).contains("现货黄金 1小时 MACD 金叉"));
    }

    @Test
    public void signalReminderChannelsAreSaved() {
        Intent intent = new Intent(application(), SignalRemindActivity.class)
                .putExtra(SignalRemindActivity.quotationCodeIntentKey, "XAUUSD").putExtra(SignalRemindActivity.quotationNameIntentKey, "现货黄金");
        SignalRemindActivity remind = open(SignalRemindActivity.class, intent);
        android.widget.CheckBox email = remind.findViewById(R.id.cb_email);
        Await.until(() -> ((android.widget.CheckBox) remind.findViewById(R.id.cb_app_push)).isChecked(), 20);
        assertFalse(email.isChecked());

        email.performClick();
        remind.findViewById(R.id.tv_complete).performClick();
        Await.until(remind::isFinishing, 20);
        assertTrue(ApiRequests.getQuotationSignalSetting("XAUUSD").toBlocking().first().contains("\"notifyEmail\":\"1\""));
    }

    @Test
    public void discussionListsTheQuotesRelatedNews() {
        AppCompatActivity host = hosting(DiscussionListFragment2.newInstance("黄金", "XAUUSD", "1", 0));
        RecyclerView discussion = host.findViewById(R.id.rv_content);
        Await.until(() -> discussion.getAdapter() != null && discussion.getAdapter().getItemCount() == 1, 20);

        assertTrue(texts(laidOut(discussion)).toString(), texts(discussion).toString().contains("金价创三周新高"));
    }

    private static RealtimePositionRatioFragment realtime(AppCompatActivity host, SentimentFragment sentiment) {
        laidOut(host.findViewById(android.R.id.content));
        for (androidx.fragment.app.Fragment child : sentiment.getChildFragmentManager().getFragments()) {
            if (child instanceof RealtimePositionRatioFragment && child.getView() != null) {
                return (RealtimePositionRatioFragment) child;
            }
        }
        return null;
    }

    private AppCompatActivity hosting(androidx.fragment.app.Fragment fragment) {
        AppCompatActivity host = host();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    private static void addFromSearch(QuotationMarketSearchActivity search, RecyclerView found, String text) {
        android.widget.EditText edit = search.findViewById(R.id.edit_search);
        edit.setText(text);
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Await.until(() -> found.getAdapter().getItemCount() == 1 && found.findViewHolderForAdapterPosition(0) != null
                && texts(found).toString().contains(text.substring(0, 3)), 20);
        View add = found.findViewHolderForAdapterPosition(0).itemView.findViewById(com.lzf.easyfloat.R.id.iv_add);
        add.performClick();
        Await.until(() -> add.getVisibility() == View.GONE
                || found.findViewHolderForAdapterPosition(0).itemView.findViewById(com.lzf.easyfloat.R.id.iv_add).getVisibility() == View.GONE, 20);
    }

    private QuotationDetailActivity detail() {
        Intent intent = new Intent(application(), QuotationDetailActivity.class).putExtra("markBean", gold());
        return open(QuotationDetailActivity.class, intent);
    }

    private AppCompatActivity host() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        opened.add(controller);
        return controller.setup().get();
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static View popupView() {
        return latestPopup().getContentView();
    }

    private static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    private static String rowName(RecyclerView list, int position) {
        laidOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.websocket_name)).getText().toString();
    }
}
