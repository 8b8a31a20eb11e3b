/*
 * Builds a RecyclerView list of course rows, each showing a cover image, a title and a block of
 * tip, progress and study button that depends on a status. The status is fixed at construction and
 * picks that block for every row, so one adapter instance serves one kind of list.
 * onCreateViewHolder inflates the rows, onBindViewHolder fills each one from the course at its
 * position, and setData swaps the backing list and redraws.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.PersonalCourseBeans;
import com.pellato.test.R;
import com.pellato.test.view.JustifyTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CourseListAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<PersonalCourseBeans.DataBean.PersonalCourse> courses;
    private int status;
    /**
     * Created lazily on first use by dateFormat and reused for later rows.
     */
    private SimpleDateFormat dateFormatter;
    public CourseListAdapter(Context context,List<PersonalCourseBeans.DataBean.PersonalCourse> courses,int status){
        this.context=context;
        this.courses=courses;
        this.status=status;
    }

    /**
     * Turns a timestamp string in seconds into display text by appending three zeros, which
     * multiplies it by 1000 to get milliseconds: "1500000000" becomes 1500000000000 ms. Any
     * failure, such as a null or non-numeric input, is swallowed and yields an empty string, which
     * the caller treats as having no time to show.
     */
    private String dateFormat(String time){
        try {
            if(dateFormatter==null){
                dateFormatter=new SimpleDateFormat("yyyy-MM-dd   HH:mm");
            }
            Date date=new Date(Long.valueOf(time+"000"));
            return dateFormatter.format(date);
        }catch (Exception ex){

        }
        return "";
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return courses!=null?courses.size():0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast below holds because onCreateViewHolder only creates CourseViewHolder instances.
        PersonalCourseBeans.DataBean.PersonalCourse course=courses.get(position);
        CourseViewHolder holder=(CourseViewHolder) viewHolder;
        // A null entry leaves the recycled row showing whatever it displayed last.
        if(course!=null){

            SharedPreferences sharedPref = context.getSharedPreferences("NoPirture", Context.MODE_PRIVATE);
            // When this check returns true the cover is always loaded. Otherwise the "isNoPirture"
            // preference, which defaults to false, can force the placeholder image instead.
            if (NetworkUtils.getNetWorkType(context)){
                if(course.getCover()!=null&&!TextUtils.isEmpty(course.getCover().getMiddle())){
                    ImageLoader.showImage(context, holder.cover, course.getCover().getMiddle(), R.mipmap.default_infomation, R.mipmap.default_infomation,false, DensityUtil.dp2px(context,2));
                }else {
                    holder.cover.setImageResource(R.mipmap.default_infomation);
                }
            }else {
                if (sharedPref.getBoolean("isNoPirture",false)){
                    holder.cover.setImageResource(R.mipmap.default_infomation);
                }else {
                    if(course.getCover()!=null&&!TextUtils.isEmpty(course.getCover().getMiddle())){
                        ImageLoader.showImage(context, holder.cover, course.getCover().getMiddle(), R.mipmap.default_infomation, R.mipmap.default_infomation,false, DensityUtil.dp2px(context,2));
                    }else {
                        holder.cover.setImageResource(R.mipmap.default_infomation);
                    }
                }
            }
            holder.title.setFlag(true, 2);
            holder.title.setText(course.getTitle());
            // Each branch sets the visibility of every status view because rows are recycled and
            // would otherwise keep another row's state.
            switch (status){
                case 0:
                    holder.tipText.setText(context.getResources().getString(R.string.tv_complete_course_learn_tip));
                    holder.tipText.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(course.getPercent())){
                        holder.progressText.setText(course.getPercent());
                    }else {
                        // A missing percent is shown as zero.
                        holder.progressText.setText("0");
                    }
                    holder.progressText.setVisibility(View.VISIBLE);
                    holder.progressUnit.setVisibility(View.VISIBLE);
                    holder.studyButton.setText(context.getResources().getString(R.string.tv_continue_course_learn_tip));
                    holder.studyButton.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    holder.progressText.setVisibility(View.GONE);
                    holder.progressUnit.setVisibility(View.GONE);
                    // The study button keeps its previous text here, which does not show because
                    // the button is hidden.
                    holder.studyButton.setVisibility(View.GONE);
                    String time=dateFormat(course.getUpdatedTime());
                    // An unparseable time hides the tip text.
                    if(!TextUtils.isEmpty(time)){
                        holder.tipText.setText(String.format(context.getResources().getString(R.string.tv_complete_course_time_tip),time));
                    }
                    holder.tipText.setVisibility(TextUtils.isEmpty(time)?View.GONE:View.VISIBLE);
                    break;
                default:
                    holder.tipText.setVisibility(View.GONE);
                    holder.progressText.setVisibility(View.GONE);
                    holder.progressUnit.setVisibility(View.GONE);
                    holder.studyButton.setText(context.getResources().getString(R.string.tv_start_course_learn_tip));
                    holder.studyButton.setVisibility(View.VISIBLE);
                    break;
            }

        }
    }
    /**
     * Stores the given list by reference and redraws every row; passing null empties the list.
     */
    public void setData(List<PersonalCourseBeans.DataBean.PersonalCourse> courses){
        this.courses=courses;
        notifyDataSetChanged();
    }
    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself while the row
        // still uses the parent's layout params.
        View view= LayoutInflater.from(context).inflate(R.layout.layout_course_list_item,viewGroup,false);
        return new CourseViewHolder(view);
    }

    class CourseViewHolder extends RecyclerView.ViewHolder{
        ImageView cover;
        JustifyTextView title;
        TextView studyButton;
        TextView tipText;
        TextView progressText;
        TextView progressUnit;
        public CourseViewHolder(View itemView){
            super(itemView);
            cover=(ImageView)itemView.findViewById(R.id.img_course_cover);
            title=(JustifyTextView) itemView.findViewById(R.id.txt_course_title);
            studyButton=(TextView)itemView.findViewById(R.id.btn_study);
            tipText=(TextView)itemView.findViewById(R.id.txt_course_tip);
            progressText=(TextView)itemView.findViewById(R.id.txt_course_progress);
            progressUnit=(TextView)itemView.findViewById(R.id.txt_progress_unit);
        }
    }
}
