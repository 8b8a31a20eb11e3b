/*
 * Lists the child items of one serialized MarketEditQuotationBean.DataBean in a RecyclerView and
 * lets the user toggle each item's selected state. onCreateView reads "newsType" and "dataBean"
 * from the arguments and hands the bean's child list to ChooseItemAdapter. Tapping a row shows the
 * progress dialog and sends an opreateSelect request for that item's key through RequestManager.
 * On a reply with status 0 the adapter sets the item's selected flag to "1" or "0", shows the
 * returned message and redraws that row.
 */
package unnamed;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.MarketEditQuotationBean;
import com.pellato.test.Beans.SubOperateSubBean;
import com.pellato.test.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class ChooseQuotationFragment extends BaseFragment2 {
    private RecyclerView recyclerView;
    private ChooseItemAdapter adapter;
    private List<MarketEditQuotationBean.DataBean.ChildListBean> childList;
    private MarketEditQuotationBean.DataBean dataBean;

    private int newsType;
    private String key;
    private static String token;
    private SharedPreferences prefs;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Loads the string stored under "t", or an empty string when absent, into the static token
        // shared by every instance.
        prefs = activity.getSharedPreferences("troken", Context.MODE_PRIVATE);
        token = prefs.getString("t", "");
        childList = new ArrayList<>();
        // getArguments() must be non-null and carry a serializable "dataBean", or these lines
        // throw before any view is inflated.
        newsType = getArguments().getInt("newsType");
        dataBean = (MarketEditQuotationBean.DataBean) getArguments().getSerializable("dataBean");
        key = dataBean.getKey();
        LogHelper.error("dataBean==", "" + key);
        View inflate = inflater.inflate(R.layout.market_add_choose_recyclerview_layout, container, false);
        recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setItemAnimator(null);

        // The adapter keeps the bean's own list, so the selected flags it changes are written into
        // dataBean's child beans.
        adapter = new ChooseItemAdapter(dataBean.getChildList(), activity, newsType);

        recyclerView.setAdapter(adapter);

        return inflate;
    }

    class ChooseItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<MarketEditQuotationBean.DataBean.ChildListBean> items;
        private int mode;
        private Context context;

        public ChooseItemAdapter(List<MarketEditQuotationBean.DataBean.ChildListBean> items, Context context, int mode) {
            this.items = items;
            this.context = context;
            this.mode = mode;
        }


        @Override
        public int getItemCount() {
            if (items == null) return 0;
            return items.size();
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ChooseItemHolder holder = (ChooseItemHolder) viewHolder;
            holder.position = position;
            MarketEditQuotationBean.DataBean.ChildListBean bean = items.get(position);
            holder.getName().setText(bean.getName());
            // Only the exact string "1" counts as selected; null or any other value shows the
            // unselected image.
            if ("1".equals(bean.getSelected())) {
                holder.getSub().setBackgroundResource(R.mipmap.add_choose_selected);
            } else {
                holder.getSub().setBackgroundResource(R.mipmap.add_choose_unselected1);
            }
            // holder.position is refreshed on every bind, so the row's click handler acts on the
            // item currently shown there, not the one the holder was created for.
            holder.itemView.setTag(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.market_add_choose_recycler_item_layout, parent, false);
            ChooseItemHolder holder = new ChooseItemHolder(inflate);
            return holder;
        }

        /**
         * Replaces the contents in place; items must be mutable, and passing items itself would
         * leave it empty because clear() runs first.
         */
        public void setDatas(List<MarketEditQuotationBean.DataBean.ChildListBean> list) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }

        class ChooseItemHolder extends RecyclerView.ViewHolder {
            public int position;
            private TextView nameView;
            private ImageView subView;
            private LinearLayout itemLayout;

            public ChooseItemHolder(View itemView) {
                super(itemView);
                nameView = (TextView) itemView.findViewById(R.id.name);
                subView = (ImageView) itemView.findViewById(R.id.market_sub);
                itemLayout = (LinearLayout) itemView.findViewById(R.id.linearlayout_addchoose);
                itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        progressDialog.startProgressDialog();
                        progressDialog.setDialogMessage(getResources().getString(R.string.tv_now_operation_tip));
                        // Only "0" means unselected here, so a flag of "0" leads to selecting and
                        // any other value, null included, leads to deselecting.
                        if ("0".equals(items.get(position).getSelected())) {
                            initSub(position, true);
                        } else {
                            initSub(position, false);
                        }
                    }
                });
            }

            /**
             * @param position 条目位置
             */
            private void initSub(int position, boolean isSelect) {
                LogHelper.error("key==", key);
                // The same request is sent either way; isSelect only decides which flag is stored
                // once the server answers.
                RequestManager.getInstance().doSubscribe2(ApiRequests.opreateSelect(items.get(position).getKey()), new RxSubscriber<String>(false, context) {
                    @Override
                    protected void onFinish() {
                        progressDialog.stopProgressDialog();
                    }

                    @Override
                    protected void _onNext(String s) {
                        progressDialog.stopProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int status = jsonObject.getInt("status");
                            // Any non-zero status leaves the flag and row unchanged with no
                            // message; a reply without an integer "status" throws JSONException,
                            // which is only printed.
                            if (status == 0) {
                                SubOperateSubBean subOperateSubBean = new Gson().fromJson(s, SubOperateSubBean.class);
                                ToastUtils.showToast(context, subOperateSubBean.getData());
                                if (isSelect) {
                                    items.get(position).setSelected("1");
                                } else {
                                    items.get(position).setSelected("0");
                                }
                                // Redraws just this row so its icon matches the new flag.
                                notifyItemChanged(position);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            public TextView getName() {
                return nameView;
            }

            public ImageView getSub() {
                return subView;
            }
        }
    }
}
