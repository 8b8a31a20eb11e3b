/*
 * Binds the views of the personal_feedback_layout layout to typed final fields so callers reach
 * them without their own lookups. inflate creates the layout, adds it to a parent when asked, and
 * then calls bind. bind looks up each of the thirteen required children by id in a fixed order and
 * builds the binding only when every one is found. The first missing id stops the lookups and is
 * reported by its full resource name in a NullPointerException.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.MyLinearlayout;

public final class PersonalFeedbackBinding implements ViewBinding {

    /**
     * The inflated root, returned by getRoot; it stays private while the child views are public.
     */
    @NonNull
    private final MyLinearlayout rootView;

    @NonNull
    public final Button btnBugSub;

    @NonNull
    public final Button btnOther;

    @NonNull
    public final Button btnSuggestion;

    @NonNull
    public final Button btnUi;

    @NonNull
    public final EditText editText;

    @NonNull
    public final EditText editCallEmail;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRongCustomer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView subView;

    @NonNull
    public final TextView titleName;

    @NonNull
    public final RecyclerView typeRecyclerView;

    /**
     * Private so instances come only from bind, after every argument has been found.
     */
    private PersonalFeedbackBinding(@NonNull MyLinearlayout rootView,
            @NonNull Button btnBugSub,
            @NonNull Button btnOther,
            @NonNull Button btnSuggestion,
            @NonNull Button btnUi,
            @NonNull EditText editText,
            @NonNull EditText editCallEmail,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivRongCustomer,
            @NonNull RecyclerView recyclerView,
            @NonNull ScrollView scrollView,
            @NonNull TextView subView,
            @NonNull TextView titleName,
            @NonNull RecyclerView typeRecyclerView) {
        this.rootView = rootView;
        this.btnBugSub = btnBugSub;
        this.btnOther = btnOther;
        this.btnSuggestion = btnSuggestion;
        this.btnUi = btnUi;
        this.editText = editText;
        this.editCallEmail = editCallEmail;
        this.ivBack = ivBack;
        this.ivRongCustomer = ivRongCustomer;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.subView = subView;
        this.titleName = titleName;
        this.typeRecyclerView = typeRecyclerView;
    }

    @Override
    @NonNull
    public MyLinearlayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view separately, so the parent supplies
        // layout params while the returned root is the inflated view itself; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.personal_feedback_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalFeedbackBinding bind(@NonNull View rootView) {
        // id keeps the id of the lookup that ran last, so after a break it names the view that was
        // missing.
        int id;
        // The labelled block lets each failed lookup jump straight to the error path below without
        // nesting thirteen ifs.
        missingId: {
            id = R.id.btn_bug_sub;
            Button btnBugSub = ViewBindings.findChildViewById(rootView, id);
            if (btnBugSub == null) {
                break missingId;
            }

            id = R.id.btn_other;
            Button btnOther = ViewBindings.findChildViewById(rootView, id);
            if (btnOther == null) {
                break missingId;
            }

            id = R.id.btn_suggestion;
            Button btnSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (btnSuggestion == null) {
                break missingId;
            }

            id = R.id.btn_ui;
            Button btnUi = ViewBindings.findChildViewById(rootView, id);
            if (btnUi == null) {
                break missingId;
            }

            id = R.id.edit;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.edit_call_email;
            EditText editCallEmail = ViewBindings.findChildViewById(rootView, id);
            if (editCallEmail == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_rong_customer;
            ImageView ivRongCustomer = ViewBindings.findChildViewById(rootView, id);
            if (ivRongCustomer == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // This id comes from another module's R class, yet is searched for in the same view
            // tree.
            id = com.lihang.R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sub;
            TextView subView = ViewBindings.findChildViewById(rootView, id);
            if (subView == null) {
                break missingId;
            }

            id = R.id.title_name;
            TextView titleName = ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            id = R.id.typeRecyclerView;
            RecyclerView typeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (typeRecyclerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a MyLinearlayout, even if
            // every child was found.
            return new PersonalFeedbackBinding((MyLinearlayout) rootView, btnBugSub, btnOther,
                    btnSuggestion, btnUi, editText, editCallEmail, ivBack, ivRongCustomer,
                    recyclerView, scrollView, subView, titleName, typeRecyclerView);
        }
        // Gives the full name, e.g. "com.pellato.test:id/btn_ui", for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so a binding is never returned with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
