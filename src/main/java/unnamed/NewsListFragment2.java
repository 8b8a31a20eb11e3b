/*
 * Shows one news channel either as a pageable pull-to-refresh list or as a block of HTML in a
 * WebView, chosen by the newsType argument that newInstance stores. For type 0, onCreateView wires
 * up the list and schedules an automatic refresh. The refresh handler calls initData with "first",
 * and the load-more listener calls it with "down" plus the maxId and minId cursors saved from the
 * previous response. initData parses each response, updates those cursors and newsList, then
 * notifies the wrapping adapter. reLoadInfo, registered as the fail listener, retries through the
 * same refresh path or shows the error layout when offline.
 */
package unnamed;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.PtrDefaultHandler;

import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.Beans.TestInformationBean;
import com.pellato.test.R;
import com.pellato.test.ui.WebViewShareActivity;
import com.pellato.test.ui.tabs.informationFragment.InformationTabItemNewsInnerActivity;
import com.pellato.test.view.CustomPtrHeader;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({"ValidFragment"})
public class NewsListFragment2 extends BaseFragment2 implements ReloadListener {
    private PtrClassicFrameLayout mPtrClassicFrameLayout;
    private RecyclerView mRecyclerView;
    private String maxId;
    private String mhtml;
    private List<TestInformationBean.DataBean.PagerBean.ResultBean> newsList;
    private NewsListAdapter2 newsListAdapter;
    private HeaderWrapperAdapter notInterestRefreshNewsListAdapter;
    private SharedPreferences preferences;
    private TextView tvError;
    private WebView webViewLayout;
    private ImageView ivError;
    private int newsType = 0;
    private String token;
    private String channelId;
    private String minId;
    private int page = 1;

