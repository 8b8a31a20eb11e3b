/*
 * A TransitionSet that both constructors fill with the same three children, so instances built in
 * code and instances inflated from XML animate the same way.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionSet;

public class TransitionSetGroup extends TransitionSet {

    public TransitionSetGroup() {
        init();
    }

    // fade out, change bounds, then fade in, one after another
    private void init() {
        // 1 is TransitionSet.ORDERING_SEQUENTIAL, and the Fade modes 2 and 1 are Fade.OUT and
        // Fade.IN.
        setOrdering(1);
        addTransition(new Fade(2))
                .addTransition(new ChangeBounds())
                .addTransition(new Fade(1));
    }

    public TransitionSetGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
}
