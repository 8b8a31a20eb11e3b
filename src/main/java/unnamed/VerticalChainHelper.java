/*
 * Lays out the referenced elements as a vertical chain. apply first clears their vertical
 * constraints, then pins the first element's top and the last element's bottom to the chosen
 * targets or the parent, links each pair of neighbours both ways, and finally sets bias and chain
 * style on the first element. The four target setters only record values, which take effect when
 * apply runs.
 */
package unnamed;

import androidx.constraintlayout.solver.state.ConstraintReference;
import androidx.constraintlayout.solver.state.State;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

/**
 * Supports the creation of vertical chains
 */
public class VerticalChainHelper extends ChainHelper {

  private Object topToTop;
  private Object bottomToBottom;
  private Object bottomToTop;
  private Object topToBottom;

  public VerticalChainHelper(State state) {
    super(state, State.Helper.VERTICAL_CHAIN);
  }

  @Override
  public void apply() {
    // Clearing first removes vertical constraints left from earlier apply calls, so they do not
    // mix with the new chain.
    for (Object element : mReferences) {
      mState.constraints(element).clearVertical();
    }

    ConstraintReference last = null;
    ConstraintReference start = null;

    for (Object element : mReferences) {
      ConstraintReference current = mState.constraints(element);
      // The head's top uses topToTop if set, otherwise topToBottom, otherwise the parent.
      if (start == null) {
        if (topToTop != null) {
          current.topToTop(topToTop);
        } else if (topToBottom != null) {
          current.topToBottom(topToBottom);
        } else {
          current.topToTop(State.PARENT);
        }
        start = current;
      }
      // ConstraintLayout treats elements as a chain only when neighbours reference each other in
      // both directions, so both links are set.
      if (last != null) {
        last.bottomToTop(current.getKey());
        current.topToBottom(last.getKey());
      }
      last = current;
    }

    if (last != null) {
      // On the tail, bottomToTop wins over bottomToBottom, and the parent is the fallback.
      if (bottomToTop != null) {
        last.bottomToTop(bottomToTop);
      } else if (bottomToBottom != null) {
        last.bottomToBottom(bottomToBottom);
      } else {
        last.bottomToBottom(State.PARENT);
      }
    }

    if (start != null) {
      // 0.5 centers the chain, so bias is set only when it differs; for example, 0.3 shifts the
      // chain toward the top.
      if (biasValue != 0.5f) {
        start.verticalBias(biasValue);
      }
    }

    // With no references, start stays null and no chain style is set.
    if (start == null) {
      return;
    }

    switch (chainStyle) {
      case SPREAD:
        start.setVerticalChainStyle(ConstraintWidget.CHAIN_SPREAD);
        break;
      case SPREAD_INSIDE:
        start.setVerticalChainStyle(ConstraintWidget.CHAIN_SPREAD_INSIDE);
        break;
      case PACKED:
        start.setVerticalChainStyle(ConstraintWidget.CHAIN_PACKED);
        break;
      // Any other style leaves the chain style unset on the head.
      default:
        break;
    }
  }

  public void topToTop(Object id) {
    topToTop = id;
  }

  public void bottomToBottom(Object id) {
    bottomToBottom = id;
  }

  public void bottomToTop(Object id) {
    bottomToTop = id;
  }

  public void topToBottom(Object id) {
    topToBottom = id;
  }
}
