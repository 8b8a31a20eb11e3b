/*
 * Fragment for the course tab: a scrolling header holds a banner carousel, a grid of course
 * categories and three sort buttons, and a paged course list sits below it. Each refresh (a pull,
 * the delayed auto-refresh or a retry tap) requests banners and categories. The category reply
 * restores the earlier selection by name and then requests page 1 of courses for that category and
 * the current sortType; sort and category taps request page 1 again, and load-more requests page
 * pageNum. courseRequestId lets stale course replies be dropped. Page start and end analytics
 * events are paired through pageTracked, and a view is built only when the newsType argument is 1.
 */
package unnamed;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.PtrDefaultHandler;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.Beans.CourseBannerBean;
import com.pellato.test.Beans.SchoolCateGorysBean;
import com.pellato.test.Beans.SchoolCoursetListBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.CourseDetailActivity;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.SchoolSearchActivity;
import com.pellato.test.view.CustomPtrHeader;
import com.pellato.test.view.DispatchViewPager;
import com.pellato.test.view.FixRequestDisallowTouchEventPtrFrameLayout;
import com.pellato.test.webview.CommonWebViewActivity;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课程
 */
@SuppressLint("ValidFragment")
public class SchoolCourseFragment extends BaseFragment2 implements ReloadListener {
    /**
     * Pull-to-refresh container that also drives load-more; every request callback checks it for
     * null before use.
     */
    private FixRequestDisallowTouchEventPtrFrameLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * True while a page-start analytics event is open without a matching end, so onResume, onPause
     * and setUserVisibleHint do not send a second start or an unmatched end.
     */
    private boolean pageTracked = false;
    private SchoolCourseAdapter courseListAdapter;
    private HeaderWrapperAdapter headerWrapperAdapter;
    /**
     * Backing list shared with SchoolCourseAdapter: a page 1 reply clears and refills it, and
     * later pages append to it.
     */
    private List<SchoolCoursetListBean.DataBean.CourseListBean> courseList;
    /**
     * Next page for load-more, set to the requested page plus one after each accepted course reply
     * (page "1" gives 2). While it is still 1, no course page has loaded yet, so error states are
     * shown in the header.
     */
    private int pageNum = 1;
    /**
     * Raised by every page "1" request, so replies to an earlier selection can be told apart.
     */
    private int courseRequestId = 0;
    /**
     * Sort key sent with every course request; the radio listener sets it to "latest",
     * "studentNum" or "recommendedSeq".
     */
    private String sortType = "latest";
    private DispatchViewPager bannerPager;
    private List<CourseBannerBean.DataBean> bannerList;
    private LinearLayout bannerIndicators;
    private AdBannerAdapter2 bannerAdapter;
    private RecyclerView kindRecyclerView;
    private SchoolKindAdapter courseKindAdapter;
    private List<SchoolCateGorysBean.DataBean> kindList;
    private RelativeLayout topBanner;
    private LinearLayout radioLayout;
    private LinearLayout tipsLayout;
    private TextView tipsText;
    private RadioGroup radioGroup;//最新,最热,推荐
    private RadioButton latestRadio;//最新
    private RadioButton hotRadio;//最热
    private RadioButton recommendRadio;//推荐
    private ImageView checkedIcon;//选中状态图标
    /**
     * Error panel inside the header, separate from the inherited errorLayout that onCreateView
     * takes from the fragment layout.
     */
    private LinearLayout errorLayout19;
    private TextView errorText3;
    private LinearLayout textLayout;
    private LinearLayout topLayout;
    private TextView searchText;

