/*
 * Binds the pp_tqa_introduce layout to typed fields. Both inflate overloads create the view tree
 * and pass it to bind. bind finds the close image and the to-VIP text by ID and wraps them with
 * the NestedScrollView root. It throws instead of returning a partial binding.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.pellato.test.R;

public final class TqaIntroduceBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvToVip;

    private TqaIntroduceBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivClose, @NonNull TextView tvToVip) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvToVip = tvToVip;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TqaIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TqaIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout's own root. When asked,
        // attachment happens afterwards with addView.
        View root = inflater.inflate(R.layout.pp_tqa_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TqaIntroduceBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so the exception names the first missing view.
        // If iv_close is found but tv_to_vip is not, the message reports tv_to_vip.
        int id = R.id.iv_close;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
        if (ivClose != null) {
            id = R.id.tv_to_vip;
            TextView tvToVip = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_to_vip);
            if (tvToVip != null) {
                return new TqaIntroduceBinding((NestedScrollView) rootView, ivClose, tvToVip);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
