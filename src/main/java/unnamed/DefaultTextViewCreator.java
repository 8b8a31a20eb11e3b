/*
 * Builds a popup's message view: a centred TextView with a rounded, translucent dark background,
 * light text, padding and raised z. Each style value comes from its own protected hook, so a
 * subclass can change one aspect without rewriting createView. The placement getters pass this
 * instance to DefaultsProvider helpers.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Provides default styling for the {@link TextView}.
 */
public class DefaultTextViewCreator implements PopupViewFactory<View> {
    protected Drawable createBackground(Context context) {
        // Color.BLACK is 0xFF000000, so the mask keeps black's zero RGB and sets alpha to 0xB3
        // (179 of 255, about 70% opaque).
        int color = Color.BLACK & 0xB3FFFFFF;
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        // The 10dp corner radius is converted to pixels for the screen's density, e.g. 30px at
        // density 3.
        background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()));
        return background;
    }

    protected int getHorizontalPadding(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, context.getResources().getDisplayMetrics());
    }

    protected int getTextColor(Context context) {
        // White with alpha cut to 0xEE (238 of 255).
        return Color.WHITE & 0xEEFFFFFF;
    }

    protected int getTextGravity(Context context) {
        return Gravity.CENTER;
    }

    protected float getElevation(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics());
    }

    protected float getTextSize(Context context) {
        // Returns pixels, scaled from 14sp by density and the user's font scale.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.getResources().getDisplayMetrics());
    }

    protected int getVerticalPadding(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.getResources().getDisplayMetrics());
    }

    @Override
    public View createView(Context context) {
        TextView textView = new TextView(context);
        // Uses the platform message id, so the text can be found with
        // findViewById(android.R.id.message).
        textView.setId(android.R.id.message);
        textView.setGravity(getTextGravity(context));
        textView.setTextColor(getTextColor(context));
        // getTextSize already returns pixels, so the PX unit keeps the size from being scaled a
        // second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(context));

        int hPadding = getHorizontalPadding(context);
        int vPadding = getVerticalPadding(context);
        // Relative padding uses start and end, so right-to-left layouts get the same insets.
        textView.setPaddingRelative(hPadding, vPadding, hPadding, vPadding);
        ViewGroup.LayoutParams launchParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(launchParams);
        Drawable backgroundDrawable = createBackground(context);
        textView.setBackground(backgroundDrawable);

        textView.setZ(getElevation(context));

        return textView;
    }

    @Override
    public int getGravity() {
        return DefaultsProvider.getDefaultGravity(this);
    }

    @Override
    public float getHorizontalMargin() {
        return DefaultsProvider.getDefaultAlpha(this);
    }

    @Override
    public float getVerticalMargin() {
        return DefaultsProvider.getDefaultScale(this);
    }

    @Override
    public int getXOffset() {
        return DefaultsProvider.getDefaultOffset(this);
    }

    @Override
    public int getYOffset() {
        return DefaultsProvider.getDefaultPadding(this);
    }
}
