/*
 * Drives the quote screens the way a user reaches them. Each test signs in, then opens the main
 * screen on its quotes tab with quotesTab, or gold's detail screen with detail, clicks views, and
 * waits with Await.until for the data that StubStore serves. A test that rewrites a shared
 * StubStore record or pref puts it back in a finally block or at its end, because that state
 * outlives the test. A screen a test starts is built by next from the intent its parent started,
 * and is recorded in opened so that closeScreens can tear it down. The helpers at the bottom lay
 * views out at 1080x1920 and collect their texts, so the tests can find lists and rows by what
 * they show.
 */
package com.pellato.test.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.obrerix.ikvstockchart.InteractiveKLineHorizontalLayout;
import com.obrerix.ikvstockchart.InteractiveKLineVerticalLayout;
import com.obrerix.ikvstockchart.InteractiveKLineView;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.service.MarketSercie;
import com.pellato.test.start.Launch;
import com.pellato.test.start.StubStore;
import com.pellato.test.support.Await;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.tabs.marketFragment.AddQuotationRemindActivity;
import com.pellato.test.ui.tabs.marketFragment.MarketKLineSettingActivity;
import com.pellato.test.ui.tabs.marketFragment.MarketLineMaSettingDetialActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationFullDetailActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationKLineAssistQuotaNumberSettingActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationKLineStyleSettingActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationRemindActivity;
import com.pellato.test.ui.tabs.marketFragment.QuotationSettingActivity;
import com.pellato.test.ui.tabs.marketFragment.signal.SignalRemindActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalBindEmailActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalSettingActivity;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AbstractRender;
import unnamed.ApiRequests;
import unnamed.KLineRender;
import unnamed.MarketFragment3;
import unnamed.PrefsUtils;
import unnamed.SharedPrefs;
import unnamed.StockBar;
import unnamed.VipIntroPopup2;

