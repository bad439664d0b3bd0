package app.flow;

/** The source that a suspended widget fetch keeps across a suspension (TvHomeContinuation.source). */
public interface DataFlow {
}
