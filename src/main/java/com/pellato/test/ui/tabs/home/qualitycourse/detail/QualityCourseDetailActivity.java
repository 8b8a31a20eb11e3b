/*
 * Shows one course or goods item, whose id arrives under COURSE_ID_INTENT_KEY, and drives its
 * purchase, free trial, favourite, share and live entry points. onCreate binds the views, and
 * initView then sends the detail, gift-list and click-count requests. The detail callback fills
 * the header, sets the buy button label, parses the spec JSON into specList, rebuilds the tab
 * pager and only then asks for the live status. The fields specCode, specString, price and stock
 * hold the chosen spec; the detail load, mapCurrentSizePrice and the spec popup write them, and
 * the buy flow reads them. A buy tap runs toBuy, which opens the order or video page, or checks
 * coupons and must-buy items before freeCourseLogic places a zero-price order directly. The detail
 * is loaded again on resume and after a free trial or free order, so all page state is rebuilt
 * from the latest response.
 */
package com.pellato.test.ui.tabs.home.qualitycourse.detail;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.pellato.test.Beans.MustBuyBean;
import com.pellato.test.Beans.QualityCourseDetailBean;
import com.pellato.test.Beans.QualityCourseDirectoryItemBean;
import com.pellato.test.Beans.QualityCourseHasLiveStatusBean;
import com.pellato.test.Beans.QualityCoursePayResultBean;
import com.pellato.test.Beans.QualityCourseSpecifyBean;
import com.pellato.test.Beans.QualityCourseTimeAwayBean;
import com.pellato.test.Beans.WeiXinPayParamBeans;
import com.pellato.test.ui.tabs.home.live.LiveActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.order.QualityCourseSubmitOrderActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.video.QualityCourseVideoActivity;
import com.pellato.test.ui.tabs.hotcomment.detail.CommentListFragment;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.ui.tabs.personalFragment.im.ShareSelectGroupActivity;
import com.pellato.test.view.NoScrollViewPager;
import com.pellato.test.view.QualityCourseCommentInputView;
import com.pellato.test.webview.TencentServerActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.BaseFragment2;
import unnamed.CourseMaterialFragment;
import unnamed.CourseSpecPopup;
import unnamed.CourseWorkListFragment;
import unnamed.DensityUtil;
import unnamed.GoodsGiftDialog;
import unnamed.ImageLoader;
import unnamed.Logger3;
import unnamed.LogHelper;
import unnamed.MustBuyPopup;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.QualityCourseDirectoryFragment;
import unnamed.QualityCourseIntroduceFragment;
import unnamed.RequestManager;
import androidx.core.content.ContextCompat;
import unnamed.RxSubscriber;
import unnamed.SharePopup;
import unnamed.TabSelectionListener;
import unnamed.TimeAwayPopup;
import unnamed.ToastUtils;

/**
 * Registered under this route path so the router library can open the page by path as well as by
 * an explicit intent.
 */
@Route(path = "/app/qualitycourse/detail")
public class QualityCourseDetailActivity extends BaseActivity implements View.OnClickListener {
    private ImageView coverImage;
    private TextView titleText;
    private ImageView teacherAvatar;
    private TextView teacherNameText;
    private TextView priceText;
    private ScaleRatingBar ratingBar;
    private RecyclerView tagRecyclerView;
    private View placeholderView1;
    private LinearLayout chooseCourseLayout;
    private AppBarLayout appBarLayout;
    private CoordinatorLayout coordinatorLayout;
    private TextView serverText;
    private TextView collectionText;
    private TextView buyText;
    private ConstraintLayout bottomLayout;
    private TextView scoreText;
    private TextView studyCountText;
    private NoScrollViewPager viewPager;
    private SlidingTabLayout tabLayout;
    private TextView detailCourseText;
    private ImageView commentImage;
    /**
     * Comment input view; dispatchTouchEvent reads its state and clicks its face button, and
     * initView wires its send button.
     */
    private QualityCourseCommentInputView commentInputView;
    private LinearLayout inputLayout;
    /**
     * Pages of the tab pager, rebuilt by initViewPager on each detail load and read by the adapter
     * and both live-status checks.
     */
    private ArrayList<BaseFragment2> fragments;
    /**
     * Tab titles matching fragments index by index; onPageSelected and setTitleNumber look tabs up
     * by these texts.
     */
    private String[] tabTitles;
    private int commentClickFlag = -1;
    private View dismissView;
    private View backView;
    private CollapsingToolbarLayout collapsingToolbar;
    private TextView endDateText;
    private TextView continueBuyText;
    private LinearLayout endDateLayout;
    private ConstraintLayout courseContainer;
    /**
     * Second rating, score and price views mirror the header ones; every place that sets the price
     * or the score writes both copies.
     */
    private ScaleRatingBar ratingBar1;
    private TextView scoreText1;
    private TextView priceText1;
    private LinearLayout physicalLayout;
    private FrameLayout courseDataFrame;
    /**
     * Spec groups parsed from the detail's spec JSON, each with a title and its values; while this
     * is null or empty the choose row buys directly instead of opening the spec popup.
     */
    private ArrayList<QualityCourseSpecifyBean> specList;
    /**
     * Spec number of the chosen spec; empty until a spec item's detail is parsed or the user picks
     * one, and sent as it is to the order page and the free-order request.
     */
    private String specCode = "";
    /**
     * Comma-joined values of the chosen spec, e.g. 'A,X' for two spec groups, shown in
     * detailCourseText and passed to the order page.
     */
    private String specString = "";
    /**
     * Price of the chosen spec. Only mapCurrentSizePrice and the spec popup write it, so for an
     * item without specs it stays 0 and freeCourseLogic then decides on the course price alone.
     */
    private double price;
    private QualityCourseDetailBean courseDetail;
    private String courseId;
    private CourseSpecPopup specPopup;
    private ConstraintLayout contentContainer;
    /**
     * Stock of the item, replaced by the chosen spec's stock when specs exist; 0 together with no
     * specs makes the detail callback mark the item sold out.
     */
    private int stock = 0;
    /**
     * Index of the last selected tab; it survives detail reloads so the rebuilt pager reopens on
     * the same tab.
     */
    private int currentPageIndex = 0;
    /**
     * Currency code from the detail; ApiRequests.getCurrency turns it into the label prefix, and
     * the spec popup receives it too.
     */
    private String currency;

    /**
     * Returns the current currency code, which is null until the first detail response arrives.
     */
    public String getCurrency() {
        return currency;
    }

    // 拥有直播的图片
    private ImageView liveStatusImage;

    // 更多操作
    private ImageView moreOperationImage;

    // 评论
    private CommentListFragment commentFragment;

