/*
 * Paints a tooltip as a Material shape whose bottom edge carries an arrow marker, with a single
 * line of text centred inside it. Instances come from createFromAttributes, which constructs the
 * drawable and then reads styled attributes, arrow size, colours and spacing into fields.
 * setRelativeToView records the anchor's screen X and the window's visible frame, and keeps them
 * current through a layout listener. From these, calculatePointerOffset derives a horizontal shift
 * that keeps the bubble inside the frame: draw moves the canvas by it, and createMarkerEdge moves
 * the arrow the opposite way so it still points at the anchor. setRevealFraction feeds the scale
 * and text alpha that draw applies for a reveal animation.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.Dimension;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.resources.TextAppearance;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MarkerEdgeTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.OffsetEdgeTreatment;

/**
 * Drawable for the tooltip component.
 *
 * @hide
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MaterialTooltipDrawable extends MaterialShapeDrawable
    implements TextDrawableHelper.TextDrawableDelegate {

  @StyleRes private static final int defaultStyleRes = R.style.Widget_MaterialComponents_Tooltip;
  @AttrRes private static final int defaultStyleAttr = R.attr.tooltipStyle;
  /**
   * Reused on every text draw to read ascent and descent without allocating.
   */
  @Nullable private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
  @NonNull private final TextDrawableHelper textDrawableHelper = new TextDrawableHelper(this);

  private int minHeight;
  private int minWidth;
  private int layoutMargin;
  @NonNull private final Context context;
  @Nullable private CharSequence text;

  private int textPadding;
  private int arrowSize;
  private int locationOnScreenX;
  /**
   * Registered on the anchor by setRelativeToView and removed by detachView, so the same instance
   * must be used for both.
   */
  @NonNull private final View.OnLayoutChangeListener layoutChangeListener =
      new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(
            View view,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
          updateLocationOnScreen(view);
        }
      };
  /**
   * Visible part of the anchor's window in screen coordinates; its left and right edges are the
   * limits for calculatePointerOffset.
   */
  @NonNull private final Rect displayFrame = new Rect();
  /**
   * Vertical scale pivot as a fraction of the bounds' height from the top. setRevealFraction moves
   * it to 1.2, below the bottom edge; for example, a bounds top of 0 and height of 40 give a pivot
   * at y 48.
   */
  private float pivotY = 0.5F;
  private float scaleX = 1f;
  private float scaleY = 1f;
  private float revealAlpha = 1f;
  private final float defaultPivotX = 0.5F;

  private MaterialTooltipDrawable(
      @NonNull Context context,
      AttributeSet attrs,
      @AttrRes int defStyleAttr,
      @StyleRes int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    this.context = context;
    textDrawableHelper.getTextPaint().density = context.getResources().getDisplayMetrics().density;
    // Centre alignment makes the x passed to canvas.drawText the middle of the text, which
    // drawText sets to bounds.centerX().
    textDrawableHelper.getTextPaint().setTextAlign(Paint.Align.CENTER);
  }

  @NonNull
  public static MaterialTooltipDrawable create(@NonNull Context context) {
    return createFromAttributes(context, null, defaultStyleAttr, defaultStyleRes);
  }

  @NonNull
  public static MaterialTooltipDrawable createFromAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
    return createFromAttributes(context, attrs, defaultStyleAttr, defaultStyleRes);
  }

  @NonNull
  public static MaterialTooltipDrawable createFromAttributes(
      @NonNull Context context,
      @Nullable AttributeSet attrs,
      @AttrRes int defStyleAttr,
      @StyleRes int defStyleRes) {
    MaterialTooltipDrawable drawable =
        new MaterialTooltipDrawable(context, attrs, defStyleAttr, defStyleRes);
    // Attributes are read after construction, so the shape, text and colours set there override
    // the superclass defaults.
    drawable.loadFromAttributes(attrs, defStyleAttr, defStyleRes);
    return drawable;
  }

  private void loadFromAttributes(@Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
    TypedArray a =
        ThemeEnforcement.obtainStyledAttributes(
            context, attrs, R.styleable.Tooltip, defStyleAttr, defStyleRes);

    // Read before the marker edge is built, because createMarkerEdge uses arrowSize both for the
    // marker and for its clamp.
    arrowSize = context.getResources().getDimensionPixelSize(R.dimen.mtrl_tooltip_arrowSize);

    // We use the marker edge as the bottom edge, pointing at the anchor.
    setShapeAppearanceModel(
        getShapeAppearanceModel()
            .toBuilder()
            .setBottomEdge(createMarkerEdge())
            .build());

    setText(a.getText(R.styleable.Tooltip_android_text));

    TextAppearance appearance =
        MaterialResources.getTextAppearance(context, a, R.styleable.Tooltip_android_textAppearance);
    setTextAppearance(appearance);

    int onBackgroundColor =
        MaterialColors.getColor(context, R.attr.colorOnBackground, MaterialTooltipDrawable.class.getCanonicalName());
    // Default fill: the background color at alpha 229 layered with the on-background color at alpha 153.
    int defaultFillColor =
        MaterialColors.layer(
            ColorUtils.setAlphaComponent(
                MaterialColors.getColor(context, android.R.attr.colorBackground, MaterialTooltipDrawable.class.getCanonicalName()),
                229),
            ColorUtils.setAlphaComponent(onBackgroundColor, 153));
    setFillColor(
        ColorStateList.valueOf(a.getColor(R.styleable.Tooltip_backgroundTint, defaultFillColor)));
    // The stroke colour is taken from colorSurface and ignores the styled attributes.
    setStrokeColor(
        ColorStateList.valueOf(
            MaterialColors.getColor(context, R.attr.colorSurface, MaterialTooltipDrawable.class.getCanonicalName())));

    textPadding = a.getDimensionPixelSize(R.styleable.Tooltip_android_padding, 0);
    minWidth = a.getDimensionPixelSize(R.styleable.Tooltip_android_minWidth, 0);
    minHeight = a.getDimensionPixelSize(R.styleable.Tooltip_android_minHeight, 0);
    layoutMargin = a.getDimensionPixelSize(R.styleable.Tooltip_android_layout_margin, 0);
    // Every value needed from the TypedArray is read above; it must not be used after recycle.
    a.recycle();
  }

  /**
   * Sets the tooltip text
   */
  public void setText(@Nullable CharSequence text) {
    // TextUtils.equals treats two nulls as equal, so repeating the same text neither resets the
    // cached width nor redraws.
    if (!TextUtils.equals(this.text, text)) {
      this.text = text;
      // Marks the cached width stale so the next getTextWidth remeasures the new text.
      textDrawableHelper.setTextWidthDirty(true);
      invalidateSelf();
    }
  }

  public void setRelativeToView(@Nullable View view) {
    if (view == null) {
      return;
    }
    updateLocationOnScreen(view);

    // Updated once now so the first draw already has a position, then again on each layout of the
    // anchor.
    view.addOnLayoutChangeListener(layoutChangeListener);
  }

  public void detachView(@Nullable View view) {
    if (view == null) {
      return;
    }

    view.removeOnLayoutChangeListener(layoutChangeListener);
  }

  private void updateLocationOnScreen(@NonNull View view) {
    int[] locationOnScreen = new int[2];
    view.getLocationOnScreen(locationOnScreen);
    // Only the X coordinate is kept; vertical placement does not depend on the anchor's screen
    // position.
    locationOnScreenX = locationOnScreen[0];
    view.getWindowVisibleDisplayFrame(displayFrame);
  }

  // Calculate the change in X-axis so that the tooltip can be contained on screen (starting next to
  // its anchor) if the anchor view is at the start or end of the window.
  private float calculatePointerOffset() {
    // Right overflow is checked first and wins if both sides overflow. Example: frame right 1080,
    // bounds right 300, anchor X 800 and margin 8 give 1080 - 300 - 800 - 8 = -28, shifting the
    // bubble 28 px left.
    if (displayFrame.right - getBounds().right - locationOnScreenX - layoutMargin < 0) {
      return displayFrame.right - getBounds().right - locationOnScreenX - layoutMargin;
    }
    // Example for the left side: frame left 0, bounds left 0, anchor X 4 and margin 8 give 0 - 0 -
    // 4 + 8 = 4, shifting the bubble 4 px right.
    if (displayFrame.left - getBounds().left - locationOnScreenX + layoutMargin > 0) {
      return displayFrame.left - getBounds().left - locationOnScreenX + layoutMargin;
    }
    return 0;
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    // Paired with restore at the end so the scale and translation do not leak into later drawing
    // on the same canvas.
    canvas.save();

    float pointerOffset = calculatePointerOffset();
    // Negative because the canvas is translated up as we draw the pointer, starting at the bottom
    // of the anchor, instead of starting from the tip (middle of tooltip).
    double arrowDiameter = arrowSize * Math.sqrt(2.0);
    // Example: an arrowSize of 10 gives a diagonal of about 14.14 and a lift of about -4.14 px.
    float translationY = (float) -(arrowDiameter - arrowSize);
    // Scaling comes before the translation, so the pointer offset and lift are themselves scaled
    // by the reveal fraction.
    canvas.scale(scaleX, scaleY,
      getBounds().left + getBounds().width()*defaultPivotX,
      getBounds().top + getBounds().height()*pivotY);
    canvas.translate(pointerOffset, translationY);
    super.draw(canvas);

    // Text is drawn after the shape and under the same transforms, so it moves and scales with the
    // bubble.
    drawText(canvas);
    canvas.restore();
  }

  /**
   * Draws the tooltip text onto the canvas.
   *
   * @param canvas The Canvas to draw the text drawable into. The text drawable will only be drawn
   *               in the bounds of this Canvas. This Canvas will be the same one given to {@link
   *               #draw(Canvas)}.
   */
  private void drawText(@NonNull Canvas canvas) {
    if (text == null) {
      return;
    }
    Rect bounds = getBounds();
    // The returned baseline is truncated to whole pixels.
    int textCenterY = (int) calculateTextOriginAndAlignment(bounds);

    // The paint's drawable state and reveal alpha are refreshed only when a text appearance is
    // set; otherwise the paint is used as it is.
    if (textDrawableHelper.getTextAppearance() != null) {
      textDrawableHelper.getTextPaint().drawableState = getState();
      textDrawableHelper.updateTextPaintDrawState(context);
      // A revealAlpha from 0 to 1 maps to paint alpha 0 to 255; for example, 0.5 gives 127.
      textDrawableHelper.getTextPaint().setAlpha((int) (255 * revealAlpha));
    }
    canvas.drawText(
        text, 0, text.length(), bounds.centerX(), textCenterY, textDrawableHelper.getTextPaint());
  }

  /**
   * Returns the width of the current text, or 0 if there is no text.
   */
  private float getTextWidth() {
    if (text == null) {
      return 0;
    }
    // Uses the helper's measured width, which setText marks stale whenever the text changes.
    return textDrawableHelper.getTextWidth(text.toString());
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    // The marker edge's clamp and the pointer offset both depend on the bounds, so the shape is
    // rebuilt for every new size.
    super.onBoundsChange(bounds);

    setShapeAppearanceModel(
        getShapeAppearanceModel()
            .toBuilder()
            .setBottomEdge(createMarkerEdge())
            .build());
  }

  private float calculateTextOriginAndAlignment(@NonNull Rect bounds) {
    // Example: an ascent of -20 and a descent of 6 give a centre 7 px above the baseline, so the
    // baseline sits 7 px below the bounds' centre and the glyphs are vertically centred.
    return bounds.centerY() - calculateTextCenterFromBaseline();
  }

  private float calculateTextCenterFromBaseline() {
    textDrawableHelper.getTextPaint().getFontMetrics(fontMetrics);
    // Ascent is negative, so this is the midpoint between the top and bottom of the glyphs,
    // relative to the baseline.
    return (fontMetrics.descent + fontMetrics.ascent) / 2f;
  }

  // Builds the bottom edge with the pointer, shifted so that it points at the anchor.
  private EdgeTreatment createMarkerEdge() {
    // Negated so the arrow moves against the bubble's shift and stays over the anchor.
    float offset = -calculatePointerOffset();
    // Clamp the offset so that the tooltip pointer remains in the tooltip's bounds.
    float clampedOffset =
        (float)
            Math.min(
                Math.max(offset, -((float) (getBounds().width() -
                  arrowSize * Math.sqrt(2.0)) / 2)),
                (float) (getBounds().width() - arrowSize * Math.sqrt(2.0)) / 2);
    // Example: a width of 200 and an arrowSize of 10 limit the offset to (200 - 14.14) / 2 ≈ 92.93
    // either way, so an offset of 28 passes unchanged while 120 becomes 92.93.
    return new OffsetEdgeTreatment(new MarkerEdgeTreatment(arrowSize), clampedOffset);
  }

  @Override
  public boolean onStateChange(int[] state) {
    // Forwards unchanged, so the state change is reported exactly as the shape drawable reports
    // it.
    return super.onStateChange(state);
  }

  @Override
  public int getIntrinsicWidth() {
    // Example: text 100 px wide with a padding of 16 gives 132, and a minWidth of 150 raises it to
    // 150.
    int textViewWidth = (int) (getTextWidth() + (textPadding * 2));
    return (int) Math.max(textViewWidth, minWidth);
  }

  @Override
  public int getIntrinsicHeight() {
    // Height is the text size alone, with no padding added, so minHeight is the only way to make
    // room above and below the text.
    int textViewHeight = (int) textDrawableHelper.getTextPaint().getTextSize();
    return (int) Math.max(textViewHeight, minHeight);
  }

  @Override
  public void onTextSizeChange() {
    // Called by the text helper when its text size changes, so the drawable redraws with the new
    // metrics.
    invalidateSelf();
  }

  public int getTextPadding() {
    return textPadding;
  }

  public void setTextPadding(@Dimension int padding) {
    textPadding = padding;
    // Only a redraw is requested; a container sizing from getIntrinsicWidth must query again to
    // see the new padding.
    invalidateSelf();
  }

  public int getMinWidth() {
    return minWidth;
  }

  public void setMinWidth(@Dimension int minWidth) {
    this.minWidth = minWidth;
    invalidateSelf();
  }

  public int getMinHeight() {
    return minHeight;
  }

  public void setMinHeight(@Dimension int minHeight) {
    this.minHeight = minHeight;
    invalidateSelf();
  }

  /** Returns the layout margin to keep the tooltip away from the edges of the screen. */
  public int getLayoutMargin() {
    return layoutMargin;
  }

  /**
   * Sets the layout margin to keep the tooltip away from the edges of the screen.
   */
  public void setLayoutMargin(@Dimension int layoutMargin) {
    this.layoutMargin = layoutMargin;
    // The new margin takes effect in calculatePointerOffset at the next draw.
    invalidateSelf();
  }

  @Nullable
  public TextAppearance getTextAppearance() {
    return textDrawableHelper.getTextAppearance();
  }

  public void setTextAppearanceResource(@StyleRes int id) {
    // Builds a TextAppearance from the style resource and applies it just as setTextAppearance
    // does.
    setTextAppearance(new TextAppearance(context, id));
  }

  public void setTextAppearance(@Nullable TextAppearance textAppearance) {
    // Delegated to the helper, which owns the text paint that drawText and the size getters use.
    textDrawableHelper.setTextAppearance(textAppearance, context);
  }

  public void setTextResource(@StringRes int id) {
    setText(context.getResources().getString(id));
  }

  @Nullable
  public CharSequence getText() {
    return text;
  }
  public void setRevealFraction(@FloatRange(from = 0.0f, to = 1.0f) float revealFraction) {
    // Fixing pivotY at 1.2 makes the bubble scale about a point below its bottom edge rather than
    // about its centre.
    pivotY = 1.2F;
    scaleX = revealFraction;
    scaleY = revealFraction;
    // Derived from the fraction by AnimationUtils.lerp with the arguments 0, 1, 0.19 and 1;
    // drawText applies it to the text paint only, not to the shape.
    revealAlpha = AnimationUtils.lerp(0f, 1f, 0.19f, 1f, revealFraction);
    invalidateSelf();
  }
}
