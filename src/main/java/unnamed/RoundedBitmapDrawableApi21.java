/*
 * RoundedBitmapDrawable for API 21 and later. It applies gravity through the six-argument
 * Gravity.apply, builds its outline as a rounded rectangle over the drawn area, and reads and
 * writes mipmap state on the bitmap itself.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
class RoundedBitmapDrawableApi21 extends RoundedBitmapDrawable {

    protected RoundedBitmapDrawableApi21(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    @Override
    void gravityCompatApply(int gravity, int w, int h, Rect container, Rect outRect) {
        Gravity.apply(gravity, w, h, container, outRect, 0);
    }

    @Override
    public void getOutline(@NonNull Outline outline) {
        // Refreshes mDstRectF first so the outline matches the current bounds and gravity.
        updateDstRect();
        outline.setRoundRect(this.mDstRectF, getCornerRadius());
    }

    @Override
    public boolean hasMipMap() {
        Bitmap bitmap = this.mBitmap;
        return bitmap != null && bitmap.hasMipMap();
    }

    @Override
    public void setMipMap(boolean mipMap) {
        Bitmap bitmap = this.mBitmap;
        // With no bitmap set, the call does nothing and does not invalidate.
        if (bitmap != null) {
            bitmap.setHasMipMap(mipMap);
            invalidateSelf();
        }
    }
}
