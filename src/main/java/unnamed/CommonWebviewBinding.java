/*
 * Holds typed references to the views of a web page screen: a header, a content LinearLayout,
 * share and back images, a ProgressBar and a title text view. inflate builds the layout and passes
 * it to bind. bind resolves each child by ID in order and throws, naming the first missing ID, if
 * any lookup returns null. Unlike the other IDs, rootLayout is not looked up; it is the root view
 * itself.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.pellato.test.R;

public final class CommonWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout head;

  /**
   * This is the same object as rootView; both are set from the one cast root in bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView newsInnerShare;

  @NonNull
  public final ImageView personalIvBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private CommonWebviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout head,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout llContent,
      @NonNull ImageView newsInnerShare, @NonNull ImageView personalIvBack,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.head = head;
    this.rootLayout = rootLayout;
    this.llContent = llContent;
    this.newsInnerShare = newsInnerShare;
    this.personalIvBack = personalIvBack;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned as is because attach is false; the optional attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_common_webview, parent, false);
    // Calling this with attachToParent true and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWebviewBinding bind(@NonNull View rootView) {
    // This holds the ID being looked up, for the error message if the block is left early.
    int id;
    missingId: {
      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      // No lookup is done here: the root itself serves as rootLayout. A root that is not a
      // LinearLayout throws ClassCastException here, after head has already been found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.news_inner_share;
      ImageView newsInnerShare = ViewBindings.findChildViewById(rootView, id);
      if (newsInnerShare == null) {
        break missingId;
      }

      id = R.id.personal_iv_back;
      ImageView personalIvBack = ViewBindings.findChildViewById(rootView, id);
      if (personalIvBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both the private root field and the public rootLayout
      // field.
      return new CommonWebviewBinding(rootLayout, head, rootLayout, llContent, newsInnerShare,
          personalIvBack, progressBar, tvTitle);
    }
    // Reached only by a break, so id names the first view not found, turned into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
