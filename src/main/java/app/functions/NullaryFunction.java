/*
 * Redeclares Kotlin Function0's invoke, taking no arguments and returning Object.
 */
package app.functions;

import kotlin.Function;

public interface NullaryFunction extends kotlin.jvm.functions.Function0 {
    Object invoke();
}
