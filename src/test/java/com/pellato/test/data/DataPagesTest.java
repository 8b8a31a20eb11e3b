/*
 * Drives the data tab end to end under Robolectric. Each test starts the home screen, opens the
 * data tab, picks a page from its title strip and checks what the page shows, and often follows a
 * click into a popup or a detail activity. dataTab sets the root field that dataFragment, strip,
 * next and heads read, so every test except the two that build their screens directly must go
 * through dataTab or page first. Loads finish asynchronously, so checks poll with Await.until;
 * onScreen and drawn judge visibility from laid-out, drawn views rather than from text alone.
 */
package com.pellato.test.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.material.tabs.TabLayout;
import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.start.Launch;
import com.pellato.test.start.StubStore;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.pellato.test.support.Await;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.tabs.dataFragment.DataFragmentChicangActivity;
import com.pellato.test.ui.tabs.dataFragment.DataFragmentInterestActivity;
import com.pellato.test.ui.tabs.dataFragment.DataGoldenAndSilverBenchmarkPriceActivity;
import com.pellato.test.ui.tabs.data_fragment_new.DataGlobalDetailActivity;
import com.pellato.test.ui.tabs.data_fragment_new.DataHoldPositionFragment;
import com.pellato.test.ui.tabs.data_fragment_new.DataIMMActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DataFragment;
import unnamed.DataFragment2;

