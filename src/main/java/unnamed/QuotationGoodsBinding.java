/*
 * Holds typed references to the seven child views of the fragment_quotation_goods layout, plus its
 * LinearLayout root. inflate builds the tree from that layout and passes it to bind. bind looks up
 * each view by id in declaration order and returns a binding only if all are present; otherwise it
 * throws, naming the first missing id. With the constructor private, a binding that has a null
 * field cannot be built.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pellato.test.R;

public final class QuotationGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutTopAd;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Argument order must match the call at the end of bind; the two ImageViews and the two
   * LinearLayouts share types, so swapping either pair would still compile.
   */
  private QuotationGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAd, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutTopAd, @NonNull RelativeLayout rlAd,
      @NonNull RecyclerView rvTitle, @NonNull TextView tvTag, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
    this.layoutTopAd = layoutTopAd;
    this.rlAd = rlAd;
    this.rvTitle = rvTitle;
    this.tvTag = tvTag;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotationGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root carries no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotationGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by hand, so a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_quotation_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotationGoodsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id set to that view's id, which skips the
    // constructor.
    missingId: {
      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_top_ad;
      LinearLayout layoutTopAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopAd == null) {
        break missingId;
      }

      id = R.id.rlAd;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      // Each block assigns id before its lookup, so the failure path names exactly the view that
      // was not found.
      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casts the root; a layout whose root is not a LinearLayout throws ClassCastException here.
      return new QuotationGoodsBinding((LinearLayout) rootView, ivAd, ivClose, layoutTopAd, rlAd, rvTitle, tvTag,
          viewpager);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
