/*
 * Shows the areas from a string-array resource in an indexed list with a header section of
 * favorites, and returns the chosen entry to its caller. An entry must have the form name+code.
 * Tapping one returns "areaName" and "areaCode" as extras and saves the raw text under
 * "user_area_code", which the bind screen parses again on its next start. Typing in the search
 * field shows a search fragment that holds the same list and receives every query. Back hides that
 * fragment before it closes the screen.
 */
package com.pellato.test.ui.tabs.personalFragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.PersonalChooseBean;
import com.pellato.test.R;
import com.pellato.test.view.EditTextWithClear;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

import unnamed.DelegatingIndexAdapter;
import unnamed.ContactIndexAdapter;
import unnamed.SharedPrefs;

public class PersonalChooseLocationActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    ImageView backButton;
    TextView titleView;
    PersonalSearchFragment searchFragment;
    EditTextWithClear searchEdit;
    IndexableLayout indexableLayout;

    private ContactIndexAdapter cityAdapter;
    private List<PersonalChooseBean> chooseDatas;

    /**
     * Builds one bean per entry of city_array, with surrounding spaces trimmed.
     */
    private List<PersonalChooseBean> initDatas() {
        List<PersonalChooseBean> result = new ArrayList<>();
        for (String str : Arrays.asList(getResources().getStringArray(R.array.city_array))) {
            PersonalChooseBean bean = new PersonalChooseBean();
            bean.setName(str.trim());
            result.add(bean);
        }
        return result;
    }

    /**
     * Builds the favorites shown in the header from a separate resource array.
     */
    private List<PersonalChooseBean> initFavDatas() {
        List<PersonalChooseBean> result = new ArrayList<>();
        for (String str : Arrays.asList(getResources().getStringArray(R.array.favorite_array))) {
            PersonalChooseBean bean = new PersonalChooseBean();
            bean.setName(str.trim());
            result.add(bean);
        }
        return result;
    }

    /**
     * Hides the search fragment at start; it is called last in onCreate, after the fragment has
     * been given its data.
     */
    private void initSearch() {
        getSupportFragmentManager().beginTransaction().hide(searchFragment).commit();
    }

    /**
     * On ACTION_DOWN the keyboard is hidden when the touch falls outside the focused EditText, and
     * the event then takes the normal path. Other actions go to the window first and fall back to
     * onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) { // 把操作放在用户点击的时候
            View v = getCurrentFocus();      // 得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据
            if (isShouldHideInput(v, ev)) { // 判断用户点击的是否是输入框以外的区域
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // 收起键盘
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its bounds
     * in the window. The edges count as outside. For a field at left 0, top 100, 300 wide and 50
     * high, a touch at (150, 200) returns true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // While the search results are visible, back only hides them.
        if (!searchFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(searchFragment).commit();
        } else
            super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back)
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_choose_lacation_layout);
        searchFragment = (PersonalSearchFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment);
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.title_name);
        searchEdit = findViewById(R.id.edit_search);
        indexableLayout = findViewById(R.id.indexableLayout);

        backButton.setOnClickListener(this);
        titleView.setText("选择所在地");
        searchEdit.addTextChangedListener(this);

        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new ContactIndexAdapter(this);
        indexableLayout.setAdapter(cityAdapter);
        // The same list is given to the index adapter and to the search fragment.
        chooseDatas = initDatas();

        indexableLayout.setCompareMode(0);
        cityAdapter.setDatas(chooseDatas);
        searchFragment.bindDatas(chooseDatas);


        indexableLayout.setOverlayStyle_MaterialDesign(Color.RED);
        cityAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<PersonalChooseBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, PersonalChooseBean entity) {

                try {
                    String text = entity.getName();
                    // Only text with exactly one "+" is accepted. "Hong Kong +852" gives "Hong
                    // Kong" and "+852". Any other shape leaves the screen open with no result.
                    String[] locationName = text.split("\\+");
                    if (locationName.length == 2) {
                        Intent intent = new Intent();
                        intent.putExtra("areaName", locationName[0].trim());
                        intent.putExtra("areaCode", "+" + locationName[1].trim());
                        // The untrimmed original text is stored, and the bind screen splits it on
                        // "+" again.
                        SharedPrefs.getInstance().put("user_area_code", text);
                        PersonalChooseLocationActivity.this.setResult(RESULT_OK, intent);
                        PersonalChooseLocationActivity.this.finish();
                    }

                } catch (Exception e) {
                    // Any exception closes the screen with RESULT_CANCELED, which the bind screen
                    // ignores.
                    PersonalChooseLocationActivity.this.setResult(RESULT_CANCELED);
                    PersonalChooseLocationActivity.this.finish();
                }
            }
        });

        // Adds the favorites header, indexed under "☆" and titled "常用".
        DelegatingIndexAdapter<PersonalChooseBean> headerAdapter = new DelegatingIndexAdapter<>(cityAdapter, "☆", "常用", initFavDatas());
        indexableLayout.addHeaderAdapter(headerAdapter);

        initSearch();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The fragment is shown only while the trimmed query is non-empty, so spaces alone keep
        // the full list. The untrimmed text is still passed on after every change.
        if (searchEdit.getText().toString().trim().length() > 0) {
            if (searchFragment.isHidden())
                getSupportFragmentManager().beginTransaction().show(searchFragment).commit();
        } else {
            if (!searchFragment.isHidden())
                getSupportFragmentManager().beginTransaction().hide(searchFragment).commit();
        }
        searchFragment.bindQueryText(searchEdit.getText().toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
