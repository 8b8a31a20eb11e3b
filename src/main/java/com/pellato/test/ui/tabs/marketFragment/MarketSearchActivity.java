/*
 * Searches market quotations by keyword and shows them in a pull-to-refresh list that pages 20
 * rows at a time. The keyboard search action, pull-down refresh, load-more, the reload callback
 * and incoming refresh events all set the shared page counter and then call initData. initData
 * either replaces the list (page 1) or appends to it, and switches between the list and the
 * no-result view. Tapping a row copies every loaded row into detail beans and opens the quotation
 * detail screen at that row. Leaving through the back icon or back key sets finishing before
 * posting a refresh event, so this activity's own subscriber skips it.
 */
package com.pellato.test.ui.tabs.marketFragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.MarketSearchBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.R;
import com.pellato.test.view.CustomPtrHeader;
import com.pellato.test.view.EditTextWithClear;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.ChineseConverter;
import unnamed.ReloadListener;
import unnamed.RequestManager;
import unnamed.HeaderWrapperAdapter;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import unnamed.NetworkUtil;
import unnamed.MarketRefreshEvent;
import unnamed.ToastUtils;
import com.chanven.lib.cptr.PtrDefaultHandler;
import unnamed.MarketSearchAdapter;
import unnamed.RxSubscriber;

public class MarketSearchActivity extends BaseActivity implements ReloadListener, View.OnClickListener {
 ImageView backButton;
 TextView titleName;
 EditTextWithClear searchEdit;
 RecyclerView recyclerView;
 PtrClassicFrameLayout ptrFrame;
 ImageView errorImage;
 TextView errorText;
 LinearLayout errorLayout;
 /**
  * Loaded in onCreate and shown as a toast whenever a search, refresh or load-more starts with an
  * empty keyword.
  */
 private String searchTip;
 //键盘搜索关键词
 String keyword = "";
 /**
  * Rebuilt on every row click from quotationList and stored in resultMap under the single key
  * "BigBean".
  */
 private List<MarketSingleConfigItemBean.DataBean.ResultBean> resultBeans = new ArrayList<>();
 private Map<String, List<MarketSingleConfigItemBean.DataBean.ResultBean>> resultMap;
 //行情列表
 private List<MarketSearchBean.DataBean.QuotationListBean> quotationList;
 //行情列表适配器
 private MarketSearchAdapter quotationAdapter;
 private HeaderWrapperAdapter adapter;
 //请求数据页码数
 private int page = 1;
 /**
  * Set to true before the activity posts its own refresh event, so onEventMainThread does not
  * start a request for a screen that is closing.
  */
 private boolean finishing = false;//判断activity是否销毁

