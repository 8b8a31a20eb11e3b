/*
 * Holds typed references to the views with the IDs looked up in
 * data_chicang_cftc_recyclerview_item_layout, whose root must be a LinearLayout. inflate inflates
 * that layout, optionally adds it to a parent, and hands the root to bind. bind looks up
 * twenty-nine child IDs in a fixed order and builds the binding only when every lookup returns a
 * view; otherwise it throws, naming the first ID that was not found. The constructor is private
 * and only stores what bind found, so every instance comes from bind.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class ChicangCftcItemBinding implements ViewBinding {
    /**
     * Root view passed to bind; kept private and exposed only through getRoot, unlike the public
     * child fields below.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * TextView under R.id.count, the first ID bind looks up; non-null once bind returns.
     */
    @NonNull
    public final TextView chicangCount;
    /**
     * TextView under R.id.countcomper, looked up second.
     */
    @NonNull
    public final TextView chicangCountComper;
    /**
     * TextView under R.id.data_lending_data.
     */
    @NonNull
    public final TextView lendingData;
    /**
     * View under R.id.data_position_line; the only child kept as a plain View, so bind applies no
     * TextView cast to it.
     */
    @NonNull
    public final View positionLine;
    /**
     * TextView under R.id.data_position_name, the last of the five lookups before the w_ IDs.
     */
    @NonNull
    public final TextView positionName;
    /**
     * TextView under R.id.w_qita_duotou; the twelve w_ fields pair each of qita, shangye, touji,
     * zongji with duotou, kongtou, taoli, and their names end in Weight.
     */
    @NonNull
    public final TextView qitaDuotouWeight;
    /**
     * TextView under R.id.w_qita_kongtou.
     */
    @NonNull
    public final TextView qitaKongtouWeight;
    /**
     * TextView under R.id.w_qita_taoli.
     */
    @NonNull
    public final TextView qitaTaoliWeight;
    /**
     * TextView under R.id.w_shangye_duotou.
     */
    @NonNull
    public final TextView shangyeDuotouWeight;
    /**
     * TextView under R.id.w_shangye_kongtou.
     */
    @NonNull
    public final TextView shangyeKongtouWeight;
    /**
     * TextView under R.id.w_shangye_taoli.
     */
    @NonNull
    public final TextView shangyeTaoliWeight;
    /**
     * TextView under R.id.w_touji_duotou.
     */
    @NonNull
    public final TextView toujiDuotouWeight;
    /**
     * TextView under R.id.w_touji_kongtou.
     */
    @NonNull
    public final TextView toujiKongtouWeight;
    /**
     * TextView under R.id.w_touji_taoli.
     */
    @NonNull
    public final TextView toujiTaoliWeight;
    /**
     * TextView under R.id.w_zongji_duotou.
     */
    @NonNull
    public final TextView zongjiDuotouWeight;
    /**
     * TextView under R.id.w_zongji_kongtou.
     */
    @NonNull
    public final TextView zongjiKongtouWeight;
    /**
     * TextView under R.id.w_zongji_taoli, the last of the w_ lookups.
     */
    @NonNull
    public final TextView zongjiTaoliWeight;
    /**
     * TextView under R.id.y_qita_duotou; the twelve y_ fields repeat the w_ pairings in the same
     * order, with names starting in y instead of ending in Weight.
     */
    @NonNull
    public final TextView yQitaDuotou;
    /**
     * TextView under R.id.y_qita_kongtou.
     */
    @NonNull
    public final TextView yQitaKongtou;
    /**
     * TextView under R.id.y_qita_taoli.
     */
    @NonNull
    public final TextView yQitaTaoli;
    /**
     * TextView under R.id.y_shangye_duotou.
     */
    @NonNull
    public final TextView yShangyeDuotou;
    /**
     * TextView under R.id.y_shangye_kongtou.
     */
    @NonNull
    public final TextView yShangyeKongtou;
    /**
     * TextView under R.id.y_shangye_taoli.
     */
    @NonNull
    public final TextView yShangyeTaoli;
    /**
     * TextView under R.id.y_touji_duotou.
     */
    @NonNull
    public final TextView yToujiDuotou;
    /**
     * TextView under R.id.y_touji_kongtou.
     */
    @NonNull
    public final TextView yToujiKongtou;
    /**
     * TextView under R.id.y_touji_taoli.
     */
    @NonNull
    public final TextView yToujiTaoli;
    /**
     * TextView under R.id.y_zongji_duotou.
     */
    @NonNull
    public final TextView yZongjiDuotou;
    /**
     * TextView under R.id.y_zongji_kongtou.
     */
    @NonNull
    public final TextView yZongjiKongtou;
    /**
     * TextView under R.id.y_zongji_taoli, the final ID bind checks before building the binding.
     */
    @NonNull
    public final TextView yZongjiTaoli;

    /**
     * Parameters must arrive in exactly the order bind passes them; several share the TextView
     * type, so a swapped pair would still compile but wire the wrong views.
     */
    private ChicangCftcItemBinding(@NonNull LinearLayout layout,
                                   @NonNull TextView chicangCount,
                                   @NonNull TextView chicangCountComper,
                                   @NonNull TextView lendingData,
                                   @NonNull View positionLine,
                                   @NonNull TextView positionName, @NonNull TextView qitaDuotouWeight, @NonNull TextView qitaKongtouWeight, @NonNull TextView qitaTaoliWeight, @NonNull TextView shangyeDuotouWeight, @NonNull TextView shangyeKongtouWeight, @NonNull TextView shangyeTaoliWeight, @NonNull TextView toujiDuotouWeight, @NonNull TextView toujiKongtouWeight, @NonNull TextView toujiTaoliWeight, @NonNull TextView zongjiDuotouWeight, @NonNull TextView zongjiKongtouWeight, @NonNull TextView zongjiTaoliWeight, @NonNull TextView yQitaDuotou, @NonNull TextView yQitaKongtou, @NonNull TextView yQitaTaoli, @NonNull TextView yShangyeDuotou, @NonNull TextView yShangyeKongtou, @NonNull TextView yShangyeTaoli, @NonNull TextView yToujiDuotou, @NonNull TextView yToujiKongtou, @NonNull TextView yToujiTaoli, @NonNull TextView yZongjiDuotou, @NonNull TextView yZongjiKongtou, @NonNull TextView yZongjiTaoli) {
        rootLayout = layout;
        this.chicangCount = chicangCount;
        this.chicangCountComper = chicangCountComper;
        this.lendingData = lendingData;
        this.positionLine = positionLine;
        this.positionName = positionName;
        this.qitaDuotouWeight = qitaDuotouWeight;
        this.qitaKongtouWeight = qitaKongtouWeight;
        this.qitaTaoliWeight = qitaTaoliWeight;
        this.shangyeDuotouWeight = shangyeDuotouWeight;
        this.shangyeKongtouWeight = shangyeKongtouWeight;
        this.shangyeTaoliWeight = shangyeTaoliWeight;
        this.toujiDuotouWeight = toujiDuotouWeight;
        this.toujiKongtouWeight = toujiKongtouWeight;
        this.toujiTaoliWeight = toujiTaoliWeight;
        this.zongjiDuotouWeight = zongjiDuotouWeight;
        this.zongjiKongtouWeight = zongjiKongtouWeight;
        this.zongjiTaoliWeight = zongjiTaoliWeight;
        this.yQitaDuotou = yQitaDuotou;
        this.yQitaKongtou = yQitaKongtou;
        this.yQitaTaoli = yQitaTaoli;
        this.yShangyeDuotou = yShangyeDuotou;
        this.yShangyeKongtou = yShangyeKongtou;
        this.yShangyeTaoli = yShangyeTaoli;
        this.yToujiDuotou = yToujiDuotou;
        this.yToujiKongtou = yToujiKongtou;
        this.yToujiTaoli = yToujiTaoli;
        this.yZongjiDuotou = yZongjiDuotou;
        this.yZongjiKongtou = yZongjiKongtou;
        this.yZongjiTaoli = yZongjiTaoli;
    }

    /**
     * Returns the same LinearLayout that bind received as rootView, i.e. the inflated layout's
     * root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so no parent layout params are generated for the root and it is not
     * attached anywhere.
     */
    @NonNull
    public static ChicangCftcItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ChicangCftcItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent is passed so its layout params are generated for the root, but attaching is
        // always left false here and done separately below.
        View view = inflater.inflate(R.layout.data_chicang_cftc_recyclerview_item_layout, parent, false);
        if (attachToParent) {
            // Attaches after inflation, so the returned binding's root is the inflated view itself
            // rather than the parent.
            parent.addView(view);
        }
        // Every inflate path ends in bind, so the same lookups and the same missing-view error
        // apply to inflated and externally supplied views.
        return bind(view);
    }

    /**
     * Accepts an already inflated view; rootView must be a LinearLayout, since it is cast to one
     * when the binding is built.
     */
    @NonNull
    public static ChicangCftcItemBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so at any failure it still holds the ID that was just
        // not found and the error below names it.
        int id = R.id.count;
        // Each lookup casts to TextView; a view of another type under one of these IDs would raise
        // ClassCastException rather than the missing-view error.
        TextView chicangCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.count);
        // Each nested check runs the next lookup only if this one found a view; the first null
        // skips all remaining lookups and falls through to the throw.
        if (chicangCount != null) {
            id = R.id.countcomper;
            TextView chicangCountComper = (TextView) ViewBindings.findChildViewById(rootView, R.id.countcomper);
            if (chicangCountComper != null) {
                id = R.id.data_lending_data;
                TextView lendingData = (TextView) ViewBindings.findChildViewById(rootView, R.id.data_lending_data);
                if (lendingData != null) {
                    id = R.id.data_position_line;
                    // No cast here, so any view type under data_position_line is accepted.
                    View positionLine = ViewBindings.findChildViewById(rootView, R.id.data_position_line);
                    if (positionLine != null) {
                        id = R.id.data_position_name;
                        TextView positionName = (TextView) ViewBindings.findChildViewById(rootView, R.id.data_position_name);
                        if (positionName != null) {
                            // The w_ lookups follow in the order qita, shangye, touji, zongji,
                            // each with duotou, kongtou, taoli.
                            id = R.id.w_qita_duotou;
                            TextView qitaDuotouWeight = (TextView) ViewBindings.findChildViewById(rootView, R.id.w_qita_duotou);
                            if (qitaDuotouWeight != null) {
                                id = R.id.w_qita_kongtou;
                                TextView qitaKongtouWeight = (TextView) ViewBindings.findChildViewById(rootView, R.id.w_qita_kongtou);
                                if (qitaKongtouWeight != null) {
                                    id = R.id.w_qita_taoli;
                                    TextView qitaTaoliWeight = (TextView) ViewBindings.findChildViewById(rootView, R.id.w_qita_taoli);
                                    if (qitaTaoliWeight != null) {
                                        id = R.id.w_shangye_duotou;
                                        TextView shangyeDuotouWeight = (TextView) ViewBindings.findChildViewById(rootView, R.id.w_shangye_duotou);
                                        if (shangyeDuotouWeight != null) {
                                            id = R.id.w_shangye_kongtou;
                                            TextView shangyeKongtouWeight = (TextView) ViewBindings.findChildViewById(rootView, R.id.w_shangye_kongtou);
                                            if (shangyeKongtouWeight != null) {
                                                id = R.id.w_shangye_taoli;
                                                TextView shangyeTaoliWeight = (TextView) ViewBindings.findChildViewById(rootView, R.id.w_shangye_taoli);
                                                if (shangyeTaoliWeight != null) {
                                                    id = R.id.w_touji_duotou;
                                                    TextView toujiDuotouWeight = (TextView) ViewBindings.findChildViewById(rootView, R.id.w_touji_duotou);
                                                    if (toujiDuotouWeight != null) {
                                                        id = R.id.w_touji_kongtou;
                                                        TextView toujiKongtouWeight = (TextView) ViewBindings.findChildViewById(rootView, R.id.w_touji_kongtou);
                                                        if (toujiKongtouWeight != null) {
                                                            id = R.id.w_touji_taoli;
                                                            TextView toujiTaoliWeight = (TextView) ViewBindings.findChildViewById(rootView, R.id.w_touji_taoli);
                                                            if (toujiTaoliWeight != null) {
                                                                id = R.id.w_zongji_duotou;
                                                                TextView zongjiDuotouWeight = (TextView) ViewBindings.findChildViewById(rootView, R.id.w_zongji_duotou);
                                                                if (zongjiDuotouWeight != null) {
                                                                    id = R.id.w_zongji_kongtou;
                                                                    TextView zongjiKongtouWeight = (TextView) ViewBindings.findChildViewById(rootView, R.id.w_zongji_kongtou);
                                                                    if (zongjiKongtouWeight != null) {
                                                                        id = R.id.w_zongji_taoli;
                                                                        TextView zongjiTaoliWeight = (TextView) ViewBindings.findChildViewById(rootView, R.id.w_zongji_taoli);
                                                                        if (zongjiTaoliWeight != null) {
                                                                            // The y_ lookups repeat the same twelve-step order
                                                                            // as the w_ block.
                                                                            id = R.id.y_qita_duotou;
                                                                            TextView yQitaDuotou = (TextView) ViewBindings.findChildViewById(rootView, R.id.y_qita_duotou);
                                                                            if (yQitaDuotou != null) {
                                                                                id = R.id.y_qita_kongtou;
                                                                                TextView yQitaKongtou = (TextView) ViewBindings.findChildViewById(rootView, R.id.y_qita_kongtou);
                                                                                if (yQitaKongtou != null) {
                                                                                    id = R.id.y_qita_taoli;
                                                                                    TextView yQitaTaoli = (TextView) ViewBindings.findChildViewById(rootView, R.id.y_qita_taoli);
                                                                                    if (yQitaTaoli != null) {
                                                                                        id = R.id.y_shangye_duotou;
                                                                                        TextView yShangyeDuotou = (TextView) ViewBindings.findChildViewById(rootView, R.id.y_shangye_duotou);
                                                                                        if (yShangyeDuotou != null) {
                                                                                            id = R.id.y_shangye_kongtou;
                                                                                            TextView yShangyeKongtou = (TextView) ViewBindings.findChildViewById(rootView, R.id.y_shangye_kongtou);
                                                                                            if (yShangyeKongtou != null) {
                                                                                                id = R.id.y_shangye_taoli;
                                                                                                TextView yShangyeTaoli = (TextView) ViewBindings.findChildViewById(rootView, R.id.y_shangye_taoli);
                                                                                                if (yShangyeTaoli != null) {
                                                                                                    id = R.id.y_touji_duotou;
                                                                                                    TextView yToujiDuotou = (TextView) ViewBindings.findChildViewById(rootView, R.id.y_touji_duotou);
                                                                                                    if (yToujiDuotou != null) {
                                                                                                        id = R.id.y_touji_kongtou;
                                                                                                        TextView yToujiKongtou = (TextView) ViewBindings.findChildViewById(rootView, R.id.y_touji_kongtou);
                                                                                                        if (yToujiKongtou != null) {
                                                                                                            id = R.id.y_touji_taoli;
                                                                                                            TextView yToujiTaoli = (TextView) ViewBindings.findChildViewById(rootView, R.id.y_touji_taoli);
                                                                                                            if (yToujiTaoli != null) {
                                                                                                                id = R.id.y_zongji_duotou;
                                                                                                                TextView yZongjiDuotou = (TextView) ViewBindings.findChildViewById(rootView, R.id.y_zongji_duotou);
                                                                                                                if (yZongjiDuotou != null) {
                                                                                                                    id = R.id.y_zongji_kongtou;
                                                                                                                    TextView yZongjiKongtou = (TextView) ViewBindings.findChildViewById(rootView, R.id.y_zongji_kongtou);
                                                                                                                    if (yZongjiKongtou != null) {
                                                                                                                        id = R.id.y_zongji_taoli;
                                                                                                                        TextView yZongjiTaoli = (TextView) ViewBindings.findChildViewById(rootView, R.id.y_zongji_taoli);
                                                                                                                        // Only reached after twenty-eight successful
                                                                                                                        // lookups; this last check gates construction.
                                                                                                                        if (yZongjiTaoli != null) {
                                                                                                                            // Reached only when all twenty-nine lookups
                                                                                                                            // succeeded, so no field of the new binding is null.
                                                                                                                            return new ChicangCftcItemBinding((LinearLayout) rootView,
                                                                                                                                    chicangCount, chicangCountComper,
                                                                                                                                    lendingData, positionLine, positionName,
                                                                                                                                    qitaDuotouWeight, qitaKongtouWeight,
                                                                                                                                    qitaTaoliWeight, shangyeDuotouWeight,
                                                                                                                                    shangyeKongtouWeight, shangyeTaoliWeight,
                                                                                                                                    toujiDuotouWeight, toujiKongtouWeight,
                                                                                                                                    toujiTaoliWeight, zongjiDuotouWeight,
                                                                                                                                    zongjiKongtouWeight, zongjiTaoliWeight,
                                                                                                                                    yQitaDuotou, yQitaKongtou, yQitaTaoli,
                                                                                                                                    yShangyeDuotou, yShangyeKongtou,
                                                                                                                                    yShangyeTaoli, yToujiDuotou,
                                                                                                                                    yToujiKongtou, yToujiTaoli,
                                                                                                                                    yZongjiDuotou, yZongjiKongtou,
                                                                                                                                    yZongjiTaoli);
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
            }
        }
        // Reached only after a failed lookup. getResourceName turns the int ID into its full
        // resource name; if the countcomper lookup failed, the name ends in id/countcomper.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended to a fixed prefix, so the thrown message names exactly one
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
