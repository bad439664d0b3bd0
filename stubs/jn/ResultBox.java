// Stands in for kotlin.Result's exceptionOrNull under this name: the failure's exception, else null.
package jn;

public final class ResultBox {
    private ResultBox() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
