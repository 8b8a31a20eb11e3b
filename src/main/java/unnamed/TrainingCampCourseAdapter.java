/*
 * Shows training camp courses in a list where each item is half of an adjusted width. Every item
 * contains its own horizontal list of student avatars. convert fills the text fields and teacher
 * avatar from a course bean, then builds a fresh nested adapter from that bean's student list.
 * onCreateViewHolder sets the item width once, when the holder is created, not on each bind.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.HomeTrainingCampCourseBean;
import com.pellato.test.R;

import java.util.List;

public class TrainingCampCourseAdapter extends BaseQuickAdapter<HomeTrainingCampCourseBean.DataBean.ListBean, BaseViewHolder> {
    public TrainingCampCourseAdapter() {
        super(R.layout.item_home_training_camp_course);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeTrainingCampCourseBean.DataBean.ListBean listBean) {
        // The teacher's avatar image is loaded into iv_teacher_avatar from the URL or path the
        // bean provides.
        ImageLoader.showImage(getContext(),holder.getView(R.id.iv_teacher_avatar),listBean.getTeacherImage(),true,0);
        // The action label shows the renewal string when isUserCourseFlag is true and the buy
        // string when it is false. The study count line builds a Chinese sentence around
        // getTotalUser.
        holder.setText(R.id.tv_title,listBean.getGoodsName())
                .setText(R.id.tv_teacher_name,listBean.getTeacherName())
                .setText(R.id.tv_continue_buy,getContext().getString(listBean.isUserCourseFlag()?R.string.renewal:R.string.buy))
                .setText(R.id.tv_brand," | "+listBean.getTeacherDesc())
                .setText(R.id.tv_study_count,"已有"+listBean.getTotalUser()+"人入训练营");
        RecyclerView rv = (RecyclerView) holder.getView(R.id.rv_head);
        // A new layout manager and a new avatar adapter are set on every bind. A recycled row
        // therefore shows only the current course's students.
        rv.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
        List<HomeTrainingCampCourseBean.DataBean.ListBean.StudentInfoVoListBean> studentInfoVoListBeans = listBean.getStudentInfoVoList();
        StudentAvatarAdapter adapter = new StudentAvatarAdapter(studentInfoVoListBeans);
        rv.setAdapter(adapter);

    }



    @Override
    public @NonNull BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder =  super.onCreateViewHolder(parent, viewType);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Example: if getWidth returns 1080 and dp2px returns 60 and 30, width is 990, so each
        // item gets 495 pixels.
        int width = DensityUtil.getWidth(getContext())-DensityUtil.dp2px(getContext(),20) - DensityUtil.dp2px(getContext(),10);
        // A holder with no layout params yet gets new ones, and the width is then set either way.
        if (params == null){
            params = new ViewGroup.LayoutParams(width/2, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = width/2;
        holder.itemView.setLayoutParams(params);
        return holder;
    }
        //绑定头部adapter
    class StudentAvatarAdapter extends BaseQuickAdapter<HomeTrainingCampCourseBean.DataBean.ListBean.StudentInfoVoListBean,
            BaseViewHolder> {
        /**
         * The student list may be null, in which case the base adapter starts with no avatars.
         */
        public StudentAvatarAdapter(@Nullable List<HomeTrainingCampCourseBean.DataBean.ListBean.StudentInfoVoListBean> data) {
            super(R.layout.item_training_camp_head, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, HomeTrainingCampCourseBean.DataBean.ListBean.StudentInfoVoListBean listBean) {
            ImageLoader.showImage(getContext(),holder.getView(R.id.iv_head),listBean.getUserImage(),true,0);
            // indexOf finds the first equal element, so a student that appears twice gets the
            // position of its first occurrence.
            int pos = getData().indexOf(listBean);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.getView(R.id.iv_head).getLayoutParams();
            // Every avatar except the first moves left by the pixel value dp2px returns for 5 so
            // that it overlaps the one before. The first is reset to 0, because a recycled holder
            // may still carry the negative margin.
            if (pos != 0){
                layoutParams.leftMargin = -DensityUtil.dp2px(getContext(),5);
            }else{
                layoutParams.leftMargin = 0;
            }
        }
    }
}
