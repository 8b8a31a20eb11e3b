/*
 * Shows one market instrument's live quote header and a paged list of its price alerts, letting
 * the user add, edit, toggle, and delete alerts singly or in bulk. The instrument arrives as the
 * "mark_bean" intent extra and supplies the key for both the socket subscription and the
 * alert-list requests. Live prices arrive as sticky MarketDataEvent posts and are written into
 * marketBean, which then redraws the header through changeTopText. The list is filled by
 * getQuotationWarnList, driven by pull-to-refresh, load-more, onResume and the retry listener,
 * with pageIndex shared between all of them. Selection state lives in checkedList and must stay in
 * step with the adapter data and the delete and select-all labels.
 */
package com.pellato.test.ui.tabs.marketFragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.MarketBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.Beans.QuotationRemindItemBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.view.CustomLinearLayoutLayoutManager;
import com.pellato.test.view.CustomPtrHeader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import unnamed.ApiRequests;
import unnamed.ReloadListener;
import unnamed.SocketRefreshEvent;
import unnamed.RequestManager;
import org.greenrobot.eventbus.Subscribe;
import unnamed.MarketDataEvent;
import unnamed.HeaderWrapperAdapter;
import unnamed.RxSubscriber;
import unnamed.LogHelper;
import unnamed.PrefsUtils;
import androidx.core.app.NotificationManagerCompat;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import unnamed.DensityUtil;
import com.chanven.lib.cptr.PtrDefaultHandler;
import androidx.core.content.ContextCompat;

/**
 * 行情提醒
 */
public class QuotationRemindActivity extends BaseActivity implements View.OnClickListener, ReloadListener {
    private TextView keyNameView;
    private TextView priceView;
    private TextView keyView;
    private TextView riseFallPriceView;
    private TextView riseFallPercentView;
    private TextView addRemindView;
    private PtrFrameLayout ptrLayout;
    private RecyclerView remindRecyclerView;
    private TextView manageView;
    private LinearLayout deleteCheckAllLayout;
    private LinearLayout checkAllLayout;
    private ImageView checkAllIcon;
    private TextView deleteRemindView;
    private TextView checkAllView;
    private TextView openPushView;
    private LinearLayout pushContainer;
    private View loadingView;

    /**
     * Next page to request. It is reset to 1 before every fresh load and advanced only after a
     * non-empty page has been appended, so load-more asks for the page after the last one that
     * returned rows.
     */
    private int pageIndex = 1;//请求数据页码
    /**
     * Accumulated rows across pages. The adapter receives this same list at construction and again
     * through setData after each non-empty page.
     */
    private ArrayList<QuotationRemindItemBean.DataBean.ResultBean> warnList;
    private QuotationRemindAdapter quotationAdapter;
    private HeaderWrapperAdapter wrapperAdapter;

