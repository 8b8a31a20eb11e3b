/*
 * Backs a RecyclerView of followed channels: row 0 is an ad banner, row 1 a fixed header, and each
 * later row shows one entry of dataList at index position minus two. The ad row loads an image
 * sized from the ad's own width and height. Its close button sets isAdClosed and posts a
 * CloseFocusAd event, and once the flag is set setAdBean stops accepting ads. Each item row's
 * follow CheckBox checks the network and the login flag in SharedPreferences, then sends a
 * subscribe request whose reply flips the bean's isSubscribe flag and redraws the button through
 * setViewDrawable. Row clicks go to OnItemClickListener2 with the raw layout position.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.Beans.MyFocusBean;
import com.pellato.test.Beans.SubOperateSubBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.view.JustifyTextView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关注列表的适配器
 */

public class FocusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final static int VIEW_TYPE_ITEM = 0x1111;    // item
    public final static int VIEW_TYPE_AD = 0x1113;  // 广告
    public final static int VIEW_TYPE_HEADER = 0x1115;  // 已关注
    /**
     * The list passed to the constructor, held by reference; setDatas refills this same object, so
     * the caller's list changes too.
     */
    private List<MyFocusBean.DataBean> dataList;
    private Context context;
    private OnItemClickListener2 onItemClickListener;
    /**
     * Once true, setAdBean ignores new ads and the ad row is bound hidden; only setCloseAd sets it
     * back to false.
     */
    private boolean isAdClosed = false;
    /**
     * Ad shown in row 0; null until setAdBean receives a non-null bean, and while it is null the
     * ad row starts no image load.
     */
    private AdvertBean.DataBean.ResultBean adBean;
    private SharedPreferences tokenPreferences;
    private SharedPreferences loginPreferences;
    private boolean isLogin;
    private String token;
    private Map<String, Boolean> checkStateMap = new HashMap<>();

    public FocusAdapter(List<MyFocusBean.DataBean> list, Context context) {
        this.dataList = list;
        this.context = context;
    }

    /**
     * Example: three beans give five rows, and positions 2 to 4 read indices 0 to 2. An empty list
     * still yields two rows, which onBindViewHolder leaves unbound.
     */
    @Override
    public int getItemCount() {
        // 广告头和已关注头占前两行
        return dataList == null ? 0 : dataList.size() + 2;
    }

    /**
     * The type depends only on position, so the ad and header rows exist even when there is no
     * data.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_AD;
        } else if (position == 1) {
            return VIEW_TYPE_HEADER;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    /**
     * Reports the close flag, which becomes true through the close button or setCloseAd.
     */
    public boolean isCloseAd() {
        return isAdClosed;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // With no beans even the ad and header rows are skipped, so the ad view keeps its inflated
        // state.
        if (dataList.size() == 0) return;
        switch (getItemViewType(position)) {
            case VIEW_TYPE_ITEM:
                // Checks that the position maps to a valid index, since position minus two indexes
                // dataList.
                if (position > 1 && position < dataList.size() + 2) {
                    FocusItemViewHolder h = (FocusItemViewHolder) holder;
                    // Stored so the follow button's listener can find this row's bean later.
                    h.position = position;
                    MyFocusBean.DataBean dataBean = dataList.get(position - 2);
                    h.getTitle().setText(dataBean.getTitle());
                    // With no image URL the default icon is set directly and nothing is loaded.
                    if (!TextUtils.isEmpty(dataBean.getImage())) {
                        ImageLoader.showImage(context, h.getPhoto(), dataBean.getImage(), R.mipmap.sub_default_icon1,
                                R.mipmap.sub_default_icon1, 0, 0, DensityUtil.dp2px(context, 5));
                    } else {
                        h.getPhoto().setImageResource(R.mipmap.sub_default_icon1);
                    }
                    h.getContent().setText(dataBean.getSubDoctitle());
                    // Only the exact string "1" counts as followed; any other value, including
                    // null, draws the follow prompt.
                    if ("1".equals(dataBean.getIsSubscribe())) {
                        setViewDrawable(h.getIv_add(), true);
                    } else {
                        setViewDrawable(h.getIv_add(), false);
                    }
                    h.itemView.setTag(position);
                }
                break;
            case VIEW_TYPE_AD:
                // An ad image is requested only for a non-null bean whose URL, height and width
                // strings are all non-empty.
                if (!isAdClosed) {
                    if (position == 0) {
                        final AdViewHolder adHolder = (AdViewHolder) holder;
                        if (adBean != null && !TextUtils.isEmpty(adBean.getAd().getAdShowUrl()) && !TextUtils.isEmpty(adBean.getAd().getAdHeight()) && !TextUtils.isEmpty(adBean.getAd().getAdWidth())) {
                            // Integer.valueOf throws NumberFormatException on non-numeric sizes;
                            // the catch below logs it and the ad row is left as inflated.
                            try {
                                ImageLoader.showImage(context, adHolder.adImage, adBean.getAd().getAdShowUrl(),
                                        Integer.valueOf(adBean.getAd().getAdHeight()), Integer.valueOf(adBean.getAd().getAdWidth()), new ImageLoader.LoadCallback() {
                                            @Override
                                            public void loadSuccess(Drawable drawable) {
                                                // The banner and close button are made visible here,
                                                // so they appear only once an image has loaded.
                                                adHolder.adLayout.setVisibility(View.VISIBLE);
                                                adHolder.closeButton.setVisibility(View.VISIBLE);
                                                adHolder.closeButton.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // Closing hides the banner at once and sets the
                                                        // flag, so later binds and setAdBean keep it hidden;
                                                        // the EventBus post lets subscribers react to the
                                                        // close.
                                                        adHolder.adLayout.setVisibility(View.GONE);
                                                        isAdClosed = true;
                                                        EventBus.getDefault().post(new MessageEvent("CloseFocusAd"));
                                                    }
                                                });
                                                // A width of "0" leaves the layout size unchanged.
                                                if (!TextUtils.isEmpty(adBean.getAd().getAdHeight()) && !TextUtils.isEmpty(adBean.getAd().getAdWidth()) && Integer.parseInt(adBean.getAd().getAdWidth()) != 0) {
                                                    // Stretches the banner to the full screen width and
                                                    // keeps the ad's aspect ratio: with a 1080-pixel
                                                    // screen, height "200" and width "750", the height
                                                    // becomes 1080*200/750 = 288 using integer division.
                                                    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                                                    DisplayMetrics outMetrics = new DisplayMetrics();
                                                    wm.getDefaultDisplay().getMetrics(outMetrics);
                                                    int width = outMetrics.widthPixels;
                                                    ViewGroup.LayoutParams params = adHolder.adLayout.getLayoutParams();
                                                    params.width = width;
                                                    params.height = (width * Integer.parseInt(adBean.getAd().getAdHeight()) / Integer.parseInt(adBean.getAd().getAdWidth()));
                                                    adHolder.adLayout.setLayoutParams(params);
                                                }
                                                // The tag label shows only when the ad has a
                                                // non-empty tag.
                                                if (!TextUtils.isEmpty(adBean.getAd().getTag())) {
                                                    adHolder.topAdText.setVisibility(View.VISIBLE);
                                                    adHolder.topAdText.setText(adBean.getAd().getTag());
                                                } else {
                                                    adHolder.topAdText.setVisibility(View.GONE);
                                                }
                                            }

                                            @Override
                                            public void loadFail() {
                                                // A failed load hides both the banner and its close
                                                // button.
                                                adHolder.adLayout.setVisibility(View.GONE);
                                                adHolder.closeButton.setVisibility(View.GONE);
                                            }
                                        });
                            } catch (Exception e) {
                                LogHelper.e("TAG", e.toString());
                            }
                        }
                        // Set on every bind of an open ad row, whether or not an image load
                        // started; adBean is read when the banner is tapped, so the tap uses
                        // whatever bean is current at that moment.
                        adHolder.adLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TriggerActions.triggerType(context, adBean.getAd());
                            }
                        });
                    }
                } else if (position == 0) {
                    final AdViewHolder adHolder = (AdViewHolder) holder;
                    adHolder.adLayout.setVisibility(View.GONE);
                }
                break;
            // The header row's content comes entirely from its layout, so there is nothing to
            // bind.
            case VIEW_TYPE_HEADER:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type other than ad and header gets the item layout.
        if (viewType == VIEW_TYPE_AD) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_focus_bottom_header, parent,
                    false);
            return new AdViewHolder(view);
        } else if (viewType == VIEW_TYPE_HEADER) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_focus_bottom_header2, parent,
                    false);
            return new BottomHeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.subfragment_nosub_recyclerview_item_layout,
                    parent, false);
            return new FocusItemViewHolder(view);
        }
    }

    /**
     * Ignored once the ad is closed or when the bean is null, so a closed ad is not shown again;
     * otherwise stores the ad and redraws every row.
     */
    public void setAdBean(AdvertBean.DataBean.ResultBean adBean) {
        if (isAdClosed || adBean == null) return;
        this.adBean = adBean;
        notifyDataSetChanged();
    }

    /**
     * Changes only the flag and does not notify, so the ad row picks up the change on its next
     * bind.
     */
    public void setCloseAd(boolean isAdClosed) {
        this.isAdClosed = isAdClosed;
    }

    /**
     * 设置数据
     */
    public void setDatas(List<MyFocusBean.DataBean> dataBeans) {
        // clear runs before addAll, so passing the adapter's own list object leaves it empty;
        // notifyDataSetChanged then redraws all rows.
        dataList.clear();
        dataList.addAll(dataBeans);
        notifyDataSetChanged();
    }

    public void setOnRecyclerViewListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Draws the follow CheckBox in one of two states and sets its checked flag to match the look.
     * Checked means no icon, zero padding and the already-followed text and colors. Unchecked adds
     * the plus icon with ten dp of left padding.
     */
    public void setViewDrawable(CheckBox view, boolean isCheck) {
        if (isCheck) {
            view.setPadding(0, 0, 0, 0);
            view.setText(context.getResources().getString(R.string.tv_already_follow_tip));
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            view.setChecked(true);
            view.setBackgroundResource(R.drawable.first_already_focus_style);
            view.setTextColor(ContextCompat.getColor(context, R.color.first_already_focus_text_color));
        } else {
            view.setPadding(StringUtils4.dip2px(context, 10.0F), 0, 0, 0);
            view.setText(context.getResources().getString(R.string.tv_follow_tip));
            view.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.first_focus_add), null, null, null);
            view.setChecked(false);
            view.setBackgroundResource(R.drawable.first_no_focus_style);
            view.setTextColor(ContextCompat.getColor(context, R.color.first_no_focus_text_color));
        }
    }

    /**
     * 头部广告ViewHolder
     */
    class AdViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout adLayout;
        ImageView adImage;
        ImageView closeButton;
        TextView topAdText;

        /**
         * A tap anywhere on the ad row reports its position to the item listener, while taps on
         * the banner layout itself run the ad's action set in onBindViewHolder.
         */
        public AdViewHolder(View itemView) {
            super(itemView);
            adLayout = (LinearLayout) itemView.findViewById(R.id.rl_ad);
            adImage = (ImageView) itemView.findViewById(R.id.iv_ad);
            closeButton = (ImageView) itemView.findViewById(R.id.iv_close);
            topAdText = (TextView) itemView.findViewById(R.id.top_ad_text);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(getLayoutPosition());
            }
        }
    }

    /**
     * 已关注列表头ViewHolder
     */
    class BottomHeaderViewHolder extends RecyclerView.ViewHolder {

        public BottomHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    class FocusItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Adapter position from the last bind, used to find this row's bean at dataList index
         * position minus two.
         */
        public int position;
        ImageView photo;
        TextView title;
        JustifyTextView content;
        CheckBox iv_add;

        public FocusItemViewHolder(View itemView) {
            super(itemView);

            photo = (ImageView) itemView.findViewById(R.id.news_pir);
            title = (TextView) itemView.findViewById(com.lihang.R.id.title);
            content = (JustifyTextView) itemView.findViewById(com.lihang.R.id.content);
            iv_add = (CheckBox) itemView.findViewById(com.lihang.R.id.add);

            itemView.setOnClickListener(this);
            iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a network connection, a toast is shown and no request is sent.
                    if (!NetworkUtil.hasNetWorkConection(context)) {
                        ToastUtils.showToast(context, context.getResources().getString(R.string.tv_internet_error_try_again));
                        return;
                    }
                    // The token and login flag are read again on each tap, so a login that
                    // happened after binding is seen.
                    tokenPreferences = context.getSharedPreferences("troken", Context.MODE_PRIVATE);
                    token = tokenPreferences.getString("t", "");
                    // 判断是否登录
                    loginPreferences = context.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                    isLogin = loginPreferences.getBoolean("islogin", false);
                    // When not logged in, the box is redrawn as unfollowed, dropping the tap's
                    // toggle, and the login screen opens.
                    if (!isLogin) {
                        getAdapter().setViewDrawable(iv_add, false);
                        Intent mIntent = new Intent(context, PersonalLoginActivity.class);
                        context.startActivity(mIntent);
                    } else {
                        // A CheckBox toggles itself before its click listener runs, so
                        // !iv_add.isChecked() is the state that was shown before the tap.
                        initSub(dataList.get(position - 2).getChannelId(), !iv_add.isChecked());
                    }
                }
            });
        }
        /**
         * beanPosition and bean are captured now, so if this holder is rebound to another row
         * before the reply arrives, the same bean and row are still the ones updated. The request
         * carries only the channel id; isChecked only decides how onFinish and a parse error
         * redraw the box.
         */
        private void initSub(String channelId, boolean isChecked) {
            final int beanPosition = position;
            final MyFocusBean.DataBean bean = dataList.get(beanPosition - 2);
            RequestManager.getInstance().doSubscribe2(ApiRequests.operateNewsSubscribe(channelId), new RxSubscriber<String>(false, context) {
                @Override
                protected void onFinish() {
                    // Redraws the box with the isChecked value passed to initSub.
                    getAdapter().setViewDrawable(iv_add, isChecked);
                }

                @Override
                protected void _onNext(String s) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        int status = jsonObject.getInt("status");
                        // Only status 0 changes anything: "0" flips to "1" and any other value
                        // becomes "0", then the row is rebound and the reply's data text is shown
                        // in a toast. Other statuses leave the bean unchanged.
                        if (status == 0) {
                            Gson gson = new Gson();
                            SubOperateSubBean subOperateSubBean = gson.fromJson(s, SubOperateSubBean.class);
                            if ("0".equals(bean.getIsSubscribe())) {
                                getAdapter().setViewDrawable(iv_add, true);
                                bean.setIsSubscribe("1");
                            } else {
                                bean.setIsSubscribe("0");
                                getAdapter().setViewDrawable(iv_add, false);
                            }
                            // Rebinding the row from the updated bean makes its look follow
                            // isSubscribe.
                            getAdapter().notifyItemChanged(beanPosition);
                            ToastUtils.showToast(context, subOperateSubBean.getData());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A reply that is not valid JSON or lacks a status redraws the box with
                        // the requested state and leaves the bean untouched.
                        getAdapter().setViewDrawable(iv_add, isChecked);
                    }
                }
            });
        }

        public TextView getContent() {
            return content;
        }

        public CheckBox getIv_add() {
            return iv_add;
        }

        public ImageView getPhoto() {
            return photo;
        }

        public TextView getTitle() {
            return title;
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(getLayoutPosition());
            }
        }

        /**
         * Gives the anonymous listeners in this holder a handle on the enclosing adapter.
         */
        final FocusAdapter getAdapter() {
            return FocusAdapter.this;
        }
    }

    /**
     * Receives the raw layout position: the ad row reports its position, and item rows report 2 or
     * more, whose data index is position minus two.
     */
    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }
}
