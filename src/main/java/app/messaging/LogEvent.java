/*
 * Log event that converts to and from Request. The data flavor ($type 1) carries the timestamp, a
 * params Bundle, a name and an origin. The no-argument flavor leaves every field unset and prints
 * as a plain object.
 */
package app.messaging;

import android.os.Bundle;

import app.adapters.BundleParams;
import app.adapters.Request;

public final class LogEvent {
   public final int $type;

   public Object origin;
   public Object name;
   public Object params;
   public long timestamp;

   public static LogEvent fromRequest(Request request) {
      String name = request.name;
      String origin = request.origin;
      Bundle params = request.params.toBundle();
      return new LogEvent(request.timestamp, params, name, origin);
   }

   public Request toRequest() {
      // A copied Bundle means edits made through the new Request's params do not alter this event.
      // The casts fail if the fields hold other types.
      Bundle params = new Bundle((Bundle)this.params);
      String name = (String)this.name;
      String origin = (String)this.origin;
      return new Request(name, new BundleParams(params), origin, timestamp);
   }

   @Override
   public String toString() {
      switch ($type) {
         case 1:
            return "origin=" + (String)origin + ",name=" + (String)name + ",params=" + (Bundle)params;
         default:
            return super.toString();
      }
   }

   // Data flavor
   public LogEvent(long timestamp, Bundle params, String name, String origin) {
      $type = 1;

      this.name = name;
      this.origin = origin;
      this.params = params;
      this.timestamp = timestamp;
   }

   // Normal flavor
   public LogEvent() {
      $type = 0;
   }
}
