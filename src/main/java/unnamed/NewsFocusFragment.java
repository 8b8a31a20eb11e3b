/*
 * Shows a pull-to-refresh list of followable channels for one key, with an optional top ad banner
 * and page-view analytics. onCreateView reads the arguments, wires the views and adapter, and
 * schedules an automatic refresh; each refresh runs initData, which requests the list and, while
 * showAd holds, the ad. The fragment and FamousAdapter share one famousList object: setDatas
 * refills it in place, and the fragment's row-click handler indexes the same rows. A "Refresh"
 * event from EventBus and reLoadInfo both start the same refresh path. Follow toggles inside the
 * adapter call the subscribe endpoint, update the row and post a MessageHolder5 event.
 */
package unnamed;
import com.chanven.lib.cptr.PtrDefaultHandler;

import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.Beans.SubBean;
import com.pellato.test.Beans.SubOperateSubBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.subFragment.SubItemContentActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.view.CustomPtrHeader;
import com.pellato.test.view.JustifyTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import rx.Observable;

/**
 * reLoadInfo is the ReloadListener callback, and onCreateView passes this fragment to
 * setFailListener.
 */
@SuppressLint("ValidFragment")
public class NewsFocusFragment extends BaseFragment2 implements ReloadListener {


    RecyclerView recyclerView;


    ImageView errorImage22;


    /**
     * Made visible in place of ptrFrameLayout when the list request finishes, fails to parse or
     * returns no rows, and hidden when rows arrive.
     */
    LinearLayout errorLayout29;

    RelativeLayout adLayout;

    ImageView adImage;

    ImageView adCloseButton;

    TextView adTagText;

    TextView errorText14;


    /**
     * Built over famousList itself, not a copy, so its setDatas changes the list the click handler
     * reads.
     */
    private FamousAdapter adapter;

    private HeaderWrapperAdapter helper;
    private PtrClassicFrameLayout ptrFrameLayout;

    private List<SubBean.DataBean.FamousBean> famousList;

    private SharedPreferences tokenPrefs;

    // 用于判断当前页面是否显示
    private boolean pageStarted = false;

    /**
     * True for every new instance, and cleared only by the banner's close button.
     */
    private boolean showAd = true;

    private int newsType = 0;

    /**
     * Sent with the list request, and used as the analytics page name when tabName is empty; it
     * stays "" until arguments are read.
     */
    private String key = "";

    private String tabName = "";

