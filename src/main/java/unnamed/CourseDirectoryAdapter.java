/*
 * Binds one course-directory row per catalogue entry. The constructor fixes whether the course is
 * purchased and which catalogue id is highlighted. convert reads each entry to choose the
 * background, the material and homework labels, the lock or try-see badge, and a live or recorded
 * tag with its time text.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.QualityCourseDirectoryItemBean;
import com.pellato.test.R;

public class CourseDirectoryAdapter extends BaseQuickAdapter<QualityCourseDirectoryItemBean.DataBean.CatalogueListBean, BaseViewHolder>
{
    /**
     * The row whose catalogue id equals this gets the highlighted background; if no entry matches,
     * nothing is highlighted.
     */
    private int selectedCatalogueId;
    private boolean purchased;
    
    public CourseDirectoryAdapter(final boolean buy, final int catalogueId) {
        super(R.layout.item_quality_course_directory_child);
        // Lets the base adapter's child click listener receive taps on the homework and material
        // labels.
        super.addChildClickViewIds(new int[] { R.id.tv_work });
        super.addChildClickViewIds(new int[] { R.id.tv_data });
        this.purchased = buy;
        this.selectedCatalogueId = catalogueId;
    }
    
    @Override
    protected void convert(@NotNull final BaseViewHolder h, final QualityCourseDirectoryItemBean.DataBean.CatalogueListBean i) {
        final int catalogueId = i.getCatalogueId();
        if (catalogueId == this.selectedCatalogueId) {
            h.getView(R.id.con_content_container).setBackgroundResource(R.drawable.shape_e4efff_32394a_night_8dp_radius);
        }
        else {
            h.getView(R.id.con_content_container).setBackgroundResource(R.drawable.shape_f6f7f9_1c2029_night_8dp_radius);
        }
        // Each count label is fixed text followed by the count and a closing parenthesis, so 3
        // materials end in "3)".
        h.setText(R.id.tv_title, i.getVideoName()).setText(R.id.tv_data, "\u8d44\u6599(" + i.getMaterialNum() + ")").setText(R.id.tv_work, "\u4f5c\u4e1a(" + i.getWorkNum() + ")");
        // A zero count removes the label with GONE; any other count, even a negative one, shows
        // it.
        if (i.getMaterialNum() == 0) {
            h.getView(R.id.tv_data).setVisibility(View.GONE);
        }
        else {
            h.getView(R.id.tv_data).setVisibility(View.VISIBLE);
        }
        if (i.getWorkNum() == 0) {
            h.getView(R.id.tv_work).setVisibility(View.GONE);
        }
        else {
            h.getView(R.id.tv_work).setVisibility(View.VISIBLE);
        }
        final int canTry = i.getCanTry();
        // Purchased hides both the lock and try-see; otherwise canTry 0 shows only the lock and
        // any nonzero value shows only try-see.
        if (this.purchased) {
            h.getView(R.id.tv_try_see).setVisibility(View.INVISIBLE);
            h.getView(R.id.iv_lock).setVisibility(View.INVISIBLE);
        }
        else if (canTry == 0) {
            h.getView(R.id.tv_try_see).setVisibility(View.INVISIBLE);
            h.getView(R.id.iv_lock).setVisibility(View.VISIBLE);
        }
        else {
            h.getView(R.id.tv_try_see).setVisibility(View.VISIBLE);
            h.getView(R.id.iv_lock).setVisibility(View.INVISIBLE);
        }
        final int videoType = i.getVideoType();
        final int liveStatus = i.getLiveStatus();
        // All three tags are reset first so a recycled holder keeps no tag from its previous row;
        // the branches below show at most one.
        h.getView(R.id.ll_living_tag).setVisibility(View.GONE);
        h.getView(R.id.tv_wait_live).setVisibility(View.GONE);
        h.getView(R.id.tv_video_tag).setVisibility(View.GONE);
        // Live entry: status 0 shows the living tag, 1 to 3 the waiting tag, and only 3 shows
        // duration rather than start time; other statuses show no tag and keep the holder's
        // previous texts.
        if (videoType == 1) {
            switch (liveStatus) {
                case 0: {
                    h.getView(R.id.ll_living_tag).setVisibility(View.VISIBLE);
                    h.setText(R.id.tv_video_type, "\u8fdb\u884c\u4e2d");
                    h.setText(R.id.tv_time_duration, " | \u65f6\u95f4:" + i.getVideoStartTime());
                    break;
                }
                case 1: {
                    h.getView(R.id.tv_wait_live).setVisibility(View.VISIBLE);
                    h.setText(R.id.tv_video_type, "\u672a\u5f00\u59cb");
                    h.setText(R.id.tv_time_duration, " | \u65f6\u95f4:" + i.getVideoStartTime());
                    break;
                }
                case 2: {
                    h.getView(R.id.tv_wait_live).setVisibility(View.VISIBLE);
                    h.setText(R.id.tv_video_type, "\u5df2\u7ed3\u675f");
                    h.setText(R.id.tv_time_duration, " | \u65f6\u95f4:" + i.getVideoStartTime());
                    break;
                }
                case 3: {
                    h.getView(R.id.tv_wait_live).setVisibility(View.VISIBLE);
                    h.setText(R.id.tv_video_type, "\u56de\u653e");
                    h.setText(R.id.tv_time_duration, " | \u65f6\u957f:" + i.getDurationStr());
                    break;
                }
            }
        }
        else {
            // Any videoType other than 1 is shown as recorded, with its duration.
            h.getView(R.id.tv_video_tag).setVisibility(View.VISIBLE);
            h.setText(R.id.tv_video_type, "\u5f55\u64ad");
            h.setText(R.id.tv_time_duration, " | \u65f6\u957f:" + i.getDurationStr());
        }
    }
}
