/*
 * Binds the act_test layout. The inflate methods inflate it, optionally attach it to the given
 * parent and pass the root to bind. bind looks up four child views in order (bView, iv_move, ll_bg
 * and wave_view), two of them custom view classes, and builds the binding only when all four are
 * found. The first missing view stops the checks and becomes a NullPointerException whose message
 * carries that id's resource name. getRoot returns the root LinearLayout.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pellato.test.R;
import com.pellato.test.view.BlurMaskFilterView;
import com.pellato.test.view.WaveView;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlurMaskFilterView bView;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final WaveView waveView;

  private TestBinding(@NonNull LinearLayout rootView, @NonNull BlurMaskFilterView bView,
      @NonNull ImageView ivMove, @NonNull LinearLayout llBg, @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.bView = bView;
    this.ivMove = ivMove;
    this.llBg = llBg;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is used only for layout params here; attaching is done separately below, so bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.act_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bView;
      BlurMaskFilterView bView = ViewBindings.findChildViewById(rootView, id);
      if (bView == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = ViewBindings.findChildViewById(rootView, id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.wave_view;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // The root cast runs after the lookups, so a root of the wrong type shows up as a
      // ClassCastException only when all four children exist.
      return new TestBinding((LinearLayout) rootView, bView, ivMove, llBg, waveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
