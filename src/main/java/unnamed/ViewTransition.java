/*
 * Glide transition that runs a caller-supplied animation on the target view, if there is one.
 */
package unnamed;

import android.view.View;
import com.bumptech.glide.request.transition.Transition;

public class ViewTransition<R> implements Transition<R>{
    private final ViewTransition.Animator2 animator;

    public ViewTransition(ViewTransition.Animator2 animator) {
        this.animator = animator;
    }

    @Override
    public boolean transition(R data, Transition.ViewAdapter adapter) {
        if (adapter.getView() != null) {
            animator.animate(adapter.getView());
        }
        // Returning false leaves setting the resource on the view to Glide's target.
        return false;
    }

    public interface Animator2 {
        void animate(View view);
    }
}
