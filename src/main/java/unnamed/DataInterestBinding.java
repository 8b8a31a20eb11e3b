/*
 * Binds the views of the data_interest_layout resource to typed fields. inflate creates the view
 * tree and passes its root to bind, which finds five required children by id and builds the
 * binding, or throws if any of them is absent. The root is kept as a LinearLayout and returned by
 * getRoot.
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
import android.widget.TextView;

import com.pellato.test.R;

public final class DataInterestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dataInterestFrame;

  @NonNull
  public final LinearLayout dataRb;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView rbCurrent;

  @NonNull
  public final TextView rbRegular;

  private DataInterestBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dataInterestFrame, @NonNull LinearLayout dataRb,
      @NonNull ImageView ivBack, @NonNull TextView rbCurrent, @NonNull TextView rbRegular) {
    this.rootView = rootView;
    this.dataInterestFrame = dataInterestFrame;
    this.dataRb = dataRb;
    this.ivBack = ivBack;
    this.rbCurrent = rbCurrent;
    this.rbRegular = rbRegular;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here; when attachToParent is true the root is added to
    // parent explicitly afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.data_interest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataInterestBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in the exception below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found; reaching the return means all five views exist.
    missingId: {
      id = R.id.data_interest_frame;
      FrameLayout dataInterestFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dataInterestFrame == null) {
        break missingId;
      }

      id = R.id.data_rb;
      LinearLayout dataRb = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dataRb == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rb_current;
      TextView rbCurrent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rbCurrent == null) {
        break missingId;
      }

      id = R.id.rb_regular;
      TextView rbRegular = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rbRegular == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind requires the layout's root element to be one.
      return new DataInterestBinding((LinearLayout) rootView, dataInterestFrame, dataRb, ivBack,
          rbCurrent, rbRegular);
    }
    // getResourceName turns the missing numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
