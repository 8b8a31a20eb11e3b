/*
 * Fragment that loads subscription tab definitions over the network and shows them as a clickable
 * title strip above a pager of child pages. onCreateView binds the views, starts the progress
 * dialog and calls initTabData, whose callbacks either rebuild both adapters from the response or
 * switch to the error panel. The raw response is kept in lastData, so a repeat of the same text
 * skips the rebuild. onHiddenChanged re-requests each time the fragment is shown, reLoadInfo
 * resets lastData to force a rebuild, and visibility is passed on to the current page when that
 * page is a NewsFocusFragment.
 */
package unnamed;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pellato.test.Beans.MarketAllTabConfigBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.subFragment.SplitLayoutManager;
import com.pellato.test.view.NoScrollViewPager;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class SubManagerFragment extends BaseFragment2 implements ReloadListener {
    RecyclerView rvTitle;
    NoScrollViewPager viewPager;
    private List<String> tabTitles;
    private List<String> tabKeys;
    private String[] tabNames;
    ImageView ivError;
    TextView tvError;
    LinearLayout llTop;
    LinearLayout llError;
    /**
     * Last visibility received, forwarded to the pager's current page when that page is a
     * NewsFocusFragment.
     */
    private boolean visible;
    private SharedPreferences prefs;
    private boolean isLoggedIn;
    /**
     * Last raw response text; _onNext compares each response against it with equals to set
     * hasChanged, and reLoadInfo resets it so an identical response is rebuilt.
     */
    String lastData = "";
    private SubPagerAdapter pagerAdapter;
    private boolean hasChanged;
    /**
     * 获取tab数据
     */
    private void initTabData() {
        // Both outcomes go through this one subscriber, and every _onNext path as well as onFinish
        // stops the progress dialog started in onCreateView.
        RequestManager.getInstance().doSubscribe2(ApiRequests.getSubscribeTopNavigator(), new RxSubscriber<String>(false, activity) {
            @Override
            protected void onFinish() {
                // Switches to the error panel, the same state the JSON failure path sets.
                progressDialog.stopProgressDialog();
                llError.setVisibility(View.VISIBLE);
                llTop.setVisibility(View.GONE);

            }

            @Override
            protected void _onNext(String response) {
                // An identical response leaves hasChanged false, so the parse below is skipped and
                // only the dialog is stopped.
                if (!lastData.equals(response)) {
                    lastData = response;
                    hasChanged = true;
                } else {
                    hasChanged = false;
                }

                try {
                    if (hasChanged) {
                        JSONObject jsonobject = new JSONObject(lastData);
                        // getInt throws JSONException when status is missing or not numeric, which
                        // lands in the catch and shows the error panel; a non-zero status changes
                        // nothing on screen.
                        int status = jsonobject.getInt("status");
                        //0成功
                        if (status == 0) {
                            //请求成功
                            MarketAllTabConfigBean bean = new Gson().fromJson(lastData, MarketAllTabConfigBean.class);
                            // Gson reads the same text into the bean; only a non-empty result list
                            // rebuilds the tabs, while an empty one shows the no-data message.
                            if (bean.getData().getResult().size() > 0) {
                                // Cleared first so tabs from an earlier response do not linger.
                                tabKeys.clear();
                                tabTitles.clear();
                                llError.setVisibility(View.GONE);
                                llTop.setVisibility(View.VISIBLE);
                                tabNames = new String[bean.getData().getResult().size()];
                                // Title, key and name for result i land at index i of all three
                                // collections, so page i and title i match; three results give
                                // three of each.
                                for (int i = 0; i < bean.getData().getResult().size(); i++) {
                                    tabTitles.add(bean.getData().getResult().get(i).getName());
                                    tabKeys.add(bean.getData().getResult().get(i).getKey());
                                    tabNames[i] = bean.getData().getResult().get(i).getName();
                                }
                                // Old pages are removed and a new adapter is built from the fresh
                                // names and keys; afterwards the pager starts on page 0 and keeps
                                // all pages offscreen.
                                viewPager.removeAllViews();
                                pagerAdapter = null;
                                pagerAdapter = new SubPagerAdapter(getChildFragmentManager(), activity, tabNames, "sub", tabKeys);
                                viewPager.setAdapter(pagerAdapter);
                                rvTitle.setLayoutManager(new SplitLayoutManager(0, tabNames.length));
                                TitleAdapter adapter = new TitleAdapter(tabNames, getContext());
                                rvTitle.setAdapter(adapter);
                                // A title tap selects the page at the same position, which relies
                                // on both adapters being built from the same tabNames.
                                adapter.setOnItemClickListener(new TitleAdapter.OnItemClickListener2() {
                                    @Override
                                    public void onItemClick(int position) {
                                        viewPager.setCurrentItem(position);
                                    }
                                });

                                //默认显示第一个
                                viewPager.setCurrentItem(0);
                                //设置缓存
                                viewPager.setOffscreenPageLimit(tabNames.length);
                            } else {
                                llTop.setVisibility(View.GONE);
                                llError.setVisibility(View.VISIBLE);
                                tvError.setText(getResources().getString(R.string.tv_none_data_tip));
                                ivError.setImageResource(R.mipmap.no_relative_news_icon);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    llError.setVisibility(View.VISIBLE);
                    llTop.setVisibility(View.GONE);
                }
                // Runs after the unchanged, parsed and JSON-error paths alike.
                progressDialog.stopProgressDialog();
            }
        });
    }

    public SubManagerFragment() {
        // Required empty public constructor
    }

    public static SubManagerFragment newInstance() {
        SubManagerFragment fragment = new SubManagerFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subfragment_submanager_layout, container, false);
        initErrorView(view);
        setFailListener(this);
        llTop = (LinearLayout)view.findViewById(R.id.ll_top);
        ivError = (ImageView) view.findViewById(R.id.iv_error);
        tvError = (TextView) view.findViewById(R.id.tv_error);
        llError = (LinearLayout) view.findViewById(R.id.ll_error);
        rvTitle = (RecyclerView) view.findViewById(R.id.rv_title);
        viewPager = (NoScrollViewPager) view.findViewById(R.id.submanager_viewpager);
        // Created before initTabData so the response callback can clear and refill them.
        tabTitles = new ArrayList<>();
        tabKeys = new ArrayList<>();
        // Login state is read from the private UserIsLogin preferences and defaults to false when
        // the islogin key is absent.
        prefs = activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
        isLoggedIn = prefs.getBoolean("islogin", false);
        progressDialog.startProgressDialog();
        initTabData();
        // Only page selection is handled, to log the analytics event for the new position.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setUmengEvent(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("Asfasfasfasfdg", "onHiddenChanged=sub" + hidden);
        // visible is the inverse of hidden and is forwarded as in showOrHide; each time the
        // fragment is shown again the tabs are re-requested, and lastData keeps an unchanged
        // response from rebuilding them.
        visible = !hidden;
        Fragment fragment = null;
        if (pagerAdapter != null) {
            fragment = pagerAdapter.getCurrentFragment();
        }
        // instanceof is false for null, so a missing adapter or page skips the forward.
        if (fragment instanceof NewsFocusFragment) {
            ((NewsFocusFragment) fragment).showOrHide(visible);
        }

        if (!hidden) {
            initTabData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("Asfasfasfasfdg", "onResume=sub");
    }

    @Override
    public void reLoadInfo() {
        // Without a network connection only a toast is shown; with one, lastData is reset so even
        // an identical response rebuilds the tabs.
        if (NetworkUtil.hasNetWorkConection(activity)) {
            lastData = "";
            initTabData();
        } else {
            ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }

    /**
     * 友盟统计事件
     */

    public void setUmengEvent(int position) {
        // Positions 0 to 2 each log their own event id; any other position logs nothing.
        switch (position) {
            case 0:
                MobclickAgent.onEvent(activity, "dj_zx_gz_zl");
                break;
            case 1:
                MobclickAgent.onEvent(activity, "dj_zx_gz_jys");
                break;
            case 2:
                MobclickAgent.onEvent(activity, "dj_zx_gz_dh");
                break;
            default:
                break;
        }
    }

    /**
     * Unlike onHiddenChanged, this only stores and forwards visibility and sends no request.
     */
    public void showOrHide(boolean visible) {
        Fragment fragment = null;
        this.visible = visible;
        if (pagerAdapter != null) {
            fragment = pagerAdapter.getCurrentFragment();
        }
        if (fragment instanceof NewsFocusFragment) {
            ((NewsFocusFragment) fragment).showOrHide(this.visible);
        }
    }
}
