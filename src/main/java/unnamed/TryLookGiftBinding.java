package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

/**
 * The class Try look gift binding
 */
public final class TryLookGiftBinding implements ViewBinding {
  /**
   * Views of dialog_quality_course_try_look_gift. All eight children are required, and the root
   * must be a LinearLayout, since bind casts it.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * The Iv try look gift dialog bg
   */
  @NonNull
  public final ImageView background;

  /**
   * The Iv try look gift dialog gift
   */
  @NonNull
  public final ImageView giftImage;

  /**
   * The Iv try look gift dialog light
   */
  @NonNull
  public final ImageView lightImage;

  /**
   * The Iv try look gift dialog success
   */
  @NonNull
  public final ImageView successImage;

  /**
   * The Tv cancel
   */
  @NonNull
  public final ImageView cancelImage;

  /**
   * The Tv course name
   */
  @NonNull
  public final TextView courseName;

  /**
   * The Tv gift str
   */
  @NonNull
  public final TextView giftText;

  /**
   * The Tv ok
   */
  @NonNull
  public final TextView okButton;

  private TryLookGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView background,
      @NonNull ImageView giftImage, @NonNull ImageView lightImage,
      @NonNull ImageView successImage, @NonNull ImageView cancelImage,
      @NonNull TextView courseName, @NonNull TextView giftText,
      @NonNull TextView okButton) {
    this.root = rootView;
    this.background = background;
    this.giftImage = giftImage;
    this.lightImage = lightImage;
    this.successImage = successImage;
    this.cancelImage = cancelImage;
    this.courseName = courseName;
    this.giftText = giftText;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Bind try look gift binding
   *
   * @param rootView the root view
   * @return the try look gift binding
   */
  @NonNull
  public static TryLookGiftBinding bind(@NonNull View rootView) {
    // Look up each child view by id; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, and id is updated before each one, so after a break it names the
    // view that failed.
    missingId: {
      id = R.id.iv_try_look_gift_dialog_bg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_try_look_gift_dialog_gift;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.iv_try_look_gift_dialog_light;
      ImageView lightImage = ViewBindings.findChildViewById(rootView, id);
      if (lightImage == null) {
        break missingId;
      }

      id = R.id.iv_try_look_gift_dialog_success;
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      // tv_cancel is stored as an ImageView, so the view with that id in the layout must be one.
      id = R.id.tv_cancel;
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.tv_gift_str;
      TextView giftText = ViewBindings.findChildViewById(rootView, id);
      if (giftText == null) {
        break missingId;
      }

      // tv_ok is stored as a TextView, so a Button there also fits, since Button is a TextView
      // subclass.
      id = R.id.tv_ok;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. A non-LinearLayout root fails here with
      // ClassCastException.
      return new TryLookGiftBinding((LinearLayout) rootView, background, giftImage, lightImage,
          successImage, cancelImage, courseName, giftText, okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate try look gift binding
   *
   * @param inflater the inflater
   * @return the try look gift binding
   */
  @NonNull
  public static TryLookGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate try look gift binding
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the try look gift binding
   */
  @NonNull
  public static TryLookGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.dialog_quality_course_try_look_gift, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
