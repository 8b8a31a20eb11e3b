/*
 * Builds the news screen's column bar and its matching pages. On the first resume it requests the
 * column list and takes one list from the response's data object. initRvTitle merges that list
 * with the enabled and disabled column codes saved through PrefsUtils. setRvTitleData then drops a
 * few codes and fills a horizontal RecyclerView of titles and a ViewPager2 whose pages change only
 * when a title is tapped. The more-columns button opens the edit screen with the raw response, and
 * returnedFromEdit makes the next onResume rebuild the bar from the saved list or fetch again.
 */
package unnamed;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.HomeRecommendBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.recommend_title_edit.EditRecommendTitleActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 咨询页
 */
@SuppressLint("ValidFragment")
public class InformationFragment2 extends BaseFragment2 implements View.OnClickListener ,ReloadListener{

    public static final String TYPE_10 = "10";
    public static final String TYPE_1 = "1";
    public static final String TYPE_6 = "6";
    public static final String TYPE_26 = "26";
    public static final String TYPE_12 = "12";
    public static final String TYPE_9 = "9";
    public static final String TYPE_11 = "11";
    public static final String TYPE_7 = "7";
    public static final String TYPE_31 = "31";
    public static final String TYPE_28 = "28";
    public static final String TYPE_5 = "5";
    public static final String TYPE_30 = "30";
    public static final String TYPE_4 = "4";
    public static final String TYPE_3 = "3";
    public static final String TYPE_32 = "32";
    public static final String TYPE_29 = "29";
    public static final String TYPE_36 = "36";
    public static final String TYPE_37 = "37";
    public static final String TYPE_8 = "8";

    /**
     * Set from the "type" argument when the fragment has arguments; otherwise it stays an empty
     * string.
     */
    private String type = "";
    /**
     * Rebuilt on every setRvTitleData call, so its page count always equals the size of the
     * filtered title list.
     */
    private FragmentStateAdapter pagerAdapter;


    private LinearLayout contentLayout;
    private ViewPager2 viewPager;
    private RecyclerView titleRecyclerView;

    private String lastTitleJson;


    private ImageView moreColumnsButton;
    private String[] titles;
    private String[] tabNames;
    /**
     * Rebuilt with the pager; the selected title and the current page are kept in step only by its
     * click handler.
     */
    private TitleAdapter titleAdapter;

    private String recommendTitleJson;//接口返回的标题，传给编辑页面

