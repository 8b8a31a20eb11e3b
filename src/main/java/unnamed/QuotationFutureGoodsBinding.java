/*
 * Binds the future-goods quotation layout, which has a LinearLayout root, to seven typed children:
 * an ad area with its image, close icon and wrappers, a RecyclerView for titles, a tag text and a
 * ViewPager. inflate builds the view tree and defers to bind. bind requires every child to be
 * present and stops at the first id it cannot find, throwing a NullPointerException that names it.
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

/**
 * A view binding is a utility class that handles view lookup and casting, with the additional
 * benefit of null and view existence checking.
 */
public final class QuotationFutureGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout topAdLayout;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final RecyclerView titleList;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only by bind once each child has been found and cast, so every public field is set and
   * non-null.
   */
  private QuotationFutureGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView adImage,
      @NonNull ImageView closeImage, @NonNull LinearLayout topAdLayout,
      @NonNull RelativeLayout adLayout, @NonNull RecyclerView titleList,
      @NonNull TextView tagText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.closeImage = closeImage;
    this.topAdLayout = topAdLayout;
    this.adLayout = adLayout;
    this.titleList = titleList;
    this.tagText = tagText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotationFutureGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotationFutureGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs; the optional attach follows as a separate addView.
    View root = inflater.inflate(R.layout.fragment_quotation_future_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotationFutureGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order; if several ids are absent, only the first one reached is
    // reported.
    missingId: {
      id = R.id.ivAd;
      ImageView adImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.layout_top_ad;
      LinearLayout topAdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topAdLayout == null) {
        break missingId;
      }

      id = R.id.rlAd;
      RelativeLayout adLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView titleList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (titleList == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The field type is the classic ViewPager, so the layout must declare that widget under this
      // id.
      id = R.id.viewpager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast holds only when the layout's top element is a LinearLayout.
      return new QuotationFutureGoodsBinding((LinearLayout) rootView, adImage, closeImage,
          topAdLayout, adLayout, titleList, tagText, viewPager);
    }
    // Reached only through a break, with id naming the absent view; its resource name is looked up
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
