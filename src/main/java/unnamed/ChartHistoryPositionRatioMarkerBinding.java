/*
 * Binds the chart marker layout, a CardView root holding eleven LinearLayout rows and sixteen
 * AppCompatTextView fields, to typed references. inflate builds the view from
 * R.layout.layout_chart_history_position_ratio_marker, optionally adds it to a parent, and passes
 * it to bind. bind looks up each child by id and only then calls the private constructor, so a
 * finished binding never holds a null view. A missing child makes bind throw a
 * NullPointerException naming the first id it could not find.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.pellato.test.R;

public final class ChartHistoryPositionRatioMarkerBinding implements ViewBinding {
    /**
     * The inflated view itself, which is not looked up by id; bind casts the view it receives to
     * CardView, and getRoot returns it.
     */
    @NonNull
    private final CardView root;
    /**
     * The eleven LinearLayout fields are final and set once by the constructor. bind proves each
     * one non-null before building the binding, so callers may use them without null checks.
     */
    @NonNull
    public final LinearLayout llAvg;
    @NonNull
    public final LinearLayout llDukas;
    @NonNull
    public final LinearLayout llFibogroup;
    @NonNull
    public final LinearLayout llFxblue;
    @NonNull
    public final LinearLayout llFxfactory;
    @NonNull
    public final LinearLayout llFxssi;
    @NonNull
    public final LinearLayout llIgg;
    @NonNull
    public final LinearLayout llInsta;
    @NonNull
    public final LinearLayout llMyfxbook;
    @NonNull
    public final LinearLayout llOan;
    @NonNull
    public final LinearLayout llSaxo;
    /**
     * The sixteen text views follow the same rule as the rows above. Each is cast to
     * AppCompatTextView at lookup, so a layout that uses another widget type for one of these ids
     * fails in bind with ClassCastException rather than with the missing-view message.
     */
    @NonNull
    public final AppCompatTextView tvAvg;
    @NonNull
    public final AppCompatTextView tvClose;
    @NonNull
    public final AppCompatTextView tvDukas;
    @NonNull
    public final AppCompatTextView tvFibogroup;
    @NonNull
    public final AppCompatTextView tvFxblue;
    @NonNull
    public final AppCompatTextView tvFxfactory;
    @NonNull
    public final AppCompatTextView tvFxssi;
    /**
     * Mapped from R.id.tv_hight, with the field name spelled exactly as that id is.
     */
    @NonNull
    public final AppCompatTextView tvHight;
    @NonNull
    public final AppCompatTextView tvIgg;
    @NonNull
    public final AppCompatTextView tvInsta;
    @NonNull
    public final AppCompatTextView tvLow;
    @NonNull
    public final AppCompatTextView tvMyfxbook;
    @NonNull
    public final AppCompatTextView tvOan;
    @NonNull
    public final AppCompatTextView tvOpen;
    @NonNull
    public final AppCompatTextView tvSaxo;
    @NonNull
    public final AppCompatTextView tvTime;

    /**
     * Only bind calls this, with its arguments in field order. Eleven parameters share one type
     * and sixteen share another, so swapping two of the same type still compiles; the order must
     * be kept in step with the single call inside bind.
     */
    private ChartHistoryPositionRatioMarkerBinding(@NonNull CardView root, @NonNull LinearLayout llAvg, @NonNull LinearLayout llDukas, @NonNull LinearLayout llFibogroup, @NonNull LinearLayout llFxblue, @NonNull LinearLayout llFxfactory, @NonNull LinearLayout llFxssi, @NonNull LinearLayout llIgg, @NonNull LinearLayout llInsta, @NonNull LinearLayout llMyfxbook, @NonNull LinearLayout llOan, @NonNull LinearLayout llSaxo, @NonNull AppCompatTextView tvAvg, @NonNull AppCompatTextView tvClose, @NonNull AppCompatTextView tvDukas, @NonNull AppCompatTextView tvFibogroup, @NonNull AppCompatTextView tvFxblue, @NonNull AppCompatTextView tvFxfactory, @NonNull AppCompatTextView tvFxssi, @NonNull AppCompatTextView tvHight, @NonNull AppCompatTextView tvIgg, @NonNull AppCompatTextView tvInsta, @NonNull AppCompatTextView tvLow, @NonNull AppCompatTextView tvMyfxbook, @NonNull AppCompatTextView tvOan, @NonNull AppCompatTextView tvOpen, @NonNull AppCompatTextView tvSaxo, @NonNull AppCompatTextView tvTime) {
        this.root = root;
        this.llAvg = llAvg;
        this.llDukas = llDukas;
        this.llFibogroup = llFibogroup;
        this.llFxblue = llFxblue;
        this.llFxfactory = llFxfactory;
        this.llFxssi = llFxssi;
        this.llIgg = llIgg;
        this.llInsta = llInsta;
        this.llMyfxbook = llMyfxbook;
        this.llOan = llOan;
        this.llSaxo = llSaxo;
        this.tvAvg = tvAvg;
        this.tvClose = tvClose;
        this.tvDukas = tvDukas;
        this.tvFibogroup = tvFibogroup;
        this.tvFxblue = tvFxblue;
        this.tvFxfactory = tvFxfactory;
        this.tvFxssi = tvFxssi;
        this.tvHight = tvHight;
        this.tvIgg = tvIgg;
        this.tvInsta = tvInsta;
        this.tvLow = tvLow;
        this.tvMyfxbook = tvMyfxbook;
        this.tvOan = tvOan;
        this.tvOpen = tvOpen;
        this.tvSaxo = tvSaxo;
        this.tvTime = tvTime;
    }

    /**
     * Resolves the children in a fixed order, one nesting level per view. Each lookup that
     * succeeds opens the next, and the first null falls through every closing brace to the throw
     * at the end. The id variable holds the id of the lookup in progress, which is how the
     * exception names the view that was missing.
     */
    @NonNull
    public static ChartHistoryPositionRatioMarkerBinding bind(@NonNull View view) {
        // Initialized to the first id rather than a placeholder, so a missing ll_avg is reported
        // by its own name.
        int id = R.id.ll_avg;
        // The lookup result is cast before its null check. A view of the wrong type fails here
        // with ClassCastException, while a null result skips to the throw.
        LinearLayout llAvg = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_avg);
        if (llAvg != null) {
            id = R.id.ll_dukas;
            // Example: if ll_avg is found but this lookup returns null, id already holds
            // R.id.ll_dukas, none of the later lookups run, and the message ends with that id's
            // resource name.
            LinearLayout llDukas = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_dukas);
            if (llDukas != null) {
                id = R.id.ll_fibogroup;
                LinearLayout llFibogroup = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_fibogroup);
                if (llFibogroup != null) {
                    id = R.id.ll_fxblue;
                    LinearLayout llFxblue = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_fxblue);
                    if (llFxblue != null) {
                        id = R.id.ll_fxfactory;
                        LinearLayout llFxfactory = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_fxfactory);
                        if (llFxfactory != null) {
                            id = R.id.ll_fxssi;
                            LinearLayout llFxssi = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_fxssi);
                            if (llFxssi != null) {
                                id = R.id.ll_igg;
                                LinearLayout llIgg = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_igg);
                                if (llIgg != null) {
                                    id = R.id.ll_insta;
                                    LinearLayout llInsta = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_insta);
                                    if (llInsta != null) {
                                        id = R.id.ll_myfxbook;
                                        LinearLayout llMyfxbook = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_myfxbook);
                                        if (llMyfxbook != null) {
                                            id = R.id.ll_oan;
                                            LinearLayout llOan = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_oan);
                                            if (llOan != null) {
                                                id = R.id.ll_saxo;
                                                LinearLayout llSaxo = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_saxo);
                                                if (llSaxo != null) {
                                                    // Rows are resolved first, then the text views. The
                                                    // order only affects which id is reported when
                                                    // several are missing, since the first null stops
                                                    // the walk.
                                                    id = R.id.tv_avg;
                                                    AppCompatTextView tvAvg = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_avg);
                                                    if (tvAvg != null) {
                                                        id = R.id.tv_close;
                                                        AppCompatTextView tvClose = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_close);
                                                        if (tvClose != null) {
                                                            id = R.id.tv_dukas;
                                                            AppCompatTextView tvDukas = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_dukas);
                                                            if (tvDukas != null) {
                                                                id = R.id.tv_fibogroup;
                                                                AppCompatTextView tvFibogroup = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_fibogroup);
                                                                if (tvFibogroup != null) {
                                                                    id = R.id.tv_fxblue;
                                                                    AppCompatTextView tvFxblue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_fxblue);
                                                                    if (tvFxblue != null) {
                                                                        id = R.id.tv_fxfactory;
                                                                        AppCompatTextView tvFxfactory = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_fxfactory);
                                                                        if (tvFxfactory != null) {
                                                                            id = R.id.tv_fxssi;
                                                                            AppCompatTextView tvFxssi = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_fxssi);
                                                                            if (tvFxssi != null) {
                                                                                id = R.id.tv_hight;
                                                                                AppCompatTextView tvHight = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_hight);
                                                                                if (tvHight != null) {
                                                                                    id = R.id.tv_igg;
                                                                                    AppCompatTextView tvIgg = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_igg);
                                                                                    if (tvIgg != null) {
                                                                                        id = R.id.tv_insta;
                                                                                        AppCompatTextView tvInsta = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_insta);
                                                                                        if (tvInsta != null) {
                                                                                            id = R.id.tv_low;
                                                                                            AppCompatTextView tvLow = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_low);
                                                                                            if (tvLow != null) {
                                                                                                id = R.id.tv_myfxbook;
                                                                                                AppCompatTextView tvMyfxbook = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_myfxbook);
                                                                                                // From here the indentation stays flat but the
                                                                                                // nesting continues: each if below is still inside
                                                                                                // the one above, and the five flat closing braces
                                                                                                // after the return belong to them.
                                                                                                if (tvMyfxbook != null) {
                                                                                                id = R.id.tv_oan;
                                                                                                AppCompatTextView tvOan = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_oan);
                                                                                                if (tvOan != null) {
                                                                                                id = R.id.tv_open;
                                                                                                AppCompatTextView tvOpen = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_open);
                                                                                                if (tvOpen != null) {
                                                                                                id = R.id.tv_saxo;
                                                                                                AppCompatTextView tvSaxo = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_saxo);
                                                                                                if (tvSaxo != null) {
                                                                                                id = R.id.tv_time;
                                                                                                AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                                                                                                // This is the last of the 27 child lookups, so
                                                                                                // reaching the return means every one of them was
                                                                                                // non-null.
                                                                                                if (tvTime != null) {
                                                                                                // The root itself is never looked up. It is cast to
                                                                                                // CardView here, so a layout whose top view is
                                                                                                // another type throws ClassCastException after all
                                                                                                // children were found.
                                                                                                return new ChartHistoryPositionRatioMarkerBinding((CardView) view, llAvg, llDukas, llFibogroup, llFxblue, llFxfactory, llFxssi, llIgg, llInsta, llMyfxbook, llOan, llSaxo, tvAvg, tvClose, tvDukas, tvFibogroup, tvFxblue, tvFxfactory, tvFxssi, tvHight, tvIgg, tvInsta, tvLow, tvMyfxbook, tvOan, tvOpen, tvSaxo, tvTime);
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
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id held
        // in id into its package:type/entry name, which is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, the inflater creates no
     * layout parameters from the root element's layout attributes.
     */
    @NonNull
    public static ChartHistoryPositionRatioMarkerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the view passed to bind, typed as CardView rather than View.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return this.root;
    }

    /**
     * Inflates and binds in one step. The parent, when given, is used only for layout parameters
     * unless attachToParent is true.
     */
    @NonNull
    public static ChartHistoryPositionRatioMarkerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attachToRoot false makes the inflater build layout parameters
        // from the parent while still returning the layout's own root, which bind needs. Attaching
        // here would return the parent instead.
        View root = layoutInflater.inflate(R.layout.layout_chart_history_position_ratio_marker, viewGroup, false);
        if (attachToParent) {
            // A parent is required when attachToParent is true; a null viewGroup here throws
            // NullPointerException before bind runs.
            viewGroup.addView(root);
        }
        // Binding after addView means the same checks run whether or not the view was attached,
        // and a missing child still throws after the view is already in the parent.
        return bind(root);
    }
}
