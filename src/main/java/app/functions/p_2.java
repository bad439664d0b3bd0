package app.functions;

/** Kotlin's Function2 under the name that the lambdas and callbacks written against it use; e is invoke. */
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object e(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return e(first, second);
    }
}
