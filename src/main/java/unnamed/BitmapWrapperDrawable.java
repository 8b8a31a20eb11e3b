/*
 * Draws a single bitmap through a Paint with dithering and bitmap filtering on. The bitmap's size
 * is reported as both the intrinsic and the minimum dimensions. Width and height are read once in
 * the constructor, and a null bitmap gives a 0x0 drawable that draws nothing.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

public class BitmapWrapperDrawable extends Drawable implements BitmapProvider {

    protected int width;
    protected int height;
    protected Bitmap bitmap;
    protected Paint paint;

    public BitmapWrapperDrawable(Resources res, InputStream is){
        // decodeStream yields null for data it cannot decode, leaving width and height at 0.
        this(BitmapFactory.decodeStream(is));
    }

    public BitmapWrapperDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        } else {
            width = 0;
            height = 0;
        }
        paint = new Paint();
        paint.setDither(true);
        paint.setFilterBitmap(true);
    }

    @Override
    public void draw(Canvas canvas) {
        // A recycled bitmap is skipped because Canvas throws when asked to draw one.
        if (bitmap != null && !bitmap.isRecycled()) {
            // Drawn at its own pixel size from the canvas origin; the drawable's bounds neither
            // offset nor scale it.
            canvas.drawBitmap(bitmap, 0, 0, paint);
        }
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getMinimumHeight() {
        return height;
    }

    @Override
    public int getMinimumWidth() {
        return width;
    }

    @Override
    public int getOpacity() {
        // Reported as translucent regardless of the bitmap's pixels.
        return PixelFormat.TRANSLUCENT;
    }

    public Paint getPaint() {
        return paint;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    public void setAntiAlias(boolean value) {
        paint.setAntiAlias(value);
        // invalidateSelf asks for a redraw so the new anti-alias setting shows.
        invalidateSelf();
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

}
