/*
 * Shows a transparent full-window popup for picking one of five remind types, numbered 1 to 5, and
 * ticks the chosen one. Row clicks go through onClick, which updates the tick, reports the number
 * to the listener set with setOnItemClickListener and then dismisses the popup. The dismiss area
 * only closes it. The showAtLocation overload with a type shows the popup and then ticks that
 * type.
 */
package com.pellato.test.ui.tabs.marketFragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pellato.test.R;

public class RemindTypePopup extends PopupWindow implements View.OnClickListener {


 private ChooseTypeListener listener;
 private View popupView;

 public RemindTypePopup(Context context) {
  super(context);
  initView(context);
 }

 private void initView(Context context) {
  // Clipping is turned off and both sizes are MATCH_PARENT so the popup can cover the whole
  // window, and the transparent background lets the dismiss area take the outside taps.
  setClippingEnabled(false);
  setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
  setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
  popupView = LayoutInflater.from(context).inflate(R.layout.pop_choose_remind_type, null);
  setContentView(popupView);
  popupView.findViewById(R.id.view_dismiss).setOnClickListener(RemindTypePopup.this);
  popupView.findViewById(R.id.ll_rise).setOnClickListener(RemindTypePopup.this);
  popupView.findViewById(R.id.ll_fall).setOnClickListener(RemindTypePopup.this);
  popupView.findViewById(R.id.ll_day_fall).setOnClickListener(RemindTypePopup.this);
  popupView.findViewById(R.id.ll_day_rise).setOnClickListener(RemindTypePopup.this);
  popupView.findViewById(R.id.ll_float).setOnClickListener(RemindTypePopup.this);

  // Type 1 is ticked by default until a show call or a click picks another.
  showTick(1);
 }

 @Override
 public void onClick(View v) {
  int id = v.getId();
  if (id == R.id.view_dismiss) {
   dismiss();

  } else if (id == R.id.ll_rise) {
   // Without a listener, the tick is not updated and nothing is reported, but the popup still
   // closes.
   if (listener != null) {
    showTick(1);
    listener.onChooseType(1);
   }
   dismiss();

  } else if (id == R.id.ll_fall) {
   if (listener != null) {
    showTick(2);
    listener.onChooseType(2);
   }
   dismiss();

  } else if (id == R.id.ll_day_rise) {
   if (listener != null) {
    showTick(3);
    listener.onChooseType(3);
   }
   dismiss();

  } else if (id == R.id.ll_day_fall) {
   if (listener != null) {
    showTick(4);
    listener.onChooseType(4);
   }
   dismiss();

  } else if (id == R.id.ll_float) {
   if (listener != null) {
    showTick(5);
    listener.onChooseType(5);
   }
   dismiss();

  }

 }

 public void setOnItemClickListener(ChooseTypeListener listener) {
  this.listener = listener;
 }

 /**
  * The tick is applied after showing, so the caller's saved type is marked each time the popup
  * opens.
  */
 public void showAtLocation(View parent, int gravity, int x, int y, int type) {
  super.showAtLocation(parent, gravity, x, y);
  showTick(type);
 }

 /**
  * A type from 1 to 5 makes exactly one tick visible; any other value hides them all.
  */
 public void showTick(int type) {
  popupView.findViewById(R.id.iv_rise).setVisibility(1 == type ? View.VISIBLE : View.GONE);
  popupView.findViewById(R.id.iv_fall).setVisibility(2 == type ? View.VISIBLE : View.GONE);
  popupView.findViewById(R.id.iv_day_rise).setVisibility(3 == type ? View.VISIBLE : View.GONE);
  popupView.findViewById(R.id.iv_day_fall).setVisibility(4 == type ? View.VISIBLE : View.GONE);
  popupView.findViewById(R.id.iv_float).setVisibility(5 == type ? View.VISIBLE : View.GONE);

 }

 /**
  * Package-private, so only code in this package can implement it.
  */
 interface ChooseTypeListener {
  void onChooseType(int type);
 }

}
