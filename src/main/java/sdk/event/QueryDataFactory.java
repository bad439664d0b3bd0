/*
 * Callable that returns a new query object picked by the type given at construction. Types 0 to 5
 * each map to one class, and any other value, including negatives and 6, yields a
 * SubscriptionParams; each call returns a fresh instance.
 */
package sdk.event;

import java.util.concurrent.Callable;

import query.ClientParams;
import query.EventParams;
import query.EventQuery;
import query.PlayerParams;
import query.PurchaseQuery;
import query.ScreenQuery;
import query.SubscriptionParams;

public final class QueryDataFactory implements Callable {
  public final int type;

  public QueryDataFactory(int type) {
    this.type = type;
  }

  @Override
  public final Object call() {
    switch(this.type) {
      case 0:
        return new EventQuery();
      case 1:
        return new ScreenQuery();
      case 2:
        return new EventParams();
      case 3:
        return new PlayerParams();
      case 4:
        return new ClientParams();
      case 5:
        return new PurchaseQuery();

      default:
        return new SubscriptionParams();
    }
  }
}
