/*
 * Binds the fragment_home_conversation_layout layout: inflate creates the view tree and bind looks
 * up its five required children. The returned holder gives direct access to them through public
 * fields, and getRoot returns the FrameLayout root. bind throws a NullPointerException naming the
 * first child id it cannot find, so the layout and this class must keep the same ids.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pellato.test.R;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;

public final class HomeConversationLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView errorText;

  private HomeConversationLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConversationLayout conversationLayout, @NonNull ImageView errorImage,
      @NonNull LinearLayout emptyLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView errorText) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
    this.errorImage = errorImage;
    this.emptyLayout = emptyLayout;
    this.progressBar = progressBar;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeConversationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters; the view
    // is then added by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_conversation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeConversationLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the missing view in
    // the exception message.
    int id;
    // Each lookup breaks out of this labelled block on a null result; reaching the return means
    // all five views exist, checked in the order conversation layout, error image, empty layout,
    // progress bar, error text.
    missingId: {
      id = R.id.conversation_layout;
      ConversationLayout conversationLayout = (ConversationLayout) ViewBindings.findChildViewById(rootView, R.id.conversation_layout);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView errorImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_error);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_empty);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_error);
      if (errorText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another type throws
      // ClassCastException.
      return new HomeConversationLayoutBinding((FrameLayout) rootView, conversationLayout,
          errorImage, emptyLayout, progressBar, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
