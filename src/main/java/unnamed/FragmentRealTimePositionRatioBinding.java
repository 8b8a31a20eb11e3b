/*
 * View binding for the fragment_real_time_position_ratio layout. inflate creates the layout
 * detached, adds it to the parent if asked, and passes its root to bind. bind looks up the list
 * and the two text views by ID and throws with the missing view's resource name if any is absent.
 * The root must be a LinearLayout, because bind casts it.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class FragmentRealTimePositionRatioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvGanTan;

  @NonNull
  public final TextView tvTime;

  private FragmentRealTimePositionRatioBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvGanTan, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvGanTan = tvGanTan;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealTimePositionRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealTimePositionRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added afterwards, so bind always receives
    // the layout's own root and never the parent. Passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_real_time_position_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealTimePositionRatioBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labelled block leaves id naming the
    // first view that was not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_gan_tan;
      TextView tvGanTan = ViewBindings.findChildViewById(rootView, id);
      if (tvGanTan == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new FragmentRealTimePositionRatioBinding((LinearLayout) rootView, rvList, tvGanTan,
          tvTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
