/*
 * Splits one event's accumulated JSON data into per-category objects and hands each to the
 * matching query on the owning TrackableEvent. buildPayload reads every top-level key of the
 * inherited data object and tests it against the static key set of each query class. Matching keys
 * are copied into that category's bucket. Each non-empty or empty bucket is then passed to the
 * event's query field for that category, but only where that field has been set.
 */
package sdk.event;

import org.json.JSONArray;
import org.json.JSONObject;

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

public final class EventJsonBuilder extends BaseQueryData {
  /**
   * Owning event whose query fields receive the split buckets; TrackableEvent passes itself here
   * from its own constructor, so the two objects reference each other.
   */
  public final TrackableEvent trackableEvent;

  public EventJsonBuilder(TrackableEvent event) {
    super();
    this.trackableEvent = event;
  }

  @Override
  public final void buildPayload() {
    JSONObject eventPayload = new JSONObject();
    JSONObject screenPayload = new JSONObject();
    JSONObject sessionPayload = new JSONObject();
    JSONObject userPayload = new JSONObject();
    JSONObject devicePayload = new JSONObject();
    JSONObject appPayload = new JSONObject();
    JSONObject networkPayload = new JSONObject();
    JSONObject storagePayload = new JSONObject();
    JSONObject adPayload = new JSONObject();
    JSONObject purchasePayload = new JSONObject();
    JSONObject viewMetricPayload = new JSONObject();
    JSONObject errorMetricPayload = new JSONObject();

    // org.json returns null rather than an empty array from names() on an object with no keys, so
    // the fallback lets the loop below run zero times instead of failing.
    JSONArray jsonArray;

    // Check if data has any keys
    if (null == this.data.names()) {
      // If data doesn't have keys, set jsonArray to an empty JSONArray
      jsonArray = new JSONArray();
    } else {
      // If data has keys, set jsonArray to the keys of data
      jsonArray = this.data.names();
    }

    // The tests are independent ifs, not else-if, so a key listed in two key sets is copied into
    // both buckets (a key in EventQuery.keys and ScreenQuery.keys lands in eventPayload and
    // screenPayload), while a key in no set is dropped.
    for (int i=0; i< jsonArray.length(); i++) {
      String key = jsonArray.getString(i);
      if (EventQuery.keys.contains(key)) {
        eventPayload.put(key, this.data.get(key));
      }
      if (ScreenQuery.keys.contains(key)) {
        screenPayload.put(key, this.data.get(key));
      }
      if (EventParams.keys.contains(key)) {
        sessionPayload.put(key, this.data.get(key));
      }
      if (UserQuery.keys.contains(key)) {
        userPayload.put(key, this.data.get(key));
      }
      if (PlayerParams.keys.contains(key)) {
        devicePayload.put(key, this.data.get(key));
      }
      if (AppQuery.keys.contains(key)) {
        appPayload.put(key, this.data.get(key));
      }
      if (NetworkQuery.keys.contains(key)) {
        networkPayload.put(key, this.data.get(key));
      }
      if (StorageQuery.keys.contains(key)) {
        storagePayload.put(key, this.data.get(key));
      }
      if (ClientParams.keys.contains(key)) {
        adPayload.put(key, this.data.get(key));
      }
      if (SubscriptionParams.keys.contains(key)) {
        // Keys from SubscriptionParams.keys go into viewMetricPayload, which is later handed to
        // performanceQuery.
        viewMetricPayload.put(key, this.data.get(key));
      }
      if (PurchaseQuery.keys.contains(key)) {
        purchasePayload.put(key, this.data.get(key));
      }
      if (ErrorQuery.keys.contains(key)) {
        errorMetricPayload.put(key, this.data.get(key));
      }
    }

    // A bucket whose target query field is null is discarded; the order of these calls does not
    // matter because each bucket goes to a different query.
    if (trackableEvent.eventQuery != null) trackableEvent.eventQuery.addPayload(eventPayload);
    if (trackableEvent.screenQuery != null) trackableEvent.screenQuery.addPayload(screenPayload);
    if (trackableEvent.sessionQuery != null) trackableEvent.sessionQuery.addPayload(sessionPayload);
    if (trackableEvent.userQuery != null) trackableEvent.userQuery.addPayload(userPayload);
    if (trackableEvent.deviceQuery != null) trackableEvent.deviceQuery.addPayload(devicePayload);
    if (trackableEvent.appQuery != null) trackableEvent.appQuery.addPayload(appPayload);
    if (trackableEvent.networkQuery != null) trackableEvent.networkQuery.addPayload(networkPayload);
    if (trackableEvent.storageQuery != null) trackableEvent.storageQuery.addPayload(storagePayload);
    if (trackableEvent.adQuery != null) trackableEvent.adQuery.addPayload(adPayload);
    if (trackableEvent.purchaseQuery != null) trackableEvent.purchaseQuery.addPayload(purchasePayload);
    if (trackableEvent.errorQuery != null) trackableEvent.errorQuery.addPayload(errorMetricPayload);
    if (trackableEvent.performanceQuery != null) trackableEvent.performanceQuery.addPayload(viewMetricPayload);
  }
}
