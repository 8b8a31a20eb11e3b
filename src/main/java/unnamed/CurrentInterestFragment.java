/*
 * Loads the rates in two chained requests: first the rate config, then, using the first listed
 * currency's key, the rates for that currency. The rows are built from the config's term list and
 * matched to the rate response by term key. The views are looked up in onCreateView before
 * initData starts, because both response callbacks write to them.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pellato.test.Beans.DataInterestConfigBean;
import com.pellato.test.R;

/**
 * 当期利率 tab of the deposit-rate screen: the rates in force for each term of the first currency
 * that the rate config (getDepositRateConfig) lists, read from getDepositRate, one row a term.
 */
public class CurrentInterestFragment extends BaseFragment2 {
    private TextView currencyView;
    private LinearLayout rateRows;

    public CurrentInterestFragment() {
    }

    /**
     * Stores the activity that each request subscriber below is given.
     */
    public CurrentInterestFragment(AppCompatActivity activity) {
        this.activity = activity;
    }

    private void initData() {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getDepositRateConfig(), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                errorLayout.setVisibility(View.VISIBLE);
            }

            @Override
            protected void _onNext(String s) {
                // Assumes the config lists at least one currency. Only the first one is used, and
                // an empty list throws here.
                DataInterestConfigBean.DataBean config = new Gson().fromJson(s, DataInterestConfigBean.class).getData();
                DataInterestConfigBean.DataBean.ListCountryMoneyBean currency = config.getListCountryMoney().get(0);
                currencyView.setText(currency.getValue());
                // The whole config is passed on, so the rate rows can take their labels and their
                // order from its term list.
                initRates(config, currency.getKey());
            }
        });
    }

    private void initRates(DataInterestConfigBean.DataBean config, String currencyKey) {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getDepositRate(currencyKey), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                errorLayout.setVisibility(View.VISIBLE);
            }

            @Override
            protected void _onNext(String s) {
                // The "data" object is keyed by term key. A term with key k and label L becomes
                // the row "L  " followed by the value under k.
                JsonObject rates = new Gson().fromJson(s, JsonObject.class).getAsJsonObject("data");
                // Old rows are cleared first, so a repeated response replaces the rows instead of
                // appending a second set.
                rateRows.removeAllViews();
                // Rows follow the config's term order, not the response's order. A term missing
                // from the data shows "--".
                for (DataInterestConfigBean.DataBean.ListDateBean term : config.getListDate()) {
                    JsonElement rate = rates.get(term.getKey());
                    TextView row = new TextView(getContext());
                    row.setText(term.getValue() + "  " + (rate == null ? "--" : rate.getAsString()));
                    rateRows.addView(row);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.data_interest_current_layout, container, false);
        currencyView = view.findViewById(R.id.tv_current_currency);
        rateRows = view.findViewById(R.id.ll_current_rates);
        initErrorView(view);
        // The views are bound before the requests start, because the callbacks write to
        // currencyView and rateRows.
        initData();
        return view;
    }
}
