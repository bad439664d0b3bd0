package app.functions;

/** Kotlin's Function2 under the name that the lambdas and callbacks written against it use. */
public interface p_2 extends kotlin.jvm.functions.Function2 {
}
