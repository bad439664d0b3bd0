/*
 * Named event that gathers JSON data in its own EventJsonBuilder and exposes one optional query
 * field per category. Callers feed data through trackEvent, and when the builder's buildPayload
 * runs, it splits that data by key and passes each bucket to whichever of these query fields are
 * non-null. The string methods report the event for logging.
 */
package sdk.event;

import app.coroutines.job.CommonUtils;

import query.AppQuery;
import query.BaseQueryData;
import query.ClientParams;
import query.ErrorQuery;
import query.EventParams;
import query.EventQuery;
import query.NetworkQuery;
import query.PlayerParams;
import query.PurchaseQuery;
import query.ScreenQuery;
import query.StorageQuery;
import query.SubscriptionParams;
import query.UserQuery;

public class TrackableEvent extends CommonUtils {

  public final EventJsonBuilder jsonBuilder;

  public final String eventName;

  /**
   * All query fields start null and are public; only those set before buildPayload runs receive
   * their bucket.
   */
  public EventQuery eventQuery;
  public ScreenQuery screenQuery;
  public EventParams sessionQuery;
  public UserQuery userQuery;
  public PlayerParams deviceQuery;
  public AppQuery appQuery;
  public NetworkQuery networkQuery;
  public StorageQuery storageQuery;
  public ClientParams adQuery;
  public PurchaseQuery purchaseQuery;
  public ErrorQuery errorQuery;
  public SubscriptionParams performanceQuery;

  public TrackableEvent(String eventName) {
    this.eventName = eventName;
    // The builder only stores this reference now and reads the query fields later, when
    // buildPayload runs.
    this.jsonBuilder = new EventJsonBuilder(this);
  }

  // Method to send data to this query
  public final void trackEvent(BaseQueryData inputPayload) {
    // Hands the input to the builder's addData, so data from several calls accumulates in one
    // builder.
    this.jsonBuilder.addData(inputPayload);
  }

  /**
   * Fixed regardless of eventName and final, so subclasses such as EventRateExceededEvent report
   * the same type.
   */
  @Override
  public final String getType() {
    return "TrackableEvent";
  }

  @Override
  public final boolean isInternal() {
    return true;
  }

  public final String toDebugString() {
    // Prints the builder data indented by two spaces, then each non-null query's describe output;
    // errorQuery is printed from its raw data instead of describe.
    return "TrackableEvent: " + (jsonBuilder != null ? ("\n  BaseQueryData: \n    query: \n" + jsonBuilder.data.toString(2)) : "")
        + (this.eventQuery != null ? ("\n  " + this.eventQuery.describe()) : "")
        + (this.screenQuery != null ? ("\n  " + this.screenQuery.describe()) : "")
        + (this.sessionQuery != null ? ("\n  " + this.sessionQuery.describe()) : "")
        + (this.userQuery != null ? ("\n  " + this.userQuery.describe()) : "")
        + (this.deviceQuery != null ? ("\n  " + this.deviceQuery.describe()) : "")
        + (this.adQuery != null ? ("\n  " + this.adQuery.describe()) : "")
        + (this.purchaseQuery != null ? ("\n  " + this.purchaseQuery.describe()) : "")
        + (this.appQuery != null ? ("\n  " + this.appQuery.describe()) : "")
        + (this.networkQuery != null ? ("\n  " + this.networkQuery.describe()) : "")
        + (this.storageQuery != null ? ("\n  " + this.storageQuery.describe()) : "")
        + (this.errorQuery != null ? ("\n  BaseQueryData: \n    query: \n" + this.errorQuery.data.toString(2)) : "")
        + (this.performanceQuery != null ? ("\n  " + this.performanceQuery.describe()) : "");
  }

  @Override
  public final String toString() {
    // Unlike toDebugString, this delegates the data part to the builder's own toString.
    return "TrackableEvent<" + eventName + ", " + jsonBuilder.toString() + ">";
  }
}
