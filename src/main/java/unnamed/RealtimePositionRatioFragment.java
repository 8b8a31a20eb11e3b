/*
 * Shows a list of position ratios for one quote code, with each row drawn as a rise percentage,
 * its complement, and a progress bar. The code arrives through the fragment arguments and is
 * fetched in onViewCreated. onRefreshData fetches again only when a different code comes in, and
 * tapping the time label forces a refetch. Each response is a JSON string that Gson parses; its
 * time fills the time label and its values replace the adapter's rows.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.RealTimePositionRatioBean;
import com.pellato.test.R;
import com.pellato.test.webview.CommonWebViewActivity;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.List;

/**
 * 实时持仓比例
 */
public class RealtimePositionRatioFragment extends BaseFragment2 implements DataRefreshListener , View.OnClickListener{

    /**
     * Set in onCreateView and read in onViewCreated and in the response callback, so it must exist
     * before any fetch returns.
     */
    private FragmentRealTimePositionRatioBinding binding;
    /**
     * The last code requested, used by onRefreshData to skip repeats and by the time-label tap to
     * refetch.
     */
    private String quoteCode;
    private PositionRatioAdapter adapter;


    /**
     * Binds one value item per row of item_realtime_position_ratio.
     */
    static class PositionRatioAdapter extends BaseQuickAdapter<RealTimePositionRatioBean.DataDTO.ValuesDTO, BaseViewHolder>{


        public PositionRatioAdapter() {
            super(R.layout.item_realtime_position_ratio);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, RealTimePositionRatioBean.DataDTO.ValuesDTO item) {
            // For a value of "62.5", tv_rise reads "62.5%", and tv_fall shows the result of
            // NumberUtils.subtract("100", "62.5") followed by "%".
            helper.setText(R.id.tv_rise,item.getValue() + "%")
                    .setText(R.id.tv_fall, NumberUtils.subtract("100",item.getValue()) + "%" );
            ProgressBar progressBar = helper.getView(R.id.progress_bar);
            helper.getAdapterPosition();

            try {
                // intValue truncates toward zero, so 62.9 fills the bar to 62; a value BigDecimal
                // cannot parse empties the bar.
                progressBar.setProgress(new BigDecimal(item.getValue()).intValue());
            } catch (Exception e) {
                progressBar.setProgress(0);
            }
            // Rows are recycled, so both branches set the divider's visibility; otherwise a reused
            // row could keep the divider from an "average" row. Only the item named "average"
            // shows the divider and a localized label instead of its raw name.
            if (TextUtils.equals("average", item.getName())) {
                helper.getView(R.id.view_divide_line).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_name,getContext().getString(R.string.average_tip));
            } else {
                helper.getView(R.id.view_divide_line).setVisibility(View.GONE);
                helper.setText(R.id.tv_name,item.getName());
            }

        }
    }


    /**
     * Puts the code into the arguments Bundle, which the framework restores when it re-creates the
     * fragment; onViewCreated reads it back from there.
     */
    public static RealtimePositionRatioFragment newInstance(String quoteCode) {
        RealtimePositionRatioFragment fragment = new RealtimePositionRatioFragment();
        Bundle args = new Bundle();
        args.putString("quoteCode", quoteCode);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes the container only for layout params; attaching is left to the fragment manager.
        binding = FragmentRealTimePositionRatioBinding.inflate(inflater,container,false);

        return binding.getRoot();

    }

    @Override
    public void onRefreshData(String quoteCode) {
        // Empty codes and the code already held are ignored. With "A" held, a call with "A" does
        // nothing, while "B" is stored and then fetched.
        if (!TextUtils.isEmpty(quoteCode) && !TextUtils.equals(quoteCode,this.quoteCode)) {
            this.quoteCode = quoteCode;
            getRealtimePositionRatio(quoteCode);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is not null-checked, so the fragment must be created through newInstance.
        // This read also replaces any code set earlier by onRefreshData.
        quoteCode = getArguments().getString("quoteCode");

        // The icon label opens a web page, and the time label refetches the data.
        binding.tvGanTan.setOnClickListener(this);
        binding.tvTime.setOnClickListener(this);

        binding.rvList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new PositionRatioAdapter();
        binding.rvList.setAdapter(adapter);
        // The data is fetched here only when a quote code came in through the arguments.
        if (!TextUtils.isEmpty(quoteCode)) {
            getRealtimePositionRatio(quoteCode);
        }

    }


    // 获取实时持仓比例数据
    private void getRealtimePositionRatio(String quoteCode) {
        // The response is handled as a raw string and parsed below; both finish callbacks stop the
        // progress dialog if there is one.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getRealtimePositionRatio(quoteCode), new RxSubscriber<String>(false,activity) {

            @Override
            protected void onFinish() {
               if (progressDialog != null) progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String value) {
                Logger3.dTag("getRealtimePositionRatio", value);
                // An empty response, a null parse result or missing data leaves the label and rows
                // as they were.
                if (!TextUtils.isEmpty(value)) {
                    Gson gson = new Gson();
                    RealTimePositionRatioBean realTimePositionRatioBean = gson.fromJson(value, RealTimePositionRatioBean.class);
                    if (realTimePositionRatioBean != null && realTimePositionRatioBean.getData() != null) {
                        RealTimePositionRatioBean.DataDTO data = realTimePositionRatioBean.getData();
                        String time = data.getTime();
                        // Passes the server time through DateUtils2 with "yyyy-MM-dd HH:mm:ss" as
                        // both the input and output pattern.
                        binding.tvTime.setText(DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss",time,"yyyy-MM-dd HH:mm:ss"));
                        List<RealTimePositionRatioBean.DataDTO.ValuesDTO> valuesDTOList = data.getValues();
                        // Replaces every row with the new values instead of appending.
                        adapter.setNewData(valuesDTOList);
                    }

                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (progressDialog != null) progressDialog.stopProgressDialog();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_gan_tan:
                CommonWebViewActivity.startActivity(activity,"https://www.quotes.example/quote/illustrate");
                break;
            case R.id.tv_time:
                // 刷新
                if (progressDialog != null) progressDialog.startProgressDialog();
                getRealtimePositionRatio(quoteCode);
                break;
            default:
                break;
        }
    }
}
