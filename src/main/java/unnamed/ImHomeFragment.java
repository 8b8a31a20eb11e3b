/*
 * Hosts three chat tabs in a ViewPager and keeps the Tencent IM session in step with the app's own
 * login flag. The first resume, and each time the fragment is shown, send the user to
 * PersonalLoginActivity when the islogin preference is false. Every resume and every hide or show
 * then checks the IM state. When kicked offline it does nothing. When logged in it counts the
 * first page of conversations and posts the count on EventBus. Otherwise it starts the chain
 * IMLogout, getImSign, TUILogin.login and setNickNameAndAvatar, with getUserInfo filling the
 * cached profile preferences when they are empty.
 */
package unnamed;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.pellato.test.Beans.IMUserSignBean;
import com.pellato.test.Beans.NewPersonalInfoBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ImHomeFragment extends BaseFragment2 {
    private SlidingTabLayout tabLayout;

    private ViewPager viewPager;

    /**
     * Pages backing the tabs; stays null until the first onResume builds HomeTabAdapter, whose
     * constructor fills it with three fragments.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Guards the one-time adapter and tab setup in onResume, and is cleared at the end of the
     * first resume.
     */
    private boolean isFirstResume = true;
    /**
     * Snapshot of the islogin preference taken in onCreateView; it is only logged, while the
     * redirect decisions re-read the preference.
     */
    private boolean isLoggedIn;


    /**
     * Ends the current IM session. Only a successful logout goes on to request a new signature; a
     * failed one is just logged and leaves the session as it was.
     */
    private void IMLogout() {
        TUILogin.logout(new V2TIMCallback() {
            @Override
            public void onError(int code, String msg) {
                LogHelper.error("im_login", "logout failed. code: " + code + " errmsg: " + msg);
            }

            @Override
            public void onSuccess() {
                LogHelper.error("im_login", "logout succ");


                // Chained inside onSuccess so the new login starts only after the old session has
                // ended.
                getImSign();
            }
        });
    }


    /**
     * Requests a user signature from the server and, when one comes back, logs into IM as the
     * returned user id and then sets the profile. A null response, missing data or an empty
     * signature ends the flow here with no login and no retry.
     */
    private void getImSign() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getImSign(), new RxSubscriber<String>(false, getContext()) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String response) {
                Logger3.eTag("im_login", "首页login ：" + (response != null ? "received" : "null"));
                // Gson yields null for a null or empty response, which the check below handles.
                IMUserSignBean imUserSign = new Gson().fromJson(response, IMUserSignBean.class);
                if (imUserSign != null && imUserSign.getData() != null) {

                    if (!TextUtils.isEmpty(imUserSign.getData().getUserSig())) {
                        // The user id is saved before the login call, so it stays stored even if
                        // the login then fails.
                        PrefsUtils.saveStringData(FX168Application.getIntstance(), "tencent_user_id", imUserSign.getData().getUserId());
                        // 登录腾讯imSDK
                        TUILogin.login(imUserSign.getData().getUserId(), imUserSign.getData().getUserSig(), new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                                // Clears the kicked flag, which otherwise makes onResume and
                                // onHiddenChanged skip every IM check.
                                TUILogin.setOnKickedOffline(false);
                                // Subscribers to ConversationRefreshEvent are told to reload now
                                // that the session is live.
                                EventBus.getDefault().post(new ConversationRefreshEvent());
                                LogHelper.error("im_login", "login onSuccess");
                                FX168Application.getIntstance().addConversationChangeListener();
                                // Type "1" takes the profile from the locally cached preferences
                                // and fetches it from the server only when both are empty. Any
                                // other type, including null, uses the nickname and image URL from
                                // the signature response. For example, a cached name "nick" with
                                // no image sends ("nick", "") straight to setNickNameAndAvatar.
                                if (!TextUtils.isEmpty(imUserSign.getData().getType()) && "1".equals(imUserSign.getData().getType())) {
                                    String userImage = activity.getSharedPreferences("UserImage", Context.MODE_PRIVATE).getString("userImage", "");//头像
                                    String userName = activity.getSharedPreferences("UserName", Context.MODE_PRIVATE).getString("userName", "");//昵称
                                    if (TextUtils.isEmpty(userName) && TextUtils.isEmpty(userImage)) {
                                        getUserInfo();
                                    } else {
                                        setNickNameAndAvatar(userName, userImage);
                                    }
                                } else {
                                    setNickNameAndAvatar(imUserSign.getData().getNickname(), imUserSign.getData().getImgUrl());
                                }

                            }

                            @Override
                            public void onError(int code, String msg) {
                                LogHelper.error("im_login", "login onError-code：" + code + ",desc：" + msg);
                            }
                        });
                    }

                }
            }

        });

    }

    /**
     * Loads the personal profile from the server. With code 0 it caches the avatar URL, nickname
     * and real-name status in preferences and pushes name and avatar to IM. Otherwise a status of
     * 200 sets islogin to false, so the next show or first resume sends the user to the login
     * screen.
     */
    private void getUserInfo() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.newGetPersonalInfo(), new RxSubscriber<String>(false
                , activity) {
            @Override
            protected void onFinish() {
            }

            @Override
            protected void _onNext(String response) {
                // getInt throws JSONException for a missing or non-numeric key. That is caught and
                // printed, so for example a non-zero code with no status key just ends the method
                // with nothing saved.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 0) {//到这儿就是获取数据成功了，下面来解析json吧
                        NewPersonalInfoBean newPersonalInfoBean = new Gson().fromJson(response, NewPersonalInfoBean.class);
                        String imageUrl = newPersonalInfoBean.getData().getImageUrl();//获取头像
                        activity.getSharedPreferences("UserImage", Context.MODE_PRIVATE).edit().putString("userImage", imageUrl).apply();
                        String nickName = newPersonalInfoBean.getData().getNickName();//获取昵称
                        activity.getSharedPreferences("UserName", Context.MODE_PRIVATE).edit().putString("userName", nickName).apply();
                        // Appending an empty string stores the status in its string form whatever
                        // its type, for example 1 becomes "1".
                        String realnameStatus = newPersonalInfoBean.getData().getRealnameStatus() + ""; //获取状态
                        PrefsUtils.saveStringData(activity, "VerifyStatus", realnameStatus);

                        setNickNameAndAvatar(nickName, imageUrl);

                    } else

                    if (jsonObject.getInt("status") == 200) {
                        activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).edit().putBoolean("islogin", false).apply();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        });
    }

    /**
     * Pushes nickname and avatar to the IM profile when at least one is non-empty; when both are
     * empty it does nothing. The pair is cached under the tencent_login keys only after the SDK
     * reports success, so a failed update leaves the old cached values.
     */
    private void setNickNameAndAvatar(final String name, final String url) {
        if(!TextUtils.isEmpty(name) || !TextUtils.isEmpty(url)) {
            V2TIMUserFullInfo info = new V2TIMUserFullInfo();
            info.setFaceUrl(url);
            info.setNickname(name);
            V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
                @Override
                public void onError(int code, String desc) {
                    Logger3.e("modifySelfProfile err code = " + code + ", desc = " + desc);
                }

                @Override
                public void onSuccess() {
                    Logger3.e("modifySelfProfile success");
                    PrefsUtils.saveStringData(FX168Application.getIntstance(), "tencent_login_avatar", url);
                    PrefsUtils.saveStringData(FX168Application.getIntstance(), "tencent_login_nickname", name);
                }
            });
        }
    }


    /**
     * Takes the top of the window's visible frame as the status bar height. When that is 0 it
     * falls back to the system status_bar_height dimension, and it returns 0 if that resource is
     * not found either.
     */
    public int getStatusBarHeight() {
        Rect rectangle = new Rect();
        Window window = getActivity().getWindow();

        //获取window中可显示部分，decorView为整个window文档的顶层View
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        int statusBarHeight = rectangle.top;
        if(statusBarHeight == 0)
        {
            // getIdentifier returns 0 when the resource does not exist, which the check below
            // treats as not found.
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        }
        return statusBarHeight;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attach false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home_im, container ,false);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.viewpager);

        int statusBarHeight = getStatusBarHeight();

        // Sizes the top placeholder to the status bar height by editing its existing layout
        // parameters before the view is first laid out.
        ViewGroup.LayoutParams layoutParams = view.findViewById(R.id.view_status_view).getLayoutParams();
        layoutParams.height = statusBarHeight;

        isLoggedIn = getContext().getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).getBoolean("islogin", false);

        return view;
    }

    /**
     * Runs on each hide or show, which does not re-run onResume. The login redirect happens only
     * when the fragment is shown, but the IM check below runs on hide as well as show.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        int loginStatus = V2TIMManager.getInstance().getLoginStatus();
        boolean onKickedOffline = TUILogin.isOnKickedOffline();
        Logger3.dTag("im_login", "loginStatus:" + loginStatus + ",onKickedOffline:" + onKickedOffline);

        // Re-reads the preference rather than using isLoggedIn, so a login made since the view was
        // created is seen.
        boolean isLogin = getContext().getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).getBoolean("islogin", false);
        Logger3.dTag("im_loginasdasd", "loginStatus:" + isLogin);
        if (hidden) {
            // 隐藏界面
        } else {
            // 显示界面
            if (!isLogin) {
                Intent intent = new Intent(getContext(), PersonalLoginActivity.class);
                startActivity(intent);
            }
        }

        // When kicked offline nothing is done and no relogin starts; the flag is cleared only by a
        // successful login in getImSign.
        if (onKickedOffline) {// 被踢了
        } else {
            if (loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED  ) {
                // Starts from sequence 0 and asks for 10 conversations, so the posted count is at
                // most 10.
                V2TIMManager.getConversationManager().getConversationList(0, 10, new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onError(int code, String desc) {
                        Logger3.dTag("im_login", "onError.getConversationList()：" + code + "----" + desc);
                    }

                    @Override
                    public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                        Logger3.dTag("im_login", "v2TIMConversationResult.getConversationList()：" + v2TIMConversationResult.getConversationList().size());

                        if (v2TIMConversationResult.getConversationList() != null) {
                            int conversationListSize = 0;
                            for (V2TIMConversation v2TIMConversation : v2TIMConversationResult.getConversationList()) {
                                // Counts one-to-one chats with no group type, groups whose type is
                                // exactly "Public", and groups whose type is "Work" in any case.
                                // For example, "work" counts while "public" and "Meeting" do not.
                                if ((TextUtils.isEmpty(v2TIMConversation.getGroupType()) && V2TIMConversation.V2TIM_C2C == v2TIMConversation.getType()) || "Public".equals(v2TIMConversation.getGroupType()) || "Work".equalsIgnoreCase(v2TIMConversation.getGroupType())) {
                                    conversationListSize++;
                                }
                            }
                            // Posted as a plain HashMap holding an Integer under
                            // conversation_list_size, so it reaches subscribers whose event type
                            // accepts that map.
                            HashMap<String, Object> eventInfo = new HashMap<>();
                            eventInfo.put("conversation_list_size", conversationListSize);
                            EventBus.getDefault().post(eventInfo);
                        } else {
                            // A null list is reported as a count of 0.
                            HashMap<String, Object> eventInfo = new HashMap<>();
                            eventInfo.put("conversation_list_size", 0);
                            EventBus.getDefault().post(eventInfo);
                        }
                    }
                });
            } else {
                // Any status other than logged in, such as logging in or logged out, goes through
                // logout and a fresh login.
                IMLogout();
            }
        }
    }

    /**
     * Every resume repeats the IM check from onHiddenChanged. The login redirect and tab setup run
     * only on the first resume of this instance.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isFirstResume) {
            Logger3.dTag("im_loginasdasd", "loginStatus:" + isLoggedIn);
           if  (!getContext().getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).getBoolean("islogin", false)){
               Intent intent = new Intent(getContext(), PersonalLoginActivity.class);
               startActivity(intent);
           }
            // The adapter constructor fills fragments. The adapter must be on the pager before
            // setViewPager, which reads the page count and titles from it.
            HomeTabAdapter adapter = new HomeTabAdapter(getChildFragmentManager());
            viewPager.setAdapter(adapter);
            // Indicator sizes are given in dp and converted to pixels for this screen's density.
            tabLayout.setIndicatorWidth(DensityUtil.dp2px(getContext(), 6));
            tabLayout.setIndicatorHeight(DensityUtil.dp2px(getContext(), 1));
            tabLayout.setIndicatorCornerRadius(DensityUtil.dp2px(getContext(), 2));
            tabLayout.setDividerPadding(DensityUtil.dp2px(getContext(), 2));
            tabLayout.setTextBold(1);
            tabLayout.setViewPager(viewPager);
        }
        isFirstResume = false;


        int loginStatus = V2TIMManager.getInstance().getLoginStatus();
        boolean onKickedOffline = TUILogin.isOnKickedOffline();
        Logger3.dTag("im_login", "loginStatus:" + loginStatus + ",onKickedOffline:" + onKickedOffline);
        if (onKickedOffline) {// 被踢了

        } else {

            // Same session check and conversation count as in onHiddenChanged.
            if (loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED  ) {
                V2TIMManager.getConversationManager().getConversationList(0, 10, new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onError(int code, String desc) {
                        Logger3.dTag("im_login", "onError.getConversationList()：" + code + "----" + desc);
                    }

                    @Override
                    public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                        Logger3.dTag("im_login", "v2TIMConversationResult.getConversationList()：" + v2TIMConversationResult.getConversationList().size());

                        if (v2TIMConversationResult.getConversationList() != null) {
                            int conversationListSize = 0;
                            for (V2TIMConversation v2TIMConversation : v2TIMConversationResult.getConversationList()) {
                                if ((TextUtils.isEmpty(v2TIMConversation.getGroupType()) && V2TIMConversation.V2TIM_C2C == v2TIMConversation.getType()) || "Public".equals(v2TIMConversation.getGroupType()) || "Work".equalsIgnoreCase(v2TIMConversation.getGroupType())) {
                                    conversationListSize++;
                                }
                            }
                            HashMap<String, Object> eventInfo = new HashMap<>();
                            eventInfo.put("conversation_list_size", conversationListSize);
                            EventBus.getDefault().post(eventInfo);
                        } else {
                            HashMap<String, Object> eventInfo = new HashMap<>();
                            eventInfo.put("conversation_list_size", 0);
                            EventBus.getDefault().post(eventInfo);
                        }
                    }
                });
            } else {
                IMLogout();
            }
        }


     }

    /**
     * Inner class so it can call getString and write the fragment's fragments list. The tabs are
     * chat, group and square in that order, matching tabTitles by index, and getItem hands back
     * the same three instances each time.
     */
    class HomeTabAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        /**
         * Built when the adapter is created, so the fragment must be attached for getString to
         * resolve.
         */
        private String[] tabTitles = new String[]{getString(R.string.tv_chat_tip), getString(R.string.group_tip), getString(R.string.square_tip)};

        public HomeTabAdapter(FragmentManager fm) {
            super(fm);
            // Replaces the outer list on each construction, so it holds exactly these three
            // fragments.
            fragments = new ArrayList<>();
            fragments.add(ConversationFragment.getInstance());
            fragments.add(GroupFragment.getInstance());
            ImSquareFragment fragment = ImSquareFragment.getInstance();
            fragments.add(fragment);
        }

        @Override
        public int getCount() {
            // Returns 3, which keeps getPageTitle within the bounds of tabTitles.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
