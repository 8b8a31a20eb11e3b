/*
 * Binds the layout_video_try_look_end_tip layout to typed view fields. inflate builds the layout
 * and passes its root to bind. bind looks up three required text views in turn and throws a
 * NullPointerException naming the first missing id. The root LinearLayout is both what getRoot
 * returns and the rootLayout field.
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

/**
 * 播放试看结束时提示
 */
public final class VideoTryLookEndTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * 重新观看
   */
  @NonNull
  public final TextView rewatchText;

  @NonNull
  public final TextView tryLookEndTipText;

  /**
   * 购买
   */
  @NonNull
  public final TextView tryLookEndToBuyText;

  private VideoTryLookEndTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView rewatchText,
      @NonNull TextView tryLookEndTipText, @NonNull TextView tryLookEndToBuyText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rewatchText = rewatchText;
    this.tryLookEndTipText = tryLookEndTipText;
    this.tryLookEndToBuyText = tryLookEndToBuyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTryLookEndTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTryLookEndTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, not the parent, and bind needs
    // that root; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_video_try_look_end_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTryLookEndTipBinding bind(@NonNull View rootView) {
    // The root is its own rootLayout, so this step needs no lookup, but a root that is not a
    // LinearLayout throws ClassCastException here.
    LinearLayout rootLayout = (LinearLayout) rootView;

    TextView rewatchText = ViewBindings.findChildViewById(rootView, R.id.tv_rewatch);
    if (rewatchText == null) {
      // getResourceName turns the numeric id into its full resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.tv_rewatch)));
    }
    TextView tryLookEndTipText = ViewBindings.findChildViewById(rootView, R.id.tv_try_look_end_tip);
    if (tryLookEndTipText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.tv_try_look_end_tip)));
    }
    TextView tryLookEndToBuyText = ViewBindings.findChildViewById(rootView, R.id.tv_try_look_end_to_buy);
    if (tryLookEndToBuyText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.tv_try_look_end_to_buy)));
    }

    return new VideoTryLookEndTipBinding((LinearLayout) rootView, rootLayout, rewatchText,
        tryLookEndTipText, tryLookEndToBuyText);
  }
}