    /**
     * The values travel in the arguments bundle, which the framework restores when it re-creates
     * the fragment; onCreateView and setUserVisibleHint read them back from there.
     */
    public static NewsFocusFragment newInstance(int newsType, String key,
                                                String tabName) {
        NewsFocusFragment fragment = new NewsFocusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putInt("newsType", newsType);
        bundle.putString("tabName", tabName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs on the main thread because it touches the refresh layout. Only a message equal to
     * "Refresh" reloads, and the null check skips the reload when the layout has not been bound
     * yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFocusEventBus(MessageHolder4 tips) {
        String msg = "getLoginEventBus：" + tips.getMsg();
        LogHelper.e("event", "msg==" + msg);
        if ("Refresh".equals(tips.getMsg())) {
            if (ptrFrameLayout != null) {
                ptrFrameLayout.autoRefresh();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        tokenPrefs = activity.getSharedPreferences("troken", Context.MODE_PRIVATE);
        // EventBus throws if the same subscriber registers twice, and the view can be created
        // again before onDestroy unregisters, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Without arguments the defaults stay: 0, and empty strings for key and tabName.
        if (getArguments() != null) {
            newsType = getArguments().getInt("newsType");
            key = getArguments().getString("key");
            tabName = getArguments().getString("tabName");
        }

        // Inflated without a parent, so the layout params on the XML root are not applied.
        View view = inflater.inflate(R.layout.sub_details_content_recyclerview_layout, null);
        recyclerView = view.findViewById(R.id.sub_details_content_recyclerview);
        errorImage22 = view.findViewById(R.id.iv_error);
        errorText14 = view.findViewById(R.id.tv_error);
        adLayout = view.findViewById(R.id.rlAd);
        adImage = view.findViewById(R.id.ads_pir);
        adCloseButton = view.findViewById(R.id.ivClose);
        adTagText = view.findViewById(R.id.tvTag);
        errorLayout29 = view.findViewById(R.id.ll_error);
        ptrFrameLayout = view.findViewById(R.id.rotate_header_list_view_frame);
        initErrorView(view);
        setFailListener(this);
        // A fresh empty list on every view creation, which the adapter below wraps.
        famousList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new FamousAdapter(famousList, activity);
        // The header is both the drawn view and a UI handler, so it receives the pull and refresh
        // state changes it animates.
        CustomPtrHeader header = new CustomPtrHeader(activity);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);
        // The first load is delayed by 100 ms through the layout's message queue. autoRefresh then
        // calls onRefreshBegin, which is the only caller of initData.
        ptrFrameLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrFrameLayout.autoRefresh();
            }
        }, 100);
        // Every pull, and every autoRefresh, reloads the list and the ad with the current key.
        ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                initData(key);
            }
        });

        // The bounds check drops a position that no longer exists after setDatas shrank the list.
        // isSubscribe is turned into a string with + "", so a null value arrives as the text
        // "null".
        adapter.setOnRecyclerViewListener(new FamousAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                if (position >= 0 && position < famousList.size()) {
                    Intent intent = new Intent(activity, SubItemContentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("image", famousList.get(position).getImage());
                    bundle.putString("subDoctitle", famousList.get(position).getSubDoctitle());
                    bundle.putString("title", famousList.get(position).getTitle());
                    bundle.putString("docHtml", famousList.get(position).getDocHtml());
                    bundle.putString("isSubscribe", famousList.get(position).getIsSubscribe() + "");
                    bundle.putString("channelId", famousList.get(position).getChannelId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts until the fragment itself is destroyed, across view re-creations.
        // This is why onCreateView has to check isRegistered.
        EventBus.getDefault().unregister(this);
    }

    /**
     * These hooks only log; analytics page start and end are sent by setUserVisibleHint and
     * showOrHide.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogHelper.e("event", "onHiddenChanged=" + hidden);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        LogHelper.e("event", "onInvisible");

    }

    @Override
    public void onVisible() {
        super.onVisible();
        LogHelper.e("event", "onVisible");
    }

    /**
     * Sends two independent requests: the news list for key, and the banner only while showAd is
     * true. Neither waits for the other, so the banner can show before or after the list.
     */
    private void initData(String key) {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getAllNewsSubscribe(key),
                new RxSubscriber<String>(false, activity) {

                    // Ends the pull animation and swaps the list for the error layout, unless the
                    // layout was never bound.
                    @Override
                    protected void onFinish() {

                        if (ptrFrameLayout != null) {
                            ptrFrameLayout.refreshComplete();
                            errorLayout29.setVisibility(View.VISIBLE);
                            ptrFrameLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void _onNext(String json) {
                        try {
                            JSONObject ob = new JSONObject(json);

                            // Only status 0 is processed; any other status leaves the rows and
                            // views untouched by this method.
                            int status = ob.getInt("status");
                            if (status == 0) {
                                // The list is a JSON string nested at data.data. Gson is given a
                                // TypeToken so it knows the element type of the generic list.
                                JSONObject data = ob.optJSONObject("data");
                                String s = data.optString("data");
                                List<SubBean.DataBean.FamousBean> list = new Gson()
                                        .fromJson(s, new TypeToken<List<SubBean.DataBean.FamousBean>>() {
                                        }.getType());
                                if (ptrFrameLayout != null) {
                                    ptrFrameLayout.refreshComplete();
                                }
                                // An empty list swaps to the error layout with the no-data text
                                // and icon, and a non-empty list shows the refresh layout.
                                // setDatas runs in both cases, so an empty response also clears
                                // the old rows.
                                if (list.size() == 0) {
                                    ptrFrameLayout.setVisibility(View.GONE);
                                    errorLayout29.setVisibility(View.VISIBLE);
                                    errorText14.setText(getResources().getString(R.string.tv_none_data_tip));
                                    errorImage22.setImageResource(R.mipmap.no_relative_news_icon);
                                } else {
                                    errorLayout29.setVisibility(View.GONE);
                                    ptrFrameLayout.setVisibility(View.VISIBLE);
                                }
                                adapter.setDatas(list);


                            }

                        } catch (JSONException e) {
                            // Malformed JSON ends the refresh and shows the error layout while the
                            // adapter keeps its previous rows.
                            e.printStackTrace();
                            if (ptrFrameLayout != null) {
                                ptrFrameLayout.refreshComplete();
                                errorLayout29.setVisibility(View.VISIBLE);
                                ptrFrameLayout.setVisibility(View.GONE);
                            }

                        }
                    }
                });
        if (showAd) {
            // Requests the ad for placement "gztopbanner". Its onFinish does nothing, so a failed
            // request leaves the banner as it was.
            RequestManager.getInstance().doSubscribe2(ApiRequests.getAd("gztopbanner"),
                    new RxSubscriber<String>(false, activity) {

                        @Override
                        protected void onFinish() {

                        }

                        @Override
                        protected void _onNext(String json) {
                            try {
                                JSONObject ob = new JSONObject(json);
                                if (ob.getInt("status") == 0) {
                                    // data and result are both JSON-encoded strings, so each is
                                    // parsed again. Only the first result is used, and only when
                                    // its isExist is true.
                                    JSONObject data = new JSONObject(ob.optString("data"));
                                    JSONArray result = new JSONArray(data.optString("result"));
                                    if (result.length() > 0) {
                                        JSONObject dat = result.getJSONObject(0);
                                        if (dat.optBoolean("isExist")) {
                                            final AdvertBean.DataBean.ResultBean.AdBean ad =
                                                    new Gson().fromJson(dat.getString("ad"),
                                                            AdvertBean.DataBean.ResultBean.AdBean.class);
                                            // The banner is shown only for a non-null ad with a
                                            // non-empty image URL.
                                            if (ad != null && !TextUtils.isEmpty(ad.getAdShowUrl())) {
                                                adLayout.setVisibility(View.VISIBLE);
                                                int adHeight, adWidth;
                                                // Size comes as two strings. If either fails to
                                                // parse, both fall back together to 82 and 696, so
                                                // the ratio comes from one consistent pair.
                                                try {
                                                    adHeight = Integer.parseInt(ad.getAdHeight());
                                                    adWidth = Integer.parseInt(ad.getAdWidth());
                                                } catch (Exception e) {
                                                    adHeight = 82;
                                                    adWidth = 696;
                                                }
                                                // The width is the first value returned by
                                                // DeviceUtil.getDeviceDistinguishability. The height
                                                // keeps the ad's ratio over the width left after the
                                                // left and right padding. For example, width 1080,
                                                // padding 0 and the fallback 82/696 give 1080*82/696
                                                // = 127 after integer division.
                                                ViewGroup.MarginLayoutParams margin =
                                                        (ViewGroup.MarginLayoutParams) adLayout.getLayoutParams();
                                                // With no existing params, a new
                                                // LinearLayout.LayoutParams is installed; otherwise
                                                // the existing params object is changed in place.
                                                if (margin == null) {
                                                    LinearLayout.LayoutParams params =
                                                            new LinearLayout.LayoutParams(
                                                                    DeviceUtil.getDeviceDistinguishability(activity)[0],
                                                                    (DeviceUtil.getDeviceDistinguishability(activity)[0]
                                                                            - adLayout.getPaddingLeft()
                                                                            - adLayout.getPaddingRight()
                                                                            ) * adHeight / adWidth
                                                            );
                                                    adLayout.setLayoutParams(params);
                                                } else {
                                                    margin.width = DeviceUtil
                                                            .getDeviceDistinguishability(activity)[0];
                                                    margin.height = (margin.width
                                                            - adLayout.getPaddingLeft()
                                                            - adLayout.getPaddingRight()
                                                    ) * adHeight / adWidth;
                                                }
                                                ImageLoader.showImage(activity, adImage, ad.getAdShowUrl(), false,
                                                        DensityUtil.dp2px(activity, 2));
                                                adTagText.setText(ad.getTag());
                                                // A tap hands the whole ad object to
                                                // TriggerActions.triggerType.
                                                adImage.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        //触发事件
                                                        TriggerActions.triggerType(activity, ad);
                                                    }
                                                });
                                                // Closing hides the banner and clears showAd, so
                                                // later refreshes of this instance skip the ad
                                                // request altogether.
                                                adCloseButton.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        adLayout.setVisibility(View.GONE);
                                                        showAd = false;
                                                    }
                                                });
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Any parse, cast or arithmetic failure in the ad path is only
                                // printed, and the banner keeps its current visibility.
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * With a connection, autoRefresh reruns initData through the refresh handler. Offline, it
     * shows the error layout and a retry toast and sends no request.
     */
    @Override
    public void reLoadInfo() {
        boolean isConnected = NetworkUtil.hasNetWorkConection(activity);
        if (isConnected) {
            ptrFrameLayout.autoRefresh();
        } else {
            errorLayout29.setVisibility(View.VISIBLE);
            ptrFrameLayout.setVisibility(View.GONE);
            ToastUtils.showToast(activity,
                    getResources().getString(R.string.tv_internet_error_try_again));
        }
    }

    /**
     * Arguments are reread here because this can run before onCreateView. The page name is the
     * prefix plus ChineseConverter.toSimplified of tabName, or of key when tabName is empty.
     * pageStarted makes start and end alternate: repeated hints with the same value send nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getArguments() != null) {
            newsType = getArguments().getInt("newsType");
            key = getArguments().getString("key");
            tabName = getArguments().getString("tabName");
        }
        if (isVisibleToUser && !pageStarted) {
            MobclickAgent.onPageStart("资讯-关注-"
                    + ChineseConverter.toSimplified(!TextUtils.isEmpty(tabName) ? tabName : key));
            LogHelper.d("umeng_fragment", "onPageStart：" + (!TextUtils.isEmpty(tabName) ? tabName : key)
                    + "：" + getClass().getSimpleName());
            pageStarted = true;
        } else if (!isVisibleToUser && pageStarted) {
            MobclickAgent.onPageEnd("资讯-关注-"
                    + ChineseConverter.toSimplified(!TextUtils.isEmpty(tabName) ? tabName : key));
            LogHelper.d("umeng_fragment", "onPageEnd：" + (!TextUtils.isEmpty(tabName) ? tabName : key)
                    + "：" + getClass().getSimpleName());
            pageStarted = false;
        }
    }

    /**
     * Sends a start or an end on every call and only records the state in pageStarted. Unlike
     * setUserVisibleHint, two calls with the same value send two events; recording the state keeps
     * setUserVisibleHint's pairing consistent.
     */
    public void showOrHide(boolean isShow) {
        if (isShow) {
            pageStarted = true;
            MobclickAgent.onPageStart("资讯-关注-"
                    + ChineseConverter.toSimplified(!TextUtils.isEmpty(tabName) ? tabName : key));
            LogHelper.d("umeng_fragment", "onPageStart：" + (!TextUtils.isEmpty(tabName) ? tabName : key)
                    + "：" + getClass().getSimpleName());
        } else {
            pageStarted = false;
            MobclickAgent.onPageEnd("资讯-关注-"
                    + ChineseConverter.toSimplified(!TextUtils.isEmpty(tabName) ? tabName : key));
            LogHelper.d("umeng_fragment", "onPageEnd：" + (!TextUtils.isEmpty(tabName) ? tabName : key)
                    + "：" + getClass().getSimpleName());
        }
    }

    /**
     * Binds each channel row and handles its follow button. onCreateViewHolder ignores viewType,
     * so every row is an ItemViewHolder, which is the type onBindViewHolder casts to.
     */
    static
    class FamousAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public static final int TYPE_HEADER = 0;

        public static final int TYPE_ITEM = 1;

        private Context context;

        private List<SubBean.DataBean.FamousBean> famousList;

        private OnItemClickListener2 listener;

        /**
         * Read fresh from preferences on each follow tap, so a login finished in
         * PersonalLoginActivity counts from the next tap.
         */
        private boolean isLogin;

        private String token;

        // 存储当前用户的登录状态

        private SharedPreferences loginPrefs;

        private SharedPreferences tokenPrefs;

        public FamousAdapter(List<SubBean.DataBean.FamousBean> famousList2, Context context) {

            // Keeps the caller's list object. setDatas clears and refills this same object, and
            // the fragment also reads it.
            famousList = famousList2;

            this.context = context;
        }

        @Override
        public int getItemCount() {
            return famousList == null ? 0 : famousList.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder0, final int position) {
            // holder.position records this bind's index. The follow-button callbacks read it again
            // when the response arrives, so they use whatever row the holder is bound to at that
            // moment.
            ItemViewHolder holder = (ItemViewHolder) holder0;
            holder.position = position;
            SubBean.DataBean.FamousBean item = famousList.get(position);
            // 设置标题
            holder.getTitle().setText(item.getTitle());

            // Rows with an image URL load it with R.mipmap.sub_default_icon1 passed along; rows
            // without one show that icon directly.
            if (!TextUtils.isEmpty(item.getImage())) {
                ImageLoader.showImage(context, holder.getPhoto(), item.getImage(),
                        R.mipmap.sub_default_icon1, 0, 0, DensityUtil.dp2px(context, 60),
                        DensityUtil.dp2px(context, 5));
            } else {
                ImageLoader.showImage(context, holder.getPhoto(), R.mipmap.sub_default_icon1, false,
                        DensityUtil.dp2px(context, 5));
            }
            // 设置详情
            holder.getContent().setText(item.getSubDoctitle());
            // Only the exact string "1" counts as followed. Any other value, including null, shows
            // the follow look.
            if ("1".equals(item.getIsSubscribe())) {
                setViewDrawable(holder.getIv_add(), true);
            } else {
                setViewDrawable(holder.getIv_add(), false);
            }
            holder.itemView.setTag(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(
                    R.layout.subfragment_nosub_recyclerview_item_layout, parent, false);
            return new ItemViewHolder(view);
        }

        /**
         * Refills the list in place instead of replacing the reference, because the fragment holds
         * the same object. notifyDataSetChanged rebinds every row. A null argument would throw in
         * addAll.
         */
        public void setDatas(List<SubBean.DataBean.FamousBean> datas) {
            famousList.clear();
            famousList.addAll(datas);
            notifyDataSetChanged();
        }

        public void setOnRecyclerViewListener(OnItemClickListener2 listener) {
            this.listener = listener;

        }

        /**
         * Sets the checkbox's whole look from isSub: padding, text, left icon, checked state,
         * background and text colour. The checked state is what the follow handler later reads to
         * build its request.
         */
        public void setViewDrawable(CheckBox view, boolean isSub) {
            if (isSub) {
                // 已关注
                view.setPadding(0, 0, 0, 0);
                view.setText(context.getResources().getString(R.string.tv_already_follow_tip));
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                view.setChecked(true);
                view.setBackgroundResource(R.drawable.first_already_focus_style);
                view.setTextColor(ContextCompat.getColor(context, R.color.first_already_focus_text_color));
            } else {
                // 关注
                view.setPadding(StringUtils4.dip2px(context, 10f), 0, 0, 0);
                view.setText(context.getResources().getString(R.string.tv_follow_tip));
                view.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context,
                                R.mipmap.first_focus_add), null, null, null);
                view.setChecked(false);
                view.setBackgroundResource(R.drawable.first_no_focus_style);
                view.setTextColor(ContextCompat.getColor(context, R.color.first_no_focus_text_color));

            }
        }

        /**
         * Inner, not static, so the holder uses the adapter's context, list, listener and
         * preference fields.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public int position;
            ImageView photo;

            TextView title;

            JustifyTextView content;

            CheckBox addCheckBox;

            public ItemViewHolder(View itemView) {
                super(itemView);
                photo = itemView.findViewById(R.id.news_pir);
                title = itemView.findViewById(com.lihang.R.id.title);
                content = itemView.findViewById(com.lihang.R.id.content);
                addCheckBox = itemView.findViewById(com.lihang.R.id.add);
                // Row taps go to onClick below. The checkbox has its own listener, so taps on it
                // do not reach the row handler.
                itemView.setOnClickListener(this);
                addCheckBox.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Offline, a tap only shows a toast and sends no request.
                        if (NetworkUtil.hasNetWorkConection(context)) {
                            tokenPrefs = context.getSharedPreferences("troken", Context.MODE_PRIVATE);

                            token = tokenPrefs.getString("t", "");
                            loginPrefs = context.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                            // 如果未登录
                            isLogin = loginPrefs.getBoolean("islogin", false);
                            // A checkbox flips its checked state before its click listener runs.
                            // When not logged in, the look is reset to unfollowed and the login
                            // screen opens, with no request sent. When logged in, the negated
                            // post-tap state, which is the state before the tap, becomes
                            // subscribe. For example, a followed row is unchecked by the tap, so
                            // subscribe is true.
                            if (!isLogin) {
                                setViewDrawable(addCheckBox, false);
                                // 进入登录界面
                                Intent intent = new Intent(context, PersonalLoginActivity.class);
                                context.startActivity(intent);
                            } else {
                                // 关注或者取消关注
                                initSub(famousList.get(position).getChannelId(), !addCheckBox.isChecked());
                            }
                        } else {
                            ToastUtils.showToast(context,
                                    context.getResources()
                                            .getString(R.string.tv_internet_error_try_again));
                        }
                    }
                });
            }

            /**
             * The request carries only channelId. On status 0 the row's isSubscribe is flipped,
             * and the checkbox is set to match the new value.
             */
            private void initSub(String channelId, final boolean subscribe) {
                Observable<String> url = ApiRequests.operateNewsSubscribe(channelId);
                RequestManager.getInstance().doSubscribe2(url,
                        new RxSubscriber<String>(false, context) {

                            @Override
                            protected void onFinish() {
                                // Applies the look given by subscribe.
                                setViewDrawable(addCheckBox, subscribe);
                            }

                            @Override
                            protected void _onNext(String json) {
                                try {
                                    JSONObject object = new JSONObject(json);
                                    int status = object.getInt("status");
                                    if (status == 0) {
                                        SubOperateSubBean bean = new Gson().fromJson(json,
                                                SubOperateSubBean.class);
                                        // Only "0" counts as unfollowed here, so any other value,
                                        // including null, becomes "0" with the unfollowed look.
                                        // For example, "1" becomes "0".
                                        if ("0".equals(famousList.get(position).getIsSubscribe())) {
                                            setViewDrawable(addCheckBox, true);
                                            famousList.get(position).setIsSubscribe("1");
                                        } else {
                                            // 原来是关注状态，变成取消关注状态
                                            famousList.get(position).setIsSubscribe("0");
                                            setViewDrawable(addCheckBox, false);
                                        }
                                        // Rebinds the row from the updated isSubscribe so the
                                        // stored value and the checkbox agree. It then shows the
                                        // server's data text and posts MessageHolder5("1") on the
                                        // default EventBus.
                                        notifyItemChanged(position);
                                        ToastUtils.showToast(context, bean.getData());
                                        // 发送eventbus
                                        EventBus.getDefault().post(new MessageHolder5("1"));
                                    }
                                } catch (JSONException e) {
                                    // On unparsable JSON, the checkbox falls back to the subscribe
                                    // look and isSubscribe is left unchanged.
                                    e.printStackTrace();
                                    setViewDrawable(addCheckBox, subscribe);
                                }
                            }
                        });

            }

            public TextView getContent() {
                return content;
            }

            public CheckBox getIv_add() {
                return addCheckBox;
            }

            public ImageView getPhoto() {
                return photo;
            }

            public TextView getTitle() {
                return title;
            }

            /**
             * Reports getLayoutPosition rather than the stored position field, and the fragment's
             * listener range-checks it before use.
             */
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(this.getLayoutPosition());

                }
            }
        }

        public interface OnItemClickListener2 {
            void onItemClick(int position);
        }
    }
}