 /**
  * Fetches one page of results for the keyword and applies it to the list and to the error and
  * no-result views.
  */
 private void initData(String keyword) {
  String simpleKeyWord = "";
  if (!TextUtils.isEmpty(keyword)) {
   simpleKeyWord = ChineseConverter.toSimplified(keyword);//转换为简体
  }
  // If the simplified conversion yields an empty string, the raw keyword is sent instead. The page
  // number and the fixed page size of 20 are passed as strings.
  RequestManager.getInstance().doSubscribe2(ApiRequests.getSearchQuotation(TextUtils.isEmpty(simpleKeyWord) ? keyword : simpleKeyWord, String.valueOf(page), "20"), new RxSubscriber<String>(false, activity) {
   @Override
   protected void _onNext(String s) {
    // Only the keyboard and reload paths start this dialog; refresh and load-more rely on the pull
    // header instead.
    progressDialog.stopProgressDialog();
    try {
     JSONObject jsonObject = new JSONObject(s);
     int status = jsonObject.getInt("status");
     // Any non-zero status leaves the list and the views unchanged here.
     if (status == 0) {
      JSONObject dataObject = jsonObject.optJSONObject("data");
      Gson gson = new Gson();
      List<MarketSearchBean.DataBean.QuotationListBean> quotationListBeans = gson.fromJson(dataObject.optString("quotationList"), new TypeToken<List<MarketSearchBean.DataBean.QuotationListBean>>() {
                       }.getType());
      if (ptrFrame != null) {
       ptrFrame.refreshComplete();
       // Load-more is re-enabled after every successful response, including the first search.
       ptrFrame.setLoadMoreEnable(true);
      }
      if (quotationListBeans != null) {
       // A full page hints that more rows may exist. For example, 20 rows gives
       // loadMoreComplete(true), while 7 rows gives false, which ends further loading.
       if (quotationListBeans.size() == 20) {
        ptrFrame.loadMoreComplete(true);
       } else {
        ptrFrame.loadMoreComplete(false);
       }
      }
      // Clearing first makes a new search or a refresh replace the old rows instead of adding to
      // them.
      if (page == 1) {
       quotationList.clear();
       if (quotationListBeans != null) {
        // An empty first page hides the list and shows the no-result image and text.
        if (quotationListBeans.size() == 0) {
         ptrFrame.setVisibility(View.GONE);
         errorLayout.setVisibility(View.VISIBLE);
         errorImage.setImageResource(R.mipmap.market_search_no_result);
         errorText.setText(getResources().getString(R.string.tv_none_search_content_tip));
        } else {
         errorLayout.setVisibility(View.GONE);
         ptrFrame.setVisibility(View.VISIBLE);
        }
        quotationList.addAll(quotationListBeans);
        quotationAdapter.notifyDataSetChanged();
       } else {
        ptrFrame.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        errorImage.setImageResource(R.mipmap.market_search_no_result);
        errorText.setText(getResources().getString(R.string.tv_none_search_content_tip));
       }

      } else {
       // Later pages only append when they bring rows; an empty later page keeps the current list.
       if (quotationListBeans != null && quotationListBeans.size() > 0) {
        quotationList.addAll(quotationListBeans);
        quotationAdapter.notifyDataSetChanged();
       }
      }
     }
    } catch (Exception e) {
     // Any parse failure, such as malformed JSON or a missing data object, falls back to the
     // no-result view.
     ptrFrame.setVisibility(View.GONE);
     errorLayout.setVisibility(View.VISIBLE);
     errorImage.setImageResource(R.mipmap.market_search_no_result);
     errorText.setText(getResources().getString(R.string.tv_none_search_content_tip));
    }
   }

   @Override
   protected void onFinish() {
    progressDialog.stopProgressDialog();
    if (ptrFrame != null) {
     ptrFrame.refreshComplete();
     errorLayout.setVisibility(View.VISIBLE);
     ptrFrame.setVisibility(View.GONE);
    }

   }
  });

 }

