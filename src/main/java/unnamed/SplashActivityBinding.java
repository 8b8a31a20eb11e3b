/*
 * View binding for the splash_activity layout, which holds a button, a dot row, a splash container
 * and a banner pager. inflate builds the layout, optionally adds it to a parent, and passes the
 * root to bind. bind returns a binding holding all four children or throws a NullPointerException
 * naming the missing id. The root must be a LinearLayout.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellato.test.R;
import com.pellato.test.view.DispatchViewPager;

public final class SplashActivityBinding implements ViewBinding {
    @NonNull
    public final TextView btnRoot;
    @NonNull
    public final LinearLayout dotLayout;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout splash;
    @NonNull
    public final DispatchViewPager viewpagerBanner;

    private SplashActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRoot, @NonNull LinearLayout dotLayout, @NonNull RelativeLayout splash, @NonNull DispatchViewPager viewpagerBanner) {
        this.rootView = rootView;
        this.btnRoot = btnRoot;
        this.dotLayout = dotLayout;
        this.splash = splash;
        this.viewpagerBanner = viewpagerBanner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view; when attachToParent is true it is added afterwards,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.splash_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashActivityBinding bind(@NonNull View rootView) {
        // id holds the id currently being looked up, so the exception names the first missing view.
        // The order is btn_root, dot_layout, splash, viewpager_banner.
        int id = R.id.btn_root;
        TextView btnRoot = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_root);
        if (btnRoot != null) {
            id = R.id.dot_layout;
            LinearLayout dotLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.dot_layout);
            if (dotLayout != null) {
                id = R.id.splash;
                RelativeLayout splash = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.splash);
                if (splash != null) {
                    id = R.id.viewpager_banner;
                    DispatchViewPager viewpagerBanner = (DispatchViewPager) ViewBindings.findChildViewById(rootView, R.id.viewpager_banner);
                    if (viewpagerBanner != null) {
                        // Reached only when all four lookups succeed. The root is cast to
                        // LinearLayout, so any other root type throws a ClassCastException.
                        return new SplashActivityBinding((LinearLayout) rootView, btnRoot, dotLayout, splash, viewpagerBanner);
                    }
                }
            }
        }
        // getResourceName expands the id into its full package-qualified name for the error
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