    /**
     * Requests the carousel, parses the "data" string as a JSON array and turns each element into
     * a banner bean with Gson. An element that fails to parse is skipped instead of ending the
     * loop.
     */
    private void initBannerImage() {
        RequestManager.getInstance().doSubscribe3(ApiRequests.getCoursetCarousel(), new BaseLoadingSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String res) {
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    // A reply counts only when status is true and code is 200; otherwise the
                    // banner list is left as it was.
                    if (jsonObject.optBoolean("status") && jsonObject.optInt("code") == 200) {
                        JSONArray data = new JSONArray(jsonObject.optString("data"));
                        // Cleared before refilling so a refresh replaces the banners instead of
                        // adding to them.
                        bannerList.clear();
                        for (int i = 0; i < data.length(); i++) {
                            try {
                                JSONObject temp = data.getJSONObject(i);
                                Gson gson = new Gson();
                                CourseBannerBean.DataBean bannerBean = gson.fromJson(temp.toString(), CourseBannerBean.DataBean.class);
                                bannerList.add(bannerBean);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        bannerAdapter.setList(bannerList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests the category list, keeps or resets the selected category, then starts page 1 of the
     * course list. When onFinish runs before any course page has loaded, the header shows the
     * network error in place of the top section.
     */
    private void initCourseKind() {
        RequestManager.getInstance().doSubscribe3(ApiRequests.getCoursetCateGorys(), new BaseLoadingSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                if (pageNum == 1) {
                    topLayout.setVisibility(View.GONE);
                    errorLayout19.setVisibility(View.VISIBLE);
                    errorText3.setText(getResources().getString(R.string.tv_internet_error_try_again));
                }
                if (refreshLayout != null) {
                    refreshLayout.refreshComplete();
                }
            }

            @Override
            protected void _onNext(String res) {
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    if (jsonObject.optBoolean("status") && jsonObject.optInt("code") == 200) {
                        // The old selection is read before kindList is cleared so it can be found
                        // again by name. On the first load kindList is empty, so the bounds check
                        // fails and oldTypeBean stays null.
                        SchoolCateGorysBean.DataBean oldTypeBean = null;
                        if (courseKindAdapter.getChosedPosition() < kindList.size()) {
                            oldTypeBean = kindList.get(courseKindAdapter.getChosedPosition());
                        }
                        kindList.clear();
                        // The whole reply is parsed again with Gson into the typed bean; a missing
                        // data array throws and is caught below.
                        SchoolCateGorysBean bean = new Gson().fromJson(res, SchoolCateGorysBean.class);
                        kindList.addAll(bean.getData());

                        if (bean.getData().size() > 0) {
                            // With no earlier named selection, the first category is chosen.
                            if (oldTypeBean == null || TextUtils.isEmpty(oldTypeBean.getName()) || kindList == null || kindList.size() <= 0) {
                                courseKindAdapter.setChooseOnlyOne(bean.getData().get(0).getName(), 0);
                            } else {
                                String newTypeName = "";
                                int position = -1;
                                // Searches the new list for the old name. For example, if the old
                                // choice sat at index 3 and the same name is now at index 1, the
                                // selection moves to 1.
                                for (int i = 0; i < kindList.size(); i++) {
                                    SchoolCateGorysBean.DataBean tempBean = kindList.get(i);
                                    if (tempBean != null && !TextUtils.isEmpty(tempBean.getName())) {
                                        if (oldTypeBean.getName().equals(tempBean.getName())) {//恢复之前选中的项
                                            newTypeName = oldTypeBean.getName();
                                            position = i;
                                            break;
                                        }
                                    }
                                }
                                // The old name is gone from the new list, so selection falls back
                                // to index 0.
                                if (TextUtils.isEmpty(newTypeName) || position < 0) {
                                    courseKindAdapter.setChooseOnlyOne(bean.getData().get(0).getName(), 0);
                                } else {
                                    courseKindAdapter.setChooseOnlyOne(newTypeName, position);
                                }
                            }

                            topLayout.setVisibility(View.VISIBLE);
                            errorLayout19.setVisibility(View.GONE);
                            // Page size "20" matches the full-page check in initCourseList.
                            initCourseList(sortType, kindList.get(courseKindAdapter.getChosedPosition()).getCode(), "1", "20");
                        } else {
                            // An empty category list shows the no-data message, but only while no
                            // course page has loaded.
                            if (pageNum == 1) {
                                topLayout.setVisibility(View.GONE);
                                errorLayout19.setVisibility(View.VISIBLE);
                                errorText3.setText(getResources().getString(R.string.tv_none_data_tip));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (pageNum == 1) {
                        topLayout.setVisibility(View.GONE);
                        errorLayout19.setVisibility(View.VISIBLE);
                        errorText3.setText(getResources().getString(R.string.tv_none_data_tip));
                    }
                }
                // Ends the pull-to-refresh state whichever branch ran above.
                if (refreshLayout != null) {
                    refreshLayout.refreshComplete();
                }
            }
        });
    }

    /**
     * @param sort     latest 最新; recommendedSeq 推荐; studentNum 最热
     */
    private void initCourseList(String sort, String courseCate, String pageIndex, String pageSize) {
        // Only a page "1" request moves the id on. Load-more requests reuse the current id, so
        // they are dropped only if a new page 1 request has started since they were sent.
        if (pageIndex.equals("1")) {
            courseRequestId++;
        }
        // Captured per request. If the user taps "hot" (id 3) and then "recommended" (id 4), a
        // late reply for 3 fails the check at 219 and is ignored.
        final int requestId = courseRequestId;
        RequestManager.getInstance().doSubscribe3(ApiRequests.getCoursetList(sort, courseCate, pageIndex, pageSize), new BaseLoadingSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                // Stops the refresh indicator; for pages after the first, load-more is also marked
                // complete with true.
                if (refreshLayout != null) {
                    refreshLayout.refreshComplete();
                    if (!pageIndex.equals("1")) {
                        refreshLayout.loadMoreComplete(true);
                    }
                }
            }

            @Override
            protected void _onNext(String res) {
                // A stale reply leaves courseList and pageNum untouched.
                if (requestId != courseRequestId) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    if (jsonObject.optBoolean("status") && jsonObject.optInt("code") == 200) {
                        // Page 1 replaces the list, while later pages append.
                        if (pageIndex.equals("1")) {
                            courseList.clear();
                        }

                        SchoolCoursetListBean bean = new Gson().fromJson(res, SchoolCoursetListBean.class);
                        courseList.addAll(bean.getData().getCourseList());
                        courseListAdapter.notifyDataSetChanged();
                        // pageIndex is a numeric string, so "3" sets pageNum to 4.
                        pageNum = Integer.valueOf(pageIndex) + 1;

                        if (refreshLayout != null) {
                            refreshLayout.refreshComplete();
                            // A full page of 20 passes true, so a further page may exist; a
                            // shorter page, for example 13 items, passes false. Load-more stays
                            // enabled in both cases.
                            if (bean.getData().getCourseList().size() == 20) {
                                refreshLayout.setLoadMoreEnable(true);
                                refreshLayout.loadMoreComplete(true);
                            } else {
                                refreshLayout.setLoadMoreEnable(true);
                                refreshLayout.loadMoreComplete(false);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (refreshLayout != null) {
                        refreshLayout.refreshComplete();
                        if (!pageIndex.equals("1")) {
                            refreshLayout.loadMoreComplete(true);
                        }
                    }
                }
            }
        });

    }

    /**
     * Read from the arguments in onCreateView; only the value 1 builds a view.
     */
    private int newsType = 0;
    /**
     * The type is stored in the arguments bundle under "newsType", which onCreateView reads back.
     */
    public static SchoolCourseFragment newInstance(int type) {
        SchoolCourseFragment courseFragment = new SchoolCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("newsType", type);
        courseFragment.setArguments(bundle);
        return courseFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            newsType = getArguments().getInt("newsType");
        }
        View view = null;
        // For any other newsType, view stays null and is returned as null; none of the fields
        // below are set.
        if (newsType == 1) {
            view = inflater.inflate(R.layout.fragment_school_course, null);
            recyclerView = view.findViewById(R.id.information_news_recyclerview);
            refreshLayout = view.findViewById(R.id.rotate_header_list_view_frame);
            errorLayout = view.findViewById(R.id.ll_error);
            errorText = view.findViewById(R.id.tv_error);
            recyclerView = view.findViewById(R.id.information_news_recyclerview);
            refreshLayout = view.findViewById(R.id.rotate_header_list_view_frame);
            bannerList = new ArrayList<>();
            kindList = new ArrayList<>();
            // The header is inflated on its own and added as the course adapter's head view, so
            // the banner, categories and sort buttons scroll with the list.
            View headerView = inflater.inflate(R.layout.school_index_header, null);
            bannerPager = headerView.findViewById(R.id.dispatchViewPager);
            bannerIndicators = headerView.findViewById(R.id.indicators);
            topBanner = headerView.findViewById(R.id.top_banner);
            tipsLayout = headerView.findViewById(R.id.ll_tips);
            tipsLayout.setBackgroundDrawable(null);
            tipsText = headerView.findViewById(R.id.tv_tips);
            tipsText.setVisibility(View.GONE);
            bannerAdapter = new AdBannerAdapter2(bannerPager, bannerIndicators);
            bannerAdapter.setTips(tipsText);
            bannerPager.setAdapter(bannerAdapter);
            bannerPager.setOffscreenPageLimit(2);
            bannerPager.addOnPageChangeListener(bannerAdapter);
            // A "course" banner with a course id opens course detail, and a "link" banner with a
            // URL opens the web view. Any other type, or a missing id or URL, does nothing.
            bannerAdapter.setOnBannerItemClickListener(new AdBannerAdapter2.OnBannerItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (bannerList != null && bannerList.size() != 0) {
                        if (position >= 0 && position < bannerList.size()) {
                            CourseBannerBean.DataBean bean = bannerList.get(position);
                            String type = bean.getType();
                            if (!TextUtils.isEmpty(type) && "course".equals(type) && !TextUtils.isEmpty(bean.getCourseId())) {
                                startActivity(CourseDetailActivity.createIntent(activity, bean.getCourseId()));
                            } else if (!TextUtils.isEmpty(type) && "link".equals(type) && !TextUtils.isEmpty(bean.getUrl())) {
                                CommonWebViewActivity.startActivity(activity, bean.getUrl());
                            }
                        }
                    }
                }
            });
            // Gives the banner a 360:150 aspect at full screen width; a width of 1080 px gives a
            // height of 1080 * 150 / 360 = 450 px.
            WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
            int windowsWidth = outMetrics.widthPixels;
            ViewGroup.LayoutParams lp = topBanner.getLayoutParams();
            lp.width = windowsWidth;
            lp.height = windowsWidth * 150 / 360;
            topBanner.setLayoutParams(lp);

            //添加radioButton
            radioGroup = headerView.findViewById(R.id.radio_group);
            latestRadio = headerView.findViewById(R.id.btn_lastest);
            hotRadio = headerView.findViewById(R.id.btn_hot);
            recommendRadio = headerView.findViewById(R.id.btn_recom);
            checkedIcon = headerView.findViewById(R.id.iv_checked);
            radioLayout = headerView.findViewById(R.id.ll_radio);
            errorLayout19 = headerView.findViewById(R.id.ll_error);
            errorText3 = headerView.findViewById(R.id.tv_error);
            textLayout = headerView.findViewById(R.id.ll_text);
            topLayout = headerView.findViewById(R.id.ll_top);
            searchText = headerView.findViewById(R.id.txt_search);
            searchText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, SchoolSearchActivity.class);
                    startActivity(intent);
                }
            });


            // Retry from the header error: autoRefresh reruns the refresh handler, which reloads
            // banners and categories. Without a network connection it shows a toast instead.
            errorLayout19.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetworkUtil.hasNetWorkConection(activity)) {
                        refreshLayout.autoRefresh();
                        refreshLayout.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                    } else {
                        ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
                    }
                }
            });
            // Checked before the listener is attached, so this initial check does not start a
            // course request.
            radioGroup.check(latestRadio.getId());
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Each case sets the indicator icon and sortType, then reloads page 1 for the
                    // selected category. This happens only once categories exist, because the code
                    // is read from kindList by the chosen position.
                    switch (checkedId) {
                        case R.id.btn_lastest:
                            latestRadio.setChecked(true);
                            checkedIcon.setImageResource(R.mipmap.school_kind_checked_bg1);
                            sortType = "latest";
                            if (kindList != null && kindList.size() > 0) {
                                initCourseList(sortType, kindList.get(courseKindAdapter.getChosedPosition()).getCode(), "1", "20");
                            }
                            break;
                        case R.id.btn_hot:
                            hotRadio.setChecked(true);
                            checkedIcon.setImageResource(R.mipmap.school_kind_checked_bg2);
                            sortType = "studentNum";
                            if (kindList != null && kindList.size() > 0) {
                                initCourseList(sortType, kindList.get(courseKindAdapter.getChosedPosition()).getCode(), "1", "20");
                            }
                            break;
                        case R.id.btn_recom:
                            recommendRadio.setChecked(true);
                            checkedIcon.setImageResource(R.mipmap.school_kind_checked_bg3);
                            sortType = "recommendedSeq";
                            if (kindList != null && kindList.size() > 0) {
                                initCourseList(sortType, kindList.get(courseKindAdapter.getChosedPosition()).getCode(), "1", "20");
                            }
                            break;

                    }
                }

            });
            //添加课程类型
            courseKindAdapter = new SchoolKindAdapter(kindList, activity);
            kindRecyclerView = headerView.findViewById(R.id.kind_recyclerview);
            kindRecyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
            DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
            kindRecyclerView.setItemAnimator(defaultItemAnimator);
            kindRecyclerView.setFocusable(false);
            kindRecyclerView.setAdapter(courseKindAdapter);
            courseKindAdapter.setOnRecyclerViewListener(new SchoolKindAdapter.OnItemClickListener2() {
                @Override
                public void onItemClick(int position) {
                    if (position >= 0 && position < kindList.size()) {
                        courseKindAdapter.setChooseOnlyOne(kindList.get(position).getName(), position);
                        initCourseList(sortType, kindList.get(position).getCode(), "1", "20");
                    }
                }
            });
            initErrorView(view);
            setFailListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            DefaultItemAnimator defaultItemAnimator1 = new DefaultItemAnimator();
            recyclerView.setItemAnimator(defaultItemAnimator1);
            recyclerView.setFocusable(false);
            courseList = new ArrayList<>();
            courseListAdapter = new SchoolCourseAdapter(courseList, activity);
            courseListAdapter.addHeadView(headerView);
            headerWrapperAdapter = new HeaderWrapperAdapter(courseListAdapter);
            headerWrapperAdapter.setOnItemClickListener(new HeaderWrapperAdapter.OnItemClickListener2() {
                @Override
                public void onItemClick(HeaderWrapperAdapter headerWrapperAdapter, RecyclerView.ViewHolder holder, int position) {
                    // Adapter position 0 is the header, so position 1 maps to courseList index 0;
                    // the range 1 to size keeps the lookup inside the list.
                    if (position >= 1 && position <= courseList.size()) {
                        startActivity(CourseDetailActivity.createIntent(activity, courseList.get(position - 1).getCourseId()));
                    }
                }
            });

            CustomPtrHeader customPtrHeader = new CustomPtrHeader(getContext());
            refreshLayout.setHeaderView(customPtrHeader);
            refreshLayout.addPtrUIHandler(customPtrHeader);
            // Starts the first load 200 ms after the view is built, which runs the refresh handler
            // set below.
            refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.autoRefresh();
                }
            }, 200);
            // Each refresh requests banners and categories; the course list is requested from the
            // category reply, not from here.
            refreshLayout.setPtrHandler(new PtrDefaultHandler() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    initBannerImage();
                    initCourseKind();
                }
            });
            // Asks for page pageNum with the current sort and selected category. This relies on
            // categories having loaded, because kindList is indexed by the chosen position.
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void loadMore() {
                    initCourseList(sortType, kindList.get(courseKindAdapter.getChosedPosition()).getCode(), String.valueOf(pageNum), "20");
                }
            });
            recyclerView.setAdapter(headerWrapperAdapter);
            refreshLayout.requestDisallowInterceptTouchEvent(false);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Stops the banner adapter, which onResume starts again. An end event is sent only if a start
     * is open, both parent and grandparent fragments exist and neither is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (bannerAdapter != null) {
            bannerAdapter.stop();
        }
        if (pageTracked && getParentFragment() != null && getParentFragment().getParentFragment() != null) {//只在父fragment都未隐藏时统计
            if (!getParentFragment().isHidden() && !getParentFragment().getParentFragment().isHidden()) {
                MobclickAgent.onPageEnd("资讯-实道学院-课程");
                LogHelper.d("umeng_fragment", "onPageEnd：" + this.getClass().getSimpleName());
                pageTracked = false;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAdapter != null) {
            bannerAdapter.start();
        }
        // A start is sent only if the fragment is the visible one and none is open yet, under the
        // same parent and grandparent checks as onPause.
        if (getUserVisibleHint() && !pageTracked && getParentFragment() != null && getParentFragment().getParentFragment() != null) {//只在父fragment都未隐藏时统计
            if (!getParentFragment().isHidden() && !getParentFragment().getParentFragment().isHidden()) {
                MobclickAgent.onPageStart("资讯-实道学院-课程");
                LogHelper.d("umeng_fragment", "onPageStart：" + this.getClass().getSimpleName());
                pageTracked = true;
            }
        }
    }

    /**
     * Called through ReloadListener, which onCreateView registered with setFailListener(this). It
     * refreshes only when a network is present, and otherwise shows a toast.
     */
    @Override
    public void reLoadInfo() {
        if (NetworkUtil.hasNetWorkConection(activity)) {
            refreshLayout.autoRefresh();
            refreshLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
        } else {
            ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }

    /**
     * Unlike onResume and onPause, this path does not check the parent fragments.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A start is sent only when becoming visible and not already tracked. When becoming
        // hidden, an open page is closed.
        if (isVisibleToUser && !pageTracked) {
            MobclickAgent.onPageStart("资讯-实道学院-课程");
            LogHelper.d("umeng_fragment", "onPageStart：" + this.getClass().getSimpleName());
            pageTracked = true;
        } else if (!isVisibleToUser && pageTracked) {
            MobclickAgent.onPageEnd("资讯-实道学院-课程");
            LogHelper.d("umeng_fragment", "onPageEnd：" + this.getClass().getSimpleName());
            pageTracked = false;
        }
    }

    /**
     * Sends start or end without checking pageTracked first, so two true calls in a row send two
     * starts; callers must alternate true and false.
     */
    public void showOrHide(boolean isChoose) {
        if (isChoose) {
            pageTracked = true;
            MobclickAgent.onPageStart("资讯-实道学院-课程");
            LogHelper.d("umeng_fragment", "onPageStart：" + this.getClass().getSimpleName());
        } else {
            pageTracked = false;
            MobclickAgent.onPageEnd("资讯-实道学院-课程");
            LogHelper.d("umeng_fragment", "onPageEnd：" + this.getClass().getSimpleName());
        }
    }
}
