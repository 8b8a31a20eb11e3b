/*
 * Builds a horizontal chain from the helper's referenced ids in a constraint State. The four
 * setters record optional anchors for the chain's outer ends. apply then clears each member's
 * horizontal constraints and links neighbours both ways. It attaches the first and last members to
 * the recorded anchors or to the parent, and puts the bias and chain style on the first member.
 * Call the setters before apply for them to take effect.
 */
package unnamed;

import androidx.constraintlayout.solver.state.ConstraintReference;
import androidx.constraintlayout.solver.state.State;

public class HorizontalChainReference extends ChainHelper {

    private Object startToStartTarget;
    private Object startToEndTarget;
    private Object endToStartTarget;
    private Object endToEndTarget;

    public HorizontalChainReference(State state) {
        super(state, State.Helper.HORIZONTAL_CHAIN);

    }

    public void endToEnd(Object target) {
        endToEndTarget = target;
    }


    public void endToStart(Object target) {
        endToStartTarget = target;
    }

    public void startToEnd(Object target) {
        startToEndTarget = target;
    }

    public void startToStart(Object target) {
        startToStartTarget = target;
    }

    @Override
    public void apply() {
        for (Object id : mReferences) {
            // Clearing first drops horizontal links left from an earlier apply, so they cannot
            // conflict with the new chain.
            mState.constraints(id).clearHorizontal();
        }

        ConstraintReference previous = null;
        ConstraintReference first = null;
        for (Object id : mReferences) {
            ConstraintReference current = mState.constraints(id);
            if (first == null) {
                // A start-to-start anchor wins over start-to-end when both are set; with neither,
                // the head is pinned to the parent's start.
                if (startToStartTarget != null) {
                    current.startToStart(startToStartTarget);
                } else if (startToEndTarget != null) {
                    current.startToEnd(startToEndTarget);
                } else {
                    current.startToStart(State.PARENT);
                }
                first = current;

            }

            if (previous != null) {
                previous.endToStart(current.getKey());
                current.startToEnd(previous.getKey());
            }
            previous = current;
        }

        if (previous != null) {
            if (endToStartTarget != null) {
                previous.endToStart(endToStartTarget);
            } else if (endToEndTarget != null) {
                previous.endToEnd(endToEndTarget);
            } else {
                previous.endToEnd(State.PARENT);
            }
        }
        if (first != null) {
            if (biasValue != 0.5f) {
                first.horizontalBias(biasValue);
            }
        }

        if (first == null) {
            return;
        }
        // The style is set on the head only; any other chainStyle value leaves it unset.
        switch (chainStyle) {
            case SPREAD:
                first.setHorizontalChainStyle(0);
                break;
            case SPREAD_INSIDE:
                first.setHorizontalChainStyle(1);
                break;
            case PACKED:
                first.setHorizontalChainStyle(2);
                break;
            default:
                break;
        }
    }

}
