/*
 * Shows the market tab item inner layout and holds no state or logic beyond setting that content
 * view.
 */
package com.pellato.test.ui.tabs.marketFragment;
import androidx.annotation.Nullable;

import android.os.Bundle;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;


public class MarketTabItemInnerActivity extends BaseActivity {

 @Override
 protected void onCreate(@Nullable Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.market_tab_item_inner_layout);
 }
}
