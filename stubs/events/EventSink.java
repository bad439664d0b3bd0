package events;

/** Stands in for a coroutine library's sink that a merged completion callback hands its value to when a job ends. */
public interface EventSink {
    void emit(Object value);
}
