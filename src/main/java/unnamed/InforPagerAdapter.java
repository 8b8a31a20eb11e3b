/*
 * Fragment pager adapter whose type string, fixed at construction, picks the family of fragments
 * each page gets: news channels, data positions, interbank rates, school tabs or course details.
 * Page count and titles come from the channel list once setBeans has supplied it, and from the
 * titles array before that. In news mode the channel ID at each position picks the fragment, and
 * single instances are kept for channels "1" and "6". setCourseDetialData must run before
 * course-detail pages are created, because getItem reads its values at that point.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pellato.test.Beans.InforchannelConfigBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.CourseInfoFragment;

import java.util.List;

public class InforPagerAdapter extends FragmentPagerAdapter {
    private NewsTabFragment importantFragment;
    private String[] titles;
    private List<InforchannelConfigBean.DataBean.ChannelConfigBean> channelBeans;
    private ForexNewsFragment channelSixFragment;
    private Context context;
    private String type;

    private String courseDetailId = "";
    private String courseDetailTitle="";

    public InforPagerAdapter(FragmentManager fm, Context context, String[] titles, String type) {
        super(fm);
        this.context = context;
        this.titles = titles;
        this.type = type;//用于控制，哪个fragment列表的实例化
    }

    /**
     * Linear scan for the first channel with ID "1". It needs setBeans to have run first, and it
     * returns 0 both when that channel is first and when it is absent.
     */
    public int getImportantPoistion() {
        for (int i = 0; i < channelBeans.size(); i++) {
            if ("1".equals(channelBeans.get(i).getChannelId())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Same scan for channel "8", again giving 0 when the channel is missing.
     */
    public int getGJSPoistion() {
        for (int i = 0; i < channelBeans.size(); i++) {
            if ("8".equals(channelBeans.get(i).getChannelId())) {
                return i;
            }
        }
        return 0;
    }

    public int getIndustryPoistion() {
        for (int i = 0; i < channelBeans.size(); i++) {
            if ("9".equals(channelBeans.get(i).getChannelId())) {
                return i;
            }
        }
        return 0;
    }

    public int getCityPoistion() {
        for (int i = 0; i < channelBeans.size(); i++) {
            if ("5".equals(channelBeans.get(i).getChannelId())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Once setBeans has been called the titles array is ignored; before that it must be non-null.
     */
    @Override
    public int getCount() {
        if (channelBeans != null)
            return channelBeans.size();
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (channelBeans != null)
            return channelBeans.get(position).getChannelName();
        return titles[position];
    }

    /**
     * Overridden without calling super, so pages that leave the retained range are not detached or
     * destroyed by the adapter.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public Fragment getItem(int position) {
        if (type.equals("infor")) {
            Fragment fragment = null;
            Bundle bundle = new Bundle();
            String channelId = "";
            String channelName = "";
            // A position beyond the list or a null bean leaves channelId empty, which falls
            // through to a generic NewsListFragment3.
            if (channelBeans != null && channelBeans.size() > position && channelBeans.get(position) != null) {
                 channelId = channelBeans.get(position).getChannelId();
                 channelName = channelBeans.get(position).getChannelName();
            }
            if ("1".equals(channelId)) {
                // Created once and then reused, so a later call at a different position still
                // returns the fragment built with the first position.
                if (importantFragment == null) {
                    importantFragment= NewsTabFragment.newInstance(position,channelId);
                }
                fragment = importantFragment;
            } else if ("5".equals(channelId)) {
                // Channels "5" and "30" get a new fragment on every getItem call.
                fragment = InformationCityFragment.newInstance(channelId);
            } else if ("6".equals(channelId)) {
                if (channelSixFragment==null){
                    channelSixFragment= ForexNewsFragment.newInstance(position,channelId,channelName);
                }
                fragment=channelSixFragment;
            }  else if ("30".equals(channelId)) {
                fragment = AnalystNewsFragment.newInstance(channelId, channelName);
            } else {
                fragment = NewsListFragment3.newInstance(position, channelId, channelName);
            }

            return fragment;
        } else if (type.equals("data")) {
            // Position 0 is the data home page, the IMM list (PositionFragment type 0); every other
            // position gets a PositionFragment for that index.
            if (position==0){
                return PositionFragment.newInstance(0);
            }else {
                return PositionFragment.newInstance(position);
            }

        } else if (type.equals("lend")) {
            return InterbankRateFragment.newInstance(position);
        } else if (type.equals("school")) {
            // Picks the fragment by matching the page title against the course and video string
            // resources; a title that matches neither reaches the final return null.
            if (context.getResources().getString(R.string.tv_course_tip).equals(this.getPageTitle(position))) {
                return SchoolCourseFragment.newInstance(position);
            } else if (context.getResources().getString(R.string.tv_video_tip).equals(this.getPageTitle(position))) {
                return SchoolLiveVideoFragment.newInstance(position);
            }
        }else if(type.equals("courseDetial")){
            return CourseInfoFragment.newInstance(position,courseDetailId,courseDetailTitle);
        }
        return null;
    }

    public void setBeans(List<InforchannelConfigBean.DataBean.ChannelConfigBean> list) {
        channelBeans = list;
    }

    public void setCourseDetialData(String id,String title){
        courseDetailId=id;
        courseDetailTitle=title;
    }
}
