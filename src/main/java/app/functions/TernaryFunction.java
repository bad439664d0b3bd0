/*
 * Redeclares Kotlin Function3's invoke over three Object arguments, returning Object.
 */
package app.functions;

import kotlin.Function;

public interface TernaryFunction extends kotlin.jvm.functions.Function3 {
    Object invoke(Object obj, Object obj2, Object obj3);
}
