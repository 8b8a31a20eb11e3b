/*
 * Binds the views of the share panel layout, whose root is a ScrollView, into typed public fields.
 * inflate creates the view hierarchy and passes it to bind, which looks up each required child by
 * id in a fixed order. Each step assigns id only inside its null branch, just before breaking out
 * of the labeled block. A missing view ends in a NullPointerException naming its id, and a built
 * instance has every field non-null.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.pellato.test.R;

public final class SharePanelBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout actualNoPublish;

  @NonNull
  public final TextView formerValue;

  @NonNull
  public final TextView formervalueText;

  @NonNull
  public final TextView indicatorActualText;

  @NonNull
  public final TextView indicatorActualValue;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Same object as rootView, filled from the same cast in bind.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final TextView previewValue;

  @NonNull
  public final TextView textJiedu;

  @NonNull
  public final TextView textLiduoaoyuan;

  @NonNull
  public final TextView textLikongyuanyou;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final RelativeLayout textValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, called only from bind after every view has been found.
   */
  private SharePanelBinding(@NonNull ScrollView rootView, @NonNull LinearLayout actualNoPublish,
      @NonNull TextView formerValue, @NonNull TextView formervalueText,
      @NonNull TextView indicatorActualText, @NonNull TextView indicatorActualValue,
      @NonNull ImageView ivStart, @NonNull ImageView ivTop, @NonNull LinearLayout llContent,
      @NonNull ScrollView root, @NonNull TextView previewText, @NonNull TextView previewValue,
      @NonNull TextView textJiedu, @NonNull TextView textLiduoaoyuan,
      @NonNull TextView textLikongyuanyou, @NonNull TextView textTime,
      @NonNull RelativeLayout textValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actualNoPublish = actualNoPublish;
    this.formerValue = formerValue;
    this.formervalueText = formervalueText;
    this.indicatorActualText = indicatorActualText;
    this.indicatorActualValue = indicatorActualValue;
    this.ivStart = ivStart;
    this.ivTop = ivTop;
    this.llContent = llContent;
    this.root = root;
    this.previewText = previewText;
    this.previewValue = previewValue;
    this.textJiedu = textJiedu;
    this.textLiduoaoyuan = textLiduoaoyuan;
    this.textLikongyuanyou = textLikongyuanyou;
    this.textTime = textTime;
    this.textValue = textValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of the root element are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when asked; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.sd_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePanelBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a forward jump to the error path; the return inside it is the only way
    // to skip the throw.
    missingId: {
      LinearLayout actualNoPublish = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.actual_no_publish);
      if (actualNoPublish == null) {
        // id is written only on failure, and every break path writes it first, so the compiler can
        // prove it is set when the code after the block reads it.
        id = R.id.actual_no_publish;
        break missingId;
      }
      // Field names and resource ids differ in places: formervalueText reads formervale_text,
      // textValue reads rl_cur, textTime reads time, and textJiedu reads tv_jiedu. Renaming a
      // layout id means changing the matching step here.
      TextView formervalueText = (TextView) ViewBindings.findChildViewById(rootView, R.id.formervale_text);
      if (formervalueText == null) {
        id = R.id.formervale_text;
        break missingId;
      }
      TextView formerValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.formervalue);
      if (formerValue == null) {
        id = R.id.formervalue;
        break missingId;
      }
      TextView indicatorActualValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.indicator_actual_value);
      if (indicatorActualValue == null) {
        id = R.id.indicator_actual_value;
        break missingId;
      }
      TextView indicatorActualText = (TextView) ViewBindings.findChildViewById(rootView, R.id.indicator_actualvalue_text);
      if (indicatorActualText == null) {
        id = R.id.indicator_actualvalue_text;
        break missingId;
      }
      ImageView ivStart = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_start);
      if (ivStart == null) {
        id = R.id.iv_start;
        break missingId;
      }
      ImageView ivTop = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_top);
      if (ivTop == null) {
        id = R.id.iv_top;
        break missingId;
      }
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_content);
      if (llContent == null) {
        id = R.id.ll_content;
        break missingId;
      }
      // The root is the passed view itself, cast rather than looked up; a root that is not a
      // ScrollView throws ClassCastException here, after eight lookups have passed.
      ScrollView root = (ScrollView) rootView;
      TextView previewText = (TextView) ViewBindings.findChildViewById(rootView, R.id.preview_text);
      if (previewText == null) {
        id = R.id.preview_text;
        break missingId;
      }
      TextView previewValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.preview_value);
      if (previewValue == null) {
        id = R.id.preview_value;
        break missingId;
      }
      // Bound as a RelativeLayout under the id rl_cur even though its name starts with text.
      RelativeLayout textValue = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_cur);
      if (textValue == null) {
        id = R.id.rl_cur;
        break missingId;
      }
      TextView textLiduoaoyuan = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_liduoaoyuan);
      if (textLiduoaoyuan == null) {
        id = R.id.text_liduoaoyuan;
        break missingId;
      }
      TextView textLikongyuanyou = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_likongyuanyou);
      if (textLikongyuanyou == null) {
        id = R.id.text_likongyuanyou;
        break missingId;
      }
      // This id comes from another package's R class rather than the app's own, so the layout's
      // view must carry that id; the error path reports it through the same getResourceName call.
      TextView textTime = (TextView) ViewBindings.findChildViewById(rootView, com.lihang.R.id.time);
      if (textTime == null) {
        id = com.lihang.R.id.time;
        break missingId;
      }
      TextView textJiedu = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_jiedu);
      if (textJiedu == null) {
        id = R.id.tv_jiedu;
        break missingId;
      }
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // The lookups ran in a different order from the constructor parameters (formerValue comes
      // before formervalueText here), so arguments are matched by name, and a swap among the
      // TextView arguments would compile without complaint.
      return new SharePanelBinding((ScrollView) rootView, actualNoPublish, formerValue,
          formervalueText, indicatorActualText, indicatorActualValue, ivStart, ivTop, llContent,
          root, previewText, previewValue, textJiedu, textLiduoaoyuan, textLikongyuanyou, textTime,
          textValue, tvTitle);
    }
    // Turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the missing id named, so no field of a returned instance is ever
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
