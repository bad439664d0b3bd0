package app.functions;

import kotlin.Function;

/**
 * Function taking four Object arguments and returning an Object.
 */
public interface QuaternaryFunction extends Function {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
