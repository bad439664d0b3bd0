package app.functions;

/** Kotlin's Function0 under the name that the lambdas and callbacks written against it use. */
public interface a_2 extends kotlin.jvm.functions.Function0 {
}
