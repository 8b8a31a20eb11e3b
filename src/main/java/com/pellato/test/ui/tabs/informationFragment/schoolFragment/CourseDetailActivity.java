/*
 * Shows one course's detail page: it loads the course from the server, fills the header, price,
 * plan list, buttons and tabbed pager from the response, and keeps the state it needs for later
 * taps in fields. initCourseDetail is the central path: onCreate, a plan click, onResume after the
 * first, a matching purchase event, a successful join order and the error-view reload all call it,
 * and its response sets courseId, taskId, payStatus, groupStatus, favoriteFlag, courseSetId and
 * the share fields. Click handling in onClick reads those fields to choose between login, order,
 * playback, live, group, favorite and share flows. The activity registers with EventBus in
 * onCreate and unregisters in onDestroy, where it also clears the pending delayed-finish message.
 */
package com.pellato.test.ui.tabs.informationFragment.schoolFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.CourseDetialBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalGroupListActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalIentifyActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.ui.tabs.personalFragment.im.ShareSelectGroupActivity;
import com.pellato.test.view.DispatchViewPager;
import com.pellato.test.webview.TencentServerActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.BaseLoadingSubscriber;
import unnamed.ApiRequests;
import unnamed.ReloadListener;
import unnamed.NetworkUtils;
import unnamed.SocketRefreshEvent;
import unnamed.RequestManager;
import unnamed.StringUtils4;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import unnamed.CoursePlanAdapter;
import unnamed.ProgressDialogHelper;
import unnamed.SharePopup;
import unnamed.PrefsUtils;
import unnamed.InforPagerAdapter;
import unnamed.NetworkUtil;
import unnamed.BuySuccessEvent;
import unnamed.HtmlUtils;
import unnamed.ToastUtils;
import androidx.core.content.ContextCompat;
import unnamed.CourseInfo;

/**
 * 课程详情
 */
public class CourseDetailActivity extends BaseActivity implements View.OnClickListener, ReloadListener{

    /**
     * Message code for finishHandler; a message with this what value closes the activity after the
     * detail response fails to parse.
     */
    private static final int FINISH_MSG_WHAT = 1;
    private ImageView backIcon;
    private TextView titleText;
    private ImageView shareIcon;
    private ImageView coverImage;
    private ImageView commentIcon;
    private ImageView playTipIcon;
    private TextView groupButton;
    private TextView moneyLabel;
    private TextView priceText;
    private TextView planCountText;
    private RecyclerView planRecyclerView;
    private DispatchViewPager detailViewPager;
    private TabLayout detailTabs;
    private InforPagerAdapter detailPagerAdapter;

    private TextView callButton;
    private TextView collectButton;
    private TextView buyButton;

    private String[] tabTitles;//标题

    private PopupWindow menuPopup;//分享、返回menu

    private SharePopup sharePopup;//分享弹框
    private RelativeLayout bottomLayout;
    private String courseId = "";
    private String taskId = "";
    /**
     * Starts null and is set only from a non-empty payStatus in the detail response; onClick
     * ignores the buy tap while it is empty, and values other than 0, 1, 2, 4 and 6 make the tap
     * do nothing.
     */
    private String payStatus;//按钮的状态：0 购买课程，1 学习课程，2 继续学习  4 进入直播课  5 限额免费课 6 参与课程
    private String courseSetTitle;
    private String courseTitle;
    private String commentCourseId;
    /**
     * This field, courseSetTitle, courseTitle, commentCourseId and commentStatus are set only
     * through setCourseInfo, and handleCommentImgClick reads them to decide whether the
     * write-comment screen may open.
     */
    private String courseStatus;
    private String commentStatus;

    private CoursePlanAdapter planAdapter;
    private List<CourseDetialBean.DataBean.PlansBean> planList;
    private ProgressDialogHelper progressHelper;
    private String shareImageUrl;//分享的图片URl
    private String shareTitle;//分享的title
    private String shareContent;//分享的内容
    private String shareUrl;//分享的链接
    private String courseName;//课程名称
    /**
     * Filled from the detail response; favorite and unfavorite requests use it, the favorite tap
     * is ignored while it is empty, and showPlayTip needs it non-empty.
     */
    private String courseSetId;//课程套餐id
    private String videoCover;//课程封面
    /**
     * Kept as "1" or "0" only; it is set from the detail response and after each successful
     * favorite or unfavorite request, and setTvCollectIcon draws the matching icon.
     */
    private String favoriteFlag = "0";//课程收藏状态  0：未收藏   1：已收藏
    /**
     * Null when the response has no group status; notifyGroupStatus then hides the button, and
     * onClick treats every value except "4" as a request to apply.
     */
    private String groupStatus = "";//群状态： 1 申请加入群 2 拒绝加入群申请  3 正在等待验证加入应援群  4 进入社区
    /**
     * Built in initHandler on the main thread; onDestroy removes its messages and sets it to null,
     * so the parse-error path rebuilds it if needed before posting.
     */
    private Handler finishHandler;
    private String chatroomId;
    /**
     * Stays false until the first onResume, which follows onCreate's own load; it keeps that first
     * resume from requesting the detail a second time.
     */
    private boolean hasResumed = false;
    private int pendingPlanCountValue = 0;

    /**
     * Both overloads put the id under the "courseId" extra that onCreate reads; when the caller is
     * an Activity, Java picks this more specific overload.
     */
    public static Intent createIntent(Activity ctx, String id){
        Intent intent = new Intent(ctx, CourseDetailActivity.class);
        intent.putExtra("courseId", id);
        return intent;
    }

