/*
 * Overlay for a ViewGroup host that lets whole child views be added to and removed from the
 * overlay it inherits from ViewOverlayImpl.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

class GroupOverlayImpl extends ViewOverlayImpl implements ViewOverlayHost {

    GroupOverlayImpl(Context context, ViewGroup hostView, View requestingView) {
        super(context, hostView, requestingView);
    }

    /**
     * Casts whatever getOverlay returns for the host, so this throws ClassCastException if that
     * overlay is not a GroupOverlayImpl.
     */
    static GroupOverlayImpl from(ViewGroup hostView) {
        return (GroupOverlayImpl) ViewOverlayImpl.getOverlay(hostView);
    }

    @Override
    public void add(@NonNull View child) {
        overlay.add(child);
    }

    @Override
    public void remove(@NonNull View child) {
        overlay.remove(child);
    }

}