    // firstlogin selects the mode: "first" replaces the list and drives the error view, and "down"
    // appends a page. Any other value updates the cursors and load-more state but leaves the list
    // untouched.
    private void initData(String newsId, String firstlogin, String lastId, String time, String pageSize) {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getNewsByRealChannel(newsId, firstlogin, lastId, time, pageSize), new RxSubscriber<String>(false, activity) {
            // Ends both the refresh and load-more indicators; for a first-page request it also
            // switches to the error layout.
            @Override
            protected void onFinish() {
                if (NewsListFragment2.this.mPtrClassicFrameLayout != null) {
                    NewsListFragment2.this.mPtrClassicFrameLayout.refreshComplete();
                    if (NewsListFragment2.this.mPtrClassicFrameLayout.isLoadMoreEnable()) {
                        NewsListFragment2.this.mPtrClassicFrameLayout.loadMoreComplete(true);
                    }
                    if ("first".equals(firstlogin)) {
                        NewsListFragment2.this.errorLayout.setVisibility(View.VISIBLE);
                        NewsListFragment2.this.mPtrClassicFrameLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            protected void _onNext(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only status 0 is handled; any other status changes nothing in this method.
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        TestInformationBean testBean = new Gson().fromJson(response, TestInformationBean.class);
                        // The cursors are kept as strings for the next "down" request; a null id
                        // would become the text "null" through string concatenation.
                        minId = testBean.getData().getMinId() + "";
                        maxId = testBean.getData().getMaxId() + "";
                        if (mPtrClassicFrameLayout != null) {
                            mPtrClassicFrameLayout.refreshComplete();
                            mPtrClassicFrameLayout.setLoadMoreEnable(true);
                        }
                        // A full page of 20 items, matching the pageSize sent, keeps load-more
                        // open; a shorter page, say 7 items, tells the layout there is nothing
                        // more to load.
                        if (testBean.getData().getPager().getResult().size() == 20) {
                            mPtrClassicFrameLayout.loadMoreComplete(true);
                        } else {
                            mPtrClassicFrameLayout.loadMoreComplete(false);
                        }
                        // An empty first page swaps the list for the error layout with the no-data
                        // text and icon; otherwise the list is shown.
                        if ("first".equals(firstlogin) && testBean.getData().getPager().getResult().size() == 0) {
                            mPtrClassicFrameLayout.setVisibility(View.GONE);
                            errorLayout.setVisibility(View.VISIBLE);
                            tvError.setText(getResources().getString(R.string.tv_none_data_tip));
                            ivError.setImageResource(R.mipmap.no_relative_news_icon);
                        } else {
                            errorLayout.setVisibility(View.GONE);
                            mPtrClassicFrameLayout.setVisibility(View.VISIBLE);
                        }
                        // Both branches change the list instance that was handed to
                        // NewsListAdapter2 in onCreateView.
                        if ("first".equals(firstlogin)) {
                            newsList.clear();
                            newsList.addAll(testBean.getData().getPager().getResult());
                            notInterestRefreshNewsListAdapter.notifyDataSetChanged();
                        } else if ("down".equals(firstlogin)) {
                            page++;
                            newsList.addAll(testBean.getData().getPager().getResult());
                            notInterestRefreshNewsListAdapter.notifyDataSetChanged();
                        }

                    }
                } catch (JSONException e) {
                    // Malformed JSON or a missing status field lands here: the indicators are
                    // stopped, and a first-page failure shows the error layout.
                    e.printStackTrace();
                    if (mPtrClassicFrameLayout != null) {
                        mPtrClassicFrameLayout.refreshComplete();
                        if (mPtrClassicFrameLayout.isLoadMoreEnable()) {
                            mPtrClassicFrameLayout.loadMoreComplete(true);
                        }
                        if ("first".equals(firstlogin)) {
                            errorLayout.setVisibility(View.VISIBLE);
                            mPtrClassicFrameLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }


    // Looks up the list and error widgets, so it needs the root of the list layout that is
    // inflated for type 0.
    private void initViews(View view) {
        this.mRecyclerView = view.findViewById(R.id.sub_details_content_recyclerview);
        this.ivError = (ImageView) view.findViewById(R.id.iv_error);
        this.tvError = (TextView) view.findViewById(R.id.tv_error);
    }

    // Packs the type, channel id and HTML into the arguments bundle that onCreateView reads back
    // under the same keys.
    public static NewsListFragment2 newInstance(int type, String cid, String mhtml) {
        NewsListFragment2 fragment = new NewsListFragment2();
        Bundle args = new Bundle();
        args.putInt("newsType", type);
        args.putString("channelId", cid);
        args.putString("docHtml", mhtml);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mRootView;
        // The token is read from the "t" key here and again on each refresh.
        this.preferences = this.activity.getSharedPreferences("troken", Context.MODE_PRIVATE);
        this.token = this.preferences.getString("t", "");
        this.newsType = this.getArguments().getInt("newsType");
        this.channelId = this.getArguments().getString("channelId");
        this.mhtml = this.getArguments().getString("docHtml");
        // Type 0 builds the news list. Every other value renders mhtml in a WebView, and the list
        // fields stay null.
        if (this.newsType == 0) {
            mRootView = inflater.inflate(R.layout.sub_details_content_recyclerview_layout, container, false);
            this.initViews(mRootView);
            initErrorView(mRootView);
            setFailListener(NewsListFragment2.this);
            this.mPtrClassicFrameLayout = mRootView.findViewById(R.id.rotate_header_list_view_frame);
            this.newsList = new ArrayList<>();
            this.mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            this.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            this.mRecyclerView.setFocusable(false);
            this.newsListAdapter = new NewsListAdapter2(this.newsList, getContext());
            // The click listener and change notifications go through this wrapper rather than
            // newsListAdapter itself.
            this.notInterestRefreshNewsListAdapter = new HeaderWrapperAdapter(this.newsListAdapter);
            this.mRecyclerView.setAdapter(this.notInterestRefreshNewsListAdapter);
            CustomPtrHeader header = new CustomPtrHeader(activity);
            this.mPtrClassicFrameLayout.setHeaderView(header);
            this.mPtrClassicFrameLayout.addPtrUIHandler(header);
            // The posted Runnable runs after onCreateView returns, so the refresh handler set just
            // below is already in place when autoRefresh fires and reaches onRefreshBegin.
            this.mPtrClassicFrameLayout.postDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    mPtrClassicFrameLayout.autoRefresh();
                }
            }, 100L);
            this.mPtrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {

                    // Re-reads the token before each first-page load, so a value saved after
                    // creation is picked up.
                    NewsListFragment2.this.token = NewsListFragment2.this.preferences.getString("t", "");
                    // Each refresh starts again from the first page with empty cursors.
                    initData(channelId, "first", "", "", "20");
                }
            });
            this.mPtrClassicFrameLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void loadMore() {

                    // maxId goes in as lastId and minId as the time argument, both taken from the
                    // latest successful response.
                    initData(channelId, "down", maxId, minId, "20");
                }
            });
            this.notInterestRefreshNewsListAdapter.setOnItemClickListener(new HeaderWrapperAdapter.OnItemClickListener2() {
                @Override
                public void onItemClick(HeaderWrapperAdapter adapter, RecyclerView.ViewHolder holder, int position) {
                    // Positions outside newsList are ignored; a valid one marks the item as read
                    // in the adapter and opens the article screen.
                    if (position >= 0 && position < newsList.size()) {
                        newsListAdapter.setReader(newsList.get(position).getId(), position);
                        Intent intent = new Intent(getContext(), InformationTabItemNewsInnerActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("newsId", newsList.get(position).getId() + "");
                        bundle.putString("newsTitle", newsList.get(position).getNewsTitle());
                        // The publish time is converted from full year-to-second form to month-day
                        // hour:minute; if parsing fails, the error is logged and a null time is
                        // passed on.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd HH:mm");
                        String time = null;
                        try {
                            time = sdf2.format(sdf.parse(newsList.get(position).getPublishTime()));
                        } catch (Exception e) {
                            LogHelper.e("e", e.toString());
                        }
                        bundle.putString("newsPublishTime", time);
                        bundle.putString("newsUrl", newsList.get(position).getNewsUrl());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });
        } else {
            mRootView = inflater.inflate(R.layout.sub_detials_content_text_layout, container, false);
            this.webViewLayout = mRootView.findViewById(R.id.sub_item_webview);
            this.webViewLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.inner_bg_day));
            WebSettings webSettings = this.webViewLayout.getSettings();
            webSettings.setSupportZoom(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webSettings.setJavaScriptEnabled(true);
            LogHelper.e("html", this.mhtml + "");
            // The head sets the text fill color according to the night-mode preference, and the
            // body is closed after mhtml; a null mhtml is appended as the text "null".
            String fontColor = PrefsUtils.getBooleanData(this.activity, "modeNight", false) ? "<head lang=\"en\"><style> body{  -webkit-text-fill-color:#4a5057} </style></head><body>" : "<head lang=\"en\"><style> body{  -webkit-text-fill-color:#101010} </style></head><body>";
            StringBuffer stringBuffer = new StringBuffer(fontColor);
            stringBuffer.append(this.mhtml).append("</body>");
            // The document is loaded from the string rather than fetched, and links clicked in it
            // reach shouldOverrideUrlLoading below.
            this.webViewLayout.loadDataWithBaseURL(null, stringBuffer.toString(), "text/html", "charset=UTF-8", null);
            this.webViewLayout.setWebViewClient(new WebViewClient() {
                @Override // android.webkit.WebViewClient
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                @Override // android.webkit.WebViewClient
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override // android.webkit.WebViewClient
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning false lets the WebView handle a null URL itself.
                    if (url == null) {
                        return false;
                    }
                    try {
                        // non-web schemes are handed to the system
                        if (!url.startsWith("http://") && !url.startsWith("https://")) {
                            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            NewsListFragment2.this.startActivity(intent2);
                            return true;
                        }
                    } catch (Exception e) {
                        // If building or starting the intent throws, the exception is swallowed,
                        // and returning true keeps the WebView from loading the URL.
                        return true;
                    }
                    if (!url.startsWith("http") && !url.startsWith("https")) {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                    // Web links open in WebViewShareActivity with the URL under both
                    // triggerContent and url, empty ad fields and isShare "0"; returning true
                    // keeps this WebView on the document.
                    Intent intent = new Intent(NewsListFragment2.this.activity, WebViewShareActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("triggerContent", url);
                    bundle.putString("adTitle", "");
                    bundle.putString("adContent", "");
                    bundle.putString("adShowUrl", "");
                    bundle.putString("url", url);
                    bundle.putString("isShare", "0");
                    intent.putExtras(bundle);
                    NewsListFragment2.this.activity.startActivity(intent);
                    return true;
                }
            });
        }
        return mRootView;
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Registered through setFailListener in onCreateView. With a connection it reruns the
    // first-page load through autoRefresh; otherwise it shows the error layout and an offline
    // toast.
    @Override
    public void reLoadInfo() {
        if (NetworkUtil.hasNetWorkConection(activity)) {
            this.mPtrClassicFrameLayout.autoRefresh();
        } else {
            this.errorLayout.setVisibility(View.VISIBLE);
            this.mPtrClassicFrameLayout.setVisibility(View.GONE);
            ToastUtils.showToast(activity, this.getResources().getString(R.string.tv_internet_error_try_again));
        }
    }
}
