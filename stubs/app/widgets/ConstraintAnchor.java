// Stands in for the constraint layout solver's anchor of a widget edge, as the bundled optimizer
// step (ResourceUtils.resolveWrapSize) reads it: its margin and the solver variable it is bound to.
package app.widgets;

import app.solver.FocusListener;

public final class ConstraintAnchor {
    public int margin;
    public FocusListener.Variable solverVariable;
}
