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

/**
 * Typed holder for the views of layout_chart_history_position_ratio_marker, whose top element is a
 * CardView. Every public field is filled once in bind and is never null afterwards. A layout that
 * lacks any one of these ids cannot produce an instance at all.
 */
public final class ChartHistoryPositionRatioMarkerBinding implements ViewBinding {
    /**
     * The inflated view itself. It is reachable only through getRoot, which returns it typed as
     * CardView rather than View.
     */
    @NonNull
    private final CardView root;
    /**
     * The eleven ll fields pair by suffix with tv fields of the same name, for example llAvg with
     * tvAvg.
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
     * There are sixteen text views. tvOpen, tvHight, tvLow, tvClose and tvTime have no ll
     * counterpart.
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
     * Arguments are positional: the CardView root, then the eleven LinearLayouts, then the sixteen
     * text views, each group in alphabetical id order. Swapping two arguments of the same type
     * still compiles but binds the wrong view. Keep this list, the assignments below and the call
     * in bind aligned.
     */
    private ChartHistoryPositionRatioMarkerBinding(@NonNull CardView cardView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9, @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout11, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatTextView appCompatTextView7, @NonNull AppCompatTextView appCompatTextView8, @NonNull AppCompatTextView appCompatTextView9, @NonNull AppCompatTextView appCompatTextView10, @NonNull AppCompatTextView appCompatTextView11, @NonNull AppCompatTextView appCompatTextView12, @NonNull AppCompatTextView appCompatTextView13, @NonNull AppCompatTextView appCompatTextView14, @NonNull AppCompatTextView appCompatTextView15, @NonNull AppCompatTextView appCompatTextView16) {
        this.root = cardView;
        this.llAvg = linearLayout;
        this.llDukas = linearLayout2;
        this.llFibogroup = linearLayout3;
        this.llFxblue = linearLayout4;
        this.llFxfactory = linearLayout5;
        this.llFxssi = linearLayout6;
        this.llIgg = linearLayout7;
        this.llInsta = linearLayout8;
        this.llMyfxbook = linearLayout9;
        this.llOan = linearLayout10;
        this.llSaxo = linearLayout11;
        this.tvAvg = appCompatTextView;
        this.tvClose = appCompatTextView2;
        this.tvDukas = appCompatTextView3;
        this.tvFibogroup = appCompatTextView4;
        this.tvFxblue = appCompatTextView5;
        this.tvFxfactory = appCompatTextView6;
        this.tvFxssi = appCompatTextView7;
        this.tvHight = appCompatTextView8;
        this.tvIgg = appCompatTextView9;
        this.tvInsta = appCompatTextView10;
        this.tvLow = appCompatTextView11;
        this.tvMyfxbook = appCompatTextView12;
        this.tvOan = appCompatTextView13;
        this.tvOpen = appCompatTextView14;
        this.tvSaxo = appCompatTextView15;
        this.tvTime = appCompatTextView16;
    }

