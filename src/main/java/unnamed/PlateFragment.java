/*
 * Fragment that shows one page of the home-page shortcut config as a five-column grid and routes
 * taps on its entries. newInstance stores the config and page number in the arguments. onCreate
 * reads them back and slices out that page's entries. onCreateView builds the grid and a click
 * handler that picks an action from the entry's code and isH5 flag: it opens a web page, switches
 * a tab through the host's TabSelectListener, or opens the special-topics screen. Afterwards the
 * handler fires an ad trigger when the entry has a material id. The tab-switch actions use the
 * listener that onAttach stores.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.Beans.FirstPagerConfigBean;
import com.pellato.test.R;
import com.pellato.test.manager.FullyGridLayoutManager;
import com.pellato.test.ui.WebViewBrokerActivity;
import com.pellato.test.ui.WebViewShareActivity;
import com.pellato.test.ui.tabs.firstpagerFragment.SpecialActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Shows one page of up to ten entries of the first page config. Use the {@link PlateFragment#newInstance} factory
 * method to create an instance of this fragment.
 */
public class PlateFragment extends BaseFragment2 {
    RecyclerView recyclerView;
    // argument keys
    private static final String ARG_DATA = "data";
    /**
     * Key under which newInstance stores the page index and onCreate reads it back.
     */
    private static final String ARG_PAGE = "param2";

    private String mParam1;
    private String mParam2;
    private FirstPagerConfigBean config;
    /**
     * This page's slice of the config data, taken with subList, so it is a view onto the config's
     * list rather than a separate list.
     */
    private List<FirstPagerConfigBean.DataBean> dataList;
    private int page;


    private FragmentInteractionListener listener2;
    /**
     * The host activity, stored only when it implements TabSelectListener; the click handler's
     * tab-switch branches call it.
     */
    private TabSelectListener listener;


    public PlateFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment PlateFragment.
     */
    public static PlateFragment newInstance(FirstPagerConfigBean config, int page) {
        // Arguments are kept when the fragment is recreated, which is why config and page are read
        // back in onCreate instead of being set on fields here. The config is passed as a
        // Serializable.
        PlateFragment fragment = new PlateFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA, config);
        args.putInt(ARG_PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the context does not implement TabSelectListener, listener stays null.
        if (context instanceof TabSelectListener) listener = (TabSelectListener) context;
    }

