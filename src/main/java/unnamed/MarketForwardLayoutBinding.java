/*
 * Binds the market_forward_layout resource. inflate builds the view tree, and bind looks up
 * fourteen child views by id and keeps them as public final fields on an instance whose root is a
 * RelativeLayout. bind checks the views in a fixed order and stops at the first one that is
 * missing, turning its id into a resource name for a NullPointerException. Callers either call
 * inflate, which then binds, or call bind on a view that is already inflated. An instance exists
 * only when every view was found.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.pellato.test.R;

public final class MarketForwardLayoutBinding implements ViewBinding {
   /**
    * The inflated layout root, returned by getRoot. bind casts the view it receives to
    * RelativeLayout.
    */
   @NonNull
   private final RelativeLayout rootView;

   /**
    * Each public field below holds a child that bind found by id; this one comes from R.id.ivAd.
    */
   @NonNull
   public final ImageView adImage;

   @NonNull
   public final ImageView closeImage;

   /**
    * Found under R.id.iv_jiaobiao.
    */
   @NonNull
   public final ImageView cornerImage;

   @NonNull
   public final FrameLayout googleAdLayout;

   @NonNull
   public final LinearLayout topAdLayout;

   /**
    * Found under R.id.market_edit_zx.
    */
   @NonNull
   public final TextView editZxText;

   @NonNull
   public final TextView marketNameTip;

   @NonNull
   public final RecyclerView marketRecyclerView;

   @NonNull
   public final LinearLayout nameLayout;

   /**
    * Found under R.id.ptr_list.
    */
   @NonNull
   public final PtrClassicFrameLayout ptrList;

   /**
    * Found under R.id.rlAd, which is distinct from the root view.
    */
   @NonNull
   public final RelativeLayout adLayout;

   @NonNull
   public final TextView tagText;

   @NonNull
   public final LinearLayout upDownLayout;

   @NonNull
   public final TextView upDownText;

   /**
    * Private, so instances come only from bind, which passes every view non-null.
    */
   private MarketForwardLayoutBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ImageView adImage,
      @NonNull ImageView closeImage,
      @NonNull ImageView cornerImage,
      @NonNull FrameLayout googleAdLayout,
      @NonNull LinearLayout topAdLayout,
      @NonNull TextView editZxText,
      @NonNull TextView marketNameTip,
      @NonNull RecyclerView marketRecyclerView,
      @NonNull LinearLayout nameLayout,
      @NonNull PtrClassicFrameLayout ptrList,
      @NonNull RelativeLayout adLayout,
      @NonNull TextView tagText,
      @NonNull LinearLayout upDownLayout,
      @NonNull TextView upDownText
   ) {
      this.rootView = rootView;
      this.adImage = adImage;
      this.closeImage = closeImage;
      this.cornerImage = cornerImage;
      this.googleAdLayout = googleAdLayout;
      this.topAdLayout = topAdLayout;
      this.editZxText = editZxText;
      this.marketNameTip = marketNameTip;
      this.marketRecyclerView = marketRecyclerView;
      this.nameLayout = nameLayout;
      this.ptrList = ptrList;
      this.adLayout = adLayout;
      this.tagText = tagText;
      this.upDownLayout = upDownLayout;
      this.upDownText = upDownText;
   }

   @NonNull
   @Override
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static MarketForwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the layout_ attributes on the root's XML are not resolved
      // against any parent.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static MarketForwardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
       boolean attachToParent) {
      // Always inflates with attachToRoot false and attaches by hand afterwards. That way bind
      // receives the layout root itself, not the parent that inflate returns when it attaches.
      View root = inflater.inflate(R.layout.market_forward_layout, parent, false);
      // If attachToParent is true and parent is null, addView throws a NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static MarketForwardLayoutBinding bind(@NonNull View rootView) {
      // Each lookup records its id so a missing view can be reported by name.
      int id;
      // Any failed lookup breaks out of this labeled block with id still set to the missing view's
      // id. Reaching the return means all fourteen lookups succeeded.
      missingId: {
        id = R.id.ivAd;
        ImageView adImage = ViewBindings.findChildViewById(rootView, id);
        if (adImage == null) {
          break missingId;
        }

        id = R.id.ivClose;
        ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
        if (closeImage == null) {
          break missingId;
        }

        id = R.id.iv_jiaobiao;
        ImageView cornerImage = ViewBindings.findChildViewById(rootView, id);
        if (cornerImage == null) {
          break missingId;
        }

        id = R.id.layout_google_ad;
        FrameLayout googleAdLayout = ViewBindings.findChildViewById(rootView, id);
        if (googleAdLayout == null) {
          break missingId;
        }

        id = R.id.layout_top_ad;
        LinearLayout topAdLayout = ViewBindings.findChildViewById(rootView, id);
        if (topAdLayout == null) {
          break missingId;
        }

        id = R.id.market_edit_zx;
        TextView editZxText = ViewBindings.findChildViewById(rootView, id);
        if (editZxText == null) {
          break missingId;
        }

        id = R.id.market_name_tip;
        TextView marketNameTip = ViewBindings.findChildViewById(rootView, id);
        if (marketNameTip == null) {
          break missingId;
        }

        id = R.id.market_recyclerview;
        RecyclerView marketRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (marketRecyclerView == null) {
          break missingId;
        }

        id = R.id.name_ll;
        LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
        if (nameLayout == null) {
          break missingId;
        }

        id = R.id.ptr_list;
        PtrClassicFrameLayout ptrList = ViewBindings.findChildViewById(rootView, id);
        if (ptrList == null) {
          break missingId;
        }

        id = R.id.rlAd;
        RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
        if (adLayout == null) {
          break missingId;
        }

        id = R.id.tvTag;
        TextView tagText = ViewBindings.findChildViewById(rootView, id);
        if (tagText == null) {
          break missingId;
        }

        id = R.id.up_down;
        LinearLayout upDownLayout = ViewBindings.findChildViewById(rootView, id);
        if (upDownLayout == null) {
          break missingId;
        }

        id = R.id.up_down_text;
        TextView upDownText = ViewBindings.findChildViewById(rootView, id);
        if (upDownText == null) {
          break missingId;
        }

        // The cast throws ClassCastException if rootView is not a RelativeLayout, and only after
        // every child lookup has succeeded.
        return new MarketForwardLayoutBinding((RelativeLayout) rootView, adImage, closeImage,
            cornerImage, googleAdLayout, topAdLayout, editZxText, marketNameTip,
            marketRecyclerView, nameLayout, ptrList, adLayout, tagText, upDownLayout, upDownText);
      }
      // getResourceName gives the full package:type/entry form of the first missing id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
