/*
 * Lists chapter groups, each with a nested list of catalogue entries that gets a fresh child
 * adapter on every bind. Tapping an entry opens the video screen if the user owns the course, or
 * if the entry can be tried and the user is logged in. Otherwise it shows a purchase hint or opens
 * the login screen. Taps on an entry's tv_work or tv_data view go out through
 * ChildItemClickListener. All groups share currentCatalogueId and pass it to each new child
 * adapter, so changing it and refreshing updates every group.
 */
package unnamed;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.annotation.NonNull;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.QualityCourseDirectoryItemBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.qualitycourse.video.QualityCourseVideoActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.tencent.qcloud.tuicore.util.ToastUtil;

public class QualityCourseDirectoryAdapter extends BaseQuickAdapter<QualityCourseDirectoryItemBean.DataBean, BaseViewHolder> {
    /**
     * Whether the user owns the course; it picks the tap path and is passed to every child
     * adapter.
     */
    private boolean userCourseFlag ;
    private String courseId  = "";
    private String goodsId = "";
    private String goodsNo = "";
    private String videoCoverUrl = "";
    /**
     * Stays -1 until an id comes from the constructor, setCurrentCatalogueId or an opened entry.
     */
    private int currentCatalogueId = -1;
    public QualityCourseDirectoryAdapter(boolean userCourseFlag,String courseId,String goodsId,String goodsNo,String videoCoverUrl,String currentCatalogueIdStr) {
        super(R.layout.item_quality_course_directory);
        this.userCourseFlag = userCourseFlag;
        this.courseId = courseId;
        this.goodsId = goodsId;
        this.goodsNo = goodsNo;
        this.videoCoverUrl = videoCoverUrl;
        // A null or empty string keeps -1. Any other value must be a decimal int, or parseInt
        // throws NumberFormatException.
        if(!TextUtils.isEmpty(currentCatalogueIdStr)){
            currentCatalogueId = Integer.parseInt(currentCatalogueIdStr);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, QualityCourseDirectoryItemBean.DataBean dataBean) {
        baseViewHolder.setText(R.id.tv_title,dataBean.getGroupName());
        // A new child adapter and new listeners are built on every bind, so each bind picks up the
        // current userCourseFlag and currentCatalogueId.
        CourseDirectoryAdapter qualityCourseDirectoryChildAdapter = new CourseDirectoryAdapter(userCourseFlag,currentCatalogueId);
        qualityCourseDirectoryChildAdapter.setNewData(dataBean.getCatalogueList());
        RecyclerView qualityCourseDirectoryChildRV = baseViewHolder.getView(R.id.rv_directory);
        qualityCourseDirectoryChildRV.setLayoutManager(new LinearLayoutManager(getContext()));
        qualityCourseDirectoryChildAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only tv_work and tv_data are forwarded, as flag 1 and 2. Other views are
                // ignored, and so are all taps while no listener is set.
                switch (view.getId()) {
                    case R.id.tv_work:
                        if(QualityCourseDirectoryAdapter.this.childItemClickListener != null){
                            QualityCourseDirectoryAdapter.this.childItemClickListener.onChildItemClick((CourseDirectoryAdapter) adapter, position, 1);
                        }
                        break;
                    case R.id.tv_data:
                        if(QualityCourseDirectoryAdapter.this.childItemClickListener != null){
                            QualityCourseDirectoryAdapter.this.childItemClickListener.onChildItemClick((CourseDirectoryAdapter) adapter, position, 2);
                        }
                        break;
                }
            }
        });
        qualityCourseDirectoryChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                QualityCourseDirectoryItemBean.DataBean.CatalogueListBean catalogueBean = qualityCourseDirectoryChildAdapter.getData().get(position);
                // The login flag is read from shared preferences on every tap, so a login made
                // after binding still counts.
                SharedPreferences sp = getContext().getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                boolean userIsLogin = sp.getBoolean("islogin",false);
                Logger3.dTag("amsianfansf","qualityCourseDirectoryChildAdapter-点击的-currentCatalogueId:"+catalogueBean.getCatalogueId());
                // Owners skip both the try check and the login check.
                if(userCourseFlag){
                    toVideoActivity(catalogueBean);
                    // Refreshing rebinds every group, so each new child adapter gets the id that
                    // toVideoActivity just stored.
                    notifyDataSetChanged();
                }
                else{
                    // A canTry of 0 blocks non-owners; any other value lets a logged-in user open
                    // the entry.
                    if(catalogueBean.getCanTry()==0){
                        ToastUtil.toastShortMessage("请先购买课程");
                    }
                    else{
                        //是否登录
                        if(userIsLogin){
                            toVideoActivity(catalogueBean);
                            notifyDataSetChanged();
                        }
                        else{
                            Intent intent = new Intent(getContext(), PersonalLoginActivity.class);
                            getContext().startActivity(intent);
                        }
                    }
                }

            }
        });
        qualityCourseDirectoryChildRV.setAdapter(qualityCourseDirectoryChildAdapter);
    }

    /**
     * Lets the host set the current entry from outside, then rebinds every group.
     */
    public void setCurrentCatalogueId(int catalogueId){
        this.currentCatalogueId = catalogueId;
        notifyDataSetChanged();
    }

    private void toVideoActivity(QualityCourseDirectoryItemBean.DataBean.CatalogueListBean catalogueBean){
        // Stored before the activity starts, so the refresh that follows passes this id to the
        // child adapters.
        currentCatalogueId = catalogueBean.getCatalogueId();
        Intent intent = new Intent(getContext(), QualityCourseVideoActivity.class);
        intent.putExtra("course_id_intent_key",courseId);
        intent.putExtra("goods_id_intent_key",goodsId);
        intent.putExtra("goods_no_intent_key",goodsNo);
        // The id is sent as a String.
        intent.putExtra("catalogue_id_intent_key",""+catalogueBean.getCatalogueId());
        intent.putExtra("user_course_flag_intent_key",userCourseFlag);
        intent.putExtra("video_cover_url_intent_key",videoCoverUrl);
        intent.putExtra("to_live_intent_key",true);
        Logger3.dTag("asdansdiasdasasdaasda","点击的信息："+goodsNo+"----"+catalogueBean.getCatalogueId());
        getContext().startActivity(intent);
    }

    /**
     * Null until set; the child-click handler checks it before each call.
     */
    private ChildItemClickListener childItemClickListener;
    public interface ChildItemClickListener{
        void onChildItemClick(CourseDirectoryAdapter adapter, int position, int flag);//1课后作业，2资料下载
    }
    public void setOnChildItemClickListener(ChildItemClickListener childItemClickListener){
        this.childItemClickListener = childItemClickListener;
    }
}
