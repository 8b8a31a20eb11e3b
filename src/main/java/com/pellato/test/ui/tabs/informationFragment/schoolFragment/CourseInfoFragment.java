/*
 * Shows one tab of a course detail screen, picked by the integer type given to newInstance. Type 0
 * renders the course summary HTML in a WebView and type 2 loads the teacher's "about" HTML into
 * the same WebView. Type 1 loads the lesson list into a pull-to-refresh RecyclerView, and type 3
 * pages through reviews 20 at a time. onCreateView reads the arguments, inflates the layout for
 * that type and starts the first load, and each network callback switches between the list, an
 * error layout inside a scroll view, and the refresh container. An EventBus subscription, held
 * from onCreateView to onDestroyView, reloads the active tab when a new CourseInfo is posted, and
 * review and lesson results are also pushed to the hosting CourseDetailActivity.
 */
package com.pellato.test.ui.tabs.informationFragment.schoolFragment;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.CourseCommentsBean;
import com.pellato.test.Beans.CourseContentsBean;
import com.pellato.test.R;
import com.pellato.test.ui.WebViewShareActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import unnamed.ApiRequests;
import unnamed.ReloadListener;
import unnamed.BaseFragment2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RequestManager;
import unnamed.CommentAdapter2;
import unnamed.CourseContentsAdapter;
import org.greenrobot.eventbus.Subscribe;
import unnamed.HeaderWrapperAdapter;
import unnamed.BaseLoadingSubscriber;
import unnamed.WebAppJsBridge;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.PrefsUtils;
import unnamed.NetworkUtil;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.ToastUtils;
import androidx.core.content.ContextCompat;
import unnamed.CourseInfo;

/**
 * 课程详情 - 介绍、目录、老师、评论fragment
 */
@SuppressLint("ValidFragment")
public class CourseInfoFragment extends BaseFragment2 implements ReloadListener {

    /**
     * Summary HTML taken from the arguments; replaced by each CourseInfo event when the type is 0,
     * and shown only for that type.
     */
    private String courseSummary;
    private String courseIdArg;//当前课程id，可随选择的课程计划更新
    /**
     * Chooses what this instance shows: 0 summary, 1 contents, 2 teacher, 3 comments.
     * onCreateView, the event handler and reLoadInfo all branch on it. Any other value inflates no
     * layout, so onCreateView returns null.
     */
    private int newsType = 0;
    /**
     * Exists only for types 0 and 2; onDestroyView destroys it and sets it to null, and
     * showWebView skips loading while it is null.
     */
    private WebView webView;
    /**
     * The summary tab and the teacher tab both show their empty and error states through this one
     * layout from course_introduce_layout.
     */
    private LinearLayout teacherErrorLayout;
    private ImageView teacherErrorImage;
    private TextView teacherErrorText;
    //课程目录
    private LinearLayout contentsErrorLayout;
    /**
     * Set only for type 1, like every other contents field; for the other types these stay null,
     * which is why the callbacks null-check them before use.
     */
    private TextView contentsErrorText;
    private ImageView contentsErrorImage;
    /**
     * Holds the lesson list while it is shown; hidden whenever the error layout inside
     * contentsScroll is shown, and the reverse.
     */
    private SmartRefreshLayout contentsRefresh;
    private NestedScrollView contentsScroll;
    private RecyclerView contentsRecycler;
    private CourseContentsAdapter contentsAdapter;
    private HeaderWrapperAdapter contentsAdapterWrapper;

    /**
     * Backing list shared with contentsAdapter. It is changed in place with clear and addAll so
     * the adapter keeps the same reference, then notified.
     */
    private List<CourseContentsBean.DataBean> contentsList;

    //课程评论

    private RecyclerView commentsRecycler;
    /**
     * Only created for type 3; its load-more footer pages through reviews, and its refresh
     * listener restarts at page 1.
     */
    private SmartRefreshLayout commentsRefresh;
    private NestedScrollView commentsScroll;
    private HeaderWrapperAdapter commentsAdapterWrapper;
    private CommentAdapter2 commentsAdapter;
    /**
     * Backing list shared with commentsAdapter: page 1 replaces its contents, later pages append
     * to it.
     */
    private List<CourseCommentsBean.DataBean.ReviewsBean> commentsList;
    private LinearLayout commentsErrorLayout;
    private TextView commentErrorText;
    private ImageView commentsErrorImage;
    /**
     * Next review page to request, starting at 1. It grows only after a page parses with status
     * true and code 200, and pull-to-refresh and CourseInfo events reset it to 1. Only page 1
     * clears the list, and only a failed page 1 replaces the list with an error layout.
     */
    private int reviewPage = 1;

