/*
 * RecyclerView adapter that lists channels, each row showing an image, title, description and
 * follow toggle, with an optional header view at adapter position 0. When hasHeader is set, each
 * data index is the adapter position minus one, and binding, counts, button clicks and change
 * notifications apply that offset. Tapping the toggle checks network and saved login state, then
 * either opens the login screen or sends a subscribe request. A successful response flips the
 * row's IsSubscribe flag, redraws the toggle and posts a refresh event. setHeadView must supply a
 * view before a header row is created.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.Beans.MyFocusBean;
import com.pellato.test.Beans.SubOperateSubBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.view.JustifyTextView;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscribeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Moves every data index by one when true; setHasHeader changes it without notifying the view.
     */
    private boolean hasHeader = false;
    private boolean isRefreshing = false;
    private Context context;
    private OnItemClickListener2 listener;
    /**
     * Holds the caller's list itself, so setDatas clears and refills the caller's list too.
     */
    private List<MyFocusBean.DataBean> dataList;
    private View headView;
    /**
     * These two values tell the header from a row in getItemViewType and onCreateViewHolder.
     */
    public static final int TYPE_ITEM = 0x1111;
    public static final int TYPE_HEADER = 0x1113;

    private AdvertBean.DataBean.ResultBean advert;
    /**
     * These preferences and the login flag are read on each toggle tap, not at construction.
     */
    private SharedPreferences trokenPrefs;
    private SharedPreferences loginPrefs;
    private boolean isLogin;

    public SubscribeAdapter(List<MyFocusBean.DataBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header holder wraps the view from setHeadView. Rows are inflated without attaching
        // to the parent, because RecyclerView attaches them itself.
        if (viewType == TYPE_HEADER) {
            //如果是TYPE_HEADER，就返回HeadView的Holder
            return new HeaderViewHolder(headView);
        } else {
            //否则就返回进行实际填充数据的ViewHolder
            View view = LayoutInflater.from(context).inflate(R.layout.subfragment_nosub_recyclerview_item_layout, parent, false);
            ItemViewHolder itemViewHolder = new ItemViewHolder(view);
            return itemViewHolder;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // With a header and no data, the only position is the header, so there is nothing to bind.
        if (hasHeader && dataList.size() == 0) {
            return;
        }


        if (hasHeader) {
            // Position 0 is the header, so rows run from 1 to size; with 3 items, positions 1 to 3
            // map to indexes 0 to 2.
            if (position > 0 && position < dataList.size() + 1) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                // Saved for the follow-button handler, which later reads this bind-time position
                // to find the row's data.
                itemViewHolder.position = position;
                MyFocusBean.DataBean dataBean = dataList.get(position - 1);

                itemViewHolder.getTitle().setText(dataBean.getTitle());
                if (!TextUtils.isEmpty(dataBean.getImage())) {

                    // The header and no-header branches call different showImage overloads; both
                    // fall back to the default icon when the image is empty.
                    ImageLoader.showImage(context, itemViewHolder.getPhoto(), dataBean.getImage(), R.mipmap.sub_default_icon1, 0, 0, DensityUtil.dp2px(context, 5));
                } else {
                    itemViewHolder.getPhoto().setImageResource(R.mipmap.sub_default_icon1);
                }

                itemViewHolder.getContent().setText(dataBean.getSubDoctitle());

                // Only the string "1" counts as subscribed; any other value, null included, draws
                // the not-followed style.
                if ("1".equals(dataBean.getIsSubscribe())) {
                    setViewDrawable(itemViewHolder.getIv_add(), true);
                } else {
                    setViewDrawable(itemViewHolder.getIv_add(), false);
                }
            }


        } else {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.position = position;
            MyFocusBean.DataBean dataBean = dataList.get(position);

            itemViewHolder.getTitle().setText(dataBean.getTitle());
            if (!TextUtils.isEmpty(dataBean.getImage())) {

                ImageLoader.showImage(context, itemViewHolder.getPhoto(), dataBean.getImage(), R.mipmap.sub_default_icon1, R.mipmap.sub_default_icon1, DensityUtil.dp2px(context, 60), DensityUtil.dp2px(context, 60), DensityUtil.dp2px(context, 5));
            } else {
                itemViewHolder.getPhoto().setImageResource(R.mipmap.sub_default_icon1);
            }


            itemViewHolder.getContent().setText(dataBean.getSubDoctitle());


            if ("1".equals(dataBean.getIsSubscribe())) {
                setViewDrawable(itemViewHolder.getIv_add(), true);
            } else {
                setViewDrawable(itemViewHolder.getIv_add(), false);
            }

        }


    }

    @Override
    public int getItemViewType(int position) {

        if (hasHeader && position == 0) {
            //第一个item应该加载Header
            return TYPE_HEADER;
        }

        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        if (hasHeader) {
            // The header takes one extra slot; a null list gives 0, header included.
            return dataList == null ? 0 : dataList.size() + 1;
        }
        return dataList == null ? 0 : dataList.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView photo;
        TextView title;
        JustifyTextView content;
        CheckBox addButton;
        public int position;

        public ItemViewHolder(View itemView) {
            super(itemView);
            photo = (ImageView) itemView.findViewById(R.id.news_pir);
            title = (TextView) itemView.findViewById(com.lihang.R.id.title);
            content = (JustifyTextView) itemView.findViewById(com.lihang.R.id.content);
            addButton = (CheckBox) itemView.findViewById(com.lihang.R.id.add);
            // Taps on the whole row go to the optional listener, while the follow button has its
            // own handler below.
            itemView.setOnClickListener(this);

            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no network, the tap only shows a toast and sends no request.
                    if (NetworkUtil.hasNetWorkConection(context)) {
                        trokenPrefs = context.getSharedPreferences("troken", Context.MODE_PRIVATE);
                        loginPrefs = context.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                        isLogin = loginPrefs.getBoolean("islogin", false);
                        Intent goLogin;
                        // When not logged in, the button is redrawn as not followed and the login
                        // screen opens.
                        if (!isLogin) {


                            setViewDrawable(addButton, false);
                            goLogin = new Intent(context, PersonalLoginActivity.class);
                            context.startActivity(goLogin);

                        } else {

                            if (hasHeader) {

                                // A CheckBox toggles before its click listener runs, so !isChecked
                                // is the state before the tap; initSub redraws that state on
                                // finish or on a parse error.
                                initSub(dataList.get(position - 1).getChannelId(), position - 1, !addButton.isChecked());
                            } else {
                                initSub(dataList.get(position).getChannelId(), position, !addButton.isChecked());
                            }

                        }


                    } else {
                        ToastUtils.showToast(context, context.getResources().getString(R.string.tv_internet_error_try_again));
                    }
                }
            });
        }

        private void initSub(String channelId, int position, boolean isChecked) {


            // The response string is parsed twice: as a JSONObject to read status, then by Gson
            // into SubOperateSubBean for the toast text.
            RequestManager.getInstance().doSubscribe2(ApiRequests.operateNewsSubscribe(channelId), new RxSubscriber<String>(false, context) {
                @Override
                protected void _onNext(String s) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);

                        int status = jsonObject.getInt("status");  //根据接口返回的status判断
                        // Only status 0 changes the row; any other status leaves the data and flag
                        // as they were.
                        if (status == 0) {
                            SubOperateSubBean subOperateSubBean = new Gson().fromJson(s, SubOperateSubBean.class);
                            // The flip is based on the stored flag, not the checkbox: "0" becomes
                            // "1" and is drawn followed, and any other value becomes "0".
                            if ("0".equals(dataList.get(position).getIsSubscribe())) {
                                setViewDrawable(addButton, true);
                                dataList.get(position).setIsSubscribe("1");
                            } else {
                                dataList.get(position).setIsSubscribe("0");
                                setViewDrawable(addButton, false);
                            }

                            // Turns the data index back into an adapter position; index 2 with a
                            // header is position 3.
                            notifyItemChanged(hasHeader ? position + 1 : position);
                            ToastUtils.showToast(context, subOperateSubBean.getData());
                            // Posts a "Refresh" message on the default EventBus for any subscriber
                            // of MessageHolder4.
                            EventBus.getDefault().post(new MessageHolder4("Refresh"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        setViewDrawable(addButton, isChecked);
                    }
                }

                @Override
                protected void onFinish() {
                    // Redraws the button from the pre-tap checked state captured when it was
                    // tapped.
                    setViewDrawable(addButton, isChecked);
                }
            });
        }

        public TextView getContent() {
            return content;
        }

        public CheckBox getIv_add() {
            return addButton;
        }

        public ImageView getPhoto() {
            return photo;
        }

        public TextView getTitle() {
            return title;
        }

        @Override
        public void onClick(View view) {
            // The reported position is the layout position, which counts the header slot when
            // there is one.
            if (listener != null) {
                listener.onItemClick(getLayoutPosition());
            }

        }
    }

    public void setDatas(List<MyFocusBean.DataBean> datas) {
        // Clears the list in place before copying, so passing this same list as datas leaves it
        // empty.
        this.dataList.clear();
        this.dataList.addAll(datas);
        // Redraws every row, because no finer change range is known.
        notifyDataSetChanged();
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }


    public void setHeadView(View headView) {
        this.headView = headView;
    }


    /**
     * 给headerView 使用
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }


    public void setOnRecyclerViewListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    /**
     * 设置关注按钮的样式
     *
     * @param textView     关注按钮
     * @param isAlreadyAdd 是否已关注
     */
    public void setViewDrawable(CheckBox textView, boolean isAlreadyAdd) {
        // The followed style has no padding or left icon and a checked box; the not-followed
        // branch adds 10dp of left padding for the plus icon.
        if (isAlreadyAdd) {
            textView.setPadding(0, 0, 0, 0);
            textView.setText(context.getResources().getString(R.string.tv_already_follow_tip));
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            textView.setChecked(true);
            textView.setBackgroundResource(R.drawable.first_already_focus_style);
            textView.setTextColor(ContextCompat.getColor(context, R.color.first_already_focus_text_color));
        } else {
            textView.setPadding(StringUtils4.dip2px(context, 10), 0, 0, 0);
            textView.setText(context.getResources().getString(R.string.tv_follow_tip));
            textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.first_focus_add), null, null, null);
            textView.setChecked(false);
            textView.setBackgroundResource(R.drawable.first_no_focus_style);
            textView.setTextColor(ContextCompat.getColor(context, R.color.first_no_focus_text_color));
        }

    }
}
