/*
 * Builds a fixed-height horizontal strip holding two identical tiles side by side, centred by
 * flexible spacers. buildLayout adds, from left to right, a spacer, the left tile, a 20dp gap, the
 * right tile and a second spacer. The two tile factories differ only in the ids they give their
 * three child views, so code holding this view can reach each tile's top icon, centre text and
 * bottom icon separately.
 */
package com.zenbevio.secure.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.UiHelper;

public class ChoiceTilesView extends FrameLayout {
    public ChoiceTilesView(Context context) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        addView(buildLayout(context));
    }

    private View buildLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        // 151dp matches each tile's 117dp height plus its 17dp top and bottom margins (117 + 17 +
        // 17 = 151), so the tiles fill the strip's height exactly.
        layout.setLayoutParams(new FrameLayout.LayoutParams(-1, UiHelper.dip2px(context, 151.0f)));
        layout.setOrientation(0);
        View spacerLeft = new View(context);
        // Both spacers have zero width and weight 1, so they split whatever width the fixed parts
        // leave. With 96 + 20 + 96 = 212dp fixed, a 360dp-wide strip gives each spacer 74dp, and
        // the pair of tiles sits centred.
        LinearLayout.LayoutParams spacerLeftParams = new LinearLayout.LayoutParams(0, -2);
        spacerLeftParams.weight = 1.0f;
        spacerLeft.setLayoutParams(spacerLeftParams);
        layout.addView(spacerLeft);
        layout.addView(createLeftTile(context));
        View gap = new View(context);
        gap.setLayoutParams(new LinearLayout.LayoutParams(UiHelper.dip2px(context, 20.0f), -2));
        layout.addView(gap);
        layout.addView(createRightTile(context));
        View spacerRight = new View(context);
        LinearLayout.LayoutParams spacerRightParams = new LinearLayout.LayoutParams(0, -2);
        spacerRightParams.weight = 1.0f;
        spacerRight.setLayoutParams(spacerRightParams);
        layout.addView(spacerRight);
        return layout;
    }

    /**
     * Left tile: a 96 by 117dp vertical column of icon, text and icon on the 300109 background.
     */
    private View createLeftTile(Context context) {
        LinearLayout layout = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UiHelper.dip2px(context, 96.0f), UiHelper.dip2px(context, 117.0f));
        params.setMargins(0, UiHelper.dip2px(context, 17.0f), 0, UiHelper.dip2px(context, 17.0f));
        layout.setLayoutParams(params);
        layout.setBackgroundDrawable(UiHelper.getDrawable(context, 300109));
        layout.setOrientation(1);
        ImageView iconTop = new ImageView(context);
        // Both icons are 36dp tall. CENTER_INSIDE scales an image down to fit without cropping it
        // and never enlarges it.
        iconTop.setLayoutParams(new LinearLayout.LayoutParams(-1, UiHelper.dip2px(context, 36.0f)));
        iconTop.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        iconTop.setImageDrawable(UiHelper.getDrawable(context, 300110));
        iconTop.setId(UiConstants.ResultIds.resultCode101200);
        TextView text = new TextView(context);
        // Zero height with weight 1 gives the text whatever the two 36dp icons leave: 117 - 72 =
        // 45dp, less any padding the tile background brings.
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(-1, 0);
        textParams.weight = 1.0f;
        text.setLayoutParams(textParams);
        text.setBackgroundDrawable(UiHelper.getDrawable(context, 300112));
        text.setGravity(17);
        text.setTextColor(Color.parseColor("#ff333333"));
        // Gravity 17 centres the text both ways, and size 28 is in scaled pixels. No text is set
        // here.
        text.setTextSize(28.0f);
        text.setId(UiConstants.ResultIds.resultCode101201);
        ImageView iconBottom = new ImageView(context);
        iconBottom.setLayoutParams(new LinearLayout.LayoutParams(-1, UiHelper.dip2px(context, 36.0f)));
        iconBottom.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        iconBottom.setImageDrawable(UiHelper.getDrawable(context, 300111));
        iconBottom.setId(UiConstants.ResultIds.resultCode101202);
        layout.addView(iconTop);
        layout.addView(text);
        layout.addView(iconBottom);
        return layout;
    }

    /**
     * Right tile, with the same structure, drawables and sizes as the left one; only the ids
     * differ (101203 to 101205 here, against 101200 to 101202).
     */
    private View createRightTile(Context context) {
        LinearLayout layout = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UiHelper.dip2px(context, 96.0f), UiHelper.dip2px(context, 117.0f));
        params.setMargins(0, UiHelper.dip2px(context, 17.0f), 0, UiHelper.dip2px(context, 17.0f));
        layout.setLayoutParams(params);
        layout.setBackgroundDrawable(UiHelper.getDrawable(context, 300109));
        layout.setOrientation(1);
        ImageView iconTop = new ImageView(context);
        iconTop.setLayoutParams(new LinearLayout.LayoutParams(-1, UiHelper.dip2px(context, 36.0f)));
        iconTop.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        iconTop.setImageDrawable(UiHelper.getDrawable(context, 300110));
        iconTop.setId(UiConstants.ResultIds.resultCode101203);
        TextView text = new TextView(context);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(-1, 0);
        textParams.weight = 1.0f;
        text.setLayoutParams(textParams);
        text.setBackgroundDrawable(UiHelper.getDrawable(context, 300112));
        text.setGravity(17);
        text.setTextColor(Color.parseColor("#ff333333"));
        text.setTextSize(28.0f);
        text.setId(UiConstants.ResultIds.resultCode101204);
        ImageView iconBottom = new ImageView(context);
        iconBottom.setLayoutParams(new LinearLayout.LayoutParams(-1, UiHelper.dip2px(context, 36.0f)));
        iconBottom.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        iconBottom.setImageDrawable(UiHelper.getDrawable(context, 300111));
        iconBottom.setId(UiConstants.ResultIds.resultCode101205);
        layout.addView(iconTop);
        layout.addView(text);
        layout.addView(iconBottom);
        return layout;
    }
}
