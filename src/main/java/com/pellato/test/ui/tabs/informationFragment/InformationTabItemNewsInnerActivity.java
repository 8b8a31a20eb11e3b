/*
 * Shows one news article on an Android screen: it renders the article HTML in a WebView built in
 * code, lists related articles found by the article's keywords, shows top and bottom ads, and lets
 * the user like or dislike, comment, collect, copy the title and share to several apps. The
 * article comes either as a serialized NewsSingleBean in the launching intent or from a network
 * request keyed by newsId, and both paths end in showWebView. When the page finishes loading, a
 * delayed message to uiHandler runs showImageAndVideo, which swaps placeholder images for real
 * URLs and starts a video through page JavaScript. Comments are fetched in pages of PAGE_SIZE into
 * commentList, a list the expandable list adapter shares, and they are reloaded from page 1 on
 * every resume. Login state, the token and a one-time gesture hint flag are read from
 * SharedPreferences.
 */
package com.pellato.test.ui.tabs.informationFragment;
import androidx.annotation.Nullable;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.Beans.InnerNewsIsCollectBean;
import com.pellato.test.Beans.NewsMessageBean;
import com.pellato.test.Beans.NewsSingleBean;
import com.pellato.test.Beans.SearchNewsBean;
import com.pellato.test.Beans.UserCollectBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.manager.FullyLinearLayoutManager;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.WebViewShareActivity;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.PhotoActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalSetWordActivity;
import com.pellato.test.ui.tabs.personalFragment.im.ShareSelectGroupActivity;
import com.pellato.test.view.JustifyTextView;
import com.pellato.test.view.SuperExpandableListView;
import com.pellato.test.view.flowlayout.FlowLayout;
import com.pellato.test.view.flowlayout.TagAdapter;
import com.pellato.test.view.flowlayout.TagFlowLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import unnamed.ApiRequests;
import unnamed.ReloadListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.DeviceUtil;
import unnamed.SocketRefreshEvent;
import unnamed.NewsMessageAdapter;
import unnamed.RequestManager;
import unnamed.TriggerActions;
import unnamed.StringUtils4;
import com.tencent.qcloud.tuikit.tuichat.util.AppManager;
import unnamed.SlidingDialog;
import unnamed.RxSubscriber;
import unnamed.LogHelper;
import unnamed.ProgressDialogHelper;
import unnamed.ImageLoader;
import unnamed.SharePopup;
import unnamed.PrefsUtils;
import unnamed.PhotoToast;
import unnamed.NetworkUtil;
import unnamed.MessageHolder6;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.ScreenUtils;
import unnamed.DensityUtil;
import unnamed.HtmlUtils;
import unnamed.ToastUtils;
import androidx.core.content.ContextCompat;

/**
 *  新闻详情
 * */
@Route(path = "/app/informationFragment/news")
public class InformationTabItemNewsInnerActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener, ReloadListener, View.OnLongClickListener {
    /**
     * Message code posted to uiHandler 500 ms after a page finishes loading; ActivityHandler
     * checks the literal 1, so this constant and that check must stay equal.
     */
    public static final int MSG_SHOW_MEDIA = 1;
    /**
     * Comment page size sent with each list request; a reply holding exactly this many comments
     * means more may follow, and any fewer ends load-more.
     */
    private static final int PAGE_SIZE = 10;

    ImageView ivAuthor;
    TextView tvAuthor;
    LinearLayout messageListLayout;
    LinearLayout errorLayout7;

    /**
     * Uses the static ActivityHandler with a weak reference, so a delayed MSG_SHOW_MEDIA does not
     * keep the activity alive; onDestroy also clears its queue.
     */
    private final Handler uiHandler = new ActivityHandler(this);

    LinearLayout weixinShareLayout, shareImLayout, friendsCircleLayout, weiboLayout, facebookLayout, twitterLayout, whatsappLayout, shareMoreLayout;
    ImageView ivBack, ivShare, ivMore;
    LinearLayout headWebLayout;
    TextView tvNewsTitle, tvNewsSource, tvNewsTime;
    private TextView tvTextColorOne, tvTextColorTwo, tvTextColorThree, tvTextColorFour;

    private PopupWindow moreMenuPopup, gesturePopup, unusedPopup;
    private WebView webView;
    private WebSettings webSettings;
    private SharedPreferences tokenPrefs;
    private SharedPreferences loginPrefs;
    private String token;
    LinearLayout contentLinearLayout;
    RelativeLayout checkAreaLayout;
    ImageView ivRsBlur;
    TextView tvCheckAreaTips;
    TextView lookMoreView;
    RecyclerView relatedRecyclerView;
    LinearLayout newsListLayout;
    SmartRefreshLayout refreshLayout;
    /**
     * Related-news rows; the same list object is handed to NewsAdapter in onCreate, so initData1
     * refreshes the adapter by clearing and refilling this list in place rather than replacing the
     * reference.
     */
    private List<SearchNewsBean.DataBean.ResultBean> searchResults;
    private NewsAdapter searchAdapter;
    //分享控件
    private SharePopup sharePopup;
    ImageView topAdImage, bottomAdImage, topAdClose, bottomAdClose;
    TextView topAdText, bottomAdText;
    RelativeLayout topAdLayout, bottomAdLayout;
    LinearLayout commentLayout;
    LinearLayout headLayout;
    LinearLayout shareLayout;
    LinearLayout contentLayout;

    LinearLayout gestureLayout;

    /**
     * Collect state set by the config request and by each collect toggle; initPopupWindow reads it
     * to pick the collect icon each time the menu is built.
     */
    private boolean isCollected;

    /**
     * htmlContent is the raw article HTML, used for share descriptions and for finding newsid
     * links in shouldOverrideUrlLoading; appNewsUrl2, when non-empty, is preferred over appNewsUrl
     * by most share paths.
     */
    private String htmlContent, newsUrl, appNewsUrl, appNewsUrl2, newsTitle;


    private String darkTextScript = "javascript:(function(){document.body.style.webkitTextFillColor=\"#4a5057\"})()";
    private String lightTextScript = "javascript:(function(){document.body.style.webkitTextFillColor=\"#101010\"})()";

    /**
     * JavaScript URL that sets the text fill color of the first element with class
     * vjs-control-bar.
     */
    private String videoControlScript = "javascript:(function(){document.getElementsByClassName(\"vjs-control-bar\")[0].style.webkitTextFillColor=\"#FFFFFF\"})()";
    /**
     * Counts video entries handled by showImageAndVideo; the page function for a video is only
     * called while the count is 1, so with several videos only the first one's function runs.
     */
    private int videoIndex = 1;


    private List<String> htmlList;
    TextView tvCai, tvZan;
    private List<String> keywordsList;
    FrameLayout videoContainer;
    FrameLayout contentRootLayout;
    private WebChromeClient.CustomViewCallback customViewCallback;

    private List<String> sourceList;
    private WebChromeClient chromeClient;
    private SlidingDialog commentDialog;
    private EditText commentEditText;
    /**
     * Global font scale read in onCreate from the GlobalWordSize preferences, default 1.0;
     * initFontSize compares it against four exact values.
     */
    private float textScale;
    private boolean isZoomIn;

    SuperExpandableListView messageListView;
    /**
     * Time of the last zoom step in the WebView touch listener; moves less than 200 ms after it do
     * not produce a new step.
     */
    private long lastTouchTime;
    private NewsMessageAdapter expandAdapter;

    private List<NewsMessageBean.NewsinfoBean.LiuYanBean> commentList = new ArrayList<>();
    /**
     * One-based page of comments to request next; reset to 1 before any full reload and
     * incremented by load-more.
     */
    private int commentPage = 1;
    private String nickname;
    /**
     * Time of the last accepted submit tap; it starts at 0, so the first tap always passes the
     * 2000 ms guard.
     */
    private long lastCommentTime = 0L;

    private View commentSheetView;

    private PopupWindow copyPopupWindow;

    private NewsSingleBean newsBean;

    /**
     * Fingers currently down on the WebView as counted by its touch listener; zoom handling runs
     * only while this is at least 2.
     */
    private int touchPointerCount = 0;

    /**
     * Receives the what 9999 zoom messages sent by the WebView touch listener; onDestroy clears
     * its queue and nulls it.
     */
    private Handler touchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    private String newsId;

    private FirebaseAnalytics analytics2;

