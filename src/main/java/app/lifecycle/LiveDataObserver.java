package app.lifecycle;

/** The shared no-op instance that AppMenuHelper keeps beside its own (dummyDrmF); it holds no state. */
public final class LiveDataObserver {
}
