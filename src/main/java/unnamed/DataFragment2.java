/*
 * Shows a menu of data items and reacts to taps on them. Most items log a Umeng event and open a
 * dedicated activity. The calendar item instead posts a MarketRefreshEvent on EventBus. Visibility
 * drives two side effects. Umeng page start and end are reported from onHiddenChanged and from
 * onResume/onPause, but only while the fragment is actually shown. Becoming visible also clears
 * the application-wide socket list and posts SocketRefreshEvent. onHiddenChanged records the last
 * hidden state in hiddenFlag so that onResume can repeat that reset.
 */
package unnamed;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.centralrate.DataFragmentCentralRateActivity1;
import com.pellato.test.ui.tabs.dataFragment.DataAmericanDebtActivity;
import com.pellato.test.ui.tabs.dataFragment.DataFragmentChicangActivity;
import com.pellato.test.ui.tabs.dataFragment.DataFragmentCurrencyExchangeActivity;
import com.pellato.test.ui.tabs.dataFragment.DataFragmentForeignExchangeActivity;
import com.pellato.test.ui.tabs.dataFragment.DataFragmentInterestActivity;
import com.pellato.test.ui.tabs.dataFragment.DataFragmentLendActivity;
import com.pellato.test.ui.tabs.dataFragment.DataFragmentNonFormActivity;
import com.pellato.test.ui.tabs.dataFragment.DataGoldenAndSilverBenchmarkPriceActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class DataFragment2 extends BaseFragment2 implements View.OnClickListener{
    LinearLayout calendarItem;//日历
    LinearLayout nonFarmItem;//非农
    LinearLayout positionItem;//持仓
    LinearLayout centralRateItem;//央行利率
    LinearLayout lendItem;//拆借
    LinearLayout foreignExchangeItem;//外汇牌价
    LinearLayout interestItem;//存款利息
    LinearLayout currencyExchangeItem;//货币兑换
    LinearLayout benchmarkPriceItem;//金银基准价
    LinearLayout americanDebtItem;//美国债务利息占比
    View statusBarView;
    /**
     * Starts true and is changed only by onHiddenChanged. If the fragment is added visible and
     * never hidden or shown, onResume therefore never resets the socket list.
     */
    private boolean hiddenFlag = true;

    @Override
    public void onClick(View view) {
        // Every item registered in onCreateView routes here and is told apart by view id. Any
        // other id falls through and does nothing.
        switch (view.getId()){
            case R.id.data_item_rili://日历
                // The calendar item opens no activity. It only posts the "select_calendar" event
                // for whatever subscriber handles it.
                EventBus.getDefault().post(new MarketRefreshEvent("select_calendar"));
                break;
            case R.id.data_item_feinong://非农
                MobclickAgent.onEvent(getContext(), "dj_sj_fn");
                startActivity(new Intent(getContext(), DataFragmentNonFormActivity.class));
                break;
            case R.id.data_item_chicang://持仓
                MobclickAgent.onEvent(getContext(), "dj_sj_cc");
                startActivity(new Intent(getContext(), DataFragmentChicangActivity.class));
                break;
            case R.id.data_item_yhlilv://央行利率
                MobclickAgent.onEvent(getContext(), "dj_sj_yhll");
                startActivity(new Intent(getContext(), DataFragmentCentralRateActivity1.class));
                break;
            case R.id.data_item_chaijie://拆借
                MobclickAgent.onEvent(getContext(),"dj_sj_cj");
                startActivity(new Intent(getContext(), DataFragmentLendActivity.class));
                break;
            case R.id.data_item_paijia://外汇牌价
                MobclickAgent.onEvent(getContext(), "dj_sj_whpj");
                startActivity(new Intent(getContext(), DataFragmentForeignExchangeActivity.class));
                break;
            case R.id.data_item_cklixi://存款利息
                MobclickAgent.onEvent(getContext(), "dj_sj_ckll");
                startActivity(new Intent(getContext(), DataFragmentInterestActivity.class));
                break;
            case R.id.data_item_hbduihuan://货币兑换
                MobclickAgent.onEvent(getContext(),"dj_sj_hbdh");
                startActivity(new Intent(getContext(), DataFragmentCurrencyExchangeActivity.class));
                break;
            // The benchmark price and debt items open their activities without logging an
            // analytics event.
            case R.id.data_item_benchmark_price://基准金价
                startActivity(new Intent(getContext(), DataGoldenAndSilverBenchmarkPriceActivity.class));
                break;
            case R.id.data_item_ameraican_debt://美国债务
                startActivity(new Intent(getContext(), DataAmericanDebtActivity.class));
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.data_layout, null);
        calendarItem = contentView.findViewById(R.id.data_item_rili);
        nonFarmItem = contentView.findViewById(R.id.data_item_feinong);
        positionItem = contentView.findViewById(R.id.data_item_chicang);
        centralRateItem = contentView.findViewById(R.id.data_item_yhlilv);
        lendItem = contentView.findViewById(R.id.data_item_chaijie);
        foreignExchangeItem = contentView.findViewById(R.id.data_item_paijia);
        interestItem = contentView.findViewById(R.id.data_item_cklixi);
        currencyExchangeItem = contentView.findViewById(R.id.data_item_hbduihuan);
        benchmarkPriceItem = contentView.findViewById(R.id.data_item_benchmark_price);
        americanDebtItem = contentView.findViewById(R.id.data_item_ameraican_debt);
        statusBarView = contentView.findViewById(R.id.status_bar_view);
        // All items share this fragment as their click listener, which is why onClick switches on
        // the id.
        calendarItem.setOnClickListener(this);
        nonFarmItem.setOnClickListener(this);
        positionItem.setOnClickListener(this);
        centralRateItem.setOnClickListener(this);
        lendItem.setOnClickListener(this);
        foreignExchangeItem.setOnClickListener(this);
        interestItem.setOnClickListener(this);
        currencyExchangeItem.setOnClickListener(this);
        benchmarkPriceItem.setOnClickListener(this);
        americanDebtItem.setOnClickListener(this);
        // ImmersionBar sizes statusBarView to the status bar height, so the layout content starts
        // below the status bar.
        ImmersionBar.setStatusBarView(this, new View[]{statusBarView});
        return contentView;

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Start and end use the same page name so that Umeng can pair them into a visit. onResume
        // and onPause cover the host pausing while this fragment stays visible.
        if (!hidden) {
            MobclickAgent.onPageStart("数据");
            LogHelper.d("umeng_fragment", "onPageStart：" + DataFragment2.this.getClass().getSimpleName());
        } else {
            MobclickAgent.onPageEnd("数据");
            LogHelper.d("umeng_fragment", "onPageEnd：" + DataFragment2.this.getClass().getSimpleName());
        }
        // The state is saved before the reset below so that a later onResume sees whether the
        // fragment was last shown.
        hiddenFlag = hidden;

        if (!hidden) {
            // Clears the shared socket list and then posts SocketRefreshEvent, leaving the rebuild
            // of subscriptions to whatever listens for that event.
            FX168Application.getIntstance().setSocketList(new ArrayList<>());
            EventBus.getDefault().post(new SocketRefreshEvent());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page is ended only when it was counted as started, that is, when it is user-visible
        // and not hidden. A hidden tab that pauses reports nothing.
        if (getUserVisibleHint() && !isHidden()) {
            MobclickAgent.onPageEnd("数据");
            LogHelper.d("umeng_fragment", "onPageEnd：" + DataFragment2.this.getClass().getSimpleName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !isHidden()) {
            MobclickAgent.onPageStart("数据");
            LogHelper.d("umeng_fragment", "onPageStart：" + DataFragment2.this.getClass().getSimpleName());
        }

        // Coming back from another activity to this visible tab resets the socket list the same
        // way onHiddenChanged(false) does.
        if (!hiddenFlag) {
            FX168Application.getIntstance().setSocketList(new ArrayList<>());
            EventBus.getDefault().post(new SocketRefreshEvent());
        }
    }
}
