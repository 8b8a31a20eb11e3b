/*
 * Holds typed references to the views of information_search_news_layout so callers need no
 * repeated lookups. inflate builds the view tree and passes it to bind. bind looks up each
 * required child by id and fails with the resource name of the first child it cannot find. The
 * root view must be a LinearLayout. All fields are set once in the private constructor.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.pellato.test.R;
import com.pellato.test.view.EditTextWithClear;
import com.pellato.test.view.flowlayout.TagFlowLayout;

public final class InformationSearchNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditTextWithClear editSearch;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView imageNoRecord;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView recyclerviewSearch;

  @NonNull
  public final PtrClassicFrameLayout rotateHeaderListViewFrame;

  @NonNull
  public final TextView searchResult;

  private InformationSearchNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull EditTextWithClear editSearch, @NonNull TagFlowLayout flowLayout,
      @NonNull ImageView imageNoRecord, @NonNull ImageView ivDel, @NonNull LinearLayout llDesc,
      @NonNull LinearLayout llHistory, @NonNull RecyclerView recyclerviewSearch,
      @NonNull PtrClassicFrameLayout rotateHeaderListViewFrame, @NonNull TextView searchResult) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editSearch = editSearch;
    this.flowLayout = flowLayout;
    this.imageNoRecord = imageNoRecord;
    this.ivDel = ivDel;
    this.llDesc = llDesc;
    this.llHistory = llHistory;
    this.recyclerviewSearch = recyclerviewSearch;
    this.rotateHeaderListViewFrame = rotateHeaderListViewFrame;
    this.searchResult = searchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationSearchNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationSearchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand means the returned root is the
    // layout's own root, because inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.information_search_news_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationSearchNewsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditTextWithClear editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.image_norecord;
      ImageView imageNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (imageNoRecord == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.recyclerview_search;
      RecyclerView recyclerviewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSearch == null) {
        break missingId;
      }

      id = R.id.rotate_header_list_view_frame;
      PtrClassicFrameLayout rotateHeaderListViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (rotateHeaderListViewFrame == null) {
        break missingId;
      }

      id = R.id.search_result;
      TextView searchResult = ViewBindings.findChildViewById(rootView, id);
      if (searchResult == null) {
        break missingId;
      }

      // A root of any other view type throws ClassCastException here.
      return new InformationSearchNewsBinding((LinearLayout) rootView, cancel, editSearch,
          flowLayout, imageNoRecord, ivDel, llDesc, llHistory, recyclerviewSearch,
          rotateHeaderListViewFrame, searchResult);
    }
    // Example: if cancel through image_norecord are found but iv_del is missing, id still holds
    // R.id.iv_del, and the message ends with the name in package:id/iv_del form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
