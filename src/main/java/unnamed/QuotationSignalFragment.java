/*
 * Shows a paged list of signals for one quotation code, filtered by time frame, plus a summary of
 * the remind settings. Loads from arguments, a filter change, an EventBus refresh and refreshData
 * reset the lastTime cursor to empty so the response replaces the list, while load-more and
 * reLoadInfo continue from the current cursor and append. Responses are dropped if the filter or
 * cursor changed while they were in flight. Live signals arriving over EventBus are inserted at
 * the top when their code and time frame match.
 */
package unnamed;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.QuotationSignalBean;
import com.pellato.test.Beans.QuotationSignalSettingBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.marketFragment.signal.SignalRemindActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.webview.CommonWebViewActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class QuotationSignalFragment extends BaseFragment2 implements RadioGroup.OnCheckedChangeListener, ReloadListener, View.OnClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView; network callbacks check it because a
     * response can arrive after the view is gone.
     */
    private SignalBinding binding;
    private SignalAdapter adapter;

    private String quotationCode = "";
    private String quotationName = "";
    /**
     * Sent with each list request and matched against live signals; empty means every time frame.
     */
    private String dimFilter = "";
    /**
     * Paging cursor: empty or null asks for the first page, whose result replaces the list;
     * otherwise it holds the time of the last loaded item and the next page is appended. It starts
     * null and stays so until a load path sets it.
     */
    private String lastTime;


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SignalBinding.inflate(inflater, container, false);
        // Registered here and unregistered in onDestroyView, so both subscriber methods receive
        // events only while the view exists; each takes HashMap<String, String>, so every posted
        // map reaches both.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only load-more is enabled; there is no pull-to-refresh.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getQuotationSignalDataList();
            }
        });
        // 替换view
        initErrorView(binding.getRoot());
        // Passes this fragment as the reload listener, whose reLoadInfo refetches settings and
        // list.
        setFailListener(this);

        binding.contentList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new SignalAdapter();
        binding.contentList.setAdapter(adapter);
        // Without arguments the code stays empty and nothing loads until refreshData or a refresh
        // event.
        Bundle arguments = getArguments();
        if (arguments != null) {
            quotationCode = arguments.getString("quoteCode");
            quotationName = arguments.getString("quotationName");
            lastTime = "";
            getQuotationSignalSetting();
            getQuotationSignalDataList();
        }
        binding.filterGroup.setOnCheckedChangeListener(this);
        binding.remindQuestionIcon.setOnClickListener(this);
        binding.setRemindText.setOnClickListener(this);
    }

    @Override
    public void reLoadInfo() {
        // lastTime is not reset here, so the list request continues from the current cursor and
        // appends.
        getQuotationSignalSetting();
        getQuotationSignalDataList();
    }


    class SignalAdapter extends BaseQuickAdapter<QuotationSignalBean.DataDTO, BaseViewHolder> {

        public SignalAdapter() {
            super(R.layout.item_quotation_signal_black);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, QuotationSignalBean.DataDTO item) {
            // Content is wrapped in a span before Html.fromHtml; the time goes through DateUtils2
            // with the same pattern as input and output.
            helper
                    .setText(R.id.tv_content, Html.fromHtml("<span style=\"font-size: 18px;color: #F0F0F0;\">" + HtmlUtils.delHTMLLastTagP(item.getContent()) + "</span>"))
                    .setText(R.id.tv_time, DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss", item.getTime(), "yyyy-MM-dd HH:mm:ss"));

        }
    }

    /**
     * Starts the progress dialog and requests one page for the current code, filter and cursor;
     * the response either replaces or extends the list and moves the cursor.
     */
    private void getQuotationSignalDataList() {
        if (progressDialog != null) {
            progressDialog.startProgressDialog();
        }
        // Snapshots of the filter and cursor this request was sent with, checked in _onNext to
        // spot outdated responses.
        final String requestFilter = dimFilter;
        final String requestTime = lastTime;
        RequestManager
                .getInstance().doSubscribe6(ApiRequests.getQuotationSignalDataList(quotationCode, dimFilter, lastTime),
                        new RxSubscriber<String>(false, activity, false) {
                            @Override
                            protected void onFinish() {
                                // Same teardown as onCompleted: stop the dialog and end both
                                // indicators, guarded against a destroyed view.
                                if (progressDialog != null) {
                                    progressDialog.stopProgressDialog();
                                }

                                if (binding != null && binding.refreshLayout != null) {
                                    binding.refreshLayout.finishRefresh();
                                    binding.refreshLayout.finishLoadMore();
                                }

                            }

                            @Override
                            protected void _onNext(String s) {
                                Logger3.dTag("getQuotationSignalDataList", s);
                                // Drops responses for an old request: if the filter switches from
                                // "0" to "1" while a page loads, requestFilter "0" no longer
                                // matches and the list is untouched; likewise a second load-more
                                // sent with the same cursor is dropped once the first has advanced
                                // lastTime.
                                if (binding == null || !TextUtils.equals(requestFilter, dimFilter) || !TextUtils.equals(requestTime, lastTime)) {
                                    return;
                                }
                                if (!TextUtils.isEmpty(s)) {
                                    QuotationSignalBean quotationSignalBean = new Gson().fromJson(s, QuotationSignalBean.class);
                                    if (quotationSignalBean != null && quotationSignalBean.getData()!=null) {
                                        List<QuotationSignalBean.DataDTO> data = quotationSignalBean.getData();
                                        binding.contentList.setVisibility(View.VISIBLE);
                                        showSuperNormalView();
                                        // Empty cursor means this was a first-page request, so the
                                        // data replaces the list instead of being appended.
                                        if (TextUtils.isEmpty(lastTime)) {
                                            adapter.setNewData(data);
                                        } else {
                                            adapter.addData(data);
                                        }
                                        // The cursor becomes the last item's time; an empty page
                                        // leaves it unchanged, so the next load-more repeats the
                                        // same request.
                                        if (data != null && data.size()>0) {
                                            lastTime = data.get(data.size() - 1).getTime();
                                        }
                                        // Shows the empty view only when the adapter is empty
                                        // after the update, such as a first page with no items.
                                        if (adapter.getItemCount() == 0) {
                                            showSuperEmptyView();
                                        }
                                    } else {
                                        // A null parsed bean or null data hides the list and shows
                                        // the error view, as does an empty body below.
                                        binding.contentList.setVisibility(View.GONE);
                                        showErrorView3();
                                    }
                                } else {
                                    binding.contentList.setVisibility(View.GONE);
                                    showErrorView3();
                                }
                            }


                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                if (progressDialog != null) {
                                    progressDialog.stopProgressDialog();
                                }

                                if (binding != null && binding.refreshLayout != null) {
                                    binding.refreshLayout.finishRefresh();
                                    binding.refreshLayout.finishLoadMore();
                                }

                            }
                        });
    }

    /**
     * Fetches the remind settings for the current code and builds the remind tip from three flags,
     * each on when it equals "1".
     */
    private void getQuotationSignalSetting() {
        RequestManager
                .getInstance().doSubscribe6(ApiRequests.getQuotationSignalSetting(quotationCode),
                        new RxSubscriber<String>(false, activity, false) {
                            @Override
                            protected void onFinish() {
                            }

                            @Override
                            protected void _onNext(String s) {
                                Logger3.dTag("getQuotationSignalSetting", s);
                                if (binding == null) {
                                    return;
                                }
                                if (!TextUtils.isEmpty(s)) {
                                    QuotationSignalSettingBean quotationSignalSettingBean = new Gson().fromJson(s, QuotationSignalSettingBean.class);
                                    if (quotationSignalSettingBean != null && quotationSignalSettingBean.getData() != null) {
                                        QuotationSignalSettingBean.DataDTO data = quotationSignalSettingBean.getData();
                                        String notifyApp = data.getNotifyApp();
                                        String notifyEmail = data.getNotifyEmail();
                                        String notifyWechat = data.getNotifyWechat();
                                        // Counts whether a flag has been written yet: the first
                                        // enabled flag adds its full string, later ones add "/"
                                        // and a short name. With notifyApp and notifyWechat on,
                                        // the tip is setted_app_push + "/" + tv_wechat_name_tip;
                                        // with only notifyEmail and notifyWechat,
                                        // setted_email_push + "/" + tv_wechat_name_tip.
                                        int seletcConfigNubber = 0;
                                        StringBuilder stringBuilder = new StringBuilder();
                                        if (TextUtils.equals(notifyApp, "1")) {
                                            seletcConfigNubber++;
                                            stringBuilder.append(getString(R.string.setted_app_push));
                                        }

                                        if (TextUtils.equals(notifyEmail, "1")) {
                                            if (seletcConfigNubber == 0) {
                                                seletcConfigNubber++;
                                                stringBuilder.append(getString(R.string.setted_email_push));
                                            } else {
                                                stringBuilder.append("/");
                                                stringBuilder.append(getString(R.string.tv_email));
                                            }

                                        }

                                        if (TextUtils.equals(notifyWechat, "1")) {
                                            if (seletcConfigNubber == 0) {
                                                stringBuilder.append(getString(R.string.setted_wxchat_push));
                                            } else {
                                                stringBuilder.append("/");
                                                stringBuilder.append(getString(R.string.tv_wechat_name_tip));
                                            }
                                        }

                                        // With no flag on the builder is empty and the previous
                                        // tip text stays as it was.
                                        if (!TextUtils.isEmpty(stringBuilder.toString())) {
                                            binding.remindTip.setText(stringBuilder.toString());// 设置时的tips
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                            }
                        });
    }

    /**
     * Only maps with refresh_key "refresh_signal" switch the code and reload from the first page;
     * the filter is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(HashMap<String, String> map) {
        if (map != null) {
            String refresh_signal = map.get("refresh_key");
            if (TextUtils.equals(refresh_signal, "refresh_signal")) {
                quotationCode = map.get("quotationCode");
                lastTime = "";
                getQuotationSignalSetting(); // 找到信号配置
                getQuotationSignalDataList(); // 然后拿到信号列表
            }
        }
    }

    @Override
    public void onResume() {
        // Settings are refetched on every resume, so the tip is reread, for instance after
        // returning from SignalRemindActivity.
        super.onResume();
        getQuotationSignalSetting();// 进入执行
    }

    /**
     * The second argument is stored as quotationName, read in onViewCreated and passed on to
     * SignalRemindActivity.
     */
    public static QuotationSignalFragment newInstance(String quoteCode, String signalTips) {
        QuotationSignalFragment quotationSignalFragment = new QuotationSignalFragment();
        Bundle bundle = new Bundle();
        bundle.putString("quotationName", signalTips);
        bundle.putString("quoteCode", quoteCode);
        quotationSignalFragment.setArguments(bundle);
        return quotationSignalFragment;
    }

    /**
     * Each known option sets the filter, resets the cursor and loads the first page; unknown ids
     * change nothing.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_all) {// 全部
            dimFilter = "";// 行情不同的信号类型，空取全部，0->1小时，1->4小时，2->日线//
            lastTime="";
            getQuotationSignalDataList();
        } else if (checkedId == R.id.rb_1_hours) {// 1小时
            dimFilter = "0";// 行情不同的信号类型，空取全部，0->1小时，1->4小时，2->日线//
            lastTime="";
            getQuotationSignalDataList();
        } else if (checkedId == R.id.rb_4_hours) {// 4小时
            dimFilter = "1";// 0->1小时，1->4小时，2->日线//
            lastTime="";
            getQuotationSignalDataList();
        } else if (checkedId == R.id.rb_day_line) {// 日线
            dimFilter = "2";// 行情不同的信号类型，空取全部，0->1小时，1->4小时，2->日线//
            lastTime="";
            getQuotationSignalDataList();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_remind_question) {
            // 信号提醒是什么？
            CommonWebViewActivity.startActivity(activity, "https://www.signal-portal.example/quote/signalRemindIllustrate");
        } else if (id == R.id.tv_set_remind) {
            // 需要先登录
            SharedPreferences preferences = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
            // Login state comes from the "islogin" flag in the UserIsLogin preferences, defaulting
            // to false, so without it the login screen opens instead.
            boolean islogin = preferences.getBoolean("islogin", false);
            if (islogin) {
                Intent intent = new Intent(activity, SignalRemindActivity.class);
                intent.putExtra("quotation_name_intent_key", quotationName);
                intent.putExtra("quotation_code_intent_key", quotationCode);
                startActivity(intent);
            } else {
                Intent intent = new Intent(activity, PersonalLoginActivity.class);
                activity.startActivity(intent);
            }
        }
    }


    /**
     * Handles live signals under QUOTATION_SIGNAL_SOCKET: a signal is inserted at the top only if
     * its code is non-empty and equals the current code, and its dim matches the filter or the
     * filter is empty. Maps without the key give null and are skipped. The cursor is not touched,
     * since it tracks the last loaded item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(HashMap<String, String> stringStringMap) {
        String socketJson = stringStringMap.get("QUOTATION_SIGNAL_SOCKET");
        if(adapter!=null) {
            if (!TextUtils.isEmpty(socketJson)) {
                QuotationSignalBean.DataDTO quotationSignalBean = new Gson().fromJson(socketJson, QuotationSignalBean.DataDTO.class);
                if (!TextUtils.isEmpty(quotationSignalBean.getQuoteCode())) {// 判断是否是一个 商品
                    if (TextUtils.equals(quotationSignalBean.getQuoteCode(), quotationCode)) {
                        if (TextUtils.isEmpty(dimFilter) || TextUtils.equals(quotationSignalBean.getDim(), dimFilter)) {
                            adapter.addData(0, quotationSignalBean);
                        }
                    }
                }
            }
        }
    }

    /**
     * Switches code and host activity and reloads from the first page; the current filter is kept.
     */
    public void refreshData(String quotationCode,AppCompatActivity appCompatActivity) {
        this.quotationCode = quotationCode;
        this.activity=appCompatActivity;
        lastTime = "";
        getQuotationSignalSetting(); // 找到信号配置
        getQuotationSignalDataList(); // 然后拿到信号列表
    }
}
