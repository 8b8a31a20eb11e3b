/*
 * A Glide transition that fades a view from whatever drawable it currently shows to the newly
 * loaded one, over the given duration.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import com.bumptech.glide.request.transition.Transition;

public class CrossFadeTransition implements Transition<Drawable> {
    private final boolean crossFade;
    private final int duration;

    public CrossFadeTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override // com.bumptech.glide.request.transition.Transition
    public boolean transition(Drawable drawable, Transition.ViewAdapter viewAdapter) {
        Drawable currentDrawable = viewAdapter.getCurrentDrawable();
        if (currentDrawable == null) {
            // With no current drawable, the fade starts from transparent, so the new image fades
            // in from nothing.
            currentDrawable = new ColorDrawable(Color.TRANSPARENT);
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{currentDrawable, drawable});
        // With cross-fade off, TransitionDrawable keeps the first layer fully drawn while the
        // second fades in over it.
        transitionDrawable.setCrossFadeEnabled(this.crossFade);
        transitionDrawable.startTransition(this.duration);
        viewAdapter.setDrawable(transitionDrawable);
        // Returning true tells Glide that this transition has already set the drawable on the
        // view.
        return true;
    }
}
