/*
 * Two-argument callback over Object values, exposed through invoke2.
 */
package app.functions;

import kotlin.Function;

public interface BinaryFunction extends Function {
    Object invoke2(Object obj, Object obj2);
}
