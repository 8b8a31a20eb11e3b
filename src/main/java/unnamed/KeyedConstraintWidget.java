package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

/**
 * A keyed element that is bound to a constraint widget and can be applied.
 */
public interface KeyedConstraintWidget {
    void apply();
    /**
     * The key is an untyped Object; its meaning is left to implementers.
     */
    Object getKey();
    void setKey(Object key);
    ConstraintWidget getConstraintWidget();
    void setConstraintWidget(ConstraintWidget constraintWidget);
}
