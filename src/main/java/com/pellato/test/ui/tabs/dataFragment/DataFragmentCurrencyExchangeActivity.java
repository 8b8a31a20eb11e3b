/*
 * Shows a currency converter screen. On start it downloads the currency list, fills two pickers
 * with the display names, and at once requests per-bank conversion results for the first two
 * currencies. The chosen names live only in two TextViews. When the calculate button sends a new
 * exchange request, currencyTypeMap turns those names back into currency codes. Each exchange
 * response replaces the rows of BankAdapter, which reads the amount field again at bind time to
 * fill each row's sum. Touches outside the focused amount field also close the soft keyboard.
 */
package com.pellato.test.ui.tabs.dataFragment;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.DataCurrencyExchangeBankBean;
import com.pellato.test.Beans.DataCurrencyExchangeCategoryBean;
import com.pellato.test.R;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiRequests;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.ToastUtils;

public class DataFragmentCurrencyExchangeActivity extends BaseActivity implements View.OnClickListener {
    TextView titleText;
    ImageView backButton;
    TextView fromCurrencyName;
    ImageView swapButton;
    LinearLayout fromCurrencyLayout;
    LinearLayout toCurrencyLayout;
    TextView toCurrencyName;
    EditText amountInput;
    Button calculateButton;
    private OptionsPickerView fromPicker;
    private OptionsPickerView toPicker;
    private SharedPreferences prefs;
    private String token;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * Raw category entries as parsed. initData fills this list once, and it is indexed alongside
     * the two lists below.
     */
    private List<DataCurrencyExchangeCategoryBean.DataBean.ResultBean> categoryResults;


    RecyclerView exchangeRecyclerView;
    private List<DataCurrencyExchangeBankBean.DataBean.ResultBean> bankResults;


    /**
     * Parallel lists: index i in currencyTypes and in currencyNames comes from the same category
     * entry. The pickers show currencyNames, so a picker position maps to the name at that index.
     */
    private ArrayList<String> currencyTypes;
    private ArrayList<String> currencyNames;  //选项1
    private BankAdapter adapter;


