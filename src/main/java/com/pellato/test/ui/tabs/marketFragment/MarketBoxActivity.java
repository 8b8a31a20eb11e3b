/*
 * Shows a web page, taken from the "mt4Url" extra, inside a pull-to-refresh layout, under a header
 * whose name and code come from the intent. Tapping the choose area opens a drop-down grid of box
 * entries. The entries are fetched from the server when the popup is first built. Picking an entry
 * updates the header and runs the page's getSymbol script with that entry's mt4Code. The grid
 * adapter and boxList share one list instance, so the list is filled in place. The highlighted
 * entry is the one whose keyremark equals the code text; it is re-marked after each load and each
 * refresh. Back steps through the web history before the activity finishes.
 */
package com.pellato.test.ui.tabs.marketFragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.BoxConfigBean;
import com.pellato.test.R;
import com.pellato.test.view.CustomWebView;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequests;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.WebViewUtils;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.BoxChooseAdapter;
import unnamed.LogHelper;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.FeedBackTypeAdapter2;

public class MarketBoxActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout webViewContainer;

    CustomWebView webView;

    ImageView backButton;

    SmartRefreshLayout refreshLayout;

    TextView nameView;

    TextView codeView;

    RelativeLayout chooseLayout;

    ImageView chooseIcon;

    private PopupWindow popupWindow;
    private BoxChooseAdapter adapter;
    /**
     * This is the same ArrayList that is passed to the adapter in onCreate. It has to be changed
     * in place with clear and addAll, not reassigned, or the grid would keep showing the old list.
     */
    private List<BoxConfigBean.DataBean> boxList;
    /**
     * Stays empty when the extra is missing, and in that case no page is loaded.
     */
    private String mt4Url = "";
    private String mt4Code="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_box);
        webViewContainer = (LinearLayout) findViewById(R.id.activity_web_view);
        webView = (CustomWebView) findViewById(R.id.webView);
        backButton = (ImageView) findViewById(R.id.iv_back);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        nameView = (TextView) findViewById(R.id.name);
        codeView = (TextView) findViewById(R.id.code);
        chooseLayout = (RelativeLayout) findViewById(R.id.rl_choose);
        chooseIcon = (ImageView) findViewById(R.id.choose_icon);
        // Each extra is applied only when present, so the layout's default text remains otherwise.
        if (getIntent() != null) {
            if (getIntent().getStringExtra("keyRemark") != null) {
                codeView.setText(getIntent().getStringExtra("keyRemark"));
            }
            if (getIntent().getStringExtra("name") != null) {
                nameView.setText(getIntent().getStringExtra("name"));
            }
            if (getIntent().getStringExtra("mt4Url") != null) {
                mt4Url = getIntent().getStringExtra("mt4Url");
            }

            if (getIntent().getStringExtra("mt4Code") != null) {
                mt4Code = getIntent().getStringExtra("mt4Code");
            }
        }
        // Web settings are applied even when there is no URL. Loading happens only for a non-empty
        // URL.
        WebViewUtils.settingWebView(webView, this, mt4Url);
        if (!TextUtils.isEmpty(mt4Url)) {
            webView.loadUrl(mt4Url);
        }
        backButton.setOnClickListener(this);
        chooseLayout.setOnClickListener(this);
        // One list object is shared by boxList and the adapter, so later data changes in boxList
        // show in the grid.
        ArrayList<BoxConfigBean.DataBean> list = new ArrayList<>();
        boxList = list;
        adapter = new BoxChooseAdapter(list, this);
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Consume long presses on the web page
                return true;
            }
        });

        // The page content moves down along with the pull header.
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads the page and closes the header after 500 ms. The loop then re-marks the
                // entry whose keyremark matches the code text. For example, if entry 2 matches,
                // setChooseOnlyOne is called with that key and 2. Before the popup has been
                // opened, boxList is empty and the loop does nothing.
                webView.reload();
                MarketBoxActivity.this.refreshLayout.finishRefresh(500);
                for (int i = 0; i < boxList.size(); i++) {
                    if (boxList.get(i).getKeyremark().equals(codeView.getText())) {
                        adapter.setChooseOnlyOne(boxList.get(i).getKeyremark(),i);
                    }
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        // The web view is removed from its parent and emptied before destroy, and the field is set
        // to null. All of this happens before super.onDestroy.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }



    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back goes to the previous page in the web history if one exists; otherwise it
                // finishes, the same as the hardware back key.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.rl_choose:
                // The first tap builds the popup, which also shows it and loads the data. Later
                // taps only show the existing popup again and repeat the dimming.
                if (popupWindow == null) {
                    initSharePopupWindow();
                } else {
                    popupWindow.showAsDropDown(findViewById(R.id.rl_layout));
                    // An alpha of 0.3 with FLAG_DIM_BEHIND dims the activity window while the
                    // popup is open. The dismiss listener restores it.
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    lp.alpha = 0.3f;
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    activity.getWindow().setAttributes(lp);
                }
                // The icon stays selected while the popup is open. onDismiss clears it.
                chooseIcon.setSelected(true);
                break;
        }
    }


    /**
     * Builds the popup with a four-column grid. The item animator is turned off so that changing
     * the selection redraws items without animation. The fetch for the entries starts here, so the
     * grid fills in after the popup is already showing.
     */
    private void initSharePopupWindow() {
        View view = LayoutInflater.from(activity).inflate(R.layout.market_pop_fen1, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_fen);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        initChooseData();
        adapter.setOnRecyclerViewListener(new FeedBackTypeAdapter2.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // Positions outside the loaded list are ignored, for example -1, or any tap before
                // the data has arrived.
                if (position < 0 || position >= boxList.size()) {
                    return;
                }
                // Dismissing first triggers the listener that restores the window alpha.
                popupWindow.dismiss();
                codeView.setText(boxList.get(position).getKeyremark());
                nameView.setText(boxList.get(position).getName());
                adapter.setChooseOnlyOne(boxList.get(position).getKeyremark(),position);
                LogHelper.e("TAG", "json==" + "javascript:getSymbol('" + boxList.get(position).getMt4Code() + "')");
                // A "javascript:" URL runs the script in the current page. The mt4Code is placed
                // inside single quotes as the argument to getSymbol.
                webView.loadUrl("javascript:getSymbol('" + boxList.get(position).getMt4Code() + "')");
            }
        });

        // Full screen width, and only as tall as the grid needs.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setFocusable(true);
        // A focusable popup with a background drawable is closed by a tap outside it or by the
        // back key, and either way onDismiss runs.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(findViewById(R.id.rl_layout));
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.3f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        // Undoes the dimming, restoring alpha 1 and clearing the flag, and deselects the choose
        // icon, on every dismissal.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
                chooseIcon.setSelected(false);
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is always consumed. It goes back in the web history first and finishes only
        // when there is no history left. Other keys get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * Shows the progress dialog and requests the box configuration. On success it empties the
     * shared list, fills it with the parsed data and tells the adapter to redraw. It then
     * highlights the entry whose keyremark equals the current code text.
     */
    private void initChooseData() {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe2(ApiRequests.getFX168BoxConfig(), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                // Stopped in both callbacks, so the dialog closes whether or not data arrives.
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                progressDialog.stopProgressDialog();
                boxList.clear();
                Gson gson = new Gson();
                BoxConfigBean tec_bean = gson.fromJson(s, BoxConfigBean.class);
                boxList.addAll(tec_bean.getData());
                adapter.notifyDataSetChanged();
                for (int i = 0; i < boxList.size(); i++) {
                    if (boxList.get(i).getKeyremark().equals(codeView.getText())) {
                        adapter.setChooseOnlyOne(boxList.get(i).getKeyremark(),i);
                    }
                }
            }

        });
    }


}
