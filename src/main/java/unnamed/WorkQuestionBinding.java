/*
 * Gives typed access to the views of the work question layout: the question and analysis web
 * views, the question list, the type, result and submit text views, and the analysis container.
 * inflate builds the tree from the layout resource and passes its root to bind. bind looks up the
 * seven children in a fixed order and stops at the first missing one with an exception naming its
 * id. The root is a NestedScrollView, and both web views are of the app's own ScrollWebView type,
 * so the layout must declare those exact classes for the lookups and the cast to succeed.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.work.ScrollWebView;

public final class WorkQuestionBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the root to NestedScrollView, so the layout's root element
   * must be that class.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final LinearLayout analysisLayout;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final TextView answerResult;

  @NonNull
  public final TextView questionType;

  @NonNull
  public final TextView submitButton;

  /**
   * ScrollWebView is a custom view, so the layout must use that class under this id; the typed
   * lookup assigns it to a ScrollWebView variable.
   */
  @NonNull
  public final ScrollWebView analysisWebView;

  @NonNull
  public final ScrollWebView questionWebView;

  /**
   * Called only from bind once every lookup has succeeded, which is why every field is non-null.
   */
  private WorkQuestionBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout analysisLayout, @NonNull RecyclerView questionList,
      @NonNull TextView answerResult, @NonNull TextView questionType, @NonNull TextView submitButton,
      @NonNull ScrollWebView analysisWebView, @NonNull ScrollWebView questionWebView) {
    this.root = rootView;
    this.analysisLayout = analysisLayout;
    this.questionList = questionList;
    this.answerResult = answerResult;
    this.questionType = questionType;
    this.submitButton = submitButton;
    this.analysisWebView = analysisWebView;
    this.questionWebView = questionWebView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * With no parent, the root's layout attributes have no container to build params from and are
   * not applied.
   */
  @NonNull
  public static WorkQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root; with attaching on it
    // would return the parent instead. addView below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_work_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkQuestionBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies which child is missing.
    int id;
    // Any null lookup breaks to the throw after the block; only a full set of seven views reaches
    // the return.
    missingId: {
      id = R.id.ll_analysis;
      LinearLayout analysisLayout = ViewBindings.findChildViewById(rootView, id);
      if (analysisLayout == null) {
        break missingId;
      }

      id = R.id.rv_question;
      RecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.tv_answer_result;
      TextView answerResult = ViewBindings.findChildViewById(rootView, id);
      if (answerResult == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      TextView questionType = ViewBindings.findChildViewById(rootView, id);
      if (questionType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.webview_analysis;
      // Assigned to a ScrollWebView variable, so a plain WebView under this id would not fit the
      // type.
      ScrollWebView analysisWebView = ViewBindings.findChildViewById(rootView, id);
      if (analysisWebView == null) {
        break missingId;
      }

      id = R.id.webview_question;
      ScrollWebView questionWebView = ViewBindings.findChildViewById(rootView, id);
      if (questionWebView == null) {
        break missingId;
      }

      // A root of another view type fails this cast with ClassCastException rather than the
      // missing-view error.
      return new WorkQuestionBinding((NestedScrollView) rootView, analysisLayout, questionList,
          answerResult, questionType, submitButton, analysisWebView, questionWebView);
    }
    // getResourceName maps the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
