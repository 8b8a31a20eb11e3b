/*
 * Stores a chain style and bias for a constraint helper reference, starting at SPREAD and 0.5
 * (centered). The setters only store values and do not check the bias range.
 */
package unnamed;

import androidx.constraintlayout.solver.state.HelperReference;
import androidx.constraintlayout.solver.state.State;

public class ChainHelper extends HelperReference {

    protected float biasValue = 0.5f;
    protected State.Chain chainStyle = State.Chain.SPREAD;

    public ChainHelper(State state, State.Helper type) {
        super(state, type);
    }

    public void bias(float value) {
        this.biasValue = value;
    }

    public float getBias() {
        return this.biasValue;
    }

    public State.Chain getStyle(){
        return this.chainStyle;
    }

    public void style(State.Chain chainStyle){
        this.chainStyle = chainStyle;
    }
}
