/*
 * Empty interface extending kotlin.Function; it declares no methods itself.
 */
package app.functions;

import kotlin.Function;

public interface FunctionType12 extends Function {
}
