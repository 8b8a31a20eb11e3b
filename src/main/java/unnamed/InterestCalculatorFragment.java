/*
 * Fixed-deposit interest calculator screen: it loads the term and currency lists from a
 * rate-config request, fills two option pickers from them, then fetches the rates for the selected
 * currency and shows the rate for the selected term. Picking a currency fetches rates again;
 * picking a term only re-reads the rates already fetched. The calculate button turns the amount,
 * the rate and the term label into simple interest and a principal-plus-interest total. dateKey
 * and currencyKey carry the current selection between the pickers, the rate callbacks and the
 * calculation. Page start and end events go to the Umeng analytics agent as the page shows and
 * hides.
 */
package unnamed;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.pellato.test.Beans.DataInterestConfigBean;
import com.pellato.test.Beans.DataInterestRateBean;
import com.pellato.test.R;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InterestCalculatorFragment extends BaseFragment2 implements View.OnClickListener {
    /**
     * 利息
     */
    TextView interestView;
    /**
     * 本息合计
     */
    TextView totalView;
    /**
     * 金额输入框
     */
    EditText amountInput;
    /**
     * 年化率
     */
    TextView rateView;
    /**
     * 货币类型
     */
    TextView currencyView;
    /**
     * 储存类型
     */
    TextView termView;
    /**
     * Its id is the first case in onClick, where the interest and total are computed.
     */
    Button calculateButton;

    /**
     * Tapping this row opens the currency picker through the matching onClick case.
     */
    TableRow currencyRow;

    /**
     * Tapping this row opens the term picker through the matching onClick case.
     */
    TableRow termRow;
    private OptionsPickerView currencyPicker,datePicker;

    /**
     * dateKey is the map key used to read the selected term's rate out of resultMap; currencyKey
     * is sent with the rate request and compared again when its response arrives.
     */
    private String token,dateKey,currencyKey;
    private SharedPreferences prefs;

    /**
     * 期限列表
     */
    private ArrayList<DataInterestConfigBean.DataBean.ListDateBean> dateList =new ArrayList<>();
    /**
     * 币种列表
     */
    private ArrayList<DataInterestConfigBean.DataBean.ListCountryMoneyBean> currencyList=new ArrayList<>();
    /**
     * 币种名字列表
     */
    private ArrayList<String> currencyNames=new ArrayList<>();
    /**
     * 期限列表
     */
    private ArrayList<String> dateNames=new ArrayList<>();


    /**
     * Holds at most one entry, the shared resultMap, once a rate response has been handled; a term
     * pick only reads a rate when this list is non-empty.
     */
    private List<Map<String,String>> resultList=new ArrayList<>();
    private List<Map<String,String>> resultRows=new ArrayList<>();
    /**
     * Reused across rate responses: each response overwrites the same five keys rather than
     * building a new map.
     */
    private Map<String,String> resultMap=new HashMap<>();

    private void initData(){
        RequestManager.getInstance().doSubscribe2(ApiRequests.getDepositRateConfig(), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
            }

            @Override
            protected void _onNext(String s) {
                // The term and currency beans are appended, and their display values are copied in
                // the same order, so a picker index maps straight back to its bean.
                DataInterestConfigBean dataInterestConfigBean= new Gson().fromJson(s,DataInterestConfigBean.class);
                dateList.addAll(dataInterestConfigBean.getData().getListDate());
                currencyList.addAll(dataInterestConfigBean.getData().getListCountryMoney());

                for (int i=0;i<dateList.size();i++){
                    dateNames.add(dateList.get(i).getValue());
                }

                for (int i=0;i<currencyList.size();i++){
                    currencyNames.add(currencyList.get(i).getValue());
                }

                // The first entry of each list becomes the default selection, for both the label
                // shown and the key kept.
                termView.setText(dateList.get(0).getValue());
                currencyView.setText(currencyList.get(0).getValue());

                dateKey =dateList.get(0).getKey();
                currencyKey=currencyList.get(0).getKey();

                // Re-sets the picker options now that the name lists are filled.
                datePicker.setPicker(dateNames);
                currencyPicker.setPicker(currencyNames);

                // The rate request needs a currencyKey, which only exists after this response, so
                // the two requests are chained here.
                initData1();
            }
        });

    }

    private void initData1(){
        // Captures the currency this request is for, so a response that arrives after the user has
        // picked another currency is dropped by the check below.
        final String requestedKey = currencyKey;
        RequestManager.getInstance().doSubscribe2(ApiRequests.getDepositRate(currencyKey), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String s) {

                if (!TextUtils.equals(requestedKey, currencyKey)) {
                    return;
                }
                DataInterestRateBean dataList= new Gson().fromJson(s,DataInterestRateBean.class);
                resultList.clear();

                resultMap.put("THREEMONTH",dataList.getData().getTHREEMONTH());
                resultMap.put("ONEMONTH",dataList.getData().getONEMONTH());
                resultMap.put("SIXMONTH",dataList.getData().getSIXMONTH());
                resultMap.put("ONEYEAR",dataList.getData().getONEYEAR());
                resultMap.put("TWOYEAR",dataList.getData().getTWOYEAR());

                resultList.add(resultMap);
                // The rate is looked up under the current dateKey, so a rate shows only when the
                // config's term key equals one of the five names put above.
                rateView.setText(resultList.get(0).get(dateKey));

            }
        });
    }


    private void setPickerView(){
        datePicker = new OptionsPickerView(getContext());
        datePicker.setPicker(dateNames);
        datePicker.setCyclic(false);
        datePicker.setCancelable(true);
        datePicker.setSelectOptions(0);
        datePicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The term list stays empty until the config response arrives; a pick made before
                // then is ignored.
                if(dateList.size()>0){
                    String picTime = dateList.get(options1).getValue();
                    termView.setText(picTime);
                    dateKey=dateList.get(options1).getKey();
                    // Before any rate response only the label and key change; the rate appears
                    // once initData1's callback runs.
                    if(resultList.size()>0){
                        rateView.setText(resultList.get(0).get(dateKey));
                    }

                }
            }
        });

    }

    private void setPickerView1(){
        currencyPicker = new OptionsPickerView(getContext());
        currencyPicker.setPicker(currencyNames);
        currencyPicker.setCyclic(false);
        currencyPicker.setCancelable(true);
        currencyPicker.setSelectOptions(0);
        currencyPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // A pick made before the config response is ignored, since the currency list is
                // still empty.
                if(currencyList.size()>0) {
                    String picTime = currencyList.get(options1).getValue();
                    currencyKey=currencyList.get(options1).getKey();
                    currencyView.setText(picTime);
                    // Fetches rates for the new currency; the shown rate for the current term is
                    // replaced in that response's callback.
                    initData1();
                }
            }
        });

    }

    /**
     * Hiding and showing this fragment are reported as page end and start, matching onPause and
     * onResume, so a fragment switched by hide/show still sends page events.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden){
            //相当于Fragment的onPause
            MobclickAgent.onPageEnd("存款利率-死期");
            LogHelper.d("umeng_fragment", "onPageEnd："+"onHiddenChanged：" + this.getClass().getSimpleName());
        }else{
            //相当于Fragment的onResume
            MobclickAgent.onPageStart("存款利率-死期");
            LogHelper.d("umeng_fragment", "onPageStart："+"onHiddenChanged：" + this.getClass().getSimpleName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("存款利率-死期");
        LogHelper.d("umeng_fragment", "onPageEnd："+"onPause：" + this.getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("存款利率-死期");
        LogHelper.d("umeng_fragment", "onPageStart："+"onResume：" + this.getClass().getSimpleName());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.data_calculation1:
                // An empty amount and an amount BigDecimal cannot parse both show the same input
                // prompt and stop here.
                if (TextUtils.isEmpty(amountInput.getText())) {
                    ToastUtils.showToast(getContext(),getResources().getString(R.string.tv_input_current_money_tip));
                    return;
                }
                try {
                    new BigDecimal(amountInput.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.showToast(getContext(),getResources().getString(R.string.tv_input_current_money_tip));
                    return;
                }
                // All three labels must be non-empty, so pressing calculate before a rate has
                // loaded does nothing.
                if(!TextUtils.isEmpty(rateView.getText().toString())&&!TextUtils.isEmpty(currencyView.getText().toString())
                        &&!TextUtils.isEmpty(termView.getText().toString())&&termView.getText().toString().length()>0
                          &&amountInput.getText().toString().toString().length()>0 ){
                    // The term is recognised by its localized display label; each branch scales
                    // the annual rate by its own divisor, and a label matching none leaves the
                    // results unchanged. Six months: amount 10000 and rate text 2.25% give 10000 ×
                    // 2.25 = 22500, / 100 = 225, / 2 = 112.50 interest and a total of 10112.50.
                    if(termView.getText().toString().equals(LanguageUtil.convertSetLanguage("定期六个月"))){
                        // The percent sign is stripped before parsing; intermediate divisions keep
                        // 8 decimals and the interest is rounded half-up to 2.
                        interestView.setText(new BigDecimal(amountInput.getText().toString()).multiply(new BigDecimal(rateView.getText().toString().replace("%",""))).divide(
                                new BigDecimal(100), 8, BigDecimal.ROUND_HALF_UP).divide(new BigDecimal(2), 8, BigDecimal.ROUND_HALF_UP).setScale(2,BigDecimal.ROUND_HALF_UP).toString());
                        // The total re-parses the interest text just written, adds it to the
                        // amount as doubles, then formats it to two decimals.
                        totalView.setText(String.valueOf(moneyFormat.format(Double.parseDouble(amountInput.getText().toString()) + Double.parseDouble(interestView.getText().toString()))));

                    }else  if(termView.getText().toString().equals(LanguageUtil.convertSetLanguage("定期一年"))){
                        // One year uses the annual rate unscaled: 10000 at 2.25% gives 225.00
                        // interest.
                        interestView.setText(new BigDecimal(amountInput.getText().toString()).multiply(new BigDecimal(rateView.getText().toString().replace("%",""))).divide(
                                new BigDecimal(100), 8, BigDecimal.ROUND_HALF_UP).setScale(2,BigDecimal.ROUND_HALF_UP).toString());
                        totalView.setText(String.valueOf(moneyFormat.format(Double.parseDouble(amountInput.getText().toString()) + Double.parseDouble(interestView.getText().toString()))));

                    }else  if(termView.getText().toString().equals(LanguageUtil.convertSetLanguage("定期两年"))){
                        // Dividing by 0.5 doubles the annual interest for the two-year term.
                        interestView.setText(new BigDecimal(amountInput.getText().toString()).multiply(new BigDecimal(rateView.getText().toString().replace("%",""))).divide(
                                new BigDecimal(100), 8, BigDecimal.ROUND_HALF_UP).divide(new BigDecimal(0.5), 8, BigDecimal.ROUND_HALF_UP).setScale(2,BigDecimal.ROUND_HALF_UP).toString());
                        totalView.setText(String.valueOf(moneyFormat.format(Double.parseDouble(amountInput.getText().toString()) + Double.parseDouble(interestView.getText().toString()))));
                    }else  if(termView.getText().toString().equals(LanguageUtil.convertSetLanguage("定期一个月"))){
                        // One month takes a twelfth of the annual interest, and three months below
                        // takes a quarter.
                        interestView.setText(new BigDecimal(amountInput.getText().toString()).multiply(new BigDecimal(rateView.getText().toString().replace("%",""))).divide(
                                new BigDecimal(100), 8, BigDecimal.ROUND_HALF_UP).divide(new BigDecimal(12), 8, BigDecimal.ROUND_HALF_UP).setScale(2,BigDecimal.ROUND_HALF_UP).toString());
                        totalView.setText(String.valueOf(moneyFormat.format(Double.parseDouble(amountInput.getText().toString()) + Double.parseDouble(interestView.getText().toString()))));
                    }else  if(termView.getText().toString().equals(LanguageUtil.convertSetLanguage("定期三个月"))){
                        interestView.setText(new BigDecimal(amountInput.getText().toString()).multiply(new BigDecimal(rateView.getText().toString().replace("%",""))).divide(
                                new BigDecimal(100), 8, BigDecimal.ROUND_HALF_UP).divide(new BigDecimal(4), 8, BigDecimal.ROUND_HALF_UP).setScale(2,BigDecimal.ROUND_HALF_UP).toString());
                        totalView.setText(String.valueOf(moneyFormat.format(Double.parseDouble(amountInput.getText().toString()) + Double.parseDouble(interestView.getText().toString()))));
                    }

                }

                break;
            case R.id.data_currencytype1:
                currencyPicker.show();
                break;

            case R.id.data_storagetype1:
                datePicker.show();
                break;
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reads token from private preferences before the views are bound.
        prefs= getContext().getSharedPreferences("troken",Context.MODE_PRIVATE);
        token=prefs.getString("t","");
        View view = inflater.inflate(R.layout.data_interest_regular_item_layout, container, false);
        totalView =  view.findViewById(R.id.data_total1);
        interestView =  view.findViewById(R.id.data_interest1);
        amountInput= view.findViewById(R.id.data_amount1);
        termView = view.findViewById(R.id.tv_storagetype1);
        currencyView = view.findViewById(R.id.tv_currencytype1);
        rateView =  view.findViewById(R.id.data_rate1);
        calculateButton = view.findViewById(R.id.data_calculation1);

        termRow=view.findViewById(R.id.data_storagetype1);
        currencyRow=view.findViewById(R.id.data_currencytype1);
        termRow.setOnClickListener(this);
        currencyRow.setOnClickListener(this);
        calculateButton.setOnClickListener(this);
        // Starts the config request, then builds the pickers from the name lists, which initData's
        // callback later re-sets.
        initData();
        setPickerView();
        setPickerView1();

        return view;
    }

    /**
     * Two-decimal pattern used for every total shown.
     */
    private DecimalFormat moneyFormat = new DecimalFormat("0.00");
}
