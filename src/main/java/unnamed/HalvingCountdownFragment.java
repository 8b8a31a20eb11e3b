/*
 * Screen that fetches halving countdown JSON, fills block and reward labels from it, and runs a
 * per-second countdown to the halving time; below that it shows a fixed three-item intro list.
 * onCreateView inflates the binding and wires both pull-to-refresh and the error view's retry to
 * reLoadInfo. onViewCreated then starts the request and fills the list. Every refresh repeats
 * getHalvingCountdown, and its subscriber stops the progress dialog and ends the refresh state
 * when it is done.
 */
package unnamed;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.HalvingCountdownBean;
import com.pellato.test.Beans.QuotationSignalBean;
import com.pellato.test.R;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class HalvingCountdownFragment extends BaseFragment2 implements ReloadListener {
    /**
     * Assigned in onCreateView; the request callbacks, initRv and the countdown listener all read
     * it, so they need the view to exist.
     */
    private HalvingCountdownBinding binding;
    private void getHalvingCountdown() {
        // Both onFinish and onCompleted stop the dialog and end refresh and load-more, so the
        // spinner stops whichever of the two the subscriber runs.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getHalvingCountdown(), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
                binding.root.finishRefresh();
                binding.root.finishLoadMore();
            }

            @Override
            protected void _onNext(String json) {
                progressDialog.stopProgressDialog();
                Logger3.dTag("getHalvingCountdown", "json：" + json);
                // An empty body, or a bean with no data, leaves every label and the countdown as
                // they were.
                if (!TextUtils.isEmpty(json)) {
                    HalvingCountdownBean bean = new Gson().fromJson(json, HalvingCountdownBean.class);
                    if (bean != null && bean.getData() != null) {
                        HalvingCountdownBean.DataDTO data = bean.getData();
                        binding.tvEstimatedTime.setText(getString(R.string.estimated_time) + DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss", data.getHalfTime(),
                                "yyyy-MM-dd"));
                        binding.tvCurrentBlock.setText(data.getLatestBlock());
                        binding.tvHalvingBlock.setText(data.getHalfBlock());
                        // Passes the halving block first and the latest block second, both as the
                        // strings from the response.
                        binding.tvRemainBlock.setText(NumberUtils.subtract(data.getHalfBlock(), data.getLatestBlock()));
                        binding.tvCurrentBlockReward.setText(data.getRewards());
                        binding.tvHalvingBlockReward.setText(data.getAfterRewards());
                        binding.tvUpdateTime.setText(getString(R.string.update_time_colon_tip) + data.getUpdateTime());
                        // This parser reads halfTime, first converted to the device's time zone
                        // the same way as the label, in the device's default time zone and locale.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            // Milliseconds left until halfTime: the parsed local time minus now,
                            // so a halfTime one day ahead gives about 86,400,000.
                            long countdownEndTime = sdf.parse(DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss", data.getHalfTime(),
                                    "yyyy-MM-dd HH:mm:ss")).getTime() - System.currentTimeMillis();
                            // A time that is now or already past gives zero or less, so no
                            // listener is set and the countdown is not started.
                            if (countdownEndTime > 0) {
                                // Fires every 1000 ms and splits the remaining milliseconds into
                                // the day, hour, minute and second labels instead of using the
                                // view's own display.
                                binding.countdownView.setOnCountdownIntervalListener(1000, new CountdownView.OnCountdownIntervalListener() {
                                    @Override
                                    public void onInterval(CountdownView cv, long remainTime) {
                                        Logger3.dTag("alsndoansd", remainTime + "");
                                        // Example: remainTime 90,061,000 gives 1 day, then the
                                        // remainder 3,661,000 gives 1 hour, and 61,000 gives 1
                                        // minute and 1 second. The constant 86,400,000 still fits
                                        // in an int.
                                        int days = (int) (remainTime / (1000 * 60 * 60 * 24));
                                        int hours = (int) ((remainTime % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60));
                                        int minutes = (int) ((remainTime % (1000 * 60 * 60)) / (1000 * 60));
                                        int seconds = (int) ((remainTime % (1000 * 60)) / 1000);
                                        binding.tvDay.setText(days + "");
                                        binding.tvHour.setText(hours + "");
                                        binding.tvMinutes.setText(minutes + "");
                                        binding.tvSeconds.setText(seconds + "");
                                    }
                                });
                                // Counts down a duration, not a target time, which is why the end
                                // time was turned into milliseconds remaining.
                                binding.countdownView.start(countdownEndTime);
                            }

                        } catch (ParseException e) {
                            // Rethrown unchecked, so a halfTime that doesn't parse makes the
                            // exception leave _onNext instead of being ignored.
                            throw new RuntimeException(e);
                        }
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                progressDialog.stopProgressDialog();
                binding.root.finishRefresh();
                binding.root.finishLoadMore();
            }
        }, "getHalvingCountdown");
    }

    /**
     * Builds the list locally from string resources and fixed date strings; it does not depend on
     * the network response.
     */
    private void initRv() {
        binding.rvContent.setLayoutManager(new LinearLayoutManager(activity));
        HalvingIntroAdapter adapter = new HalvingIntroAdapter();
        binding.rvContent.setAdapter(adapter);
        List<QuotationSignalBean.DataDTO> list = new ArrayList<>();
        list.add(new QuotationSignalBean.DataDTO(getString(R.string.halving_countdown_intro_1), "2012年11月28日"));
        list.add(new QuotationSignalBean.DataDTO(getString(R.string.halving_countdown_intro_2), "2016年7月9日"));
        list.add(new QuotationSignalBean.DataDTO(getString(R.string.halving_countdown_intro_3), "2020年5月11日"));
        adapter.setNewData(list);
    }

    public static HalvingCountdownFragment newInstance() {
        HalvingCountdownFragment fragment = new HalvingCountdownFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent. The root is the refresh layout, set up for pull-to-refresh
        // only, with load-more disabled.
        binding = HalvingCountdownBinding.inflate(inflater);
        initErrorView(binding.getRoot());
        // Hands this fragment to the base class as the listener, so a retry from the error view
        // calls reLoadInfo.
        setFailListener(this);
        binding.root.setEnableRefresh(true);
        binding.root.setEnableLoadMore(false);
        binding.root.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reLoadInfo();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request runs before the list is filled; both need only the binding created in
        // onCreateView.
        getHalvingCountdown();
        initRv();
    }

    @Override
    public void reLoadInfo() {
        getHalvingCountdown();
    }

    /**
     * Shows each intro item in item_quotation_signal: its content text, and its time passed
     * through DateUtils2 with a full date-time pattern.
     */
    public static class HalvingIntroAdapter extends BaseQuickAdapter<QuotationSignalBean.DataDTO, BaseViewHolder> {
        public HalvingIntroAdapter() {
            super(R.layout.item_quotation_signal);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, QuotationSignalBean.DataDTO item) {
            helper.setText(R.id.tv_content, item.getContent()).setText(R.id.tv_time, DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss", item.getTime(),
                    "yyyy-MM-dd HH:mm:ss"));
        }
    }
}
