package com.pellato.test.ui.tabs.marketFragment;

import android.os.Bundle;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;

import unnamed.cr2;

/**
 * Shows only its fixed layout and adds no behavior of its own.
 */
public class MarketTabItemInnerActivity extends BaseActivity {

 @Override
 protected void onCreate(@cr2 Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.market_tab_item_inner_layout);
 }
}
