package app.functions;

import kotlin.Function;

/**
 * Function taking one Object argument and returning an Object.
 */
public interface UnaryFunction extends Function {
    Object invoke(Object obj);
}
