/*
 * Supplies the pages of a tabbed screen to a ViewPager. The type string picks a set of fragments,
 * and within the "live" and "activityLive" sets each page's title, compared with string resources,
 * picks the fragment. The chat page's LoginPromptFragment is kept in a field so the host can fetch
 * it with getFragment. While that field is set, getItemPosition reports the chat page as gone, so
 * the pager rebuilds it when the data set changes. setRequestData replaces tabId, and only pages
 * created after the call see the new value.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.CourseContentsFragment;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.CourseRecommendFragment;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.PlayLiveActivity;

public class ContentPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    private String tabId;
    private String type;
    /**
     * Preferences file read for the "islogin" flag, opened once in private mode.
     */
    private SharedPreferences loginPrefs;
    private String[] titles;
    /**
     * Last chat fragment created by getItem; it stays null until a chat page is built.
     */
    private LoginPromptFragment liveChatFragment = null;
    private String extra;
    private boolean showChat;
    private Activity activity;
    private String requestId;

    public ContentPagerAdapter(FragmentManager fm, Activity activity, String tabId, String[] tabTitles, String type, String extra, boolean showChat) {
        super(fm);
        this.activity = activity;
        this.tabId = tabId;
        this.titles = tabTitles;
        this.type = type;
        this.extra = extra;
        this.showChat = showChat;
        loginPrefs = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
    }

    /**
     * For "video", position 0 is the contents page and every other position is the recommend page.
     * For example, "live" with the titles {chat tip, teacher tip, other} gives the chat fragment
     * at 0, an activity list in mode 2 carrying extra at 1, and the recommend page at 2. An empty
     * title or an unmatched type falls through to return null.
     */
    @Override
    public Fragment getItem(int position) {
        //判断type类型
        if ("video".equals(type)) {
            if (position == 0) {
                return CourseContentsFragment.newInstance(tabId);
            } else {
                return CourseRecommendFragment.newInstance(tabId);
            }
        }
        else if ("live".equals(type)) {

            if(getPageTitle(position)!=null && !TextUtils.isEmpty(getPageTitle(position).toString())){
                String title = getPageTitle(position).toString();
                // Titles are compared with resource strings, so the titles array must hold the
                // same localized text for these branches to be chosen.
                if(activity.getResources().getString(R.string.tv_live_chat_tip).equals(title)){
                    // Both branches create a fresh LoginPromptFragment and store it, so the login
                    // flag does not change the result.
                    if(loginPrefs.getBoolean("islogin", false)){
                        liveChatFragment = null;
                        liveChatFragment = new LoginPromptFragment();
                        return liveChatFragment;
                    }else{
                        liveChatFragment = new LoginPromptFragment();
                        return liveChatFragment;
                    }
                }
                else if(activity.getResources().getString(R.string.tv_course_teacher_tip).equals(title)){
                    return ActivityListFragment.newInstance(tabId, "", extra, 2);
                }
                else {
                    return CourseRecommendFragment.newInstance(tabId);
                }
            }
        }
        else if ("activity".equals(type)) {
            // "activity" ignores the position: every page is an activity list in mode 1 with an
            // empty extra.
            return ActivityListFragment.newInstance(tabId, "", "", 1);
        }
        else if ("activityLive".equals(type)) {

            if(getPageTitle(position)!=null && !TextUtils.isEmpty(getPageTitle(position).toString())){

                String title = getPageTitle(position).toString();

                if(activity.getResources().getString(R.string.tv_live_chat_tip).equals(title)){

                    if(loginPrefs.getBoolean("islogin", false)){
                        liveChatFragment = null;
                        liveChatFragment = new LoginPromptFragment();
                        PlayLiveActivity playLiveActivity = (PlayLiveActivity) activity;
                        return liveChatFragment;
                    }else{
                        liveChatFragment = new LoginPromptFragment();
                        return liveChatFragment;
                    }
                }else{
                    return ActivityListFragment.newInstance(tabId, "", "", 1);
                }
            }
        }
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        // Only the chat fragment, and only once one has been created, is forced to rebuild; every
        // other fragment gets the superclass default.
        if (("live".equals(type) || "activityLive".equals(type)) && object instanceof LoginPromptFragment) {
            if (liveChatFragment != null) {
                // 返回POSITION_NONE(-2)，使聊天页重新创建
                return -2;
            }
        }
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        // A null titles array gives zero pages.
        return titles != null ? titles.length : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Out-of-range positions return "" instead of throwing, and getItem treats that as no
        // title.
        if((position>=0)&&(position<titles.length))
            return titles[position];

        return "";
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        return super.instantiateItem(container, position);
    }

    public LoginPromptFragment getFragment(){
        return liveChatFragment;
    }

    /**
     * Only the stored fields change; pages already built keep the old tabId until the pager
     * recreates them.
     */
    public void setRequestData(String program_id, String channelId){
        this.tabId = program_id;
        this.requestId = channelId;
    }
}
