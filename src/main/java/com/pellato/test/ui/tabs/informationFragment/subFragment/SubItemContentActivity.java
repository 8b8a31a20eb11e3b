/*
 * Shows a channel's detail screen with a header image, a title, a summary text, a follow toggle,
 * and a two-tab pager built from the channel id and its HTML body. Intent extras fill the header
 * at once. Two startup requests then refresh it: the editor-info reply replaces the header fields
 * and builds the pager if no HTML came in the extras, and the collect-status reply sets the follow
 * button. Tapping follow sends a toggle request, but only when the device is online and the user
 * is logged in. Every change to the button's look goes through setViewDrawable, which keeps text,
 * icon, padding, background, colour and checked state in step.
 */
package com.pellato.test.ui.tabs.informationFragment.subFragment;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.EditorBean;
import com.pellato.test.Beans.SubContentIsSubBean;
import com.pellato.test.Beans.SubOperateSubBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.view.JustifyTextView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiRequests;
import unnamed.DensityUtil;
import unnamed.DisplayUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageLoader;
import unnamed.MessageHolder4;
import unnamed.MessageHolder5;
import unnamed.NetworkUtil;
import unnamed.RequestManager;
import androidx.core.content.ContextCompat;
import unnamed.RxSubscriber;
import unnamed.TabPagerAdapter;
import unnamed.ToastUtils;

/**
 * Handles clicks for both the back arrow and the follow box, telling them apart by view id.
 */
public class SubItemContentActivity extends BaseActivity implements View.OnClickListener{

    ImageView newsPicView;
    TextView titleView;
    JustifyTextView contentView;
    CheckBox followCheckBox;
    ImageView backButton;
    TabLayout tabLayout;
    ViewPager viewPager;

    private List<Fragment> fragments = new ArrayList<>();

    /**
     * isSubscribe holds the string "1" when the channel is followed; these fields start from the
     * intent extras and are overwritten by the editor-info reply.
     */
    private String channelId,docHtml,image,title,isSubscribe,subDoctitle,token;

    /**
     * Read in onCreate and read again on each follow tap, so a login done on the login screen
     * takes effect without recreating this activity.
     */
    private boolean isLogin;

    private String[] tabTitles;

