package app.metadata;

public final class OneShot<T> {

    public final T value;
    /**
     * Set by the first take() and never reset.
     */
    public boolean consumed;

    public OneShot(T value) {
        this.value = value;
    }

    /** Returns the value the first time only, null on every later call. */
    public final T take() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.value;
    }

    /** The value, taken or not, under the name some screens read. */
    public final T getContent() { return value; }

    /** take() under the name some screens call it by. */
    public final T getContentIfNotHandled() { return take(); }
}
