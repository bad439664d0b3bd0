package sdk.event;

import app.coroutines.job.CommonUtils;

import query.EventQuery;

/**
 * Represents an event for a view metric.
 *
 * @property metric The EventQuery object representing the view metric.
 */
public final class ViewMetricEvent extends CommonUtils {
  /**
   * The metric is kept as given, and this event reads nothing else from it.
   */
  public final EventQuery metric;

  /**
   * Initializes a new instance of the [ViewMetricEvent] class with the specified metric.
   *
   * @param metric The view metric used to provide this event.
   */
  public ViewMetricEvent(EventQuery metric) {
    this.metric = metric;
  }

  /**
   * Returns the type of the event.
   *
   * @return The string representation of the event type.
   */
  @Override
  public String getType() {
    // The type tag is the class name, unlike InternalErrorEvent's lowercase tag. Anything matching
    // on type must use this exact string.
    return "ViewMetricEvent";
  }
}