    private MarketSingleConfigItemBean.DataBean.ResultBean marketBean;
    private String marketKey;//当前商品key
    private String marketName;//当前商品name
    private boolean isFirstResume = true;
    /**
     * Rows currently ticked in manage mode. Its size drives the "删除(n)" label, the delete button's
     * enabled state and the select-all comparison in isCheckedAll.
     */
    private ArrayList<QuotationRemindItemBean.DataBean.ResultBean> checkedList = new ArrayList();
    /**
     * The one-key list that scopes the socket subscription to this instrument. onResume re-applies
     * it because another screen may have replaced the application-wide socket list meanwhile.
     */
    private ArrayList<String> socketKeys;
    private View backView;
    private View closeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotation_remind);
        keyNameView = findViewById(R.id.tv_key_name);
        priceView = findViewById(R.id.tv_price);
        keyView = findViewById(R.id.tv_key);
        riseFallPriceView = findViewById(R.id.tv_rise_and_fall_price);
        riseFallPercentView = findViewById(R.id.tv_rise_and_fall_percent);
        addRemindView = findViewById(R.id.tv_add_remind);
        ptrLayout = findViewById(R.id.ptr_list);
        remindRecyclerView = findViewById(R.id.rv_remind);
        manageView = findViewById(R.id.tv_manager);
        deleteCheckAllLayout = findViewById(R.id.ll_delete_check_all);
        checkAllLayout = findViewById(R.id.ll_check_all);
        checkAllIcon = findViewById(R.id.iv_check_all);
        deleteRemindView = findViewById(R.id.tv_delete_remind);
        checkAllView = findViewById(R.id.tv_check_all);
        openPushView = findViewById(R.id.tv_open_push);
        pushContainer = findViewById(R.id.con_push);
        loadingView = findViewById(R.id.view_temp);
        backView = findViewById(R.id.personal_iv_back);
        closeView = findViewById(R.id.iv_close);
        // Registration happens before initData, so a sticky MarketDataEvent can be delivered at
        // once. The handler skips parsing while marketKey is still empty.
        EventBus.getDefault().register(this);
        initData();
        initEvent();
    }

    private void initData() {
        // With no extra, marketBean stays null. The header is then not drawn and
        // getQuotationWarnList returns without a request, so the list never loads.
        Serializable serializableExtra = getIntent().getSerializableExtra("mark_bean");
        if (serializableExtra != null) {
            marketBean = (MarketSingleConfigItemBean.DataBean.ResultBean) serializableExtra;
            marketKey = marketBean.getKey();
            marketName = marketBean.getName();
            // Replaces the application's socket key list with just this instrument's key and posts
            // SocketRefreshEvent to announce the change.
            if (marketBean != null && !TextUtils.isEmpty(marketBean.getKey())) {
                ArrayList<String> socketKeysTemp = new ArrayList<>();
                socketKeysTemp.add(marketBean.getKey());
                socketKeys = socketKeysTemp;
                FX168Application.getIntstance().setSocketList(socketKeysTemp);
                EventBus.getDefault().post(new SocketRefreshEvent());
            }
            changeTopText();
        }
        initErrorView();
        // The error views are inherited fields that initErrorView prepares. They must exist before
        // they are styled here, and before setErrorLayout or the refresh handler touch them.
        errorLayout.setBackgroundColor(Color.parseColor("#FF111720"));
        errorTextView.setTextColor(Color.parseColor("#FF2C323E"));
        errorTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) errorTextView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.setMargins(0, DensityUtil.dp2px(this, 10), 0, 0);
        }
        // Registers this activity as the retry callback, so reLoadInfo runs when the user asks to
        // retry from the error layout.
        setFailListener(this);

        CustomPtrHeader mPtrHeader = new CustomPtrHeader(this);
        mPtrHeader.setTopColor(Color.parseColor("#0d1219"), Color.parseColor("#3c434b"));
        ptrLayout.setHeaderView(mPtrHeader);
        ptrLayout.addPtrUIHandler(mPtrHeader);
        // Posting defers autoRefresh until after onCreate has returned. That auto-refresh runs
        // onRefreshBegin and gives the first page load, which is why onResume skips the first
        // resume.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh();
            }
        }, 100);
        remindRecyclerView.setLayoutManager(new CustomLinearLayoutLayoutManager(this));
        warnList = new ArrayList<>();
        // The adapter shares warnList by reference, so later changes to this list show in the
        // adapter's data.
        quotationAdapter = new QuotationRemindAdapter(this, warnList, marketName);
        quotationAdapter.setItemClickListener(new QuotationRemindAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(List<QuotationRemindItemBean.DataBean.ResultBean> results, int position) {
                if (results != null && position < results.size()) {
                    QuotationRemindItemBean.DataBean.ResultBean resultBean = results.get(position);
                    Intent intent = new Intent(QuotationRemindActivity.this, AddQuotationRemindActivity.class);
                    // Copies the instrument's decimal-digit setting onto the alert before passing
                    // it on, so the edit screen gets the instrument's precision together with the
                    // alert.
                    if (marketBean != null && !TextUtils.isEmpty(marketBean.getDecimalDigits())) {
                        resultBean.setDecimalDigits(marketBean.getDecimalDigits());
                    }
                    intent.putExtra("mark_bean", marketBean);
                    intent.putExtra("warn_bean", resultBean);
                    intent.putExtra("is_edit_remind", true);
                    startActivity(intent);
                }
            }

            @Override
            public void onCheckedChange(List<QuotationRemindItemBean.DataBean.ResultBean> results, int position, boolean isChecked) {
                // A check adds the row and an uncheck removes it. The select-all state is
                // recomputed only on a check; any uncheck simply clears it. Example: with 3 rows
                // and 2 already ticked, ticking the third makes the size 3, equal to the item
                // count, so the icon becomes selected and the label reads "取消全选".
                QuotationRemindItemBean.DataBean.ResultBean resultBean = results.get(position);
                if (isChecked) {
                    checkedList.add(resultBean);
                    deleteRemindView.setText("删除(" + checkedList.size() + ")");
                    if (isCheckedAll()) {
                        checkAllIcon.setImageResource(R.mipmap.check_box_selected);
                        checkAllView.setText("取消全选");
                    } else {
                        checkAllIcon.setImageResource(R.mipmap.check_box_unselected);
                    }
                } else {
                    checkAllIcon.setImageResource(R.mipmap.check_box_unselected);
                    checkedList.remove(resultBean);
                    deleteRemindView.setText("删除(" + checkedList.size() + ")");
                    checkAllView.setText("全选");
                }
                setEnableDeletedButton(checkedList.size() > 0);


            }

            @Override
            public void onToggleClick(List<QuotationRemindItemBean.DataBean.ResultBean> results, int position, boolean isOpen) {
                if (results != null && position < results.size()) {
                    QuotationRemindItemBean.DataBean.ResultBean resultBean = results.get(position);
                    // Sends the open or close request for this alert id. The server's message is
                    // shown as a toast, and the local list is not reloaded.
                    closeAndOpenQuotationWarn(resultBean.getId(), isOpen);
                }
            }

            @Override
            public void onDeleteClick(List<QuotationRemindItemBean.DataBean.ResultBean> results, int position, View item) {
                if (results != null && position < results.size()) {
                    QuotationRemindItemBean.DataBean.ResultBean resultBean = results.get(position);
                    LogHelper.debug("asdasaafasa", "删除：" + resultBean.getId());
                    // The delete request is fired and the row is removed locally at once, without
                    // waiting for the response. The row is also dropped from checkedList so the
                    // count label stays correct.
                    deleteQuotationWarn(resultBean.getId());
                    checkedList.remove(results.get(position));
                    deleteRemindView.setText("删除(" + checkedList.size() + ")");
                    quotationAdapter.getData().remove(results.get(position));
                    quotationAdapter.notifyItemRemoved(position);
                    // After the removal, rows below the removed one are rebound so that their
                    // stored positions shift up by one. Example: removing position 2 of 5 leaves 3
                    // rows and rebinds positions 2 through 4.
                    quotationAdapter.notifyItemRangeChanged(position, quotationAdapter.getData().size() - position);
                }
                if (isCheckedAll()) {
                    checkAllView.setText("取消全选");
                    checkAllIcon.setImageResource(R.mipmap.check_box_selected);
                } else {
                    checkAllView.setText("全选");
                    checkAllIcon.setImageResource(R.mipmap.check_box_unselected);
                }

                List<QuotationRemindItemBean.DataBean.ResultBean> data = quotationAdapter.getData();
                // An empty list after the removal switches to the no-data layout (code 1).
                if (data == null || quotationAdapter.getData().size() <= 0) {
                    setErrorLayout(1);
                }
                setEnableDeletedButton(checkedList.size() > 0);
            }

        });
        wrapperAdapter = new HeaderWrapperAdapter(quotationAdapter);
        remindRecyclerView.setAdapter(wrapperAdapter);
        ptrLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-to-refresh always restarts at page 1, so the success handler clears the
                // old rows before appending new ones.
                pageIndex = 1;
                if (errorLayout != null){
                    errorLayout.setVisibility(View.GONE);
                    loadingView.setVisibility(View.VISIBLE);
                }
                getQuotationWarnList();
            }
        });
        ptrLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Requests pageIndex as last advanced, with no reset, so new rows are appended
                // after the existing ones.
                getQuotationWarnList();
            }
        });
        remindRecyclerView.setAdapter(wrapperAdapter);
        ptrLayout.requestDisallowInterceptTouchEvent(false);

        // The prompt to enable push is shown only while notifications are disabled for the app.
        // onResume repeats this check because the user may return from system settings.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            pushContainer.setVisibility(View.VISIBLE);
        } else {
            pushContainer.setVisibility(View.GONE);
        }

    }



    /**
     * Joins the ids of the ticked rows with commas for the batch delete request, for example ids
     * 12, 15 and 20 give "12,15,20". An empty selection yields "", which the delete click treats
     * as nothing to do.
     */
    private String getCheckedDeleteId() {
        if (checkedList != null && checkedList.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            int size = checkedList.size();
            for (int i = 0; i < size; i++) {
                stringBuilder.append(checkedList.get(i).getId());
                if (i < size - 1) {
                    stringBuilder.append(",");
                }
            }
            return stringBuilder.toString();
        }
        return "";
    }

    private void initEvent() {
        addRemindView.setOnClickListener(this);
        manageView.setOnClickListener(this);
        checkAllLayout.setOnClickListener(this);
        deleteRemindView.setOnClickListener(this);
        openPushView.setOnClickListener(this);
        backView.setOnClickListener(this);
        closeView.setOnClickListener(this);
    }



    /**
     * True only when at least one row is ticked and the ticked count equals the adapter's item
     * count. An empty list therefore never counts as all selected.
     */
    private boolean isCheckedAll() {
        return checkedList.size() > 0 && quotationAdapter != null && checkedList.size() == quotationAdapter.getItemCount();
    }

    /**
     * Toggles manage mode, using the visibility of the delete/select-all bar as the flag. In
     * manage mode the add button is hidden and the adapter shows checkboxes. Leaving it does not
     * clear checkedList.
     */
    private void manager() {
        if (deleteCheckAllLayout.getVisibility() == View.VISIBLE) {
            manageView.setText("管理");
            deleteCheckAllLayout.setVisibility(View.GONE);
            addRemindView.setVisibility(View.VISIBLE);
            if (quotationAdapter != null) {
                quotationAdapter.setShowCheckView(false);
            }
        } else {
            manageView.setText("完成");
            deleteCheckAllLayout.setVisibility(View.VISIBLE);
            addRemindView.setVisibility(View.GONE);
            if (quotationAdapter != null) {
                quotationAdapter.setShowCheckView(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_remind:
                Intent intent = new Intent(this, AddQuotationRemindActivity.class);
                intent.putExtra("mark_bean", marketBean);
                intent.putExtra("is_edit_remind", false);
                startActivity(intent);
                break;
            case R.id.tv_delete_remind:
                String checkedDeleteId = getCheckedDeleteId();
                List<QuotationRemindItemBean.DataBean.ResultBean> data = quotationAdapter.getData();
                // Sends one batch delete for all ticked ids, then removes those rows locally and
                // resets the selection UI without waiting for the server.
                if (!TextUtils.isEmpty(checkedDeleteId) && quotationAdapter != null && data != null) {

                    LogHelper.debug("asdasaafasa", "删除：" + checkedDeleteId);
                    deleteManyQuotationWarn(checkedDeleteId);
                    data.removeAll(checkedList);
                    quotationAdapter.notifyDataSetChanged();
                    checkedList.clear();
                    deleteRemindView.setText("删除");
                    checkAllIcon.setImageResource(R.mipmap.check_box_unselected);
                    checkAllView.setText("全选");
                }
                // Once the list is empty, the no-data layout is shown. performClick on the manage
                // button makes manager() see the bar visible and leave manage mode.
                if (data == null || data.size() <= 0) {
                    setErrorLayout(1);
                    manageView.performClick();
                }
                setEnableDeletedButton(checkedList.size() > 0);
                break;
            case R.id.ll_check_all:
                // With no rows there is nothing to select, so the click is ignored before any
                // label changes.
                if (quotationAdapter == null || quotationAdapter.getData() == null || quotationAdapter.getData().size() <= 0) {
                    return;
                }
                if (isCheckedAll()) {
                    checkAllIcon.setImageResource(R.mipmap.check_box_unselected);
                    // The adapter receives checkedList itself, and the labels read its size after
                    // the call. Select-all therefore relies on the adapter filling or emptying
                    // that list.
                    quotationAdapter.setAllChecked(false, checkedList);
                    deleteRemindView.setText("删除(" + checkedList.size() + ")");
                    checkAllView.setText("全选");
                } else {
                    checkAllIcon.setImageResource(R.mipmap.check_box_selected);
                    quotationAdapter.setAllChecked(true, checkedList);
                    deleteRemindView.setText("删除(" + checkedList.size() + ")");
                    checkAllView.setText("取消全选");
                }
                setEnableDeletedButton(checkedList.size() > 0);
                LogHelper.debug("asdasaafasa", "checkedPositionList：" + checkedList.toString());
                break;
            case R.id.tv_manager:
                manager();
                break;
            case R.id.tv_open_push:
                openSystemNotificationSetting();
                break;
            case R.id.iv_close:
                pushContainer.setVisibility(View.GONE);
                break;
            case R.id.personal_iv_back:
                finish();
                break;
            default:
                break;
        }

    }

    private void openSystemNotificationSetting() {
        try {
            // Android O and later take the package through Settings.EXTRA_APP_PACKAGE. Earlier
            // versions use the "app_package" and "app_uid" extras instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, getApplicationInfo().uid);
                startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
                startActivity(intent);

            }
        } catch (Exception e) {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intent);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.ASYNC delivers the event on a background thread, so JSON parsing happens off the
     * main thread and view updates are handed to runOnUiThread. Sticky delivery replays the last
     * posted market event when the activity registers.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC, sticky = true)
    public void onEventMainThread(MarketDataEvent event) {
        LogHelper.error("marketConet", QuotationRemindActivity.class.getSimpleName());
        // The payload is a JSON object keyed by instrument key. Only the entry under marketKey is
        // read. A missing entry gives an empty string, which Gson parses to null, so nothing
        // changes.
        String result = event.getReslut();
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (!TextUtils.isEmpty(marketKey)) {
                    String contentObj = jsonObject.optString(marketKey);
                    Gson gson = new Gson();
                    MarketBean marketInfo = gson.fromJson(contentObj, MarketBean.class);
                    if (marketInfo != null) {
                        LogHelper.error("marketConet", "key==" + marketKey +
                                "     date==" + marketInfo.date + "    price=" + marketInfo.tradePrice);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only a quote that carries a date is applied. When no bean came
                                // in the intent, a fresh bean is created, but it still has no key
                                // or name to show.
                                if (!TextUtils.isEmpty(marketInfo.date)) {
                                    if (marketBean == null) {
                                        marketBean = new MarketSingleConfigItemBean.DataBean.ResultBean();
                                    }
                                    marketBean.setDate(marketInfo.date);
                                    marketBean.setTradePrice(marketInfo.tradePrice);
                                    marketBean.setRange(marketInfo.range);
                                    marketBean.setRangePercent(marketInfo.rangePercent);
                                    changeTopText();
                                }
                            }
                        });
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Each header field is written only when non-empty, so a partial quote keeps earlier values on
     * screen. The price, change and change-percent views are all colored by the sign of range.
     */
    public void changeTopText() {
        if (marketBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(marketBean.getName())) {
            keyNameView.setText(marketBean.getName());
        }
        if (!TextUtils.isEmpty(marketBean.getKey())) {
            keyView.setText(marketBean.getKey());
        }
        if (!TextUtils.isEmpty(marketBean.getTradePrice())) {
            priceView.setText(marketBean.getTradePrice());
            // Passing "" as the text only recolors the price view and keeps the price string just
            // set.
            switchColorAndSetText(priceView, marketBean.getRange(), "");
        }
        if (!TextUtils.isEmpty(marketBean.getRange())) {
            switchColorAndSetText(riseFallPriceView, marketBean.getRange(), marketBean.getRange());
        }
        if (!TextUtils.isEmpty(marketBean.getRangePercent())) {
            switchColorAndSetText(riseFallPercentView, marketBean.getRange(), marketBean.getRangePercent());
        }
    }

    /**
     * Colors a view by the sign of range and optionally sets its text. With the color preference
     * at its default of true, a rise is red and a fall is green; false swaps them. Example: range
     * "1.25" with text "0.8%" shows red "+0.8%", while range "-0.3" with text "-0.3" shows green
     * "-0.3" unchanged.
     */
    public void switchColorAndSetText(TextView textView, String range, String rangePercentTop) {
        try {
            // A null, empty or non-numeric range makes the BigDecimal constructor throw, and the
            // catch then shows the text in the neutral color.
            BigDecimal tempValue = new BigDecimal(range);
            double rangeTop = tempValue.doubleValue();
            if (rangeTop > 0) {
                boolean automaticRed = PrefsUtils.getBooleanData(this, "FX168_quotation_color", true);
                if (automaticRed) {
                    textView.setTextColor(ContextCompat.getColor(QuotationRemindActivity.this, R.color.market_item_red_bg));
                } else {
                    textView.setTextColor(ContextCompat.getColor(QuotationRemindActivity.this, R.color.market_item_green_bg));
                }
                if (!TextUtils.isEmpty(rangePercentTop)) {
                    // A "+" is prefixed only for positive changes, and only when the text lacks
                    // one. Negative values keep their own sign.
                    if (rangePercentTop.startsWith("+")) {
                        textView.setText(rangePercentTop);
                    } else {
                        textView.setText("+" + rangePercentTop);
                    }
                }
            } else if (rangeTop == 0) {
                textView.setTextColor(ContextCompat.getColor(QuotationRemindActivity.this, R.color.market_top_value));
                if (!TextUtils.isEmpty(rangePercentTop)) {
                    textView.setText(rangePercentTop);
                }
            } else if (rangeTop < 0) {
                boolean automaticRed = PrefsUtils.getBooleanData(this, "FX168_quotation_color", true);
                if (!automaticRed) {
                    textView.setTextColor(ContextCompat.getColor(QuotationRemindActivity.this, R.color.market_item_red_bg));
                } else {
                    textView.setTextColor(ContextCompat.getColor(QuotationRemindActivity.this, R.color.market_item_green_bg));
                }
                if (!TextUtils.isEmpty(rangePercentTop)) {
                    textView.setText(rangePercentTop);
                }
            }
        } catch (Exception e) {
            textView.setTextColor(getResources().getColor(R.color.color_333333));
            if (!TextUtils.isEmpty(rangePercentTop)) {
                textView.setText(rangePercentTop);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The first resume is skipped because the delayed autoRefresh from initData already loads
        // page 1. Later resumes, such as returning from the add or edit screen, re-apply the
        // socket key and reload from page 1 to pick up changes.
        if (!isFirstResume) {
            if (socketKeys != null) {
                FX168Application.getIntstance().setSocketList(socketKeys);
                EventBus.getDefault().post(new SocketRefreshEvent());
            }
            pageIndex = 1;
            if (errorLayout != null) {
                errorLayout.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
            }
            getQuotationWarnList();
        }
        isFirstResume = false;
        if (pushContainer != null) {
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                pushContainer.setVisibility(View.VISIBLE);
            } else {
                pushContainer.setVisibility(View.GONE);
            }
        }
    }

    private void setEnableDeletedButton(boolean b) {
        deleteRemindView.setEnabled(b);
        deleteRemindView.setClickable(b);
        // The enabled and disabled states use the same color, with a full alpha channel for
        // enabled and a lower alpha for disabled.
        deleteRemindView.setTextColor(Color.parseColor(b ? "#FFE93030" : "#80E93030"));
    }

    /**
     * 获取提醒列表
     */
    private void getQuotationWarnList() {
        // Without an instrument key no request is made. No completion callback then runs, so the
        // refresh header is not completed here.
        if (marketBean == null || TextUtils.isEmpty(marketBean.getKey())) {
            return;
        }
        final String key = marketBean.getKey();
        rx.Observable<String> observable = ApiRequests.getQuotationWarnList(key, pageIndex);
        RequestManager.getInstance().doSubscribe6(observable, new RxSubscriber<String>(false, QuotationRemindActivity.this) {

            @Override
            protected void onFinish() {
                if (ptrLayout != null) {
                    ptrLayout.refreshComplete();
                    if (ptrLayout.isLoadMoreEnable()) {
                        ptrLayout.loadMoreComplete(true);
                    }
                }
                // pageIndex still at 1 means no non-empty page has been appended since the last
                // reset. In that case the finish callback shows the network-error layout (code 0).
                if (pageIndex == 1) {
                    setErrorLayout(0);
                }
            }

            @Override
            protected void _onNext(String str) {
                try {
                    if (ptrLayout != null) {
                        ptrLayout.refreshComplete();
                    }
                    JSONObject jsonObject = new JSONObject(str);
                    // The list response is checked through a string "code" field equal to "0", and
                    // the rows are a JSON array under data.list. A missing "code" throws
                    // JSONException and lands in the catch.
                    String code = jsonObject.getString("code");
                    if ("0".equals(code)) {
                        JSONObject dataJSONObject = jsonObject.optJSONObject("data");
                        if (dataJSONObject != null) {
                            String list = dataJSONObject.optString("list");
                            Gson gson = new Gson();
                            // This local list shadows the field of the same name. The field is
                            // therefore always reached through QuotationRemindActivity.this.
                            List<QuotationRemindItemBean.DataBean.ResultBean> warnList = gson.fromJson(list, new TypeToken<List<QuotationRemindItemBean.DataBean.ResultBean>>() {
                            }.getType());
                            if (QuotationRemindActivity.this.warnList == null) {
                                QuotationRemindActivity.this.warnList = new ArrayList<>();
                            }
                            if (pageIndex == 1) {//如果请求是第一页，则清空数据列表
                                QuotationRemindActivity.this.warnList.clear();
                            }
                            // A non-empty page advances pageIndex, appends its rows, hands the
                            // full list to the adapter, and clears any selection, since the rows
                            // may have changed.
                            if (warnList != null && warnList.size() > 0) {//warnList有数据的情况
                                pageIndex++;
                                QuotationRemindActivity.this.warnList.addAll(warnList);
                                QuotationRemindActivity.this.quotationAdapter.setData(QuotationRemindActivity.this.warnList);
                                checkAllIcon.setImageResource(R.mipmap.check_box_unselected);
                                checkAllView.setText("全选");
                                checkedList.clear();
                                setEnableDeletedButton(checkedList.size() > 0);
                                deleteRemindView.setText("删除(" + checkedList.size() + ")");
                            } else {//warnList没有数据的情况下
                                if (ptrLayout != null) {
                                    ptrLayout.setLoadMoreEnable(true);
                                    // An empty page marks load-more as having no further data. It
                                    // shows the empty layout only on page 1; on later pages the
                                    // rows already loaded stay on screen.
                                    ptrLayout.loadMoreComplete(false);
                                }
                                if (pageIndex == 1) {
                                    setErrorLayout(1);
                                }
                            }
                        } else {
                            if (ptrLayout != null) {
                                ptrLayout.setLoadMoreEnable(true);
                                ptrLayout.loadMoreComplete(false);
                            }
                            if (pageIndex == 1) {
                                setErrorLayout(1);
                            }
                        }
                    } else {
                        // A non-zero code is treated as a failure rather than as empty data, so
                        // load-more stays available and page 1 shows the network-error layout.
                        if (ptrLayout != null) {
                            ptrLayout.setLoadMoreEnable(true);
                            ptrLayout.loadMoreComplete(true);
                        }
                        if (pageIndex == 1) {
                            setErrorLayout(0);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (ptrLayout != null) {
                        ptrLayout.setLoadMoreEnable(true);
                        ptrLayout.loadMoreComplete(true);
                    }
                    if (pageIndex == 1) {
                        setErrorLayout(0);
                    }
                }
            }
        });

    }

    /**
     * 打开或关闭提醒
     */
    private void closeAndOpenQuotationWarn(String id, boolean isOpen) {
        // The same callback handles both directions, and isOpen chooses between the open and close
        // endpoints. This response is checked through an integer "status" field rather than the
        // list's "code" string.
        rx.Observable<String> observable = isOpen ? ApiRequests.openQuotationWarn(id) : ApiRequests.closeQuotationWarn(id);
        RequestManager.getInstance().doSubscribe2(observable, new RxSubscriber<String>(false, QuotationRemindActivity.this) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int status = object.getInt("status");
                    if (status == 0) {
                        String data = object.optString("data");
                        if (!TextUtils.isEmpty(data)) {
                            showToast(data);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 删除某条提醒
     */
    private void deleteQuotationWarn(String id) {
        // Fired by the swipe delete after the row is already gone locally. On status 0 it only
        // shows the server's message.
        rx.Observable<String> observable = ApiRequests.deleteQuotationWarn(id);
        RequestManager.getInstance().doSubscribe2(observable, new RxSubscriber<String>(false, QuotationRemindActivity.this) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int status = object.getInt("status");
                    if (status == 0) {
                        String data = object.optString("data");
                        if (!TextUtils.isEmpty(data) && quotationAdapter != null) {
                            showToast(data);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 删除多条提醒
     */
    private void deleteManyQuotationWarn(String ids) {
        // Sends the comma-joined ids from getCheckedDeleteId to the same delete endpoint used for
        // single deletes. On success it removes whatever is in checkedList at response time and
        // resets the selection labels.
        rx.Observable<String> observable = ApiRequests.deleteQuotationWarn(ids);
        RequestManager.getInstance().doSubscribe2(observable, new RxSubscriber<String>(false, QuotationRemindActivity.this) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int status = object.getInt("status");
                    if (status == 0) {
                        String data = object.optString("data");
                        if (!TextUtils.isEmpty(data) && quotationAdapter != null) {
                            showToast(data);
                            quotationAdapter.getData().removeAll(checkedList);
                            quotationAdapter.notifyDataSetChanged();
                            checkedList.clear();
                            deleteRemindView.setText("删除");
                            checkAllIcon.setImageResource(R.mipmap.check_box_unselected);
                            checkAllView.setText("全选");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void reLoadInfo() {
        pageIndex = 1;
        getQuotationWarnList();
    }

    /**
     * Code 1 shows the no-data image and text, and any other code shows the network-error pair.
     * Either way the loading view is hidden and the error layout is shown.
     */
    private void setErrorLayout(int errorCode) {
        if (errorLayout != null) {
            errorLayout.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            if (errorImage != null && errorTextView != null) {
                if (errorCode == 1) {
                    errorImage.setImageResource(R.mipmap.empty_no_data);
                    errorTextView.setText(getResources().getString(R.string.tv_none_data_tip));
                } else {
                    errorImage.setImageResource(R.mipmap.error_net_night);
                    errorTextView.setText(getResources().getString(R.string.tv_internet_error_try_again));
                }
            }
        }
    }

}