    /**
     * This field and the four below are copied from every successful review response and passed on
     * to CourseDetailActivity.setCourseInfo.
     */
    private String courseSetTitle;
    private String courseTitle;
    /**
     * Filled from the review response, unlike courseIdArg, which is the id the requests are made
     * with.
     */
    private String courseId;
    private String payStatus;
    private String canSubmit;


    /**
     * 获取课程评论
     */
    private void initCourseComments(String courseId, int pageNumber, int pageSize) {

        // Requests one page of reviews, sending the page number and size as strings; both
        // callbacks below check for null views and for an attached fragment because they can run
        // after the view is gone.
        RequestManager.getInstance().doSubscribe3(ApiRequests.getCourseReviews(courseId, String.valueOf(pageNumber), String.valueOf(pageSize)), new BaseLoadingSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {

                // When this hook runs while the UI can still be touched, it stops both the refresh
                // and load-more animations.
                if (isFragmentOperationUi() && commentsRefresh != null) {
                    commentsRefresh.finishRefresh();
                    commentsRefresh.finishLoadMore();

                    // Only a first page swaps the list for the network-error layout. Example: a
                    // failed first load leaves reviewPage at 1, so the error image and retry text
                    // show and the refresh container hides; on page 3 only the animations stop and
                    // loaded reviews stay visible.
                    if (reviewPage == 1 && commentsScroll != null && commentsErrorLayout != null && commentsErrorImage != null && commentErrorText != null) {
                        commentsScroll.setVisibility(View.VISIBLE);
                        commentsErrorLayout.setVisibility(View.VISIBLE);
                        commentsErrorImage.setImageResource(R.mipmap.error_net);
                        commentErrorText.setText(getResources().getString(R.string.tv_internet_error_try_again));

                        commentsRefresh.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            protected void _onNext(String s) {

                // Stops both animations as soon as a result arrives, whatever its content.
                if (commentsRefresh != null) {
                    commentsRefresh.finishRefresh();
                    commentsRefresh.finishLoadMore();
                }

                // Clears any earlier error state before parsing; the empty and exception branches
                // below show it again when needed.
                if (commentsErrorLayout != null) {
                    commentsErrorLayout.setVisibility(View.GONE);
                }
                if (commentsScroll != null) {
                    commentsScroll.setVisibility(View.GONE);
                }
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // A response counts only when status is true and code is 200; any other result
                    // leaves the list, the page counter and the host activity unchanged.
                    boolean success = jsonObject.optBoolean("status");
                    int code = jsonObject.optInt("code");
                    if (success && code == 200) {


                        CourseCommentsBean courseCommentsBean = new Gson().fromJson(s, CourseCommentsBean.class);
                        // Page 1 replaces the old reviews, while later pages add to them.
                        if (reviewPage == 1) {
                            commentsList.clear();
                        }
                        // An empty first page shows the no-comment placeholder instead of the
                        // list. An empty later page goes to the else branch, appends nothing and
                        // keeps the list visible.
                        if (reviewPage == 1 && courseCommentsBean.getData().getReviews().size() == 0) {


                            if (commentsRefresh != null) {
                                commentsRefresh.setVisibility(View.GONE);
                            }
                            if (commentsErrorLayout != null && commentsScroll != null && isFragmentOperationUi()) {
                                commentsScroll.setVisibility(View.VISIBLE);
                                commentsErrorLayout.setVisibility(View.VISIBLE);
                                if (commentsErrorImage != null) {
                                    commentsErrorImage.setImageResource(R.mipmap.no_relative_news_icon);
                                }
                                if (commentErrorText != null) {
                                    commentErrorText.setText(getResources().getString(R.string.tv_none_relative_comment));
                                }
                            }
                        } else {
                            if (commentsRefresh != null) {
                                commentsRefresh.setVisibility(View.VISIBLE);
                            }
                            commentsList.addAll(courseCommentsBean.getData().getReviews());
                            commentsAdapter.notifyDataSetChanged();
                        }
                        // A full page means more may exist. A short page, say 7 of 20, turns off
                        // further load-more. With exactly 40 reviews, pages 1 and 2 are full, so a
                        // third request returns 0 and only then is load-more turned off.
                        if (courseCommentsBean.getData().getReviews().size() == pageSize) {
                            commentsRefresh.setNoMoreData(false);
                        } else {
                            commentsRefresh.setNoMoreData(true);
                            commentsRefresh.finishLoadMoreWithNoMoreData();
                        }
                        // Course metadata is refreshed from every successful page and then sent to
                        // the host, together with the total review count.
                        courseSetTitle = courseCommentsBean.getData().getCourseSetTitle();
                        courseTitle = courseCommentsBean.getData().getCourseTitle();
                        CourseInfoFragment.this.courseId = courseCommentsBean.getData().getCourseId();
                        payStatus = courseCommentsBean.getData().getPayStatus();
                        canSubmit = courseCommentsBean.getData().getCanSubmit();
                        if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof CourseDetailActivity) {
                            ((CourseDetailActivity) getActivity()).setEvaluateCount(courseCommentsBean.getData().getCountAll());

                            ((CourseDetailActivity) getActivity()).
                                    setCourseInfo(courseSetTitle, courseTitle, courseId, payStatus, canSubmit);
                        }
                        // Advances only after a successful parse, so a failed load-more asks for
                        // the same page again.
                        reviewPage = reviewPage + 1;
                    }
                } catch (Exception e) {
                    // A parse failure shows the no-comment placeholder, but only on the first
                    // page; later pages keep the reviews already loaded.
                    e.printStackTrace();
                    if (reviewPage == 1) {
                        if (isFragmentOperationUi()) {
                            if (commentsRefresh != null) {
                                commentsRefresh.setVisibility(View.GONE);
                            }
                            if (commentsErrorLayout != null && commentsScroll != null) {
                                commentsScroll.setVisibility(View.VISIBLE);
                                commentsErrorLayout.setVisibility(View.VISIBLE);
                                if (commentsErrorImage != null) {
                                    commentsErrorImage.setImageResource(R.mipmap.no_relative_news_icon);
                                }
                                if (commentErrorText != null) {
                                    commentErrorText.setText(getResources().getString(R.string.tv_none_relative_comment));
                                }
                            }
                        }
                    }
                }
            }

        });
    }

