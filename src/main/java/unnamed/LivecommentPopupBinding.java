package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class LivecommentPopupBinding implements iv4 {
  @wl2
  private final LinearLayout rootView;

  @wl2
  public final TextView cancel;

  @wl2
  public final EditText edit;

  @wl2
  public final TextView submit;

  private LivecommentPopupBinding(@wl2 LinearLayout rootView, @wl2 TextView cancel,
      @wl2 EditText edit, @wl2 TextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.edit = edit;
    this.submit = submit;
  }

  @Override
  @wl2
  public LinearLayout getRoot() {
    return rootView;
  }

  @wl2
  public static LivecommentPopupBinding inflate(@wl2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @wl2
  public static LivecommentPopupBinding inflate(@wl2 LayoutInflater inflater,
      @cr2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.livecomment_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @wl2
  public static LivecommentPopupBinding bind(@wl2 View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancle;
      TextView cancel = jv4.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = jv4.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.sub;
      TextView submit = jv4.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new LivecommentPopupBinding((LinearLayout) rootView, cancel, edit, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
