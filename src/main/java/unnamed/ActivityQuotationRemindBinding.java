/*
 * Binds the views of the activity_quotation_remind layout to typed final fields, so callers reach
 * them without doing their own lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up 22 child views by id in a fixed order and only then calls the
 * private constructor, so an instance exists only when every view was found. The first view that
 * cannot be found stops the lookups and raises a NullPointerException naming its id. getRoot
 * returns the same LinearLayout that bind was given.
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

import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.R;

public final class ActivityQuotationRemindBinding implements ViewBinding {
  /**
   * The root is kept private and handed out only through getRoot. bind casts it to LinearLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout conPushLayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView checkAllIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView remindTipIcon;

  @NonNull
  public final LinearLayout checkAllLayout;

  @NonNull
  public final LinearLayout deleteCheckAllLayout;

  /**
   * This field is bound to R.id.personal_iv_back, not iv_back. If either the field or the id is
   * renamed, the matching lookup in bind must change too.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final PtrFrameLayout ptrList;

  @NonNull
  public final RecyclerView remindRecycler;

  @NonNull
  public final TextView addRemindText;

  @NonNull
  public final TextView checkAllText;

  @NonNull
  public final TextView deleteRemindText;

  @NonNull
  public final TextView keyText;

  @NonNull
  public final TextView keyNameText;

  @NonNull
  public final TextView managerText;

  @NonNull
  public final TextView openPushText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView remindTipText;

  /**
   * This field is bound to R.id.tv_rise_and_fall_percent, and risePriceText below maps to
   * tv_rise_and_fall_price.
   */
  @NonNull
  public final TextView risePercentText;

  @NonNull
  public final TextView risePriceText;

  @NonNull
  public final View tempView;

  /**
   * The constructor is private so that only bind can build an instance. It stores its arguments
   * without checking them and relies on bind having rejected every null, so the arguments must
   * stay in the same order as the fields they fill.
   */
  private ActivityQuotationRemindBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout conPushLayout, @NonNull RelativeLayout headLayout,
      @NonNull ImageView checkAllIcon, @NonNull ImageView closeIcon,
      @NonNull ImageView remindTipIcon, @NonNull LinearLayout checkAllLayout,
      @NonNull LinearLayout deleteCheckAllLayout, @NonNull ImageView backIcon,
      @NonNull PtrFrameLayout ptrList, @NonNull RecyclerView remindRecycler,
      @NonNull TextView addRemindText, @NonNull TextView checkAllText,
      @NonNull TextView deleteRemindText, @NonNull TextView keyText, @NonNull TextView keyNameText,
      @NonNull TextView managerText, @NonNull TextView openPushText, @NonNull TextView priceText,
      @NonNull TextView remindTipText, @NonNull TextView risePercentText,
      @NonNull TextView risePriceText, @NonNull View tempView) {
    this.rootView = rootView;
    this.conPushLayout = conPushLayout;
    this.headLayout = headLayout;
    this.checkAllIcon = checkAllIcon;
    this.closeIcon = closeIcon;
    this.remindTipIcon = remindTipIcon;
    this.checkAllLayout = checkAllLayout;
    this.deleteCheckAllLayout = deleteCheckAllLayout;
    this.backIcon = backIcon;
    this.ptrList = ptrList;
    this.remindRecycler = remindRecycler;
    this.addRemindText = addRemindText;
    this.checkAllText = checkAllText;
    this.deleteRemindText = deleteRemindText;
    this.keyText = keyText;
    this.keyNameText = keyNameText;
    this.managerText = managerText;
    this.openPushText = openPushText;
    this.priceText = priceText;
    this.remindTipText = remindTipText;
    this.risePercentText = risePercentText;
    this.risePriceText = risePriceText;
    this.tempView = tempView;
  }

  /**
   * The return type is narrowed to LinearLayout, which the override allows. It is the very object
   * passed to bind, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates with no parent, so nothing is attached and the root element's layout_ attributes
   * have no parent to build layout params from.
   */
  @NonNull
  public static ActivityQuotationRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuotationRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and attachment happens by hand afterwards, so the returned
    // view is the layout's own root rather than parent, while parent still supplies layout params.
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_quotation_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * bind can also be used directly on an already inflated root. rootView must be a LinearLayout
   * that contains every looked-up id, or a ClassCastException or NullPointerException results.
   */
  @NonNull
  public static ActivityQuotationRemindBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of the labeled block, past the return, to the throw below, with
    // id still holding the id that failed. Later lookups are not attempted, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.con_push;
      LinearLayout conPushLayout = ViewBindings.findChildViewById(rootView, id);
      if (conPushLayout == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.iv_check_all;
      ImageView checkAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkAllIcon == null) {
        break missingId;
      }

      // For example, if con_push, head and iv_check_all are found but iv_close is not, id is
      // R.id.iv_close when the break runs. The message then ends with that resource name, of the
      // form package:id/iv_close.
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_remind_tip;
      ImageView remindTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (remindTipIcon == null) {
        break missingId;
      }

      id = R.id.ll_check_all;
      LinearLayout checkAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkAllLayout == null) {
        break missingId;
      }

      id = R.id.ll_delete_check_all;
      LinearLayout deleteCheckAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteCheckAllLayout == null) {
        break missingId;
      }

      id = R.id.personal_iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ptr_list;
      PtrFrameLayout ptrList = ViewBindings.findChildViewById(rootView, id);
      if (ptrList == null) {
        break missingId;
      }

      id = R.id.rv_remind;
      RecyclerView remindRecycler = ViewBindings.findChildViewById(rootView, id);
      if (remindRecycler == null) {
        break missingId;
      }

      id = R.id.tv_add_remind;
      TextView addRemindText = ViewBindings.findChildViewById(rootView, id);
      if (addRemindText == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView checkAllText = ViewBindings.findChildViewById(rootView, id);
      if (checkAllText == null) {
        break missingId;
      }

      id = R.id.tv_delete_remind;
      TextView deleteRemindText = ViewBindings.findChildViewById(rootView, id);
      if (deleteRemindText == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView keyText = ViewBindings.findChildViewById(rootView, id);
      if (keyText == null) {
        break missingId;
      }

      id = R.id.tv_key_name;
      TextView keyNameText = ViewBindings.findChildViewById(rootView, id);
      if (keyNameText == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView managerText = ViewBindings.findChildViewById(rootView, id);
      if (managerText == null) {
        break missingId;
      }

      id = R.id.tv_open_push;
      TextView openPushText = ViewBindings.findChildViewById(rootView, id);
      if (openPushText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_remind_tip;
      TextView remindTipText = ViewBindings.findChildViewById(rootView, id);
      if (remindTipText == null) {
        break missingId;
      }

      id = R.id.tv_rise_and_fall_percent;
      TextView risePercentText = ViewBindings.findChildViewById(rootView, id);
      if (risePercentText == null) {
        break missingId;
      }

      id = R.id.tv_rise_and_fall_price;
      TextView risePriceText = ViewBindings.findChildViewById(rootView, id);
      if (risePriceText == null) {
        break missingId;
      }

      id = R.id.view_temp;
      View tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      // This line is reached only when all lookups succeeded. The cast to LinearLayout is not
      // checked earlier, so a root of another type fails here, after every lookup has run.
      return new ActivityQuotationRemindBinding((LinearLayout) rootView, conPushLayout, headLayout,
          checkAllIcon, closeIcon, remindTipIcon, checkAllLayout, deleteCheckAllLayout, backIcon,
          ptrList, remindRecycler, addRemindText, checkAllText, deleteRemindText, keyText,
          keyNameText, managerText, openPushText, priceText, remindTipText, risePercentText,
          risePriceText, tempView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. Throwing here instead of returning null keeps the @NonNull return true.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