    /**
     * 获取课程目录
     */
    private void initCourseContents(String courseId) {

        // Loads the whole lesson list for the course in one request; there is no paging, and
        // load-more is turned off in onCreateView.
        RequestManager.getInstance().doSubscribe3(ApiRequests.getCourseTasks(courseId), new BaseLoadingSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                // Stops the refresh animation and shows the network-error image and retry text in
                // place of the list, provided every view exists and the fragment can touch the UI.
                if (isFragmentOperationUi() && contentsScroll != null && contentsErrorLayout != null && contentsErrorImage != null && contentsErrorText != null && contentsRefresh != null) {
                    contentsRefresh.finishRefresh();

                    contentsScroll.setVisibility(View.VISIBLE);
                    contentsErrorLayout.setVisibility(View.VISIBLE);
                    contentsErrorImage.setImageResource(R.mipmap.error_net);
                    contentsErrorText.setText(getResources().getString(R.string.tv_internet_error_try_again));

                    contentsRefresh.setVisibility(View.GONE);
                }
            }

            @Override
            protected void _onNext(String s) {
                // Shows the list container and hides the error layout before parsing.
                if (contentsRefresh != null) {
                    contentsRefresh.finishRefresh();
                    contentsRefresh.setVisibility(View.VISIBLE);
                }
                if (contentsErrorLayout != null) {
                    contentsErrorLayout.setVisibility(View.GONE);
                }
                if (contentsScroll != null) {
                    contentsScroll.setVisibility(View.GONE);
                }

                try {
                    JSONObject jsonObject = new JSONObject(s);

                    boolean success = jsonObject.optBoolean("status");
                    int code = jsonObject.optInt("code");

                    // Only a result with status true and code 200 is read; any other result
                    // changes nothing after the views above were reset.
                    if (success && code == 200) {
                        CourseContentsBean courseContentsBean = new Gson().fromJson(s, CourseContentsBean.class);

                        // A non-empty list replaces the old lessons, while an empty one shows the
                        // no-course placeholder and hides the list.
                        if (courseContentsBean != null && courseContentsBean.getData().size() > 0) {

                            contentsList.clear();
                            contentsList.addAll(courseContentsBean.getData());
                            contentsAdapter.notifyDataSetChanged();

                            // Only the first lesson decides whether the host shows its play
                            // prompt.
                            if(courseContentsBean.getData().get(0)!= null){
                                isShowMainPlayTipImg(courseContentsBean.getData().get(0));//显示课程播放提示条
                            }

                        } else {
                            if (isFragmentOperationUi() && contentsScroll != null && contentsErrorLayout != null && contentsErrorImage != null && contentsErrorText != null && contentsRefresh != null) {
                                contentsRefresh.setVisibility(View.GONE);
                                contentsScroll.setVisibility(View.VISIBLE);
                                contentsErrorLayout.setVisibility(View.VISIBLE);
                                contentsErrorImage.setImageResource(R.mipmap.icon_none_course);
                                contentsErrorText.setText(getResources().getString(R.string.tv_none_relation_info_tip));
                            }
                        }
                    }
                } catch (Exception e) {
                    // Unparseable data gets the same no-course placeholder as an empty list.
                    e.printStackTrace();
                    if (isFragmentOperationUi() && contentsScroll != null && contentsErrorLayout != null && contentsErrorImage != null && contentsErrorText != null && contentsRefresh != null) {
                        contentsRefresh.setVisibility(View.GONE);
                        contentsScroll.setVisibility(View.VISIBLE);
                        contentsErrorLayout.setVisibility(View.VISIBLE);
                        contentsErrorImage.setImageResource(R.mipmap.icon_none_course);
                        contentsErrorText.setText(getResources().getString(R.string.tv_none_relation_info_tip));
                    }
                }
            }



        });
    }

    /**
     * 获取课程老师
     */
    private void initCourseTeacher(String courseId) {

        // Fetches the teacher data for the course, with an empty string as the second argument.
        RequestManager.getInstance().doSubscribe3(ApiRequests.getCourseTeacher(courseId, ""), new BaseLoadingSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {

                // Shows the network-error image and retry text in the shared error layout when the
                // fragment can still touch the UI.
                if (isFragmentOperationUi()) {
                    if (teacherErrorLayout != null && teacherErrorImage != null && teacherErrorText != null) {
                        teacherErrorLayout.setVisibility(View.VISIBLE);
                        teacherErrorImage.setImageResource(R.mipmap.error_net);
                        teacherErrorText.setText(getResources().getString(R.string.tv_internet_error_try_again));
                    }

                }
            }

            @Override
            protected void _onNext(String s) {

                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Only data.about is used. A missing data object, a missing about key or an
                    // empty about value all end in the no-data placeholder; a non-empty about
                    // hides the error layout.
                    JSONObject dataJsonObject = jsonObject.optJSONObject("data");
                    if (dataJsonObject != null) {
                        if (dataJsonObject.has("about")) {
                            String about = dataJsonObject.optString("about");
                            if (!TextUtils.isEmpty(about)) {

                                teacherErrorLayout.setVisibility(View.GONE);

                            } else {
                                // Guards getResources, which throws if the fragment is no longer
                                // attached.
                                if (isAdded()) {
                                    if (teacherErrorLayout != null && teacherErrorImage != null && teacherErrorText != null) {
                                        teacherErrorLayout.setVisibility(View.VISIBLE);
                                        teacherErrorImage.setImageResource(R.mipmap.no_relative_news_icon);
                                        teacherErrorText.setText(getResources().getString(R.string.tv_none_data_tip));
                                    }
                                }
                            }

                            // Called even when about is empty, so the WebView then loads an empty
                            // string (plus the night-mode head if that is on), which replaces any
                            // earlier page.
                            showWebView(TextUtils.isEmpty(about) ? "" : about);

                        } else {
                            if (isFragmentOperationUi() && teacherErrorLayout != null && teacherErrorImage != null && teacherErrorText != null) {
                                teacherErrorLayout.setVisibility(View.VISIBLE);
                                teacherErrorImage.setImageResource(R.mipmap.no_relative_news_icon);
                                teacherErrorText.setText(getResources().getString(R.string.tv_none_data_tip));
                            }
                        }
                    } else {
                        if (isFragmentOperationUi() && teacherErrorLayout != null && teacherErrorImage != null && teacherErrorText != null) {
                            teacherErrorLayout.setVisibility(View.VISIBLE);
                            teacherErrorImage.setImageResource(R.mipmap.no_relative_news_icon);
                            teacherErrorText.setText(getResources().getString(R.string.tv_none_data_tip));
                        }
                    }
                } catch (Exception e) {
                    // A parse failure is shown as a network error, not as no-data.
                    e.printStackTrace();
                    if (isFragmentOperationUi() && teacherErrorLayout != null && teacherErrorImage != null && teacherErrorText != null) {
                        teacherErrorLayout.setVisibility(View.VISIBLE);
                        teacherErrorImage.setImageResource(R.mipmap.error_net);
                        teacherErrorText.setText(getResources().getString(R.string.tv_internet_error_try_again));
                    }
                }
            }

        });
    }


    /**
     * Prepares the WebView before any content loads. It exposes a WebAppJsBridge to page scripts
     * as SysClientJs and removes three other named interfaces. It also turns off zoom and scroll
     * bars; turns on JavaScript, DOM storage, database and file access; fixes text zoom at 100
     * percent so the system font scale does not resize the HTML; allows mixed content in
     * compatibility mode; and paints the day background colour.
     */
    private void initWebView() {

        //设置js调用Android方法
        webView.addJavascriptInterface(new WebAppJsBridge(activity, webView), "SysClientJs");
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        // 隐藏水平滚动条
        webView.setHorizontalScrollBarEnabled(false);
        //隐藏竖直滚动条
        webView.setVerticalScrollBarEnabled(false);
        //设置WebView
        WebSettings webSettings = webView.getSettings();


        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // Keeps the page text at its own size whatever font scale the device uses.
        webSettings.setTextZoom(100);


        // Compatibility mode lets an https page load some http resources instead of blocking all
        // of them.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setBackgroundColor(ContextCompat.getColor(activity, R.color.white_bg_day));

    }

    /**
     * True only while the host activity exists and is not finishing and the fragment is attached.
     * Callbacks check it before calling getResources or changing views, since getResources throws
     * on a detached fragment.
     */
    private boolean isFragmentOperationUi() {

        return getActivity() != null && !getActivity().isFinishing() && isAdded();

    }

    /**
     * Asks the host CourseDetailActivity to show its play prompt, using the host's video cover,
     * only when the lesson has a course id, id, type and watch flag, the type is video and the
     * flag is 1 or 4. Example: a video lesson with canWatch 3 shows nothing.
     */
    private void isShowMainPlayTipImg(CourseContentsBean.DataBean dataBean){
        if (dataBean != null
                && !TextUtils.isEmpty(dataBean.getCourseId()) && !TextUtils.isEmpty(dataBean.getId()) && !TextUtils.isEmpty(dataBean.getType()) && !TextUtils.isEmpty(dataBean.getCanWatch())) {

            if ("video".equals(dataBean.getType())) {
                //可以观看播放视频
                if ("1".equals(dataBean.getCanWatch()) || "4".equals(dataBean.getCanWatch())) {
                    //显示课程播放提示条

                    if (activity != null && !activity.isFinishing()) {
                        if (activity instanceof CourseDetailActivity) {

                            String videoCover = ((CourseDetailActivity) activity).getVideoCover();
                            ((CourseDetailActivity) activity).showPlayTip(videoCover, dataBean.getCourseId(), dataBean.getId(), dataBean.getTitle());
                        }

                    }

                }
            }

        }
    }
    /**
     * The bundle keys here must match those read in onCreateView. The summary is used only by type
     * 0, and the course id by the other types.
     */
    public static CourseInfoFragment newInstance(int type, String summary, String courseId) {
        CourseInfoFragment f = new CourseInfoFragment();

        Bundle args = new Bundle();
        args.putInt("newsType", type);
        args.putString("courseSummary", summary);
        args.putString("courseId", courseId);

        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Arguments are read here, so they are read again each time the view is recreated;
        // courseIdArg and courseSummary then return to their first values until the next
        // CourseInfo event.
        if (getArguments() != null) {
            courseSummary = getArguments().getString("courseSummary");
            courseIdArg = getArguments().getString("courseId");
            newsType = getArguments().getInt("newsType");
        }
        View view = null;
        // Paired with unregister in onDestroyView. EventBus throws if the same object registers
        // twice, so the view must be destroyed before it is created again.
        EventBus.getDefault().register(this);

        // Types 0 and 2 share the WebView layout and its error views; which content loads depends
        // on the checks below.
        if (newsType == 0 || newsType == 2) {

            view = inflater.inflate(R.layout.course_introduce_layout, null);

            webView = (WebView) view.findViewById(R.id.webview);
            initWebView();

            teacherErrorLayout = (LinearLayout) view.findViewById(R.id.ll_error);
            teacherErrorImage = (ImageView) view.findViewById(R.id.iv_error);
            teacherErrorText = (TextView) view.findViewById(R.id.tv_error);


            //课程描述
            if (!TextUtils.isEmpty(courseSummary) && newsType == 0) {
                // Type 0 renders its summary at once; an empty summary leaves the WebView blank
                // until an event brings one.
                showWebView(courseSummary);
            }
            //课程老师
            if (!TextUtils.isEmpty(courseIdArg) && newsType == 2) {

                // Type 2 starts the teacher request only when a course id was given.
                initCourseTeacher(courseIdArg);
            }

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);


                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);


                }

                // A null URL is left for the WebView to handle. Other non-web schemes open in any
                // app that handles ACTION_VIEW; if starting it fails, the exception is swallowed
                // and the click is still consumed.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    if (url == null) {
                        return false;
                    }
                    try {
                        if (!url.startsWith("http://") && !url.startsWith("https://")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                                    .parse(url));
                            startActivity(intent);
                            return true;
                        }
                    } catch (Exception e) {
                        return true;
                    }


                    if (!url.startsWith("http") && !url.startsWith("https")) {
                        return super.shouldOverrideUrlLoading(view, url);
                    }

                    // Web links open in WebViewShareActivity instead of this WebView. The URL is
                    // sent as both triggerContent and url, the share fields are blank, and isShare
                    // is "0".
                    Intent intent = new Intent(activity, WebViewShareActivity.class);
                    Bundle bundle = new Bundle();
                    //triggerContent 加载的网页链接
                    bundle.putString("triggerContent", url);
                    //adTitle adContent adShowUrl用于调用网页，设置分享的内容
                    bundle.putString("adTitle", "");
                    bundle.putString("adContent", "");
                    bundle.putString("adShowUrl", "");
                    bundle.putString("url", url);
                    //是否能够进行分享的标识
                    bundle.putString("isShare", "0");
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    return true;
                }

            });

        } else if (newsType == 1) {

            view = inflater.inflate(R.layout.course_contents_layout, null);

            contentsErrorLayout = (LinearLayout) view.findViewById(R.id.ll_error);
            contentsErrorText = (TextView) view.findViewById(R.id.tv_error);
            contentsErrorImage = (ImageView) view.findViewById(R.id.iv_error);
            // Tapping the error layout retries through reLoadInfo, which first checks for a
            // network connection.
            contentsErrorLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reLoadInfo();
                }
            });

            contentsRefresh = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
            contentsScroll = (NestedScrollView) view.findViewById(R.id.course_detail_scroll);
            contentsRecycler = (RecyclerView) view.findViewById(R.id.contents_recyclerview);

            // Load-more is off for contents, and autoRefresh(200) fires the refresh listener after
            // 200 ms, which makes the first request.
            contentsRefresh.setEnableOverScrollDrag(false);
            contentsRefresh.setEnableLoadMoreWhenContentNotFull(true);
            contentsRefresh.setEnableAutoLoadMore(false);
            contentsRefresh.setEnableLoadMore(false);
            contentsRefresh.autoRefresh(200);
            contentsRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Schedules the animation to close after 1000 ms whatever the request does;
                    // the callbacks also call finishRefresh when they run.
                    contentsRefresh.finishRefresh(1000);

                    initCourseContents(courseIdArg);

                }
            });

            contentsList = new ArrayList<>();
            contentsAdapter = new CourseContentsAdapter(contentsList, activity);
            contentsRecycler.setLayoutManager(new LinearLayoutManager(activity));
            contentsRecycler.setItemAnimator(new DefaultItemAnimator());
            contentsRecycler.setFocusable(false);
            // The adapter is wrapped before being set, so the RecyclerView talks to the wrapper,
            // while notifications go through contentsAdapter.
            contentsAdapterWrapper = new HeaderWrapperAdapter(contentsAdapter);
            contentsRecycler.setAdapter(contentsAdapterWrapper);

            contentsAdapter.setOnRecyclerViewListener(new CourseContentsAdapter.OnItemClickListener2() {
                @Override
                public void onItemClick(int position) {
                    // Ignores positions outside the current list, which can happen if the list
                    // changed after the tap.
                    if (position < 0 || position >= contentsList.size()) {
                        return;
                    }

                    //仅支持视频类型
                    if ("video".equals(contentsList.get(position).getType())) {

                        // Records an analytics event for each tap on a video lesson, whether or
                        // not it can be watched.
                        MobclickAgent.onEvent(activity, "dj_cjxy_kcbf");


                        // Watch flag as a string: 1 and 4 open the player, 2 and 3 explain what
                        // the user must do first.
                        String canWatch = contentsList.get(position).getCanWatch();
                        //是否可观看；1、4：可观看，2：需加入课程，3：需购买课程
                        if ("1".equals(canWatch) || "4".equals(canWatch)) {

                            //观看课程视频界面
                            String videoCover = "";
                            if (activity != null && !activity.isFinishing()) {
                                if (activity instanceof CourseDetailActivity) {
                                    videoCover = ((CourseDetailActivity) activity).getVideoCover();
                                }
                            }
                            // Opens the player with the lesson's course id, id and title. The
                            // cover stays empty unless the host is a live CourseDetailActivity.
                            startActivity(PlayCourseVideoActivity.createIntent(activity, contentsList.get(position).getCourseId(), contentsList.get(position).getId(), contentsList.get(position).getTitle(), videoCover));
                        } else {
                            // Any flag other than 1, 2, 3 or 4, including null, falls through to
                            // the generic "cannot watch" message.
                            String mOriginType;
                            if ("2".equals(canWatch)) {
                                mOriginType = getResources().getString(R.string.tv_need_join_course_watch_tip);
                            } else if ("3".equals(canWatch)) {
                                mOriginType = getResources().getString(R.string.tv_need_buy_course_watch_tip);
                            } else {
                                mOriginType = getResources().getString(R.string.tv_course_not_watch_tip);
                            }

                            ToastUtils.makeText(activity, mOriginType, Toast.LENGTH_SHORT).show();
                        }


                    } else {
                        // Non-video lessons only show a toast saying the type is not supported.
                        String tipText = getResources().getString(R.string.tv_source_type_not_support);
                        ToastUtils.makeText(activity, tipText, Toast.LENGTH_SHORT).show();
                    }

                }
            });

        } else if (newsType == 3) {

            // Comments reuse the contents layout, so the same view ids are bound to the comment
            // fields.
            view = inflater.inflate(R.layout.course_contents_layout, null);

            commentsErrorLayout = (LinearLayout) view.findViewById(R.id.ll_error);
            commentErrorText = (TextView) view.findViewById(R.id.tv_error);
            commentsErrorImage = (ImageView) view.findViewById(R.id.iv_error);
            commentsErrorLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reLoadInfo();
                }
            });

            commentsRefresh = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
            commentsScroll = (NestedScrollView) view.findViewById(R.id.course_detail_scroll);
            commentsRecycler = (RecyclerView) view.findViewById(R.id.contents_recyclerview);

            //设置 Footer 为 经典 样式
            commentsRefresh.setRefreshFooter(new ClassicsFooter(activity));
            // Unlike contents, load-more stays on, and loading can start even when the first page
            // does not fill the screen.
            commentsRefresh.setEnableOverScrollDrag(false);
            commentsRefresh.setEnableLoadMoreWhenContentNotFull(true);
            commentsRefresh.autoRefresh(200);
            commentsRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    commentsRefresh.finishRefresh(1000);
                    // Restarting at page 1 makes the callback clear the list instead of appending.
                    reviewPage = 1;
                    initCourseComments(courseIdArg, reviewPage, 20);
                }
            });
            commentsRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    commentsRefresh.finishRefresh(1000);
                    // Asks for the current reviewPage, which the last successful page has already
                    // advanced. Example: after page 1 succeeds reviewPage is 2, so this asks for
                    // reviews 21 to 40.
                    initCourseComments(courseIdArg, reviewPage, 20);
                }
            });
            commentsList = new ArrayList<>();
            commentsAdapter = new CommentAdapter2(commentsList, activity);
            commentsRecycler.setLayoutManager(new LinearLayoutManager(activity));
            commentsRecycler.setItemAnimator(new DefaultItemAnimator());
            commentsRecycler.setFocusable(false);
            commentsAdapterWrapper = new HeaderWrapperAdapter(commentsAdapter);
            commentsRecycler.setAdapter(commentsAdapterWrapper);

        }

        // Null when newsType is none of 0 to 3.
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters first so no event can reach this fragment while its views are being torn
        // down.
        EventBus.getDefault().unregister(this);
        if (webView != null) {
            try {

                // The WebView is detached from its parent before it is destroyed, then loading is
                // stopped, JavaScript is turned off and history is cleared. The field is set to
                // null so later showWebView calls skip it.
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Runs on the main thread for each posted CourseInfo. Type 0 takes only the summary, while the
     * other types ignore events without a course id. They then store the new id and reload their
     * own data, and comments restart at page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectNewCoursePlanEvent(CourseInfo newCoursePlanEvent) {

        if (newCoursePlanEvent == null) {
            return;
        }
        if (newsType != 0) {
            if (TextUtils.isEmpty(newCoursePlanEvent.getCourseId())) {
                return;
            }
        }
        if (newsType == 0) {
            // An empty summary shows the no-data placeholder and leaves the old page in the
            // WebView.
            courseSummary = newCoursePlanEvent.getCourseSummary();
            if (!TextUtils.isEmpty(courseSummary)) {
                if (teacherErrorLayout != null) {
                    teacherErrorLayout.setVisibility(View.GONE);
                }

                if (webView != null) {
                    showWebView(courseSummary);
                }

            } else {
                if (teacherErrorLayout != null) {
                    teacherErrorLayout.setVisibility(View.VISIBLE);
                }
                if (teacherErrorImage != null) {
                    teacherErrorImage.setImageResource(R.mipmap.no_relative_news_icon);
                }
                if (teacherErrorText != null) {
                    teacherErrorText.setText(getResources().getString(R.string.tv_none_data_tip));
                }

            }
        } else if (newsType == 1) {
            // Requests the new plan's lessons straight away, without waiting for a
            // pull-to-refresh.
            courseIdArg = newCoursePlanEvent.getCourseId();
            initCourseContents(courseIdArg);
        } else if (newsType == 2) {
            courseIdArg = newCoursePlanEvent.getCourseId();
            initCourseTeacher(courseIdArg);
        } else if (newsType == 3) {
            courseIdArg = newCoursePlanEvent.getCourseId();
            reviewPage = 1;
            initCourseComments(courseIdArg, reviewPage, 20);
        }
    }


    /**
     * Acts only for types 1 and 3. With a connection it hides the error layout and calls
     * autoRefresh, which runs the refresh listener again; without one it shows the network-error
     * image and a toast, and makes no request.
     */
    @Override
    public void reLoadInfo() {

        if (newsType == 1) {
            if (NetworkUtil.hasNetWorkConection(activity)) {
                if (contentsScroll != null) {
                    contentsScroll.setVisibility(View.GONE);
                }
                if (contentsErrorLayout != null) {
                    contentsErrorLayout.setVisibility(View.GONE);
                }
                if (contentsRefresh != null) {
                    contentsRefresh.setVisibility(View.VISIBLE);
                    // Triggers the contents refresh listener after 100 ms, which calls
                    // initCourseContents with courseIdArg.
                    contentsRefresh.autoRefresh(100);
                }
            } else {

                if (contentsScroll != null) {
                    contentsScroll.setVisibility(View.VISIBLE);
                }
                if (contentsErrorLayout != null) {
                    contentsErrorLayout.setVisibility(View.VISIBLE);
                }
                if (contentsErrorImage != null) {
                    contentsErrorImage.setImageResource(R.mipmap.error_net);
                }
                if (contentsRefresh != null) {
                    contentsRefresh.setVisibility(View.GONE);
                }
                String tip = getResources().getString(R.string.tv_internet_error_try_again);
                ToastUtils.showToast(activity, tip);
            }
        } else if (newsType == 3) {
            if (NetworkUtil.hasNetWorkConection(activity)) {
                if (commentsScroll != null) {
                    commentsScroll.setVisibility(View.GONE);
                }
                if (commentsErrorLayout != null) {
                    commentsErrorLayout.setVisibility(View.GONE);
                }
                if (commentsRefresh != null) {
                    commentsRefresh.setVisibility(View.VISIBLE);
                    // Triggers the comments refresh listener, which resets reviewPage to 1 before
                    // requesting.
                    commentsRefresh.autoRefresh();
                }
            } else {

                if (commentsScroll != null) {
                    commentsScroll.setVisibility(View.VISIBLE);
                }
                if (commentsErrorLayout != null) {
                    commentsErrorLayout.setVisibility(View.VISIBLE);
                }
                if (commentsErrorImage != null) {
                    commentsErrorImage.setImageResource(R.mipmap.error_net);
                }
                if (commentsRefresh != null) {
                    commentsRefresh.setVisibility(View.GONE);
                }
                String tip = getResources().getString(R.string.tv_internet_error_try_again);
                ToastUtils.showToast(activity, tip);
            }
        }
    }

    /**
     * Adds a style head only in night mode; in day mode the head is empty, so the HTML loads
     * unchanged. The CSS keeps images and tables within the page width, centres them and sets the
     * text colour.
     */
    public void showWebView(String string) {
        String head = "";

        // Reads the night-mode flag from preferences on every call, so a change takes effect the
        // next time content loads.
        boolean isNightMode = PrefsUtils.getBooleanData(activity, "modeNight", false);
        if (isNightMode) {
            //对web中的图片的样式改变
            head = "<head lang=\"en\"><style>img,table{max-width:100%;height: auto; display:block;margin-left:auto;margin-right:auto;} body{  -webkit-text-fill-color:#6a7583} </style>";
        } else {
            head = "";
        }

        StringBuffer stringBuffer = new StringBuffer(string);
        // Looks for the lang-attributed head tag first, then for a plain head tag.
        int headIndex = string.indexOf("<head lang=\"en\">");

        if (headIndex < 0) {
            headIndex = string.indexOf("<head>");
        }

        // The style is inserted just before the found tag, or at the start when there is none.
        // Example: for "<html><head><title>" the style block lands right before "<head>".
        if (headIndex >= 0) {
            stringBuffer.insert(headIndex, head);
        } else {
            stringBuffer.insert(0, head);
        }
        String webData = stringBuffer.toString();

        if (webView != null) {
            // Loaded with a null base URL as text/html; skipped once onDestroyView has set the
            // WebView to null.
            webView.loadDataWithBaseURL(null, webData, "text/html", "charset=UTF-8", null);
        }
    }
}