    /**
     * Resolves each required child of an already inflated view by id. The view passed in must
     * itself be a CardView, because it is cast to one as the root; anything else throws
     * ClassCastException. Lookups run in a fixed order and stop at the first id that is missing.
     */
    @NonNull
    public static ChartHistoryPositionRatioMarkerBinding bind(@NonNull View view) {
        // id always holds the lookup in progress, so a failed check lets the exception below
        // report exactly which id was absent. It must be set before each find call, not after.
        int id = R.id.ll_avg;
        // The cast assumes the layout declares ll_avg as a LinearLayout. A different widget type
        // fails with ClassCastException, not with the missing-view error.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_avg);
        if (linearLayout != null) {
            id = R.id.ll_dukas;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_dukas);
            if (linearLayout2 != null) {
                id = R.id.ll_fibogroup;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_fibogroup);
                if (linearLayout3 != null) {
                    id = R.id.ll_fxblue;
                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_fxblue);
                    if (linearLayout4 != null) {
                        id = R.id.ll_fxfactory;
                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_fxfactory);
                        if (linearLayout5 != null) {
                            id = R.id.ll_fxssi;
                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_fxssi);
                            if (linearLayout6 != null) {
                                id = R.id.ll_igg;
                                LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_igg);
                                if (linearLayout7 != null) {
                                    id = R.id.ll_insta;
                                    LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_insta);
                                    if (linearLayout8 != null) {
                                        id = R.id.ll_myfxbook;
                                        LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_myfxbook);
                                        if (linearLayout9 != null) {
                                            id = R.id.ll_oan;
                                            LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_oan);
                                            if (linearLayout10 != null) {
                                                id = R.id.ll_saxo;
                                                LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_saxo);
                                                if (linearLayout11 != null) {
                                                    id = R.id.tv_avg;
                                                    // From here on, the ids are cast to
                                                    // AppCompatTextView. The layout must declare them as
                                                    // that class or a subclass.
                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_avg);
                                                    if (appCompatTextView != null) {
                                                        id = R.id.tv_close;
                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_close);
                                                        if (appCompatTextView2 != null) {
                                                            id = R.id.tv_dukas;
                                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_dukas);
                                                            if (appCompatTextView3 != null) {
                                                                id = R.id.tv_fibogroup;
                                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_fibogroup);
                                                                if (appCompatTextView4 != null) {
                                                                    id = R.id.tv_fxblue;
                                                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_fxblue);
                                                                    if (appCompatTextView5 != null) {
                                                                        id = R.id.tv_fxfactory;
                                                                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_fxfactory);
                                                                        if (appCompatTextView6 != null) {
                                                                            id = R.id.tv_fxssi;
                                                                            AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_fxssi);
                                                                            if (appCompatTextView7 != null) {
                                                                                id = R.id.tv_hight;
                                                                                AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_hight);
                                                                                if (appCompatTextView8 != null) {
                                                                                    id = R.id.tv_igg;
                                                                                    AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_igg);
                                                                                    if (appCompatTextView9 != null) {
                                                                                        id = R.id.tv_insta;
                                                                                        AppCompatTextView appCompatTextView10 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_insta);
                                                                                        if (appCompatTextView10 != null) {
                                                                                            id = R.id.tv_low;
                                                                                            AppCompatTextView appCompatTextView11 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_low);
                                                                                            if (appCompatTextView11 != null) {
                                                                                                id = R.id.tv_myfxbook;
                                                                                                AppCompatTextView appCompatTextView12 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_myfxbook);
                                                                                                if (appCompatTextView12 != null) {
                                                                                                id = R.id.tv_oan;
                                                                                                AppCompatTextView appCompatTextView13 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_oan);
                                                                                                if (appCompatTextView13 != null) {
                                                                                                id = R.id.tv_open;
                                                                                                AppCompatTextView appCompatTextView14 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_open);
                                                                                                if (appCompatTextView14 != null) {
                                                                                                id = R.id.tv_saxo;
                                                                                                AppCompatTextView appCompatTextView15 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_saxo);
                                                                                                if (appCompatTextView15 != null) {
                                                                                                id = R.id.tv_time;
                                                                                                AppCompatTextView appCompatTextView16 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                                                                                                if (appCompatTextView16 != null) {
                                                                                                // This is reached only when all 27 lookups returned
                                                                                                // non-null. The arguments follow the constructor's
                                                                                                // positional order.
                                                                                                return new ChartHistoryPositionRatioMarkerBinding((CardView) view, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9, appCompatTextView10, appCompatTextView11, appCompatTextView12, appCompatTextView13, appCompatTextView14, appCompatTextView15, appCompatTextView16);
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
        // Any null lookup falls through the nested ifs to this point. getResourceName turns the
        // numeric id into its full resource name, so a missing tv_time yields a message ending in
        // id/tv_time.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so layout_ attributes on the root element are not resolved against
     * any container.
     */
    @NonNull
    public static ChartHistoryPositionRatioMarkerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the same CardView that bind received, typed narrowly so callers need no cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return this.root;
    }

    /**
     * Always inflates with attachToRoot false and attaches afterwards. Inflating with attachToRoot
     * true would return the parent, but bind needs the card itself. When attachToParent is true,
     * viewGroup must be non-null, or addView throws NullPointerException.
     */
    @NonNull
    public static ChartHistoryPositionRatioMarkerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.layout_chart_history_position_ratio_marker, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