    /**
     * Fetches the currency categories. The dialog is stopped in _onNext as well as in onFinish, so
     * it closes as soon as a response is parsed.
     */
    private void initData() {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe2(ApiRequests.getCurrencyCategory(), new RxSubscriber<String>(false,this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();

            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                Gson gson = new Gson();
                DataCurrencyExchangeCategoryBean bean = gson.fromJson(s, DataCurrencyExchangeCategoryBean.class);
                // Reading categoryResults by index i below matches the bean's entry i only because
                // this list is empty before the call; initData runs once, from onCreate.
                categoryResults.addAll(bean.getData().getResult());
                Log.e("options", categoryResults.size() + "");
                // At least two entries are needed because indices 0 and 1 are read next. With zero
                // or one entry the labels stay unset, both pickers stay null, and the click cases
                // that show them do nothing.
                if (categoryResults.size() > 1) {
                    for (int i = 0; i < categoryResults.size(); i++) {
                        currencyTypes.add(categoryResults.get(i).getCurrencyType());
                        currencyNames.add(categoryResults.get(i).getCurrencyName());
                        // Keyed by display name because the labels hold names. If two entries
                        // share a name, the later code overwrites the earlier one.
                        currencyTypeMap.put(bean.getData().getResult().get(i).getCurrencyName(),bean.getData().getResult().get(i).getCurrencyType());
                    }
                    fromCurrencyName.setText(currencyNames.get(0));
                    toCurrencyName.setText(currencyNames.get(1));
                    DataFragmentCurrencyExchangeActivity.this.setPickView();
                    setPickView1();
                initData1(currencyTypes.get(0), currencyTypes.get(1));

                }

            }
        });

    }

    /**
     * Requests bank rates for two currency codes and hands the result list to the adapter,
     * replacing all rows. It relies on adapter having been assigned in onCreate before the
     * response arrives.
     */
    private void initData1(String fromCurrency, String toCurrency) {
        // Fallback amount sent when the field is empty, as on the first request made from
        // initData.
        String s = "100";
        if(amountInput!=null&&amountInput.getText()!=null&&!TextUtils.isEmpty(amountInput.getText().toString())){
            s =amountInput.getText().toString();
        }


        RequestManager.getInstance().doSubscribe2(ApiRequests.getCurrencyExchange(fromCurrency, toCurrency, s), new RxSubscriber<String>(false,this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();

            }

            @Override
            protected void _onNext(String s) {
                Gson gson = new Gson();
                DataCurrencyExchangeBankBean bean = gson.fromJson(s, DataCurrencyExchangeBankBean.class);
                progressDialog.stopProgressDialog();
                Log.e("bean", bean.getData().toString());
                adapter.setDatas(bean.getData().getResult());

            }
        });
    }

    /**
     * Builds the "from" picker over currencyNames. Picking only changes the label text; no request
     * is sent until the calculate button is pressed.
     */
    private void setPickView() {
        fromPicker = new OptionsPickerView<>(this);
        //选项1
        fromPicker.setPicker(currencyNames);
        //循环与否
        fromPicker.setCyclic(false);
        fromPicker.setCancelable(true);
        //滚动选项
        fromPicker.setSelectOptions(0);
        //选中事件
        fromPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                if (currencyNames.size() > 0) {
                    String userNameAddress = currencyNames.get(options1);
                    fromCurrencyName.setText(userNameAddress);
                }
            }
        });
    }

    /**
     * Same as setPickView, but the selection is written to the "to" label.
     */
    private void setPickView1() {
        toPicker = new OptionsPickerView<>(this);
        //选项1
        toPicker.setPicker(currencyNames);
        //循环与否
        toPicker.setCyclic(false);
        toPicker.setCancelable(true);
        //滚动选项
        toPicker.setSelectOptions(0);
        //选中事件
        toPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                if (currencyNames.size() > 0) {
                    String userNameAddress = currencyNames.get(options1);
                    toCurrencyName.setText(userNameAddress);
                }

            }
        });
    }


    /**
     * On ACTION_DOWN this closes the keyboard when the touch lands outside the focused EditText,
     * then dispatches normally. Every other action goes straight to the window and then to
     * onTouchEvent, without passing through the base Activity dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the touch point lies outside its window bounds.
     * Any other view, or null, returns false, so the keyboard is left alone.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Bounds are exclusive. For a field at left 40, top 300, width 600 and height 120, the
            // inside is 40<x<640 and 300<y<420, so a touch exactly at x=40 counts as outside and
            // hides the keyboard.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.data_currency_exchange:
                // Swapping exchanges only the two label texts. The rows keep the old result until
                // the next calculation.
                String currency = fromCurrencyName.getText().toString();
                String currency1 = toCurrencyName.getText().toString();
                fromCurrencyName.setText(currency1);
                toCurrencyName.setText(currency);
                break;
            case R.id.data_currency_hold:
                if (fromPicker != null) {
                    fromPicker.show();
                }
                break;
            case R.id.data_currency_hold2:
                if (toPicker != null) {
                    toPicker.show();
                }
                break;
            case R.id.data_currency_calculation:
                // An empty amount shows a toast and sends nothing.
                if(TextUtils.isEmpty(amountInput.getText().toString())){
                    ToastUtils.showToast(this,getResources().getString(R.string.tv_input_money_tip));
                }else if(TextUtils.isEmpty(fromCurrencyName.getText().toString())||TextUtils.isEmpty(toCurrencyName.getText().toString())){
                    // When either currency label is empty, no request is sent and the button stays
                    // clickable.
                    calculateButton.setClickable(true);
                } else{
                    calculateButton.setClickable(true);
                    progressDialog.startProgressDialog();
                    progressDialog.setDialogMessage(getResources().getString(R.string.tv_now_calculate_tip));
                  // Names are turned back into currency codes through currencyTypeMap; a label
                  // whose text is not a key yields null for that argument. The dialog started just
                  // above is stopped by the callbacks in initData1.
                  initData1(currencyTypeMap.get(fromCurrencyName.getText().toString()), currencyTypeMap.get(toCurrencyName.getText().toString()));
                }
                break;
        }
    }


    /**
     * Renders one row per bank result. Its list is the same ArrayList object as bankResults, so
     * setDatas changes that field's contents too.
     */
    class BankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
        private List<DataCurrencyExchangeBankBean.DataBean.ResultBean> bankList;
        private Context context;

        public BankAdapter(List<DataCurrencyExchangeBankBean.DataBean.ResultBean> bankList, Context context) {
            this.bankList = bankList;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return bankList == null ? 0 :bankList.size();
        }



        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BankViewHolder bankViewHolder = (BankViewHolder) holder;
            bankViewHolder.position = position;

            DataCurrencyExchangeBankBean.DataBean.ResultBean dataBean = bankList.get(position);
            // The amount is read live from the input at bind time, not taken from the request. If
            // the field is empty the sum shows "0.00", even though the request used the default
            // 100. Edits made after the last request appear whenever rows are rebound.
            if(amountInput.getText().toString().isEmpty()){
                bankViewHolder.getSum().setText("0.00");
            }else{
                if(!TextUtils.isEmpty(dataBean.getValue())){
                    bankViewHolder.getSum().setText(dataBean.getValue());
                }else{
                    // Used only when the server sent no precomputed value: amount × rate, rounded
                    // half-up to two places, e.g. 12.5 × 0.8333 = 10.41625 shown as "10.42". Text
                    // that does not parse as a decimal shows "0.00".
                    try {
                        bankViewHolder.getSum().setText(new BigDecimal(amountInput.getText().toString()).multiply(new BigDecimal(dataBean.getRate().toString())).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                    } catch (NumberFormatException e) {
                        bankViewHolder.getSum().setText("0.00");
                    }
                }
            }

            // The rate is shown as "(1:rate)"; for example, a rate of 0.8333 gives "(1:0.8333)".
            bankViewHolder.getProportion().setText("(1:" + dataBean.getRate()+ ")");
            bankViewHolder.getBank().setText(dataBean.getBankName());

            bankViewHolder.itemView.setTag(position);
            // Only the last row swaps its divider for the warning layout. Because row views are
            // recycled, every other row must set both visibilities back explicitly.
            if (getItemCount()-1 == position) {
                bankViewHolder.getBottomDivider().setVisibility(View.GONE);
                bankViewHolder.getBottomWarn().setVisibility(View.VISIBLE);
            } else {
                bankViewHolder.getBottomDivider().setVisibility(View.VISIBLE);
                bankViewHolder.getBottomWarn().setVisibility(View.GONE);
            }
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.data_currencyexchange_item_layout, null);
            return new BankViewHolder(view);
        }


        /**
         * Clears the shared list, copies results into it and redraws every row. results must not
         * be null, since addAll would throw.
         */
        public void setDatas(List<DataCurrencyExchangeBankBean.DataBean.ResultBean> results) {
            bankList.clear();
            bankList.addAll(results);
            notifyDataSetChanged();
        }

        /**
         * Caches the row's views, found once per inflated item, so binding does not search the
         * layout again.
         */
        class BankViewHolder extends RecyclerView.ViewHolder {
            public int position;
            TextView sumText;

            public TextView getBank() {
                return bankText;
            }

            public View getBottomDivider() {
                return bottomDivider;
            }

            public LinearLayout getBottomWarn() {
                return bottomWarnLayout;
            }

            public TextView getProportion() {
                return proportionText;
            }

            public TextView getSum() {
                return sumText;
            }

            TextView proportionText;
            TextView bankText;
            LinearLayout bottomWarnLayout;
            View bottomDivider;

            private BankViewHolder(View itemView) {
                super(itemView);
                sumText = (TextView) itemView.findViewById(R.id.data_currencyexchange_sum);
                proportionText = (TextView) itemView.findViewById(R.id.data_currencyexchange_proportion);
                bankText = (TextView) itemView.findViewById(R.id.data_currencyexchange_bank);
                bottomWarnLayout = (LinearLayout) itemView.findViewById(R.id.layout_bottom_warn);
                bottomDivider = itemView.findViewById(R.id.bottom_divider);
            }
        }
    }
    /**
     * Maps a currency display name to its code. initData fills it, and each calculate click reads
     * it.
     */
    private Map<String,String> currencyTypeMap=new HashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.data_currency_exchange_layout);
        titleText = (TextView) findViewById(R.id.title_name);
        backButton = (ImageView) findViewById(R.id.iv_back);
        fromCurrencyName = (TextView) findViewById(R.id.data_currency_hold_name);
        swapButton = (ImageView) findViewById(R.id.data_currency_exchange);
        fromCurrencyLayout = (LinearLayout) findViewById(R.id.data_currency_hold);
        toCurrencyLayout = (LinearLayout) findViewById(R.id.data_currency_hold2);
        toCurrencyName = (TextView) findViewById(R.id.data_currency_hold_name2);
        amountInput = (EditText) findViewById(R.id.data_currency_number);
        calculateButton = (Button) findViewById(R.id.data_currency_calculation);
        exchangeRecyclerView = (RecyclerView) findViewById(R.id.data_exchange_recyclerview);
        // The token is read once here from the "troken" preferences file and is empty if nothing
        // was ever stored.
        prefs = getSharedPreferences("troken", Context.MODE_PRIVATE);
        token = prefs.getString("t", "");
        titleText.setText(getResources().getString(R.string.tv_currency_exchange_tip));
        backButton.setOnClickListener(this);
        swapButton.setOnClickListener(this);
        fromCurrencyLayout.setOnClickListener(this);
        toCurrencyLayout.setOnClickListener(this);
        calculateButton.setOnClickListener(this);
        categoryResults = new ArrayList<>();
        bankResults = new ArrayList<>();

        currencyTypes = new ArrayList<>();
        currencyNames = new ArrayList<>();
        exchangeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        exchangeRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is assigned on the next lines; initData reaches it only later, through
        // initData1 when the exchange response arrives.
        initData();
        adapter = new BankAdapter(bankResults, this);
        exchangeRecyclerView.setAdapter(adapter);



    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are forwarded to the analytics library so it can follow this screen's
        // sessions.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