/**
 * The quote jobs (lists, watchlist, search, detail charts, chart settings, premium gate, analysis, sentiment,
 * signals, alerts, float window, discussion, colour style), each reached from the main screen's quotes tab.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotationJobsTest {

    /**
     * The Robolectric application, used for resources, prefs and shadows.
     */
    private static Context application() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Every test starts signed in as the first user; checkedAlertsAreDeletedTogether signs in
     * again as the second.
     */
    @Before
    public void signIn() {
        Screens.signIn("13800000001", "alice123");
    }

    /**
     * Controllers of the screens this test opened, in opening order; closeScreens walks them
     * backwards.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // Dismisses gold's float window first, so that a float window shown by one test does not
        // carry into the next.
        com.lzf.easyfloat.EasyFloat.dismiss("XAUUSD");
        // Last opened comes first, so each screen goes down before the screen that started it.
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException finishedItself) {
                // a screen that finished itself may refuse a step
            }
        }
    }

    @Test
    public void foreignExchangeAndGlobalTabsListTheirOwnQuotes() throws Exception {
        RootActivity root = quotesTab();
        RecyclerView titles = laidOut(quotesPage(root).findViewById(R.id.rv_title));
        // The third title, at position 2, selects the foreign exchange list.
        titles.findViewHolderForAdapterPosition(2).itemView.performClick();

        // Waits for the list that shows both pairs, then expects exactly those two rows.
        Await.until(() -> listShowing(quotesPage(root), R.id.rv_quotation, "欧元美元", "美元离岸人民币") != null, 20);
        assertEquals(2, listShowing(quotesPage(root), R.id.rv_quotation, "欧元美元").getAdapter().getItemCount());

        // the global tab: its key indices in the grid, below them one section per market it asks for
        laidOut(titles).findViewHolderForAdapterPosition(1).itemView.performClick();
        // The crypto section is found by its header string, so the check holds in any locale the
        // resources provide.
        String crypto = application().getString(R.string.cryptocurrency);
        Await.until(() -> listShowing(quotesPage(root), R.id.rv_list_quotation, crypto, "比特币", "美原油") != null, 20);
        // The section list holds four items and the key-index grid holds two tiles.
        assertEquals(4, listShowing(quotesPage(root), R.id.rv_list_quotation, crypto).getAdapter().getItemCount());
        assertEquals(2, listShowing(quotesPage(root), R.id.rv_grid_quotation, "道琼斯指数", "恒生指数").getAdapter().getItemCount());
        // each key index's tile reads name, then price, on the tile's background (which the code colours)
        View tile = listShowing(quotesPage(root), R.id.rv_grid_quotation, "道琼斯指数").getChildAt(0);
        // marked_zx_relativelayout is the view whose background the code colours; the tile's name
        // must end above the price.
        View tileBackground = tile.findViewById(R.id.marked_zx_relativelayout);
        assertTrue(tile.findViewById(R.id.websocket_name).getBottom() <= tile.findViewById(R.id.tradeprice).getTop());
        // The coloured background must span from the top of the name to the bottom of the change
        // percentage.
        assertTrue(tileBackground.getTop() <= tile.findViewById(R.id.websocket_name).getTop() && tileBackground.getBottom() >= tile.findViewById(R.id.range_percent).getBottom());
    }

    @Test
    public void watchlistAddsPinsAndRemovesQuotes() throws Exception {
        RootActivity root = quotesTab();
        RecyclerView list = quotesPage(root).findViewById(R.id.rv_quotation);
        // Waits for either the error row or a filled list, so that before records whatever the
        // watchlist shows first, even if that is nothing.
        Await.until(() -> quotesPage(root).findViewById(R.id.ll_error).getVisibility() == View.VISIBLE
                || list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 20);
        // before is compared again after the two adds, to show that the list does not change while
        // the search screen is on top of it.
        List<String> before = names(list);
        root.findViewById(R.id.iv_search).performClick();
        QuotationMarketSearchActivity search = next(root, QuotationMarketSearchActivity.class);
        RecyclerView found = search.findViewById(R.id.recyclerview);
        addFromSearch(search, found, "XAU");
        addFromSearch(search, found, "EURUSD");
        assertEquals(before, names(list));
        search.findViewById(R.id.iv_back).performClick();

        // Back on the quotes tab, the watchlist shows exactly the two added quotes, in the order
        // they were added.
        Await.until(() -> names(list).equals(Arrays.asList("现货黄金", "欧元美元")), 20);

        // A long press opens a popup whose four options read in this order.
        row(list, "欧元美元").performLongClick();
        assertEquals(Arrays.asList("Delete", "Pin to top", "Set reminder", "Batch edit"), texts(popupView()));
        // Pin to top moves the pair ahead of gold.
        popupView().findViewById(R.id.tv_top).performClick();
        Await.until(() -> names(list).equals(Arrays.asList("欧元美元", "现货黄金")), 20);

        row(list, "欧元美元").performLongClick();
        // Delete asks for confirmation in an AlertDialog; only its positive button removes the
        // row.
        popupView().findViewById(R.id.tv_delete_option).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> names(list).equals(Arrays.asList("现货黄金")), 20);
        // The server's watchlist is read with a blocking first(), and the pair must be gone from
        // it as well as from the screen.
        Await.until(() -> !ApiRequests.getMyQuotationOptional(1).toBlocking().first().contains("EURUSD"), 20);
    }

    @Test
    public void detailDrawsTheTimeSharingVolumesAndTheDayBars() throws Exception {
        // the stand-in holds gold's day bars oldest first: the chart still draws them by time
        StubStore.put("series", "id", "{\"id\":\"k3\",\"time\":1715040000000,\"open\":\"2320.1\",\"high\":\"2331.4\",\"low\":\"2311.0\",\"close\":\"2324.5\"}");
        // k1's time is 172,800,000 ms later than k3's, so k3's bar comes first on the chart and
        // k1's last.
        StubStore.put("series", "id", "{\"id\":\"k1\",\"time\":1715212800000,\"open\":\"2314.2\",\"high\":\"2351.6\",\"low\":\"2309.8\",\"close\":\"2346.0\"}");
        QuotationDetailActivity detail = detail();
        // These are the time-sharing volumes, with the empty slots left out, in time order.
        assertEquals(Arrays.asList(12f, 30f, 18f), volumes(detail));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_vol).getVisibility());

        List<Float> closes = new ArrayList<>();
        for (StockBar bar : dayBars(detail)) {
            closes.add(bar.getClose());
        }
        // The closes come out by time, from k3's 2324.5 to k1's 2346.0.
        assertEquals(Arrays.asList(2324.5f, 2314.2f, 2346.0f), closes);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.kFineLayout).getVisibility());
        // the candles get a chart's height, and the indicator pane's header sits below them, not over them
        InteractiveKLineVerticalLayout kLine = laidOut(detail.getWindow().getDecorView()).findViewById(R.id.kLineLayout);
        RectF candles = ((KLineRender) kLine.getKLineView().getRender()).getKLineRect();
        // The candle area must be at least 250 dp tall, which the screen density turns into
        // pixels.
        assertTrue(candles.toString(), candles.height() >= 250 * detail.getResources().getDisplayMetrics().density);
        // The parent of the indicator header must start at or below the bottom of the candle area.
        assertTrue(candles.toString(), ((View) kLine.findViewById(R.id.layout_quota_container).getParent()).getTop() >= candles.bottom);
    }

    @Test
    public void timeSharingWithoutItsOwnRangeIsDrawnOnTheConfigsRange() throws Exception {
        // A range string with the start and end joined by "~"; the quote's config carries it while
        // the time-sharing record's own range is emptied.
        String range = "2024-05-10 09:00:00~2024-05-10 09:03:00";
        StubStore.put("quotes", "quoteCode", "{\"quoteCode\":\"XAUUSD\",\"timeRange\":\"" + range + "\"}");
        StubStore.put("timesharing", "id", "{\"id\":\"m1\",\"timeRange\":\"\"}");
        // The chart must still draw the three volumes on the config's range; finally puts the
        // range back on the time-sharing record and empties the config's.
        try {
            assertEquals(Arrays.asList(12f, 30f, 18f), volumes(detail()));
        } finally {
            StubStore.put("timesharing", "id", "{\"id\":\"m1\",\"timeRange\":\"" + range + "\"}");
            StubStore.put("quotes", "quoteCode", "{\"quoteCode\":\"XAUUSD\",\"timeRange\":\"\"}");
        }
    }

    @Test
    public void aConfigWhoseDigitsIsNoNumberIsStillApplied() throws Exception {
        // The digits field is set to "--", which is not a number; the rest of the config must
        // still be applied.
        StubStore.put("quotes", "quoteCode", "{\"quoteCode\":\"XAUUSD\",\"digits\":\"--\"}");
        try {
            QuotationDetailActivity detail = detail();
            // gold's config names no area to show (showArea), so the area tip goes
            Await.until(() -> detail.findViewById(R.id.rl_check_area).getVisibility() == View.GONE, 20);
        } finally {
            // Puts the digits field back to empty for the tests that follow.
            StubStore.put("quotes", "quoteCode", "{\"quoteCode\":\"XAUUSD\",\"digits\":\"\"}");
        }
    }

    @Test
    public void turtleLineFirstShowsItsRiskWarningAndSureDrawsIt() throws Exception {
        QuotationDetailActivity detail = detail();
        // The day bars must load before the turtle icon is tapped.
        dayBars(detail);
        ImageView turtle = detail.findViewById(R.id.iv_turtle);
        turtle.performClick();
        // The first tap shows a warning dialog with text, a sure button and a close icon, and does
        // not draw the line yet.
        Dialog warn = ShadowDialog.getLatestDialog();
        assertTrue(warn.isShowing());
        assertTrue(((TextView) warn.findViewById(R.id.tv_warn_content)).getText().length() > 0);
        assertEquals(detail.getString(R.string.tv_sure), ((TextView) warn.findViewById(R.id.tv_sure)).getText().toString());
        assertNotNull(((ImageView) warn.findViewById(R.id.img_warn_close)).getDrawable());
        // Sure closes the warning and switches the icon to its unlocked drawable.
        warn.findViewById(R.id.tv_sure).performClick();
        assertFalse(warn.isShowing());
        assertEquals(R.drawable.turtle_unlock, shadowOf(turtle.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void turtleLineStaysOnTheDayBarsWhenTheyLoadAgain() throws Exception {
        QuotationDetailActivity detail = detail();
        // The first bar list is kept so that a reload can be spotted by object identity.
        List<StockBar> first = dayBars(detail);
        detail.findViewById(R.id.iv_turtle).performClick();
        Dialog warn = ShadowDialog.getLatestDialog();
        // The warning shows only while its pref is unset, which an earlier test may have changed,
        // so both cases are handled.
        if (warn != null && warn.isShowing()) {
            warn.findViewById(R.id.tv_sure).performClick();
        }
        // the day tab again: its bars load anew, and the turtle line is worked out on them (the bar's true range)
        laidOut((RecyclerView) detail.findViewById(R.id.stockRecy)).findViewHolderForAdapterPosition(2).itemView.performClick();
        InteractiveKLineVerticalLayout kLine = detail.findViewById(R.id.kLineLayout);
        // Waits for a new bar list object, which means the day bars loaded again.
        Await.until(() -> kLine.getKLineView().getRender().getEntrySet() != null
                && kLine.getKLineView().getRender().getEntrySet().getEntryList() != first, 20);
        List<StockBar> again = kLine.getKLineView().getRender().getEntrySet().getEntryList();
        assertEquals(3, again.size());
        // The third bar carries a positive turtle value, so the line was worked out again on the
        // new bars.
        assertTrue(again.get(2).getTwr() > 0);
        // turned off again and its warning unseen, as the other turtle case expects (prefs stay in the JVM)
        detail.findViewById(R.id.iv_turtle).performClick();
        // Resets the pref so the warning shows again the next time.
        SharedPrefs.getInstance().put("turtle_line_warn_tip", false);
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp") // the screen's first layout is in the 1080x1920 window, as on the device
    public void doubleTapOnTheDayChartOpensItFullScreen() throws Exception {
        QuotationDetailActivity detail = detail();
        dayBars(detail);
        // Two taps 100 ms apart count as a double tap, which opens the full-screen chart.
        tapChart(detail, 2);

        QuotationFullDetailActivity full = next(detail, QuotationFullDetailActivity.class);
        InteractiveKLineHorizontalLayout kLine = full.findViewById(R.id.kLineLayout);
        // The full-screen chart loads the same three bars; the first opens at k3's 2320.1.
        Await.until(() -> kLine.getKLineView().getRender().getEntrySet() != null
                && kLine.getKLineView().getRender().getEntrySet().getEntryList().size() == 3, 20);
        assertEquals(2320.1f, kLine.getKLineView().getRender().getEntrySet().getEntryList().get(0).getOpen(), 0.01f);
        assertEquals("现货黄金", ((TextView) full.findViewById(R.id.name)).getText().toString());

        // the indicator pane's header sits below the candles' date labels, and a tap between it and the radio row lands in the pane (MACD -> KDJ)
        laidOut(full.getWindow().getDecorView());
        KLineRender render = (KLineRender) kLine.getKLineView().getRender();
        View header = (View) kLine.findViewById(R.id.layout_quota_container).getParent();
        // The header must clear the candle area plus the height of the date labels drawn under it.
        assertTrue(header.getTop() + " " + render.getKLineRect(), header.getTop() >= render.getKLineRect().bottom + render.getSizeColor().getXLabelViewHeight());
        // Half-way between the header's bottom and the top of the radio row's container is a point
        // inside the indicator pane.
        float paneY = (header.getBottom() + ((View) kLine.findViewById(R.id.quota_radio_Group).getParent().getParent()).getTop()) / 2f;
        assertTrue(kLine.isShownMACD());
        long down = SystemClock.uptimeMillis();
        // A tap at x = 540, the middle of the 1080-wide screen, on that point switches the pane
        // from MACD to KDJ.
        kLine.getKLineView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 540, paneY, 0));
        kLine.getKLineView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 540, paneY, 0));
        assertTrue(kLine.isShownKDJ());

        // holding a finger on the candles shows the bar's cross row in place of the quote's row
        holdChart(kLine.getKLineView());
        // A long press makes the cross row visible; the bar at the candles' centre is the third of
        // the three.
        assertEquals(View.VISIBLE, full.findViewById(R.id.ll_desc).getVisibility());
        StockBar bar = kLine.getKLineView().getRender().getEntrySet().getEntryList().get(2);
        assertEquals(bar.getXLabel(), ((TextView) full.findViewById(R.id.tv_cross_date)).getText().toString());
        // The cross row shows the low to two decimals, and in the row the label is followed by the
        // value on the next line.
        assertEquals(String.format("%.2f", bar.getLow()), ((TextView) full.findViewById(R.id.tv_cross_low)).getText().toString());
        assertTrue(Screens.shown(full.findViewById(R.id.ll_desc)).contains(full.getString(R.string.quote_low_tip) + "\n" + String.format("%.2f", bar.getLow())));
    }

    @Test
    public void tapThenHoldOnTheDayChartShowsTheIndicatorValues() throws Exception {
        QuotationDetailActivity detail = detail();
        dayBars(detail);
        // A single tap moves the main indicator on by one step; the hold then shows the bar's
        // values.
        tapChart(detail, 1);
        holdChart(((InteractiveKLineVerticalLayout) detail.findViewById(R.id.kLineLayout)).getKLineView());
        assertTrue(Screens.shown(detail.findViewById(R.id.ll_desc)).contains(detail.getString(R.string.quote_low_tip) + "\n"));

        // the tap moves the main indicator on (MA, BOLL, EXPMA, ...): from where an earlier test's tap left it (prefs stay in the JVM)
        TextView main = detail.findViewById(R.id.tv_zhu);
        String line = main.getText().toString();
        assertTrue(main.isShown());
        // The line may read BOLL or EXPMA, because the main indicator starts where earlier taps
        // left it in the prefs.
        assertTrue(line, line.matches("BOLL\\(26,2.0\\) UP:\\S+ MB:\\S+ DN:\\S+|EXPMA\\(5,10,20,60\\) EXP1:\\S+ EXP2:\\S+ EXP3:\\S+ EXP4:\\S+"));
        // Each value has its own colour span and the title has none: "BOLL(26,2.0) UP:x MB:y DN:z"
        // splits into four words, which gives three spans.
        assertEquals(line.split(" ").length - 1, ((Spanned) main.getText()).getSpans(0, line.length(), ForegroundColorSpan.class).length);
        // Some text in the chart layout must show the MACD pane's line with its three values.
        List<String> panes = texts(detail.findViewById(R.id.kLineLayout));
        assertTrue(panes.toString(), panes.stream().anyMatch(pane -> pane.matches("MACD\\(12,26,9\\) DIFF:\\S+ DEA:\\S+ MACD:\\S+")));
    }

    @Test
    public void chartSettingsChangeTheMaPeriodTheChartDraws() throws Exception {
        QuotationDetailActivity detail = detail();
        List<StockBar> bars = dayBars(detail);
        // The sixth tab opens a popup, and the first item of its main-indicator list is picked.
        laidOut((RecyclerView) detail.findViewById(R.id.stockRecy)).findViewHolderForAdapterPosition(5).itemView.performClick();
        laidOut((RecyclerView) popupView().findViewById(R.id.recyclerview_zhu)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // twoBarAverage is what MA5 on the third bar becomes once the first period is 2; asserting
        // it differs first makes the final wait meaningful.
        float twoBarAverage = (bars.get(1).getClose() + bars.get(2).getClose()) / 2;
        assertNotEquals(twoBarAverage, bars.get(2).getMa5(), 0.01f);
        detail.findViewById(R.id.iv_setting).performClick();
        QuotationSettingActivity settings = next(detail, QuotationSettingActivity.class);
        settings.findViewById(R.id.layout_quota_setting).performClick();
        MarketKLineSettingActivity indicators = next(settings, MarketKLineSettingActivity.class);
        RecyclerView rows = laidOut(indicators.findViewById(R.id.recyclerview));
        assertTrue(texts(rows).toString(), texts(rows).contains(indicators.getString(R.string.tv__main_quota_tip)));
        // The second row of the indicator settings opens the detail screen for the moving-average
        // periods.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();

        MarketLineMaSettingDetialActivity ma = next(indicators, MarketLineMaSettingDetialActivity.class);
        ((EditText) ma.findViewById(R.id.edit1)).setText("2");
        ma.findViewById(R.id.save).performClick();

        // Waits on the bar objects fetched before the change, so this passes only if the chart
        // works MA5 out again on those same bars.
        Await.until(() -> Math.abs(bars.get(2).getMa5() - twoBarAverage) < 0.01f, 20);
    }

    @Test
    public void premiumIndicatorsStayLockedForANonMember() throws Exception {
        QuotationDetailActivity detail = detail();
        detail.findViewById(R.id.iv_setting).performClick();
        QuotationSettingActivity settings = next(detail, QuotationSettingActivity.class);
        settings.findViewById(R.id.layout_quota_number_setting).performClick();
        QuotationKLineAssistQuotaNumberSettingActivity count = next(settings, QuotationKLineAssistQuotaNumberSettingActivity.class);
        // For a non-member, two sub-charts are accepted and five are refused with a toast, and the
        // check stays on two.
        count.findViewById(R.id.layout_quota_two).performClick();
        count.findViewById(R.id.layout_quota_five).performClick();
        assertEquals("仅会员可用多个副图", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, count.findViewById(R.id.iv_quota_two_check).getVisibility());
        assertEquals(View.INVISIBLE, count.findViewById(R.id.iv_quota_five_check).getVisibility());

        dayBars(detail);
        // The finance icon opens the member intro popup.
        detail.findViewById(R.id.iv_finance).performClick();
        Await.until(() -> latestPopup() instanceof VipIntroPopup2, 20);
    }

    @Test
    public void technicalAnalysisShowsIndicatorsAndPivots() throws Exception {
        QuotationDetailActivity detail = detail();
        // The tab shows only once the detail has loaded, so the test waits before tapping it.
        Await.until(() -> detail.findViewById(R.id.rb_technical_analysis).isShown(), 20);
        detail.findViewById(R.id.rb_technical_analysis).performClick();
        Await.until(() -> {
            RecyclerView pivots = detail.findViewById(R.id.rv_support_resistance);
            TextView buy = detail.findViewById(R.id.tv_summary_1);
            // Eight pivot rows and a buy count of 18 mean the analysis data has arrived.
            return pivots != null && pivots.getAdapter() != null && pivots.getAdapter().getItemCount() == 8
                    && "18".equals(buy.getText().toString());
        }, 20);
        // each count stands after its own label: summary, oscillators and moving averages sell / neutral / buy
        String sell = detail.getString(R.string.sell_tip) + "\n", neutral = detail.getString(R.string.neutral) + "\n", buy = detail.getString(R.string.buy_tip) + "\n";
        // Each group lists a label and then its count, one per line; the summary's 2 + 4 + 18 = 24
        // equals the oscillators' 10 plus the moving averages' 14.
        assertEquals(sell + "2\n" + neutral + "4\n" + buy + "18\n", Screens.shown((View) detail.findViewById(R.id.tv_summary_1).getParent()));
        assertEquals(sell + "1\n" + neutral + "3\n" + buy + "6\n", Screens.shown((View) detail.findViewById(R.id.tv_os_1).getParent()));
        assertEquals(sell + "1\n" + neutral + "1\n" + buy + "12\n", Screens.shown((View) detail.findViewById(R.id.tv_ma_1).getParent()));

        // One of the pivot rows shows 2356.6.
        assertTrue(texts(laidOut(detail.findViewById(R.id.rv_support_resistance))).contains("2356.6"));
        // The oscillator list holds eleven rows.
        assertEquals(11, ((RecyclerView) detail.findViewById(R.id.rv_os_index)).getAdapter().getItemCount());
    }

    @Test
    public void sentimentTabShowsTheRatiosTheOrderBookAndTheProfitRatio() throws Exception {
        QuotationDetailActivity detail = detail();
        Await.until(() -> detail.findViewById(R.id.rb_sentiment_indicator).getVisibility() == View.VISIBLE, 20);
        detail.findViewById(R.id.rb_sentiment_indicator).performClick();
        View pages = detail.findViewById(R.id.rl_contain);
        // Waits for the list that shows both side labels, which means the sentiment pages are
        // built.
        Await.until(() -> listShowing(pages, R.id.rv_list, "多头", "空头") != null, 20);

        sentimentPage(pages, 1);
        // Page 1 draws twelve candles and eleven line data sets; its marker is a view holding the
        // ll_dukas row.
        Await.until(() -> entries(laidOut(pages).findViewById(R.id.chart_candle)) == 12, 20);
        assertEquals(11, ((Chart<?>) pages.findViewById(R.id.chart_line)).getData().getDataSetCount());
        View ratios = (View) ((Chart<?>) pages.findViewById(R.id.chart_line)).getMarker();
        assertNotNull(ratios.findViewById(R.id.ll_dukas).findViewById(R.id.tv_dukas));
        // Checks that the line chart's axis labels contrast with the ground behind them.
        assertTrue(readable((Chart<?>) pages.findViewById(R.id.chart_line))); // the light axis labels stand on a dark ground
        sentimentPage(pages, 2);
        // Page 2 draws twenty entries in its left chart and shows the buy side at 50.21%.
        Await.until(() -> entries(laidOut(pages).findViewById(R.id.chart_left)) == 20, 20);
        assertEquals("50.21%", ((TextView) pages.findViewById(R.id.tv_guadan_buy)).getText().toString());
        sentimentPage(pages, 3);
        // Page 3 draws its line chart over a combined chart with twenty candles.
        Await.until(() -> entries(laidOut(pages).findViewById(R.id.chart_line1)) > 0, 20);
        assertEquals(20, ((CombinedChart) pages.findViewById(R.id.chart_combined)).getCandleData().getEntryCount());
        assertTrue(readable((Chart<?>) pages.findViewById(R.id.chart_line1)));
    }

    @Test
    public void qqShareOfTheDetailStartsWhenThePictureAccessIsGranted() throws Exception {
        QuotationDetailActivity detail = detail();
        // The picture permission is granted first, so tapping the share target proceeds instead of
        // asking, and the popup closes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        detail.findViewById(R.id.iv_share).performClick();
        PopupWindow share = latestPopup();
        share.getContentView().findViewById(R.id.inner_qq).performClick();
        assertFalse(share.isShowing());
    }

    @Test
    public void signalsTabListsTheSignalsAndSavesTheReminderChannels() throws Exception {
        QuotationDetailActivity detail = detail();
        Await.until(() -> detail.findViewById(R.id.rb_signal).getVisibility() == View.VISIBLE, 20);
        detail.findViewById(R.id.rb_signal).performClick();
        // Waits for the signal list to show gold's first signal row.
        Await.until(() -> listShowing(detail.findViewById(R.id.rl_contain), R.id.rv_content, "现货黄金 1小时 MACD 金叉") != null, 20);

        detail.findViewById(R.id.tv_set_remind).performClick();
        SignalRemindActivity remind = next(detail, SignalRemindActivity.class);
        android.widget.CheckBox email = remind.findViewById(R.id.cb_email);
        // App push comes checked from the saved settings and email unchecked; one tap turns email
        // on.
        Await.until(() -> ((android.widget.CheckBox) remind.findViewById(R.id.cb_app_push)).isChecked(), 20);
        assertFalse(email.isChecked());
        email.performClick();
        remind.findViewById(R.id.tv_complete).performClick();
        // Complete saves and finishes the screen, and the server's settings then hold notifyEmail
        // "1".
        Await.until(remind::isFinishing, 20);
        assertTrue(ApiRequests.getQuotationSignalSetting("XAUUSD").toBlocking().first().contains("\"notifyEmail\":\"1\""));
    }

    @Test
    public void signalReminderWithNoEmailBoundOpensTheEmailBinding() throws Exception {
        // The signal settings record says no email is bound and holds an empty address.
        StubStore.put("signalsettings", "id", "{\"id\":\"ss1\",\"bindEmail\":0,\"email\":\"\"}");
        try {
            QuotationDetailActivity detail = detail();
            Await.until(() -> detail.findViewById(R.id.rb_signal).getVisibility() == View.VISIBLE, 20);
            detail.findViewById(R.id.rb_signal).performClick();
            Await.until(() -> detail.findViewById(R.id.tv_set_remind) != null && detail.findViewById(R.id.tv_set_remind).isShown(), 20);
            detail.findViewById(R.id.tv_set_remind).performClick();
            SignalRemindActivity remind = next(detail, SignalRemindActivity.class);
            TextView email = remind.findViewById(R.id.tv_email_push_state);
            // The email row reads no_setting, and tapping it starts the email binding screen.
            Await.until(() -> remind.getString(R.string.no_setting).equals(email.getText().toString()), 20);
            email.performClick();
            assertEquals(PersonalBindEmailActivity.class.getName(), shadowOf(remind).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Puts back the record with a bound email for the other tests.
            StubStore.put("signalsettings", "id", "{\"id\":\"ss1\",\"bindEmail\":1,\"email\":\"alice@mail.example\"}");
        }
    }

    @Test
    public void newsTabListsTheQuotesRelatedNews() throws Exception {
        QuotationDetailActivity detail = detail();
        // The related-news tab shows by default, with the news post in its list.
        Await.until(() -> listShowing(detail.findViewById(R.id.rl_contain), R.id.rv_content, "金价创三周新高") != null, 20);
        assertTrue(((android.widget.RadioButton) detail.findViewById(R.id.rb_rela_news)).isChecked());
        View post = listShowing(detail.findViewById(R.id.rl_contain), R.id.rv_content, "金价创三周新高").getChildAt(0);
        View author = post.findViewById(R.id.tv_bottom_username);
        View time = post.findViewById(R.id.tv_bottom_time);
        // The author and time overlap vertically, so they share a row, and both end above the
        // post's content.
        assertTrue(author.getTop() < time.getBottom() && time.getTop() < author.getBottom());
        assertTrue(Math.max(author.getBottom(), time.getBottom()) <= post.findViewById(R.id.tv_content).getTop());
    }

    @Test
    public void floatWindowShowsTheQuoteAndIsRemembered() throws Exception {
        // Robolectric reports the overlay permission as granted, so the float window can show.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        QuotationDetailActivity detail = detail();
        Await.until(() -> "现货黄金".equals(((TextView) detail.findViewById(R.id.tv_quotation_name)).getText().toString()), 20);

        detail.findViewById(R.id.ll_float_window).performClick();

        // The float window is keyed by the quote code and shows the quote's name.
        assertTrue(com.lzf.easyfloat.EasyFloat.isShow("XAUUSD"));
        assertEquals("现货黄金", ((TextView) com.lzf.easyfloat.EasyFloat.getFloatView("XAUUSD").findViewById(R.id.tv_name)).getText().toString());
        // The quote code is remembered in the float-window pref set.
        assertTrue(PrefsUtils.getStringSetData(application(), "quotation_float_dialog", new java.util.HashSet<>()).toString().contains("XAUUSD"));
        // forgotten again for the other tests (prefs stay in the JVM)
        PrefsUtils.saveSetData(application(), "quotation_float_dialog", new java.util.HashSet<>());
    }

    @Test
    public void floatToggleStaysOffWhenTheOverlayPermissionIsRefused() throws Exception {
        QuotationDetailActivity detail = detail();
        detail.findViewById(R.id.iv_setting).performClick();
        QuotationSettingActivity settings = next(detail, QuotationSettingActivity.class);
        // The float toggle in the chart settings starts off.
        View toggle = settings.findViewById(R.id.quota_float_dialog);
        assertFalse(toggle.isSelected());
        toggle.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(toggle.isSelected());
    }

    @Test
    public void alertIsCreatedEditedToggledAndDeleted() throws Exception {
        // Opens gold's alert list from its detail.
        QuotationRemindActivity remind = alerts(detail());
        remind.findViewById(R.id.tv_add_remind).performClick();
        AddQuotationRemindActivity add = next(remind, AddQuotationRemindActivity.class);
        // One step up from the default price, then save; the add screen finishes itself.
        add.findViewById(R.id.iv_price_add).performClick();
        add.findViewById(R.id.tv_save).performClick();
        Await.until(add::isFinishing, 20);
        // Resuming the alert list makes it load again and show the new alert.
        backTo(remind);

        RecyclerView list = remind.findViewById(R.id.rv_remind);
        // 2365.21 is the default 2365.20 plus one tick of 0.01.
        Await.until(() -> texts(laidOut(list)).contains("价格涨到2365.21"), 20);
        // Tapping the alert's name opens it for editing, with its saved price filled in.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name).performClick();
        AddQuotationRemindActivity edit = next(remind, AddQuotationRemindActivity.class);
        EditText price = edit.findViewById(R.id.et_trigger_price);
        assertEquals("2365.21", price.getText().toString());
        price.setText("2370");
        edit.findViewById(R.id.tv_save).performClick();
        Await.until(edit::isFinishing, 20);
        backTo(remind);
        Await.until(() -> texts(laidOut(list)).contains("价格涨到2370"), 20);
        // The server holds 2370 and no longer holds 2365.21, so the edit replaced the alert
        // instead of adding a second one.
        String saved = ApiRequests.getQuotationWarnList("", 1).toBlocking().first();
        assertTrue(saved, saved.contains("\"warnValue\":\"2370\"") && !saved.contains("2365.21"));

        // The toggle sets the alert's status to "0" on the server.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_toggle).performClick();
        Await.until(() -> ApiRequests.getQuotationWarnList("", 1).toBlocking().first().contains("\"status\":\"0\""), 20);
        // Delete removes it from the server and empties the list.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDelete).performClick();
        Await.until(() -> !ApiRequests.getQuotationWarnList("", 1).toBlocking().first().contains("XAUUSD"), 20);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void alertPriceStepsByOneTickAndRefusesAnEmptyOrNegativePrice() throws Exception {
        QuotationRemindActivity remind = alerts(detail());
        // The server's alert list before this test, to show at the end that nothing was saved.
        String before = ApiRequests.getQuotationWarnList("", 1).toBlocking().first();
        remind.findViewById(R.id.tv_add_remind).performClick();
        AddQuotationRemindActivity add = next(remind, AddQuotationRemindActivity.class);
        EditText price = add.findViewById(R.id.et_trigger_price);
        // The price field starts at 2365.20.
        assertEquals("2365.20", price.getText().toString());

        // Each step is one tick of 0.01: up once to 2365.21, then down twice to 2365.19.
        add.findViewById(R.id.iv_price_add).performClick();
        assertEquals("2365.21", price.getText().toString());
        add.findViewById(R.id.iv_price_subtract).performClick();
        add.findViewById(R.id.iv_price_subtract).performClick();
        assertEquals("2365.19", price.getText().toString());
        // From 0.005 a step down stops at 0 instead of going negative.
        price.setText("0.005");
        add.findViewById(R.id.iv_price_subtract).performClick();
        assertEquals("0", price.getText().toString());

        // Both an empty price and -1 are refused with the same toast, and the screen stays open.
        for (String refused : new String[]{"", "-1"}) {
            price.setText(refused);
            add.findViewById(R.id.tv_save).performClick();
            assertEquals("请输入合法格式", ShadowToast.getTextOfLatestToast());
            assertFalse(add.isFinishing());
        }
        // The server's list is unchanged by the refused saves.
        assertEquals(before, ApiRequests.getQuotationWarnList("", 1).toBlocking().first());
    }

    @Test
    public void checkedAlertsAreDeletedTogether() throws Exception {
        // The second user gets gold on their watchlist and two alerts of their own, one of each
        // warn type.
        Screens.signIn("13800000002", "bob123");
        StubStore.put("watchlist", "id", "{\"id\":\"91002\",\"userCenterId\":\"10002\",\"quoteCode\":\"XAUUSD\"}");
        for (String alert : new String[]{"\"id\":\"90001\",\"warnType\":\"1\",\"warnValue\":\"2400\"", "\"id\":\"90002\",\"warnType\":\"2\",\"warnValue\":\"2300\""}) {
            StubStore.put("alerts", "id", "{" + alert + ",\"userCenterId\":\"10002\",\"key\":\"XAUUSD\",\"code\":\"XAUUSD\",\"floatNum\":\"\",\"remark\":\"\","
                    + "\"expireDate\":\"2099-12-31\",\"status\":\"1\",\"fired\":\"0\",\"createTime\":\"2024-05-09 08:00:00\"}");
        }
        QuotationRemindActivity remind = alerts(detail());
        RecyclerView list = remind.findViewById(R.id.rv_remind);
        // Waits until both alerts are listed.
        Await.until(() -> list.getAdapter().getItemCount() == 2, 20);

        // Manage mode, check all, delete: the list empties at once, and the server follows.
        remind.findViewById(R.id.tv_manager).performClick();
        remind.findViewById(R.id.ll_check_all).performClick();
        remind.findViewById(R.id.tv_delete_remind).performClick();

        assertEquals(0, list.getAdapter().getItemCount());
        Await.until(() -> !ApiRequests.getQuotationWarnList("", 1).toBlocking().first().contains("XAUUSD"), 20);
    }

    @Test
    public void colourAndCandleChoicesShowInTheListAndTheChart() throws Exception {
        // Gold sits on the first user's watchlist, so it shows on the quotes tab.
        StubStore.put("watchlist", "id", "{\"id\":\"91001\",\"userCenterId\":\"10001\",\"quoteCode\":\"XAUUSD\"}");
        RootActivity root = quotesTab();
        // The fifth bottom tab gives the settings row that leads to the colour style screen.
        tap(root, R.id.btnPlace5);
        root.findViewById(R.id.layout_setting).performClick();
        PersonalSettingActivity settings = next(root, PersonalSettingActivity.class);
        settings.findViewById(R.id.layout_quotation_set).performClick();
        QuotationColorAndChangeStyleSettingActivity colours = next(settings, QuotationColorAndChangeStyleSettingActivity.class);
        // Picks green for a rise.
        colours.findViewById(R.id.tv_green_raise).performClick();

        tap(root, R.id.btnPlace3);
        RecyclerView list = quotesPage(root).findViewById(R.id.rv_quotation);
        Await.until(() -> names(list).contains("现货黄金"), 20);
        TextView goldPrice = row(list, "现货黄金").findViewById(R.id.tv_price);
        // Gold's price in the watchlist now takes the green text colour.
        assertEquals(ContextCompat.getColor(application(), R.color.quotation_market_green_text), goldPrice.getCurrentTextColor());

        row(list, "现货黄金").performClick();
        QuotationDetailActivity detail = next(root, QuotationDetailActivity.class);
        dayBars(detail);
        detail.findViewById(R.id.iv_setting).performClick();
        QuotationSettingActivity chartSettings = next(detail, QuotationSettingActivity.class);
        chartSettings.findViewById(R.id.layout_quota_style_setting).performClick();
        // Picks solid candles in the chart style settings.
        next(chartSettings, QuotationKLineStyleSettingActivity.class).findViewById(R.id.layout_solid_candle).performClick();

        AbstractRender render = ((InteractiveKLineVerticalLayout) detail.findViewById(R.id.kLineLayout)).getKLineView().getRender();
        // The detail's chart render takes up the solid candle type.
        assertEquals("solid_candle_type", render.getQuotaCandleType());
    }

    @Test
    public void dataTitleShowsTheDataPages() throws Exception {
        RootActivity root = quotesTab();
        // The data title moves the page view to page 1, where the overview text shows.
        quotesPage(root).findViewById(R.id.rb_data).performClick();
        androidx.viewpager2.widget.ViewPager2 pages = quotesPage(root).findViewById(R.id.viewpager);
        assertEquals(1, pages.getCurrentItem());
        Await.until(() -> Screens.shown(laidOut(pages)).contains(application().getString(R.string.overview)), 20);
    }

    @Test
    public void aFallPushedAfterARiseMarksTheTimeLineAsFalling() throws Exception {
        // Android hands the main screen the app's market service it binds; its socket brings the quote's pushes
        ServiceController<MarketSercie> market = Robolectric.buildService(MarketSercie.class).create();
        // Gold's rise record, also used at the end to put gold back.
        String gold = "{\"quoteCode\":\"XAUUSD\",\"tradePrice\":\"2365.20\",\"range\":\"19.20\",\"rangePercent\":\"0.82\",\"date\":\"2024-05-10 10:02:00\"}";
        // The app's bindService for the market service gets the service's own binder, so the
        // detail receives the pushes that service brings.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(application(), MarketSercie.class), market.get().onBind(null));
        try {
            QuotationDetailActivity detail = detail();
            TextView range = detail.findViewById(R.id.tv_range);
            Await.until(() -> range.getText().toString().contains("19.20"), 20);
            // The fall record's range of -4.50 replaces the shown 19.20.
            StubStore.put("quotes", "quoteCode", "{\"quoteCode\":\"XAUUSD\",\"tradePrice\":\"2341.50\",\"range\":\"-4.50\",\"rangePercent\":\"-0.19\",\"date\":\"2024-05-10 10:01:00\"}");
            Await.until(() -> "-4.50".equals(range.getText().toString()), 20);
            // the time line again: the marker at its end takes the fall's colour
            laidOut((RecyclerView) detail.findViewById(R.id.stockRecy)).findViewHolderForAdapterPosition(0).itemView.performClick();
            View marker = detail.findViewById(R.id.iv_move);
            // The fall colour follows the colour-style pref, true by default: green when it is set
            // and red otherwise.
            int fall = ContextCompat.getColor(application(), PrefsUtils.getBooleanData(application(), "FX168_quotation_color", true) ? R.color.market_trade_green : R.color.market_trade_red);
            // Waits until the marker at the line's end shows with the fall colour.
            Await.until(() -> marker.getVisibility() == View.VISIBLE && ((GradientDrawable) marker.getBackground()).getColor().getDefaultColor() == fall, 20);
            // gold back at its price for the other tests, pushed later than the fall so that the app takes it too
            StubStore.put("quotes", "quoteCode", gold);
            Await.until(() -> range.getText().toString().contains("19.20"), 20);
        } finally {
            // finally puts gold's record back and destroys the service.
            StubStore.put("quotes", "quoteCode", gold);
            market.destroy();
        }
    }

    /** The main screen on its quotes tab, as a user opens it. */
    private RootActivity quotesTab() throws InterruptedException {
        // The controller joins opened so that the main screen is torn down after the test.
        ActivityController<RootActivity> app = Launch.mainScreen();
        opened.add(app);
        RootActivity root = app.get();
        // The third bottom tab is the quotes tab.
        tap(root, R.id.btnPlace3);
        return root;
    }

    private static void tap(RootActivity root, int tab) throws InterruptedException {
        // Sleeps past the main screen's click debounce, so this tap is not dropped as too soon
        // after an earlier one.
        Thread.sleep(RootActivity.CLICK_DEBOUNCE_MS + 1);
        root.findViewById(tab).performClick();
        // Idles the main looper so the tab's page is shown before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Gold's detail screen, opened from its row in the quotes tab's watchlist (the stand-in holds it on alice's). */
    private QuotationDetailActivity detail() throws Exception {
        // Puts gold on the first user's watchlist so its row is there to tap.
        StubStore.put("watchlist", "id", "{\"id\":\"91001\",\"userCenterId\":\"10001\",\"quoteCode\":\"XAUUSD\"}");
        RootActivity root = quotesTab();
        RecyclerView list = quotesPage(root).findViewById(R.id.rv_quotation);
        Await.until(() -> names(list).contains("现货黄金"), 20);
        row(list, "现货黄金").performClick();
        QuotationDetailActivity detail = next(root, QuotationDetailActivity.class);
        // The row hands the detail its quote as the serializable extra "markBean", which must be
        // gold.
        MarketSingleConfigItemBean.DataBean.ResultBean quote =
                (MarketSingleConfigItemBean.DataBean.ResultBean) detail.getIntent().getSerializableExtra("markBean");
        assertEquals("XAUUSD", quote.getQuoteCode());
        return detail;
    }

    /** The volumes the detail's time-sharing volume chart draws, once it has any (the empty slots left out). */
    private static List<Float> volumes(QuotationDetailActivity detail) {
        CombinedChart volumes = detail.findViewById(R.id.time_line_vol_chart);
        // Waits until the chart has bar data.
        Await.until(() -> volumes.getData() != null && volumes.getBarData().getEntryCount() > 0, 20);
        List<Float> served = new ArrayList<>();
        IBarDataSet slots = volumes.getBarData().getDataSetByIndex(0);
        for (int slot = 0; slot < slots.getEntryCount(); slot++) {
            // Slots with no volume are left out: slots of 0, 12, 30, 0 and 18 give 12, 30 and 18.
            if (slots.getEntryForIndex(slot).getY() > 0) {
                served.add(slots.getEntryForIndex(slot).getY());
            }
        }
        return served;
    }

    /** Taps the title of the sentiment tab's page at this position. */
    private static void sentimentPage(View pages, int position) {
        // The sentiment tab's title list is the one that shows this title.
        String history = application().getString(R.string.historical_long_short_ratio);
        listShowing(pages, R.id.rv_title, history).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Whether a chart's axis labels stand out from the nearest background behind it (the window's white where none is set). */
    private static boolean readable(Chart<?> chart) {
        // The ground starts as white and is replaced by the first colour background found going up
        // from the chart.
        int ground = Color.WHITE;
        for (View view = chart; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.getBackground() instanceof ColorDrawable) {
                ground = ((ColorDrawable) view.getBackground()).getColor();
                break;
            }
        }
        // Readable means a luminance gap above 0.5: white labels (1.0) on black (0.0) differ by
        // 1.0, while white on white differs by 0.
        return Math.abs(Color.luminance(chart.getXAxis().getTextColor()) - Color.luminance(ground)) > 0.5f;
    }

    /** The entries a chart (one found under the page, if any) holds. */
    private static int entries(View chart) {
        // A missing chart or data counts as 0, so Await can poll before the page is built.
        return chart == null || ((Chart<?>) chart).getData() == null ? 0 : ((Chart<?>) chart).getData().getEntryCount();
    }

    /** The detail's day tab, once its K-line holds the served bars. */
    private static List<StockBar> dayBars(QuotationDetailActivity detail) {
        RecyclerView tabs = detail.findViewById(R.id.stockRecy);
        // Waits for the six tabs; the third, at position 2, is the day tab, which must load the
        // three bars.
        Await.until(() -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() == 6, 20);
        laidOut(tabs).findViewHolderForAdapterPosition(2).itemView.performClick();
        InteractiveKLineVerticalLayout kLine = detail.findViewById(R.id.kLineLayout);
        Await.until(() -> kLine.getKLineView().getRender().getEntrySet() != null
                && kLine.getKLineView().getRender().getEntrySet().getEntryList().size() == 3, 20);
        return kLine.getKLineView().getRender().getEntrySet().getEntryList();
    }

    /** Taps the middle of the detail's K-line the given number of times in quick succession. */
    private static void tapChart(QuotationDetailActivity detail, int taps) {
        InteractiveKLineView chart = ((InteractiveKLineVerticalLayout) detail.findViewById(R.id.kLineLayout)).getKLineView();
        // The screen is laid out first so that the candle area has a size.
        laidOut(detail.getWindow().getDecorView());
        RectF area = ((KLineRender) chart.getRender()).getKLineRect();
        long time = SystemClock.uptimeMillis();
        for (int tap = 0; tap < taps; tap++) {
            // The taps start 100 ms apart, and each lifts 50 ms after it goes down, at the centre
            // of the candles.
            long down = time + tap * 100;
            chart.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, area.centerX(), area.centerY(), 0));
            chart.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, area.centerX(), area.centerY(), 0));
        }
    }

    /** Holds a finger on the middle of a K-line's candles, drawn and after any earlier tap, until it highlights the bar there. */
    private static void holdChart(InteractiveKLineView chart) {
        // Drawing into a bitmap makes the render work out the candle area before it is read.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        RectF area = ((KLineRender) chart.getRender()).getKLineRect();
        // Idles past the double-tap timeout, so an earlier tap is not joined to this touch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 1));
        long down = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, area.centerX(), area.centerY(), 0));
        // The finger stays down with no UP event past the long-press timeout, which triggers the
        // long press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 1));
    }

    /** The detail's alert bell, which opens the quote's alerts. */
    private QuotationRemindActivity alerts(QuotationDetailActivity detail) {
        // Waits for the quote's name, so the detail has loaded before the bell is tapped.
        Await.until(() -> "现货黄金".equals(((TextView) detail.findViewById(R.id.tv_quotation_name)).getText().toString()), 20);
        detail.findViewById(R.id.llRemind).performClick();
        return next(detail, QuotationRemindActivity.class);
    }

    /** The user comes back to this screen from one it started. */
    private void backTo(Activity screen) {
        for (ActivityController<?> controller : opened) {
            if (controller.get() == screen) {
                // Pausing and then resuming runs the screen's resume steps again, as on a return
                // to it.
                controller.pause().resume();
            }
        }
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        opened.add(controller);
        // setup runs the screen through create, start and resume.
        return controller.setup().get();
    }

    /** The screen {@code from} started last of the given class, opened from its intent. */
    private <T extends Activity> T next(Activity from, Class<T> screen) {
        // Drains the started intents until one names the wanted class; intents for other screens
        // are thrown away.
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && (intent.getComponent() == null || !screen.getName().equals(intent.getComponent().getClassName()))) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        // Fails when no such screen was started.
        assertNotNull(screen.getSimpleName() + " not started", intent);
        return open(screen, intent);
    }

    private static void addFromSearch(QuotationMarketSearchActivity search, RecyclerView found, String text) {
        EditText edit = search.findViewById(R.id.edit_search);
        edit.setText(text);
        // Fires the keyboard's search action, as the user would.
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // Waits for a single bound result row showing the query's first three characters, such as
        // "EUR" for "EURUSD".
        Await.until(() -> found.getAdapter().getItemCount() == 1 && laidOut(found).findViewHolderForAdapterPosition(0) != null
                && texts(found).toString().contains(text.substring(0, 3)), 20);
        View add = found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add);
        add.performClick();
        // The add icon hides once the quote is added.
        Await.until(() -> laidOut(found).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add).getVisibility() == View.GONE, 20);
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static View popupView() {
        return latestPopup().getContentView();
    }

    private static <T extends View> T laidOut(T view) {
        // Measures and lays out at exactly 1080x1920, so a RecyclerView binds its rows and child
        // positions can be compared.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** The quote names of the list's rows, in order. */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        laidOut(list);
        // Rows that are not bound give null, so the list keeps the adapter's length.
        for (int position = 0; list.getAdapter() != null && position < list.getAdapter().getItemCount(); position++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            names.add(holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.websocket_name)).getText().toString());
        }
        return names;
    }

    private static View row(RecyclerView list, String name) {
        // The name must be among the bound rows.
        return list.findViewHolderForAdapterPosition(names(list).indexOf(name)).itemView;
    }

    /** The list with this id under {@code root} whose rows show all the given texts. */
    private static RecyclerView listShowing(View root, int id, String... wanted) {
        // The first matching view in the depth-first walk wins; null lets Await poll again.
        for (View view : all(root)) {
            if (view.getId() == id && view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                    && texts(laidOut(view)).containsAll(Arrays.asList(wanted))) {
                return (RecyclerView) view;
            }
        }
        return null;
    }

    /** The quotes tab's page in the main screen. */
    private static View quotesPage(RootActivity root) {
        // The quotes tab's page is the first MarketFragment3 that has a view.
        for (Fragment tab : root.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MarketFragment3 && tab.getView() != null) {
                return tab.getView();
            }
        }
        throw new AssertionError("quotes tab not shown");
    }

    private static List<View> all(View view) {
        List<View> views = new ArrayList<>();
        views.add(view);
        // Depth-first with the parent first, so lists come before their rows.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views.addAll(all(((ViewGroup) view).getChildAt(i)));
        }
        return views;
    }

    /**
     * Every TextView under the view, subclasses included, in depth-first order.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        for (View each : all(view)) {
            if (each instanceof TextView) {
                texts.add(((TextView) each).getText().toString());
            }
        }
        return texts;
    }
}
