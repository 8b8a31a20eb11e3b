/*
 * Glide transition that cancels any animation running on the target view and starts a fresh one
 * built by the factory from that view's Context.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import com.bumptech.glide.request.transition.Transition;

public class AnimationTransition<R> implements Transition<R> {
    private final AnimationFactory builder;

    AnimationTransition(AnimationFactory builder) {
        this.builder = builder;
    }

    @Override
    public boolean transition(R data, Transition.ViewAdapter adapter) {
        View view = adapter.getView();
        if (view != null) {
            view.clearAnimation();
            view.startAnimation(builder.build(view.getContext()));
        }
        // Returning false tells Glide this transition did not set the resource itself, so the view
        // adapter still has to apply it.
        return false;
    }
    interface AnimationFactory {
        Animation build(Context context);
    }
}
