/*
 * Inflates a layout whose root is a LinearLayout and binds five of its child views to fields. Both
 * inflate overloads end in bind, which looks up each view by id and throws NullPointerException
 * naming the first id it cannot find. A built binding therefore has no null fields.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.pellato.test.R;

public final class FragmentQualityCourseIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final WebView webView;

  private FragmentQualityCourseIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivError, @NonNull LinearLayout llError, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvError, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.llError = llError;
    this.scrollView = scrollView;
    this.tvError = tvError;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualityCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and there is no container from which to build layout
    // parameters for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualityCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done by hand below. Passing parent
    // still lets the inflater build matching layout parameters. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quality_course_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualityCourseIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id, which the
    // code after the block reports.
    missingId: {
      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view of another type throws ClassCastException
      // here, after all lookups have succeeded.
      return new FragmentQualityCourseIntroduceBinding((LinearLayout) rootView, ivError, llError,
          scrollView, tvError, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
