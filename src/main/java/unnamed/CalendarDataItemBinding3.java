/*
 * Binds the views of the item_calendar_data_white layout to typed fields. inflate creates the
 * layout and passes its root to bind. bind looks up eleven child views by id and, only when every
 * one is found, builds the binding with the root cast to ConstraintLayout. Callers then reach the
 * views through the public final fields and the root through getRoot.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class CalendarDataItemBinding3 implements ViewBinding {
    /**
     * Each field is assigned once in the private constructor and is non-null, because bind checks
     * every lookup before constructing.
     */
    @NonNull
    public final ConstraintLayout conValue;
    @NonNull
    public final ImageView ivNationalFlag;
    @NonNull
    public final ScaleRatingBar ratingBar;
    @NonNull
    public final RecyclerView rvTag;
    /**
     * The root stays private and is exposed through getRoot.
     */
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final TextView tvActualValue;
    @NonNull
    public final TextView tvBeforeValue;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvPredictValue;
    @NonNull
    public final TextView tvRemind;
    @NonNull
    public final TextView tvReminded;
    @NonNull
    public final TextView tvTime;

    /**
     * Private, so instances come only from bind, which has already checked every argument.
     */
    private CalendarDataItemBinding3(@NonNull ConstraintLayout root, @NonNull ConstraintLayout conValue, @NonNull ImageView ivNationalFlag, @NonNull ScaleRatingBar ratingBar, @NonNull RecyclerView rvTag, @NonNull TextView tvActualValue, @NonNull TextView tvBeforeValue, @NonNull TextView tvContent, @NonNull TextView tvPredictValue, @NonNull TextView tvRemind, @NonNull TextView tvReminded, @NonNull TextView tvTime) {
        this.root = root;
        this.conValue = conValue;
        this.ivNationalFlag = ivNationalFlag;
        this.ratingBar = ratingBar;
        this.rvTag = rvTag;
        this.tvActualValue = tvActualValue;
        this.tvBeforeValue = tvBeforeValue;
        this.tvContent = tvContent;
        this.tvPredictValue = tvPredictValue;
        this.tvRemind = tvRemind;
        this.tvReminded = tvReminded;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CalendarDataItemBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarDataItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so this returns the layout's own root
        // rather than the parent, and bind receives that root. When attachToParent is true, the
        // root is then added with addView, which needs a non-null parent or throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_calendar_data_white, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarDataItemBinding3 bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so when a lookup returns null the
        // nesting falls through with the id of the first missing view.
        int id = R.id.con_value;
        // Lookups run in field order and stop at the first null; for example, if tv_content is
        // missing, id is R.id.tv_content when control reaches the throw.
        ConstraintLayout conValue = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.con_value);
        if (conValue != null) {
            id = R.id.iv_national_flag;
            ImageView ivNationalFlag = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_national_flag);
            if (ivNationalFlag != null) {
                id = R.id.ratingBar;
                ScaleRatingBar ratingBar = (ScaleRatingBar) ViewBindings.findChildViewById(rootView, R.id.ratingBar);
                if (ratingBar != null) {
                    id = R.id.rv_tag;
                    RecyclerView rvTag = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_tag);
                    if (rvTag != null) {
                        id = R.id.tv_actual_value;
                        TextView tvActualValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_actual_value);
                        if (tvActualValue != null) {
                            id = R.id.tv_before_value;
                            TextView tvBeforeValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_before_value);
                            if (tvBeforeValue != null) {
                                id = R.id.tv_content;
                                TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
                                if (tvContent != null) {
                                    id = R.id.tv_predict_value;
                                    TextView tvPredictValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_predict_value);
                                    if (tvPredictValue != null) {
                                        id = R.id.tv_remind;
                                        TextView tvRemind = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_remind);
                                        if (tvRemind != null) {
                                            id = R.id.tv_reminded;
                                            TextView tvReminded = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_reminded);
                                            if (tvReminded != null) {
                                                id = R.id.tv_time;
                                                TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
                                                if (tvTime != null) {
                                                    // rootView itself must be a ConstraintLayout, or
                                                    // this cast throws ClassCastException.
                                                    return new CalendarDataItemBinding3((ConstraintLayout) rootView, conValue, ivNationalFlag, ratingBar, rvTag, tvActualValue, tvBeforeValue, tvContent, tvPredictValue, tvRemind, tvReminded, tvTime);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The missing id is turned into its resource name, so the exception message tells the
        // caller which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
