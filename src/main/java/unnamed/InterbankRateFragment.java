/*
 * Tab fragment that loads one interbank lending rate series into a list and reports page start and
 * end to the analytics service. newInstance stores a type from 0 to 3 in the arguments, and
 * onCreateView reads it back. It then builds the list and adapter, shows the progress dialog and
 * requests LIBOR, SHIBOR, HIBOR or SIBOR. The response is parsed with Gson and either appended to
 * the adapter or replaced by a no-data view. onResume, onPause and setUserVisibleHint share the
 * pageStarted flag, so each page start is paired with one page end.
 */
package unnamed;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.DataLendLIBORBean;
import com.pellato.test.R;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class InterbankRateFragment extends BaseFragment2 implements ReloadListener {

    private RecyclerView secondaryRecycler,rateRecyclerView,tertiaryRecycler,quaternaryRecycler;
    private RateListAdapter rateAdapter;
    private List<DataLendLIBORBean.DataBean.ResultBean> rateList;
    private SharedPreferences prefs;
    private String authToken;
    /**
     * Selects the series: 0 LIBOR, 1 SHIBOR, 2 HIBOR, 3 SIBOR; it is set from the arguments in
     * onCreateView before any request or analytics call.
     */
    private int rateType;
    //是否已调用 onPageStart
    private boolean pageStarted = false;
    private List<DataLendLIBORBean.DataBean.ResultBean> cachedRates;
    private List<DataLendLIBORBean.DataBean.ResultBean> filteredRates;
    private List<DataLendLIBORBean.DataBean.ResultBean> archivedRates;

    /**
     * Requests the named series and handles it in the subscriber: onFinish hides the list and
     * shows the error layout, while _onNext parses the JSON and shows either the rows or the
     * no-data message.
     */
    private void initData(final String type){

        RequestManager.getInstance().doSubscribe2(ApiRequests.getLending(type), new RxSubscriber<String>(false, activity) {

            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
                errorLayout.setVisibility(View.VISIBLE);
                rateRecyclerView.setVisibility(View.GONE);

            }
            @Override
            protected void _onNext(String rateData) {
                DataLendLIBORBean rateBean = new Gson().fromJson(rateData, DataLendLIBORBean.class);

                progressDialog.stopProgressDialog();
                // An empty result reuses the error layout with the no-data text and image instead
                // of the list.
                if (rateBean.getData().getResult().size() > 0){
                    errorLayout.setVisibility(View.GONE);
                    rateRecyclerView.setVisibility(View.VISIBLE);
                    // setDatas appends to the adapter's list rather than replacing it, so a second
                    // response of 5 rows after 5 shown leaves 10 rows.
                    rateAdapter.setDatas(rateBean.getData().getResult());
                }else {
                    errorLayout.setVisibility(View.VISIBLE);
                    rateRecyclerView.setVisibility(View.GONE);
                    errorText.setText(getResources().getString(R.string.tv_none_data_tip));
                    errorImage.setImageResource(R.mipmap.no_data_icon);
                }

            }
        });
    }

    /**
     * onCreateView reads the "newsType" argument, so the fragment is meant to be created here or
     * given the same bundle.
     */
    public static InterbankRateFragment newInstance(int type) {

        // 将布局fragment的type值传入临时构造的Fragment中
        InterbankRateFragment fragment = new InterbankRateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("newsType",type);
        fragment.setArguments(bundle);
        return fragment;

    }
    @Nullable
    @Override
		public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The stored token is read from the private preferences file, defaulting to an empty
        // string.
        prefs = activity.getSharedPreferences("troken", Context.MODE_PRIVATE);
        authToken = prefs.getString("t", "");
        Bundle args = getArguments();
        // getInt yields 0 when the key is absent, which selects LIBOR.
        rateType = args.getInt("newsType");
        View view = inflater.inflate(R.layout.data_lend_tab_libor_layout,container,false);
        rateRecyclerView =  (RecyclerView) view.findViewById(R.id.data_libor_recyclerview);

        // The adapter keeps this same list, so rows added through setDatas land in rateList.
        rateList = new ArrayList<>();
        rateRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        rateRecyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());   //设置动画效果
        rateAdapter = new RateListAdapter(rateList,getContext());
        rateRecyclerView.setAdapter(rateAdapter);

        // Sets up the error views and registers this fragment, a ReloadListener, with the base
        // class, whose retry leads to reLoadInfo.
        initErrorView(view);
        setFailListener(this);

        // A type outside 0 to 3 starts neither the dialog nor a request, while the analytics
        // methods report any type other than 0 to 2 as SIBOR.
        if(rateType == 0){
            progressDialog.startProgressDialog();
            initData("LIBOR");
        }
        if (rateType == 1){
            progressDialog.startProgressDialog();
            initData("SHIBOR");
        }
        if (rateType == 2){
            progressDialog.startProgressDialog();
            initData("HIBOR");
        }
        if (rateType == 3){
            progressDialog.startProgressDialog();
            initData("SIBOR");
        }
        return view;
    }

   /**
    * The page names must match those in onPageStart so the service can pair each start with its
    * end; the default branch covers type 3 and any other value.
    */
   public void onPageEnd() {
        switch (rateType)
        {
            case 0:
                MobclickAgent.onPageEnd("拆借-LIBOR");
                break;
            case 1:
                MobclickAgent.onPageEnd("拆借-SHIBOR");
                break;
            case 2:
                MobclickAgent.onPageEnd("拆借-HIBOR");
                break;
            default:
                MobclickAgent.onPageEnd("拆借-SIBOR");
                break;
        }

    }

    /**
     * Called from onResume and setUserVisibleHint, and only when pageStarted is false.
     */
    public void onPageStart() {

                switch (rateType)
                {
                    case 0:
                        MobclickAgent.onPageStart("拆借-LIBOR");
                        break;
                    case 1:
                        MobclickAgent.onPageStart("拆借-SHIBOR");
                        break;
                    case 2:
                        MobclickAgent.onPageStart("拆借-HIBOR");
                        break;
                    default:
                        MobclickAgent.onPageStart("拆借-SIBOR");
                        break;
                }

    }


    @Override
    public void onPause() {
        super.onPause();
        // Ends only a started, visible page; a page already hidden in a pager was ended by
        // setUserVisibleHint(false) and is skipped here.
        if (pageStarted && getUserVisibleHint()) {
            onPageEnd();
            LogHelper.d("umeng_fragment", "onPageEnd：" + getClass().getSimpleName());
            pageStarted = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both checks keep one start per visible period: when a visible page resumes it starts and
        // sets the flag, and a later setUserVisibleHint(true) then does nothing.
        if (!pageStarted && getUserVisibleHint()) {
            onPageStart();
            LogHelper.d("umeng_fragment", "onPageStart：" + getClass().getSimpleName());
            pageStarted = true;
        }

    }

    @Override
    public void reLoadInfo() {
        // The retry repeats the type check of onCreateView without showing the progress dialog;
        // without a network connection it only shows a toast.
        if (NetworkUtil.hasNetWorkConection(activity)){
            if (rateType == 0){
                initData("LIBOR");
            }
            if (rateType == 1){
                initData("SHIBOR");
            }
            if (rateType == 2){
                initData("HIBOR");
            }
            if (rateType == 3){
                initData("SIBOR");
            }

        }else {
            ToastUtils.showToast(activity,getResources().getString(R.string.tv_internet_error_try_again));
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A page starts only when it becomes visible while not started, and ends only when it
        // becomes invisible while started.
        if (isVisibleToUser && !pageStarted) {
            onPageStart();
            LogHelper.d("umeng_fragment", "onPageStart：" + getClass().getSimpleName());
            pageStarted = true;
        } else if (!isVisibleToUser && pageStarted) {
            onPageEnd();
            LogHelper.d("umeng_fragment", "onPageEnd：" + getClass().getSimpleName());
            pageStarted = false;
        }
    }

    /**
     * Binds each rate result to one row of 17 text views. It holds the list it is given and does
     * not copy it.
     */
    static class RateListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        private  Context context;
        private List<DataLendLIBORBean.DataBean.ResultBean> rates;

        public RateListAdapter(List<DataLendLIBORBean.DataBean.ResultBean> rates, Context context) {
            this.rates = rates;
            this.context = context;
        }

        /**
         * Appends the new rows and redraws every row.
         */
        public void setDatas(List<DataLendLIBORBean.DataBean.ResultBean> datas) {
            this.rates.addAll(datas);
            notifyDataSetChanged();
        }
        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return rates == null ? 0 : rates.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder creates only RateViewHolder.
            RateViewHolder rateHolder =(RateViewHolder) holder;
            rateHolder.position = position;
            // Each bean field fills one column: date, name, overnight, one and two weeks, then one
            // to twelve months.
            DataLendLIBORBean.DataBean.ResultBean itemBean = rates.get(position);
            rateHolder.getData_lending_data().setText(itemBean.getDate());
            rateHolder.getData_lengding_country().setText(itemBean.getName());
            rateHolder.getData_overnight().setText(itemBean.getOverNight());
            rateHolder.getData_aweek().setText(itemBean.getOneWeek());
            rateHolder.getData_twoweek_view().setText(itemBean.getTwoWeek());
            rateHolder.getData_onemonths().setText(itemBean.getOneMonths());
            rateHolder.getData_twomonths().setText(itemBean.getTwoMonths());
            rateHolder.getData_threemonths().setText(itemBean.getThreeMonths());
            rateHolder.getData_fourmonths().setText(itemBean.getFourMonths());
            rateHolder.getData_fivemonths().setText(itemBean.getFiveMonths());
            rateHolder.getData_sixmonths().setText(itemBean.getSixMonths());
            rateHolder.getData_sevenmonths().setText(itemBean.getSevenMonths());
            rateHolder.getData_eightmonths().setText(itemBean.getEightMonths());
            rateHolder.getData_ninemonths().setText(itemBean.getNineMonths());
            rateHolder.getData_tenmonths().setText(itemBean.getTenMonths());
            rateHolder.getData_elevenmonths().setText(itemBean.getElevenMonths());
            rateHolder.getData_twelvemonths().setText(itemBean.getTwelveMonths());

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
             // Passing the parent with false gives the row the parent's layout params without
             // attaching it; the RecyclerView attaches it itself.
             View rateView = LayoutInflater.from(context).inflate(R.layout.data_lend_libor_recyclerview_item_layout, parent, false);
                return new RateViewHolder(rateView);
        }
        /**
         * The text views are looked up once per holder and reused on every bind. Being an inner
         * class, each holder keeps a reference to its adapter.
         */
        class RateViewHolder extends RecyclerView.ViewHolder{
            private TextView dateView,countryView,overnightView,oneWeekView,twoWeekView,oneMonthView,twoMonthsView,threeMonthsView,
            fourMonthsView,fiveMonthsView,sixMonthsView,sevenMonthsView,eightMonthsView,nineMonthsView,tenMonthsView,elevenMonthsView,twelveMonthsView;
            /**
             * Updated on each bind to the row currently shown.
             */
            public int position=0;
            public RateViewHolder(View rateView) {
                super(rateView);

                dateView = (TextView) rateView.findViewById(R.id.data_lending_data);
                countryView = (TextView) rateView.findViewById(R.id.data_lengding_country);
                overnightView = (TextView) rateView.findViewById(R.id.data_overnight);
                oneWeekView = (TextView) rateView.findViewById(R.id.data_aweek);
                twoWeekView = (TextView) rateView.findViewById(R.id.data_twoweek_view);
                oneMonthView = (TextView) rateView.findViewById(R.id.data_onemonths);
                twoMonthsView = (TextView) rateView.findViewById(R.id.data_twomonths);
                threeMonthsView = (TextView) rateView.findViewById(R.id.data_threemonths);
                fourMonthsView = (TextView) rateView.findViewById(R.id.data_fourmonths);
                fiveMonthsView = (TextView) rateView.findViewById(R.id.data_fivemonths);
                sixMonthsView = (TextView) rateView.findViewById(R.id.data_sixmonths);
                sevenMonthsView = (TextView) rateView.findViewById(R.id.data_sevenmonths);
                eightMonthsView = (TextView) rateView.findViewById(R.id.data_eightmonths);
                nineMonthsView = (TextView) rateView.findViewById(R.id.data_ninemonths);
                tenMonthsView= (TextView) rateView.findViewById(R.id.data_tenmonths);
                elevenMonthsView = (TextView) rateView.findViewById(R.id.data_elevenmonths);
                twelveMonthsView = (TextView) rateView.findViewById(R.id.data_twelvemonths);

            }

            /**
             * Each getter returns the view found under the layout id of the same name.
             */
            public TextView getData_aweek() {
                return oneWeekView;
            }

            public TextView getData_eightmonths() {
                return eightMonthsView;
            }

            public TextView getData_elevenmonths() {
                return elevenMonthsView;
            }

            public TextView getData_fivemonths() {
                return fiveMonthsView;
            }

            public TextView getData_fourmonths() {
                return fourMonthsView;
            }

            public TextView getData_lending_data() {
                return dateView;
            }

            public TextView getData_lengding_country() {
                return countryView;
            }

            public TextView getData_ninemonths() {
                return nineMonthsView;
            }

            public TextView getData_onemonths() {
                return oneMonthView;
            }

            public TextView getData_overnight() {
                return overnightView;
            }

            public TextView getData_sevenmonths() {
                return sevenMonthsView;
            }

            public TextView getData_sixmonths() {
                return sixMonthsView;
            }

            public TextView getData_tenmonths() {
                return tenMonthsView;
            }

            public TextView getData_threemonths() {
                return threeMonthsView;
            }

            public TextView getData_twelvemonths() {
                return twelveMonthsView;
            }

            public TextView getData_twomonths() {
                return twoMonthsView;
            }

            public TextView getData_twoweek_view() {
                return twoWeekView;
            }

        }

    }
}
