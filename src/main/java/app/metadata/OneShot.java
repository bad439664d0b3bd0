package app.metadata;

public final class OneShot {

    public final Object value;
    /**
     * Set by the first take() and never reset.
     */
    public boolean consumed;

    public OneShot(Object value) {
        this.value = value;
    }

    /** Returns the value the first time only, null on every later call. */
    public final Object take() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.value;
    }

    /** take() under the name some screens call it by. */
    public final Object getContentIfNotHandled() { return take(); }
}
