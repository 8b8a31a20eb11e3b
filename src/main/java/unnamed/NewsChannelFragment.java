/*
 * Fragment that shows one page of up to eight channels from a channel config in a four-column
 * grid, and opens the single-channel screen on a tap. newInstance stores the config and page
 * number as arguments. onCreateView reads them back, cuts that page's slice out of the full
 * channel list and gives it to a ChannelGridAdapter. Its click listener logs an analytics event
 * for eight currency titles, then starts InformationSingleCityActivity with the title and channel
 * id.
 */
package unnamed;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.InforchannelConfigBean;
import com.pellato.test.R;
import com.pellato.test.manager.FullyGridLayoutManager;
import com.pellato.test.ui.tabs.informationFragment.InformationSingleCityActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 描述：按页显示资讯频道（每页8个）的fragment
 */
@SuppressLint("ValidFragment")
public class NewsChannelFragment extends BaseFragment2 {
    /**
     * Zero-based page index. Page p covers channel positions p*8 up to, but not including,
     * (p+1)*8.
     */
    private int page;
    InforchannelConfigBean channelData;
    Context context;
    RecyclerView recyclerView;

    public static NewsChannelFragment newInstance(InforchannelConfigBean data, int page) {
        NewsChannelFragment fragment = new NewsChannelFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putInt("page", page);
        fragment.setArguments(bundle);
        return fragment;
    }

    public NewsChannelFragment() {
    }

    /**
     * The values set here do not last: onCreateView reads the arguments and replaces channels with
     * the page slice.
     */
    public NewsChannelFragment(Context context, List<InforchannelConfigBean.DataBean.ChannelConfigBean> channelList) {
        this.context = context;
        this.channels = channelList;
    }

    List<InforchannelConfigBean.DataBean.ChannelConfigBean> channels;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout params are not applied to the root.
        View inflate = inflater.inflate(R.layout.informationnews_wh_layout, null);
        recyclerView = inflate.findViewById(R.id.news_recyclerview);

        channelData = (InforchannelConfigBean) getArguments().getSerializable("data");
        page = getArguments().getInt("page");
        // The end index is capped at the list size. With 19 channels, page 1 ends at 16, and page
        // 2 ends at 19, giving three items from 16 to 18.
        int end = channelData.getData().getChannelConfig().size() > (1 + page) * 8
                ? (page + 1) * 8 : channelData.getData().getChannelConfig().size();
        // subList returns a view backed by the config's list, not a copy.
        channels = channelData.getData().getChannelConfig().subList(page * 8, end);
        recyclerView.setLayoutManager(new FullyGridLayoutManager(context, 4));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // activity comes from BaseFragment2 and also serves as the context for click handling
        // below.
        ChannelGridAdapter adapter = new ChannelGridAdapter(channels, activity);
        recyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewListener(new ChannelGridAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(activity, InformationSingleCityActivity.class);
                Bundle bundle = new Bundle();
                String title = channels.get(position).getChannelName();
                // Each currency name goes through LanguageUtil.convertSetLanguage before
                // comparison, so matches follow the current language setting. A title matching
                // none of the eight still opens the screen but logs no event.
                if (LanguageUtil.convertSetLanguage("美元").equals(title)) {
                    MobclickAgent.onEvent(activity, "dj_zx_whmy");
                } else if (LanguageUtil.convertSetLanguage("英镑").equals(title)) {
                    MobclickAgent.onEvent(activity, "dj_zx_whyb");
                } else if (LanguageUtil.convertSetLanguage("澳纽").equals(title)) {
                    MobclickAgent.onEvent(activity, "dj_zx_whay");
                } else if (LanguageUtil.convertSetLanguage("加元").equals(title)) {
                    MobclickAgent.onEvent(activity, "dj_zx_whjy");
                } else if (LanguageUtil.convertSetLanguage("欧元").equals(title)) {
                    MobclickAgent.onEvent(activity, "dj_zx_whoy");
                } else if (LanguageUtil.convertSetLanguage("日元").equals(title)) {
                    MobclickAgent.onEvent(activity, "dj_zx_whry");
                } else if (LanguageUtil.convertSetLanguage("瑞郎").equals(title)) {
                    MobclickAgent.onEvent(activity, "dj_zx_whrl");
                } else if (LanguageUtil.convertSetLanguage("人民币").equals(title)) {
                    MobclickAgent.onEvent(activity, "dj_zx_whrmb");
                }
                // The detail screen receives the extras under the keys "title" and "channelId".
                bundle.putString("title", title);
                bundle.putString("channelId", channels.get(position).getChannelId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        return inflate;
    }
}
