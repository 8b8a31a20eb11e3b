/*
 * Fills its parent with a vertical stack: a TitleView header above a ListView, on the activity
 * background colour. The list carries the same ResultIds id as the bottom sheet's list. It starts
 * with no adapter and no choice mode, so its rows and their handling are supplied by outside code.
 */
package com.zenbevio.secure.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zenbevio.secure.widget.TitleView;

import unnamed.UiHelper;

/**
 * 标题栏加列表的外层 LinearLayout
 */
public class TitleListView extends LinearLayout {

    public TitleListView(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(UiHelper.getColor(context, "ll_bg_activity"));
        //TitleView
        addView(new TitleView(context));
        //列表 ListView
        ListView bankList = new ListView(context);
        // The list is the last child of a vertical layout that fills its parent. With WRAP_CONTENT
        // it grows with its rows up to the height left under the title, then scrolls.
        bankList.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A hint of 0 keeps the scrolling cache transparent over the activity background, and a
        // fading-edge length of 0 removes the fade at the list's ends.
        bankList.setCacheColorHint(0);
        bankList.setChoiceMode(ListView.CHOICE_MODE_NONE);
        bankList.setDivider(new ColorDrawable(Color.parseColor("#d7d7d7")));
        bankList.setDividerHeight(1);
        bankList.setFadingEdgeLength(0);
        bankList.setId(UiConstants.ResultIds.resultCode100501);
        addView(bankList);
    }
}
