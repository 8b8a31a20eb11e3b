package unnamed;

import androidx.constraintlayout.solver.state.ConstraintReference;
import androidx.constraintlayout.solver.state.State;

/**
 * Helper to manage constraining in vertical direction
 */
public class VerticalAlignHelper extends androidx.constraintlayout.solver.state.HelperReference {
    private Object topTopTarget;
    private Object topBottomTarget;
    private Object bottomBottomTarget;
    private Object bottomTopTarget;
    /**
     * 0.5 is the default; see apply.
     */
    private float bias = 0.5f;

    /**
     * Default ctor
     *
     * @param state the state to use
     */
    public VerticalAlignHelper(State state) {
        super(state, State.Helper.ALIGN_VERTICALLY);
    }

    @Override
    public void apply() {
        // Vertical constraints are cleared first so old ones do not combine with the new ones.
        for (Object id : mReferences) {
            ConstraintReference reference = mState.constraints(id);
            reference.clearVertical();
            // topToTop takes precedence over topToBottom. With neither set, the top aligns to the
            // parent's top.
            if (topTopTarget != null) {
                reference.topToTop(topTopTarget);
            } else if (topBottomTarget != null) {
                reference.topToBottom(topBottomTarget);
            } else {
                reference.topToTop(State.PARENT);
            }
            // bottomToTop takes precedence over bottomToBottom. With neither set, the bottom
            // aligns to the parent's bottom.
            if (bottomTopTarget != null) {
                reference.bottomToTop(bottomTopTarget);
            } else if (bottomBottomTarget != null) {
                reference.bottomToBottom(bottomBottomTarget);
            } else {
                reference.bottomToBottom(State.PARENT);
            }
            // Bias is set only when it differs exactly from 0.5.
            if (bias != 0.5f) {
                reference.verticalBias(bias);
            }
        }
    }

    /**
     * set bias
     *
     * @param bias the bias factor
     */
    public void bias(float bias) {
        this.bias = bias;
    }

    /**
     * Set the target to use for bottom bottom constraint
     *
     * @param bottomBottom the id of the target
     */
    public void bottomToBottom(Object bottomBottom) {
        this.bottomBottomTarget = bottomBottom;
    }

    /**
     * Set the target to use for bottom top constraint
     *
     * @param bottomTop the id of the target
     */
    public void bottomToTop(Object bottomTop) {
        this.bottomTopTarget = bottomTop;
    }

    /**
     * Set the target to use for top bottom constraint
     *
     * @param topBottom the id of the target
     */
    public void topToBottom(Object topBottom) {
        this.topBottomTarget = topBottom;
    }

    /**
     * Set the target to use for top top constraint
     *
     * @param topTop the id of the target
     */
    public void topToTop(Object topTop) {
        this.topTopTarget = topTop;
    }
}
