/*
 * Hosts two tabs that swap a current-rate fragment and an interest calculator fragment in one
 * frame, and hides the soft keyboard when a press lands outside the focused text field. onCreate
 * adds the current-rate fragment on a first launch and marks its tab selected; each tab click then
 * replaces the frame's content with a new fragment instance and swaps both tabs' backgrounds and
 * text colors. dispatchTouchEvent runs isShouldHideInput on each press before normal dispatch, so
 * taps on other controls still reach them.
 */
package com.pellato.test.ui.tabs.dataFragment;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.umeng.analytics.MobclickAgent;

import unnamed.CurrentInterestFragment;
import unnamed.InterestCalculatorFragment;

public class DataFragmentInterestActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backButton;
    private TextView currentTabButton;
    private TextView regularTabButton;
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;
    private CurrentInterestFragment currentFragment;//当期利率
    private InterestCalculatorFragment regularFragment;//定期利率

    //隐藏碎片
    private void hideFragments(FragmentTransaction transaction) {
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (regularFragment != null) {
            transaction.hide(regularFragment);
        }
    }

    /**
     * Clears the selected state of both tabs.
     */
    private void resetBtn(){
        currentTabButton.setSelected(false);
        regularTabButton.setSelected(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press can dismiss the keyboard; the check runs first and the event is then
        // dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v =  getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm =  (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 非按下事件直接交给窗口分发
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the press lies outside its bounds
     * in window coordinates.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Bounds are strict, so a press exactly on an edge counts as outside; for a field at
            // left 100 and width 200, x 150 keeps the keyboard while x 300 hides it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        FragmentTransaction transaction;
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.rb_current:
                // The analytics event is sent only when switching from the other tab, not on
                // repeated clicks of the selected tab.
                if(!currentTabButton.isSelected()) {
                    MobclickAgent.onEvent(this, "cj_ckll_hq");
                }

                transaction = getSupportFragmentManager().beginTransaction();
                //按钮设为选中
                currentTabButton.setSelected(true);
                regularTabButton.setSelected(false);
                currentTabButton.setBackgroundResource(R.drawable.data_interest_headtitle_current_style);
                currentTabButton.setTextColor(getResources().getColor(R.color.data_current_interest_unselect_day1));
                regularTabButton.setBackgroundResource(R.drawable.data_interest_headtitle_regular_style1);
                regularTabButton.setTextColor(getResources().getColor(R.color.data_current_interest_selected_day1));
                // replace puts a new fragment instance in the frame each time, so the tab's
                // earlier fragment state is dropped and the stored fragment fields are not used
                // here.
                transaction.replace(R.id.data_interest_frame,new CurrentInterestFragment(this));
                transaction.commit();
                break;

            case R.id.rb_regular:
                if(!regularTabButton.isSelected()) {
                    MobclickAgent.onEvent(this, "cj_ckll_sq");
                }

                transaction = getSupportFragmentManager().beginTransaction();

                //按钮设为选中
                regularTabButton.setSelected(true);
                currentTabButton.setSelected(false);

                currentTabButton.setBackgroundResource(R.drawable.data_interest_headtitle_current_style1);
                currentTabButton.setTextColor(getResources().getColor(R.color.data_current_interest_selected_day1));
                regularTabButton.setBackgroundResource(R.drawable.data_interest_headtitle_regular_style);
                regularTabButton.setTextColor(getResources().getColor(R.color.data_current_interest_unselect_day1));
                // Same as the current tab, with the styles mirrored so the regular tab shows as
                // the active one.
                transaction.replace(R.id.data_interest_frame,new InterestCalculatorFragment());
                transaction.commit();

                break;
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.data_interest_layout);
        backButton = (ImageView) findViewById(R.id.iv_back);
        currentTabButton = (TextView) findViewById(R.id.rb_current);
        regularTabButton = (TextView) findViewById(R.id.rb_regular);
        backButton.setOnClickListener(this);
        currentTabButton.setOnClickListener(this);
        regularTabButton.setOnClickListener(this);

        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();


        // The current-rate tab starts selected to match the fragment added below.
        currentTabButton.setSelected(true);
        currentFragment = new CurrentInterestFragment(this);
        regularFragment = new InterestCalculatorFragment();

        // After a recreation the fragment manager restores the frame itself, so adding again would
        // stack a second fragment; the commit then runs an empty transaction.
        if (savedInstanceState == null) {
            fragmentTransaction.add(R.id.data_interest_frame, currentFragment);
        }

        fragmentTransaction.commit();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