    private boolean returnedFromEdit = false;//是否从推荐编辑页返回
    private boolean firstLoad =  true;//第一次加载
    private FirebaseAnalytics analytics;
    private SharedPreferences tokenPrefs;
    private SharedPreferences checkedPrefs;
    private SharedPreferences uncheckPrefs;
    /**
     * Kept as fields so the pager adapter hands back these same instances for pages 0 and 1.
     */
    private FutureNewsFragment newsFragment;
    private AnalystNewsFragment analystFragment;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.informationfragment_infor_layout, null);

        viewPager = view.findViewById(R.id.infor_viewpager);
        contentLayout = view.findViewById(R.id.ll_content);
        titleRecyclerView = view.findViewById(R.id.rv_title);
        initErrorView(view);
        // Registers this fragment, which implements ReloadListener through reLoadInfo, as the
        // failure listener for the error view set up on the line above.
        setFailListener(this);
        moreColumnsButton = (ImageView) view.findViewById(R.id.button_more_columns);
        moreColumnsButton.setOnClickListener(this);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        // `activity` comes from BaseFragment2 and is dereferenced here, so it must already be set
        // when the view is created.
        tokenPrefs = activity.getSharedPreferences("troken", Context.MODE_PRIVATE);
        checkedPrefs = activity.getSharedPreferences("Checked", Context.MODE_PRIVATE);
        uncheckPrefs = activity.getSharedPreferences("UnCheck", Context.MODE_PRIVATE);
        return view;
    }

    private void getHomeRecommendTitleList() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getHomeRecommendTitleList(), new RxSubscriber<String>(false, activity) {
            // Logs a failure tag, stops the progress dialog and replaces the content area with the
            // error view; reLoadInfo can request again later.
            @Override
            protected void onFinish() {
                Logger3.dTag("oandioasdasdasdoa", "报错");
                progressDialog.stopProgressDialog();
                showErrorView3();
                contentLayout.setVisibility(View.GONE);
            }

            @Override
            protected void _onNext(String json) {
                Logger3.dTag("oandioasdasdasdoa", json);
                progressDialog.stopProgressDialog();
                if (!TextUtils.isEmpty(json)) {
                    // The raw response is stored before any check, so the edit button works after
                    // any non-empty response, even one whose code is not "0" or that fails to
                    // parse.
                    recommendTitleJson = json;
                    try {
                        JSONObject jsonobject = new JSONObject(json);
                        // Only code "0" is handled; with any other code, or an empty data field,
                        // this method changes neither the content nor the error view.
                        if ("0".equals(jsonobject.optString("code"))) {
                            String jsonData = jsonobject.optString("data");
                            Logger3.dTag("oandioasdasdasasdasdoa", jsonData);
                            if (!TextUtils.isEmpty(jsonData)) {

                                // data must be a JSON object whose values are arrays of columns,
                                // such as {"k":[{...},{...}]}; Gson builds a HashMap from it.
                                HashMap<String, ArrayList<HomeRecommendBean.ChildrenBean>> titlesByKey = new Gson().
                                        fromJson(jsonData,
                                                new TypeToken<HashMap<String, ArrayList<HomeRecommendBean.ChildrenBean>>>() {
                                                }.getType());
                                if (titlesByKey != null) {
                                    // The break stops the loop after one key, so only the first
                                    // entry the HashMap iterator returns is used; with several
                                    // keys this is hash order, not the order in the JSON.
                                    Iterator<String> it = titlesByKey.keySet().iterator();
                                    while (it.hasNext()) {
                                        String key = it.next();
                                        ArrayList<HomeRecommendBean.ChildrenBean> titles = titlesByKey.get(key);
                                        initRvTitle(titles);
                                        break;
                                    }
                                    // Also reached when data is an empty object, and then the
                                    // content is shown without any titles having been built.
                                    showSuperNormalView();
                                    contentLayout.setVisibility(View.VISIBLE);
                                } else {
                                    showErrorView3();
                                    contentLayout.setVisibility(View.GONE);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // A response that is not valid JSON ends here with the error view, the
                        // same as an empty body.
                        Logger3.dTag("oandioaasdasdsdasdasdoa", e.toString());
                        showErrorView3();
                        contentLayout.setVisibility(View.GONE);
                    }

                } else {
                    showErrorView3();
                    contentLayout.setVisibility(View.GONE);
                }
            }
        }, "getHomeRecommendTitleList");
    }


    /**
     * 初始化标题
     * 优先使用缓存的已启用栏目，没有就用接口数据并在前面加入分析师、期货
     */
    private void initRvTitle(List<HomeRecommendBean.ChildrenBean> data) {

        // A null list leaves the current title bar and pager as they are.
        if (data == null) {
            return;
        }
        // The disabled codes are read as one string and tested with contains, so a code counts as
        // disabled if it appears anywhere inside that string; the enabled list is stored as a JSON
        // array of columns.
        String disable_show_recommend_title_code = PrefsUtils.getStringData(FX168Application.getIntstance(),
                "disable_show_recommend_title_code", "");
        String enable_show_recommend_title_code = PrefsUtils.getStringData(FX168Application.getIntstance(),
                "enable_show_recommend_title_code", "");
        Logger3.dTag("enable_show_recommend_title_code", enable_show_recommend_title_code);
        List<HomeRecommendBean.ChildrenBean> data1 = null;
        if (!TextUtils.isEmpty(enable_show_recommend_title_code)) {
            data1 = new Gson().fromJson(enable_show_recommend_title_code,
                    new TypeToken<List<HomeRecommendBean.ChildrenBean>>() {
                    }.getType());
        }
        ArrayList<HomeRecommendBean.ChildrenBean> list = null;
        // Example with no saved list: server data [A, B] becomes [分析师, 期货, A, B], and if B's code
        // is in the disabled string, the loop below removes B and leaves [分析师, 期货, A].
        if (data1 == null || data1.size() == 0) {
            HomeRecommendBean.ChildrenBean analystBean = new HomeRecommendBean.ChildrenBean();
            analystBean.setName("分析师");
            // This inserts into the caller's list, so the list held in the response map also gains
            // both entries; the two beans get only a name.
            data.add(0, analystBean);

            HomeRecommendBean.ChildrenBean qiHuoBean = new HomeRecommendBean.ChildrenBean();
            qiHuoBean.setName("期货");
            data.add(1, qiHuoBean);

            list = new ArrayList(data);

        } else {
            // With a saved list, that list sets the order, and the loop below only removes
            // disabled columns and appends new ones.
            list = new ArrayList(data1);
        }
        ArrayList<HomeRecommendBean.ChildrenBean> finalList = new ArrayList(list);
        // The loop walks the server's list, not the saved one, so only columns the server still
        // returns can be appended or removed.
        for (HomeRecommendBean.ChildrenBean bean : data) {

            if (!TextUtils.isEmpty(bean.getCode())) {

                if (disable_show_recommend_title_code.contains(bean.getCode())) {
                    // Removal finds its match through ChildrenBean's equals.
                    finalList.remove(bean);
                } else {
                    // Example: saved [A], server [A, C], no disabled codes: C is not in the saved
                    // list, so it is appended, giving [A, C]; new server columns always land at
                    // the end.
                    if (unContains(list, bean)) {
                        finalList.add(bean);
                    }
                }
            }
        }
        setRvTitleData(finalList);
    }

    /**
     * Returns false only when an entry with a non-empty code and name matches the element on both
     * code and name; a null list or null element counts as not contained, and entries with an
     * empty code or name never match.
     */
    private boolean unContains(ArrayList<HomeRecommendBean.ChildrenBean> currentTitles, HomeRecommendBean.ChildrenBean element) {
        if (currentTitles == null || element == null) {
            return true;
        }
        for (HomeRecommendBean.ChildrenBean currentTitle : currentTitles) {
            if (!TextUtils.isEmpty(currentTitle.getCode()) && !TextUtils.isEmpty(currentTitle.getName())) {
                if (currentTitle.getCode().equals(element.getCode()) && currentTitle.getName().equals(element.getName())) {
                    return false;
                }
            }
        }

        return true;
    }


    public static InformationFragment2 newInstance() {
        return new InformationFragment2();
    }

    public void showOrHide(boolean show) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The analytics instance is created once, on the first resume with an activity, and reused
        // after that.
        if (analytics == null) {
            if (activity != null){
                analytics = FirebaseAnalytics.getInstance(activity);
            }
        }

        if (analytics != null) {
            Logger3.dTag("daknsdonasd",getClass().getSimpleName());
            // Logs an event named after the runtime class, with no parameters, on every resume.
            analytics.logEvent(getClass().getSimpleName(), null);
        }

        // The list is fetched only on the first resume; firstLoad is cleared right after, so later
        // resumes fetch only through the edit-return branch or reLoadInfo.
        if (firstLoad) {
            getHomeRecommendTitleList();
        }
        firstLoad =  false;
        // returnedFromEdit is set in onClick just before the edit activity starts, so this block
        // runs on the resume that follows.
        if (returnedFromEdit) {

            String enable_show_recommend_title_code = PrefsUtils.getStringData(FX168Application.getIntstance(),
                    "enable_show_recommend_title_code", "");
            // With no saved enabled list the columns are fetched again and merged through
            // initRvTitle; otherwise the saved list is shown as it is, skipping that merge but
            // still going through setRvTitleData's code filter.
            if (TextUtils.isEmpty(enable_show_recommend_title_code)) {

                ArrayList<HomeRecommendBean.ChildrenBean> result = new ArrayList<>();
                getHomeRecommendTitleList();

            } else {
                Logger3.dTag("enable_show_recommend_title_code", enable_show_recommend_title_code);
                ArrayList<HomeRecommendBean.ChildrenBean> enable_show_recommend_title = new Gson().fromJson(enable_show_recommend_title_code,
                        new TypeToken<ArrayList<HomeRecommendBean.ChildrenBean>>() {
                        }.getType());
                setRvTitleData(enable_show_recommend_title);
            }
            returnedFromEdit = false;
        }

    }

    /**
     * Returns the children of the first bean, or null for a null or empty list.
     */
    private List<HomeRecommendBean.ChildrenBean> parseTitleData(ArrayList<HomeRecommendBean> result) {

        ArrayList<HomeRecommendBean.ChildrenBean> data = new ArrayList<>();

        if (result != null && result.size() > 0) {
            return result.get(0).getChildren();
        } else {
            return null;
        }
    }

    private void setRvTitleData( ArrayList<HomeRecommendBean.ChildrenBean> data) {
        // Any exception, for example from a null list, is only logged, and whatever was set before
        // the failure stays in place.
        try {
            //过滤掉不显示的栏目
            ArrayList<HomeRecommendBean.ChildrenBean> finalList = new ArrayList<>();
            for (HomeRecommendBean.ChildrenBean bean : data ) {

                // Columns with these three codes are removed from both the title bar and the
                // pager, so an index in one refers to the same column in the other.
                if (!"001001".equals(bean.getCode()) && !"003".equals(bean.getCode())
                        && !"005007".equals(bean.getCode())) {
                    finalList.add(bean);
                }
            }

            // A new layout manager and adapter are created on each call, which resets the
            // selection to position 0.
            titleRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            titleAdapter = new TitleAdapter(finalList);
            titleRecyclerView.setAdapter(titleAdapter);

            titleAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Logger3.dTag("asodaosasdasasnduasnd", "onItemClick:" + position);
                    // The highlight and the page move together; false skips the scroll animation,
                    // and because swiping is turned off below, this click is the only way this
                    // class changes the page.
                    titleAdapter.setCurrentPosition(position);
                    viewPager.setCurrentItem(position, false);
                    HomeRecommendBean.ChildrenBean item =
                            (HomeRecommendBean.ChildrenBean) titleAdapter.getItem(position);
                    if (item != null) {
                        // Each known column name, after ChineseConverter.toSimplified, sends its
                        // own analytics event; any other name sends none.
                        if (TextUtils.equals(ChineseConverter.toSimplified(item.getName()), "首页")) {
                            MobclickAgent.onEvent(activity, "sy_tj_sy");
                        } else if (TextUtils.equals(ChineseConverter.toSimplified(item.getName()), "时政")) {
                            MobclickAgent.onEvent(activity, "sy_tj_shizheng");
                        } else if (TextUtils.equals(ChineseConverter.toSimplified(item.getName()), "股票")) {
                            MobclickAgent.onEvent(activity, "sy_tj_gushi");
                        } else if (TextUtils.equals(ChineseConverter.toSimplified(item.getName()), "外汇")) {
                            MobclickAgent.onEvent(activity, "sy_tj_waihui");
                        } else if (TextUtils.equals(ChineseConverter.toSimplified(item.getName()), "贵金属")) {
                            MobclickAgent.onEvent(activity, "sy_tj_guijinshu");
                        } else if (TextUtils.equals(ChineseConverter.toSimplified(item.getName()), "大宗商品")) {
                            MobclickAgent.onEvent(activity, "sy_tj_dazhongshangpin");
                        } else if (TextUtils.equals(ChineseConverter.toSimplified(item.getName()), "区块链")) {
                            MobclickAgent.onEvent(activity, "sy_tj_qukuailian");
                        } else if (TextUtils.equals(ChineseConverter.toSimplified(item.getName()), "观点")) {
                            MobclickAgent.onEvent(activity, "sy_tj_guandian");
                        } else if (TextUtils.equals(ChineseConverter.toSimplified(item.getName()), "其他")) {
                            MobclickAgent.onEvent(activity, "sy_tj_qita");
                        }
                    }
                }
            });
            // ViewPager2's first child is its internal RecyclerView; its adapter is cleared before
            // a new FragmentStateAdapter is set.
            RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
            recyclerView.setAdapter(null);

            // -1 is ViewPager2's default offscreen limit, which leaves page retention to its
            // RecyclerView.
            viewPager.setOffscreenPageLimit(-1);

            viewPager.setUserInputEnabled(false);

            analystFragment = AnalystNewsFragment.newInstance("30", getString(R.string.analyst_teacher_tip));

            newsFragment = FutureNewsFragment.newInstanceByRequestType("HOME_NEWS_FUTURE", new HashMap<>() , true);

            // Pages 0 and 1 always get the analyst and futures fragments, whichever titles sit
            // there; every other page gets a new ChildTitleFragment for the bean at its position,
            // so with [分析师, 期货, A], page 2 shows A.
            pagerAdapter = new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    if (position == 0) {
                        return analystFragment;
                    }
                    if (position == 1) {
                        return newsFragment;
                    }

                    return ChildTitleFragment.newInstance(finalList.get(position));
                }

                @Override
                public int getItemCount() {
                    // The page count equals the title count, so every title index is also a valid
                    // page index.
                    return finalList.size();
                }
            };


            viewPager.setAdapter(pagerAdapter);
        } catch (Exception e) {
            Logger3.dTag("iasdniansda", e.toString());
        }

    }

    /**
     * Draws one row per column; the row at currentPosition is bold with the primary color, and
     * every other row is normal weight with the secondary color.
     */
    class TitleAdapter extends BaseQuickAdapter<HomeRecommendBean.ChildrenBean, BaseViewHolder> {

        private int currentPosition = 0;

        /**
         * Stays -1 until a row whose name equals the R.string.gjs text is bound; it changes only
         * during binding, so it reflects only rows that have been drawn.
         */
        private int gjsPosition = -1;

        public int getCurrentPosition() {
            return currentPosition;
        }

        public void setCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
            // Rebinds every row so the old and the new selection both change style.
            notifyDataSetChanged();
        }

        public int getGjsPosition() {
            return gjsPosition;
        }
        public TitleAdapter(@Nullable List<HomeRecommendBean.ChildrenBean> data) {
            super(R.layout.item_top_title, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, HomeRecommendBean.ChildrenBean contentsBean) {
            TextView textView = holder.getView(R.id.tv_content);
            int adapterPosition = holder.getAdapterPosition();
            if (getResources().getString(R.string.gjs).equals(contentsBean.getName())) {
                gjsPosition = adapterPosition;
            }
            textView.setText(contentsBean.getName());
            if (adapterPosition==currentPosition) {

                textView.setTextColor(getResources().getColor(R.color.color_111_fff_night));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                textView.setTextColor(getResources().getColor(R.color.color_666666_747682_night));

                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_more_columns:
                // Does nothing until a non-empty response has been stored in recommendTitleJson.
                if (getActivity() == null || TextUtils.isEmpty(recommendTitleJson)) {
                    return;
                }
                Intent intent = new Intent(getActivity(), EditRecommendTitleActivity.class);
                intent.putExtra("recommend_title_list_intent_key", recommendTitleJson);
                // Set before the activity starts so that the next onResume rebuilds the titles.
                returnedFromEdit = true;
                getActivity().startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void reLoadInfo() {

        // Retries only when NetworkUtil reports a connection; otherwise a toast is shown and the
        // error view stays.
        if (NetworkUtil.hasNetWorkConection(activity)) {
            getHomeRecommendTitleList();
        } else {
            ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }
}
