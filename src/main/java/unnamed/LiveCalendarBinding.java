/*
 * Gives typed access to the eight child views of the activity_live_calendar layout under a
 * LinearLayout root. These are a MaterialCalendarView, two ImageViews, a nested LinearLayout, a
 * ProgressBar, a RecyclerView and two TextViews. inflate inflates the layout and passes the root
 * to bind, which finds each child by id, in order, before calling the private constructor. A
 * failed lookup stops bind with a NullPointerException that names the missing id, so no binding
 * with null fields is ever returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.pellato.test.R;
import com.pellato.test.view.materialcalendarview.MaterialCalendarView;

public final class LiveCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView titleTipText;

  /**
   * Takes the views positionally in the same order bind finds them; keep this list, the
   * assignments and the call in bind aligned when changing the layout.
   */
  private LiveCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull ImageView backImage,
      @NonNull ImageView errorImage, @NonNull LinearLayout errorLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView contentRecyclerView,
      @NonNull TextView errorText, @NonNull TextView titleTipText) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.backImage = backImage;
    this.errorImage = errorImage;
    this.errorLayout = errorLayout;
    this.progressBar = progressBar;
    this.contentRecyclerView = contentRecyclerView;
    this.errorText = errorText;
    this.titleTipText = titleTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root itself for bind; parent is passed
    // only for layout params.
    View root = inflater.inflate(R.layout.activity_live_calendar, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it; the view is
    // attached before bind checks any ids.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCalendarBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the exception can name the missing view.
    int id;
    // A null lookup breaks out of this block and skips the return, so the throw is reached with id
    // still at the first missing id. For example, if only tv_error is absent, six lookups succeed
    // before the break, and tv_error is reported.
    missingId: {
      id = R.id.calendarview;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView titleTipText = ViewBindings.findChildViewById(rootView, id);
      if (titleTipText == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; another root type throws ClassCastException
      // even when all eight children exist.
      return new LiveCalendarBinding((LinearLayout) rootView, calendarView, backImage, errorImage,
          errorLayout, progressBar, contentRecyclerView, errorText, titleTipText);
    }
    // getResourceName maps the numeric id to its package:type/name string for the message and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