    public static Intent createIntent(Context ctx, String id){
        Intent intent = new Intent(ctx, CourseDetailActivity.class);
        intent.putExtra("courseId", id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);
        // Registering here and unregistering in onDestroy keeps onBuySuccessEvent active for the
        // whole life of the page.
        EventBus.getDefault().register(this);
        initViews();
        // courseId keeps its empty default when the extra is missing or empty, and the first
        // detail request is still sent with that value.
        if (null != getIntent() && !TextUtils.isEmpty(getIntent().getStringExtra("courseId"))){
            courseId = getIntent().getStringExtra("courseId");
        }
        initErrorView();
        setFailListener(this);
        progressHelper = new ProgressDialogHelper(this);
        // The adapter holds this same list object, so later loads clear and refill it in place
        // instead of replacing it.
        planList = new ArrayList<CourseDetialBean.DataBean.PlansBean>();
        planAdapter = new CoursePlanAdapter(planList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(CourseDetailActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置RecyclerView 布局
        planRecyclerView.setLayoutManager(layoutManager);
        planRecyclerView.setItemAnimator(new DefaultItemAnimator());
        planRecyclerView.setFocusable(false);
        planRecyclerView.setAdapter(planAdapter);
        planRecyclerView.setNestedScrollingEnabled(false);//关闭嵌套滑动
        // A plan tap with an empty id or the id already shown is ignored; otherwise the new id
        // becomes courseId, the selection is redrawn and the detail is reloaded with a dialog and
        // a refresh of the pager data.
        planAdapter.setOnRecyclerViewListener(new CoursePlanAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position, String id) {
                if (TextUtils.isEmpty(id)){
                    return;
                }
                if (id.equals(courseId)){//相同的课程不做重复操作
                    return;
                }
                courseId = id;
                planAdapter.setChooseOnlyOne(planList, courseId);
                initCourseDetail(courseId, true, true);
            }
        });

        // initViews already called initView; calling it again sets the same listeners, which
        // replace the earlier ones, and the same cover height.
        initView();

        // The order of these four titles fixes the tab positions; the fourth, at index 3, is the
        // tab whose selection shows the comment icon and whose text setEvaluateCount rewrites.
        tabTitles = new String[]{getResources().getString(R.string.tv_introduce_tip),
                                 getResources().getString(R.string.tv_catalog_tip),
                                 getResources().getString(R.string.tv_course_teacher_tip),
                                 getResources().getString(R.string.tv_evaluate_tip)};

        detailPagerAdapter = new InforPagerAdapter(getSupportFragmentManager(), activity, tabTitles, "courseDetial");
        // The pager starts with an empty summary and the intent's id; initCourseDetail later
        // replaces both when asked to update the info.
        detailPagerAdapter.setCourseDetialData("", courseId);
        detailViewPager.setAdapter(detailPagerAdapter);
        detailTabs.setupWithViewPager(detailViewPager);
        detailTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The comment icon is shown only while the tab at index 3 is selected and hidden
                // for every other tab.
                if (null != tab && tab.getPosition() == 3 && null != commentIcon){//评价图标只在评价界面显示，其他界面隐藏
                    commentIcon.setVisibility(View.VISIBLE);
                } else {
                    commentIcon.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The handler must exist before the first load, because a response that fails to parse
        // posts the delayed finish message to it.
        initHandler();
        initCourseDetail(courseId, true, true);
        // The application's socket list is replaced with an empty one before SocketRefreshEvent is
        // posted, so subscribers that refresh on that event read empty data.
        FX168Application.getIntstance().setSocketList(new ArrayList<>());//首先清除所有的socket数据
        EventBus.getDefault().post(new SocketRefreshEvent());//通知socket刷新事件
    }

    private void initHandler(){
        // The callback finishes the activity only for FINISH_MSG_WHAT and only if it is not
        // already finishing; returning false leaves the message open to any further handling.
        finishHandler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                if (null == msg){
                    return false;
                }
                if (msg.what == FINISH_MSG_WHAT){
                    if (! isFinishing()){
                        finish();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Looks up every view this screen uses; onCreate must call it before anything else touches
     * these fields.
     */
    private void initViews(){
      backIcon = (ImageView) findViewById(R.id.iv_back);
      titleText = (TextView) findViewById(R.id.title_name);
      shareIcon = (ImageView) findViewById(R.id.inner_share);
      groupButton = (TextView) findViewById(R.id.btn_toGroup);
      moneyLabel = (TextView) findViewById(R.id.tv_money);
      priceText = (TextView) findViewById(R.id.tv_price);
      coverImage = (ImageView) findViewById(R.id.iv_top);
      playTipIcon = (ImageView) findViewById(R.id.iv_play_tip);
      commentIcon = (ImageView) findViewById(R.id.iv_course_comment);
      planCountText = (TextView) findViewById(R.id.tv_plans);
      planRecyclerView = (RecyclerView) findViewById(R.id.ho_recyclerview);
      detailViewPager = (DispatchViewPager) findViewById(R.id.detail_viewpager);
      detailTabs = (TabLayout) findViewById(R.id.horizontal_tabs);
      callButton = (TextView) findViewById(R.id.tv_call);
      collectButton = (TextView) findViewById(R.id.tv_collect);
      buyButton = (TextView) findViewById(R.id.tv_buy);
      bottomLayout = (RelativeLayout) findViewById(R.id.linearlayout);
      initView();
    }

    /**
     * Binds this activity as click listener for the header and bottom buttons and sizes the cover
     * image from screen width.
     */
    private void initView(){
       backIcon.setOnClickListener(this);
       shareIcon.setOnClickListener(this);
       groupButton.setOnClickListener(this);

       callButton.setOnClickListener(this);
       collectButton.setOnClickListener(this);
       buyButton.setOnClickListener(this);
       commentIcon.setOnClickListener(this);
       RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) coverImage.getLayoutParams();
       if (null == layoutParams){
           layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                                         RelativeLayout.LayoutParams.WRAP_CONTENT);
       }
       // The cover height is screenWidth times a fixed ratio, rounded to the nearest pixel by
       // adding 0.5 before the int cast; for a width of 1080 px, 1080 × 0.5479452 = 591.78, plus
       // 0.5 is 592.28, so the height is 592.
       layoutParams.height = (int) ((screenWidth * 0.5479452f) + 0.5f);//封面图片高度按屏幕宽度等比计算
       coverImage.setLayoutParams(layoutParams);
    }

    /**
     * Dispatches by view id; every branch returns, so at most one action runs per tap.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.iv_back){//返回图标被点击
            finish();
            return;
        }

        if (v.getId() == R.id.inner_share){//分享图标被点击
            // A second tap on the share icon closes the open menu; otherwise a new menu popup is
            // built and shown.
            if (null != menuPopup && menuPopup.isShowing()){
                menuPopup.dismiss();
            } else {
                initPopupWindow();
            }
            return;
        }

        if (v.getId() == R.id.btn_toGroup){//申请或进入应援群
            // Group, favorite, buy and comment taps all check the "islogin" flag in the
            // "UserIsLogin" preferences and open the login screen when it is false.
            if (!getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).getBoolean("islogin", false)) {
                startActivity(new Intent(activity, PersonalLoginActivity.class));
                return;
            }

            // Status "4" opens the group list; statuses 1, 2, 3 and any other value send a join
            // request, whose reply may change groupStatus.
            if ("4".equals(groupStatus)) {//进入应援群
                MobclickAgent.onEvent(this, "dj_cjxy_jshd");

                startActivity(new Intent(activity, PersonalGroupListActivity.class));

            } else {//其他状态：申请加入群
                applyJoinCourseGroup();
            }
            return;
        }

        if (v.getId() == R.id.tv_call){//课程咨询
            MobclickAgent.onEvent(this, "dj_cjxy_kczx");
            TencentServerActivity.startActivity(this);
            return;
        }

        if (v.getId() == R.id.tv_collect){//课程收藏，如果已经收藏了，点击后会取消收藏
            if (!getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).getBoolean("islogin", false)) {
                startActivity(new Intent(activity, PersonalLoginActivity.class));
                return;
            }
            // The request is chosen by the current favoriteFlag, so a tap toggles the state; the
            // flag only changes after the server reports success.
            if (!TextUtils.isEmpty(courseSetId)){
                if (favoriteFlag.equals("1")){//取消收藏操作
                   initCourseUnFavorite(courseSetId);
                } else {//收藏操作
                   initCourseFavorite(courseSetId);
                }
            }
            return;
        }

        if (v.getId() == R.id.tv_buy){//购买课程，播放课程，播放直播
            if (!getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).getBoolean("islogin", false)) {
                startActivity(new Intent(activity, PersonalLoginActivity.class));
                return;
            }
            // Status 0 opens order confirmation, 1 and 2 first ask the server for the default task
            // to play, 4 opens the live screen with the chatroom id and cover, and 6 creates an
            // order directly; any other status does nothing.
            if (!TextUtils.isEmpty(payStatus)){
                if (payStatus.equals("0")){//购买课程
                    MobclickAgent.onEvent(this, "dj_cjxy_gmkc");

                    //跳转到课程订单确认界面
                    startActivity(CourseOrderConfirmActivity.createIntent(activity, courseId));
                } else if (payStatus.equals("1") || payStatus.equals("2")){//开始学习、继续学习
                    if(payStatus.equals("1")){
                        MobclickAgent.onEvent(this, "dj_cjxy_ksxx");
                    }else{
                        MobclickAgent.onEvent(this, "dj_cjxy_jxxx");
                    }
                    getDefaultTaskVideoID();
                } else if (payStatus.equals("4")){//进入直播课
                    MobclickAgent.onEvent(this, "dj_cjxy_kcbf");

                    startActivity(PlayLiveActivity.createIntent(activity, courseSetId, courseId, taskId, "1", chatroomId, videoCover, ""));
                } else if (payStatus.equals("6")){
                    MobclickAgent.onEvent(this, "dj_cjxy_jrxx");
                    createOrder();
                }
            }
            return;
        }

        if (v.getId() == R.id.iv_course_comment){//课程评论
            MobclickAgent.onEvent(this, "dj_cjxy_kcpj");
            handleCommentImgClick();
        }
    }

    /**
     * Checks run in order: login, then a verify status of exactly "1" saved in preferences, then
     * courseStatus and commentStatus. The write screen opens only when courseStatus is 1, 2 or 4
     * and commentStatus is "1". Every other combination shows a toast, and an unverified user is
     * sent to the verify screen.
     */
    private void handleCommentImgClick(){
        if (!activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).getBoolean("islogin", false)) {
            startActivity(new Intent(activity, PersonalLoginActivity.class));
            return;
        } else {//已经登录，判断是否已经验证
            String verifyStatus = PrefsUtils.getStringData(activity,"VerifyStatus","");
            if (! TextUtils.isEmpty(verifyStatus) && "1".equals(verifyStatus)) {//已经验证
                //跳转到 写评论界面
                if (!TextUtils.isEmpty(courseStatus) && (courseStatus.equals("1") ||
                                                          courseStatus.equals("2") ||
                                                          courseStatus.equals("4"))){
                    // With commentStatus "2" the user is told the course was already reviewed; any
                    // other value, including null, gets the not-allowed toast.
                    if (!TextUtils.isEmpty(commentStatus) && "1".equals(commentStatus)){//允许评论
                        Intent intent = new Intent(activity, CourseWriteCommentActivity.class);
                        intent.putExtra("courseId", commentCourseId);
                        intent.putExtra("courseTitle", courseTitle);
                        intent.putExtra("courseSetTitle", courseSetTitle);
                        startActivity(intent);
                    } else if (!TextUtils.isEmpty(commentStatus) && "2".equals(commentStatus)){//已经评论过
                        ToastUtils.makeText(activity, getResources().getString(R.string.tv_already_comment_courset_tip),
                                Toast.LENGTH_SHORT, Gravity.CENTER).show();
                    } else {
                        ToastUtils.makeText(activity, getResources().getString(R.string.tv_not_comment_courset_tip),
                                Toast.LENGTH_SHORT, Gravity.CENTER).show();
                    }
                } else if (!TextUtils.isEmpty(courseStatus) && courseStatus.equals("6")){
                    ToastUtils.makeText(activity, getResources().getString(R.string.tv_need_join_course_comment_tip),
                            Toast.LENGTH_SHORT, Gravity.CENTER).show();
                } else if (!TextUtils.isEmpty(courseStatus) && courseStatus.equals("3")){//已下架
                    ToastUtils.makeText(activity, getResources().getString(R.string.tv_course_lower_shelf_tip),
                            Toast.LENGTH_SHORT, Gravity.CENTER).show();
                } else if (!TextUtils.isEmpty(courseStatus) && courseStatus.equals("5")){//限额免费
                    ToastUtils.makeText(activity, getResources().getString(R.string.tv_limit_course_tip),
                            Toast.LENGTH_SHORT, Gravity.CENTER).show();
                } else {//购买课程之后，才允许评论
                    ToastUtils.makeText(activity, getResources().getString(R.string.tv_need_buy_course_comment_tip),
                            Toast.LENGTH_SHORT, Gravity.CENTER).show();
                }
            } else {//未验证，则先跳转到验证界面
                activity.startActivity(new Intent(activity, PersonalIentifyActivity.class));
            }
        }
    }

    /**
     * Builds a small menu anchored under the share icon, with a share entry and a back-to-home
     * entry; the share entry and its divider appear only when the detail response supplied a share
     * URL.
     */
    private void initPopupWindow(){
        View menuLayout = LayoutInflater.from(this).inflate(R.layout.layout_share_back_popup, null);
        LinearLayout shareLayout = (LinearLayout) menuLayout.findViewById(R.id.layout_share);
        LinearLayout backLayout = (LinearLayout) menuLayout.findViewById(R.id.layout_back_root);
        View divider = (View) menuLayout.findViewById(R.id.share_back_divider);
        if (!TextUtils.isEmpty(shareUrl)){
            shareLayout.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        } else {
            shareLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        menuPopup = new PopupWindow(menuLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//分享的功能
                // The menu closes before the share sheet opens, so the two popups never show
                // together.
                menuPopup.dismiss();
                if (!TextUtils.isEmpty(shareUrl)){
                    initSharePopupWindow();
                }
            }
        });

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//返回首页的功能
                menuPopup.dismiss();

                MobclickAgent.onEvent(CourseDetailActivity.this, "dj_cjxy_fhsy");

                // The home screen is opened through a content URI whose query selects the school
                // tab, and this page then finishes.
                Intent intent = new Intent(CourseDetailActivity.this, RootActivity.class);
                intent.setData(Uri.parse("content://com.pellato.test.android/root?type=school"));
                startActivity(intent);
                finish();
            }
        });

        menuLayout.setFocusable(true);
        menuPopup.setFocusable(true);
        // A transparent background is set together with outside-touchable, so touching outside the
        // menu closes it.
        menuPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        menuPopup.setOutsideTouchable(true);//设置点击屏幕外部区域，界面消失
        // Measuring with UNSPECIFIED specs gives the menu's natural width before it is shown,
        // which the horizontal offset needs.
        menuLayout.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED)
                , View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
        // The menu is moved left by its width minus 30 dp, so it ends 30 dp to the right of the
        // icon's left edge; with a 120 dp menu the offset is 90 dp and the menu spans from 90 dp
        // left of that edge to 30 dp right of it, 13 dp below the icon.
        int offsetX = menuLayout.getMeasuredWidth() - StringUtils4.dip2px(this, 30);
        menuPopup.showAsDropDown(shareIcon, - offsetX, StringUtils4.dip2px(this, 13));
    }

    /**
     * Opens the share sheet anchored to the bottom bar; its platform and IM callbacks forward to
     * initUMShare and share2IM in this activity. The window is dimmed to 30% opacity while the
     * sheet is shown, and the dismiss listener restores full opacity and clears the dim flag.
     */
    private void initSharePopupWindow(){
        sharePopup = new SharePopup(this, bottomLayout){
            @Override
            public void initUMshare(SHARE_MEDIA share_media) {
                CourseDetailActivity.this.initUMShare(share_media);
            }

            @Override
            public void share2IM() {
                CourseDetailActivity.this.share2IM();
            }
        };
        sharePopup.showIMIcon(true);
        sharePopup.setFocusable(true);
        sharePopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        sharePopup.setOutsideTouchable(true);//设置点击屏幕外部区域，界面消失
        // The share parameters are copied from the fields at the moment the sheet opens, so they
        // reflect the most recent detail load.
        sharePopup.setShareParam(shareImageUrl, "", shareUrl, shareTitle, shareContent);
        sharePopup.showSharePopup();
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.3f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);

        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(layoutParams);
            }
        });
    }

    /**
     * Result callback for platform shares: success, failure and cancel each show their own toast,
     * while start does nothing.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(activity, getResources().getString(R.string.tv_share_success), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(activity, getResources().getString(R.string.tv_share_fail), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(activity, getResources().getString(R.string.tv_share_cancel), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Shares a web link built from the share fields to the chosen platform, with the app launcher
     * icon as thumbnail when no cover URL is known.
     */
    private void initUMShare(SHARE_MEDIA share_media){
        UMImage image = TextUtils.isEmpty(shareImageUrl)? new UMImage(activity, R.mipmap.ic_launcher)
                : new UMImage(activity, shareImageUrl);
        //链接
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(shareContent);//描述
        new ShareAction(activity)
                .setPlatform(share_media)
                .setCallback(shareListener)
                .withText(shareContent)
                .withMedia(web)
                .share();
    }

    /**
     * Used for pay status 1 and 2. Any open dialog is closed and a new one started, then the
     * server is asked for the default course and task ids. Playback opens only when both come back
     * non-empty; otherwise the user is told to choose another course.
     */
    private void getDefaultTaskVideoID(){
        if (null != progressHelper && null != progressHelper.getProgressDialog() && progressHelper.getProgressDialog().isShowing()){
            progressHelper.stopProgressDialog();
        }

        if (null == progressHelper){
            progressHelper = new ProgressDialogHelper(this);
        }
        progressHelper.startProgressDialog();
        RequestManager.getInstance().doSubscribe3(ApiRequests.getDefaultTaskInfo(courseId), new BaseLoadingSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                if (null != progressHelper){
                    progressHelper.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String response) {
                if (null != progressHelper){
                    progressHelper.stopProgressDialog();
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optBoolean("status") && jsonObject.optInt("code") == 200){
                        if (null != jsonObject.optJSONObject("data")){
                            JSONObject dataObj = jsonObject.optJSONObject("data");
                            // These locals hide the fields of the same names; the fields are not
                            // changed by this response.
                            String courseId = dataObj.optString("courseId");
                            String taskId = dataObj.optString("taskId");
                            if (!TextUtils.isEmpty(courseId) && !TextUtils.isEmpty(taskId)){
                                //播放
                                MobclickAgent.onEvent(CourseDetailActivity.this, "dj_cjxy_kcbf");
                                startActivity(PlayCourseVideoActivity.createIntent(activity, courseId, taskId, courseName, videoCover));
                            } else {
                                ToastUtils.showToast(CourseDetailActivity.this.activity, getResources().getString(R.string.tv_none_resourse_select_other_course_tip));
                            }
                        }
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shares the course into an in-app group chat: it needs login, closes the share sheet, strips
     * HTML from the share content and passes a small JSON object holding only courseId, along with
     * the link, title and image, to the group picker.
     */
    private void share2IM() {
        MobclickAgent.onEvent(this, "fx_jshd");
        if (!getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).getBoolean("islogin", false)) {
            startActivity(new Intent(CourseDetailActivity.this, PersonalLoginActivity.class));
        }else {
            if(null != sharePopup && sharePopup.isShowing()){
                sharePopup.dismiss();
            }

            String noteContent = "";
            if(!TextUtils.isEmpty(shareContent)){
                noteContent = HtmlUtils.getTextFromHtml(shareContent);//去掉内容中的html
            }

            String courseInfo = "";
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("courseId", courseId);
                courseInfo  = jsonObject.toString();
            } catch (Exception e){
            }
            // The JSON string is empty only if building it threw, and then the picker is not
            // opened.
            if(!TextUtils.isEmpty(courseInfo)){
                Intent intent = new Intent(CourseDetailActivity.this, ShareSelectGroupActivity.class);
                intent.putExtra("share_type", 3);//3 分享课程
                intent.putExtra("share_link_url", shareUrl);//分享地址
                intent.putExtra("share_title", shareTitle);//分享标题
                intent.putExtra("share_content", noteContent);//分享内容
                intent.putExtra("share_img_url", shareImageUrl);//分享图片
                intent.putExtra("share_course_or_live_info", courseInfo);//分享的课程信息
                CourseDetailActivity.this.startActivity(intent);
            }
        }
    }

    /**
     * Loads the cover with Glide when a path is given and either NetworkUtils.getNetWorkType
     * returns true or the "isNoPirture" preference is off; in every other case the default image
     * is shown, and Glide also falls back to it while loading and on error.
     */
    private void showCourseCover(String imgPath){
        SharedPreferences sharedPreferences = getSharedPreferences("NoPirture", Context.MODE_PRIVATE);
        if (!TextUtils.isEmpty(imgPath) && (NetworkUtils.getNetWorkType(this) || !sharedPreferences.getBoolean("isNoPirture", false))){
            Glide.with(this).load(imgPath).dontAnimate()
                    .placeholder(R.mipmap.deauflt).error(R.mipmap.deauflt)
                    .into(coverImage);
        } else {
            coverImage.setImageResource(R.mipmap.deauflt);
        }
    }

    /**
     * Two-argument form used when the pager and subscribers need no refresh.
     */
    private void initCourseDetail(String courseId, boolean showProgressDialog){
        initCourseDetail(courseId, showProgressDialog, false);
    }

    /**
     * Requests the course detail and copies it into the views and fields. needUpdateInfor decides
     * whether to post a CourseInfo event and give the pager the new summary and course id. The
     * response is used only when status is true and code is 200. Any exception while reading it
     * shows the error layout and closes the page 1.5 seconds later through finishHandler.
     */
    private void initCourseDetail(String courseId, boolean showProgressDialog, final boolean needUpdateInfor){
        if (showProgressDialog){
            if (null == progressHelper){
                progressHelper = new ProgressDialogHelper(this);
            }
            progressHelper.startProgressDialog();
        }
        RequestManager.getInstance().doSubscribe3(ApiRequests.getCoursetDetail(courseId), new BaseLoadingSubscriber<String>(false, this.activity) {
            @Override
            protected void onFinish() {
                if (null != progressHelper){
                    progressHelper.stopProgressDialog();
                }
                if (null != errorLayout){
                    errorLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void _onNext(String response) {
                if (null != progressHelper){
                    progressHelper.stopProgressDialog();
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.optBoolean("status");
                    int code = jsonObject.optInt("code");
                    if ( status && code == 200){
                        String dataObj = jsonObject.optString("data");
                        Gson gson = new Gson();
                        // The "data" value is read as a string and parsed with Gson into the
                        // nested bean; a null result skips every UI update.
                        CourseDetialBean.DataBean courseBeanData = gson.fromJson(dataObj, CourseDetialBean.DataBean.class);
                        if (null != courseBeanData){
                            // Course set and course are used without null checks, so a response
                            // missing them throws here or below and takes the delayed-finish path.
                            titleText.setText(courseBeanData.getCourse_set().getTitle());

                            if (null != courseBeanData.getCourse_set() && null != courseBeanData.getCourse_set().getCover()){
                                String imgPath = courseBeanData.getCourse_set().getCover().getLarge();
                                showCourseCover(imgPath);
                                videoCover = courseBeanData.getCourse_set().getCover().getLarge();
                            } else {
                                showCourseCover("");
                                videoCover = "";
                            }

                            // A price equal to "0.00", "0" or "0.0" is shown as free in the free
                            // color with the money label hidden; any other non-empty price is
                            // shown as sent with the label; an empty price hides both but keeps
                            // their space.
                            if (!TextUtils.isEmpty(courseBeanData.getCourse().getPrice())){
                                priceText.setVisibility(View.VISIBLE);
                                if (courseBeanData.getCourse().getPrice().equals("0.00") || courseBeanData.getCourse().getPrice().equals("0") || courseBeanData.getCourse().getPrice().equals("0.0")){//课程为免费课程
                                    priceText.setText(getResources().getString(R.string.tv_free_tip));
                                    priceText.setTextColor(ContextCompat.getColor(activity, R.color.course_price_free_color));
                                    moneyLabel.setVisibility(View.GONE);
                                } else {//课程为收费课程
                                    priceText.setText(courseBeanData.getCourse().getPrice());
                                    priceText.setTextColor(ContextCompat.getColor(activity, R.color.course_price_color));
                                    moneyLabel.setVisibility(View.VISIBLE);
                                }
                            } else {
                                moneyLabel.setVisibility(View.INVISIBLE);
                                priceText.setVisibility(View.INVISIBLE);
                            }

                            courseName = courseBeanData.getCourse().getTitle();

                            if (null != courseBeanData.getPlans() && courseBeanData.getPlans().size() > 0){
                                // The count is formatted into a string resource, and the span
                                // colors from index 10 for as many characters as the count has
                                // digits; with 12 plans it colors indices 10 and 11.
                                SpannableString spannableString = new SpannableString(String.format(getResources().getString(R.string.tv_course_plan_number_tip), courseBeanData.getPlans().size()));
                                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.course_plan_number)), 10, 10 + String.valueOf(courseBeanData.getPlans().size()).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                planCountText.setText(spannableString);
                                planList.clear();
                                planList.addAll(courseBeanData.getPlans());
                                // The server's course id replaces courseId before the selection is
                                // marked, so the highlighted plan follows the response rather than
                                // the id that was asked for.
                                CourseDetailActivity.this.courseId = courseBeanData.getCourse().getId();
                                planAdapter.setChooseOnlyOne(planList, CourseDetailActivity.this.courseId);
                                scrollPlanRecyclerView();
                            }

                            // favoriteFlag and the icon are updated only when the response has a
                            // favorite value; otherwise they keep their previous state.
                            if (! TextUtils.isEmpty(courseBeanData.getCourse_set().getFavorite())){
                                if (courseBeanData.getCourse_set().getFavorite().equals("1")){//已收藏
                                    favoriteFlag = "1";
                                } else {
                                    favoriteFlag = "0";
                                }
                                setTvCollectIcon(favoriteFlag);
                            }

                            CourseDetailActivity.this.courseId = courseBeanData.getCourse().getId();
                            taskId = courseBeanData.getTaskId();

                            // An empty pay status keeps the previous payStatus and button
                            // appearance.
                            if (! TextUtils.isEmpty(courseBeanData.getCourse().getPayStatus())){
                               payStatus = courseBeanData.getCourse().getPayStatus();
                               notifyPayStatus();
                            }

                            groupStatus = courseBeanData.getGroupStatus();
                            notifyGroupStatus();

                            courseSetId = courseBeanData.getCourse().getCourseSetId();
                             // The chatroom id falls back to empty when the response has no
                             // chatroom object; it is used only when entering a live course.
                             chatroomId = courseBeanData.getChatroom() != null?courseBeanData.getChatroom().getChatroomId():"";


                            if (null != courseBeanData.getCourse_set()){
                                shareImageUrl = null != courseBeanData.getCourse_set().getCover() ?
                                        courseBeanData.getCourse_set().getCover().getLarge() : "";
                                shareTitle = courseBeanData.getCourse_set().getTitle();
                                shareContent = courseBeanData.getCourse_set().getSubtitle();
                            }
                            // Only callers that pass true send the event and push the summary to
                            // the pager; the two-argument form never does.
                            if(needUpdateInfor) {
                                if (null != courseBeanData.getCourse() && ! TextUtils.isEmpty(courseBeanData.getCourse().getId())) {
                                    EventBus.getDefault().post(new CourseInfo(courseBeanData.getCourse().getId(),
                                            courseBeanData.getCourse().getSummary()));
                                    detailPagerAdapter.setCourseDetialData(courseBeanData.getCourse().getSummary(),
                                            courseBeanData.getCourse().getId());
                                }
                            }
                            // The share URL is set last, so a response that throws earlier leaves
                            // the previous URL and the share entry keeps its earlier visibility.
                            shareUrl =  courseBeanData.getUrl();//分享链接
                        }
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    if (null != errorLayout){
                        errorLayout.setVisibility(View.VISIBLE);
                    }

                    if (null == finishHandler){
                        initHandler();
                    }
                    // Posting after 1500 ms leaves the error view visible briefly; onDestroy
                    // removes the message if the page closes first.
                    finishHandler.sendEmptyMessageDelayed(FINISH_MSG_WHAT, 1500);
                }
            }
        });
    }

    /**
     * Any flag other than "1" draws the not-collected icon on the left of the favorite button.
     */
    private void setTvCollectIcon(String flag){
        if(flag.equals("1")){
            collectButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.mipmap.course_collected_icon),
                                                       null, null, null);
        } else {
            collectButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.mipmap.course_no_collect_icon),
                                                       null, null, null);
        }
    }

    /**
     * Sends the favorite request for the course set id, closing any open dialog first so only one
     * shows. On a true status it shows the server message, if any, and sets favoriteFlag to "1";
     * the response code is not checked.
     */
    private void initCourseFavorite(String courseId){
        if (null != progressHelper && null != progressHelper.getProgressDialog() && progressHelper.getProgressDialog().isShowing()){
            progressHelper.stopProgressDialog();
        }

        if (null == progressHelper){
            progressHelper = new ProgressDialogHelper(this);
        }
        progressHelper.startProgressDialog();
        RequestManager.getInstance().doSubscribe3(ApiRequests.getCourseFavorite(courseId), new BaseLoadingSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                if (null != progressHelper){
                    progressHelper.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String response) {
                if (null != progressHelper){
                    progressHelper.stopProgressDialog();
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optBoolean("status")){
                        String message = jsonObject.optString("message");
                        if (! TextUtils.isEmpty(message)){
                            ToastUtils.showToast(activity, message);
                        }

                        favoriteFlag = "1";//收藏成功，改变收藏按钮的样式
                        setTvCollectIcon(favoriteFlag);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Mirrors initCourseFavorite for removal: on a true status it shows the server message and
     * sets favoriteFlag to "0".
     */
    private void initCourseUnFavorite(String courseId){
        if (null != progressHelper && null != progressHelper.getProgressDialog() && progressHelper.getProgressDialog().isShowing()){
            progressHelper.stopProgressDialog();
        }

        if (null == progressHelper){
            progressHelper = new ProgressDialogHelper(this);
        }
        progressHelper.startProgressDialog();
        RequestManager.getInstance().doSubscribe3(ApiRequests.getCourseUnFavorite(courseId), new BaseLoadingSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                if (null != progressHelper){
                    progressHelper.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String response) {
                if (null != progressHelper){
                    progressHelper.stopProgressDialog();
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optBoolean("status")){
                        String message = jsonObject.optString("message");
                        if (! TextUtils.isEmpty(message)){
                            ToastUtils.showToast(activity, message);
                        }

                        favoriteFlag = "0";//取消收藏成功，改变收藏按钮的样式
                        setTvCollectIcon(favoriteFlag);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends a join request for the current course, or nothing while courseId is empty. On status
     * true with code 200, the message and status inside "data" are each used only when present and
     * non-empty; a new status redraws the group button.
     */
    private void applyJoinCourseGroup(){
        if (TextUtils.isEmpty(courseId)){
            return;
        }
        if (null != progressHelper && null != progressHelper.getProgressDialog() && progressHelper.getProgressDialog().isShowing()){
            progressHelper.stopProgressDialog();
        }

        if (null == progressHelper){
            progressHelper = new ProgressDialogHelper(this);
        }
        progressHelper.startProgressDialog();
        RequestManager.getInstance().doSubscribe3(ApiRequests.applyJoinCourseGroup(courseId), new BaseLoadingSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                if (null != progressHelper){
                    progressHelper.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String response) {
                if (null != progressHelper){
                    progressHelper.stopProgressDialog();
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optBoolean("status") && jsonObject.optInt("code") == 200){
                        JSONObject dataObj = jsonObject.optJSONObject("data");
                        if (null != dataObj && dataObj.has("message") && !TextUtils.isEmpty(dataObj.optString("message"))){
                            ToastUtils.showToast(activity, dataObj.optString("message"));
                        }
                        if (null != dataObj && dataObj.has("status") && !TextUtils.isEmpty(dataObj.optString("status"))){
                            groupStatus = dataObj.optString("status");//更换状态

                            notifyGroupStatus();
                        }
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Statuses 1 to 4 each show the button with their own text; empty or unknown values make it
     * INVISIBLE, so it keeps its place in the layout.
     */
    private void notifyGroupStatus(){
        if (! TextUtils.isEmpty(groupStatus)){
            if (groupStatus.equals("1")){//申请加入群
                this.groupButton.setVisibility(View.VISIBLE);
                this.groupButton.setText(getResources().getString(R.string.tv_apply_group_tip));
            } else if (groupStatus.equals("4")){//4 进入社区
                this.groupButton.setVisibility(View.VISIBLE);
                this.groupButton.setText(getResources().getString(R.string.tv_communicate_tip));
            }else if (groupStatus.equals("2")){//2 拒绝加入群申请
                this.groupButton.setVisibility(View.VISIBLE);
                this.groupButton.setText(getResources().getString(R.string.tv_refuse_apply_tip));
            } else if (groupStatus.equals("3")) {//3 正在等待验证加入应援群
                this.groupButton.setVisibility(View.VISIBLE);
                this.groupButton.setText(getResources().getString(R.string.tv_already_apply_tip));
            } else {
                this.groupButton.setVisibility(View.INVISIBLE);
            }
        } else {
            this.groupButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets the buy button's background, text, size and color for each known status; 3 and 5 use
     * their own colors and smaller text, and an unknown value leaves the button as it was.
     */
    private void notifyPayStatus(){//状态：0 购买课程，1 学习课程，2 继续学习  4 进入直播课
        if (payStatus.equals("0")){
            buyButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.course_price_color));
            buyButton.setText(getResources().getString(R.string.tv_buy_course_tip));
            buyButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            buyButton.setTextColor(ContextCompat.getColor(activity, R.color.first_topic_item_tip_text));
        } else if (payStatus.equals("1")){
            buyButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.course_price_color));
            buyButton.setText(getResources().getString(R.string.tv_begin_study_course_tip));
            buyButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            buyButton.setTextColor(ContextCompat.getColor(activity, R.color.first_topic_item_tip_text));
        } else if (payStatus.equals("2")){
            buyButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.course_price_color));
            buyButton.setText(getResources().getString(R.string.tv_continue_course_learn_tip));
            buyButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            buyButton.setTextColor(ContextCompat.getColor(activity, R.color.first_topic_item_tip_text));
        }
        //已下架，状态：3
        else if (payStatus.equals("3")){
            buyButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.course_not_buy_bg));
            buyButton.setText(getResources().getString(R.string.tv_course_lower_shelf_tip));
            buyButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            buyButton.setTextColor(ContextCompat.getColor(activity, R.color.course_not_buy_color));
        }
        //进入直播课：4
        else if (payStatus.equals("4")){
            buyButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.course_price_color));
            buyButton.setText(getResources().getString(R.string.tv_join_live_tip));
            buyButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            buyButton.setTextColor(ContextCompat.getColor(activity, R.color.first_topic_item_tip_text));
        }
        //不可购买：限额免费课程
        else if (payStatus.equals("5")){
            buyButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.course_limit_bg));
            buyButton.setText(getResources().getString(R.string.tv_limit_course_tip));
            buyButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            buyButton.setTextColor(ContextCompat.getColor(activity, R.color.course_plan_tip_uncheck_color));
        }

        //参与课程 :6
        else if (payStatus.equals("6")){
            buyButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.course_price_color));
            buyButton.setText(getResources().getString(R.string.tv_join_study_tip));
            buyButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            buyButton.setTextColor(ContextCompat.getColor(activity, R.color.first_topic_item_tip_text));
        }
    }

    /**
     * Scrolling waits 300 ms so the list has time to lay out the refilled plans before it jumps to
     * the selected position.
     */
    private void scrollPlanRecyclerView(){
        if (null != planRecyclerView){
            planRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != planAdapter && null != planRecyclerView){
                        int position = planAdapter.getCurrentSelectPosition();
                        planRecyclerView.scrollToPosition(position);
                    }
                }
            }, 300);
        }
    }

    /**
     * Puts the given count into the fourth tab's title; null text or fewer than four tabs leaves
     * the tabs unchanged.
     */
    protected void setEvaluateCount(String countText){
        if (null == countText){
            return;
        }

        if (null != detailTabs && detailTabs.getTabCount() >= 4){
            if (null != detailTabs.getTabAt(3)){
                detailTabs.getTabAt(3).setText(String.format(getResources().getString(R.string.tv_evaluate_number_tip), countText));
            }
        }

    }

    /**
     * Stores the state that handleCommentImgClick checks; the values are replaced on every call.
     */
    protected void setCourseInfo(String courseSetTitle, String courseTitle, String commentCourseId, String courseStatus,
                                 String commentStatus){
        this.courseSetTitle = courseSetTitle;
        this.courseTitle = courseTitle;
        this.commentCourseId = commentCourseId;
        this.courseStatus = courseStatus;
        this.commentStatus = commentStatus;
    }

    public String getVideoCover(){
        return this.videoCover;
    }

    /**
     * Reads the platform's status bar height dimension by name and returns 0 if it cannot be
     * found.
     */
    public int getStatusBarHeight(){
        int result = 0;
        int resourseId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourseId > 0){
            result = getResources().getDimensionPixelSize(resourseId);
        }
        return result;
    }

    /**
     * Used for pay status 6: it sends an order request with empty source and join type. A reply
     * with status true and code 204 counts as success and reloads the detail without a dialog,
     * which refreshes the button state and the pager.
     */
    private void createOrder() {
        if (null == progressHelper) {
            progressHelper = new ProgressDialogHelper(this);
        }
        progressHelper.startProgressDialog();
        String source = "";
        String joinType = "";
        RequestManager.getInstance().doSubscribe3(ApiRequests.createCourseOrder(courseId, source, joinType), new BaseLoadingSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                if (null != progressHelper) {
                    progressHelper.stopProgressDialog();
                }
            }

            @Override
            protected void _onNext(String response) {
                if (null != progressHelper) {
                    progressHelper.stopProgressDialog();
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.optBoolean("status");
                    int code = jsonObject.optInt("code");
                    if (status && code == 204) {//创建订单成功
                        initCourseDetail(courseId, false, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the play icon only when taskId and the stored courseSetId are non-empty; the passed
     * values are captured by the listener, so a later tap plays what was passed here, not the
     * current fields.
     */
    protected void showPlayTip(final String videoCover, final String courseId, final String taskId, final String courseName) {
        if (null != playTipIcon && ! TextUtils.isEmpty(taskId) && ! TextUtils.isEmpty(courseSetId)) {
            playTipIcon.setVisibility(View.VISIBLE);
            playTipIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(activity, "dj_cjxy_kcbf");
                    startActivity(PlayCourseVideoActivity.createIntent(activity, courseId, taskId, courseName, videoCover));
                }
            });
        }
    }

    /**
     * Delivered on the main thread; a purchase for another course, or one without an id, is
     * ignored, and a match reloads the detail quietly with an info refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuySuccessEvent(BuySuccessEvent buySuccessEvent) {//更新按钮状态
        String courseId = buySuccessEvent.getCourseId();
        if (!TextUtils.isEmpty(courseId) && courseId.equals(this.courseId)) {
            initCourseDetail(this.courseId, false, true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * The detail is reloaded on every return to this page except the first, which onCreate has
     * already covered.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (hasResumed) {
            initCourseDetail(courseId, false, true);
        }
        hasResumed = true;
    }

    @Override
    protected void onDestroy() {
        // Setting progressHelper to null makes response callbacks that arrive after destruction
        // skip the dialog, and removing all messages keeps a pending finish from running.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (null != progressHelper) {
            progressHelper.stopProgressDialog();
            progressHelper = null;
        }

        if (null != finishHandler) {
            finishHandler.removeCallbacksAndMessages(null);
            finishHandler = null;
        }
    }

    /**
     * Called from the error view: without a connection only a toast is shown; with one, the error
     * layout is hidden and a full reload with dialog and info refresh starts.
     */
    @Override
    public void reLoadInfo() {
        if (NetworkUtil.hasNetWorkConection(CourseDetailActivity.this)) {
            if (null  != errorLayout) {
                errorLayout.setVisibility(View.GONE);
            }
           initCourseDetail(courseId, true, true);
        } else {
            ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }
}