    /**
     * Fetches the article by newsId and fills the header, author, WebView and share fields. With
     * isShowProgress true a progress dialog is created if needed and shown, and both callbacks
     * stop it. A reply whose status is not 0 leaves the screen unchanged, and a JSON parse error
     * is only printed. On success it also logs a browse_news analytics event and, if keywords
     * exist, starts the related-news search through initData1.
     */
    private void initData(final boolean isShowProgress) {
        if (isShowProgress) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialogHelper(this);
            }
            progressDialog.startProgressDialog();
        }
        RequestManager.getInstance().doSubscribe2(ApiRequests.getNews(newsId), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                if (isShowProgress) {
                    progressDialog.stopProgressDialog();
                }
                // When RxSubscriber calls onFinish, the page switches to its error state: loading
                // bar hidden, error image and text shown, article content hidden.
                progressBar.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                errorImage.setVisibility(View.VISIBLE);
                errorTextView.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (isShowProgress) {
                        progressDialog.stopProgressDialog();
                    }
                    // Status 0 marks success; any other value falls through with nothing updated.
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        newsBean = new Gson().fromJson(s, NewsSingleBean.class);
                        // The default avatar is used when the bean, its data or its result is
                        // missing or the editor image is empty; otherwise ImageLoader loads the
                        // image, with the default avatar resource passed for both of its fallback
                        // arguments.
                        if (newsBean == null || newsBean.getData() == null
                                || newsBean.getData().getResult() == null || TextUtils.isEmpty(newsBean.getData().getResult().getEditorImg())) {
                            ivAuthor.setImageDrawable(ContextCompat.getDrawable(InformationTabItemNewsInnerActivity.this, R.mipmap.news_message_avatar));
                        } else {
                            ImageLoader.showImage(InformationTabItemNewsInnerActivity.this, ivAuthor, newsBean.getData().getResult().getEditorImg(), R.mipmap.news_message_avatar, R.mipmap.news_message_avatar, true);
                        }
                        // The comment adapter was built in onCreate before the nickname was known,
                        // so the author name is pushed into it here once available.
                        tvAuthor.setText(newsBean.getData().getResult().getNickname());
                        nickname = newsBean.getData().getResult().getNickname();
                        if (!TextUtils.isEmpty(nickname) && expandAdapter != null) {
                            expandAdapter.setAuthor(nickname);
                        }
                        appNewsUrl2 = newsBean.getData().getResult().getAppNewsUrl2();
                        // Content, source and keywords are appended, not replaced, so each
                        // in-place load through a newsid link adds one more entry to these three
                        // lists.
                        htmlList.add(newsBean.getData().getResult().getNewsHtmlContent());
                        sourceList.add(newsBean.getData().getResult().getNewsSource());
                        keywordsList.add(newsBean.getData().getResult().getNewsKeywords());
                        ivMore.setVisibility(View.VISIBLE);
                        ivShare.setVisibility(View.VISIBLE);
                        contentLayout.setVisibility(View.VISIBLE);
                        htmlContent = newsBean.getData().getResult().getNewsHtmlContent();
                        // showWebView reads the share URLs and title from the newsBean field
                        // rather than from its argument, so the field must be assigned first, as
                        // it is above.
                        showWebView(newsBean);
                        tvNewsSource.setText(newsBean.getData().getResult().getNewsSource());
                        tvNewsTitle.setText(newsBean.getData().getResult().getNewsTitle());
                        final String srcLink = newsBean.getData().getResult().getSrcLink();
                        // Only when a source link exists does the source label take the main color
                        // and open that link in WebViewShareActivity on tap.
                        if (!TextUtils.isEmpty(srcLink)) {
                            tvNewsSource.setTextColor(getResources().getColor(R.color.main_color));
                            tvNewsSource.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(InformationTabItemNewsInnerActivity.this, WebViewShareActivity.class);
                                    intent.putExtra("url", srcLink);
                                    startActivity(intent);
                                }
                            });
                        }
                        tvNewsTime.setText(StringUtils4.parseTimeMMdd(newsBean.getData().getResult().getPublishTime()));
                        keywords = newsBean.getData().getResult().getNewsKeywords();
                        appNewsUrl = newsBean.getData().getResult().getAppNewsUrl();
                        appNewsUrl2 = newsBean.getData().getResult().getAppNewsUrl2();
                        // An image passed in the intent extras wins; the article image only fills
                        // an empty value.
                        if (TextUtils.isEmpty(imageUrl)) {
                            imageUrl = newsBean.getData().getResult().getImage();
                        }
                        newsTitle = newsBean.getData().getResult().getNewsTitle();
                        // The analytics event is logged only for a non-empty title, with the
                        // article id, title and content type.
                        if (!TextUtils.isEmpty(newsBean.getData().getResult().getNewsTitle())) {
                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, newsBean.getData().getResult().getId());
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, newsBean.getData().getResult().getNewsTitle());
                            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "新闻");
                            analytics2.logEvent("browse_news", bundle);
                        }
                        if (!TextUtils.isEmpty(keywords)) {
                            initData1(keywords);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Searches related articles by the given keyword string, passing "4" as the second searchNews
     * argument. A status-0 reply with at least one result replaces searchResults and shows
     * newsListLayout; an empty result or a parse error hides it, and onFinish hides it too.
     */
    private void initData1(String content) {
        RequestManager.getInstance().doSubscribe2(ApiRequests.searchNews(content, "4"), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                newsListLayout.setVisibility(View.GONE);
            }

            @Override
            protected void _onNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        SearchNewsBean searchNewsBean = new Gson().fromJson(s, SearchNewsBean.class);
                        if (searchNewsBean.getData().getResult().size() > 0) {
                            newsListLayout.setVisibility(View.VISIBLE);
                            List<SearchNewsBean.DataBean.ResultBean> newsBeans = searchNewsBean.getData().getResult();
                            searchResults.clear();
                            searchResults.addAll(newsBeans);
                            searchAdapter.notifyDataSetChanged();
                        } else {
                            newsListLayout.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    newsListLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Downscales source by scale and blurs it with RenderScript's intrinsic blur, returning the
     * downscaled bitmap filled with the blurred pixels. Example: a 1000x500 source with scale 0.2
     * becomes 200x100 before blurring, so the blur works on far fewer pixels. ScriptIntrinsicBlur
     * accepts radii above 0 up to 25, so radius must stay in that range. The RenderScript context
     * is destroyed before returning.
     */
    private static Bitmap rsBlur(Context context, Bitmap source, int radius, float scale) {
        LogHelper.info("TAG", "origin size:" + source.getWidth() + "*" + source.getHeight());

        int width = Math.round(source.getWidth() * scale);
        int height = Math.round(source.getHeight() * scale);

        Bitmap inputBitmap = Bitmap.createScaledBitmap(source, width, height, false);

        RenderScript rs = RenderScript.create(context);

        LogHelper.info("TAG", "scale size:" + inputBitmap.getWidth() + "*" + inputBitmap.getHeight());

        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation tmpOut = Allocation.createTyped(rs, tmpIn.getType());
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.setRadius(radius);
        theIntrinsic.forEach(tmpOut);
        // copyTo writes the blurred output back into inputBitmap, which is why that bitmap, and
        // not a new one, is returned.
        tmpOut.copyTo(inputBitmap);
        rs.destroy();
        return inputBitmap;
    }

    /**
     * Handler that reaches the activity only through a WeakReference; once the activity has been
     * collected the message is dropped, and what == 1, the MSG_SHOW_MEDIA code, triggers
     * showImageAndVideo.
     */
    static class ActivityHandler extends Handler {
        private final WeakReference<InformationTabItemNewsInnerActivity> activityRef;

        public ActivityHandler(InformationTabItemNewsInnerActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() == null) {
                return;
            }
            if (msg.what == 1) {
                activityRef.get().showImageAndVideo();
            }
        }
    }

    /**
     * Enables and builds the view's drawing cache and returns that cache bitmap, or null for a
     * null view; the cache stays enabled after the call.
     */
    public static Bitmap loadBitmapFromViewBySystem(View v) {
        if (v == null) {
            return null;
        }
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        return v.getDrawingCache();
    }

    /**
     * RecyclerView adapter for related-news titles. It keeps the list reference it is given, so
     * changes the owner makes to that list show after notifyDataSetChanged, and each row's click
     * reports the position captured at bind time through OnItemClickListener2.
     */
    static class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<SearchNewsBean.DataBean.ResultBean> newsList;
        private OnItemClickListener2 itemClickListener;
        private Context context;

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return newsList == null ? 0 : newsList.size();
        }

        public NewsAdapter(List<SearchNewsBean.DataBean.ResultBean> newsList, Context context) {
            this.newsList = newsList;
            this.context = context;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // onCreateViewHolder only ever creates TitleViewHolder, so this cast always holds.
            TitleViewHolder titleHolder = (NewsAdapter.TitleViewHolder) holder;
            // The bound position is stored on the holder so its click handler can report it
            // without asking the RecyclerView.
            titleHolder.adapterPosition = position;
            SearchNewsBean.DataBean.ResultBean message = newsList.get(position);
            titleHolder.getTitle().setText(message.getNewsTitle());
            titleHolder.itemView.setTag(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater mInflater = LayoutInflater.from(context);
            View view = mInflater.inflate(R.layout.data_calendar_content_bottom_item_layout, parent, false);
            return new TitleViewHolder(view);
        }

        /**
         * Appends to the shared list rather than replacing it, then redraws the whole list.
         */
        public void setDatas(List<SearchNewsBean.DataBean.ResultBean> resultBeanList) {
            this.newsList.addAll(resultBeanList);
            this.notifyDataSetChanged();
        }


        public void setOnRecyclerViewListener(OnItemClickListener2 itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public interface OnItemClickListener2 {
            public void onItemClick(int position);
        }

        /**
         * Holds the justified title view and registers itself as the row's click listener in its
         * constructor.
         */
        class TitleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            JustifyTextView titleView;
            public int adapterPosition;

            public JustifyTextView getTitle() {
                return titleView;
            }

            private TitleViewHolder(View itemView) {
                super(itemView);
                titleView = (JustifyTextView) itemView.findViewById(R.id.data_calender_content_bottom_title);
                itemView.setOnClickListener(this);
            }

            /**
             * Reports adapterPosition, the value from the last bind, and only when a listener has
             * been set.
             */
            @Override
            public void onClick(View v) {
                v.getId();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(adapterPosition);
                }
            }
        }
    }

    /**
     * Loads the ads for the given position key and binds them by positionNum: "1" goes to the top
     * ad views and "2" to the bottom ones, each with a click that runs TriggerActions on the ad.
     * Items with isExist false, a null bean or an empty positionNum are skipped, and other
     * positionNum values are ignored. A parse error in one item is caught inside the loop, so the
     * remaining items still bind.
     */
    private void initBannerImage(String position) {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getAd(position), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
            }

            @Override
            protected void _onNext(String bannerString) {
                try {
                    JSONObject object = new JSONObject(bannerString);
                    int status = object.getInt("status");
                    if (status == 0) {
                        // data and result are read as strings and parsed again; a missing key
                        // gives an empty string, the constructor throws JSONException, and the
                        // outer catch ends the whole pass.
                        JSONObject dataObject = new JSONObject(object.optString("data"));
                        JSONArray resultArray = new JSONArray(dataObject.optString("result"));
                        for (int i = 0; i < resultArray.length(); i++) {
                            try {
                                JSONObject jsonObject = resultArray.getJSONObject(i);
                                boolean isExist = jsonObject.optBoolean("isExist");
                                if (isExist) {
                                    final AdvertBean.DataBean.ResultBean resultBean = new Gson().fromJson(jsonObject.toString(), AdvertBean.DataBean.ResultBean.class);
                                    if (resultBean == null || TextUtils.isEmpty(resultBean.getPositionNum())) {
                                        continue;
                                    }
                                    if ("1".equals(resultBean.getPositionNum())) {
                                        // The image is loaded only for a non-empty show URL, but
                                        // the click listener is set either way.
                                        if (!TextUtils.isEmpty(resultBean.getAd().getAdShowUrl())) {
                                            ImageLoader.loadImageViewAd(InformationTabItemNewsInnerActivity.this, resultBean.getAd().getAdShowUrl(), topAdImage, topAdText, resultBean, topAdLayout);
                                        }
                                        topAdImage.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                TriggerActions.triggerType(InformationTabItemNewsInnerActivity.this, resultBean.getAd());
                                            }
                                        });
                                    } else {
                                        if ("2".equals(resultBean.getPositionNum())) {
                                            if (!TextUtils.isEmpty(resultBean.getAd().getAdShowUrl())) {
                                                ImageLoader.loadImageViewAdPadding(InformationTabItemNewsInnerActivity.this, resultBean.getAd().getAdShowUrl(), bottomAdImage, bottomAdText, resultBean, bottomAdLayout, 30);
                                            }
                                            bottomAdImage.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    TriggerActions.triggerType(InformationTabItemNewsInnerActivity.this, resultBean.getAd());
                                                }
                                            });
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * When this callback runs, landscape, which fullScreen() requests for a fullscreen web video,
     * swaps the force-not-fullscreen flag for the fullscreen flag and portrait swaps them back.
     * Other orientations leave the flags as they are.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            default:
        }
    }

    /**
     * Share thumbnail URL; an intent extra takes priority, and the article image only fills it
     * when it is still empty.
     */
    private String imageUrl;

    /**
     * -1 means not yet known; onCreate sets it from an intent bean, and onPageFinished may update
     * it from newsBean.
     */
    private int showArea = -1;

    /**
     * Binds views, reads intent data, builds the WebView and its clients, then either renders a
     * bean passed in the intent at once or fetches the article with initData(false). newsId comes
     * from the deep-link query parameter id and is replaced by a non-empty newsId extra. The ad
     * and collect-state requests start here, while comments are requested in onResume, which runs
     * after this method.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.informationnewscontent_layout);
        checkAreaLayout = (RelativeLayout) findViewById(R.id.rl_check_area);
        tvCheckAreaTips = (TextView) findViewById(R.id.tv_check_area_tips);
        ivRsBlur = (ImageView) findViewById(R.id.iv_rsblur);
        contentLinearLayout = (LinearLayout) findViewById(R.id.linearlayout);
        ivBack = (ImageView) findViewById(R.id.personal_iv_back);
        ivShare = (ImageView) findViewById(R.id.news_inner_share);
        ivMore = (ImageView) findViewById(R.id.news_inner_more);
        tvNewsTitle = (TextView) findViewById(R.id.news_title);
        tvNewsSource = (TextView) findViewById(R.id.news_comefrom);
        tvNewsTime = (TextView) findViewById(R.id.news_time);
        relatedRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_relative);
        lookMoreView = (TextView) findViewById(R.id.lookmore);
        weixinShareLayout = (LinearLayout) findViewById(R.id.inner_share_weixin);
        shareImLayout = (LinearLayout) findViewById(R.id.inner_share_im);
        friendsCircleLayout = (LinearLayout) findViewById(R.id.inner_pengyouquan);
        facebookLayout = (LinearLayout) findViewById(R.id.inner_share_facebook);
        twitterLayout = (LinearLayout) findViewById(R.id.inner_twitter);
        whatsappLayout = (LinearLayout) findViewById(R.id.inner_whatsapp);
        weiboLayout = (LinearLayout) findViewById(R.id.inner_weibo);
        shareMoreLayout = (LinearLayout) findViewById(R.id.inner_sharemore);
        topAdImage = (ImageView) findViewById(R.id.inner_top_ad);
        topAdText = (TextView) findViewById(R.id.top_ad_text);
        tvCai = (TextView) findViewById(R.id.tv_cai);
        tvZan = (TextView) findViewById(R.id.tv_zan);
        bottomAdImage = (ImageView) findViewById(R.id.inner_bottom_ad);
        bottomAdText = (TextView) findViewById(R.id.bottom_ad_text);
        bottomAdLayout = (RelativeLayout) findViewById(R.id.inner_bottom_relativelayout);
        scrollView = (NestedScrollView) findViewById(R.id.scrollview);
        topAdLayout = findViewById(R.id.rl_ad);
        topAdClose = findViewById(R.id.iv_top_close);
        bottomAdClose = findViewById(R.id.iv_bottom_close);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        newsListLayout = (LinearLayout) findViewById(R.id.ll_news);
        headLayout = (LinearLayout) findViewById(R.id.head);
        shareLayout = findViewById(R.id.ll_share);
        gestureLayout = findViewById(R.id.ll_gesture);
        headWebLayout = findViewById(R.id.ll_head);
        tvCommonTip = findViewById(R.id.tv_common_tip);
        commentLayout = (LinearLayout) findViewById(R.id.ll_pinglun);
        messageListView = (SuperExpandableListView) findViewById(R.id.elv_news_message_list);
        messageListLayout = (LinearLayout) findViewById(R.id.ll_message_list);
        errorLayout7 = (LinearLayout) findViewById(R.id.ll_error_news);
        ivErrorNews = (ImageView) findViewById(R.id.iv_error_news);
        tvErrorNews = (TextView) findViewById(R.id.tv_error_news);
        ivAuthor = (ImageView) findViewById(R.id.iv_author);
        tvAuthor = (TextView) findViewById(R.id.tv_author);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl);
        videoContainer = (FrameLayout) findViewById(R.id.flVideoContainer);
        contentRootLayout = (FrameLayout) findViewById(R.id.content_root_layout);
        FX168Application.getIntstance().setLastBackgroudTimestamp(System.currentTimeMillis());
        initErrorView();
        this.setFailListener(this);
        MobclickAgent.onEvent(this.activity, "dj_xwny");
        textScale = activity.getSharedPreferences("GlobalWordSize", MODE_PRIVATE).getFloat("GLOBAL_WORD_SIZE", 1.0f);
        analytics2 = FirebaseAnalytics.getInstance(this);
        loginPrefs = getSharedPreferences("UserIsLogin", Activity.MODE_PRIVATE);
        // A deep link carries the article id in its query; the extras read below can replace it.
        Uri uri = getIntent().getData();
        if (uri != null) {
            uri.getHost();
            newsId = uri.getQueryParameter("id");
        }
        // The WebView is created in code, not taken from the layout; applyTextSize later inserts
        // it into headWebLayout, so it must exist before initFontSize is called.
        webView = new WebView(this);
        relatedRecyclerView.setFocusable(false);
        // Page scripts reach JsInterface as the global SysClientJs, whose openImg opens the image
        // viewer.
        webView.addJavascriptInterface(new JsInterface(this), "SysClientJs");
        progressBar.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.VISIBLE);
        ivMore.setVisibility(View.GONE);
        ivShare.setVisibility(View.GONE);
        // Each extra replaces a field only when non-empty, so a missing or blank extra keeps the
        // earlier value, such as newsId from the deep link.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (!TextUtils.isEmpty(getIntent().getExtras().getString("newsTitle"))) {
                newsTitle = getIntent().getExtras().getString("newsTitle");
            }
            if (!TextUtils.isEmpty(getIntent().getExtras().getString("image"))) {
                imageUrl = getIntent().getExtras().getString("image");
            }
            if (!TextUtils.isEmpty(getIntent().getExtras().getString("newsUrl"))) {
                newsUrl = getIntent().getExtras().getString("newsUrl");
            }
            if (!TextUtils.isEmpty(getIntent().getExtras().getString("newsHtmlContent"))) {
                htmlContent = getIntent().getExtras().getString("newsHtmlContent");
            }
            if (!TextUtils.isEmpty(getIntent().getExtras().getString("newsKeywords"))) {
                keywords = getIntent().getExtras().getString("newsKeywords");
            }
            if (!TextUtils.isEmpty(getIntent().getExtras().getString("newsId"))) {
                newsId = getIntent().getExtras().getString("newsId");
            }
            // A serialized bean lets the article render without a network request; its showArea
            // and appNewsUrl2 are copied out right away.
            if (getIntent().getSerializableExtra("bean") != null) {
                newsBean = (NewsSingleBean) getIntent().getSerializableExtra("bean");
                showArea = newsBean.getData().getResult().getShowArea();
                appNewsUrl2 = newsBean.getData().getResult().getAppNewsUrl2();
            }
        }
        // For bean launches with a title the analytics event is logged here; the network path logs
        // it in initData instead.
        if (newsBean != null && !TextUtils.isEmpty(newsTitle)) {
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(newsId)) {
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, newsId);
            }
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, newsTitle);
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "新闻");
            analytics2.logEvent("browse_news", bundle);
        }
        // searchResults must exist before NewsAdapter is built, since the adapter keeps this very
        // list.
        searchResults = new ArrayList<>();
        relatedRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        relatedRecyclerView.setItemAnimator(new DefaultItemAnimator());
        searchAdapter = new NewsAdapter(searchResults, this);
        relatedRecyclerView.setAdapter(searchAdapter);
        // Tapping a related article opens a new instance of this activity with the title, id, URL
        // and publish time as extras; no bean is passed, so that instance fetches the article
        // itself.
        searchAdapter.setOnRecyclerViewListener(new NewsAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(InformationTabItemNewsInnerActivity.this, InformationTabItemNewsInnerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("newsTitle", searchResults.get(position).getNewsTitle());
                bundle.putString("newsId", "" + searchResults.get(position).getId());
                bundle.putString("newsUrl", searchResults.get(position).getNewsUrl());
                bundle.putString("newsPublishTime", searchResults.get(position).getPublishTime());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Preferences holding the token under key "t" and the one-time gesture hint flag
        // isFisrtNews; that key is spelled the same way everywhere it is read and written, and
        // must stay so.
        tokenPrefs = getSharedPreferences("troken", MODE_PRIVATE);
        token = tokenPrefs.getString("t", "");
        // The adapter is built now over an empty commentList with a null nickname; initData
        // supplies the nickname later.
        initExpandableListView();
        htmlList = new ArrayList<>();
        sourceList = new ArrayList<>();
        keywordsList = new ArrayList<>();
        // Header labels show intent values at once so they are not blank while the article loads;
        // initData overwrites them with the server values.
        if (getIntent() != null && getIntent().getExtras() != null) {
            tvNewsTitle.setText(getIntent().getExtras().getString("newsTitle"));
            tvNewsTime.setText(getIntent().getExtras().getString("newsPublishTime"));
            tvNewsSource.setText(getIntent().getExtras().getString("newsSource"));
        }

        lookMoreView.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        ivAuthor.setOnClickListener(this);
        tvAuthor.setOnClickListener(this);
        weixinShareLayout.setOnClickListener(this);
        shareImLayout.setOnClickListener(this);
        friendsCircleLayout.setOnClickListener(this);
        weiboLayout.setOnClickListener(this);
        facebookLayout.setOnClickListener(this);
        twitterLayout.setOnClickListener(this);
        whatsappLayout.setOnClickListener(this);
        shareMoreLayout.setOnClickListener(this);
        topAdClose.setOnClickListener(this);
        bottomAdClose.setOnClickListener(this);
        tvCai.setOnClickListener(this);
        tvZan.setOnClickListener(this);
        commentLayout.setOnClickListener(this);

        // Only the title gets a long-click listener, and onLongClick checks the view id as well.
        tvNewsTitle.setOnLongClickListener(this);
        webView.setBackgroundColor(ContextCompat.getColor(this, R.color.inner_bg_day));
        webSettings = webView.getSettings();
        // Must come after the WebView is created, because applyTextSize moves it into
        // headWebLayout at child index 1.
        initFontSize(webSettings, webView, headWebLayout);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);//隐藏缩放按钮
        webSettings.setDisplayZoomControls(false);//隐藏缩放按钮
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(false);
        // Online the normal cache rules apply; offline, cached resources are used even when
        // expired, so an article seen before can still open without network.
        if (NetworkUtil.hasNetWorkConection(this)) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webView.getSettings().setMixedContentMode(0);
        // Network images stay blocked until onPageFinished clears the flag, so the text renders
        // before image downloads.
        webView.getSettings().setBlockNetworkImage(true);
        // Tracks pointers on the WebView to read the pinch direction. With two or more fingers
        // down it keeps the NestedScrollView from intercepting, and at most every 200 ms compares
        // finger spacing to pinchSpacing: growth of more than 10 px marks zoom in, a shrink of
        // more than 10 px zoom out, and a message with what 9999 carrying that flag goes to
        // touchHandler. Example: with pinchSpacing 100, a move to 115 after 250 ms sets isZoomIn
        // true and pinchSpacing to 115. Returning false lets the WebView handle every event as
        // usual.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        touchPointerCount = 1;
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        pinchSpacing = spacing(event);
                        lastTouchTime = System.currentTimeMillis();
                        touchPointerCount += 1;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (touchPointerCount >= 2) {
                            scrollView.requestDisallowInterceptTouchEvent(true);
                            float currentSpacing = spacing(event);
                            long currentTime = System.currentTimeMillis();
                            // Throttles zoom steps: the spacing check and the message happen only
                            // when over 200 ms have passed since the last step or the second
                            // finger landing.
                            if (currentTime - lastTouchTime > 200) {
                                if (currentSpacing > pinchSpacing + 10) {
                                    pinchSpacing = currentSpacing;
                                    isZoomIn = true;
                                }

                                if (currentSpacing < pinchSpacing - 10) {
                                    isZoomIn = false;
                                    pinchSpacing = currentSpacing;
                                }
                                Message message = Message.obtain();
                                message.what = 9999;
                                message.obj = isZoomIn;
                                touchHandler.sendMessage(message);
                                lastTouchTime = System.currentTimeMillis();
                            }
                        } else {
                            // With fewer than two fingers the scroll view may intercept again, so
                            // ordinary scrolling resumes.
                            scrollView.requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        touchPointerCount -= 1;
                        break;
                    case MotionEvent.ACTION_UP:
                        touchPointerCount = 0;
                        break;
                }
                return false;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Once the page has loaded, images are unblocked and the page's AddCssForApp
                // function runs; AddCssForAppChagePlayer follows 500 ms later, but only if the
                // activity is neither finishing nor destroyed and the WebView field is still set.
                if (webView != null) {
                    webView.getSettings().setBlockNetworkImage(false);
                    webView.loadUrl("javascript:AddCssForApp()");
                    webView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (webView != null && !isFinishing() && !isDestroyed()) {
                                webView.loadUrl("javascript:AddCssForAppChagePlayer()");
                            }
                        }
                    }, 500);
                }

                progressBar.setVisibility(View.GONE);
                shareLayout.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);


                // showArea is refreshed from newsBean when it is still unknown (-1) and the bean
                // has a value, or when it is 1 or 2. Example: showArea -1 with bean value 2
                // becomes 2 and checkArea(2) runs, while showArea 0 is left alone.
                if ((showArea == -1 && newsBean.getData().getResult().getShowArea() != -1) || showArea == 1 || showArea == 2) {
                    showArea = newsBean.getData().getResult().getShowArea();
                    checkArea(showArea);
                }
                scrollView.smoothScrollTo(0, 0);
                contentLayout.setVisibility(View.VISIBLE);
                // Media replacement runs 500 ms later through uiHandler; onDestroy clears pending
                // messages so it cannot fire after teardown.
                uiHandler.sendEmptyMessageDelayed(MSG_SHOW_MEDIA, 500);

                // The gesture hint shows on each article until the user taps it, which saves
                // isFisrtNews as true.
                if (!tokenPrefs.getBoolean("isFisrtNews", false)) {
                    gestureLayout.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urllsent) {
                String url = urllsent;
                if (url == null) {
                    return false;
                }
                try {
                    // Custom schemes go to any activity that accepts a BROWSABLE VIEW intent, and
                    // clearing component and selector keeps the intent implicit. If no app can
                    // handle it, startActivity throws and the catch still returns true, so the
                    // WebView does not try to load it either.
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return true;
                }
                // A link followed by a "newsid" attribute in the html opens that news in place
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(htmlContent)) {
                    try {
                        // The URL is looked up in the raw HTML and the text after it is read at
                        // fixed offsets. Example: for link U found at index i in text like U"
                        // newsid="1234567", characters i+len+2 to i+len+8 give "newsid" and
                        // i+len+10 to i+len+17 give the seven-digit id. Only a numeric id triggers
                        // the in-place reload; a non-numeric one, a missing attribute or an
                        // out-of-range substring, caught below, opens the link in
                        // WebViewShareActivity.
                        int index = htmlContent.indexOf(url);
                        if (index >= 0) {
                            String tag = htmlContent.substring(index + url.length() + 2, index + url.length() + 8);
                            if (!TextUtils.isEmpty(tag) && "newsid".equals(tag)) {
                                String id = htmlContent.substring(index + url.length() + 10, index + url.length() + 17);
                                if (StringUtils4.isNumeric(id)) {
                                    newsId = id;
                                    // The in-place reload fetches the new article with a progress
                                    // dialog, its collect state and comment page 1.
                                    initData(true);
                                    initNewsIsCollect();
                                    commentPage = 1;
                                    newsGetMessageList();
                                    return true;
                                }
                                jumpToNewWebview(url);
                            } else {
                                jumpToNewWebview(url);
                            }
                        } else {
                            jumpToNewWebview(url);
                        }
                    } catch (Exception e) {
                        jumpToNewWebview(url);
                    }
                } else {
                    jumpToNewWebview(url);
                }
                return true;
            }


        });

        gestureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gestureLayout.setVisibility(View.GONE);
                // commit writes the flag synchronously, so the hint stays hidden on the next
                // article opened.
                tokenPrefs.edit().putBoolean("isFisrtNews", true).commit();
            }
        });

        // Moves a web video's fullscreen view into videoContainer, hides the page and header and
        // turns the screen to landscape; hiding reverses all of it and returns to portrait. The
        // callback is kept so the back key can leave fullscreen.
        chromeClient = new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                exitFullScreen();
                videoContainer.removeAllViews();
                videoContainer.setVisibility(View.GONE);
                headLayout.setVisibility(View.VISIBLE);

                contentRootLayout.setVisibility(View.VISIBLE);
            }


            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                fullScreen();
                contentRootLayout.setVisibility(View.GONE);
                headLayout.setVisibility(View.GONE);
                videoContainer.addView(view);
                videoContainer.setVisibility(View.VISIBLE);
                customViewCallback = callback;

            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }
        };

        webView.setWebChromeClient(chromeClient);
        // A bean from the intent renders at once and starts the related search from the extra
        // keywords; otherwise the article is fetched without a progress dialog while progressBar
        // shows.
        if (newsBean != null) {
            ivMore.setVisibility(View.VISIBLE);
            ivShare.setVisibility(View.VISIBLE);
            showWebView(newsBean);
            if (!TextUtils.isEmpty(keywords)) {
                initData1(keywords);
            }
        } else {
            initData(false);
        }
        initBannerImage("newsContent");
        initNewsIsCollect();
        newsClickTotal();

        // Resets the application's socket list to a new empty list and posts SocketRefreshEvent on
        // the default EventBus.
        FX168Application.getIntstance().setSocketList(new ArrayList<>());
        EventBus.getDefault().post(new SocketRefreshEvent());
        // Pull-to-refresh and load-more start disabled; showListView enables load-more once
        // comments exist, and showEmptyView and showErrorView disable it again.
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        refreshLayout.setRefreshFooter(new ClassicsFooter(this).setPrimaryColorId(R.color.inner_bg_day));

        // Each load-more asks for the next page; newsGetMessageList appends when commentPage is
        // above 1.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                commentPage++;
                newsGetMessageList();
            }
        });

    }

    /**
     * Builds the comment adapter over commentList, the same list newsGetMessageList fills, and
     * removes the group indicator. Group clicks return true, so tapping a comment neither
     * collapses nor expands it, while child clicks return false and keep the default handling.
     * Groups with replies are expanded later by newsGetMessageList.
     */
    private void initExpandableListView() {
        messageListView.setGroupIndicator(null);
        expandAdapter = new NewsMessageAdapter(nickname, commentList, this);
        messageListView.setAdapter(expandAdapter);
        // commentList is empty when this runs from onCreate, so the loop expands nothing at that
        // point.
        for (int i = 0; i < commentList.size(); i++) {
            messageListView.expandGroup(i);
        }
        messageListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                boolean expanded = parent.isGroupExpanded(groupPosition);
                LogHelper.error("adasasads", "onGroupClick: 当前的评论id>>>" + commentList.get(groupPosition).getLiuYanContent());
                return true;
            }
        });
        messageListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                LogHelper.error("adasasads", "onChildClick: 当前的评论id>>>" + commentList.get(groupPosition).getLiuYanContent());
                return false;
            }
        });
        messageListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });
    }

    /**
     * Maps the stored scale to a text zoom by exact float comparison; only 0.8, 1.0, 1.2 and 1.4
     * match, and applyTextSize is also the call that adds the WebView to headWebLayout. Example: a
     * stored 1.4 calls applyTextSize(150, LARGEST).
     */
    private void initFontSize(WebSettings websettings, WebView webView, ViewGroup rootViewGroup) {
        if (textScale == 0.8f) {
            applyTextSize(80, WebSettings.TextSize.SMALLEST, websettings, webView, rootViewGroup);
        } else if (textScale == 1.0f) {
            applyTextSize(100, WebSettings.TextSize.NORMAL, websettings, webView, rootViewGroup);
        } else if (textScale == 1.2f) {
            applyTextSize(120, WebSettings.TextSize.NORMAL, websettings, webView, rootViewGroup);
        } else if (textScale == 1.4f) {
            applyTextSize(150, WebSettings.TextSize.LARGEST, websettings, webView, rootViewGroup);
        }
    }


    private ImageView ivErrorNews;
    private TextView tvErrorNews;
    NestedScrollView scrollView;
    /**
     * Finger distance measured by onTouch when the second pointer goes down.
     */
    private double pinchDistance = 0.0;
    /**
     * Spacing the WebView touch listener compares moves against; set when a second finger lands
     * and on each zoom step.
     */
    private float pinchSpacing;

    /**
     * Sets the WebView text zoom to textZoom plus 15 and the title to a matching size in sp, then
     * removes and re-adds the WebView as child 1 of headWebLayout. Example: textZoom 120 gives
     * setTextZoom(135) and a 24 sp title. headWebLayout must already hold at least one child, or
     * adding at index 1 throws.
     */
    protected void applyTextSize(int textZoom, WebSettings.TextSize textSize, WebSettings webSettings, WebView newsContentWebView, ViewGroup rootLayout) {
        if (webSettings != null) {
            webSettings.setTextZoom(textZoom + 15);
        }
        if (textZoom == 80) {
            tvNewsTitle.setTextSize(19);
        } else if (textZoom == 100) {
            tvNewsTitle.setTextSize(22);
        } else if (textZoom == 120) {
            tvNewsTitle.setTextSize(24);
        } else if (textZoom == 150) {
            tvNewsTitle.setTextSize(29);
        }
        if (newsContentWebView != null) {
            // Removing first lets the add succeed when the WebView is already a child, since a
            // view that has a parent cannot be added again.
            headWebLayout.removeView(newsContentWebView);
        }
        if (newsContentWebView != null) {
            headWebLayout.addView(newsContentWebView, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the share library before the base class handles it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        LogHelper.debug("aafafga", requestCode + "---" + resultCode + "---" + data);
    }

    /**
     * One dispatcher, chosen by view id, for all the clickable views wired in onCreate. Most share
     * branches dismiss the share popup first and prefer appNewsUrl2 over appNewsUrl when it is
     * non-empty; the in-app share and comment branches send a logged-out user to the login screen
     * instead.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.personal_iv_back) {
            finish();
            // If AppManager holds no RootActivity, one is started after finishing, so the user
            // lands on the main screen.
            if (AppManager.getAppManager().getActivity(RootActivity.class) == null) {
                startActivity(new Intent(this, RootActivity.class));
            }
        } else if (id == R.id.news_inner_share) {
            MobclickAgent.onEvent(activity, "dj_xw_fx");
            if (sharePopup != null && sharePopup.isShowing()) {
                sharePopup.dismiss();
            } else {
                initSharePopupWindow();
            }
        } else if (id == R.id.news_inner_share) {
            MobclickAgent.onEvent(activity, "dj_xw_fx");
            if (sharePopup != null && sharePopup.isShowing()) {
                sharePopup.dismiss();
            } else {
                initSharePopupWindow();
            }
        } else if (id == R.id.inner_share_im) {
            MobclickAgent.onEvent(this, "fx_jshd");
            if (!loginPrefs.getBoolean("islogin", false)) {
                startActivity(new Intent(this, PersonalLoginActivity.class));
            } else {
                if (sharePopup != null && sharePopup.isShowing()) {
                    sharePopup.dismiss();
                }
                String text = "";
                if (!TextUtils.isEmpty(htmlContent)) {
                    text = HtmlUtils.getTextFromHtml(htmlContent);
                }
                Intent shareIntent = new Intent(this, ShareSelectGroupActivity.class);
                shareIntent.putExtra("share_type", 7);
                // An empty appNewsUrl2 falls back to appNewsUrl for the shared link.
                shareIntent.putExtra("share_link_url", TextUtils.isEmpty(appNewsUrl2) ? appNewsUrl : appNewsUrl2);
                shareIntent.putExtra("share_title", newsTitle);
                shareIntent.putExtra("share_content", text);
                shareIntent.putExtra("share_img_url", imageUrl);
                if (!TextUtils.isEmpty(newsId)) {
                    shareIntent.putExtra("newId", newsId);
                }
                startActivity(shareIntent);
            }
        } else if (id == R.id.inner_share_weixin) {
            MobclickAgent.onEvent(this, "fx_wx");
            initUMshare(SHARE_MEDIA.WEIXIN);
        } else if (id == R.id.inner_pengyouquan) {
            MobclickAgent.onEvent(this, "fx_pyq");
            initUMshare(SHARE_MEDIA.WEIXIN_CIRCLE);
        } else if (id == R.id.inner_share_facebook) {
            MobclickAgent.onEvent(this, "fx_facebook");
            if (sharePopup != null && sharePopup.isShowing()) {
                sharePopup.dismiss();
            }
            String facebookDesc = newsTitle;
            if (!TextUtils.isEmpty(htmlContent)) {
                String plainText = HtmlUtils.getTextFromHtml(htmlContent);
                if (plainText.length() > 40) {
                    facebookDesc = plainText.substring(0, 40);
                }
            }
            // The link sent is appNewsUrl2 when set, otherwise appNewsUrl, after the title on its
            // own line.
            if (!TextUtils.isEmpty(appNewsUrl2)) {
                intentMessageFacebook(newsTitle, imageUrl, appNewsUrl2);
            } else {
                intentMessageFacebook(newsTitle, imageUrl, appNewsUrl);
            }
        } else if (id == R.id.inner_twitter) {
            MobclickAgent.onEvent(this, "fx_twitter");
            if (sharePopup != null && sharePopup.isShowing()) {
                sharePopup.dismiss();
            }
            if (TextUtils.isEmpty(appNewsUrl2)) {
                shareText(activity, newsTitle + "\n" + appNewsUrl, "com.twitter.android");
            } else {
                shareText(activity, newsTitle + "\n" + appNewsUrl2, "com.twitter.android");
            }
        } else if (id == R.id.inner_whatsapp) {
            MobclickAgent.onEvent(this, "fx_whatsapp");
            if (sharePopup != null && sharePopup.isShowing()) {
                sharePopup.dismiss();
            }
            UMImage thumb = TextUtils.isEmpty(imageUrl) ? new UMImage(activity, R.mipmap.ic_launcher) : new UMImage(activity, imageUrl);
            // Shared as plain text: the title, a newline, then appNewsUrl2 if set or appNewsUrl.
            if (TextUtils.isEmpty(appNewsUrl2)) {
                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.WHATSAPP)
                        .setCallback(shareListener)
                        .withText(newsTitle + "\n" + appNewsUrl)
                        .share();
            } else {
                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.WHATSAPP)
                        .setCallback(shareListener)
                        .withText(newsTitle + "\n" + appNewsUrl2)
                        .share();
            }
        } else if (id == R.id.inner_weibo) {
            initUMshare(SHARE_MEDIA.SINA);
            MobclickAgent.onEvent(this, "fx_wb");
        } else if (id == R.id.inner_sharemore) {
            MobclickAgent.onEvent(this, "fx_gd");
            if (sharePopup != null && sharePopup.isShowing()) {
                sharePopup.dismiss();
            } else {
                initSharePopupWindow();
            }
        } else if (id == R.id.news_inner_more) {
            if (moreMenuPopup != null && moreMenuPopup.isShowing()) {
                moreMenuPopup.dismiss();
            } else {
                initPopupWindow();
            }
        } else if (id == R.id.lookmore) {
            MobclickAgent.onEvent(activity, "dj_xwny_xgxw");
            Intent todayTomorrowIntent = new Intent(this, InformationRelativeNewsActivity.class);
            Bundle data = new Bundle();
            data.putString("newsKeywords", keywords);
            todayTomorrowIntent.putExtras(data);
            startActivity(todayTomorrowIntent);
        } else if (id == R.id.iv_top_close) {
            if (topAdLayout != null) {
                topAdLayout.setVisibility(View.GONE);
            }
        } else if (id == R.id.iv_bottom_close) {
            if (bottomAdLayout != null) {
                bottomAdLayout.setVisibility(View.GONE);
            }
        } else if (id == R.id.ll_pinglun) {
            MobclickAgent.onEvent(this, "gzzly");
            if (!loginPrefs.getBoolean("islogin", false)) {
                startActivity(new Intent(this, PersonalLoginActivity.class));
            } else {
                // The comment sheet is built once and reused; later taps only show it again, and
                // any text typed before stays in the field.
                if (commentDialog == null || commentSheetView == null) {
                    commentSheetView = LayoutInflater.from(this).inflate(R.layout.layout_bottom_news_comments_sheet_dialog, null, false);
                    commentEditText = (EditText) commentSheetView.findViewById(R.id.et_common);
                    final LinearLayout commonTip = (LinearLayout) commentSheetView.findViewById(R.id.ll_common_tip);
                    final TextView submitView = (TextView) commentSheetView.findViewById(R.id.tv_submit);
                    View.OnClickListener listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            commonTip.setVisibility(View.GONE);
                            commentEditText.requestFocus();
                        }
                    };
                    commonTip.setOnClickListener(listener);
                    commentEditText.setOnClickListener(listener);
                    // The hint overlay and the submit button follow the text: empty text shows the
                    // hint and disables submit, any text hides it and enables submit.
                    commentEditText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s == null || TextUtils.isEmpty(s.toString())) {
                                commonTip.setVisibility(View.VISIBLE);
                                submitView.setEnabled(false);
                                submitView.setClickable(false);
                            } else {
                                commonTip.setVisibility(View.GONE);
                                submitView.setEnabled(true);
                                submitView.setClickable(true);
                            }
                        }
                    });
                    submitView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            long time = System.currentTimeMillis();
                            // Taps within 2000 ms of the last accepted one are ignored. Example:
                            // with lastCommentTime 0, a tap at 10000 ms passes and stores 10000,
                            // and a tap at 11500 ms gives 1500 and is dropped.
                            if (Math.abs(lastCommentTime - time) <= 2000) {
                                return;
                            }
                            lastCommentTime = time;
                            String commentContent = commentEditText.getText().toString();
                            if (!TextUtils.isEmpty(commentContent)) {
                                // closeKeyboard also dismisses the sheet, so the sheet closes
                                // before the request is sent.
                                closeKeyboard(commentEditText);
                                newsAddMessage(commentContent);
                            }
                        }
                    });
                    TagFlowLayout tagFlowLayout = (TagFlowLayout) commentSheetView.findViewById(R.id.view_flowlayout);
                    // Tags hold string resource ids; tapping one puts that string into the edit
                    // text, replacing whatever was typed.
                    final ArrayList mVals = new ArrayList<Integer>();
                    mVals.add(Integer.valueOf(R.string.news_common_tag_1));
                    mVals.add(Integer.valueOf(R.string.news_common_tag_2));
                    mVals.add(Integer.valueOf(R.string.news_common_tag_3));
                    mVals.add(Integer.valueOf(R.string.news_common_tag_4));
                    tagFlowLayout.setAdapter(new TagAdapter<Integer>(mVals) {
                        @Override
                        public View getView(FlowLayout parent, int position, Integer integer) {
                            TextView tv = (TextView) LayoutInflater.from(InformationTabItemNewsInnerActivity.this).inflate(R.layout.item_news_common,
                                    tagFlowLayout, false);
                            tv.setText(integer.intValue());
                            return tv;
                        }
                    });
                    tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            // The bounds check keeps a position outside the four tags from reading
                            // the list.
                            if (mVals != null && position >= 0 && position < mVals.size()) {
                                commentEditText.setText(((Integer) mVals.get(position)).intValue());
                            }
                            return true;
                        }
                    });
                    commentDialog = new SlidingDialog(this, R.style.BottomSheetEdit, false);
                    commentDialog.setContentView(commentSheetView);
                    commentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            closeKeyboard(commentEditText);
                        }
                    });
                }
                // show is skipped while finishing, but the keyboard request is still posted;
                // showSoftKeyboard needs only the view.
                if (!isFinishing()) {
                    commentDialog.show();
                }
                // The keyboard request is posted 50 ms later, so it runs after show has been
                // called.
                commentSheetView.getRootView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showSoftKeyboard(commentEditText);
                    }
                }, 50L);
            }
        } else if (id == R.id.tv_zan) {
            MobclickAgent.onEvent(this, "news_dz");
            // State "1" sends a like and "-1" a dislike; initCaiZanMessage uses the same two codes
            // to pick icons.
            newsCaiZan("1");
        } else if (id == R.id.tv_cai) {
            MobclickAgent.onEvent(this, "news_cz");
            newsCaiZan("-1");
        }
    }

    /**
     * Dismisses the comment sheet if it exists, clears focus and hides the soft keyboard through
     * the edit text's window token; the sheet's dismiss listener also calls this method.
     */
    private void closeKeyboard(EditText editText) {
        if (commentDialog != null) {
            commentDialog.dismiss();
        }
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 强制显示出软键盘
     */
    private void showSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        // Focus in touch mode must be allowed for requestFocus to work on a touch device, and
        // showSoftInput opens the keyboard for a focused view.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        if (!view.isFocused()) {
            view.requestFocus();
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    /**
     * 判断两个触摸点，也即双指之间的距离
     */
    private float spacing(MotionEvent event) {
        // Needs at least two pointers, since index 1 must exist; callers use it on a second finger
        // down and on moves with two or more fingers. Example: pointers at (0,0) and (30,40) give
        // 50.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Sends the title and link as one plain-text message to a single app package, through a
     * chooser titled with the message.
     */
    private void intentMessageFacebook(String message, String imgPath, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message + "\n" + url);
        intent.setPackage("com.facebook.katana");
        activity.startActivity(Intent.createChooser(intent, message));
    }


    /**
     * Opens url in WebViewShareActivity, passing it as both url and triggerContent with isShare
     * "0".
     */
    public void jumpToNewWebview(String url) {
        Intent intent = new Intent(this, WebViewShareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("triggerContent", url);
        bundle.putString("url", url);
        bundle.putString("isShare", "0");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void newsClickTotal() {
        if (TextUtils.isEmpty(newsId)) {
            return;
        }
    }


    /**
     * Reads the article config for newsId and stores its collect flag in isCollected for the next
     * time the menu is built; a non-zero status or a parse error leaves the flag unchanged.
     */
    private void initNewsIsCollect() {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getNewsConfig(newsId), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
            }

            @Override
            protected void _onNext(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        InnerNewsIsCollectBean bean = new Gson().fromJson(result, InnerNewsIsCollectBean.class);
                        if (bean.getData().isIsCollect()) {
                            isCollected = bean.getData().isIsCollect();
                        } else {
                            isCollected = bean.getData().isIsCollect();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends a like or dislike for the article. An empty newsId returns with nothing done, and a
     * logged-out user goes to login with nothing sent. A ResultType 1 reply carries the new counts
     * and the user's caizantype, copied into a fresh NewsinfoBean so initCaiZanMessage can reuse
     * its icon logic.
     */
    private void newsCaiZan(String state) {
        if (TextUtils.isEmpty(newsId)) {
            return;
        }
        if (!loginPrefs.getBoolean("islogin", false)) {
            startActivity(new Intent(this, PersonalLoginActivity.class));
            return;
        }
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe4(ApiRequests.newsCaiZan(newsId, state), new RxSubscriber<String>(true, this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    LogHelper.debug("asdafas", "踩赞请求结果：" + result);
                    int type = object.getInt("ResultType");
                    if (type == 1) {
                        String caiNum = object.getString("CaiNum");
                        String zanNum = object.getString("ZanNum");
                        int caiZanType = object.getInt("caizantype");
                        NewsMessageBean.NewsinfoBean newsinfo = new NewsMessageBean.NewsinfoBean();
                        newsinfo.setCaiNum(caiNum);
                        newsinfo.setZanNum(zanNum);
                        newsinfo.setCaiZan(caiZanType);
                        initCaiZanMessage(newsinfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                progressDialog.stopProgressDialog();
            }
        });
    }

    /**
     * Posts a comment and, on ResultType 1, shows the server message or a default success toast,
     * closes the sheet and keyboard, and reloads comments from page 1 so the new one appears. An
     * empty newsId returns silently, empty content shows a toast, and a logged-out user is sent to
     * login.
     */
    private void newsAddMessage(String liuyanContent) {
        if (TextUtils.isEmpty(newsId)) {
            return;
        }
        if (TextUtils.isEmpty(liuyanContent)) {
            showToast("评论内容不能为空");
            return;
        }
        if (!loginPrefs.getBoolean("islogin", false)) {
            startActivity(new Intent(this, PersonalLoginActivity.class));
            return;
        }
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe4(ApiRequests.newsAddMessage(newsId, liuyanContent), new RxSubscriber<String>(true, this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String result) {
                try {
                    progressDialog.stopProgressDialog();
                    JSONObject object = new JSONObject(result);
                    LogHelper.debug("asdafas", "添加留言请求结果：" + result);
                    int type = object.getInt("ResultType");
                    if (type == 1) {
                        String msg = object.getString("Message");
                        ToastUtils.showToast(InformationTabItemNewsInnerActivity.this, TextUtils.isEmpty(msg) ? "提交成功" : msg);
                        if (commentDialog != null && commentDialog.isShowing()) {
                            commentDialog.dismiss();
                        }
                        closeKeyboard(commentEditText);
                        commentPage = 1;
                        newsGetMessageList();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressDialog.stopProgressDialog();
                }
            }
        });
    }

    /**
     * Fetches page commentPage of PAGE_SIZE comments for newsId and updates the counts, the list
     * and the load-more state. A null bean, a ResultType other than 1 or a parse error shows the
     * error view, and a missing newsinfo shows the empty view. Example: page 2 returning 7
     * comments appends them after the first 10, so 17 show, and load-more is marked as having no
     * more data.
     */
    private void newsGetMessageList() {
        if (TextUtils.isEmpty(newsId)) {
            return;
        }
        RequestManager.getInstance().doSubscribe4(ApiRequests.newsGetMessageList(newsId, PAGE_SIZE, commentPage),
                new RxSubscriber<String>(true, this) {
                    @Override
                    protected void onFinish() {
                        // When RxSubscriber calls onFinish, the comment area shows the retry view
                        // and any load-more ends.
                        showErrorView();
                        progressDialog.stopProgressDialog();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    protected void _onNext(String result) {
                        try {
                            progressDialog.stopProgressDialog();
                            refreshLayout.finishLoadMore();
                            JSONObject object = new JSONObject(result);
                            LogHelper.debug("asdafas", "获取留言列表请求结果：" + result);
                            int type = object.getInt("ResultType");
                            if (type == 1) {
                                NewsMessageBean bean = new Gson().fromJson(result, NewsMessageBean.class);
                                if (bean == null) {
                                    showErrorView();
                                } else {
                                    if (bean.getNewsinfo() == null) {
                                        showEmptyView();
                                    } else {
                                        NewsMessageBean.NewsinfoBean newsinfo = bean.getNewsinfo();
                                        initCaiZanMessage(newsinfo);
                                        List<NewsMessageBean.NewsinfoBean.LiuYanBean> liuYan = newsinfo.getLiuYan();
                                        if (liuYan != null && commentList != null) {
                                            // A commentPage of 1 or lower means a fresh load, so
                                            // the old comments are cleared before adding.
                                            if (commentPage <= 1) {
                                                commentList.clear();
                                            }
                                            commentList.addAll(liuYan);
                                            if (expandAdapter != null) {
                                                expandAdapter.notifyDataSetChanged();
                                                // After the redraw, only groups whose comment has
                                                // replies are expanded; the others keep their
                                                // current state.
                                                for (int i = 0; i < commentList.size(); i++) {
                                                    NewsMessageBean.NewsinfoBean.LiuYanBean liuYanBean = commentList.get(i);
                                                    if (liuYanBean != null) {
                                                        List<NewsMessageBean.NewsinfoBean.LiuYanBean.HuiFuBean> huiFu = liuYanBean.getHuiFu();
                                                        if (huiFu != null && huiFu.size() > 0) {
                                                            messageListView.expandGroup(i);
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                        // The list shows when any comment is held, including those
                                        // kept from earlier pages.
                                        if (commentList != null && commentList.size() > 0) {
                                            showListView();
                                        } else {
                                            showEmptyView();
                                        }
                                        // Exactly PAGE_SIZE comments keeps load-more open; a
                                        // shorter or null page marks no more data.
                                        if (liuYan != null && liuYan.size() == PAGE_SIZE) {
                                            refreshLayout.setNoMoreData(false);
                                        } else {
                                            refreshLayout.setNoMoreData(true);
                                            refreshLayout.finishLoadMoreWithNoMoreData();
                                        }
                                    }

                                }
                            } else {
                                showErrorView();
                            }
                        } catch (JSONException e) {
                            showErrorView();
                            progressDialog.stopProgressDialog();
                            refreshLayout.finishLoadMore();
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Shows the dislike and like counts, each only when non-empty so a blank value keeps the old
     * text, and picks icons from caiZan: 1 highlights like, -1 highlights dislike, any other value
     * highlights neither. A null bean changes nothing.
     */
    private void initCaiZanMessage(NewsMessageBean.NewsinfoBean newsinfoBean) {
        if (newsinfoBean != null) {
            if (!TextUtils.isEmpty(newsinfoBean.getCaiNum())) {
                tvCai.setText(newsinfoBean.getCaiNum());
            }
            if (!TextUtils.isEmpty(newsinfoBean.getZanNum())) {
                tvZan.setText(newsinfoBean.getZanNum());
            }

            int caiZan = newsinfoBean.getCaiZan();
            if (caiZan == 1) {//点赞
                tvZan.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.news_zan_click), null, null, null);
                tvCai.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.news_cai_noclick), null, null, null);
            } else if (caiZan == -1) {
                tvZan.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.news_zan_unclick), null, null, null);
                tvCai.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.news_cai_clicked), null, null, null);
            } else {
                tvZan.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.news_zan_unclick), null, null, null);
                tvCai.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.news_cai_noclick), null, null, null);
            }
        }

    }

    /**
     * Replaces the comment list with the no-data message and disables load-more.
     */
    private void showEmptyView() {
        errorLayout7.setVisibility(View.VISIBLE);
        messageListView.setVisibility(View.GONE);
        tvErrorNews.setText(R.string.tv_none_data_tip);
        ivErrorNews.setImageResource(R.mipmap.no_relative_news_icon);
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Replaces the comment list with the network-error message and disables load-more; tapping it
     * shows the progress dialog and reloads from page 1. Each call sets the click listener again,
     * replacing the previous one.
     */
    private void showErrorView() {
        errorLayout7.setVisibility(View.VISIBLE);
        messageListView.setVisibility(View.GONE);
        tvErrorNews.setText(R.string.tv_internet_error_try_again);
        ivErrorNews.setImageResource(R.mipmap.error_net);
        refreshLayout.setEnableLoadMore(false);
        errorLayout7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentPage = 1;
                progressDialog.startProgressDialog();
                newsGetMessageList();
            }
        });
    }

    /**
     * Shows the list, ends any load-more in progress and enables load-more again.
     */
    private void showListView() {
        errorLayout7.setVisibility(View.GONE);
        messageListView.setVisibility(View.VISIBLE);
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(true);
    }


    /**
     * Sends text as plain text through a chooser titled "Share To", limited to packageName when it
     * is not null; any exception from startActivity is caught and printed.
     */
    public void shareText(Activity app, String text, String packageName) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent it = Intent.createChooser(intent, "Share To");
        try {
            app.startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Retry entry registered with setFailListener(this) in onCreate: fetches the article again
     * without a dialog, plus the ads and the collect state.
     */
    @Override
    public void reLoadInfo() {
        initData(false);
        initBannerImage("newsContent");
        initNewsIsCollect();
        newsClickTotal();
    }

    //图片
    private List<String> imageUrls = new ArrayList<>();

    //修改处理后的html内容
    String processedHtml;

    /**
     * Bridge object registered as SysClientJs. openImg takes an index string from page script,
     * parses it with Integer.parseInt, which throws on a non-integer, and opens PhotoActivity with
     * imageUrls, that index and a flag set to true. showWebView fills imageUrls in the order of
     * newsImage, so the index refers to that order. JavaScript interface methods run on a WebView
     * background thread, not the UI thread.
     */
    public class JsInterface {
        private Context context;

        public JsInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openImg(String index) {
            LogHelper.error("openImage", "index==" + index);
            Intent intent = new Intent(context, PhotoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("pics", (Serializable) imageUrls);
            bundle.putSerializable("index", Integer.parseInt(index));
            bundle.putSerializable("flag", true);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /**
     * Runs from ActivityHandler 500 ms after page load; each step is wrapped in runOnUiThread,
     * which runs it at once when already on the UI thread. For videos it calls a page function
     * named after the video's id only while videoIndex is 1; for every image it calls the page's
     * replaceImg with the image id and URL, which swaps the real source in for the placeholder
     * that showWebView wrote into the HTML. newsBean and both its lists must be non-null.
     */
    public void showImageAndVideo() {
        final List<NewsSingleBean.DataBean.ResultBean.NewsVideoBean> newsVideo = newsBean.getData().getResult().getNewsVideo();
        final List<NewsSingleBean.DataBean.ResultBean.NewsImageBean> newsImage = newsBean.getData().getResult().getNewsImage();
        for (int i = 0; i < newsVideo.size(); i++) {
            final NewsSingleBean.DataBean.ResultBean.NewsVideoBean video = newsVideo.get(i);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        if (videoIndex == 1) {
                            webView.loadUrl("javascript:" + video.getId() + "()");
                        }
                        videoIndex++;
                    }
                }
            });
        }

        for (int i = 0; i < newsImage.size(); i++) {
            final NewsSingleBean.DataBean.ResultBean.NewsImageBean image = newsImage.get(i);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        webView.loadUrl("javascript:replaceImg('" + image.getId() + "','" + image.getUrl() + "')");
                    }
                }
            });
        }
    }

    /**
     * Keyword string for the related-news search and the look-more page; it starts empty, so the
     * related search is skipped until a value arrives.
     */
    private String keywords = "";

    /**
     * Builds the page from the article HTML and loads it into the WebView. A new head tag with a
     * style block that centers images and tables and caps their width is inserted before the
     * existing head; night mode also sets a text fill color. Each image's id in the HTML is
     * replaced by its image markup pointing at a bundled placeholder asset, while the real URL
     * goes to imageUrls. Share fields that are still empty are then filled from newsBean.
     */
    public void showWebView(NewsSingleBean res) {
        List<NewsSingleBean.DataBean.ResultBean.NewsImageBean> newsImage = res.getData().getResult().getNewsImage();
        String string = res.getData().getResult().getNewsHtmlContent();
        String imageScript = "";
        imageScript = PrefsUtils.getBooleanData(this, "modeNight", false) ? "<head lang=\"en\"><style>img,table{max-width:100%;height: auto; display:block;margin-left:auto;margin-right:auto;} body{  -webkit-text-fill-color:#6a7583} </style>" : "<head lang=\"en\"><style>img,table{max-width:100%;height: auto; display:block;margin-left:auto;margin-right:auto;}</style>";

        StringBuffer sb = new StringBuffer(string);
        // Example: HTML without that head tag gives indexOf -1, so Math.max inserts the new head
        // at the very start.
        int i = string.indexOf("<head lang=\"en\">");
        sb.insert(Math.max(i, 0), imageScript);
        processedHtml = sb.toString();

        imageUrls.clear();
        for (int j = 0; j < newsImage.size(); j++) {
            NewsSingleBean.DataBean.ResultBean.NewsImageBean bean = newsImage.get(j);
            if (bean.getUrl().contains("http://") || bean.getUrl().contains("https://")) {
                imageUrls.add(bean.getUrl());
            } else {
                imageUrls.add(URLDecoder.decode(bean.getUrl()));
            }
            // Only the image URL inside its markup is swapped for the day or night placeholder
            // asset, and the result replaces the image id wherever it appears in the page.
            String temp = bean.getImageHtml().replace(bean.getUrl(), PrefsUtils.getBooleanData(this, "modeNight", false) ? "file:///android_asset/web_logo2.png" : "file:///android_asset/web_logo.png");
            processedHtml = processedHtml.replace(bean.getImageId(), temp);
        }

        // These fills read the newsBean field, not res, so newsBean must already hold the same
        // article.
        if (TextUtils.isEmpty(appNewsUrl)) {
            appNewsUrl = newsBean.getData().getResult().getAppNewsUrl();
        }

        if (TextUtils.isEmpty(appNewsUrl2)) {
            appNewsUrl2 = newsBean.getData().getResult().getAppNewsUrl2();
        }
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = newsBean.getData().getResult().getImage();
        }

        if (TextUtils.isEmpty(newsTitle)) {
            newsTitle = newsBean.getData().getResult().getNewsTitle();
        }

        LogHelper.error("newHtml", processedHtml);
        // With a null base URL the page's origin is about:blank.
        webView.loadDataWithBaseURL(null, processedHtml, "text/html", "charset=UTF-8", null);
    }


    /**
     * Finds each background declaration up to the next semicolon and logs it; the lazy .+? stops
     * at the first ';', so "background:red;color:blue;" matches only "background:red;".
     */
    public void test(String html) {
        Pattern pattern = Pattern.compile("background:.+?;");
        Matcher matcher = pattern.matcher(html);
        while (matcher.find()) {
            // start()是指查找到的字符串的开头下标，end()是指查找到的字符串的最后一个字符的下一个位置。
            LogHelper.error("test", html.substring(matcher.start(), matcher.end()));
            LogHelper.error("test", html.substring(matcher.start(), matcher.end()));
            html.replaceAll(html.substring(matcher.start(), matcher.end()), "");
        }

    }

    /**
     * Puts text on the clipboard as a raw URI clip with an empty label; empty text is ignored.
     */
    private void copyToClipboard(String text) {
        if (!TextUtils.isEmpty(text)) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newRawUri("", Uri.parse(text));
            clipboard.setPrimaryClip(mClipData);
        }
    }

    //初始化分享
    private void initUMshare(SHARE_MEDIA platform) {
        // Shares the article as a web card to one platform, with the title, a thumbnail from
        // imageUrl or the launcher icon, and a description of at most the first 40 characters of
        // the plain text. WEIXIN and WEIXIN_CIRCLE always get appNewsUrl; the other platforms get
        // appNewsUrl2 when it is non-empty. Example: 100 characters of text give a 40-character
        // description, while 25 characters are used whole.
        String desc;
        if (!TextUtils.isEmpty(htmlContent)) {
            String plainText = HtmlUtils.getTextFromHtml(htmlContent);
            if (plainText.length() > 40) {
                desc = plainText.substring(0, 40);
            } else {
                desc = plainText;
            }
        } else {
            desc = "";
        }
        String title = newsTitle;
        UMImage thumb = TextUtils.isEmpty(imageUrl) ? new UMImage(activity, R.mipmap.ic_launcher) : new UMImage(activity, imageUrl);
        UMWeb web;
        if (!platform.getName().equals(SHARE_MEDIA.WEIXIN.getName())
                && !platform.getName().equals(SHARE_MEDIA.WEIXIN_CIRCLE.getName()) && !TextUtils.isEmpty(appNewsUrl2)) {
            web = new UMWeb(appNewsUrl2);
        } else {
            web = new UMWeb(appNewsUrl);
        }
        web.setTitle(title);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(desc);//描述
        new ShareAction(this)
                .setPlatform(platform)
                .setCallback(shareListener)
                .withText(desc)
                .withMedia(web)
                .share();
    }

    /**
     * Variant that always links appNewsUrl and appends two spaces and appNewsUrl to the
     * 40-character description; with no HTML the description stays empty.
     */
    private void initUMshare(SHARE_MEDIA platform, boolean doUpload) {
        String desc = "";
        if (!TextUtils.isEmpty(htmlContent)) {
            String plainText = HtmlUtils.getTextFromHtml(htmlContent);
            if (plainText.length() > 40) {
                desc = plainText.substring(0, 40) + "  " + appNewsUrl;
            } else {
                desc = plainText + "  " + appNewsUrl;
            }
        }
        UMImage thumb = TextUtils.isEmpty(imageUrl) ? new UMImage(activity, R.mipmap.ic_launcher) : new UMImage(activity, imageUrl);
        UMWeb web = new UMWeb(appNewsUrl);
        web.setTitle(newsTitle);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(desc);//描述
        new ShareAction(this)
                .setPlatform(platform)
                .setCallback(shareListener)
                .withText(desc)
                .withMedia(web)
                .share();
    }

    /**
     * Share callbacks: a progress dialog with the sharing message while a share starts, then a
     * toast for success, failure or cancel, each shown only for a non-null platform.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            progressDialog.startProgressDialog();
            progressDialog.setDialogMessage(getResources().getString(R.string.tv_now_shre_tip));
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            progressDialog.stopProgressDialog();
            if (platform != null) {
                Toast.makeText(InformationTabItemNewsInnerActivity.this, getResources().getString(R.string.tv_share_success), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            progressDialog.stopProgressDialog();
            if (platform != null) {
                Toast.makeText(InformationTabItemNewsInnerActivity.this, getResources().getString(R.string.tv_share_fail), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            progressDialog.stopProgressDialog();
            if (platform != null) {
                Toast.makeText(InformationTabItemNewsInnerActivity.this, getResources().getString(R.string.tv_share_cancel), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Share-popup path to in-app sharing: login is required, then the popup is dismissed and
     * ShareSelectGroupActivity gets share type 7, the title, plain text, image and appNewsUrl.
     * Unlike the inner_share_im branch in onClick it does not switch to appNewsUrl2. It
     * dereferences sharePopup, so it may run only while a popup exists, as when SharePopup calls
     * it.
     */
    private void share2IM() {
        MobclickAgent.onEvent(this, "fx_jshd");
        if (!loginPrefs.getBoolean("islogin", false)) {
            startActivity(new Intent(this, PersonalLoginActivity.class));
        } else {
            sharePopup.dismiss();
            String text = "";
            if (!TextUtils.isEmpty(htmlContent)) {
                text = HtmlUtils.getTextFromHtml(htmlContent);
            }
            Intent shareIntent = new Intent(this, ShareSelectGroupActivity.class);
            shareIntent.putExtra("share_type", 7);
            shareIntent.putExtra("share_link_url", appNewsUrl);
            shareIntent.putExtra("share_title", newsTitle);
            shareIntent.putExtra("share_content", text);
            shareIntent.putExtra("share_img_url", imageUrl);
            if (!TextUtils.isEmpty(newsId)) {
                shareIntent.putExtra("newId", newsId);
            }
            startActivity(shareIntent);
        }
    }

    private void exitFullScreen() {
        // Requests portrait when web video leaves fullscreen; onConfigurationChanged then swaps
        // the fullscreen flags back.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void fullScreen() {
        // Requests landscape for fullscreen web video; onConfigurationChanged then sets the
        // fullscreen window flag.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Sets the four tvTextColor views to the day text color.
     */
    public void initTextColor() {
        tvTextColorOne.setTextColor(ContextCompat.getColor(this, R.color.data_interest_right_text_day));
        tvTextColorTwo.setTextColor(ContextCompat.getColor(this, R.color.data_interest_right_text_day));
        tvTextColorThree.setTextColor(ContextCompat.getColor(this, R.color.data_interest_right_text_day));
        tvTextColorFour.setTextColor(ContextCompat.getColor(this, R.color.data_interest_right_text_day));
    }


    private TextView tvCommonTip;

    /**
     * Shows the gesture hint as a full-screen popup below headLayout; tapping its content saves
     * isFisrtNews and dismisses it.
     */
    private void initGesturePopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.inner_news_gesture_reminder_layout1, null);
        gesturePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        contentView.setFocusable(true);

        gesturePopup.setFocusable(true);

        // 必须要给背景
        gesturePopup.setBackgroundDrawable(new ColorDrawable(0x00000000));

        gesturePopup.setOutsideTouchable(true);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(metrics);
        }
        gesturePopup.showAsDropDown(headLayout);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gesturePopup.isShowing()) {
                    tokenPrefs.edit().putBoolean("isFisrtNews", true).commit();
                    gesturePopup.dismiss();
                }
            }
        });
    }


    /**
     * Builds a new SharePopup on each call and routes its share and in-app share hooks back to
     * this activity's initUMshare and share2IM. It passes imageUrl, both links, the title and a
     * description of up to 40 plain-text characters plus two spaces and appNewsUrl, shows the
     * popup, and dims the window to alpha 0.3 until dismiss restores 1.0 and clears the dim flag.
     */
    private void initSharePopupWindow() {
        sharePopup = new SharePopup(this, contentLinearLayout) {
            @Override
            public void initUMShareImage(SHARE_MEDIA platform) {
                LogHelper.debug("aafafga", "开始分享----initUMShareImage");
                super.initUMShareImage(platform);
            }

            @Override
            public void initUMshare(SHARE_MEDIA platform) {
                LogHelper.debug("aafafga", "开始分享----initUMshare");
                // The qualified this calls the activity's method rather than SharePopup's own
                // initUMshare.
                InformationTabItemNewsInnerActivity.this.initUMshare(platform);
            }

            @Override
            public void share2IM() {
                InformationTabItemNewsInnerActivity.this.share2IM();
            }
        };
        sharePopup.setFocusable(true);
        // 必须要给背景
        sharePopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        sharePopup.setOutsideTouchable(true);
        sharePopup.showIMIcon(true);
        String desc = "";
        if (!TextUtils.isEmpty(htmlContent)) {
            String plainText = HtmlUtils.getTextFromHtml(htmlContent);
            if (plainText.length() > 40) {
                desc = plainText.substring(0, 40) + "  " + appNewsUrl;
            } else {
                desc = plainText + "  " + appNewsUrl;
            }
        }
        sharePopup.setShareParam(imageUrl, appNewsUrl2, appNewsUrl, newsTitle, desc);
        sharePopup.showSharePopup();
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(wl);
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams wl = getWindow().getAttributes();
                wl.alpha = 1f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(wl);
            }
        });
    }

    /**
     * Builds the more-menu popup each time with a collect item, whose icon follows isCollected,
     * and a text-size item that opens PersonalSetWordActivity. It drops down from headLayout
     * shifted right by two thirds of the screen width and 3 px down; on a 1080 px wide screen the
     * x offset is 720.
     */
    private void initPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.news_inner_menu_popup_layout, null);
        LinearLayout popupCollect = (LinearLayout) contentView.findViewById(R.id.popup_collect);
        LinearLayout popupTextSize = (LinearLayout) contentView.findViewById(R.id.popup_textsize);
        final ImageView collectIcon = (ImageView) contentView.findViewById(R.id.iv_collect);
        if (isCollected) {
            collectIcon.setBackgroundResource(R.mipmap.news_inner_already_collect);
        } else {
            collectIcon.setBackgroundResource(R.mipmap.news_inner_non_collect);
        }
        popupCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!loginPrefs.getBoolean("islogin", false)) {
                    Intent intent = new Intent(InformationTabItemNewsInnerActivity.this, PersonalLoginActivity.class);
                    startActivity(intent);
                } else {
                    moreMenuPopup.dismiss();
                    initCollectNews();
                }
            }

            // Toggles the collect state on the server. The reply's data text decides the new
            // state: text equal to the cancel-success string resource means not collected,
            // anything else collected, and the text is also shown as a toast. The RefreshPager
            // event is posted whenever the reply parses as JSON, whatever its status.
            private void initCollectNews() {
                RequestManager.getInstance().doSubscribe2(ApiRequests.operateUserCollect(newsId), new RxSubscriber<String>(false, InformationTabItemNewsInnerActivity.this) {
                    @Override
                    protected void onFinish() {
                    }

                    @Override
                    protected void _onNext(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int status = jsonObject.getInt("status");
                            if (status == 0) {
                                UserCollectBean bean = new Gson().fromJson(result, UserCollectBean.class);
                                if (bean.getData().equals(getResources().getString(R.string.tv_cancel_collect_success_tip))) {
                                    isCollected = false;
                                    collectIcon.setBackgroundResource(R.mipmap.news_inner_non_collect);
                                } else {
                                    isCollected = true;
                                    collectIcon.setBackgroundResource(R.mipmap.news_inner_already_collect);
                                }
                                ToastUtils.showToast(InformationTabItemNewsInnerActivity.this, bean.getData());
                            }
                            EventBus.getDefault().post(new MessageHolder6("RefreshPager"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        popupTextSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreMenuPopup.dismiss();
                startActivity(new Intent(InformationTabItemNewsInnerActivity.this.activity, PersonalSetWordActivity.class));
            }
        });
        moreMenuPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.setFocusable(true);
        moreMenuPopup.setFocusable(true);
        moreMenuPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        moreMenuPopup.setOutsideTouchable(true);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        moreMenuPopup.showAsDropDown(headLayout, screenWidth * 2 / 3, 3);
    }

    /**
     * Captures the decor view's drawing cache with the status bar hidden, then crops a bitmap of
     * full screen width starting below the status bar plus width pixels. Example: a 60 px status
     * bar, width 100 and a 1920 px screen give a crop from y 160 with height 1760. The cache is
     * destroyed and the system UI restored before returning.
     */
    public static Bitmap screenShotWithoutStatusBar(Activity activity, int width, int[] coords, int[] _coords) {
        final View rootView = activity.getWindow().getDecorView();
        rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache();
        Bitmap image = rootView.getDrawingCache();
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int statusBarHeight = rect.top;
        Bitmap bmp = Bitmap.createBitmap(
                image,
                0,
                statusBarHeight + width,
                ScreenUtils.getScreenWidth(),
                ScreenUtils.getScreenHeight() - statusBarHeight - width);
        rootView.destroyDrawingCache();
        rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        return bmp;
    }

    private void checkArea(int showArea) {
    }

    /**
     * Dismisses the comment sheet, clears both handlers' queues so no delayed media or touch
     * message runs, and tears down the WebView: it is removed from its parent first, loading
     * stops, JavaScript is turned off, history and children are cleared, then it is destroyed and
     * the field nulled. Posted runnables check webView for null, so nulling it keeps them off the
     * destroyed view. Any exception during teardown is caught and printed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (commentDialog != null && commentDialog.isShowing()) {
            commentDialog.dismiss();
        }
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
        if (touchHandler != null) {
            touchHandler.removeCallbacksAndMessages(null);
            touchHandler = null;
        }
        try {
            if (webView != null) {
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }
                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.setTag(null);
                webView.clearHistory();
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears both ad images when the window detaches, dropping their drawables.
        bottomAdImage.setImageDrawable(null);
        topAdImage.setImageDrawable(null);
    }

    /**
     * Back in landscape with a fullscreen web video ends the video fullscreen through its callback
     * and consumes the key. Otherwise back starts RootActivity if AppManager holds none, then
     * finishes; other keys go to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                    return true;
                }
            }
            if (AppManager.getAppManager().getActivity(RootActivity.class) == null) {
                startActivity(new Intent(this, RootActivity.class));
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Long-pressing a non-empty title shows a copy popup near the title, centered on half of the
     * first value from getDeviceDistinguishability and shifted 20 dp left. The popup is created
     * once; popupView is set only on that first call and has width 0 before layout, so the 45 dp
     * default half width is what gets used. Example at density 3 with a value of 1080: 540 - 135 -
     * 60 = 345 px x offset and -45 px y. Returning false leaves the long press unconsumed.
     */
    @Override
    public boolean onLongClick(View v) {
        if (v.getId() == R.id.news_title && !TextUtils.isEmpty(newsTitle)) {
            View popupView = null;
            if (copyPopupWindow == null) {
                copyPopupWindow = new PopupWindow(this);
                copyPopupWindow.setFocusable(true);
                copyPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
                copyPopupWindow.setOutsideTouchable(true);
                popupView = LayoutInflater.from(this).inflate(R.layout.popup_copy, null, false);
                popupView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        copyToClipboard(newsTitle);
                        PhotoToast.showToast(InformationTabItemNewsInnerActivity.this, R.string.tv_copy_success_tip);
                        if (copyPopupWindow != null && copyPopupWindow.isShowing()) {
                            copyPopupWindow.dismiss();
                        }
                    }
                });
                copyPopupWindow.setContentView(popupView);
            }
            int defaultHalfWidth = DeviceUtil.dip2px(this, 45.0f);
            int halfWidth = popupView != null && popupView.getWidth() > 0 ? popupView.getWidth() / 2 : defaultHalfWidth;
            copyPopupWindow.showAsDropDown(tvNewsTitle,
                    DeviceUtil.getDeviceDistinguishability(this)[0] / 2 - halfWidth - DensityUtil.dp2px(this, 20),
                    -DensityUtil.dp2px(this, 15));
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics session started in onResume.
        MobclickAgent.onPause(this);
    }

    /**
     * On each resume the comment hint and the comment list's visibility follow the current login
     * state, and comments reload from page 1 when newsId is set, so a login or comment made in
     * another screen shows on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (loginPrefs != null) {
            boolean isLogin = loginPrefs.getBoolean("islogin", false);
            tvCommonTip.setText(isLogin ? R.string.news_bottom_leave_words : R.string.news_bottom_leave_words_nologin);
            if (isLogin) {
                if (messageListLayout != null) {
                    messageListLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (messageListLayout != null) {
                    messageListLayout.setVisibility(View.GONE);
                }
            }
        }
        if (!TextUtils.isEmpty(newsId)) {
            commentPage = 1;
            newsGetMessageList();
        }
    }

    /**
     * On a second finger down it stores the finger distance in pinchDistance; any other event,
     * except a two-finger pointer-up, lets the scroll view intercept again. Example: pointers at
     * (10,10) and (40,50) give dx 30, dy 40 and a distance of 50. The event is then passed to the
     * activity's onTouchEvent and that result returned.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int pointerCount = event.getPointerCount();
        event.getAction();
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN && pointerCount == 2) {
            for (int i = 0; i < pointerCount; i++) {
                float x = event.getX(i);
                float y = event.getY(i);
                new Point((int) x, (int) y);
            }
            int dx = Math.abs((int) event.getX(0) - (int) event.getX(1));
            int dy = Math.abs((int) event.getY(0) - (int) event.getY(1));
            double distanceX = dx;
            double distanceY = dy;
            pinchDistance = Math.sqrt(distanceX * distanceX + distanceY * distanceY);
        } else if ((event.getAction() & MotionEvent.ACTION_MASK) != MotionEvent.ACTION_POINTER_UP || pointerCount != 2) {
            scrollView.requestDisallowInterceptTouchEvent(false);
        }
        return super.onTouchEvent(event);
    }

}