    private SharedPreferences tokenPrefs, loginPrefs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub_detials_innercontent_layout);

        tokenPrefs = getSharedPreferences("troken", MODE_PRIVATE);
        // The token is read here but no request below passes it.
        token = tokenPrefs.getString("t", "");

        //判断是否已经登录了
        loginPrefs = getSharedPreferences("UserIsLogin", MODE_PRIVATE);
        isLogin = loginPrefs.getBoolean("islogin", false);

        backButton = (ImageView) findViewById(R.id.iv_back);
        newsPicView = (ImageView) findViewById(R.id.news_pir);
        titleView = (TextView) findViewById(R.id.title);
        contentView = (JustifyTextView) findViewById(R.id.content);
        followCheckBox = (CheckBox) findViewById(R.id.add);
        tabLayout = findViewById(R.id.subitemcontent_tablayout);
        viewPager = findViewById(R.id.subitemcontent_viewpager);

        // Every getString call assumes the launching intent carries an extras bundle, because
        // getExtras() is dereferenced with no check.
        channelId = getIntent().getExtras().getString("channelId");
        docHtml = getIntent().getExtras().getString("docHtml");
        image = getIntent().getExtras().getString("image");
        title = getIntent().getExtras().getString("title");
        subDoctitle = getIntent().getExtras().getString("subDoctitle");
        isSubscribe = getIntent().getExtras().getString("isSubscribe");

        //初始化TabLayout
        if (!TextUtils.isEmpty(docHtml)) {
            tabTitles = new String[]{getResources().getString(R.string.tv_content_tip), getResources().getString(R.string.tv_sub_introduce_tip)};
            //设置tablayout
            TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), this, tabTitles, channelId, docHtml);
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
            // MODE_FIXED spreads the two tabs evenly across the width instead of letting them
            // scroll.
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }

        backButton.setOnClickListener(this);
        followCheckBox.setOnClickListener(this);

        // Paints the header from the extras straight away, so the screen is filled before either
        // network reply arrives.
        initEditorInfo();
        //网络访问对头部进行赋值
        getEditorInfo(channelId);
        //初始化订阅按钮是否订阅了
        initSubBtnIsSubed(channelId);
    }

    /**
     * 获取当前新闻详情
     * @param channelId
     */
    private void getEditorInfo(final String channelId){

        // Requests the channel's editor info; the reply is parsed into EditorBean and overwrites
        // the header fields.
        RequestManager.getInstance().doSubscribe2(ApiRequests.getEditorInfo(channelId), new RxSubscriber<String>(false, activity) {

            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String MyIntegralScore) {
                try {

                    Gson gson = new Gson();
                    EditorBean editorBean = gson.fromJson(MyIntegralScore,EditorBean.class);
                    if(editorBean !=null && editorBean.getData()!=null){

                        isSubscribe = editorBean.getData().getIsSubscribe();
                        // Qualified with the activity so that the field changes, not the final
                        // parameter of the same name.
                        SubItemContentActivity.this.channelId = editorBean.getData().getChannelId();
                        image = editorBean.getData().getImage();
                        title = editorBean.getData().getTitle();
                        subDoctitle = editorBean.getData().getSubDoctitle();

                        //初始化TabLayout
                        if (TextUtils.isEmpty(docHtml)) {

                            docHtml = editorBean.getData().getDocHtml();
                            tabTitles = new String[]{getResources().getString(R.string.tv_content_tip), getResources().getString(R.string.tv_sub_introduce_tip)};
                            //设置tablayout
                            TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), SubItemContentActivity.this, tabTitles, SubItemContentActivity.this.channelId, docHtml);
                            viewPager.setAdapter(adapter);
                            tabLayout.setupWithViewPager(viewPager);
                            tabLayout.setTabMode(TabLayout.MODE_FIXED);
                        }

                        //加载数据
                        initEditorInfo();
                    }

                } catch (Exception e) {

                }

            }

        });

    }

    /**
     * 加载数据
     */
    private void initEditorInfo() {

        // With no image URL, the default icon is used; with a URL, the same icon serves as
        // placeholder and error image, and corners are rounded by 5dp converted to pixels.
        if (!TextUtils.isEmpty(image)) {
            ImageLoader.showImage(this, newsPicView, image, R.mipmap.sub_default_icon1,R.mipmap.sub_default_icon1, 0,0, DensityUtil.dp2px(this,5));
        } else {
            newsPicView.setImageResource(R.mipmap.sub_default_icon1);
        }
        titleView.setText(title);
        contentView.setText(subDoctitle);

        // Only the exact string "1" counts as followed; null, empty or any other value shows the
        // unfollowed style.
        if (!TextUtils.isEmpty(isSubscribe) && isSubscribe.equals("1")) {
            setViewDrawable(followCheckBox, true);
        } else {
            setViewDrawable(followCheckBox, false);
        }

    }

    /**
     * 网络访问操作订阅按钮
     * @param channelId
     */
    private void initSub(final String channelId, final boolean subscribe) {

        // Sends the subscribe toggle for the channel; the server reply decides the final state.
        RequestManager.getInstance().doSubscribe2(ApiRequests.operateNewsSubscribe(channelId), new RxSubscriber<String>(false, activity) {

            // Redraws the button with the subscribe flag the caller passed in.
            @Override
            protected void onFinish() {

                //初始化订阅按钮是否订阅了
                setViewDrawable(followCheckBox, subscribe);

            }

            @Override
            protected void _onNext(String MyIntegralScore) {

                try {
                    JSONObject jsonObject = new JSONObject(MyIntegralScore);
                    // A status other than 0 leaves the button to onFinish.
                    if (jsonObject.getInt("status") == 0) {

                        Gson gson = new Gson();
                        SubOperateSubBean operateBean = gson.fromJson(MyIntegralScore, SubOperateSubBean.class);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // The result is taken from the reply's data text: it counts as
                                // followed only when it equals the localised subscribe-success
                                // string, and that same text is then shown as a toast.
                                if (operateBean.getData().equals(getResources().getString(R.string.tv_subscribe_success_tip))) {
                                    setViewDrawable(followCheckBox, true);
                                } else {
                                    setViewDrawable(followCheckBox, false);
                                }

                                ToastUtils.showToast(SubItemContentActivity.this, operateBean.getData());

                                // These two EventBus posts tell other screens that subscriptions
                                // changed, so they can refresh.
                                EventBus.getDefault().post(new MessageHolder5("1"));
                                EventBus.getDefault().post(new MessageHolder4("Refresh"));

                            }
                        });

                    }
                } catch (JSONException e) {
                    // When the reply is not valid JSON, the button falls back to the flag the
                    // caller requested.
                    e.printStackTrace();
                    //初始化订阅按钮是否订阅了
                    setViewDrawable(followCheckBox, subscribe);
                }
            }
        });

    }

    /**
     * 网络访问订阅按钮是否
     * @param channelId
     */
    private void initSubBtnIsSubed(String channelId){

        // Asks whether the channel is collected; the boolean in the reply drives the button
        // independently of the isSubscribe field.
        RequestManager.getInstance().doSubscribe2(ApiRequests.isCollect(channelId), new RxSubscriber<String>(false, activity) {

            @Override
            protected void onFinish() {

            }

            @Override
            protected void _onNext(String MyIntegralScore) {

                Gson gson = new Gson();
                SubContentIsSubBean operateBean = gson.fromJson(MyIntegralScore, SubContentIsSubBean.class);
                if (operateBean.getData().isIsCollect()) {//关注了已经
                    setViewDrawable(followCheckBox, true);
                } else {//没有关注
                    setViewDrawable(followCheckBox, false);
                }

            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // The paired onPause and onResume calls let the Umeng analytics SDK record this screen's
        // session.
        MobclickAgent.onPause(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            // A CompoundButton flips its checked state before its click listener runs, so by this
            // point isChecked() already shows the flipped value.
            case R.id.add:
                //网络访问对订阅按钮进行操作
                if(NetworkUtil.hasNetWorkConection(this)){

                    // Read again here because the user may have logged in since onCreate.
                    isLogin = loginPrefs.getBoolean("islogin", false);
                    if (isLogin) {

                        // The negated checked state is passed to initSub and applied by its
                        // onFinish callback.
                        initSub(channelId, !followCheckBox.isChecked());

                    } else {
                        // Puts the button back in the unfollowed look, undoing the flip the click
                        // made, before opening the login screen.
                        setViewDrawable(followCheckBox, false);
                        startActivity(new Intent(this, PersonalLoginActivity.class));

                    }

                }else{

                    ToastUtils.showToast(this, getResources().getString(R.string.tv_internet_error_try_again));

                }

                break;
        }

    }

    /**
     * Each branch sets the same six properties, so calling it again with the other flag fully
     * replaces the previous look.
     */
    public void setViewDrawable(CheckBox view, boolean isChecked) {

        if (isChecked) {

            // The followed look has no icon, so the left padding is dropped to zero.
            view.setPadding(0,0,0,0);
            view.setText(getResources().getString(R.string.tv_already_follow_tip));
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            view.setChecked(true);
            view.setBackgroundResource(R.drawable.subcontent_already_focus_style);

            int color = ContextCompat.getColor(this, R.color.first_already_focus_text_color);
            view.setTextColor(color);

        } else {

            // The unfollowed look adds a left icon, and 10dp of left padding, converted to pixels,
            // keeps it away from the edge.
            view.setPadding(DensityUtil.dip2px(this, 10.0F), 0, 0, 0);
            view.setText(getResources().getString(R.string.tv_follow_tip));
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.first_focus_add);
            view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            view.setChecked(false);
            view.setBackgroundResource(R.drawable.first_no_focus_style);

            int color = ContextCompat.getColor(this, R.color.first_no_focus_text_color);
            view.setTextColor(color);

        }

    }

}
