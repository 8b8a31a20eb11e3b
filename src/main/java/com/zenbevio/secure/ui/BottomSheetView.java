/*
 * Builds a full-screen overlay. The frame fills its parent and dims it with a translucent black. A
 * vertical panel pinned to the bottom holds a title bar and a list of fixed height. The panel, the
 * title bar, the title text and the list carry ResultIds ids. No listeners, adapter or data are
 * set here, so closing the overlay and filling the list are done by the code that holds the view.
 */
package com.zenbevio.secure.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.UiHelper;

public class BottomSheetView extends FrameLayout {
    public BottomSheetView(Context context) {
        super(context);
        final LayoutParams matchParentParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(matchParentParams);
        // In #78000000 the alpha byte is 0x78, which is 120 of 255, so the layer is black at about
        // 47% opacity and what lies behind stays visible but dimmed.
        setBackgroundColor(Color.parseColor("#78000000"));

        {// content
            final LinearLayout content = new LinearLayout(context);
            final LayoutParams contentParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Gravity.BOTTOM on FrameLayout params anchors the panel to the bottom edge. With
            // WRAP_CONTENT height, the panel is only as tall as the title bar plus the list.
            contentParams.gravity = Gravity.BOTTOM;
            content.setLayoutParams(contentParams);
            content.setBackgroundDrawable(UiHelper.getDrawable(context, 300107));
            content.setOrientation(LinearLayout.VERTICAL);
            content.setId(UiConstants.ResultIds.resultCode101000);

            content.addView(createTitleBar(context));
            final ListView bankListView = new ListView(context);
            // A fixed list height keeps the sheet the same size whatever the row count; rows that
            // do not fit are scrolled inside the list.
            bankListView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiHelper.dp2px(context, 170f)));
            bankListView.setCacheColorHint(0);
            bankListView.setChoiceMode(ListView.CHOICE_MODE_NONE);
            bankListView.setDivider(new ColorDrawable(Color.parseColor("#d7d7d7")));
            bankListView.setDividerHeight(1);
            bankListView.setFadingEdgeLength(0);
            // The list's id is the same one TitleListView gives its list, so both layouts expose
            // their list under one id.
            bankListView.setId(UiConstants.ResultIds.resultCode100501);
            content.addView(bankListView);

            addView(content);
        }

    }

    /**
     * The title wraps its width and is placed with CENTER_IN_PARENT, so it stays centred in the
     * bar. The 10-unit side margins keep it off the edges when the text is long.
     */
    private View createTitleBar(Context context){
        final RelativeLayout titleBar = new RelativeLayout(context);
        titleBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, UiHelper.dp2px(context, 42f)));
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setId(UiConstants.ResultIds.resultCode101001);
        {//TextView标题
            final TextView title = new TextView(context);
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            {
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                params.setMargins(UiHelper.dp2px(context, 10f), 0, UiHelper.dp2px(context, 10f), 0);
            }
            title.setLayoutParams(params);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine();
            title.setText(UiConstants.Strings.choosePayMethod);
            title.setTextColor(UiHelper.getColor(context, "ll_dialog_title_text_color"));
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiHelper.getDimension(context, UiConstants.PayIds.payCode200301));
            // The title text id is the same in BankSelectView and CardSelectorView, so each
            // layout's title is found the same way.
            title.setId(UiConstants.ResultIds.resultCode101002);
            final View bottomLine = new View(context);
            final RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
            bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bottomLine.setLayoutParams(bottomParams);
            bottomLine.setBackgroundColor(Color.parseColor("#d7d7d7"));
            titleBar.addView(title);
            titleBar.addView(bottomLine);
        }
        return titleBar;
    }

}
