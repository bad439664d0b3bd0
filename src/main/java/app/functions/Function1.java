package app.functions;

/** Kotlin's Function1 under the name that the lambdas and callbacks written against it use. */
public interface Function1 extends kotlin.jvm.functions.Function1 {
}
