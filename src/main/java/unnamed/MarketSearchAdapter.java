/*
 * Shows market search results as a RecyclerView list, one row per quotation with its name, key
 * remark and a subscribe icon. The adapter holds the list and binds each row, and each row's view
 * holder handles taps. A tap on a row goes to the listener registered through
 * setOnRecyclerViewListener. A tap on the icon first checks the stored login flag: if the user is
 * not logged in it opens the login screen, otherwise it shows a progress dialog and sends a
 * request. On a success status, the row's selected flag flips between "1" and "0" and only that
 * row is redrawn. The progress dialog is a single field shared by all rows.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.MarketSearchBean;
import com.pellato.test.Beans.SubOperateSubBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MarketSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 自选加号是默认没有被选中的，选中要注意将其状态设置改变过来
     */
    //RecyclerView数据集
    private List<MarketSearchBean.DataBean.QuotationListBean> dataList;
    /**
     * Created in onCreateViewHolder and replaced each time a new holder is made, so every row's
     * icon click starts and stops whichever dialog instance was created last.
     */
    ProgressDialogHelper loadingDialog;

    //上下文
    private Context context;
    /**
     * Stays null until setOnRecyclerViewListener is called; row taps are ignored while it is null.
     */
    private MarketSearchAdapter.OnItemClickListener2 itemClickListener;

    /**
     * Stores the given list reference itself, not a copy, so setDatas later clears and refills the
     * caller's own list.
     */
    public MarketSearchAdapter(List<MarketSearchBean.DataBean.QuotationListBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return null == dataList ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only ever returns MarketItemViewHolder, so this cast holds for every
        // row.
        MarketSearchAdapter.MarketItemViewHolder marketItemViewHolder = (MarketSearchAdapter.MarketItemViewHolder) holder;
        // Records the bound index in the holder so the subscribe click handler and initSub know
        // which entry to read and update; it is rewritten each time the holder is recycled onto
        // another row.
        marketItemViewHolder.position = position;
        MarketSearchBean.DataBean.QuotationListBean lists = dataList.get(position);
        marketItemViewHolder.getName().setText(lists.getName());
        marketItemViewHolder.getKey().setText(lists.getKeyRemark());
        // Only the exact string "1" shows the selected icon; "0", null or any other value falls to
        // the unselected icon, and "1".equals avoids a null dereference.
        if ("1".equals(lists.getSelected())) {
            marketItemViewHolder.getSub().setBackgroundResource(R.mipmap.add_choose_selected);
        } else {
            marketItemViewHolder.getSub().setBackgroundResource(R.mipmap.add_choose_unselected1);
        }
        /*存储当前控件的位置*/
        marketItemViewHolder.itemView.setTag(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //LayoutInflater，类似findviewbyid，LayoutInflater.from().inflater()获得xml文件
        View view = LayoutInflater.from(context).inflate(R.layout.market_search_recyclerview_item, parent, false);
        MarketSearchAdapter.MarketItemViewHolder viewHolder = new MarketSearchAdapter.MarketItemViewHolder(view);//holder
        loadingDialog = new ProgressDialogHelper(context);
        return viewHolder;
    }

    //更新
    public void setDatas(List<MarketSearchBean.DataBean.QuotationListBean> dataList) {
        // Keeps the same list instance by clearing and refilling it, then redraws all rows because
        // individual changes are not tracked.
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    class MarketItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nameText;
        ImageView subImage;
        TextView keyText;
        public int position;

        public MarketItemViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.name);
            subImage = view.findViewById(R.id.market_sub);
            keyText = view.findViewById(R.id.key);
            // The whole row forwards taps to onClick below; the icon gets its own listener next,
            // so a tap on the icon runs the subscribe logic instead of the row callback.
            view.setOnClickListener(this);
            subImage.setClickable(true);

            subImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The login state comes from the private "UserIsLogin" preferences; a missing
                    // "islogin" key reads as false and sends the user to the login screen without
                    // any request.
                    SharedPreferences preferences = context.getSharedPreferences(
                            "UserIsLogin", context.MODE_PRIVATE);
                    Boolean isLogin = preferences.getBoolean("islogin", false);
                    if (!isLogin) {
                        Intent intent = new Intent(context, PersonalLoginActivity.class);
                        context.startActivity(intent);
                    } else {
                        // The dialog is shown before the request and is closed by either onFinish
                        // or _onNext of the subscriber in initSub.
                        loadingDialog.startProgressDialog();
                        loadingDialog.setDialogMessage(context.getResources().getString(R.string.tv_now_operation_tip));
                        // A flag of "0" means the entry is not yet followed, so the tap
                        // subscribes; any other value makes it unsubscribe.
                        if ("0".equals(MarketSearchAdapter.this.dataList.get(position).getSelected())) {
                            initSub(position, true);
                        } else {
                            initSub(position, false);
                        }
                    }

                }
            });
        }

        /**
         * Subscribe and unsubscribe send the same opreateSelect request with only the entry key;
         * isSub is used only after a successful reply, to choose which flag to store locally.
         */
        private void initSub(final int position, final boolean isSub) {
            LogHelper.error("key==", MarketSearchAdapter.this.dataList.get(position).getKey() + "");
            RequestManager.getInstance()
                    .doSubscribe2(ApiRequests.opreateSelect(
                            MarketSearchAdapter.this.dataList.get(position).getKey()), new RxSubscriber<String>(false, context) {

                        @Override
                        protected void onFinish() {
                            // Closes the dialog once the request finishes, whatever the outcome.
                            loadingDialog.stopProgressDialog();

                        }

                        @Override
                        protected void _onNext(String s) {
                            loadingDialog.stopProgressDialog();

                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(s);

                                // Only a status of 0 changes anything. Any other status leaves the
                                // flag and icon as they were and shows no toast, and unparsable
                                // text lands in the catch below with the same result.
                                if (jsonObject.getInt("status") == 0) {
                                    SubOperateSubBean bean = new Gson().fromJson(s,
                                            SubOperateSubBean.class);

                                    // The reply's data field is shown as a toast.
                                    ToastUtils.showToast(context, bean.getData());
                                    // For example, a row with "0" is tapped, so isSub is true; on
                                    // status 0 it becomes "1", and the rebind shows the selected
                                    // icon.
                                    if (isSub) {
                                        MarketSearchAdapter.this.dataList.get(position).setSelected("1");
                                    } else {
                                        MarketSearchAdapter.this.dataList.get(position).setSelected("0");
                                    }
                                    // Redraws only this row, so onBindViewHolder picks the icon
                                    // from the new flag.
                                    notifyItemChanged(position);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        public TextView getKey() {
            return keyText;
        }

        public TextView getName() {
            return nameText;
        }

        public ImageView getSub() {
            return subImage;
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // Uses the holder's current adapter position at tap time rather than the position
                // field stored at bind time.
                itemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    //点击回调
    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    /**
     * Replaces any earlier listener; passing null turns row taps off again.
     */
    public void setOnRecyclerViewListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
