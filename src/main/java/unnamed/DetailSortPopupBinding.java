/*
 * Holds typed references to the views of the sort popup layout. inflate builds the layout from
 * R.layout.layout_detial_sort_popup, can add it to a parent, and passes the root to bind. bind
 * looks up each of nine required child views by id and either returns a binding holding them all
 * or throws a NullPointerException naming the first id not found.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class DetailSortPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLinearlayout;

  @NonNull
  public final TextView finish;

  @NonNull
  public final LinearLayout linearlayoutPopTop;

  @NonNull
  public final RecyclerView recyclerviewPopupwindow;

  @NonNull
  public final RecyclerView recyclerviewSort;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSort;

  private DetailSortPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLinearlayout, @NonNull TextView finish,
      @NonNull LinearLayout linearlayoutPopTop, @NonNull RecyclerView recyclerviewPopupwindow,
      @NonNull RecyclerView recyclerviewSort, @NonNull RelativeLayout relative,
      @NonNull TextView tvChoose, @NonNull TextView tvReset, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.finish = finish;
    this.linearlayoutPopTop = linearlayoutPopTop;
    this.recyclerviewPopupwindow = recyclerviewPopupwindow;
    this.recyclerviewSort = recyclerviewSort;
    this.relative = relative;
    this.tvChoose = tvChoose;
    this.tvReset = tvReset;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailSortPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailSortPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so attaching happens once, explicitly, below; with
    // attachToParent true a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_detial_sort_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailSortPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_linearlayout;
      LinearLayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearlayout == null) {
        break missingId;
      }

      id = R.id.finish;
      TextView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.linearlayout_pop_top;
      LinearLayout linearlayoutPopTop = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutPopTop == null) {
        break missingId;
      }

      id = R.id.recyclerview_popupwindow;
      RecyclerView recyclerviewPopupwindow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPopupwindow == null) {
        break missingId;
      }

      id = R.id.recyclerview_sort;
      RecyclerView recyclerviewSort = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSort == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so binding a view of another type fails with a
      // ClassCastException rather than the missing-view error.
      return new DetailSortPopupBinding((LinearLayout) rootView, bottomLinearlayout, finish,
          linearlayoutPopTop, recyclerviewPopupwindow, recyclerviewSort, relative, tvChoose, tvReset,
          tvSort);
    }
    // getResourceName turns the numeric id kept in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
