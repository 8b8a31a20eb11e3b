/*
 * Shows one page of up to 8 famous entries in a four-column grid. newInstance packs the data bean
 * and page number into the arguments Bundle, and onCreateView reads them back, slices that page
 * out of the bean's list and hands it to FamousAnalystAdapter. Item clicks map the tapped position
 * back into the slice and open that entry's user home page.
 */
package unnamed;
import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.SubBean;
import com.pellato.test.R;
import com.pellato.test.manager.FullyGridLayoutManager;

import java.util.List;

public class FamousListFragment extends BaseFragment2 {


    Context context;
    SubBean.DataBean dataBean;
    List<SubBean.DataBean.FamousBean> famousList;
    private int pageIndex = 0;
    private RecyclerView recyclerView;

    /**
     * The keys "data" and "page" must match the ones read back in onCreateView.
     */
    public static FamousListFragment newInstance(SubBean.DataBean dataBean, int page){

        FamousListFragment fragment = new FamousListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", dataBean);
        bundle.putInt("page", page);
        fragment.setArguments(bundle);
        return fragment;


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.informationnews_wh_layout,null);
        dataBean = (SubBean.DataBean) getArguments().getSerializable("data");
        pageIndex = getArguments().getInt("page");


        recyclerView = (RecyclerView) view.findViewById(R.id.news_recyclerview);

        // Each page shows up to 8 entries
        int lastIndex =0;
        // With 20 entries, page 1 ends at 16 because 20 > 16, while page 2 ends at 20, giving a
        // last page of 4 entries; pageIndex*8 must not exceed the size or subList throws.
        if(dataBean.getFamous().size()>(pageIndex+1)*8){
            lastIndex = (pageIndex+1)*8;
        }else {
            lastIndex = dataBean.getFamous().size();
        }
        famousList = dataBean.getFamous().subList(pageIndex*8,lastIndex);
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(context,4);
        recyclerView.setLayoutManager(layoutManager);//设置布局管理器
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        FamousAnalystAdapter adapter = new FamousAnalystAdapter(famousList,activity);
        recyclerView.setAdapter(adapter);




        adapter.setOnRecyclerViewListener(new FamousAnalystAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // Positions are relative to this page's slice, so indexing famousList rather than
                // the full list picks the tapped entry.
                if (position >= 0 && famousList != null && position < famousList.size()){
                    showUserHomePage(famousList.get(position).getUserCenterId(),false);
                }
            }
        });


        return view;

    }
}
