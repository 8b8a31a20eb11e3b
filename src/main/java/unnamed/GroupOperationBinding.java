/*
 * Binds the views of a group-operation layout into typed fields. inflate creates the view
 * hierarchy and hands its root to bind, which looks up each required child by ID and then builds
 * the binding. bind checks the children in a fixed order and stops at the first one that is
 * missing, throwing with that view's resource name. getRoot returns the root LinearLayout so
 * callers can attach it where needed.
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

public final class GroupOperationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvToAddMember;

    @NonNull
    public final TextView tvToRemoveMember;

    @NonNull
    public final TextView tvToSetRole;

    @NonNull
    public final View viewTemp;

    /**
     * Private, so instances come only from bind, after every child view has been found.
     */
    private GroupOperationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvToAddMember, @NonNull TextView tvToRemoveMember, @NonNull TextView tvToSetRole,
            @NonNull View viewTemp) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvToAddMember = tvToAddMember;
        this.tvToRemoveMember = tvToRemoveMember;
        this.tvToSetRole = tvToSetRole;
        this.viewTemp = viewTemp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static GroupOperationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static GroupOperationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so inflate returns the layout's own root rather than the parent; attaching,
        // when requested, happens separately below.
        View root = inflater.inflate(R.layout.pp_group_operation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static GroupOperationBinding bind(@NonNull View rootView) {
        // id always holds the view currently being looked up, so a failure names the first missing
        // one. For example, if the first two views are found, the message names
        // tv_to_remove_member.
        int id = R.id.tv_cancel;
        TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
        if (tvCancel != null) {
            id = R.id.tv_to_add_member;
            TextView tvToAddMember = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_to_add_member);
            if (tvToAddMember != null) {
                id = R.id.tv_to_remove_member;
                TextView tvToRemoveMember = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_to_remove_member);
                if (tvToRemoveMember != null) {
                    id = R.id.tv_to_set_role;
                    TextView tvToSetRole = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_to_set_role);
                    if (tvToSetRole != null) {
                        id = R.id.view_temp;
                        View viewTemp = ViewBindings.findChildViewById(rootView, R.id.view_temp);
                        if (viewTemp != null) {
                            // The cast requires the layout's root view to be a LinearLayout.
                            return new GroupOperationBinding((LinearLayout) rootView, tvCancel, tvToAddMember, tvToRemoveMember, tvToSetRole, viewTemp);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
