/*
 * Holds typed references to the views of the pop_show layout, whose root must be a LinearLayout.
 * The inflate methods build the layout and pass it to bind, which looks up four child views and
 * throws with the missing ID's resource name if any is absent.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class PopShowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView jubaoIcon;
    @NonNull
    public final LinearLayout jbLayout;
    @NonNull
    public final LinearLayout plLayout;
    @NonNull
    public final TextView jubaoText;

    private PopShowBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView jubaoIcon, @NonNull LinearLayout jbLayout, @NonNull LinearLayout plLayout, @NonNull TextView jubaoText) {
        this.rootLayout = rootLayout;
        this.jubaoIcon = jubaoIcon;
        this.jbLayout = jbLayout;
        this.plLayout = plLayout;
        this.jubaoText = jubaoText;
    }

    @NonNull
    public static PopShowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout_ attributes are not applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand, so the parent only supplies layout params;
        // passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.pop_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopShowBinding bind(@NonNull View rootView) {
        // id follows the lookup in progress, so when one returns null the message names the first
        // missing view; e.g. if ll_jb is absent, id is R.id.ll_jb.
        int id = R.id.iv_jubao;
        ImageView jubaoIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_jubao);
        if (jubaoIcon != null) {
            id = R.id.ll_jb;
            LinearLayout jbLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_jb);
            if (jbLayout != null) {
                id = R.id.ll_pl;
                LinearLayout plLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_pl);
                if (plLayout != null) {
                    id = R.id.tv_jubao;
                    TextView jubaoText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_jubao);
                    if (jubaoText != null) {
                        // The cast requires the root to be a LinearLayout; any other root type
                        // throws ClassCastException.
                        return new PopShowBinding((LinearLayout) rootView, jubaoIcon, jbLayout, plLayout, jubaoText);
                    }
                }
            }
        }
        String string = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
