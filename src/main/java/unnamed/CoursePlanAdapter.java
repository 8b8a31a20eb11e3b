/*
 * Shows each plan as a TextView built in code, labelled with its position plus one, so the first
 * plan reads "1". The chosen plan is tracked by id in chosenId: setChooseOnlyOne stores it and
 * rebinds every row, and binding colours only the row whose plan id equals it. Taps go to the
 * listener with the row's position and plan id.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.CourseDetialBean;
import com.pellato.test.R;

import java.util.List;

/**
 * Horizontal list of a course's plans, numbered from 1. The plan whose id is the current course is
 * marked; a tap reports the plan's position and id.
 */
public class CoursePlanAdapter extends RecyclerView.Adapter<CoursePlanAdapter.PlanHolder> {

    public interface OnRecyclerViewListener {
        void onItemClick(int position, String id);
    }

    private final List<CourseDetialBean.DataBean.PlansBean> planList;
    private final Context context;
    private OnRecyclerViewListener onRecyclerViewListener;
    /**
     * Null until setChooseOnlyOne is called; while it is null, no row is marked.
     */
    private String chosenId;

    public CoursePlanAdapter(List<CourseDetialBean.DataBean.PlansBean> planList, Context context) {
        this.planList = planList;
        this.context = context;
    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    /**
     * Marks the plan with the given id as the only chosen one.
     */
    public void setChooseOnlyOne(List<CourseDetialBean.DataBean.PlansBean> plans, String id) {
        chosenId = id;
        // Rebinding all rows is what turns the previously chosen row back to the unchosen colour.
        notifyDataSetChanged();
    }

    /**
     * Position of the chosen plan, 0 when none is chosen.
     */
    public int getCurrentSelectPosition() {
        // Returns the first matching index. It returns 0 both when the first plan is chosen and
        // when no plan matches.
        for (int i = 0; i < planList.size(); i++) {
            if (chosenId != null && chosenId.equals(planList.get(i).getId())) {
                return i;
            }
        }
        return 0;
    }

    @NonNull
    @Override
    public PlanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView planText = new TextView(context);
        // Pads ten dp converted to pixels horizontally and half that pixel value vertically, so if
        // 10dp gives 30px the padding is 30 and 15.
        int padding = DensityUtil.dp2px(context, 10);
        planText.setPadding(padding, padding / 2, padding, padding / 2);
        planText.setGravity(Gravity.CENTER);
        return new PlanHolder(planText);
    }

    @Override
    public void onBindViewHolder(@NonNull PlanHolder holder, int position) {
        final CourseDetialBean.DataBean.PlansBean plan = planList.get(position);
        boolean chosen = chosenId != null && chosenId.equals(plan.getId());
        holder.planText.setText(String.valueOf(position + 1));
        holder.planText.setTextColor(ContextCompat.getColor(context,
                chosen ? R.color.course_plan_number : R.color.course_plan_tip_uncheck_color));
        final int clickedPosition = position;
        // Each bind replaces the old listener, so a recycled view reports its current row; the
        // position reported is the one at bind time.
        holder.planText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewListener != null) {
                    onRecyclerViewListener.onItemClick(clickedPosition, plan.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return planList == null ? 0 : planList.size();
    }

    static class PlanHolder extends RecyclerView.ViewHolder {
        final TextView planText;

        PlanHolder(TextView planText) {
            super(planText);
            this.planText = planText;
        }
    }
}
