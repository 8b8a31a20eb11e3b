package com.pellato.test.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Pair;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.dataFragment.DataFragmentChicangActivity;
import com.pellato.test.ui.tabs.dataFragment.DataFragmentInterestActivity;
import com.pellato.test.ui.tabs.dataFragment.DataGoldenAndSilverBenchmarkPriceActivity;
import com.pellato.test.ui.tabs.data_fragment_new.CurrencyExchangeFragment;
import com.pellato.test.ui.tabs.data_fragment_new.DataBankCurrencyExchangeFragment;
import com.pellato.test.ui.tabs.data_fragment_new.DataGlobalDetailActivity;
import com.pellato.test.ui.tabs.data_fragment_new.DataHoldPositionFragment;
import com.pellato.test.ui.tabs.data_fragment_new.DataNoFarmFragment;
import com.pellato.test.ui.tabs.data_fragment_new.DataOverviewFragment;
import com.pellato.test.ui.tabs.data_fragment_new.DataUSARateWatchFragment;
import com.pellato.test.ui.tabs.data_fragment_new.IborRateFragment;
import com.pellato.test.ui.tabs.data_fragment_new.SupportResistanceFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CryptoAssetFragment;
import unnamed.DataFragment;
import unnamed.DataFragment2;
import unnamed.DataImmFragment;
import unnamed.FedReserveFragment;
import unnamed.GoldReserveFragment;
import unnamed.InterestRateFragment;
import unnamed.MiddlePriceFragment;
import unnamed.ResourceCountryFragment;
import unnamed.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class DataPagesTest {

    @Test
    public void centralBankRatesPageListsTheMajorCountriesRates() {
        AppCompatActivity host = Screens.host(new InterestRateFragment());
        Await.until(() -> Screens.shown(host).contains("美国 联邦基金利率"), 20);

        RecyclerView list = host.findViewById(R.id.rv_content);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(Screens.shown(host), Screens.shown(host).contains("当前利率：4.50"));
    }

    @Test
    public void globalEconomyListsACountrysIndicatorsAndOpensTheirHistory() {
        AppCompatActivity host = Screens.host(new ResourceCountryFragment());
        Await.until(() -> Screens.shown(host).contains("GDP年化季率"), 20);
        RecyclerView countries = host.findViewById(R.id.rv_title);
        RecyclerView indicators = host.findViewById(R.id.rv_content);
        assertEquals(2, countries.getAdapter().getItemCount());
        assertEquals(1, indicators.getAdapter().getItemCount());

        indicators.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(DataGlobalDetailActivity.class.getName(), started.getComponent().getClassName());

        AppCompatActivity detail = Robolectric.buildActivity(DataGlobalDetailActivity.class, started).setup().get();
        RecyclerView history = detail.findViewById(R.id.rv_content);
        Await.until(() -> history.getAdapter().getItemCount() == 3, 20);
        assertTrue(Screens.shown(detail).contains("美国GDP年化季率"));
        assertEquals(4f, ((RatingBar) detail.findViewById(R.id.ratingBar)).getRating(), 0f);
        CombinedChart chart = detail.findViewById(R.id.chart_combined);
        assertEquals(3, chart.getBarData().getEntryCount());

        BaseQuickAdapter<?, ?> countryAdapter = (BaseQuickAdapter<?, ?>) countries.getAdapter();
        countryAdapter.getOnItemClickListener().onItemClick(countryAdapter, countries, 1);
        Await.until(() -> Screens.shown(host).contains("失业率"), 20);
    }

    @Test
    public void iborPageShowsTheNewestRatesOfTheChosenBank() {
        AppCompatActivity host = Screens.host(new IborRateFragment());
        Await.until(() -> Screens.shown(host).contains("隔夜：5.31"), 20);
        String shown = Screens.shown(host);
        assertTrue(shown, shown.contains("3个月：5.59"));
        assertTrue(shown, shown.contains("LIBOR利率"));
        RecyclerView currencies = host.findViewById(R.id.rv_filter);
        assertEquals(2, currencies.getAdapter().getItemCount());
    }

    @Test
    public void bankQuotesPageListsTheFirstBanksQuotes() {
        AppCompatActivity host = Screens.host(new DataBankCurrencyExchangeFragment());
        Await.until(() -> Screens.shown(host).contains("709.52"), 20);
        String shown = Screens.shown(host);
        assertTrue(shown, shown.contains("中国银行"));
        assertTrue(shown, shown.contains(host.getString(R.string.price_of_conversion) + "：710.11"));
        assertEquals(1, ((RecyclerView) host.findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }

    @Test
    public void middlePricePageShowsEachDaysPairs() {
        AppCompatActivity host = Screens.host(new MiddlePriceFragment());
        Await.until(() -> Screens.shown(host).contains("美元/人民币  7.1011"), 20);
        String shown = Screens.shown(host);
        assertTrue(shown, shown.contains("2024-05-10"));
        assertTrue(shown, shown.contains("欧元/人民币  7.6502"));
    }

    @Test
    public void fedBalanceSheetShowsTheNewestValueInTrillionsAndOnePointPerWeek() {
        AppCompatActivity host = Screens.host(new FedReserveFragment());
        Await.until(() -> Screens.shown(host).contains("最新日期:2024-05-08"), 20);
        String shown = Screens.shown(host);
        assertTrue(shown, shown.contains("最新数据:7.3355"));
        RecyclerView rows = host.findViewById(R.id.rv_content);
        assertEquals(4, rows.getAdapter().getItemCount());
        LineChart chart = host.findViewById(R.id.chart_fed_reserve);
        assertEquals(3, chart.getData().getEntryCount());
        assertEquals(7.4e12f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 1e6f);
    }

    @Test
    public void cryptoPageShowsEtfFlowsWhaleAddressesAndBlocksLeftToTheHalving() {
        AppCompatActivity host = Screens.host(CryptoAssetFragment.newInstance());
        Await.until(() -> "206500".equals(((TextView) host.findViewById(R.id.tv_remain_block)).getText().toString()), 20);

        LineChart whales = host.findViewById(R.id.chart);
        Await.until(() -> whales.getData() != null, 20);
        assertEquals(2, whales.getData().getDataSetCount());
        assertEquals(2012f, whales.getData().getDataSetByIndex(1).getEntryForIndex(2).getY(), 0f);

        BarChart etfFlows = host.findViewById(R.id.chart_history_deal);
        Await.until(() -> etfFlows.getData() != null, 20);
        assertEquals(97.3f, etfFlows.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 1e-4f);
        assertEquals(2, ((RecyclerView) host.findViewById(R.id.rv_trader)).getAdapter().getItemCount());
    }

    @Test
    public void goldReservesPageDrawsOneLinePerCountryAndListsTheLatestReserves() {
        AppCompatActivity host = Screens.host(new GoldReserveFragment());
        Await.until(() -> host.findViewById(R.id.chart) != null
                && ((LineChart) host.findViewById(R.id.chart)).getData() != null, 20);
        LineChart chart = host.findViewById(R.id.chart);
        assertEquals(2, chart.getData().getDataSetCount());
        assertEquals("中国", chart.getData().getDataSetByIndex(0).getLabel());
        assertEquals(2262.4f, chart.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 1e-3f);
        RecyclerView table = host.findViewById(R.id.recycler_view);
        Await.until(() -> Screens.shown(host).contains("央行黄金储备(吨)") && table.getAdapter() != null && table.getAdapter().getItemCount() == 2, 20);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void supportResistancePageShowsTheLevelsOfTheConfiguredQuotes() {
        SharedPrefs.getInstance().put("data_batch_pivots",
                "[{\"code\":\"XAUUSD\",\"name\":\"现货黄金\",\"image\":\"\"},{\"code\":\"EURUSD\",\"name\":\"欧元美元\",\"image\":\"\"}]");
        AppCompatActivity host = Screens.host(new SupportResistanceFragment());
        RecyclerView quotes = host.findViewById(R.id.rv_support_resistance);
        Await.until(() -> quotes.getAdapter().getItemCount() == 2, 20);
        List<String> names = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) quotes.getAdapter()).getData()) {
            names.add(((Pair<Pair<String, String>, ?>) row).first.first);
        }
        assertTrue(names.toString(), names.containsAll(Arrays.asList("现货黄金", "欧元美元")));
        RecyclerView firstLevels = quotes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_content);
        assertEquals(8, firstLevels.getAdapter().getItemCount());
    }

    @Test
    public void nonFarmPageShowsThePublishedValueAndItsHistory() {
        AppCompatActivity host = Screens.host(new DataNoFarmFragment());
        Await.until(() -> Screens.shown(host).contains("公布值(千人)：175"), 20);
        assertTrue(Screens.shown(host).contains("本月非农已公布"));
        RecyclerView history = host.findViewById(R.id.rv_content);
        Await.until(() -> history.getAdapter().getItemCount() == 3, 20);
        CombinedChart chart = host.findViewById(R.id.chart_combined);
        assertEquals(3, chart.getBarData().getEntryCount());
    }

    @Test
    public void fedRateWatchShowsTheNextMeetingsProbabilitiesAndTheRateHistory() {
        AppCompatActivity host = Screens.host(new DataUSARateWatchFragment());
        Await.until(() -> probabilities(host) == 2, 20);
        String shown = Screens.shown(host);
        assertTrue(shown, shown.contains(host.getString(R.string.futures_price) + "：94.6725"));
        RecyclerView meetings = host.findViewById(R.id.rv_time);
        assertEquals(2, meetings.getAdapter().getItemCount());
        Await.until(() -> ((RecyclerView) host.findViewById(R.id.rv_content)).getAdapter().getItemCount() == 2, 20);

        BaseQuickAdapter<?, ?> meetingAdapter = (BaseQuickAdapter<?, ?>) meetings.getAdapter();
        meetingAdapter.getOnItemClickListener().onItemClick(meetingAdapter, meetings, 1);
        Await.until(() -> probabilities(host) == 1, 20);
        assertTrue(Screens.shown(host).contains(host.getString(R.string.futures_price) + "：94.6100"));
    }

    @Test
    public void overviewShowsTheImportantDataTheFedBalanceAndTheNextMeeting() {
        AppCompatActivity host = Screens.host(new DataOverviewFragment());
        Await.until(() -> Screens.shown(host).contains("最新数据:7.3355"), 20);
        Await.until(() -> ((RecyclerView) host.findViewById(R.id.rv_calendar)).getAdapter().getItemCount() == 3, 20);
        Await.until(() -> probabilities(host) == 2, 20);
    }

    @Test
    public void holdingsPageShowsGoldEtfHoldingsAndSwitchesToEiaCrudeStocks() {
        DataHoldPositionFragment holdings = new DataHoldPositionFragment();
        AppCompatActivity host = Screens.host(holdings);
        TextView holding = host.findViewById(R.id.tv_hold_compare);
        Await.until(() -> holding.getText().toString().equals(host.getString(R.string.current_hold) + "：832.5"
                + host.getString(R.string.tons) + ",较上日增持 2.3"), 20);
        assertEquals(2, ((RecyclerView) host.findViewById(R.id.rv_content)).getAdapter().getItemCount());
        assertEquals(2, ((LineChart) host.findViewById(R.id.chart_etf)).getData().getEntryCount());

        SmartRefreshLayout refresh = host.findViewById(R.id.smartRefresh);
        Await.until(() -> refresh.getState() == RefreshState.None, 20);
        holdings.refreshData(DataHoldPositionFragment.eiaCrudeTitle);
        CombinedChart eia = host.findViewById(R.id.chart_combined);
        Await.until(() -> eia.getData() != null && eia.getBarData().getEntryCount() == 2, 20);
    }

    @Test
    public void immPageChartsCloseVolumeAndOpenInterestOfTheCode() {
        AppCompatActivity host = Screens.host(DataImmFragment.newInstance("GC"));
        BarChart chart = host.findViewById(R.id.chart);
        Await.until(() -> chart.getData() != null, 20);
        assertEquals(3, chart.getData().getDataSetCount());
        assertEquals(498000f, chart.getData().getDataSetByIndex(2).getEntryForIndex(0).getY(), 0f);
        assertEquals(2, ((RecyclerView) host.findViewById(R.id.value_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void converterAsksForAWholeAmountAndBothCurrenciesAndSwapsThem() {
        AppCompatActivity host = Screens.host(new CurrencyExchangeFragment());
        Await.until(() -> "请输入兑换数量".equals(ShadowToast.getTextOfLatestToast()), 20);
        EditText amount = host.findViewById(R.id.et_currency_number);
        RecyclerView results = host.findViewById(R.id.rv_content);

        amount.setText("1.5");
        ShadowToast.reset();
        host.findViewById(R.id.tv_calculate).performClick();
        Await.until(() -> "请输入兑换数量".equals(ShadowToast.getTextOfLatestToast()), 5);

        amount.setText("100");
        host.findViewById(R.id.tv_calculate).performClick();
        Await.until(() -> Screens.shown(host).contains("14.04(100人民币:14.04美元)"), 20);
        assertTrue(Screens.shown(host).contains("中国银行"));
        host.findViewById(R.id.iv_change_currency).performClick();
        host.findViewById(R.id.tv_calculate).performClick();
        Await.until(() -> results.getAdapter().getItemCount() == 0, 20);

        host.findViewById(R.id.tv_reset).performClick();
        host.findViewById(R.id.tv_calculate).performClick();
        Await.until(() -> "兑换货币不能为空".equals(ShadowToast.getTextOfLatestToast()), 5);
    }

    @Test
    public void indicatorHistoryChartReadsPercentValuesAndLeavesGapsForMissingOnes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataGlobalDetailActivity.class)
                .putExtra(DataGlobalDetailActivity.COLUMN_CODE_INTENT_KEY, "JPUR");
        AppCompatActivity detail = Robolectric.buildActivity(DataGlobalDetailActivity.class, intent).setup().get();
        CombinedChart chart = detail.findViewById(R.id.chart_combined);
        Await.until(() -> chart.getData() != null && chart.getBarData() != null, 20);

        IBarDataSet published = chart.getBarData().getDataSetByIndex(0);
        assertEquals(0f, published.getEntryForIndex(0).getY(), 0f);
        assertEquals(2.5f, published.getEntryForIndex(1).getY(), 1e-6f);
        assertEquals(2.6f, published.getEntryForIndex(2).getY(), 1e-6f);
        assertEquals(2, chart.getLineData().getDataSetCount());
        assertEquals(2.6f, chart.getLineData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 1e-6f);
        assertEquals(2f, chart.getLineData().getDataSetByIndex(1).getEntryForIndex(0).getX(), 0f);
    }

    @Test
    public void legacyBenchmarkPriceScreenChartsMorningAndNoonGoldPrices() {
        AppCompatActivity screen = Robolectric.buildActivity(DataGoldenAndSilverBenchmarkPriceActivity.class).setup().get();
        Await.until(() -> screen.findViewById(R.id.benchmark_chart) != null
                && ((LineChart) screen.findViewById(R.id.benchmark_chart)).getData() != null, 20);
        LineChart chart = screen.findViewById(R.id.benchmark_chart);
        assertEquals(2, chart.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(1, chart.getData().getDataSetByIndex(1).getEntryCount());
        assertEquals(550.86f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 1e-3f);
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.data_benchmark_recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void dataTabListsItsFourteenPagesAndSwitchesToOneByTitle() {
        DataFragment data = DataFragment.newInstance();
        AppCompatActivity host = Screens.host(data);
        Await.until(() -> ((RecyclerView) host.findViewById(R.id.rv_title)).getAdapter() != null, 20);
        assertEquals(14, ((RecyclerView) host.findViewById(R.id.rv_title)).getAdapter().getItemCount());

        data.switchFragment(host.getString(R.string.middle_price));
        Await.until(() -> {
            for (Fragment page : data.getChildFragmentManager().getFragments()) {
                if (page instanceof MiddlePriceFragment && page.isResumed()) {
                    RecyclerView days = page.requireView().findViewById(R.id.rv_content);
                    return days.getAdapter().getItemCount() == 1;
                }
            }
            return false;
        }, 20);
    }

    @Test
    public void holdingPositionsScreenOpensOnTheImmList() {
        AppCompatActivity screen = Robolectric.buildActivity(DataFragmentChicangActivity.class).setup().get();
        RecyclerView imm = screen.findViewById(R.id.data_imm_recyclerview);
        Await.until(() -> imm.getChildCount() > 0, 20);
        assertEquals(2, imm.getAdapter().getItemCount());
        String gold = Screens.shown(imm.getChildAt(0));
        assertTrue(gold, gold.contains("黄金") && gold.contains("498000") && gold.contains("3200"));
    }

    @Test
    public void cftcPositionsShowTheFirstExchangesFirstGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataFragmentChicangActivity.class).putExtra("position", 1);
        AppCompatActivity screen = Robolectric.buildActivity(DataFragmentChicangActivity.class, intent).setup().get();
        Await.until(() -> Screens.shown(screen).contains("289563"), 20);
        String shown = Screens.shown(screen);
        assertTrue(shown, shown.contains("纽约商品交易所"));
        assertTrue(shown, shown.contains("84170"));
    }

    @Test
    public void legacyDataListOpensTheDepositRatesAndTheirInterestCalculator() {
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
        assertEquals("0.92", ((TextView) screen.findViewById(R.id.data_interest1)).getText().toString());
        assertEquals("1000.92", ((TextView) screen.findViewById(R.id.data_total1)).getText().toString());
    }

    private static int probabilities(AppCompatActivity host) {
        RecyclerView probs = host.findViewById(R.id.rv_probs);
        return probs.getAdapter() == null ? 0 : probs.getAdapter().getItemCount();
    }
}