    /**
     * Sends the favourite change for goodsId; onClick passes '0' when the item is collected now
     * and '1' otherwise. On success the local flag is flipped rather than fetched again, and the
     * icon is redrawn from the flipped value.
     */
    private void collectionCourse(String goodsId, String collect) {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.collectionCourse(goodsId, "3", collect), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String result) {
                progressDialog.stopProgressDialog();
                courseDetail.getData().setUserCourseCollect(!courseDetail.getData().isUserCourseCollect());
                collectionText.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(QualityCourseDetailActivity.this, courseDetail.getData().isUserCourseCollect() ? R.mipmap.quality_course_collection_enable : R.mipmap.quality_course_collection_disable), null, null);
            }
        });
    }

    // 获取正在直播
    private void detailLiveVideo() {
        // Fetches the live status for this course and keeps it in liveStatus, which onPageSelected
        // and the live icon click read later. This check covers the tab open when the data
        // arrives, and onPageSelected covers later tab switches.
        RequestManager.getInstance().doSubscribe6(ApiRequests.detailLiveVideo(courseId), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                liveStatusImage.setVisibility(View.GONE);
            }

            @Override
            protected void _onNext(String result) {
                liveStatus = new Gson().fromJson(result, QualityCourseHasLiveStatusBean.class);
                // 判断直播状态
                int currentItem = viewPager.getCurrentItem();
                BaseFragment2 baseFragment2 = null;
                // The bounds check leaves baseFragment2 null when the current item has no
                // fragment, and that hides the icon below.
                if (fragments != null && currentItem < fragments.size()) {
                    baseFragment2 = fragments.get(currentItem);
                }
                // A live status of 0 with the directory fragment on screen shows the animated
                // icon; any other status, a missing body or another tab hides it.
                if ((baseFragment2 instanceof QualityCourseDirectoryFragment) && liveStatus != null && liveStatus.getData() != null && liveStatus.getData().getLiveStatus() == 0) {
                    liveStatusImage.setVisibility(View.VISIBLE);
                    // Glide loads the mipmap as a GIF so it animates inside liveStatusImage.
                    com.bumptech.glide.Glide.with(activity)
                            .asGif() // 指定为 GIF 类型
                            .load(com.pellato.test.R.mipmap.quality_course_dire_live_icon)
                            .into(liveStatusImage);
                } else {
                    liveStatusImage.setVisibility(View.GONE);
                }
            }
        });
    }

    // 课程详情
    private void getCourseDetail() {
        // Loads the full detail and rebuilds every part of the page from it. It runs on open from
        // initView, on resume, after the free-trial dialog's button and after a free order, so
        // each step must cope with running again on a page that is already filled. The pager is
        // rebuilt near the end, and the live-status request goes out only after that, because it
        // reads fragments and the pager's current item.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getCourseDetail(courseId), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String result) {
                progressDialog.stopProgressDialog();

                // The parsed bean is kept in courseDetail; the click handlers, share code and buy
                // flow all read from it and do nothing useful until it is set.
                courseDetail = new Gson().fromJson(result, QualityCourseDetailBean.class);

                // 基本信息
                QualityCourseDetailBean.DataBean data = courseDetail.getData();
                ImageLoader.showImage(QualityCourseDetailActivity.this, coverImage, data.getGoodsImage(), com.pellato.test.R.mipmap.default_importantnews_bg);
                ImageLoader.showImage(QualityCourseDetailActivity.this, teacherAvatar, data.getTeacherImage(), true, 0);
                titleText.setText(data.getGoodsName());
                teacherNameText.setText(data.getTeacherName());

                String freeTrial = data.getFreeTrial();// 是否免费体验
                String freeTrialStr = data.getFreeTrialStr(); // 免费体验的标题
                // currency is stored before the price labels below, which use it for their prefix.
                currency = data.getCurrency();
                // The free-trial banners appear only when freeTrial is '0' and a banner title
                // exists; both copies of the banner get the same text.
                if (TextUtils.equals(freeTrial, "0") && !TextUtils.isEmpty(freeTrialStr)) {
                    tryLookGiftLayout.setVisibility(View.VISIBLE);
                    tryLookGift1Layout.setVisibility(View.VISIBLE);
                    tryLookGiftText.setText(freeTrialStr);
                    tryLookGift1Text.setText(freeTrialStr);
                } else {
                    tryLookGiftLayout.setVisibility(View.GONE);
                    tryLookGift1Layout.setVisibility(View.GONE);
                }

                // Both branches set stock the same way and only the label differs: a price of 0
                // shows the free label, and any other price follows the currency prefix as Java
                // prints a double, so 99 appears as '99.0'.
                try {
                    double price = data.getPrice();
                    if (price == 0) {
                        priceText.setText("免费");
                        priceText1.setText("免费");
                        stock = data.getStock();
                    } else {
                        priceText.setText(ApiRequests.getCurrency(currency) + data.getPrice());
                        priceText1.setText(ApiRequests.getCurrency(currency) + data.getPrice());
                        stock = data.getStock();
                    }
                } catch (Exception e) {
                    // If anything above throws, the currency-prefixed price and the stock are
                    // still set.
                    priceText.setText(ApiRequests.getCurrency(currency) + data.getPrice());
                    priceText1.setText(ApiRequests.getCurrency(currency) + data.getPrice());
                    stock = data.getStock();
                }


                // 分数
                ratingBar.setRating((float) data.getCommentScore());
                // The score is appended to a unit suffix as text, and the rating bars get it as a
                // float.
                scoreText.setText(data.getCommentScore() + "分");

                ratingBar1.setRating((float) data.getCommentScore());
                scoreText1.setText(data.getCommentScore() + "分");
                // 学习数量
                studyCountText.setText(data.getTotalUser() + getString(R.string.human_learning));
                // 赠品
                int totalPresent = data.getTotalPresent();
                // The gift row and its spacer show only for a positive gift count. A tap on the
                // row requests the gift list again with init false, which opens the popup and
                // leaves presentString as it is.
                if (totalPresent <= 0) {
                    placeholderView2.setVisibility(View.GONE);
                    courseGiftLayout.setVisibility(View.GONE);
                } else {
                    placeholderView2.setVisibility(View.VISIBLE);
                    courseGiftLayout.setVisibility(View.VISIBLE);
                    giftCountText.setText(totalPresent + "个");
                    courseGiftLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getPresentListByGoodsno(courseId, false);
                        }
                    });
                }
                // The favourite icon follows the server flag on each load, replacing whatever
                // collectionCourse set before.
                collectionText.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(QualityCourseDetailActivity.this, courseDetail.getData().isUserCourseCollect() ? R.mipmap.quality_course_collection_enable : R.mipmap.quality_course_collection_disable), null, null);

                // 关键词列表
                String goodsKeywords = data.getGoodsKeywords();//关键词
                // Keywords are split on ';', so 'a;b;c' gives three tags in a horizontal list; an
                // empty keyword string leaves the tag list as it was.
                if (!TextUtils.isEmpty(goodsKeywords)) {
                    List<String> list = Arrays.asList(goodsKeywords.split(";"));
                    tagRecyclerView.setLayoutManager(new LinearLayoutManager(QualityCourseDetailActivity.this, RecyclerView.HORIZONTAL, false));
                    TagAdapter adapter = new TagAdapter(list);
                    tagRecyclerView.setAdapter(adapter);
                }

                // 判断用户是否购买过改课程，进行状态的改变

                int goodsType = data.getGoodsType();

                // The button state depends on goodsType. For 0 only stock matters. For 2, 3, 5 and
                // 6, an owned item reads continue-buy, an unowned free item gets a label for its
                // type and a priced one the buy label, and then zero stock without specs overrides
                // all of these with sold out. Any other type reads continue-study when owned, and
                // otherwise join or buy unless sold out.
                if (0 == goodsType) {
                    if (stock == 0 && data.getIsSpec() == 0) {
                        isSoldOut = true;
                        buyText.setText("已售罄");
                        buyText.setEnabled(false);
                    } else {
                        isSoldOut = false;
                        buyText.setText(getString(com.pellato.test.R.string.now_buy));
                        buyText.setEnabled(true);
                    }
                } else if (2 == goodsType) {
                    if (data.isUserCourseFlag()) {
                        isSoldOut = false;
                        buyText.setText("继续购买");
                        buyText.setEnabled(true);
                    } else {
                        if (data.getPrice() == 0) {
                            buyText.setText("加入会员");
                        } else {
                            buyText.setText(getString(R.string.now_buy));
                        }
                        isSoldOut = false;
                        buyText.setEnabled(true);
                    }

                    // This runs after the ownership branch, so an owned item with stock 0 and no
                    // specs still ends up sold out and disabled.
                    if (stock == 0 && data.getIsSpec() == 0) {
                        isSoldOut = true;
                        buyText.setText("已售罄");
                        buyText.setEnabled(false);
                    }
                } else if (3 == goodsType) {
                    if (data.isUserCourseFlag()) {
                        isSoldOut = false;
                        buyText.setText("继续购买");
                        buyText.setEnabled(true);
                    } else {
                        if (data.getPrice() == 0) {
                            buyText.setText("体验信号宝");
                        } else {
                            buyText.setText(getString(R.string.now_buy));
                        }
                        isSoldOut = false;
                        buyText.setEnabled(true);
                    }

                    if (stock == 0 && data.getIsSpec() == 0) {
                        isSoldOut = true;
                        buyText.setText("已售罄");
                        buyText.setEnabled(false);
                    }
                } else if (5 == goodsType) {
                    if (data.isUserCourseFlag()) {
                        isSoldOut = false;
                        buyText.setText("继续购买");
                        buyText.setEnabled(true);
                    } else {
                        if (data.getPrice() == 0) {
                            buyText.setText("体验信号");
                        } else {
                            buyText.setText(getString(R.string.now_buy));
                        }
                        isSoldOut = false;
                        buyText.setEnabled(true);
                    }

                    if (stock == 0 && data.getIsSpec() == 0) {
                        isSoldOut = true;
                        buyText.setText("已售罄");
                        buyText.setEnabled(false);
                    }
                } else if (6 == goodsType) {
                    if (data.isUserCourseFlag()) {
                        isSoldOut = false;
                        buyText.setText("继续购买");
                        buyText.setEnabled(true);
                    } else {
                        if (data.getPrice() == 0) {
                            buyText.setText("体验牛贴宝");
                        } else {
                            buyText.setText(getString(R.string.now_buy));
                        }
                        isSoldOut = false;
                        buyText.setEnabled(true);
                    }

                    if (stock == 0 && data.getIsSpec() == 0) {
                        isSoldOut = true;
                        buyText.setText("已售罄");
                        buyText.setEnabled(false);
                    }
                } else {
                    // For the remaining types the stock check sits inside each price branch, and
                    // an owned item is never marked sold out.
                    if (data.isUserCourseFlag()) {
                        isSoldOut = false;
                        buyText.setText("继续学习");
                        buyText.setEnabled(true);
                    } else {
                        if (data.getPrice() == 0) {
                            if (stock == 0 && data.getIsSpec() == 0) {
                                isSoldOut = true;
                                buyText.setText("已售罄");
                                buyText.setEnabled(false);
                            } else {
                                isSoldOut = false;
                                buyText.setText("加入学习");
                                buyText.setEnabled(true);
                            }
                        } else {
                            if (stock == 0 && data.getIsSpec() == 0) {
                                isSoldOut = true;
                                buyText.setText("已售罄");
                                buyText.setEnabled(false);
                            } else {
                                isSoldOut = false;
                                buyText.setText(getString(com.pellato.test.R.string.now_buy));
                                buyText.setEnabled(true);
                            }
                        }
                    }
                }

                // 到期时间
                if (TextUtils.isEmpty(data.getUserCourseEndDate())) {
                    // The expiry row and the continue-buy link appear only when the user has an
                    // end date; continue-buy uses the same click branch as the spec chooser.
                    endDateLayout.setVisibility(View.GONE);
                    continueBuyText.setVisibility(View.GONE);
                } else {
                    endDateLayout.setVisibility(View.VISIBLE);
                    endDateText.setText("已购服务截止：" + data.getUserCourseEndDate());
                    continueBuyText.setVisibility(View.VISIBLE);
                }

                // 解析规格
                int type = data.getType();
                int isSpec = data.getIsSpec();
                // The spec row is hidden when type is 1 or the item has no specs, and this load
                // then leaves specList as it was.
                if (1 == type || isSpec == 0) {
                    // 隐藏选择规格
                    chooseCourseLayout.setVisibility(View.GONE);
                } else {
                    chooseCourseLayout.setVisibility(View.VISIBLE);
                    // 规格json：每个规格名对应一个可选值数组
                    String specListStr = data.getSpecListStr();
                    // specListStr maps each spec group name to an array of values, e.g.
                    // {"Size":["A","B"],"Level":["X"]} becomes two QualityCourseSpecifyBean
                    // entries in the order the JSON keys iterate.
                    if (!TextUtils.isEmpty(specListStr)) {
                        try {
                            JSONObject jsonObject = new JSONObject(specListStr);
                            Iterator<String> iterator = jsonObject.keys();
                            specList = new ArrayList<>();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                QualityCourseSpecifyBean bean = new QualityCourseSpecifyBean();
                                ArrayList<String> chileList = new ArrayList<>();
                                Object value = jsonObject.get(key);
                                // Only an array value sets a title and fills the list; any other
                                // value still adds a bean, with no title and an empty list.
                                if (value instanceof JSONArray) {
                                    bean.setTitle(key);
                                    JSONArray arrays = (JSONArray) value;
                                    for (int i = 0; i < arrays.length(); i++) {
                                        String chileString = (String) arrays.get(i);
                                        chileList.add(chileString);
                                    }
                                }
                                bean.setList(chileList);
                                specList.add(bean);
                            }

                            // The first value of each group becomes the default choice: with the
                            // example above, specString becomes 'A,X' and hashMap holds Size=A and
                            // Level=X. Groups with empty lists are skipped.
                            StringBuilder builder = new StringBuilder();
                            HashMap<String, String> hashMap = new HashMap<>();
                            for (int i = 0; i < specList.size(); i++) {
                                QualityCourseSpecifyBean bean = specList.get(i);
                                ArrayList<String> beanList = bean.getList();
                                if (beanList.size() > 0) {
                                    builder.append(beanList.get(0));
                                    hashMap.put(bean.getTitle(), beanList.get(0));
                                    if (i != specList.size() - 1) {
                                        builder.append(",");
                                    }
                                }
                            }
                            specString = builder.toString();
                            detailCourseText.setText(builder.toString());

                            // 默认选中每个规格的第一个值，匹配对应的价格
                            ArrayList<String> currentChooseList = new ArrayList<>(hashMap.values());
                            // The values list comes from the HashMap in no fixed order, which does
                            // not matter because mapCurrentSizePrice only counts how many of them
                            // match.
                            mapCurrentSizePrice(currentChooseList, hashMap);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // 初始化viewpager
                initViewPager(data);

                // 判断是否有直播
                detailLiveVideo();
            }
        });
    }

    /**
     * Last live-status response; null until detailLiveVideo succeeds, and read by the live icon
     * click and by tab changes.
     */
    private QualityCourseHasLiveStatusBean liveStatus;

    // 领取免费体验
    private void getFreeTrial(String goodsNo) {
        // Claims the free trial for goodsNo. A response code of '0' opens the gift dialog, and any
        // other code shows nothing here.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getFreeTrial(goodsNo), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String result) {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String code = jsonObject.optString("code");
                        if (TextUtils.equals(code, "0")) {

                            // 跳转弹窗
                            GoodsGiftDialog goodsGiftDialog = new GoodsGiftDialog();
                            Bundle bundle = new Bundle();
                            bundle.putString("goodsName", courseDetail.getData().getGoodsName());
                            // The gift text joins the trial value with a day suffix when
                            // freeTrialType is '0' and a month suffix otherwise, so value 7 with
                            // type '0' reads as seven days of benefit.
                            bundle.putString("giftStr", "免费体验" + courseDetail.getData().getFreeTrialValue() + (TextUtils.equals(courseDetail.getData().getFreeTrialType(), "0") ? "天权益" : "个月权益"));
                            goodsGiftDialog.setArguments(bundle);
                            // The dialog's button hides both trial banners and loads the detail
                            // again, which brings in the new ownership state.
                            goodsGiftDialog.show(getSupportFragmentManager(), GoodsGiftDialog.class.getSimpleName(), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tryLookGiftLayout.setVisibility(View.GONE);
                                    tryLookGift1Layout.setVisibility(View.GONE);
                                    getCourseDetail();
                                }
                            });
                        }
                    } catch (JSONException e) {
                        // A body that is not valid JSON is rethrown as an unchecked exception.
                        throw new RuntimeException(e);
                    }
                }
            }
        });
    }

    // 获取商品规格优惠券数量和应付总额
    private void getMyCouponListCountPaidAmount(String goodsId, String specNo) {
        // Checks coupons and must-buy items for the chosen spec before buying. If the response
        // asks for a must-buy alert, MustBuyPopup is shown and the flow stops there; otherwise
        // freeCourseLogic continues. toBuy calls this for an unowned course, and the spec popup
        // calls it right after a choice.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getMyCouponListCountPaidAmount(goodsId, specNo), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String result) {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
                if (!TextUtils.isEmpty(result)) {
                    MustBuyBean mustBuyBean = new Gson().fromJson(result, MustBuyBean.class);
                    // A null bean or null data ends the flow with no order and no message.
                    if (mustBuyBean != null && mustBuyBean.getData() != null) {
                        if (mustBuyBean.getData().isMustBuyAlert()) {
                            // 弹窗
                            new MustBuyPopup(QualityCourseDetailActivity.this, mustBuyBean).showAtLocation(contentContainer, Gravity.BOTTOM, 0, 0);
                        } else {
                            freeCourseLogic();
                        }
                    }
                }
            }
        });
    }


    // 赠品
    private void getPresentListByGoodsno(String goodsNo, boolean init) {
        // Fetches the gift list for goodsNo. With init true, as on page open, it only builds
        // presentString for the order page; with init false, from the gift row tap, it shows the
        // list in TimeAwayPopup.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getPresentListByGoodsno(goodsNo), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                Logger3.dTag("molamsdoams", "报错了:");
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String result) {
                Logger3.dTag("molamsdoams", "result:" + result);
                progressDialog.stopProgressDialog();
                if (!TextUtils.isEmpty(result)) {
                    QualityCourseTimeAwayBean bean = new Gson().fromJson(result, QualityCourseTimeAwayBean.class);
                    if (bean != null) {
                        if (init) {
                            List<QualityCourseTimeAwayBean.DataBean.PresentInfoVoListBean> presentInfoVoList = bean.getData().getPresentInfoVoList();
                            if (presentInfoVoList != null) {
                                // 赠品拼凑在一起用换行分割
                                StringBuilder builder = new StringBuilder();
                                // Each gift becomes its name followed by '-' and each of its spec
                                // values, with a newline between gifts; e.g. a gift 'Book' with
                                // spec {"color":"red"} and a gift 'Pen' give 'Book-red', a
                                // newline, then 'Pen'.
                                for (int i = 0; i < presentInfoVoList.size(); i++) {
                                    QualityCourseTimeAwayBean.DataBean.PresentInfoVoListBean presentInfoVoListBean = presentInfoVoList.get(i);
                                    builder.append(presentInfoVoListBean.getGoodsName());
                                    String specValue = presentInfoVoListBean.getSpecValue();
                                    if (!TextUtils.isEmpty(specValue)) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(specValue);
                                            Iterator<String> iterator = jsonObject.keys();
                                            while (iterator.hasNext()) {
                                                String key = iterator.next();
                                                String optString = jsonObject.optString(key);
                                                builder.append("-");
                                                builder.append(optString);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    if (i != presentInfoVoList.size() - 1) {
                                        builder.append("\n");
                                    }
                                    // presentString is rewritten after each gift, so it holds the
                                    // full text once the loop ends; with an empty list it keeps
                                    // its earlier value, which is null before any gifts arrive.
                                    presentString = builder.toString();
                                }
                            }
                        } else {
                            new TimeAwayPopup(QualityCourseDetailActivity.this, bean).showAtLocation(contentContainer, Gravity.BOTTOM, 0, 0);
                        }
                    }
                }
            }
        });
    }

    /**
     * Places a zero-price order for the goods number and the chosen spec; the other arguments are
     * fixed literals. On code 0 the order number comes from the data, oldOrderNo when it is
     * non-empty and orderNo otherwise, and goes to getQualityCoursePayResult; on any other code
     * the server message, if present, is toasted.
     */
    private void getQualityCoursePayData() {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getQualityCoursePayData("1", courseDetail.getData().getGoodsNo(), "", "0", "1", specCode, "", "0", "", ""), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String result) {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
                try {
                    JSONObject json = new JSONObject(result);
                    int code = json.optInt("code");
                    if (code == 0) {// 成功
                        WeiXinPayParamBeans.DataBean bean = new Gson().fromJson(json.optString("data"), WeiXinPayParamBeans.DataBean.class);
                        String oldOrderNo = bean.getOldOrderNo();
                        String orderNo = bean.getOrderNo();
                        getQualityCoursePayResult(TextUtils.isEmpty(oldOrderNo) ? orderNo : oldOrderNo);
                    } else { // 失败
                        String message = json.optString("message");
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showToast(QualityCourseDetailActivity.this.activity, message);
                        }
                    }
                } catch (Exception e) {
                    // Parse errors, including a response without usable data, are printed and
                    // otherwise dropped.
                    e.printStackTrace();
                }
            }
        });
    }

    // 分享的popup
    private SharePopup sharePopup;

    /**
     * 分享图标的popupwindow
     */
    private void initSharePopupWindow() {
        // Builds a new share popup on each tap: link shares go to initUMshare and group shares to
        // share2IM, while the image share keeps the popup's own behaviour and only adds a log
        // line. The window is dimmed to 0.3 alpha while the popup is open, and the dismiss
        // listener restores it.
        sharePopup = new SharePopup(this, contentContainer) {
            @Override
            public void initUMShareImage(SHARE_MEDIA share_media) {
                LogHelper.d("aafafga", "开始分享----initUMShareImage");
                super.initUMShareImage(share_media);

            }

            @Override
            public void initUMshare(SHARE_MEDIA share_media) {
                LogHelper.d("aafafga", "开始分享----initUMshare");
                QualityCourseDetailActivity.this.initUMshare(share_media);
            }

            @Override
            public void share2IM() {
                QualityCourseDetailActivity.this.share2IM();
            }
        };
        sharePopup.setFocusable(true);
        sharePopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        sharePopup.setOutsideTouchable(true);

        sharePopup.showIMIcon(true);
        // Parameters: goods image, the share URL for both link arguments, the goods name as title
        // and an empty description.
        sharePopup.setShareParam(courseDetail.getData().getGoodsImage(), courseDetail.getData().getShareUrl(), courseDetail.getData().getShareUrl(), courseDetail.getData().getGoodsName(), "");
        sharePopup.showSharePopup();

        // 弹出时背景设为黑色半透明
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);

        // 关闭时背景恢复正常
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Callbacks for the share SDK: the progress dialog opens with a sharing message when a share
     * starts and closes on success, error or cancel, and each of these toasts only when a platform
     * is given.
     */
    UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
            progressDialog.startProgressDialog();
            progressDialog.setDialogMessage(getResources().getString(com.pellato.test.R.string.tv_now_shre_tip));
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            progressDialog.stopProgressDialog();
            if (platform != null) {
                Toast.makeText(QualityCourseDetailActivity.this, getResources().getString(com.pellato.test.R.string.tv_share_success), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            progressDialog.stopProgressDialog();
            LogHelper.d("umeng_share","分享失败："+t.getMessage());
            if (platform != null) {
                Toast.makeText(QualityCourseDetailActivity.this, getResources().getString(com.pellato.test.R.string.tv_share_fail), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            progressDialog.stopProgressDialog();
            if (platform != null) {
                Toast.makeText(QualityCourseDetailActivity.this,getResources().getString(com.pellato.test.R.string.tv_share_cancel), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Builds the web share for the chosen platform. The goods image is the thumbnail, or the
     * launcher icon when there is no image, and every branch of the platform check uses the same
     * share URL. Title and description are both the goods name, or empty when the name is empty,
     * and the same text is attached as plain text.
     */
    private void initUMshare(SHARE_MEDIA share_media) {

        UMImage thumb;
        UMWeb web;

        if (TextUtils.isEmpty(courseDetail.getData().getGoodsImage())) {
            thumb = new UMImage(activity, R.mipmap.ic_launcher);
        } else {
            thumb = new UMImage(activity, courseDetail.getData().getGoodsImage());
        }

        if (share_media.getName().equals(SHARE_MEDIA.WEIXIN.getName()) || share_media.getName().equals(SHARE_MEDIA.WEIXIN_CIRCLE.getName())) {
            web = new UMWeb(courseDetail.getData().getShareUrl());
        } else if (!TextUtils.isEmpty(courseDetail.getData().getShareUrl())) {
            web = new UMWeb(courseDetail.getData().getShareUrl());
        } else {
            web = new UMWeb(courseDetail.getData().getShareUrl());
        }

        String shareTitle = "";
        String shareContent = "";

        if (!TextUtils.isEmpty(courseDetail.getData().getGoodsName())) {
            shareTitle = courseDetail.getData().getGoodsName();
            shareContent = courseDetail.getData().getGoodsName();
        }

        web.setTitle(shareTitle);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(shareContent);//描述

        new ShareAction(this).setPlatform(share_media)
                .setCallback(shareListener).withText(shareContent)
                .withMedia(web).share();
    }

    // 是否是售完
    private boolean isSoldOut = false;

    /**
     * Intent extra key for the course id this page loads; callers must set it, because every
     * request reads courseId.
     */
    public static final String COURSE_ID_INTENT_KEY = "course_id_intent_key";

    // 赠品区域
    private TextView giftCountText;
    private LinearLayout courseGiftLayout;
    private View placeholderView2;
    private LinearLayout tryLookGiftLayout;
    private TextView tryLookGiftText;
    private TextView tryLookGift1Text;
    private LinearLayout tryLookGift1Layout;

    /**
     * Runs from onCreate after all views are bound, since it makes this activity the click
     * listener of those views. courseId must be read from the intent before the three requests go
     * out, as each one uses it. The detail and gift requests run side by side, so presentString
     * may still be null if the user buys before the gift list returns.
     */
    private void initView() {

        moreOperationImage.setOnClickListener(this);
        collectionText.setOnClickListener(this);
        courseId = getIntent().getStringExtra(COURSE_ID_INTENT_KEY);
        chooseCourseLayout.setOnClickListener(this);
        dismissView.setOnClickListener(this);
        backView.setOnClickListener(this);
        buyText.setOnClickListener(this);
        continueBuyText.setOnClickListener(this);
        serverText.setOnClickListener(this);
        commentImage.setOnClickListener(this);
        liveStatusImage.setOnClickListener(this);
        tryLookGiftLayout.setOnClickListener(this);
        tryLookGift1Layout.setOnClickListener(this);

        // The send button sits inside the comment input view, so it is looked up there and given
        // this activity as its listener.
        commentInputView.findViewById(com.pellato.test.R.id.tv_send_message).setOnClickListener(this);

        // 详情
        getCourseDetail();

        // 获取赠品列表
        getPresentListByGoodsno(courseId, true);

        // 记录点击量
        recordCourseClickTimes(courseId);
    }

    /**
     * 记录课程的点击量
     */
    private void recordCourseClickTimes(String courseId) {
        // Reports one view of the course; the result is only logged and does not change the page.
        RequestManager.getInstance().doSubscribe6(ApiRequests.recordCourseClickTimes(courseId), new RxSubscriber<String>(false, activity) {

            @Override
            protected void _onNext(String result) {
                Logger3.dTag("uuid", "uuid-result：" + result);
            }

            @Override
            protected void onFinish() {
                Logger3.dTag("uuid", "uuid-result：错误");
            }
        });
    }

    /**
     * Rebuilds tabs and pages on every detail load. goodsType 1 or 4 gets five tabs (introduction,
     * catalogue, materials, homework, reviews) and the course block; every other type gets
     * introduction and reviews with the physical-goods block. commentFragment always points at the
     * newest review fragment, which the comment button uses.
     */
    private void initViewPager(QualityCourseDetailBean.DataBean data) {
        // 选项卡
        int homepageType = data.getGoodsType();
        if (1 == homepageType || 4 == homepageType) {
            tabTitles = new String[]{getString(R.string.tv_sub_introduce_tip), getString(R.string.tv_catalog_tip), getString(R.string.data_tip), getString(R.string.homework), getString(R.string.tv_evaluate_tip)};
            fragments = new ArrayList<>();
            fragments.add(QualityCourseIntroduceFragment.newInstance(data.getGoodsDesc()));

            fragments.add(QualityCourseDirectoryFragment.newInstance(data.getCourseId(), data.getGoodsId(), data.getGoodsNo(), data.isUserCourseFlag(), data.getGoodsImage(), ""));
            fragments.add(CourseMaterialFragment.newInstance(data.getCourseId(), data.isUserCourseFlag()));
            fragments.add(CourseWorkListFragment.newInstance(data.getCourseId(), data.isUserCourseFlag()));
            commentFragment = CommentListFragment.newInstance(CommentListFragment.TYPE_THREE, data.getGoodsId(), true);
            fragments.add(commentFragment);

            courseContainer.setVisibility(View.VISIBLE);
            physicalLayout.setVisibility(View.GONE);
        } else {
            tabTitles = new String[]{getString(R.string.tv_sub_introduce_tip), getString(R.string.tv_evaluate_tip)};
            fragments = new ArrayList<>();
            fragments.add(QualityCourseIntroduceFragment.newInstance(data.getGoodsDesc()));
            commentFragment = CommentListFragment.newInstance(CommentListFragment.TYPE_THREE, data.getGoodsId(), true);
            fragments.add(commentFragment);

            courseContainer.setVisibility(View.GONE);
            physicalLayout.setVisibility(View.VISIBLE);
        }

        PageAdapter adapter = new PageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // The offscreen limit equals the page count, so every page stays created while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Restores the tab chosen before a reload; index 0 is the pager's default and needs no
        // call.
        if (currentPageIndex != 0) {
            viewPager.setCurrentItem(currentPageIndex);
        }
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPageIndex = position;
                // The comment button shows only on the tab whose title is the review title. The
                // tab is found by its text because the review tab is index 4 or 1, depending on
                // the type.
                if (position < tabTitles.length) {
                    String string = tabTitles[position];
                    if (TextUtils.equals(string, getString(R.string.tv_evaluate_tip))) {
                        commentImage.setVisibility(View.VISIBLE);
                    } else {
                        commentImage.setVisibility(View.GONE);
                    }
                }

                // 判断视屏目录是否有直播
                BaseFragment2 baseFragment2 = null;
                if (fragments != null && position < fragments.size()) {
                    baseFragment2 = fragments.get(position);
                }
                // Same visibility rule as in detailLiveVideo, applied again on every tab change
                // with the stored liveStatus.
                if ((baseFragment2 instanceof QualityCourseDirectoryFragment) && liveStatus != null && liveStatus.getData() != null && liveStatus.getData().getLiveStatus() == 0) {
                    liveStatusImage.setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(activity)
                            .asGif() // 指定为 GIF 类型
                            .load(R.mipmap.quality_course_dire_live_icon)
                            .into(liveStatusImage);
                } else {
                    liveStatusImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabLayout.setOnTabSelectListener(new TabSelectionListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean onTabClickSelectBefore(int position) {
                return false;
            }
        });
        // Indicator sizes are converted from dp (6 wide, 1 high, corner radius 2); setViewPager
        // comes last and links the tabs to the pager and its page titles.
        tabLayout.setIndicatorWidth(DensityUtil.dp2px(this, 6));
        tabLayout.setIndicatorHeight(DensityUtil.dp2px(this, 1));
        tabLayout.setIndicatorCornerRadius(DensityUtil.dp2px(this, 2));
        tabLayout.setIndicatorMargin(0, 2, 0, 0);
        tabLayout.setDividerPadding(DensityUtil.dp2px(this, 2));
        tabLayout.setTextBold(1);
        tabLayout.setViewPager(viewPager);
    }

    // 匹配当前所选规格的价格和库存
    private void mapCurrentSizePrice(ArrayList<String> currentChooseList, HashMap<String, String> hashMap) {
        // Finds the first spec entry whose combined spec string contains every chosen value, and
        // copies its spec number, price and stock into the fields and both price labels. With
        // chosen values A and X and an entry string 'A,X', matchCount reaches 2, equal to
        // hashMap.size(), and the loop stops. If no entry matches, the fields keep their earlier
        // values.
        for (QualityCourseDetailBean.DataBean.GoodsSpecListBean bean : courseDetail.getData().getGoodsSpecList()) {
            String goodsSpecAllStr = bean.getGoodsSpecAllStr();
            int matchCount = 0;
            for (String spec : currentChooseList) {
                if (goodsSpecAllStr.contains(spec)) {
                    matchCount++;
                }
            }
            if (matchCount == hashMap.size()) {
                specCode = bean.getSpecNo();
                price = bean.getPrice();
                currency = courseDetail.getData().getCurrency();
                priceText.setText(ApiRequests.getCurrency(currency) + price);
                priceText1.setText(ApiRequests.getCurrency(currency) + price);
                stock = bean.getStock();
                break;
            }
        }
    }

    /**
     * Needs the stored login flag; without it the login page opens. goodsType 2 or 3 goes straight
     * to the order page with the current spec and gift text and skips the sold-out check. Other
     * types stop with a toast when sold out, open the video page when the user owns the course,
     * and otherwise start the coupon check, which leads to freeCourseLogic.
     */
    private void toBuy() {
        SharedPreferences sharedPreferences_UserIsLogin = activity.getSharedPreferences("UserIsLogin", MODE_PRIVATE);
        boolean isLogin = sharedPreferences_UserIsLogin.getBoolean("islogin", false);
        if (isLogin) {
            if (courseDetail != null) {
                int goodsType = courseDetail.getData().getGoodsType();
                if (2 == goodsType || 3 == goodsType) {
                    Intent intent = new Intent(this, QualityCourseSubmitOrderActivity.class);
                    intent.putExtra("current_course_size_code_intent_key", specCode);
                    intent.putExtra("current_course_size_string_intent_key", specString);
                    intent.putExtra("current_course_goods_no_intent_key", courseDetail.getData().getGoodsNo());
                    intent.putExtra("CURRENT_COURSE_GOODS_TYPE_INTENT_KEY", courseDetail.getData().getGoodsType());
                    intent.putExtra("present_string_intent_key", presentString);
                    startActivity(intent);
                } else {
                    if (isSoldOut) {
                        // 已售罄
                        ToastUtil.toastShortMessage("课程已售罄");
                        return;
                    }

                    // 继续学习
                    if (courseDetail.getData().isUserCourseFlag()) {
                        Intent intent = new Intent(this, QualityCourseVideoActivity.class);
                        // This local courseId is the course id from the detail, and it shadows the
                        // field that holds the id from the intent.
                        String courseId = courseDetail.getData().getCourseId();
                        String goodsId = courseDetail.getData().getGoodsId();
                        String goodsNo = courseDetail.getData().getGoodsNo();
                        intent.putExtra("course_id_intent_key", courseId);
                        intent.putExtra("goods_id_intent_key", goodsId);
                        intent.putExtra("user_course_flag_intent_key", courseDetail.getData().isUserCourseFlag());
                        intent.putExtra("goods_no_intent_key", goodsNo);
                        intent.putExtra("video_cover_url_intent_key", courseDetail.getData().getGoodsImage());
                        String intentCatalogueId = courseDetail.getData().getCatalogueId();
                        // The detail's catalogue id is used unless it is empty or '0'; then the
                        // catalogueItem field must have been set, or a no-material toast is shown
                        // and nothing opens.
                        if (!TextUtils.isEmpty(intentCatalogueId) && !"0".equals(intentCatalogueId)) {
                            intent.putExtra("catalogue_id_intent_key", intentCatalogueId);
                        } else {
                            if (catalogueItem == null) {
                                ToastUtil.toastShortMessage("暂无资料");
                                return;
                            }
                            intent.putExtra("catalogue_id_intent_key", "" + catalogueItem.getCatalogueId());
                        }
                        startActivity(intent);
                    } else { // 购买
                        // Sends the intent's course id and the current specCode, which is empty
                        // for items without specs.
                        getMyCouponListCountPaidAmount(courseId, specCode);
                    }
                }
            }
        } else { // 未登录
            Intent intent = new Intent(QualityCourseDetailActivity.this, PersonalLoginActivity.class);
            startActivity(intent);
        }
    }

    // 赠送的信息
    private String presentString;

    // 免费课程直接下单，否则进入提交订单页
    private void freeCourseLogic() {
        // Last step before ordering; the local goodsType holds data.getType(). A spec item whose
        // type is not 1 and whose chosen spec has zero stock stops with a toast. Only when both
        // the chosen spec price and the course price are 0 is the order placed directly; any other
        // pair opens the order page, e.g. a spec priced 0 on a course priced 99 still goes to the
        // order page.
        int goodsType = courseDetail.getData().getType();
        int isSpec = courseDetail.getData().getIsSpec();// 是否有规格
        if (stock == 0 && 1 != goodsType && isSpec != 0) {
            // 当前规格没有库存
            ToastUtil.toastShortMessage("当前课程规格无库存，请选择其他规格");
            return;
        }
        double goodsPrice = courseDetail.getData().getPrice();
        if (price == 0 && goodsPrice == 0) {
            getQualityCoursePayData();
        } else {
            Intent intent = new Intent(this, QualityCourseSubmitOrderActivity.class);
            intent.putExtra("current_course_size_code_intent_key", specCode);
            intent.putExtra("current_course_size_string_intent_key", specString);
            intent.putExtra("current_course_goods_no_intent_key", courseDetail.getData().getGoodsNo());
            intent.putExtra("CURRENT_COURSE_GOODS_TYPE_INTENT_KEY", courseDetail.getData().getGoodsType());
            intent.putExtra("present_string_intent_key", presentString);
            startActivity(intent);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a press, when the focused view is not an EditText or the press falls inside it, and
        // the input view reports state 2, the face button is clicked; the press is then dispatched
        // normally. Other events take the window-then-onTouchEvent path.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 点击输入框内且正在显示表情时，收起表情面板
            if (!isShouldHideInput(this.getCurrentFocus(), event)
                    && commentInputView.getCurrentState() == 2) {
                commentInputView.findViewById(com.pellato.test.R.id.iv_face).performClick();
            }
            return super.dispatchTouchEvent(event);
        }
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * 判断event的坐标是否在给定的输入框区域之外
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only when v is an EditText and the touch lies outside its box in the
        // window; any other view, null included, gives false. For an EditText at (100, 500) sized
        // 300 by 80, a touch at (250, 540) is inside and gives false, and x equal to 100 counts as
        // outside because the bounds are strict.
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles every click wired in initView, picking the branch by view id.
     */
    @Override
    public void onClick(View v) {
        // The trial is claimed only for trial type '0' or '1' and only when the user is logged in;
        // a logged-out user is sent to login, and other trial types do nothing.
        if (v.getId() == com.pellato.test.R.id.ll_try_look_gift || v.getId() == R.id.ll_try_look_gift_1) {// 免费体验赠送
            if (courseDetail != null && courseDetail.getData() != null) {
                if (TextUtils.equals(courseDetail.getData().getFreeTrialType(), "0") || TextUtils.equals(courseDetail.getData().getFreeTrialType(), "1")) {
                    if (activity.getSharedPreferences("UserIsLogin", MODE_PRIVATE).getBoolean("islogin", false)) {
                        getFreeTrial(courseDetail.getData().getGoodsNo());
                    } else {
                        startActivity(new Intent(this, PersonalLoginActivity.class));
                    }
                }
            }
        } else if (v.getId() == com.pellato.test.R.id.ll_choose_course || v.getId() == com.pellato.test.R.id.tv_continue_buy) {
            // 选择规格
            if (specList == null || specList.size() == 0) {
                // 没规格情况下，立即购买
                toBuy();
            } else {
                // 选择规格
                if (specPopup == null) {
                    // The popup is built once and reused, so it keeps the currency and spec lists
                    // from the detail loaded when it first opened. A choice writes all four spec
                    // fields and at once starts the coupon check, so picking a spec leads straight
                    // into the purchase flow.
                    specPopup = new CourseSpecPopup(this, currency, specList, courseDetail.getData().getGoodsSpecList());
                    specPopup.setOnTagChooseListener(new CourseSpecPopup.OnTagChooseListener() {
                        @Override
                        public void onTagChoose(String specNo, String specString, double price, int stock) {
                            QualityCourseDetailActivity.this.specCode = specNo;
                            QualityCourseDetailActivity.this.price = price;
                            QualityCourseDetailActivity.this.specString = specString;
                            QualityCourseDetailActivity.this.stock = stock;

                            // 规格配置完成，判断是否有优惠卷支付后的金额，和优惠卷数量
                            if (courseDetail != null) {
                                getMyCouponListCountPaidAmount(courseId, specNo);
                            }
                        }
                    });
                }
                specPopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            }
        } else if (v.getId() == R.id.iv_comment) {
            commentClickFlag = 1;
            // 弹出评价
            if (null != commentFragment) {
                commentFragment.showBottomCommentFragment();
            }
        } else if (v.getId() == R.id.view_dismiss) {
            // Closing the comment input hides it and brings back the bottom buy bar.
            inputLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.tv_collection) {
            if (courseDetail != null) {
                collectionCourse(courseDetail.getData().getGoodsId(), courseDetail.getData().isUserCourseCollect() ? "0" : "1");
            }
        } else if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_buy) {
            toBuy();
        } else if (v.getId() == R.id.tv_server) {
            TencentServerActivity.startActivity(this);
        } else if (v.getId() == R.id.iv_more_operation) {
            // 更多
            if (courseDetail != null) {
                // Sharing needs the loaded detail for the image, URL and name, so the tap does
                // nothing before the detail arrives.
                initSharePopupWindow();
            }
        } else if (v.getId() == R.id.iv_has_live_status) {
            // 直播
            if (liveStatus != null && liveStatus.getData() != null) {
                Intent intent = new Intent(this, LiveActivity.class);
                // The video id is passed as a string.
                intent.putExtra("live_id_intent_key", "" + liveStatus.getData().getVideoId());
                startActivity(intent);
            }
        }
    }

    // 分享到IM群
    private void share2IM() {
        // A logged-in user gets the popup closed and the group picker opened with the link, name,
        // keywords as content and the image; the goods number is added only when it is non-empty.
        // A logged-out user is sent to login, and the popup stays open.
        SharedPreferences sharedPreferences_UserIsLogin = getSharedPreferences("UserIsLogin", MODE_PRIVATE);
        boolean isLogin = sharedPreferences_UserIsLogin.getBoolean("islogin", false);
        if (isLogin) {
            sharePopup.dismiss();
            // 选择群分享
            Intent intent = new Intent(this, ShareSelectGroupActivity.class);

            intent.putExtra("share_type", 3);
            intent.putExtra("share_link_url", courseDetail.getData().getShareUrl());
            intent.putExtra("share_title", courseDetail.getData().getGoodsName());
            intent.putExtra("share_content", courseDetail.getData().getGoodsKeywords());
            intent.putExtra("share_img_url", courseDetail.getData().getGoodsImage());
            if (!TextUtils.isEmpty(courseDetail.getData().getGoodsNo())) {
                intent.putExtra("newId", courseDetail.getData().getGoodsNo());
            }
            startActivity(intent);

        } else {
            Intent intent = new Intent(QualityCourseDetailActivity.this, PersonalLoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Sets the layout, resets the immersion bar and makes the status bar translucent, binds every
     * view, then calls initView, which needs those bindings; the analytics event is sent last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.pellato.test.R.layout.activity_quality_course_detail);
        ImmersionBar.with(this).reset();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        coverImage = findViewById(com.pellato.test.R.id.iv_cover);
        titleText = findViewById(com.pellato.test.R.id.tv_title);
        teacherAvatar = findViewById(com.pellato.test.R.id.iv_teacher_avatar);
        teacherNameText = findViewById(com.pellato.test.R.id.tv_teacher_name);
        priceText = findViewById(com.pellato.test.R.id.tv_price);
        ratingBar = findViewById(com.pellato.test.R.id.ratingBar);
        tagRecyclerView = findViewById(com.pellato.test.R.id.rv_tag);
        placeholderView1 = findViewById(com.pellato.test.R.id.view_temp_1);
        chooseCourseLayout = findViewById(com.pellato.test.R.id.ll_choose_course);
        appBarLayout = findViewById(com.pellato.test.R.id.app_bar);
        coordinatorLayout = findViewById(com.pellato.test.R.id.coordinator);
        serverText = findViewById(com.pellato.test.R.id.tv_server);
        collectionText = findViewById(com.pellato.test.R.id.tv_collection);
        buyText = findViewById(com.pellato.test.R.id.tv_buy);
        bottomLayout = findViewById(com.pellato.test.R.id.con_bottom);
        scoreText = findViewById(com.pellato.test.R.id.tv_score);
        studyCountText = findViewById(com.pellato.test.R.id.tv_study_count);
        viewPager = findViewById(com.pellato.test.R.id.viewpager);
        tabLayout = findViewById(com.pellato.test.R.id.tab_layout);
        detailCourseText = findViewById(com.pellato.test.R.id.tv_detail_course);
        commentImage = findViewById(com.pellato.test.R.id.iv_comment);
        commentInputView = findViewById(com.pellato.test.R.id.view_comment_input_view);
        inputLayout = findViewById(R.id.ll_input_view);
        dismissView = findViewById(R.id.view_dismiss);
        backView = findViewById(R.id.iv_back);
        collapsingToolbar = findViewById(R.id.flexibleexamplecollapsing);
        endDateText = findViewById(R.id.tv_end_date);
        continueBuyText = findViewById(R.id.tv_continue_buy);
        endDateLayout = findViewById(R.id.ll_end_date);
        courseContainer = findViewById(R.id.con_course);
        ratingBar1 = findViewById(R.id.ratingBar_1);
        scoreText1 = findViewById(R.id.tv_score_1);
        priceText1 = findViewById(R.id.tv_price_1);
        physicalLayout = findViewById(R.id.ll_physical);
        courseDataFrame = findViewById(R.id.fl_course_data);
        liveStatusImage = findViewById(R.id.iv_has_live_status);
        moreOperationImage = findViewById(R.id.iv_more_operation);
        contentContainer = findViewById(R.id.content_container);
        giftCountText = findViewById(R.id.tv_gift_count);
        courseGiftLayout = findViewById(R.id.ll_course_gift);
        placeholderView2 = findViewById(R.id.view_temp_2);
        tryLookGiftText = findViewById(R.id.tv_try_look_gift);
        tryLookGiftLayout = findViewById(R.id.ll_try_look_gift);
        tryLookGift1Text = findViewById(R.id.tv_try_look_gift_1);
        tryLookGift1Layout = findViewById(R.id.ll_try_look_gift_1);
        initView();
        // 友盟埋点
        MobclickAgent.onEvent(activity, "dj_jpk_ny");
    }

    /**
     * Serves the fragments and tabTitles built by initViewPager; each reload sets a new adapter,
     * and the count is 0 while fragments is null.
     */
    class PageAdapter extends FragmentStatePagerAdapter {

        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the same array that onPageSelected reads, so tabTitles must stay as
            // long as fragments.
            return tabTitles[position];
        }
    }

    /**
     * Back first closes an open spec popup, then a visible comment input; those cases skip
     * super.onKeyDown, so the press does not reach the default back handling. The default runs
     * only when neither is showing, and for every other key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (specPopup != null && specPopup.isShowing()) {
                    specPopup.dismiss();
                    result = false;
                } else if (inputLayout.getVisibility() == View.VISIBLE) {
                    inputLayout.setVisibility(View.GONE);
                    // 点击返回键，恢复
                    result = false;
                } else {
                    result = super.onKeyDown(keyCode, event);
                }
                break;
            default:
                result = super.onKeyDown(keyCode, event);
                break;
        }
        return result;
    }

    /**
     * 查询购买支付结果
     */
    public void getQualityCoursePayResult(String orderNo) {
        // Queries the result of orderNo, then loads the detail again whatever the result is, so
        // ownership and buttons update.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getQualityCoursePayResult(orderNo), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String result) {
                if (progressDialog != null) {
                    progressDialog.stopProgressDialog();
                }
                QualityCoursePayResultBean bean = new Gson().fromJson(result, QualityCoursePayResultBean.class);
                // 重新拉取页面
                getCourseDetail();
            }
        });
    }

    // 目录
    public QualityCourseDirectoryItemBean.DataBean.CatalogueListBean catalogueItem;

    /**
     * 设置选项卡上的数量
     */
    public void setTitleNumber(String title, int count) {
        // Adds a count to the tab whose stored title equals title, e.g. count 3 gives the title
        // followed by （3）, while 0 or less restores the plain title. tabTitles keeps the plain
        // text, so repeated calls replace the number instead of stacking it. Any exception, such
        // as tabTitles still being null before the first load, is swallowed.
        try {
            for (int i = 0; i < tabTitles.length; i++) {
                String s = tabTitles[i];
                if (TextUtils.equals(s, title)) {
                    TextView tabAt = tabLayout.getTitleView(i);
                    if (count <= 0) {
                        tabAt.setText(title);
                    } else {
                        tabAt.setText(title + "（" + count + "）");
                    }
                }
            }
        } catch (Exception e) {

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Loads the detail again whenever the page comes back to the front, e.g. after the order
        // or login page, as long as the progress dialog exists and a course id was given; on first
        // open this adds to the request already sent from initView.
        if (progressDialog != null && !TextUtils.isEmpty(courseId)) {
            getCourseDetail();
        }
    }

    /**
     * Binds each keyword string to the tag text view of its row.
     */
    class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public TagAdapter(@Nullable List<String> data) {
            super(com.pellato.test.R.layout.item_quality_course_tag, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            helper.setText(com.pellato.test.R.id.tv_tag, item);
        }
    }
}
