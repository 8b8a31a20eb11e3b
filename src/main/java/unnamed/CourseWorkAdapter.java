package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.QualityCourseWorkListBean;
import com.pellato.test.R;

/**
 * Homework list of a quality course. A user who owns the course sees the action for the work's
 * status (0 and 3 start, 2 continue, 1 completed); anyone else sees the trial action when the work
 * allows a trial.
 */
public class CourseWorkAdapter extends BaseQuickAdapter<QualityCourseWorkListBean.DataBean, BaseViewHolder> {
    private final boolean userCourseFlag;

    public CourseWorkAdapter(boolean userCourseFlag) {
        super(R.layout.item_quality_course_directory_child);
        this.userCourseFlag = userCourseFlag;
        addChildClickViewIds(R.id.tv_start_answer, R.id.tv_continue_answer, R.id.tv_try_see, R.id.tv_completed_answer);
    }

    @Override
    protected void convert(BaseViewHolder holder, QualityCourseWorkListBean.DataBean item) {
        int status = item.getStatus();
        holder.setText(R.id.tv_title, item.getWorkName());
        showIfPresent(holder, R.id.tv_start_answer, userCourseFlag && (status == 0 || status == 3));
        showIfPresent(holder, R.id.tv_continue_answer, userCourseFlag && status == 2);
        showIfPresent(holder, R.id.tv_completed_answer, userCourseFlag && status == 1);
        showIfPresent(holder, R.id.tv_try_see, !userCourseFlag && item.getCanTry() == 1);
    }

    private void showIfPresent(BaseViewHolder holder, int viewId, boolean visible) {
        if (holder.getViewOrNull(viewId) != null) {
            holder.setGone(viewId, !visible);
        }
    }
}
