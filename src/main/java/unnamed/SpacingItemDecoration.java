/*
 * Adds a 6 dp gap on all four sides of every RecyclerView item; the size is converted to pixels
 * once, in the constructor.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.FX168Application;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpacingItemDecoration() {
        spacing = DeviceUtil.dip2px(FX168Application.getIntstance(), 6);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Adjacent items therefore sit 12 dp apart, while the list edges get 6 dp.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
