/*
 * Binds the country filter layout to typed fields: it inflates the layout or takes a root inflated
 * elsewhere, finds every required child by id, and returns one object holding all of them. inflate
 * always goes through bind. bind either returns a binding with every field set or throws, naming
 * the first child it could not find. The binding holds eighteen check boxes, one container, four
 * row layouts, five text views and one plain view, with the root kept private behind getRoot.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;

public final class CalendarFilterBinding implements ViewBinding {
    /**
     * Root given to bind; kept private and reached only through getRoot.
     */
    @NonNull
    private final LinearLayout root;
    /**
     * cbAll through cbVn are the eighteen check boxes, each filled from the id of matching name,
     * such as cb_all for cbAll.
     */
    @NonNull
    public final AppCompatCheckBox cbAll;
    @NonNull
    public final AppCompatCheckBox cbAus;
    @NonNull
    public final AppCompatCheckBox cbCan;
    @NonNull
    public final AppCompatCheckBox cbChn;
    @NonNull
    public final AppCompatCheckBox cbEu;
    @NonNull
    public final AppCompatCheckBox cbFra;
    @NonNull
    public final AppCompatCheckBox cbGer;
    @NonNull
    public final AppCompatCheckBox cbHk;
    @NonNull
    public final AppCompatCheckBox cbIta;
    @NonNull
    public final AppCompatCheckBox cbJpn;
    @NonNull
    public final AppCompatCheckBox cbNz;
    @NonNull
    public final AppCompatCheckBox cbSin;
    @NonNull
    public final AppCompatCheckBox cbSk;
    @NonNull
    public final AppCompatCheckBox cbSwi;
    @NonNull
    public final AppCompatCheckBox cbTw;
    @NonNull
    public final AppCompatCheckBox cbUk;
    @NonNull
    public final AppCompatCheckBox cbUsa;
    @NonNull
    public final AppCompatCheckBox cbVn;
    /**
     * Container found by con_country; the four row layouts below come from ll_country_1 to
     * ll_country_4 in that order.
     */
    @NonNull
    public final ConstraintLayout conCountry;
    @NonNull
    public final LinearLayout llCountry1;
    @NonNull
    public final LinearLayout llCountry2;
    @NonNull
    public final LinearLayout llCountry3;
    @NonNull
    public final LinearLayout llCountry4;
    /**
     * Five text views follow, found by tv_close, tv_reset, tv_submit, tv_title_tip and
     * tv_type_tip.
     */
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitleTip;
    @NonNull
    public final TextView tvTypeTip;
    /**
     * Held as a plain View, so bind looks it up without a cast and accepts any view type with this
     * id.
     */
    @NonNull
    public final View viewDismiss;

    /**
     * Private, so bind is the only way to build one; by then every argument has been checked as
     * non-null.
     */
    private CalendarFilterBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox cbAll, @NonNull AppCompatCheckBox cbAus, @NonNull AppCompatCheckBox cbCan, @NonNull AppCompatCheckBox cbChn, @NonNull AppCompatCheckBox cbEu, @NonNull AppCompatCheckBox cbFra, @NonNull AppCompatCheckBox cbGer, @NonNull AppCompatCheckBox cbHk, @NonNull AppCompatCheckBox cbIta, @NonNull AppCompatCheckBox cbJpn, @NonNull AppCompatCheckBox cbNz, @NonNull AppCompatCheckBox cbSin, @NonNull AppCompatCheckBox cbSk, @NonNull AppCompatCheckBox cbSwi, @NonNull AppCompatCheckBox cbTw, @NonNull AppCompatCheckBox cbUk, @NonNull AppCompatCheckBox cbUsa, @NonNull AppCompatCheckBox cbVn, @NonNull ConstraintLayout conCountry, @NonNull LinearLayout llCountry1, @NonNull LinearLayout llCountry2, @NonNull LinearLayout llCountry3, @NonNull LinearLayout llCountry4, @NonNull TextView tvClose, @NonNull TextView tvReset, @NonNull TextView tvSubmit, @NonNull TextView tvTitleTip, @NonNull TextView tvTypeTip, @NonNull View viewDismiss) {
        this.root = rootView;
        this.cbAll = cbAll;
        this.cbAus = cbAus;
        this.cbCan = cbCan;
        this.cbChn = cbChn;
        this.cbEu = cbEu;
        this.cbFra = cbFra;
        this.cbGer = cbGer;
        this.cbHk = cbHk;
        this.cbIta = cbIta;
        this.cbJpn = cbJpn;
        this.cbNz = cbNz;
        this.cbSin = cbSin;
        this.cbSk = cbSk;
        this.cbSwi = cbSwi;
        this.cbTw = cbTw;
        this.cbUk = cbUk;
        this.cbUsa = cbUsa;
        this.cbVn = cbVn;
        this.conCountry = conCountry;
        this.llCountry1 = llCountry1;
        this.llCountry2 = llCountry2;
        this.llCountry3 = llCountry3;
        this.llCountry4 = llCountry4;
        this.tvClose = tvClose;
        this.tvReset = tvReset;
        this.tvSubmit = tvSubmit;
        this.tvTitleTip = tvTitleTip;
        this.tvTypeTip = tvTypeTip;
        this.viewDismiss = viewDismiss;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object bind got as rootView, already cast to LinearLayout.
        return this.root;
    }

    @NonNull
    public static CalendarFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the view with no parent, so it is left unattached and its root layout attributes
        // have no parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because with true the inflater returns the parent
        // instead of the layout root; the root is added by hand below so bind still receives the
        // layout's own root.
        View root = inflater.inflate(R.layout.pp_calendar_filter, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true; a null parent here
            // throws NullPointerException.
            parent.addView(root);
        }

        // When attaching, a missing child makes bind throw after the view has already been added
        // to the parent.
        return bind(root);
    }

    /**
     * Works on any root view, including one inflated elsewhere, but the root must be a
     * LinearLayout and must hold every id below.
     */
    @NonNull
    public static CalendarFilterBinding bind(@NonNull View rootView) {
        // Holds the id of the view looked up last, reported when that view is missing
        int id;
        // Every failed check breaks out of this labeled block to the throw below, and only the
        // full success path returns from inside it, so leaving the block means id names a missing
        // view.
        missingId: {
            // id is set before each lookup, so it names the view being searched when a break
            // happens.
            id = R.id.cb_all;
            // The cast assumes the view with this id is a check box; a view of another type throws
            // ClassCastException instead of the missing-view error.
            AppCompatCheckBox cbAll = (AppCompatCheckBox)ViewBindings.findChildViewById(rootView, id);
            if (cbAll == null) {
                break missingId;
            }
            // Lookups run in field order, so the first absent id wins. For example, if cb_all and
            // cb_aus are found but cb_can is not, the break runs with id equal to R.id.cb_can, and
            // cb_chn onward is never searched.
            id = R.id.cb_aus;
            AppCompatCheckBox cbAus = (AppCompatCheckBox)ViewBindings.findChildViewById(rootView, id);
            if (cbAus == null) {
                break missingId;
            }
            id = R.id.cb_can;
            AppCompatCheckBox cbCan = (AppCompatCheckBox)ViewBindings.findChildViewById(rootView, id);
            if (cbCan == null) {
                break missingId;
            }
            id = R.id.cb_chn;
            AppCompatCheckBox cbChn = (AppCompatCheckBox)ViewBindings.findChildViewById(rootView, id);
            if (cbChn == null) {
                break missingId;
            }
            id = R.id.cb_eu;
            AppCompatCheckBox cbEu = (AppCompatCheckBox)ViewBindings.findChildViewById(rootView, id);
            if (cbEu == null) {
                break missingId;
            }
            id = R.id.cb_fra;
            AppCompatCheckBox cbFra = (AppCompatCheckBox)ViewBindings.findChildViewById(rootView, id);
            if (cbFra == null) {
                break missingId;
            }
            id = R.id.cb_ger;
            AppCompatCheckBox cbGer = (AppCompatCheckBox)ViewBindings.findChildViewById(rootView, id);
            if (cbGer == null) {
                break missingId;
            }
            id = R.id.cb_hk;
            AppCompatCheckBox cbHk = (AppCompatCheckBox)ViewBindings.findChildViewById(rootView, id);
            if (cbHk == null) {
                break missingId;
            }
            id = R.id.cb_ita;
            AppCompatCheckBox cbIta = (AppCompatCheckBox)ViewBindings.findChildViewById(rootView, id);
            if (cbIta == null) {
                break missingId;
            }
            id = R.id.cb_jpn;
            AppCompatCheckBox cbJpn = (AppCompatCheckBox)ViewBindings.findChildViewById(rootView, id);
            if (cbJpn == null) {
                break missingId;
            }
            id = R.id.cb_nz;
            AppCompatCheckBox cbNz = (AppCompatCheckBox)ViewBindings.findChildViewById(rootView, id);
            if (cbNz == null) {
                break missingId;
            }
            id = R.id.cb_sin;
            AppCompatCheckBox cbSin = (AppCompatCheckBox)ViewBindings.findChildViewById(rootView, id);
            if (cbSin == null) {
                break missingId;
            }
            id = R.id.cb_sk;
            AppCompatCheckBox cbSk = (AppCompatCheckBox)ViewBindings.findChildViewById(rootView, id);
            if (cbSk == null) {
                break missingId;
            }
            id = R.id.cb_swi;
            AppCompatCheckBox cbSwi = (AppCompatCheckBox)ViewBindings.findChildViewById(rootView, id);
            if (cbSwi == null) {
                break missingId;
            }
            id = R.id.cb_tw;
            AppCompatCheckBox cbTw = (AppCompatCheckBox)ViewBindings.findChildViewById(rootView, id);
            if (cbTw == null) {
                break missingId;
            }
            id = R.id.cb_uk;
            AppCompatCheckBox cbUk = (AppCompatCheckBox)ViewBindings.findChildViewById(rootView, id);
            if (cbUk == null) {
                break missingId;
            }
            id = R.id.cb_usa;
            AppCompatCheckBox cbUsa = (AppCompatCheckBox)ViewBindings.findChildViewById(rootView, id);
            if (cbUsa == null) {
                break missingId;
            }
            // Last of the eighteen check boxes; the layouts and text views are looked up after it.
            id = R.id.cb_vn;
            AppCompatCheckBox cbVn = (AppCompatCheckBox)ViewBindings.findChildViewById(rootView, id);
            if (cbVn == null) {
                break missingId;
            }
            // Cast to ConstraintLayout here, unlike the LinearLayout rows that follow.
            id = R.id.con_country;
            ConstraintLayout conCountry = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
            if (conCountry == null) {
                break missingId;
            }
            // Row layouts come next, in the order 1 to 4.
            id = R.id.ll_country_1;
            LinearLayout llCountry1 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (llCountry1 == null) {
                break missingId;
            }
            id = R.id.ll_country_2;
            LinearLayout llCountry2 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (llCountry2 == null) {
                break missingId;
            }
            id = R.id.ll_country_3;
            LinearLayout llCountry3 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (llCountry3 == null) {
                break missingId;
            }
            id = R.id.ll_country_4;
            LinearLayout llCountry4 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (llCountry4 == null) {
                break missingId;
            }
            // Text views start here and are bound only by id and type, with no check of their
            // text.
            id = R.id.tv_close;
            TextView tvClose = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }
            id = R.id.tv_reset;
            TextView tvReset = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }
            id = R.id.tv_submit;
            TextView tvSubmit = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }
            id = R.id.tv_title_tip;
            TextView tvTitleTip = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTip == null) {
                break missingId;
            }
            id = R.id.tv_type_tip;
            TextView tvTypeTip = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvTypeTip == null) {
                break missingId;
            }
            // Final lookup, with no cast because the field type is View.
            id = R.id.view_dismiss;
            View viewDismiss = ViewBindings.findChildViewById(rootView, id);
            if (viewDismiss == null) {
                break missingId;
            }
            // rootView is cast only after every child was found, so a root that is not a
            // LinearLayout throws ClassCastException at this point and not earlier.
            return new CalendarFilterBinding((LinearLayout)rootView, cbAll, cbAus, cbCan, cbChn, cbEu, cbFra, cbGer, cbHk, cbIta, cbJpn, cbNz, cbSin, cbSk, cbSwi, cbTw, cbUk, cbUsa, cbVn, conCountry, llCountry1, llCountry2, llCountry3, llCountry4, tvClose, tvReset, tvSubmit, tvTitleTip, tvTypeTip, viewDismiss);
        }
        // Turns the numeric id into its full resource name for the message; an id unknown to these
        // resources makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller gets this exception and never a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
