/*
 * Builds horizontal constraints for every widget referenced by this helper in a ConstraintLayout
 * solver state. Callers set optional anchor targets and a bias through the setters, then apply()
 * clears each widget's existing horizontal constraints and pins its start and end edges to those
 * targets or to the parent. Setter calls only take effect on the next apply().
 */
package unnamed;

import androidx.constraintlayout.solver.state.ConstraintReference;
import androidx.constraintlayout.solver.state.HelperReference;
import androidx.constraintlayout.solver.state.State;

import java.util.Iterator;

public class AlignVerticallyHelper extends HelperReference {
    /**
     * 0.5 is the default; apply() calls horizontalBias only when the value differs from it, so the
     * default never triggers that call.
     */
    private float biasValue = 0.5f;
    private Object endToEndTarget;
    private Object endToStartTarget;
    private Object startToEndTarget;
    private Object startToStartTarget;

    public AlignVerticallyHelper(State state) {
        super(state, State.Helper.ALIGN_VERTICALLY);
    }

    @Override
    public void apply() {
        Iterator it = this.mReferences.iterator();
        while (it.hasNext()) {
            ConstraintReference constraints = mState.constraints(it.next());
            // Clearing first means the edges set below replace earlier horizontal links instead of
            // being added to them.
            constraints.clearHorizontal();
            // startToStart wins over startToEnd, and with neither set the start edge goes to the
            // parent's start; for example, setting only startToEnd(a) puts the start edge against
            // a's end while the end edge falls back to the parent's end.
            Object target = this.startToStartTarget;
            if (target != null) {
                constraints.startToStart(target);
            } else {
                target = this.startToEndTarget;
                if (target != null) {
                    constraints.startToEnd(target);
                } else {
                    constraints.startToStart(State.PARENT);
                }
            }
            target = this.endToStartTarget;
            if (target != null) {
                constraints.endToStart(target);
            } else {
                target = this.endToEndTarget;
                if (target != null) {
                    constraints.endToEnd(target);
                } else {
                    constraints.endToEnd(State.PARENT);
                }
            }
            if (biasValue != 0.5f) {
                constraints.horizontalBias(biasValue);
            }
        }
    }

    public void bias(float bias) {
        biasValue = bias;
    }

    public void endToEnd(Object id) {
        endToEndTarget = id;
    }

    public void endToStart(Object id) {
        endToStartTarget = id;
    }

    public void startToEnd(Object id) {
        startToEndTarget = id;
    }

    public void startToStart(Object id) {
        startToStartTarget = id;
    }
}
