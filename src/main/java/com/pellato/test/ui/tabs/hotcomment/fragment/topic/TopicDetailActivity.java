/*
 * Shows one discussion topic, whose id comes from the launching intent. It fills a header and a
 * follow button from a topic request, shows a sized banner ad in a bottom slot from an ad request,
 * and reports a click for the topic. A sliding tab strip sits over a pager with two
 * discussion-list fragments for the same topic. The topic response is stored in topicDetail, which
 * the share popup and the follow toggle both read; until it arrives, tapping either does nothing.
 * A successful follow update writes the new state back, so the next tap toggles from it.
 */
package com.pellato.test.ui.tabs.hotcomment.fragment.topic;
import androidx.annotation.Nullable;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.Beans.DiscussionRelatedTopicBean;
import com.pellato.test.Beans.TopicDetailBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.BaseFragment2;
import unnamed.RequestManager;
import unnamed.TriggerActions;
import unnamed.AppUtils;
import unnamed.Logger3;
import unnamed.DiscussionListFragment2;
import unnamed.RxSubscriber;
import unnamed.ImageLoader;
import unnamed.SharePopup;
import unnamed.ScreenUtils;
import unnamed.DensityUtil;
import unnamed.SharedPrefs;

/**
 * Handles its own back, more and follow clicks through the single onClick dispatcher, which checks
 * the view id.
 */
