/*
 * Redeclares Kotlin Function1's invoke over one Object argument, returning Object.
 */
package app.functions;

import kotlin.Function;

public interface UnaryFunction extends kotlin.jvm.functions.Function1 {
    Object invoke(Object obj);
}