    public void onButtonPressed(Uri uri) {
        if (listener2 != null) {
            listener2.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener2 = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, config and dataList stay null; the click handler checks dataList for
        // null.
        if (getArguments() != null) {
            config = (FirstPagerConfigBean) getArguments().getSerializable(ARG_DATA);
            page = getArguments().getInt(ARG_PAGE);
            int lastIndex=0;
            // Page p covers indices p*10 up to (p+1)*10, clipped to the list size. With 23
            // entries, page 1 gets 10 to 20 and page 2 gets 20 to 23. subList requires page*10 to
            // be no greater than the size.
            if(config.getData().size()>(page+1)*10){
                lastIndex=(page+1)*10;

            }else{
                lastIndex=config.getData().size();
            }
            dataList=config.getData().subList(page*10,lastIndex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_plate, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        // Five columns, so a full page of ten entries fills two rows.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(activity, 5));
        // 绑定动画
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        PlateAdapter adapter = new PlateAdapter(dataList, activity);
        recyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewListener(new PlateAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // Guards against a null list and against a position past the end of the list.
                if (dataList != null && position < dataList.size()) {
                    String code = dataList.get(position).getCode();
                    // The comment entry always opens WebViewBrokerActivity with its load URL,
                    // whatever its isH5 value.
                    if ("comment".equals(code)) {//点评
                        MobclickAgent.onEvent(activity, "dj_nav_" + code);
                        Intent intent = new Intent(activity, WebViewBrokerActivity.class);
                        intent.putExtra("url", dataList.get(position).getLoadUrl());
                        startActivity(intent);
                    } else {
                        // A null or empty isH5 leaves only the ad trigger below to act.
                        if (!TextUtils.isEmpty(dataList.get(position).getIsH5())) {
                            // isH5 "1" opens WebViewShareActivity with the share fields in a
                            // bundle. Any other non-empty value goes to the native routes chosen
                            // by code.
                            if (dataList.get(position).getIsH5().equals("1")) {
                                /**
                                 * 跳转H5
                                 */
                                if ("investHero".equals(code)) {
                                    MobclickAgent.onEvent(activity, "dj_nav_" + code);
                                    Intent intent = new Intent(activity, WebViewShareActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("triggerContent", dataList.get(position).getShareUrl());
                                    bundle.putString("adTitle", dataList.get(position).getShareTitle());
                                    bundle.putString("adContent", dataList.get(position).getShareContent());
                                    bundle.putString("adShowUrl", dataList.get(position).getShareImage());
                                    bundle.putString("isShare", dataList.get(position).getIsShare());
                                    bundle.putString("url", dataList.get(position).getLoadUrl());
                                    intent.putExtra("title", getResources().getString(R.string.tv_invest_hero_tip));
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                } else {


                                    Intent intent = new Intent(activity, WebViewShareActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("triggerContent", dataList.get(position).getShareUrl());
                                    bundle.putString("adTitle", dataList.get(position).getShareTitle());
                                    bundle.putString("adContent", dataList.get(position).getShareContent());
                                    bundle.putString("adShowUrl", dataList.get(position).getShareImage());
                                    bundle.putString("isShare", dataList.get(position).getIsShare());
                                    intent.putExtra("url", dataList.get(position).getLoadUrl());
                                    intent.putExtra("title", "");
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            } else {
                                // Every non-empty code logs a nav event. The tab codes then map to
                                // fixed tab indices 0 to 6 on the host listener, while specialNews
                                // opens SpecialActivity instead. An unknown code only logs the
                                // event.
                                if (!TextUtils.isEmpty(dataList.get(position).getCode())) {

                                    MobclickAgent.onEvent(activity, "dj_nav_" + code);
                                    if ("keyNews".equals(code)) {//要闻

                                        MobclickAgent.onEvent(activity, "dj_ksrk_yw");
                                        listener.onClickListener(0);
                                    } else if ("fastNews".equals(code)) {//快讯
                                        MobclickAgent.onEvent(activity, "dj_ksrk_sd");
                                        listener.onClickListener(1);
                                    } else if ("economicCalendar".equals(code)) {//经济日历
                                        MobclickAgent.onEvent(activity, "dj_ksrk_cjrl");
                                        listener.onClickListener(2);
                                    } else if ("specialNews".equals(code)) {//专题
                                        Intent intent = new Intent(activity, SpecialActivity.class);
                                        startActivity(intent);
                                    } else if ("nobleMetalNews".equals(code)) {//贵金属
                                        MobclickAgent.onEvent(activity, "dj_ksrk_gjs");
                                        listener.onClickListener(3);
                                    } else if ("cityNews".equals(code)) {//财商城市
                                        MobclickAgent.onEvent(activity, "dj_ksrk_cs");
                                        listener.onClickListener(4);
                                    } else if ("subscribeNews".equals(code)) {//订阅新闻
                                        listener.onClickListener(5);
                                    } else if ("edu".equals(code)) {//财经学院
                                        MobclickAgent.onEvent(activity, "dj_ksrk_cjxy");
                                        listener.onClickListener(6);
                                    }

                                }
                            }
                        }

                    }
                    // Runs after any navigation above, for every entry type including comment,
                    // whenever a materialId is set. It copies the entry's ad fields into an AdBean
                    // and passes that to TriggerActions.triggerType.
                    if (!TextUtils.isEmpty(dataList.get(position).getMaterialId())) {
                        AdvertBean.DataBean.ResultBean.AdBean bean = new AdvertBean.DataBean.ResultBean.AdBean();
                        bean.setMaterialId(dataList.get(position).getMaterialId());
                        bean.setMaterialType(dataList.get(position).getMaterialType());
                        bean.setAdTitle(dataList.get(position).getAdTitle());
                        bean.setAdContent(dataList.get(position).getAdContent());
                        bean.setAdShowUrl(dataList.get(position).getAdShowUrl());
                        bean.setTriggerType(dataList.get(position).getTriggerType());
                        bean.setTriggerContent(dataList.get(position).getTriggerContent());
                        bean.setAdHeight(dataList.get(position).getAdHeight());
                        bean.setAdWidth(dataList.get(position).getAdWidth());
                        bean.setTag(dataList.get(position).getTag());
                        bean.setPerWeight(dataList.get(position).getPerWeight());
                        bean.setSourceFrom(dataList.get(position).getSourceFrom());
                        bean.setRedirectContent(dataList.get(position).getRedirectContent());
                        TriggerActions.triggerType(activity, bean);

                    }
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Callback for interactions in this fragment.
     */
    public interface FragmentInteractionListener {
        /**
         * Receives the URI passed to onButtonPressed.
         */
        void onFragmentInteraction(Uri uri);
    }
}