/**
 * The data tab's pages as a user reaches them: the home screen started from the launcher icon, its data tab clicked,
 * then the page's title in the data tab's strip, and the rows, tabs and choices on the page. Native graphics lay
 * texts out at their real size, so that a text squeezed out of the window or into a 0-high list is told apart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DataPagesTest {
    /**
     * The home activity of the current test, set by dataTab; next reads the activities it started
     * and heads resolves string ids through it.
     */
    private RootActivity root;

    /** Starts the home screen and clicks its data tab once the stand-in's online status shows it. */
    private DataFragment dataTab() throws InterruptedException {
        root = Launch.mainScreen().get();
        View tab = root.findViewById(R.id.btnPlace4);
        Await.until(() -> tab.getVisibility() == View.VISIBLE, 20);
        // Sleeps just past RootActivity.CLICK_DEBOUNCE_MS so the tab click falls outside that
        // window after launch.
        Thread.sleep(RootActivity.CLICK_DEBOUNCE_MS + 1);
        tab.performClick();
        // A page can only be chosen once the fragment has a view and its title strip has an
        // adapter.
        Await.until(() -> dataFragment() != null && strip().getAdapter() != null, 20);
        return dataFragment();
    }

    private DataFragment dataFragment() {
        // Returns the first DataFragment whose view exists, skipping instances without one; null
        // while none is attached, which dataTab's wait polls for.
        for (Fragment fragment : root.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DataFragment && fragment.getView() != null) {
                return (DataFragment) fragment;
            }
        }
        return null;
    }

    private RecyclerView strip() {
        // Throws if no DataFragment is attached; callers reach it only after dataFragment found
        // one.
        return dataFragment().requireView().findViewById(R.id.rv_title);
    }

    /** Opens the data tab, clicks the title in its strip and returns the view of the page the pager shows. */
    private View page(int title) throws InterruptedException {
        DataFragment data = dataTab();
        RecyclerView strip = strip();
        // The row index is the title's position in the strip's adapter data, and the same index
        // names the page fragment below.
        int row = ((BaseQuickAdapter<?, ?>) strip.getAdapter()).getData().indexOf(root.getString(title));
        // Scrolling first gives a row beyond the visible part of the strip a view holder to click.
        strip.scrollToPosition(row);
        Await.until(() -> strip.findViewHolderForAdapterPosition(row) != null, 5);
        strip.findViewHolderForAdapterPosition(row).itemView.performClick();
        Await.until(() -> {
            // Pages are found by the tag "f" plus their position, the tag form ViewPager2's
            // FragmentStateAdapter uses; a page counts as ready once it is resumed and actually
            // shown.
            Fragment page = data.getChildFragmentManager().findFragmentByTag("f" + row);
            return page != null && page.isResumed() && page.getView().isShown();
        }, 20);
        return data.getChildFragmentManager().findFragmentByTag("f" + row).requireView();
    }

    /** Whether a text view under {@code view} shows {@code text} inside the window (laid out and not clipped away). */
    private static boolean onScreen(View view, String text) {
        // A hidden view or one under a hidden parent fails at once, so text in a hidden subtree
        // never counts.
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            // A matching view that is wholly clipped out of the window returns false for itself,
            // and the search goes on through its siblings.
            return view.getGlobalVisibleRect(new Rect());
        }
        // Children are searched depth first only for view groups, stopping at the first subtree
        // that passes.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (onScreen(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static void awaitOnScreen(View view, String text) {
        // Each poll draws the window first, so layout and pager scrolling that only happen on a
        // draw are done before the check.
        Await.until(() -> drawn(view) && onScreen(view, text), 20);
    }

    /** Draws the window {@code view} is in, as the next frame would: a pager scrolls to the page a tab chose as it draws. */
    private static boolean drawn(View view) {
        View window = view.getRootView();
        // The bitmap is thrown away; only the draw matters, and with native graphics the text is
        // measured at its real size. createBitmap throws while the window is still 0 wide or high.
        // Always returns true so it can be chained with && in a wait.
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        return true;
    }

    /** Clicks the row showing {@code text} in a list. */
    private static void clickRow(RecyclerView list, String text) {
        // The wait's lookup result is not kept, so the row is looked up again to click it.
        Await.until(() -> row(list, text) != null, 20);
        row(list, text).performClick();
    }

    private static View row(RecyclerView list, String text) {
        // Only rows attached as children are searched, so a row scrolled out of view is not found;
        // the first child whose shown texts contain the text wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.shown(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Clicks the row showing {@code text} in the list popup that is open. */
    private static void choose(String text) {
        // The most recent dialog is taken as the popup; the assertion fails if it was already
        // dismissed.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        clickRow(popup.findViewById(R.id.rv_content), text);
    }

    /** Opens a wheel picker, turns it to {@code choice} among the options it shows and confirms it. */
    private static void pick(View opener, String choice) {
        opener.performClick();
        // The dialog's content is taken to hold a header row at index 0 and the wheel at index 1;
        // the header's third child is the confirm button clicked last.
        ViewGroup content = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        NumberPicker wheel = (NumberPicker) content.getChildAt(1);
        // setValue takes the label's index, which matches the wheel's value only when its minimum
        // value is 0.
        List<String> options = Arrays.asList(wheel.getDisplayedValues());
        // On failure the message lists the options the wheel offered.
        assertTrue(options.toString(), options.contains(choice));
        wheel.setValue(options.indexOf(choice));
        ((ViewGroup) content.getChildAt(0)).getChildAt(2).performClick();
    }

    private <T extends Activity> T next(Class<T> screen) {
        // Started intents are queued on the root activity; those for other screens are consumed
        // and skipped until one names the wanted class.
        Intent started = shadowOf(root).getNextStartedActivity();
        while (started != null && !screen.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(root).getNextStartedActivity();
        }
        assertTrue(screen.getSimpleName() + " not started", started != null);
        // Built from the captured intent so the screen gets the extras the page put in it; setup
        // takes it through create, start and resume.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void overviewShowsTheImportantDataTheFedBalanceAndTheNextMeeting() throws Exception {
        View overview = page(R.string.overview);
        // The non-farm card marks the overview as loaded; the Fed balance value, the three
        // calendar rows and the meeting probabilities load separately and are each awaited.
        awaitOnScreen(overview, root.getString(R.string.non_farm_report));
        Await.until(() -> Screens.shown(overview).contains("最新数据:7.3355"), 20);
        Await.until(() -> ((RecyclerView) overview.findViewById(R.id.rv_calendar)).getAdapter().getItemCount() == 3, 20);
        Await.until(() -> probabilities(overview) == 2, 20);

        // a tapped country of the strip is the one the calendar scrolls to, found by the name the server gives it
        RecyclerView countries = overview.findViewById(R.id.rv_country);
        clickRow(countries, "中国");
        // The tapped country's name turns white once it is the chosen one.
        Await.until(() -> ((TextView) row(countries, "中国").findViewById(R.id.tv_name)).getCurrentTextColor() == Color.WHITE, 20);
    }

    @Test
    public void dataTabListsItsFourteenPagesAndTheOverviewOpensTheMiddlePricePage() throws Exception {
        DataFragment data = dataTab();
        assertEquals(14, strip().getAdapter().getItemCount());
        // The pager tags pages by strip position, so the overview is f0 and the middle-price page
        // f8.
        Fragment overview = data.getChildFragmentManager().findFragmentByTag("f0");
        RecyclerView navigate = overview.requireView().findViewById(R.id.rv_navigate);
        // The overview's shortcut row switches the pager itself, so the page is looked up by its
        // tag instead of opened through page().
        clickRow(navigate, root.getString(R.string.middle_price));

        Await.until(() -> {
            Fragment page = data.getChildFragmentManager().findFragmentByTag("f8");
            // The two spaces between pair and price are part of the row's text.
            return page != null && page.isResumed() && onScreen(page.requireView(), "美元/人民币  7.1011");
        }, 20);
        View middle = data.getChildFragmentManager().findFragmentByTag("f8").requireView();
        assertTrue(onScreen(middle, "2024-05-10"));
        assertTrue(onScreen(middle, "欧元/人民币  7.6502"));
    }

    @Test
    public void globalEconomyListsACountrysIndicatorsAndOpensTheirHistory() throws Exception {
        View global = page(R.string.global_economy);
        // GDP年化季率 is the first country's only indicator; the strip lists two countries.
        Await.until(() -> onScreen(global, "GDP年化季率"), 20);
        RecyclerView countries = global.findViewById(R.id.rv_title);
        RecyclerView indicators = global.findViewById(R.id.rv_content);
        assertEquals(2, countries.getAdapter().getItemCount());
        assertEquals(1, indicators.getAdapter().getItemCount());

        clickRow(indicators, "GDP年化季率");
        // Fails if the detail screen was not started by the indicator click.
        AppCompatActivity detail = next(DataGlobalDetailActivity.class);
        RecyclerView history = detail.findViewById(R.id.rv_content);
        Await.until(() -> history.getAdapter().getItemCount() == 3, 20);
        View screen = detail.getWindow().getDecorView();
        awaitOnScreen(screen, "1.6");
        assertTrue(onScreen(screen, "美国GDP年化季率"));
        // The rating bar shows 4 for this indicator.
        assertEquals(4f, ((RatingBar) detail.findViewById(R.id.ratingBar)).getRating(), 0f);
        CombinedChart chart = detail.findViewById(R.id.chart_combined);
        assertEquals(3, chart.getBarData().getEntryCount());
        // The chart's parent also holds the column heads: date, forecast and published, one per
        // line.
        assertEquals(heads(R.string.etf_head_date, R.string.tv_forecast_value_tip, R.string.tv_quota_publish_data_tip), Screens.shown((View) chart.getParent()));

        // Switching country reloads the indicator list, awaited by the new country's indicator.
        clickRow(countries, "日本");
        Await.until(() -> onScreen(global, "失业率"), 20);
    }

    @Test
    public void indicatorHistoryChartReadsPercentValuesAndLeavesGapsForMissingOnes() throws Exception {
        View global = page(R.string.global_economy);
        awaitOnScreen(global, "GDP年化季率");
        // Japan's 失业率 history supplies the values the chart checks below.
        clickRow(global.findViewById(R.id.rv_title), "日本");
        clickRow(global.findViewById(R.id.rv_content), "失业率");
        AppCompatActivity detail = next(DataGlobalDetailActivity.class);
        CombinedChart chart = detail.findViewById(R.id.chart_combined);
        Await.until(() -> chart.getData() != null && chart.getBarData() != null, 20);

        IBarDataSet published = chart.getBarData().getDataSetByIndex(0);
        // The missing third published value stays in the bar set at 0 instead of being dropped,
        // while 2.5 and 2.6 are read from percent texts.
        assertEquals(0f, published.getEntryForIndex(2).getY(), 0f);
        assertEquals(2.5f, published.getEntryForIndex(1).getY(), 1e-6f);
        assertEquals(2.6f, published.getEntryForIndex(0).getY(), 1e-6f);
        // The second line's first entry sits at x = 2, not 0, so no points are drawn before it.
        assertEquals(2, chart.getLineData().getDataSetCount());
        assertEquals(2.6f, chart.getLineData().getDataSetByIndex(1).getEntryForIndex(0).getY(), 1e-6f);
        assertEquals(2f, chart.getLineData().getDataSetByIndex(1).getEntryForIndex(0).getX(), 0f);
    }

    @Test
    public void cryptoPageShowsEtfFlowsWithTheirDecimalsWhaleAddressesAndBlocksLeftToTheHalving() throws Exception {
        View crypto = page(R.string.crypto_asset);
        // The ALL label marks the crypto page as loaded.
        awaitOnScreen(crypto, "ALL");
        BarChart etfFlows = crypto.findViewById(R.id.chart_history_deal);
        Await.until(() -> etfFlows.getData() != null, 20);
        // ETF flows keep their decimal: the second bar is 97.3, not a rounded 97.
        assertEquals(97.3f, etfFlows.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 1e-4f);
        CombinedChart totals = crypto.findViewById(R.id.chart_combined);
        Await.until(() -> totals.getLineData() != null && totals.getLineData().getDataSetCount() == 1, 20);
        assertEquals(12057.8f, totals.getLineData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 1e-2f);
        // The flow list signs inflows with + and outflows with -, one decimal each.
        Await.until(() -> Screens.listed(crypto.findViewById(R.id.rv_content)).contains("+97.3"), 20);
        assertEquals(2, ((RecyclerView) crypto.findViewById(R.id.rv_trader)).getAdapter().getItemCount());
        String flows = Screens.listed(crypto.findViewById(R.id.rv_content));
        assertTrue(flows, flows.contains("+61.1") && flows.contains("-8.5") && flows.contains("-11.2"));

        // A title view sits inside its clickable tab view, so its parent is clicked to switch
        // tabs: index 1 for the whale chart, 2 for the halving view.
        SlidingTabLayout tabs = crypto.findViewById(R.id.tab_layout);
        ((View) tabs.getTitleView(1).getParent()).performClick();
        LineChart whales = crypto.findViewById(R.id.chart);
        Await.until(() -> whales.getData() != null && whales.isShown(), 20);
        assertEquals(2, whales.getData().getDataSetCount());
        assertEquals(2012f, whales.getData().getDataSetByIndex(1).getEntryForIndex(2).getY(), 0f);
        // Found under the chart's parent, so it is the whale tab's own filter list.
        RecyclerView filters = ((View) whales.getParent()).findViewById(R.id.recycler_view);
        String over100k = root.getString(R.string.greater_than_100k);
        awaitOnScreen(filters, over100k);
        clickRow(filters, over100k);
        // The chosen filter is marked selected first; its reload then changes the second set's
        // third entry from 2012 to 94.
        Await.until(() -> row(filters, over100k).findViewById(R.id.tv_title).isSelected(), 5);
        Await.until(() -> whales.getData() != null && whales.getData().getDataSetByIndex(1).getEntryForIndex(2).getY() == 94f, 20);

        ((View) tabs.getTitleView(2).getParent()).performClick();
        // The blocks left, 206500, mark the halving view as loaded before its tip text is checked.
        Await.until(() -> Screens.shown(crypto).contains("206500"), 20);
        assertEquals(root.getString(R.string.halving_remain_block_tip), ((TextView) crypto.findViewById(R.id.tv_remain_block_tip)).getText().toString());
    }

    @Test
    public void holdingsPageShowsGoldEtfHoldingsAndSwitchesToEiaCrudeStocks() throws Exception {
        View holdings = page(R.string.position_holding_data);
        // Joins the localized labels with the holding 832.5 and the day's change 2.3, exactly as
        // the line shows them.
        String holding = root.getString(R.string.current_hold) + "：832.5" + root.getString(R.string.tons) + ",较上日增持 2.3";
        awaitOnScreen(holdings, holding);
        View heads = holdings.findViewById(R.id.ll_etf_title);
        assertEquals(root.getString(R.string.etf_head_date) + "\n" + root.getString(R.string.etf_head_hold) + "\n" + root.getString(R.string.etf_head_change)
                + "\n" + root.getString(R.string.etf_head_total_value) + "\n" + root.getString(R.string.etf_head_influence) + "\n", Screens.shown(heads));
        // The last head still lies inside the window, so the five heads fit its width.
        assertTrue(onScreen(heads, root.getString(R.string.etf_head_influence)));
        assertEquals(2, ((RecyclerView) holdings.findViewById(R.id.rv_content)).getAdapter().getItemCount());
        assertEquals(2, ((LineChart) holdings.findViewById(R.id.chart_etf)).getData().getEntryCount());
        // the rows may show while the refresh header still stands above them; the page ignores a choice until it has closed
        View header = ((SmartRefreshLayout) holdings.findViewById(R.id.smartRefresh)).getRefreshHeader().getView();
        // Each poll redraws, then checks the header no longer has any visible area.
        Await.until(() -> drawn(holdings) && !header.getGlobalVisibleRect(new Rect()), 20);

        holdings.findViewById(R.id.tv_title_filter).performClick();
        // Choice texts come from DataHoldPositionFragment's title fields, so the test follows
        // whatever titles the popup lists.
        choose(DataHoldPositionFragment.eiaCrudeTitle);
        CombinedChart eia = holdings.findViewById(R.id.chart_combined);
        Await.until(() -> eia.isShown() && eia.getData() != null && eia.getBarData().getEntryCount() == 2, 20);
        // After the switch the title reads the EIA name and the chart heads gain a previous-value
        // column.
        assertEquals("EIA crude oil inventories", ((TextView) holdings.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(heads(R.string.etf_head_date, R.string.news_previous_value, R.string.tv_forecast_value_tip, R.string.tv_quota_publish_data_tip),
                Screens.shown((View) eia.getParent()));
    }

    @Test
    public void immChoiceOfTheHoldingsPageChartsGoldsCloseVolumeAndOpenInterest() throws Exception {
        View holdings = page(R.string.position_holding_data);
        awaitOnScreen(holdings, root.getString(R.string.ishares_gold));
        holdings.findViewById(R.id.tv_title_filter).performClick();
        // This choice opens a separate activity instead of switching the page.
        choose(DataHoldPositionFragment.immTitle);

        DataIMMActivity imm = next(DataIMMActivity.class);
        BarChart chart = imm.findViewById(R.id.chart);
        Await.until(() -> chart.getData() != null, 20);
        assertEquals(3, chart.getData().getDataSetCount());
        // Three data sets; the third one's first bar is 498000.
        assertEquals(498000f, chart.getData().getDataSetByIndex(2).getEntryForIndex(0).getY(), 0f);
        RecyclerView values = imm.findViewById(R.id.value_recycler_view);
        assertEquals(2, values.getAdapter().getItemCount());
        awaitOnScreen(imm.getWindow().getDecorView(), "2024-05-07");
        assertTrue(onScreen(imm.getWindow().getDecorView(), root.getString(R.string.position_close)));
        View date = ((RecyclerView) imm.findViewById(R.id.date_recycler_view)).getChildAt(0);
        int[] dateAt = new int[2];
        int[] holdChangeAt = new int[2];
        date.getLocationOnScreen(dateAt);
        values.getChildAt(0).findViewById(R.id.tv_hold_change).getLocationOnScreen(holdChangeAt);
        // Dates and values are separate lists; the same top on screen and the same row height keep
        // each date level with its values.
        assertEquals(dateAt[1], holdChangeAt[1]);
        assertEquals(date.getHeight(), values.getChildAt(0).getHeight());
    }

    @Test
    public void cftcChoiceOfTheHoldingsPageOpensThePositionsWhoseImmTabListsTheImmRows() throws Exception {
        View holdings = page(R.string.position_holding_data);
        awaitOnScreen(holdings, root.getString(R.string.ishares_gold));
        holdings.findViewById(R.id.tv_title_filter).performClick();
        choose(DataHoldPositionFragment.cftcTitle);

        DataFragmentChicangActivity positions = next(DataFragmentChicangActivity.class);
        View screen = positions.getWindow().getDecorView();
        // 289563 is gold's all-positions value, marking the first report as loaded.
        awaitOnScreen(screen, "289563");
        assertTrue(onScreen(screen, "纽约商品交易所"));
        // The all-positions column shows its head and three values, one per line.
        assertEquals(root.getString(R.string.position_all) + "\n289563\n84170\n60112\n",
                Screens.shown((View) positions.findViewById(R.id.fsy_suoyou_duotou).getParent()));
        // Choosing the exchange reloads with that exchange's first goods, and the second wheel
        // then offers its goods.
        pick(positions.findViewById(R.id.pick), "纽约商业交易所");
        // its first goods' report (none is served) replaces gold's before the next pick, whose answer it would otherwise overwrite
        Await.until(() -> drawn(screen) && !onScreen(screen, "289563"), 20);
        pick(positions.findViewById(R.id.pick1), "天然气");
        awaitOnScreen(screen, "412655");
        assertTrue(onScreen(screen, "天然气"));

        TabLayout tabs = positions.findViewById(R.id.chicang_horizontal_tabs);
        assertTrue(tabs.getTabAt(0).getText().toString().startsWith("IMM ")); // the exchange's name stands apart from the word
        // Selecting tab 0 loads the IMM list awaited below.
        tabs.getTabAt(0).view.performClick();
        RecyclerView imm = positions.findViewById(R.id.data_imm_recyclerview);
        awaitOnScreen(imm, "498000");
        assertEquals(2, imm.getAdapter().getItemCount());
        // The first IMM row is gold, and its open-interest column shows its head and three values.
        assertTrue(Screens.shown(imm.getChildAt(0)).contains("黄金"));
        assertEquals(root.getString(R.string.position_open_interest) + "\n498000\n494800\n3200\n",
                Screens.shown((View) imm.getChildAt(0).findViewById(R.id.imm_hold_now).getParent()));
    }

    @Test
    public void supportResistancePageShowsTheLevelsOfTheQuotesTheAppsConfigNames() throws Exception {
        View levels = page(R.string.support_resistance_level_1);
        RecyclerView quotes = levels.findViewById(R.id.rv_support_resistance);
        // The page lists two quotes, named by the app's config.
        Await.until(() -> quotes.getAdapter().getItemCount() == 2, 20);
        String names = Screens.listed(quotes);
        assertTrue(names, names.contains("现货黄金") && names.contains("欧元美元"));
        awaitOnScreen(levels, root.getString(R.string.third_resistance));
        // Each quote row holds a nested list of its levels; the first has eight.
        RecyclerView firstLevels = quotes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_content);
        assertEquals(8, firstLevels.getAdapter().getItemCount());
    }

    @Test
    public void iborPageShowsTheChosenRateTheBanksNewestRatesAndACurrencysHistory() throws Exception {
        View ibor = page(R.string.lending_rates);
        awaitOnScreen(ibor, root.getString(R.string.london_interbank_offered_rate));
        // The chosen rate's overnight and 3-month values show together.
        awaitOnScreen(ibor, "隔夜：5.31");
        String shown = Screens.shown(ibor);
        assertTrue(shown, shown.contains("3个月：5.59"));
        assertTrue(shown, shown.contains("LIBOR利率"));
        RecyclerView currencies = ibor.findViewById(R.id.rv_filter);
        assertEquals(2, currencies.getAdapter().getItemCount());

        // Choosing a currency loads its history, checked by the rate 5.3125 and the heads date,
        // rate and change.
        clickRow(currencies, "美元");
        awaitOnScreen(ibor, "5.3125");
        assertTrue(Screens.shown(ibor).contains(heads(R.string.etf_head_date, R.string.lend_rate_head_rate, R.string.etf_head_change)));
        assertTrue(onScreen(ibor, "隔夜"));
    }

    @Test
    public void centralBankRatesPageListsTheMajorCountriesRates() throws Exception {
        View rates = page(R.string.central_bank_interest_rates);
        awaitOnScreen(rates, "美国 联邦基金利率");
        RecyclerView list = rates.findViewById(R.id.rv_content);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(Screens.shown(rates).contains("当前利率：4.50"));
        View rate = list.getChildAt(0);
        // The change text must sit directly inside ll_change_base.
        assertSame(rate.findViewById(R.id.ll_change_base), rate.findViewById(R.id.tv_change_base).getParent());
    }

    @Test
    public void bankQuotesPageListsTheFirstBanksQuotes() throws Exception {
        // Adds a second bank, 建设银行, to the series store before the page loads; it has no quotes,
        // while the first bank 中国银行 has one row.
        StubStore.put("series", "id", "{\"id\":\"b3\",\"code\":\"dataBank\",\"bankName\":\"建设银行\",\"bankCode\":\"CCB\"}");
        View quotes = page(R.string.foreign_exchange_quotation);
        awaitOnScreen(quotes, "709.52");
        String shown = Screens.shown(quotes);
        assertTrue(shown, shown.contains("中国银行"));
        assertTrue(shown, shown.contains(root.getString(R.string.price_of_conversion) + "：710.11"));
        View row = ((RecyclerView) quotes.findViewById(R.id.rv_content)).getChildAt(0);
        // A row's buy and sell prices share one top, so they sit side by side.
        assertEquals(row.findViewById(R.id.tv_buy_1).getTop(), row.findViewById(R.id.tv_sell_1).getTop());
        assertEquals(1, ((RecyclerView) quotes.findViewById(R.id.rv_content)).getAdapter().getItemCount());

        // a bank with no quotes: the empty view, not a blank list (chosen once the first load's refresh has settled, as a
        // person would: a refresh still finishing ignores the choice's reload)
        SmartRefreshLayout refresh = quotes.findViewById(R.id.smartRefresh);
        Await.until(() -> refresh.getState() == RefreshState.None, 5);
        quotes.findViewById(R.id.tv_title).performClick();
        choose("建设银行");
        awaitOnScreen(quotes, root.getString(R.string.tv_none_data_tip));
        View empty = quotes.findViewById(R.id.ll_error);
        for (View part : new View[]{empty.findViewById(R.id.iv_error), empty.findViewById(R.id.tv_error)}) {
            // Centred means left + right equals the container width within 2 pixels: a part from
            // 150 to 250 in a 400-wide container gives 150 + 250 = 400.
            assertTrue("not centred", Math.abs(part.getLeft() + part.getRight() - empty.getWidth()) <= 2);
        }
    }

    @Test
    public void converterAsksForAWholeAmountAndBothCurrenciesAndSwapsThem() throws Exception {
        // Adds two exchange records in opposite directions and an ICBC currency, 港币, before the
        // page loads.
        StubStore.put("series", "id", "{\"id\":\"e2\",\"code\":\"currencyChange\",\"bankCode\":\"ICBC\",\"fromCurrencyCode\":\"RMB\",\"toCurrencyCode\":\"MY\","
                + "\"rate\":\"0.1405\",\"fromCurrencyName\":\"人民币\",\"toCurrencyName\":\"美元\",\"bankName\":\"工商银行\"}");
        StubStore.put("series", "id", "{\"id\":\"e3\",\"code\":\"currencyChange\",\"bankCode\":\"BOC\",\"fromCurrencyCode\":\"MY\",\"toCurrencyCode\":\"RMB\","
                + "\"rate\":\"7.1224\",\"fromCurrencyName\":\"美元\",\"toCurrencyName\":\"人民币\",\"bankName\":\"中国银行\"}");
        StubStore.put("series", "id", "{\"id\":\"c3\",\"code\":\"bankCurrency\",\"bankCode\":\"ICBC\",\"currencyName\":\"港币\",\"currencyCode\":\"GB\",\"exchangeConfigId\":\"13\"}");
        View converter = page(R.string.currency_conversion);
        awaitOnScreen(converter, "14.04(100人民币:14.04美元)");
        assertTrue(Screens.shown(converter).contains("中国银行"));
        EditText amount = converter.findViewById(R.id.et_currency_number);
        RecyclerView results = converter.findViewById(R.id.rv_content);
        assertTrue(onScreen(converter, root.getString(R.string.tv_now_calculate_tip)));
        assertTrue(onScreen(converter, root.getString(R.string.quote_reset)));
        assertTrue(converter.findViewById(R.id.iv_change_currency).getGlobalVisibleRect(new Rect()));

        // a chosen bank (its currencies cleared: the empty view) and a typed amount: that bank's rate applied to the amount
        converter.findViewById(R.id.tv_bank).performClick();
        choose("中国银行");
        awaitOnScreen(converter, root.getString(R.string.tv_none_data_tip));
        Dialog banks = ShadowDialog.getLatestDialog();
        converter.findViewById(R.id.tv_current_from).performClick();
        // The currency popup is a new dialog; waiting until the latest one differs from the bank
        // popup keeps the closed one from being read.
        Await.until(() -> ShadowDialog.getLatestDialog() != banks, 20);
        Await.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_content) != null, 20);
        RecyclerView offered = ShadowDialog.getLatestDialog().findViewById(R.id.rv_content);
        Await.until(() -> row(offered, "美元") != null, 20);
        // 港币 belongs to ICBC, so it is not offered once 中国银行 is chosen.
        assertTrue("another bank's currency offered", !Screens.listed(offered).contains("港币"));
        choose("人民币");
        converter.findViewById(R.id.tv_current_to).performClick();
        choose("美元");
        amount.setText("250");
        converter.findViewById(R.id.tv_calculate).performClick();
        awaitOnScreen(converter, "35.10(250人民币:35.10美元)");
        assertEquals(1, results.getAdapter().getItemCount());

        converter.findViewById(R.id.iv_change_currency).performClick();
        converter.findViewById(R.id.tv_calculate).performClick();
        // After the swap, 250 × 7.1224 = 1780.60 using the 中国银行 rate from 美元 to 人民币; the list
        // still holds one result.
        awaitOnScreen(converter, "1780.60(250美元:1780.60人民币)");
        assertEquals(1, results.getAdapter().getItemCount());

        // 1.5 is not a whole amount, so calculating gives the toast asking for an amount.
        amount.setText("1.5");
        // Clearing the toast record makes sure the awaited text comes from this click.
        ShadowToast.reset();
        converter.findViewById(R.id.tv_calculate).performClick();
        Await.until(() -> "请输入兑换数量".equals(ShadowToast.getTextOfLatestToast()), 5);

        // Reset clears the chosen currencies, so calculating then reports an empty currency.
        converter.findViewById(R.id.tv_reset).performClick();
        converter.findViewById(R.id.tv_calculate).performClick();
        Await.until(() -> "兑换货币不能为空".equals(ShadowToast.getTextOfLatestToast()), 5);
    }

    @Test
    public void fedRateWatchShowsTheNextMeetingsProbabilitiesAndTheRateHistory() throws Exception {
        View watch = page(R.string.fed_interest_rate_watch);
        // The first meeting has two probability rows; choosing the second meeting leaves one and
        // shows its own futures price.
        Await.until(() -> probabilities(watch) == 2, 20);
        awaitOnScreen(watch, root.getString(R.string.futures_price) + "：94.6725");
        RecyclerView meetings = watch.findViewById(R.id.rv_time);
        assertEquals(2, meetings.getAdapter().getItemCount());
        Await.until(() -> ((RecyclerView) watch.findViewById(R.id.rv_content)).getAdapter().getItemCount() == 2, 20);
        assertEquals(heads(R.string.etf_head_date, R.string.tv_forecast_value_tip, R.string.tv_quota_publish_data_tip), Screens.shown((View) watch.findViewById(R.id.chart_combined).getParent()));

        meetings.findViewHolderForAdapterPosition(1).itemView.performClick();
        Await.until(() -> probabilities(watch) == 1, 20);
        assertTrue(Screens.shown(watch).contains(root.getString(R.string.futures_price) + "：94.6100"));
    }

    @Test
    public void fedRateWatchChartsARangeForecastAtItsLowerBound() throws Exception {
        // A forecast given as the range 5.25-5.50 is charted at its lower bound, 5.25, as the
        // second line entry.
        StubStore.put("series", "id", "{\"id\":\"fr2\",\"code\":\"4240\",\"dataTime\":\"2024-05-02 02:00:00\",\"pubValue\":\"5.50\","
                + "\"estimateValue\":\"5.25-5.50\",\"preValue\":\"5.50\"}");
        View watch = page(R.string.fed_interest_rate_watch);
        CombinedChart chart = watch.findViewById(R.id.chart_combined);
        Await.until(() -> chart.getLineData() != null && chart.getLineData().getEntryCount() == 2, 20);
        assertEquals(5.25f, chart.getLineData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 1e-6f);
    }

    @Test
    public void fedBalanceSheetShowsTheNewestValueInTrillionsAndOnePointPerWeek() throws Exception {
        View balance = page(R.string.federal_reserve_balance_sheet);
        awaitOnScreen(balance, "最新日期:2024-05-08");
        // The newest value is shown in trillions, 7.3355, while chart entries keep the raw amount,
        // about 7.4e12 for the first point.
        assertTrue(Screens.shown(balance).contains("最新数据:7.3355"));
        RecyclerView rows = balance.findViewById(R.id.rv_content);
        assertEquals(4, rows.getAdapter().getItemCount());
        LineChart chart = balance.findViewById(R.id.chart_fed_reserve);
        // The chart has three points while the list below it has four rows.
        assertEquals(3, chart.getData().getEntryCount());
        assertEquals(7.4e12f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 1e6f);
    }

    @Test
    public void nonFarmPageShowsThePublishedValueAndItsHistory() throws Exception {
        View nonFarm = page(R.string.usa_no_farm_report);
        // The published value in thousands and the 本月非农已公布 note show this month's report is out.
        awaitOnScreen(nonFarm, "公布值(千人)：175");
        assertTrue(Screens.shown(nonFarm).contains("本月非农已公布"));
        RecyclerView history = nonFarm.findViewById(R.id.rv_content);
        Await.until(() -> history.getAdapter().getItemCount() == 3, 20);
        CombinedChart chart = nonFarm.findViewById(R.id.chart_combined);
        assertEquals(3, chart.getBarData().getEntryCount());
        assertEquals(heads(R.string.etf_head_date, R.string.tv_forecast_value_tip, R.string.tv_quota_publish_data_tip), Screens.shown((View) chart.getParent()));
    }

    @Test
    public void goldReservesPageDrawsOneLinePerCountryAndListsTheLatestReserves() throws Exception {
        View reserves = page(R.string.central_bank_gold_reserves);
        Await.until(() -> reserves.findViewById(R.id.chart) != null
                && ((LineChart) reserves.findViewById(R.id.chart)).getData() != null, 20);
        LineChart chart = reserves.findViewById(R.id.chart);
        assertEquals(2, chart.getData().getDataSetCount());
        // Each country is one data set labelled with its name; China's second point is 2262.4.
        assertEquals("中国", chart.getData().getDataSetByIndex(0).getLabel());
        assertEquals(2262.4f, chart.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 1e-3f);
        RecyclerView table = reserves.findViewById(R.id.recycler_view);
        Await.until(() -> onScreen(reserves, "央行黄金储备(吨)") && table.getAdapter() != null && table.getAdapter().getItemCount() == 2, 20);
        // A fresh view holder is made for row 0's view type, so the row layout is checked even if
        // no row is attached.
        View row = table.getAdapter().createViewHolder(table, table.getAdapter().getItemViewType(0)).itemView;
        assertSame(row.findViewById(R.id.ll_content), row.findViewById(R.id.tv_value).getParent());
    }

    @Test
    public void legacyBenchmarkPriceScreenChartsMorningAndNoonGoldPrices() {
        // Built directly, without the home screen, so root is neither set nor used.
        AppCompatActivity screen = Robolectric.buildActivity(DataGoldenAndSilverBenchmarkPriceActivity.class).setup().get();
        Await.until(() -> screen.findViewById(R.id.benchmark_chart) != null
                && ((LineChart) screen.findViewById(R.id.benchmark_chart)).getData() != null, 20);
        LineChart chart = screen.findViewById(R.id.benchmark_chart);
        // The first set has two points and the second one.
        assertEquals(2, chart.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(1, chart.getData().getDataSetByIndex(1).getEntryCount());
        assertEquals(550.86f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 1e-3f);
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.data_benchmark_recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void legacyDataListOpensTheDepositRatesAndTheirInterestCalculator() {
        // DataFragment2 is hosted in its own activity; its deposit-rate item starts the interest
        // screen, built here from the captured intent.
        AppCompatActivity data = Screens.host(new DataFragment2());
        data.findViewById(R.id.data_item_cklixi).performClick();
        Intent opened = shadowOf(data).getNextStartedActivity();
        AppCompatActivity screen = Robolectric.buildActivity(DataFragmentInterestActivity.class, opened).setup().get();
        Await.until(() -> Screens.shown(screen).contains("定期一年  1.65"), 20);
        assertTrue(Screens.shown(screen).contains("定期一个月  1.1"));

        screen.findViewById(R.id.rb_regular).performClick();
        Await.until(() -> screen.findViewById(R.id.data_rate1) != null
                && "1.1".equals(((TextView) screen.findViewById(R.id.data_rate1)).getText().toString()), 20);
        ((EditText) screen.findViewById(R.id.data_amount1)).setText("1000");
        screen.findViewById(R.id.data_calculation1).performClick();
        // 0.92 matches 1000 × 1.1% ÷ 12 = 0.9167 at two decimals, and the total adds it to the
        // 1000.
        assertEquals("0.92", ((TextView) screen.findViewById(R.id.data_interest1)).getText().toString());
        assertEquals("1000.92", ((TextView) screen.findViewById(R.id.data_total1)).getText().toString());
    }

    /** The column heads a history table shows, one a line. */
    private String heads(int... names) {
        // Each name is followed by a newline, matching the form Screens.shown gives a column of
        // texts.
        StringBuilder texts = new StringBuilder();
        for (int name : names) {
            texts.append(root.getString(name)).append('\n');
        }
        return texts.toString();
    }

    private static int probabilities(View page) {
        RecyclerView probs = page.findViewById(R.id.rv_probs);
        // 0 while the adapter is unset, so count waits don't throw before the list is bound.
        return probs.getAdapter() == null ? 0 : probs.getAdapter().getItemCount();
    }
}
