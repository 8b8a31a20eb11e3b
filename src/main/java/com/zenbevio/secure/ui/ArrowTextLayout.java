/*
 * Builds a full-width block that is only as tall as its content, holding a single-line title above
 * a link row with an arrow icon at its end. The constructor adds one content column, and that
 * column adds the title and then the row from createActionRow. No text is set here, so other code
 * finds the title and link text by their ResultIds and fills them in.
 */
package com.zenbevio.secure.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.UiHelper;

/**
 * 标题文本与带箭头的链接行
 */
public class ArrowTextLayout extends FrameLayout{

    public ArrowTextLayout(Context context) {
        super(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the block spans its parent's width and
        // is only as tall as the title plus the row.
        setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        addView(createContentView(context));
    }
    private View createContentView(Context context) {
        LinearLayout contentLayout = new LinearLayout(context);
        contentLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        // Left and right padding share one dimension so the title and row line up; the 18dp bottom
        // padding matches the title's 18dp top margin.
        contentLayout.setPadding(UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200600), 0, UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200600), UiHelper.dp2px(context, 18.0F));
        TextView textView = new TextView(context);
        MarginLayoutParams textViewParams = new LinearLayout.LayoutParams(-1, -2);
        textViewParams.setMargins(0, UiHelper.dp2px(context, 18.0F), 0, 0);
        textView.setLayoutParams(textViewParams);
        // Together with setSingleLine, a title too wide for the row is cut at the end with an
        // ellipsis instead of wrapping.
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setSingleLine();
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(14.0F);
        // AuthCodeLayout uses the same id for its title, so lookup code written against this id
        // works on either layout.
        textView.setId(UiConstants.ResultIds.resultCode101300);
        contentLayout.addView(textView);
        contentLayout.addView(createActionRow(context));

        return contentLayout;
    }

    private View createActionRow(Context context) {
        LinearLayout linkBar = new LinearLayout(context);
        // The row height comes from a UiHelper dimension instead of wrapping its content, so the
        // row stays the same height whatever the text size.
        MarginLayoutParams linkParams = new LinearLayout.LayoutParams(-1, UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200401));
        linkParams.setMargins(0, UiHelper.getPixelSize(context, UiConstants.PayIds.payCode200501), 0, 0);
        linkBar.setLayoutParams(linkParams);
        linkBar.setBackgroundDrawable(UiHelper.getDrawableById(context, 300102));
        linkBar.setOrientation(LinearLayout.HORIZONTAL);
        linkBar.setId(UiConstants.ResultIds.resultCode100107);
        TextView linkText = new TextView(context);
        // Zero width with weight 1 gives the text all the space the wrap-width arrow leaves, which
        // pushes the arrow to the right edge; gravity 16 is CENTER_VERTICAL.
        LinearLayout.LayoutParams linkTextParams = new LinearLayout.LayoutParams(0, -2);
        linkTextParams.weight = 1.0F;
        linkTextParams.gravity = 16;
        linkText.setLayoutParams(linkTextParams);
        linkText.setBackgroundDrawable(null);
        linkText.setPadding(UiHelper.dp2px(context, 8.0F), 0, 0, 0);
        linkText.setTextColor(UiHelper.getColorByName(context, "ll_stand_blue_color"));
        linkText.setTextSize(16.0F);
        linkText.setId(UiConstants.ResultIds.resultCode100108);
        ImageView imageView = new ImageView(context);
        // The icon is 20dp high and as wide as its drawable; its 8dp right padding mirrors the
        // text's 8dp left padding.
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(-2, UiHelper.dp2px(context, 20.0F));
        imageParams.gravity = 16;
        imageView.setLayoutParams(imageParams);
        imageView.setPadding(0, 0, UiHelper.dp2px(context, 8.0F), 0);
        Drawable rightDrawable = UiHelper.getDrawableById(context, 300105);
        imageView.setImageDrawable(rightDrawable);
        // Adding the text first places it left of the arrow in the horizontal row.
        linkBar.addView(linkText);
        linkBar.addView(imageView);
        return linkBar;
    }
}
