/*
 * Binds the views of the dialog_live_bank_auth_code layout to typed final fields. inflate creates
 * the layout and passes its root to bind, which looks up each required child by ID. The binding is
 * built only when all nine children are found; the first missing one ends the search and raises a
 * NullPointerException that names its ID. getRoot returns the LinearLayout that bind received.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pellato.test.R;

public final class DialogLiveBankAuthCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText nameEditText;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RadioButton clientRadio;

    @NonNull
    public final RadioButton employeeRadio;

    @NonNull
    public final RadioGroup userTypeGroup;

    @NonNull
    public final TextView selectBankText;

    @NonNull
    public final TextView sureText;

    @NonNull
    public final TextView titleText;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private DialogLiveBankAuthCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText nameEditText, @NonNull ImageView closeImage, @NonNull LinearLayout contentLayout, @NonNull RadioButton clientRadio, @NonNull RadioButton employeeRadio, @NonNull RadioGroup userTypeGroup, @NonNull TextView selectBankText, @NonNull TextView sureText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.nameEditText = nameEditText;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.clientRadio = clientRadio;
        this.employeeRadio = employeeRadio;
        this.userTypeGroup = userTypeGroup;
        this.selectBankText = selectBankText;
        this.sureText = sureText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogLiveBankAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is neither attached nor given layout params from a
        // container.
        return DialogLiveBankAuthCodeBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveBankAuthCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, while a
        // non-null parent still supplies layout params; attaching is done separately below.
        View root = inflater.inflate(R.layout.dialog_live_bank_auth_code, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogLiveBankAuthCodeBinding.bind(root);
    }

    @NonNull
    public static DialogLiveBankAuthCodeBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so after a failed lookup it names the first
        // absent view; for example, if et_name is found but iv_close is not, id is R.id.iv_close
        // when the search ends.
        int id = R.id.et_name;
        // Each lookup sits inside the previous lookup's null check, so the search stops at the
        // first absent view and the later IDs are never checked.
        EditText nameEditText = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_name);
        if (nameEditText != null) {
            id = R.id.iv_close;
            ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
            if (closeImage != null) {
                id = R.id.ll_content;
                LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_content);
                if (contentLayout != null) {
                    id = R.id.rb_client;
                    RadioButton clientRadio = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_client);
                    if (clientRadio != null) {
                        id = R.id.rb_employee;
                        RadioButton employeeRadio = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_employee);
                        if (employeeRadio != null) {
                            id = R.id.rg_user_type;
                            RadioGroup userTypeGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.rg_user_type);
                            if (userTypeGroup != null) {
                                id = R.id.tv_select_bank;
                                TextView selectBankText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_select_bank);
                                if (selectBankText != null) {
                                    id = R.id.tv_sure;
                                    TextView sureText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sure);
                                    if (sureText != null) {
                                        id = R.id.tv_title;
                                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                        if (titleText != null) {
                                            // The root passed to bind must be a LinearLayout, or
                                            // this cast throws a ClassCastException.
                                            return new DialogLiveBankAuthCodeBinding((LinearLayout) rootView, nameEditText, closeImage, contentLayout, clientRadio, employeeRadio, userTypeGroup, selectBankText, sureText, titleText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the integer ID into its readable resource name, in the package:type/entry form, so
        // the exception message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
