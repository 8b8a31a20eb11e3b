/*
 * Binds the about-us layout to typed view references. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up each required child by id and either builds
 * the binding or fails with the resource name of the first child it cannot find. The constructor
 * is private, so instances come only from these factories, and every public field is set once with
 * a view that was found.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class  AboutUsBinding2 implements ViewBinding {
    /**
     * Root of the layout, exposed only through getRoot; bind casts the given root to LinearLayout,
     * so a root of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout privatePolicyGoto;

    @NonNull
    public final RelativeLayout aboutUsGoto;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivJubao;

    @NonNull
    public final ImageView ivRongCustomer;

    @NonNull
    public final TextView titleName;

    @NonNull
    public final TextView tvForRecord;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView versionCode;

    private AboutUsBinding2(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout privatePolicyGoto, @NonNull RelativeLayout aboutUsGoto,
            @NonNull ImageView imgLogo, @NonNull ImageView ivBack, @NonNull ImageView ivJubao,
            @NonNull ImageView ivRongCustomer, @NonNull TextView titleName,
            @NonNull TextView tvForRecord, @NonNull TextView txtName,
            @NonNull TextView versionCode) {
        this.rootView = rootView;
        this.privatePolicyGoto = privatePolicyGoto;
        this.aboutUsGoto = aboutUsGoto;
        this.imgLogo = imgLogo;
        this.ivBack = ivBack;
        this.ivJubao = ivJubao;
        this.ivRongCustomer = ivRongCustomer;
        this.titleName = titleName;
        this.tvForRecord = tvForRecord;
        this.txtName = txtName;
        this.versionCode = versionCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given layout params from a
     * container.
     */
    @NonNull
    public static  AboutUsBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static  AboutUsBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so that inflate returns the layout's own root rather than the
        // parent; attaching is done by hand below, and bind therefore receives the same root in
        // both cases.
        View root = inflater.inflate(R.layout.personal_about_us_layout, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static  AboutUsBinding2 bind(@NonNull View rootView) {
        // The first missing view ends the lookup and its id is reported.
        int id;
        // Each step stores its id before the lookup, so a break out of this labelled block leaves
        // id naming exactly the view that was missing; the return inside the block runs only when
        // all ten lookups succeed. For example, if img_logo is absent, the first two lookups pass,
        // id holds R.id.img_logo, and the exception names that resource.
        missingId: {
            id = R.id.about_private_policy_goto;
            RelativeLayout privatePolicyGoto = ViewBindings.findChildViewById(rootView, id);
            if (privatePolicyGoto == null) {
                break missingId;
            }

            id = R.id.about_us_goto;
            RelativeLayout aboutUsGoto = ViewBindings.findChildViewById(rootView, id);
            if (aboutUsGoto == null) {
                break missingId;
            }

            id = R.id.img_logo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_jubao;
            ImageView ivJubao = ViewBindings.findChildViewById(rootView, id);
            if (ivJubao == null) {
                break missingId;
            }

            id = R.id.iv_rong_customer;
            ImageView ivRongCustomer = ViewBindings.findChildViewById(rootView, id);
            if (ivRongCustomer == null) {
                break missingId;
            }

            id = R.id.title_name;
            TextView titleName = ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            id = R.id.tv_for_record;
            TextView tvForRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvForRecord == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.versionCode;
            TextView versionCode = ViewBindings.findChildViewById(rootView, id);
            if (versionCode == null) {
                break missingId;
            }

            return new AboutUsBinding2((LinearLayout) rootView, privatePolicyGoto, aboutUsGoto,
                    imgLogo, ivBack, ivJubao, ivRongCustomer, titleName, tvForRecord, txtName,
                    versionCode);
        }
        // Turns the numeric id into its resource name so the message is readable; this line is
        // reached only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
