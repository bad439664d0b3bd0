// Stands in for the constraint layout solver's linear system, as the bundled optimizer step
// (ResourceUtils.resolveWrapSize) uses it: one variable per anchor, and equalities that fix a
// variable to a value.
package app.solver;

import java.util.HashMap;
import java.util.Map;

public final class FocusListener {
    public final Map<Object, Variable> variables = new HashMap<>();

    public Variable getVariable(Object anchor) {
        Variable variable = variables.get(anchor);
        if (variable == null) {
            variable = new Variable();
            variables.put(anchor, variable);
        }
        return variable;
    }

    public void addEquality(Variable variable, int value) {
        variable.value = value;
        variable.fixed = true;
    }

    public static final class Variable {
        public int value;
        public boolean fixed;
    }
}
