// Stand-in for FlycoRoundView: sets a view's background to a rounded rectangle of one colour.
package com.flyco.roundview;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RoundViewDelegate {
    private final View view;
    private float cornerRadius;

    public RoundViewDelegate(View view) {
        this.view = view;
        this.cornerRadius = 4 * view.getResources().getDisplayMetrics().density;
    }

    public void setBackgroundColor(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(cornerRadius);
        view.setBackground(background);
    }
}
