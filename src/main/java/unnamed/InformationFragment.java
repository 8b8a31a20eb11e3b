/*
 * Top-level fragment with four radio-button tabs and a search icon. Clicking a tab marks its
 * button selected and hands a child fragment class and a key to FragmentSwitcher3, which hosts the
 * child in information_frame. The "type" argument picks the first tab, and later tab changes can
 * arrive as MarketRefreshEvent messages on the EventBus; both are turned into the same button
 * clicks. Visibility changes are passed to the current child, and showing the fragment empties the
 * application's socket list and posts a SocketRefreshEvent.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.InformationSearchNewsActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InformationFragment extends BaseFragment2 implements View.OnClickListener {

    /**
     * Value of the "type" argument. It chooses the first tab and goes into the info tab's bundle;
     * it is null when no arguments were given.
     */
    private String tabType;
    /**
     * The same four strings that onClick passes as keys to tabSwitcher.add.
     */
    private String[] tabKeys = {"info", "sudi", "school", "sub"};
    private FragmentSwitcher3 tabSwitcher;
    private RadioButton infoButton;
    private RadioButton sudiButton;
    private RadioButton subButton;
    private RadioButton schoolButton;
    private ImageView searchImage;
    private ImageView courseGuideImage;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Guards calls made before onCreateView has built the switcher or before any tab has been
        // added.
        if (tabSwitcher != null && tabSwitcher.getCurrentFragment() != null) {
            Fragment fragment = tabSwitcher.getCurrentFragment();
            // Each child type has its own showOrHide, so the current child is matched by class,
            // and !hidden turns the hidden flag into a shown flag. A child of any other class gets
            // no notice.
            if (fragment instanceof InformationFragment2) {
                ((InformationFragment2) fragment).showOrHide(!hidden);
            } else if (fragment instanceof SubManagerFragment) {
                ((SubManagerFragment) fragment).showOrHide(!hidden);
            } else if (fragment instanceof SchoolTabFragment) {
                ((SchoolTabFragment) fragment).showOrHide(!hidden);
            }else if (fragment instanceof ExpressFragment) {
                ((ExpressFragment) fragment).showOrHide(!hidden);
            }
        }
        // Stores the hidden flag itself. After onHiddenChanged(false) the field is false, which
        // makes later onResume calls repeat the socket refresh.
        isVisibleToUser = hidden;
        if (!hidden) {
            FX168Application.getIntstance().setSocketList(new ArrayList<String>());
            SocketRefreshEvent socketRefreshEvent =new SocketRefreshEvent();
            EventBus.getDefault().post(socketRefreshEvent);
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // The field starts true, so a resume before any onHiddenChanged call skips this. Once
        // onHiddenChanged(false) has set it false, every resume empties the socket list and posts
        // the event again.
        if(!isVisibleToUser){
            FX168Application.getIntstance().setSocketList(new ArrayList<String>());
            SocketRefreshEvent socketRefreshEvent =new SocketRefreshEvent();
            EventBus.getDefault().post(socketRefreshEvent);
        }

    }

    /**
     * Initialised to true and written only in onHiddenChanged, with the value of hidden.
     */
    private boolean isVisibleToUser =true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.informationfragment_layout, container,false);
        // Unregistered in onDestroyView, so the registrations stay balanced each time the view is
        // rebuilt.
        EventBus.getDefault().register(this);
        infoButton = mView.findViewById(R.id.information_title_btn_info);
        sudiButton = mView.findViewById(R.id.information_title_btn_sudi);
        subButton = mView.findViewById(R.id.information_title_btn_sub);
        schoolButton = mView.findViewById(R.id.information_title_btn_school);
        searchImage = mView.findViewById(R.id.information_title_iv_search);
        courseGuideImage = mView.findViewById(R.id.img_course_guide);
        infoButton.setOnClickListener(this);
        sudiButton.setOnClickListener(this);
        subButton.setOnClickListener(this);
        schoolButton.setOnClickListener(this);
        searchImage.setOnClickListener(this);
        if (getArguments() != null) {
            tabType = getArguments().getString("type");
        }
        // Must exist before the performClick calls below, because onClick runs synchronously and
        // hands the chosen fragment to it.
        tabSwitcher = new FragmentSwitcher3(getChildFragmentManager(),
                R.id.information_frame);
        Bundle b = new Bundle();
        b.putString("type", tabType);

        // Picks the first tab: "1" opens sudi, "5" sub and "6" school, a null type opens school,
        // and any other value opens info. For example, type "3" falls to the last branch and
        // clicks infoButton.
        if ("1".equals(tabType)) {
            sudiButton.performClick();
        }else if("5".equals(tabType)){
            subButton.performClick();
        }else if("6".equals(tabType)){
            schoolButton.performClick();
        }else {
            if(tabType==null){
                schoolButton.performClick();
            }else {
                infoButton.performClick();
            }
        }

        courseGuideImage.setOnClickListener(this);
        // The guide stays hidden from the next view creation on, once its click has stored
        // course_guide1 as true.
        if (!PrefsUtils.getBooleanData(activity, "course_guide1", false)) {
            //显示引导弹窗
            courseGuideImage.setVisibility(View.VISIBLE);
        }
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so the clicks and fragment switches happen on the UI thread
     * whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(MarketRefreshEvent marketRefreshEvent) {
        String msg = "onEventMainThread收到了消息：" + marketRefreshEvent.getMsg();
        LogHelper.error("event", "msg==" + msg);
        // "0", "3", "4" and "7" open info, "1" sudi, "5" sub and "6" school. Any other message,
        // null included, changes nothing.
        if ("0".equals(marketRefreshEvent.getMsg())) {
            infoButton.performClick();
        } else if ("1".equals(marketRefreshEvent.getMsg())) {
            sudiButton.performClick();
        }else if ("3".equals(marketRefreshEvent.getMsg())) {
            infoButton.performClick();
        } else if ("4".equals(marketRefreshEvent.getMsg())) {
            infoButton.performClick();
        } else if ("5".equals(marketRefreshEvent.getMsg())) {
            subButton.performClick();
        }else if ("6".equals(marketRefreshEvent.getMsg())) {
            schoolButton.performClick();
        }else if ("7".equals(marketRefreshEvent.getMsg())) {
            infoButton.performClick();

        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.information_title_btn_info:
                //资讯中心
                infoButton.setSelected(true);
                // Only the info tab gets a bundle, which carries the current tabType under "type";
                // the other tabs pass null.
                Bundle infoBundle = new Bundle();
                infoBundle.putString("type",tabType);
                changeCurrentClickBundle(InformationFragment2.class, "info",infoBundle);
                break;
            case R.id.information_title_btn_sudi:
                sudiButton.setSelected(true);
                changeCurrentClickState(ExpressFragment.class, "sudi");
                // Each tab click also records an analytics event under its own id.
                MobclickAgent.onEvent(getContext(), "dj_zx_sd");
                break;
            case R.id.information_title_btn_sub:
                //我的订阅
                subButton.setSelected(true);
                changeCurrentClickState(SubManagerFragment.class, "sub");
                MobclickAgent.onEvent(getContext(), "dj_zx_dy");
                break;
            case R.id.information_title_btn_school:
                schoolButton.setSelected(true);
                changeCurrentClickState(SchoolTabFragment.class, "school");
                MobclickAgent.onEvent(getContext(), "dj_cjxy");
                break;
            case R.id.information_title_iv_search:
                //搜索
                MobclickAgent.onEvent(getContext(), "dj_ss");
                startActivity(new Intent(getContext(), InformationSearchNewsActivity.class));
                break;
            case R.id.img_course_guide:
                courseGuideImage.setVisibility(View.GONE);
                // Persisting the flag keeps the guide from being shown again on later view
                // creations.
                PrefsUtils.saveBooleanData(activity, "course_guide1", true);
                break;
            default:
                break;
        }
    }

    /**
     * 更改当前选中标签
     *
     * @param clazz  fragment
     * @param typeId 类型
     */
    private void changeCurrentClickState(Class<? extends Fragment> clazz,
                                         String typeId) {
        // The child fragment gets no arguments here.
        tabSwitcher.add(clazz, typeId, null);
    }

    private void changeCurrentClickBundle(Class<? extends Fragment> clazz,
                                         String typeId,Bundle b) {
        tabSwitcher.add(clazz, typeId, b);
    }
}
