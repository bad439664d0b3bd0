package app.functions;

import jn.Function;

/**
 * Declares no members of its own; only those inherited from Function.
 */
public interface FunctionType6 extends Function {
}
