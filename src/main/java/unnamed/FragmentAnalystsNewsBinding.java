/*
 * Inflates the fragment_analysts_news layout and binds its one required child view, the news
 * RecyclerView. Both inflate overloads lead to bind, which looks up the child by ID and builds the
 * holder. The layout's root view is itself the SmartRefreshLayout, so rootView and refreshLayout
 * refer to the same object.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAnalystsNewsBinding implements ViewBinding {
   @NonNull
   private final SmartRefreshLayout rootView;

   @NonNull
   public final RecyclerView newsRecyclerView;

   @NonNull
   public final SmartRefreshLayout refreshLayout;

   private FragmentAnalystsNewsBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView newsRecyclerView, @NonNull SmartRefreshLayout refreshLayout) {
      this.rootView = rootView;
      this.newsRecyclerView = newsRecyclerView;
      this.refreshLayout = refreshLayout;
   }

   @Override
   @NonNull
   public SmartRefreshLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentAnalystsNewsBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent and without attaching, so the root gets no parent layout params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentAnalystsNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with attach set to false so that the call returns the layout root rather than the
      // parent. Attaching is then done by hand.
      View root = inflater.inflate(R.layout.fragment_analysts_news, parent, false);
      if (attachToParent) {
         // A true attachToParent with a null parent throws a NullPointerException here.
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static FragmentAnalystsNewsBinding bind(@NonNull View rootView) {
      int id = R.id.rv_analysts_news;
      RecyclerView newsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerView == null) {
         // Turns the numeric ID into its resource name so the exception message says which view is
         // missing.
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
         // Casts the root to SmartRefreshLayout and throws a ClassCastException if the layout root
         // is some other view.
         SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
         return new FragmentAnalystsNewsBinding(refreshLayout, newsRecyclerView, refreshLayout);
      }
   }
}
