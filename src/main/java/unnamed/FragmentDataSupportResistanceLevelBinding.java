/*
 * Binds the inflated fragment_data_support_resistance_level layout, whose root is a LinearLayout,
 * to typed references for its recycler view, refresh layout and choose-type text view. Both
 * inflate variants load the layout and delegate to bind. bind looks up each child by ID and fails
 * fast, naming the first one it cannot find.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDataSupportResistanceLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSupportResistance;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvChooseType;

  private FragmentDataSupportResistanceLevelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSupportResistance, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvChooseType) {
    this.rootView = rootView;
    this.rvSupportResistance = rvSupportResistance;
    this.smartLayout = smartLayout;
    this.tvChooseType = tvChooseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataSupportResistanceLevelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataSupportResistanceLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so the parent still supplies layout
    // params while attachment stays under this method's control; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_data_support_resistance_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataSupportResistanceLevelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the ID
    // that was not found.
    missingId: {
      id = R.id.rv_support_resistance;
      RecyclerView rvSupportResistance = ViewBindings.findChildViewById(rootView, id);
      if (rvSupportResistance == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tv_choose_type;
      TextView tvChooseType = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDataSupportResistanceLevelBinding((LinearLayout) rootView,
          rvSupportResistance, smartLayout, tvChooseType);
    }
    // Turns the numeric ID into its resource name so the message identifies the view, for example
    // one ending in id/tv_choose_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
