/*
 * Redeclares Kotlin Function4's invoke over four Object arguments, returning Object.
 */
package app.functions;

import kotlin.Function;

public interface QuaternaryFunction extends kotlin.jvm.functions.Function4 {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
