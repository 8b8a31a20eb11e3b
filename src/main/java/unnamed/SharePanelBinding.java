package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pellato.test.R;

/**
 * View binding for the sd_share layout; the root is a ScrollView and every listed child view is
 * required.
 */
public final class SharePanelBinding implements iv4 {
  @wl2
  private final ScrollView rootView;

  @wl2
  public final LinearLayout actualNoPublish;

  @wl2
  public final TextView formerValue;

  @wl2
  public final TextView formervalueText;

  @wl2
  public final TextView indicatorActualText;

  @wl2
  public final TextView indicatorActualValue;

  @wl2
  public final ImageView ivStart;

  @wl2
  public final ImageView ivTop;

  @wl2
  public final LinearLayout llContent;

  /**
   * Same object as rootView, also reachable through getRoot.
   */
  @wl2
  public final ScrollView root;

  @wl2
  public final TextView previewText;

  @wl2
  public final TextView previewValue;

  @wl2
  public final TextView textJiedu;

  @wl2
  public final TextView textLiduoaoyuan;

  @wl2
  public final TextView textLikongyuanyou;

  @wl2
  public final TextView textTime;

  @wl2
  public final RelativeLayout textValue;

  @wl2
  public final TextView tvTitle;

  /**
   * Field names do not all match view ids: formervalueText is bound to formervale_text, textValue
   * to rl_cur, textTime to time and textJiedu to tv_jiedu.
   */
  private SharePanelBinding(@wl2 ScrollView rootView, @wl2 LinearLayout actualNoPublish,
      @wl2 TextView formerValue, @wl2 TextView formervalueText,
      @wl2 TextView indicatorActualText, @wl2 TextView indicatorActualValue,
      @wl2 ImageView ivStart, @wl2 ImageView ivTop, @wl2 LinearLayout llContent,
      @wl2 ScrollView root, @wl2 TextView previewText, @wl2 TextView previewValue,
      @wl2 TextView textJiedu, @wl2 TextView textLiduoaoyuan,
      @wl2 TextView textLikongyuanyou, @wl2 TextView textTime,
      @wl2 RelativeLayout textValue, @wl2 TextView tvTitle) {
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
  @wl2
  public ScrollView getRoot() {
    return rootView;
  }

  @wl2
  public static SharePanelBinding inflate(@wl2 LayoutInflater inflater) {
    // Inflates with no parent, so the root tag's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @wl2
  public static SharePanelBinding inflate(@wl2 LayoutInflater inflater,
      @cr2 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it must not be null when attachToParent is true or
    // addView throws.
    View root = inflater.inflate(R.layout.sd_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ScrollView or the cast throws ClassCastException.
   */
  @wl2
  public static SharePanelBinding bind(@wl2 View rootView) {
    int id;
    // Each check sets id only after its lookup returns null, so id is assigned on every path that
    // breaks out.
    missingId: {
      LinearLayout actualNoPublish = (LinearLayout) jv4.findChildViewById(rootView, R.id.actual_no_publish);
      if (actualNoPublish == null) {
        id = R.id.actual_no_publish;
        break missingId;
      }
      TextView formervalueText = (TextView) jv4.findChildViewById(rootView, R.id.formervale_text);
      if (formervalueText == null) {
        id = R.id.formervale_text;
        break missingId;
      }
      TextView formerValue = (TextView) jv4.findChildViewById(rootView, R.id.formervalue);
      if (formerValue == null) {
        id = R.id.formervalue;
        break missingId;
      }
      TextView indicatorActualValue = (TextView) jv4.findChildViewById(rootView, R.id.indicator_actual_value);
      if (indicatorActualValue == null) {
        id = R.id.indicator_actual_value;
        break missingId;
      }
      TextView indicatorActualText = (TextView) jv4.findChildViewById(rootView, R.id.indicator_actualvalue_text);
      if (indicatorActualText == null) {
        id = R.id.indicator_actualvalue_text;
        break missingId;
      }
      ImageView ivStart = (ImageView) jv4.findChildViewById(rootView, R.id.iv_start);
      if (ivStart == null) {
        id = R.id.iv_start;
        break missingId;
      }
      ImageView ivTop = (ImageView) jv4.findChildViewById(rootView, R.id.iv_top);
      if (ivTop == null) {
        id = R.id.iv_top;
        break missingId;
      }
      LinearLayout llContent = (LinearLayout) jv4.findChildViewById(rootView, R.id.ll_content);
      if (llContent == null) {
        id = R.id.ll_content;
        break missingId;
      }
      // The root needs no lookup; it is the view passed in.
      ScrollView root = (ScrollView) rootView;
      TextView previewText = (TextView) jv4.findChildViewById(rootView, R.id.preview_text);
      if (previewText == null) {
        id = R.id.preview_text;
        break missingId;
      }
      TextView previewValue = (TextView) jv4.findChildViewById(rootView, R.id.preview_value);
      if (previewValue == null) {
        id = R.id.preview_value;
        break missingId;
      }
      RelativeLayout textValue = (RelativeLayout) jv4.findChildViewById(rootView, R.id.rl_cur);
      if (textValue == null) {
        id = R.id.rl_cur;
        break missingId;
      }
      TextView textLiduoaoyuan = (TextView) jv4.findChildViewById(rootView, R.id.text_liduoaoyuan);
      if (textLiduoaoyuan == null) {
        id = R.id.text_liduoaoyuan;
        break missingId;
      }
      TextView textLikongyuanyou = (TextView) jv4.findChildViewById(rootView, R.id.text_likongyuanyou);
      if (textLikongyuanyou == null) {
        id = R.id.text_likongyuanyou;
        break missingId;
      }
      // This id comes from the R class in the com.lihang package, not the app's R, so the layout's
      // time view must carry that id.
      TextView textTime = (TextView) jv4.findChildViewById(rootView, com.lihang.R.id.time);
      if (textTime == null) {
        id = com.lihang.R.id.time;
        break missingId;
      }
      TextView textJiedu = (TextView) jv4.findChildViewById(rootView, R.id.tv_jiedu);
      if (textJiedu == null) {
        id = R.id.tv_jiedu;
        break missingId;
      }
      TextView tvTitle = (TextView) jv4.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // Checks run in the order above, so when several views are missing the message names the
      // first in that order.
      return new SharePanelBinding((ScrollView) rootView, actualNoPublish, formerValue,
          formervalueText, indicatorActualText, indicatorActualValue, ivStart, ivTop, llContent,
          root, previewText, previewValue, textJiedu, textLiduoaoyuan, textLikongyuanyou, textTime,
          textValue, tvTitle);
    }
    // getResourceName gives the full name, for example "package:id/tv_title", so the message
    // points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