 /**
  * 键盘监听搜索按钮,如果搜索框内容不为空，将进行相关操作
  */
 private void watchSearch() {
  searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
   @Override
   public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Only the keyboard search action is handled. Returning true consumes it, and other actions
    // return false so they get their default handling.
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
     keyword = searchEdit.getText().toString().trim();
     if (TextUtils.isEmpty(keyword)) {
      ToastUtils.showToast(MarketSearchActivity.this, searchTip);
     } else {
      // A new search always restarts at the first page.
      page = 1;
      progressDialog.startProgressDialog();
      initData(keyword);
     }
     return true;
    }
    return false;
   }
  });

 }

 @Override
 public boolean dispatchTouchEvent(MotionEvent ev) {
  // On a press, the keyboard is hidden when the touch falls outside the focused EditText. The
  // event is then dispatched normally, so the tapped view still receives it.
  if (ev.getAction() == MotionEvent.ACTION_DOWN) {
   View view = getCurrentFocus();
   if (isShouldHideInput(view, ev)) {
    InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    if (manager != null) {
     manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
   }
   return super.dispatchTouchEvent(ev);
  }
  // For other actions the window hierarchy gets the event first, and onTouchEvent only runs if
  // nothing there consumed it.
  if (getWindow().superDispatchTouchEvent(ev)) {
   return true;
  }
  return onTouchEvent(ev);

 }

 /**
  * Returns true only when the focused view is an EditText and the touch lies outside its bounds in
  * window coordinates. The comparisons are strict, so the edges count as outside: with left 40 and
  * width 600, right is 640 and x = 640 returns true.
  */
 public boolean isShouldHideInput(View view, MotionEvent event) {
  if (view != null && (view instanceof EditText)) {
   int[] leftTop = {0, 0};
   //获取输入框当前的location位置
   view.getLocationInWindow(leftTop);
   int left = leftTop[0];
   int top = leftTop[1];
   int bottom = top + view.getHeight();
   int right = left + view.getWidth();
   if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
    return false;
   } else {
    return true;
   }
  }
  return false;
 }

 @Override
 public void onClick(View v) {
  if (v.getId() == R.id.iv_back) {
   finishing = true;
   // Any subscriber of MarketRefreshEvent receives this event. This activity's own handler ignores
   // it because finishing was set just before.
   MarketRefreshEvent evBus = new MarketRefreshEvent("MarketRefresh");
   EventBus.getDefault().post(evBus);
   finish();
  }
 }

 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.layout_market_search_activity);
  backButton = (ImageView) findViewById(R.id.iv_back);
  titleName = (TextView) findViewById(R.id.title_name);
  searchEdit = (EditTextWithClear) findViewById(R.id.edit_search);
  recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
  errorImage = (ImageView) findViewById(R.id.iv_error);
  errorText = (TextView) findViewById(R.id.tv_error);
  errorLayout = (LinearLayout) findViewById(R.id.ll_error);
  ptrFrame = (PtrClassicFrameLayout) findViewById(R.id.ptr_list);
  backButton.setOnClickListener(this);
  // Registration here is paired with unregister in onDestroy; both must stay for onEventMainThread
  // to receive events without leaking.
  EventBus.getDefault().register(this);
  backButton.setOnClickListener(this);
  titleName.setText(getResources().getString(R.string.market_view));
  searchTip = getResources().getString(R.string.tv_input_searvh_content_tip);
  initErrorView();
  setFailListener(this);
  recyclerView.setLayoutManager(new LinearLayoutManager(activity));
  recyclerView.setItemAnimator(null);
  resultMap = new HashMap<>();
  quotationList = new ArrayList<>();
  // The adapter gets the same list instance, so rows change through mutations of quotationList
  // followed by notifyDataSetChanged. The cast needs quotationList to stay an ArrayList.
  quotationAdapter = new MarketSearchAdapter((ArrayList<MarketSearchBean.DataBean.QuotationListBean>) quotationList, activity);
  watchSearch();
  CustomPtrHeader ptrHeader = new CustomPtrHeader(activity);
  ptrHeader.setTopColor(Color.parseColor("#0d1219"), Color.parseColor("#3c434b"));
  ptrFrame.setHeaderView(ptrHeader);
  ptrFrame.addPtrUIHandler(ptrHeader);
  // Clicks are attached to this wrapper, and its positions are bounds-checked against
  // quotationList.
  adapter = new HeaderWrapperAdapter(quotationAdapter);
  recyclerView.setAdapter(adapter);
  ptrFrame.setPtrHandler(new PtrDefaultHandler() {
   @Override
   public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
    // With no searched keyword, a pull only shows the tip and ends the refresh animation so the
    // header does not stay open.
    if (TextUtils.isEmpty(keyword)) {
     ToastUtils.showToast(MarketSearchActivity.this, searchTip);
     ptrFrame.refreshComplete();
    } else {
     page = 1;
     initData(keyword);
    }
   }
  });
  ptrFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
   @Override
   public void loadMore() {
    if (TextUtils.isEmpty(keyword)) {
     ToastUtils.showToast(MarketSearchActivity.this, searchTip);
     ptrFrame.refreshComplete();
    } else {
     // The page is advanced before the request, so initData's page > 1 branch appends the result.
     page++;
     initData(keyword);
    }
   }
  });
  adapter.setOnItemClickListener(new HeaderWrapperAdapter.OnItemClickListener2() {
   @Override
   public void onItemClick(HeaderWrapperAdapter adapter, RecyclerView.ViewHolder holder, int adapterPosition) {
    int position = adapterPosition;
    // Positions outside the loaded rows are ignored.
    if (position < 0 || position >= quotationList.size()) return;
    // Records an analytics event before opening the detail screen.
    MobclickAgent.onEvent(activity, "dj_hqny");
    Intent intent = new Intent(MarketSearchActivity.this, QuotationDetailActivity.class);
    // Copies 13 fields of the tapped row into the bean type the detail screen receives as
    // "markBean".
    MarketSingleConfigItemBean.DataBean.ResultBean markBean = new MarketSingleConfigItemBean.DataBean.ResultBean();
    markBean.setName(quotationList.get(position).getName());
    markBean.setDecimalDigits(quotationList.get(position).getDecimalDigits());
    markBean.setDate(quotationList.get(position).getDate());
    markBean.setRange(quotationList.get(position).getRange());
    markBean.setRangePercent(quotationList.get(position).getRangePercent());
    markBean.setTradePrice(quotationList.get(position).getTradePrice());
    markBean.setKey(quotationList.get(position).getKey());
    markBean.setKeyRemark(quotationList.get(position).getKeyRemark());
    markBean.setHighPrice(quotationList.get(position).getHighPrice());
    markBean.setOpenPrice(quotationList.get(position).getOpenPrice());
    markBean.setLowPrice(quotationList.get(position).getLowPrice());
    markBean.setPreClosePrice(quotationList.get(position).getPreClosePrice());
    markBean.setKeyWord(quotationList.get(position).getKeyWord());
    intent.putExtra("markBean", markBean);

    // Rebuilds every loaded row, in list order, as a bean under the key "BigBean". The "position"
    // extra therefore indexes the same row in that list as in quotationList.
    resultMap.clear();
    resultBeans.clear();
    for (int i = 0; i < quotationList.size(); i++) {
     MarketSingleConfigItemBean.DataBean.ResultBean resultBean = new MarketSingleConfigItemBean.DataBean.ResultBean();
     resultBean.setName(quotationList.get(i).getName());
     resultBean.setDecimalDigits(quotationList.get(i).getDecimalDigits());
     resultBean.setDate(quotationList.get(i).getDate());
     resultBean.setRange(quotationList.get(i).getRange());
     resultBean.setRangePercent(quotationList.get(i).getRangePercent());
     resultBean.setTradePrice(quotationList.get(i).getTradePrice());
     resultBean.setKey(quotationList.get(i).getKey());
     resultBean.setKeyRemark(quotationList.get(i).getKeyRemark());
     resultBean.setHighPrice(quotationList.get(i).getHighPrice());
     resultBean.setOpenPrice(quotationList.get(i).getOpenPrice());
     resultBean.setLowPrice(quotationList.get(i).getLowPrice());
     resultBean.setPreClosePrice(quotationList.get(i).getPreClosePrice());
     resultBean.setKeyWord(quotationList.get(i).getKeyWord());
     resultBeans.add(resultBean);
    }
    resultMap.put("BigBean", resultBeans);

    intent.putExtra("intentMap", (Serializable) resultMap);
    intent.putExtra("position", position);
    startActivity(intent);

   }
  });


 }

 /**
  * Runs on the main thread and refetches page 1 for the current keyword unless the activity is
  * finishing or its views are not set up.
  */
 @Subscribe(threadMode = ThreadMode.MAIN)
 public void onEventMainThread(MarketRefreshEvent event) {
  if ("MarketRefresh".equals(event.getMsg())) {
   if (!finishing && ptrFrame != null) {
    page = 1;
    initData(keyword);
   }
  }
 }

 @Override
 public boolean onKeyDown(int keyCode, KeyEvent event) {
  // Posts the same refresh event as the back icon, and sets finishing first in the same way.
  if (keyCode == KeyEvent.KEYCODE_BACK) {
   finishing = true;
   MarketRefreshEvent evBus = new MarketRefreshEvent("MarketRefresh");
   EventBus.getDefault().post(evBus);
  }
  // Calling super keeps the default back handling, which closes the activity after the event is
  // posted.
  return super.onKeyDown(keyCode, event);
 }

 @Override
 protected void onPause() {
  super.onPause();
  MobclickAgent.onPause(this);
 }

 @Override
 protected void onResume() {
  super.onResume();
  MobclickAgent.onResume(this);
 }

 @Override
 protected void onDestroy() {
  // Unregistering before super.onDestroy stops events from reaching the activity after it is
  // destroyed.
  EventBus.getDefault().unregister(this);
  super.onDestroy();
 }

 @Override
 public void reLoadInfo() {
  //检查网络
  if (NetworkUtil.hasNetWorkConection(activity)) {
   keyword = searchEdit.getText().toString().trim();
   if (TextUtils.isEmpty(keyword)) {
    ToastUtils.showToast(MarketSearchActivity.this, searchTip);
   } else {
    page = 1;
    progressDialog.startProgressDialog();
    initData(keyword);
   }
  } else {
   ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
  }
 }
}