public class TopicDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra holding the topic id as a string; without it topicId is null and null is what
     * the requests and fragments receive.
     */
    public static final String TOPIC_ID_INTENT_KEY = "topic_id_intent_key";
    ImageView coverImage;
    TextView titleText;
    TextView hotClickText;
    TextView summaryText;
    SlidingTabLayout tabLayout;
    ViewPager viewPager;
    ImageView backButton;
    ImageView moreButton;
    LinearLayout contentLayout;
    TextView focusButton;
    RelativeLayout bottomAdLayout;
    ImageView adImage;
    ImageView closeAdButton;
    TextView adTagText;
    /**
     * Set once in onCreate, before any request or the pager adapter uses it.
     */
    private String topicId;
    /**
     * Null until the topic response parses; every reader checks it and its data before use.
     */
    private TopicDetailBean topicDetail;
    /**
     * Outer-class list filled by the TopicPagerAdapter constructor, so building a new adapter
     * replaces it.
     */
    private ArrayList<BaseFragment2> fragments;
    /**
     * Rebuilt on each tap of the more button that does not find a popup already showing.
     */
    private SharePopup sharePopup;//分享弹窗

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_detail);
        // Must run right after setContentView, because every later step touches the bound views.
        initViews();

        // Read before the three requests and the adapter, which all depend on topicId.
        topicId = getIntent().getStringExtra(TOPIC_ID_INTENT_KEY);
        // The three requests start together and finish independently, so the header, ad slot and
        // click report can fill in any order.
        getTopicById();
        getAd();
        updateClickDetail();
        backButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        focusButton.setOnClickListener(this);
        TopicPagerAdapter adapter = new TopicPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Indicator and divider sizes are given in dp and converted to pixels for this screen.
        tabLayout.setIndicatorWidth(DensityUtil.dp2px(this, 6));
        tabLayout.setIndicatorHeight(DensityUtil.dp2px(this, 1));
        tabLayout.setIndicatorCornerRadius(DensityUtil.dp2px(this, 2));
        tabLayout.setDividerPadding(DensityUtil.dp2px(this, 2));
        tabLayout.setTextBold(1);
        // Called after setAdapter so the tab strip can take its two titles from the adapter.
        tabLayout.setViewPager(viewPager);
    }

    private void getAd() {
        // Asks for the ad slot named "topicBanner"; the response is parsed by hand instead of with
        // Gson.
        RequestManager.getInstance().doSubscribe2(ApiRequests.getAd("topicBanner"), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.getInt("status");
                    // Only status 0 is handled; any other status leaves the slot as the layout set
                    // it.
                    if (status == 0) {
                        // The nested values are read back as strings and parsed again; a missing
                        // key makes the parse throw, and the outer catch then ends all processing.
                        JSONObject data = new JSONObject(jsonObject.optString("data"));
                        JSONArray result = new JSONArray(data.optString("result"));
                        // Each item has its own try block, so one bad item does not stop the
                        // others; every shown item binds the listeners again, so the last one
                        // processed wins.
                        for (int i = 0; i < result.length(); i++) {
                            try {
                                JSONObject item = result.getJSONObject(i);
                                // An item marked as absent hides the slot, but a later item in the
                                // same array can still show it.
                                if(!item.optBoolean("isExist")){
                                    bottomAdLayout.setVisibility(View.GONE);
                                    continue;
                                }
                                final AdvertBean.DataBean.ResultBean result1 = new Gson().fromJson(item.toString(), AdvertBean.DataBean.ResultBean.class);
                                if (!TextUtils.isEmpty(result1.getAd().getAdShowUrl())) {
                                    String adHeight = result1.getAd().getAdHeight();
                                    String adWidth = result1.getAd().getAdWidth();
                                    if (!TextUtils.isEmpty(adWidth) && !TextUtils.isEmpty(adHeight)) {
                                        try {
                                            int adHeightInt = Integer.parseInt(adHeight);
                                            int adWidthInt = Integer.parseInt(adWidth);
                                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bottomAdLayout.getLayoutParams();
                                            // Fills the screen width minus the slot margins and
                                            // keeps the ad's aspect ratio; with a 1080 screen, 30
                                            // px margins and a 750x200 ad, the width is 1020 and
                                            // the height is 1020*200/750 = 272 (integer division).
                                            int realAdWidth = ScreenUtils.getScreenWidth() - layoutParams.leftMargin - layoutParams.rightMargin;
                                            int realAdHeight = realAdWidth * adHeightInt / adWidthInt;
                                            layoutParams.height = realAdHeight;
                                            bottomAdLayout.setLayoutParams(layoutParams);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // Shows the default ad image while loading; the sizes are
                                    // parsed here again, and a NumberFormatException jumps to the
                                    // item catch, which skips the click listeners below.
                                    ImageLoader.showImage(activity, adImage, Uri.parse(result1.getAd().getAdShowUrl()), R.mipmap.moren_ad, 0, Integer.parseInt(result1.getAd().getAdHeight()), Integer.parseInt(result1.getAd().getAdWidth()), new ImageLoader.LoadCallback() {
                                        @Override
                                        public void loadSuccess(Drawable resource) {
                                            // The slot becomes visible only when the application
                                            // object's express-ad flag is on; otherwise it stays
                                            // hidden even after the image loads.
                                            if (FX168Application.getIntstance().isShowExpressAd()) {
                                                bottomAdLayout.setVisibility(View.VISIBLE);
                                                if (!TextUtils.isEmpty(result1.getAd().getAdHeight()) && !TextUtils.isEmpty(result1.getAd().getAdWidth())) {
                                                    AppUtils.changeLayout2(bottomAdLayout, Integer.parseInt(result1.getAd().getAdWidth()), Integer.parseInt(result1.getAd().getAdHeight()), activity);
                                                }
                                                // The tag label appears only when the ad has a
                                                // non-empty tag.
                                                if (!TextUtils.isEmpty(result1.getAd().getTag())) {
                                                    adTagText.setVisibility(View.VISIBLE);
                                                    adTagText.setText(result1.getAd().getTag());
                                                } else {
                                                    adTagText.setVisibility(View.GONE);
                                                }
                                            } else {
                                                bottomAdLayout.setVisibility(View.GONE);
                                            }
                                        }

                                        @Override
                                        public void loadFail() {

                                        }
                                    });

                                }
                                bottomAdLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Passes the whole ad object to TriggerActions, which
                                        // decides what a tap does.
                                        TriggerActions.triggerType(activity, result1.getAd());
                                    }
                                });

                                closeAdButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Hides the slot for this screen only; nothing is saved,
                                        // so the ad returns the next time the activity opens.
                                        bottomAdLayout.setVisibility(View.GONE);
                                    }
                                });
                            } catch (JSONException | NumberFormatException e) {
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
     * 获取话题
     */
    private void getTopicById() {
        // The dialog stops in both onFinish and onCompleted, so it goes away whichever callback
        // runs.
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.getTopicById(topicId), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String s) {
                Logger3.dTag("ansdiaoasdasdasddasd", "json：" + s);
                if (!TextUtils.isEmpty(s)) {
                    // An empty response leaves topicDetail as it was, so share and follow stay
                    // inactive.
                    topicDetail = new Gson().fromJson(s, TopicDetailBean.class);
                    if (topicDetail != null && topicDetail.getData() != null) {
                        DiscussionRelatedTopicBean.DataBean data = topicDetail.getData();
                        ImageLoader.showImage(TopicDetailActivity.this, coverImage, data.getDisplayImage(), false, 5);
                        // The title is wrapped in # marks, for example "#Gold#".
                        titleText.setText("#" + data.getTopicTitle() + "#");
                        // Built as clicks plus the sentiment label, a full-width bar, then posts
                        // plus the discuss label; 120 clicks and 8 posts give
                        // "120<sentiment>｜8<discuss>".
                        hotClickText.setText(data.getTotalClickNum() + getString(R.string.sentiment) + "｜" + data.getTotalNewsNum() + getString(R.string.discuss));
                        summaryText.setText(data.getTopicDesc());
                        String isFollow = data.getIsFollow();//0未关注，1（已关注）
                        // Sets the follow button from the server's "0" or "1" follow state.
                        switchFocus(isFollow);
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                progressDialog.stopProgressDialog();

            }
        }, "getTopicById");
    }

    private void initSharePopupWindow() {
        // Builds nothing until the topic has loaded, so the more button has no effect before that.
        if (topicDetail != null && topicDetail.getData() != null) {
            final DiscussionRelatedTopicBean.DataBean data = topicDetail.getData();
            // 一个自定义的弹窗，显示分享列表
            sharePopup = new SharePopup(this, contentLayout) {
                @Override
                public void initUMshare(SHARE_MEDIA share_media) {
                    // Sends the chosen platform to the outer initUMshare with the current topic
                    // data.
                    TopicDetailActivity.this.initUMshare(share_media, topicDetail);
                }
            };
            sharePopup.setFocusable(true);
            sharePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            sharePopup.setOutsideTouchable(true);
            // The first two share parameters are left blank; the link, title and description come
            // from the topic.
            sharePopup.setShareParam("", "", data.getShareUrl(), data.getTopicTitle(), data.getTopicDesc());
            sharePopup.showSharePopup();
            //设置透明度
            final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            // Makes the activity window 30% opaque and adds the dim-behind flag while the popup
            // shows; the dismiss listener sets alpha back to 1 and clears the flag.
            params.alpha = 0.3f;//0.0-1.0
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(params);
            sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                    params.alpha = 1f;
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    activity.getWindow().setAttributes(params);

                }
            });
        }
    }

    private void initUMshare(SHARE_MEDIA share_media, TopicDetailBean topicDetail) {
        if (topicDetail != null && topicDetail.getData() != null) {
            DiscussionRelatedTopicBean.DataBean data = topicDetail.getData();
            // The thumbnail is always the launcher icon, not the topic cover.
            UMImage image = new UMImage(activity, R.mipmap.ic_launcher);
            UMWeb web = new UMWeb(data.getShareUrl());
            web.setTitle(data.getTopicTitle());//标题
            web.setThumb(image);  //缩略图
            // The link is added to the end of both the card description and the plain text, so it
            // still shows where only the text is shared.
            web.setDescription(data.getTopicDesc() + data.getShareUrl());//描述
            new ShareAction(activity)
                    .setPlatform(share_media)
                    .setCallback(shareListener)
                    .withText(data.getTopicDesc() + data.getShareUrl())
                    .withMedia(web)
                    .share();
        }
    }


    /**
     * 友盟分享listener
     */
    UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Success, failure and cancel each show a short toast from a string resource; the
            // start callback does nothing.
            Toast.makeText(TopicDetailActivity.this.activity, TopicDetailActivity.this.getResources().getString(R.string.tv_share_success), Toast.LENGTH_SHORT).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(TopicDetailActivity.this.activity, TopicDetailActivity.this.getResources().getString(R.string.tv_share_fail), Toast.LENGTH_SHORT).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(TopicDetailActivity.this.activity, TopicDetailActivity.this.getResources().getString(R.string.tv_share_cancel), Toast.LENGTH_SHORT).show();
        }
    };


    private void initViews() {
        coverImage = (ImageView) findViewById(R.id.iv_cover);
        titleText = (TextView) findViewById(R.id.tv_title);
        hotClickText = (TextView) findViewById(R.id.tv_hot_click);
        summaryText = (TextView) findViewById(R.id.tv_summary);
        tabLayout = (SlidingTabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        backButton = (ImageView) findViewById(R.id.iv_back);
        moreButton = (ImageView) findViewById(R.id.iv_more);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        focusButton = (TextView) findViewById(R.id.tv_focus);
        bottomAdLayout = (RelativeLayout) findViewById(R.id.rl_bottom_ad);
        adImage = (ImageView) findViewById(R.id.iv_ad);
        closeAdButton = (ImageView) findViewById(R.id.iv_close);
        adTagText = (TextView) findViewById(R.id.top_ad_text);
    }

    class TopicPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Page titles are indexed by position and must stay in the same order as the fragments
         * added in the constructor.
         */
        private String[] pageTitles = {getString(R.string.tv_newest_tip), getString(R.string.tv_hot_news_tip)};

        public TopicPagerAdapter(FragmentManager fm) {
            super(fm);
            // Both lists show the same topic and differ only in their first argument, in page
            // order.
            fragments = new ArrayList<>();
            fragments.add(DiscussionListFragment2.newInstance(1, topicId, 2));
            fragments.add(DiscussionListFragment2.newInstance(2, topicId, 2));
        }

        @Override
        public int getCount() {
            // The page count comes from the fragments list, so adding a page means adding both a
            // fragment and a title.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles[position];
        }
    }

    /**
     * 根据是否关注调整按钮
     */
    private void switchFocus(String isFollow) {
        // Only "0" and "1" change the button; any other value, null included, leaves its text and
        // selected state as they were.
        if (TextUtils.equals(isFollow, "0")) {//未关注
            focusButton.setText(getString(R.string.tv_follow_tip));
            focusButton.setSelected(true);
        } else if (TextUtils.equals(isFollow, "1")) {//已关注
            focusButton.setText(getString(R.string.tv_already_follow_tip));
            focusButton.setSelected(false);
        }
    }


    private void updateClickDetail() {
        // The user id is read from shared preferences and sent as stored, with no check.
        String SP_USER_CENTER_ID = SharedPrefs.getInstance().getString("SP_USER_CENTER_ID");
        // The result is only logged, so a failed click report has no visible effect.
        RequestManager.getInstance().doSubscribe6(ApiRequests.updateClickDetail(topicId, "4", SP_USER_CENTER_ID), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String response) {
                Logger3.d("统计成功");
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_more) {
            // The more button toggles the popup: a tap dismisses it if it is showing, and
            // otherwise builds a new one.
            if (sharePopup != null && sharePopup.isShowing()) {
                sharePopup.dismiss();
            } else {
                initSharePopupWindow();
            }
        } else if (id == R.id.tv_focus) {
            if (topicDetail != null && topicDetail.getData() != null) {
                String isFollow = topicDetail.getData().getIsFollow();
                // Flips the state: "0" requests "1", and any other value, "1" or null included,
                // requests "0".
                updateTopicFocus(topicDetail.getData().getTopicId(), "0".equals(isFollow) ? "1" : "0");
            }
        }
    }

    /**
     * 更新话题的关注状态，成功后刷新关注按钮
     */
    public void updateTopicFocus(String topicId, final String isFollow) {
        progressDialog.startProgressDialog();
        RequestManager.getInstance().doSubscribe6(ApiRequests.updateTopicFocus(topicId, isFollow), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String result) {
                // The response body is not checked; any delivered response counts as success,
                // updates the cached state and refreshes the button.
                if (topicDetail != null && topicDetail.getData() != null) {
                    topicDetail.getData().setIsFollow(isFollow);
                    switchFocus(isFollow);
                }
            }
        });
    }
}
