/*
 * Inflates the fragment_data_global layout and binds its three required children: the search
 * field, the content list and the title list. The inflate overloads end in bind, which looks up
 * each child in turn and builds the holder only when all are found. The root view doubles as the
 * SmartRefreshLayout field.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDataGlobalBinding implements ViewBinding {
   @NonNull
   private final SmartRefreshLayout rootView;

   @NonNull
   public final RecyclerView contentRecyclerView;

   @NonNull
   public final EditText searchEditText;

   @NonNull
   public final RecyclerView titleRecyclerView;

   @NonNull
   public final SmartRefreshLayout refreshLayout;

   private FragmentDataGlobalBinding(@NonNull SmartRefreshLayout rootView, @NonNull EditText searchEditText, @NonNull RecyclerView contentRecyclerView, @NonNull RecyclerView titleRecyclerView, @NonNull SmartRefreshLayout refreshLayout) {
      this.rootView = rootView;
      this.searchEditText = searchEditText;
      this.contentRecyclerView = contentRecyclerView;
      this.titleRecyclerView = titleRecyclerView;
      this.refreshLayout = refreshLayout;
   }

   @Override
   @NonNull
   public SmartRefreshLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentDataGlobalBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentDataGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach is false here so the returned view is the layout root. A true attachToParent with a
      // null parent fails on the next line.
      View root = inflater.inflate(R.layout.fragment_data_global, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static FragmentDataGlobalBinding bind(@NonNull View rootView) {
      // The id variable is reused for each lookup, so when a lookup fails it still holds the ID
      // that failed. For example, if et_search is found but rv_content is not, id is rv_content
      // when the code reaches the throw.
      int id = R.id.et_search;
      EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      // The lookups are nested, so the first missing view stops the search and later IDs are never
      // checked.
      if (searchEditText != null) {
         id = R.id.rv_content;
         RecyclerView contentRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
         if (contentRecyclerView != null) {
            id = R.id.rv_title;
            RecyclerView titleRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (titleRecyclerView != null) {
               // This cast assumes the layout root is a SmartRefreshLayout and throws a
               // ClassCastException if it is not.
               SmartRefreshLayout refreshLayout = (SmartRefreshLayout)rootView;
               return new FragmentDataGlobalBinding(refreshLayout, searchEditText, contentRecyclerView, titleRecyclerView, refreshLayout);
            }
         }
      }

      // Reached only when one of the three lookups returned null. The resource name of that ID
      // goes into the error message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
