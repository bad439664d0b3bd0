/*
 * Produces one log line for push handling, chosen by a case index fixed at construction and
 * prefixed with the listener's a field. Most cases are constant text; cases 19 and 22 also read
 * the listener's b field, appending it whole or its d field. invoke() is the no-argument function
 * entry point and returns message() unchanged, so the text is built only when invoked.
 */
package app.push;

import app.model.Mutator;

import com.moengage.pushbase.push.PushMessageListener;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PushLogLambda extends Lambda implements Function0 {
    /**
     * caseIndex is final, so a given instance always logs the same kind of message.
     */
    public final int caseIndex;
    public final PushMessageListener listener;

    /**
     * The indexes with their own text are 0 to 7 and 14 to 27. 8 to 13, values above 27, and
     * negatives all fall to the post-notification-shown message.
     */
    public PushLogLambda(PushMessageListener listener, int i) {
        super(0);
        this.caseIndex = i;
        this.listener = listener;
    }

    /**
     * The listener's a and b fields are read when this runs, not when the lambda is built, so the
     * text reflects the listener at log time.
     */
    public final String message() {
        int idx = this.caseIndex;
        PushMessageListener entry = this.listener;
        switch (idx) {
            case 0:
                // Cases 0 and 1 return the same string. Cases 3, 5 and 6 likewise end right after
                // the colon, with no detail.
                return entry.a + " dismissNotificationAfterClick() : ";
            case 1:
                return entry.a + " dismissNotificationAfterClick() : ";
            case 2:
                return entry.a + " onMessageReceived() : showMultipleNotification is disabled, cancelling notification update.";
            case 3:
                return entry.a + " isNotificationRequired() : ";
            case 4:
                return entry.a + " logNotificationClicked() : Will track click";
            case 5:
                return entry.a + " onCreateNotification() : ";
            case 6:
                return entry.a + " onCreateNotificationInternal() : ";
            case 7:
                return entry.a + " onMessageReceived() : required meta to display push is missing";
            case 14:
                return entry.a + " onMessageReceived()";
            case 15:
                return entry.a + " onMessageReceived() : Push Payload received. Will try to show notification";
            case 16:
                return entry.a + " onMessageReceived() : Storage and/or API call are disabled";
            case 17:
                return entry.a + " onMessageReceived() : Cannot show campaign. Either SDK is disabled or push is opted out.";
            case 18:
                return entry.a + " onMessageReceived() : Non-MoEngage push received";
            case 19: {
                // Case 19 appends entry.b through StringBuilder.append(Object), which uses its
                // toString(), or the text null if b is null.
                StringBuilder sb = new StringBuilder().append(entry.a).append(" onMessageReceived() : payload: ");
                Mutator m = entry.b;
                return sb.append(m).toString();
            }
            case 20:
                return entry.a + " onMessageReceived() : Silent push, returning";
            case 21:
                return entry.a + " onMessageReceived() : Not a valid payload.";
            case 22: {
                StringBuilder sb = new StringBuilder().append(entry.a).append(" onMessageReceived() : Campaign already shown, ignoring. campaign-id: ");
                Mutator m = entry.b;
                // Case 22 needs b to be non-null and its d field to be a String or null; a null d
                // appends the text null, while another type makes the cast throw
                // ClassCastException.
                return sb.append((String) m.d).toString();
            }
            case 23:
                return entry.a + " onMessageReceived() : Notification not required.";
            case 24:
                return entry.a + " onNonMoEngageMessageReceived() : Callback for non-moengage push received.";
            case 25:
                return entry.a + " onNotificationCleared() : Callback for notification cleared.";
            case 26:
                return entry.a + " onNotificationNotRequired() : Callback for discarded notification";
            case 27:
                return entry.a + " onNotificationReceived() : Callback for notification received.";
            // The default branch serves every unlisted index; for example, index 10 yields the
            // listener's a field followed by the onPostNotificationReceived text.
            default:
                return entry.a + " onPostNotificationReceived() : Callback after notification shown";
        }
    }

    /**
     * Every branch, including default, only calls message(), so the switch never changes the
     * result; index 20, for example, returns the silent-push line.
     */
    @Override
    public final Object invoke() {
      String message = null;
      switch (caseIndex) {
          case 0: {
              message = message();
              break;
          }
          case 1: {
              message = message();
              break;
          }
          case 2: {
              message = message();
              break;
          }
          case 3: {
              message = message();
              break;
          }
          case 4: {
              message = message();
              break;
          }
          case 5: {
              message = message();
              break;
          }
          case 6: {
              message = message();
              break;
          }
          case 7: {
              message = message();
              break;
          }
          case 14: {
              message = message();
              break;
          }
          case 15: {
              message = message();
              break;
          }
          case 16: {
              message = message();
              break;
          }
          case 17: {
              message = message();
              break;
          }
          case 18: {
              message = message();
              break;
          }
          case 19: {
              message = message();
              break;
          }
          case 20: {
              message = message();
              break;
          }
          case 21: {
              message = message();
              break;
          }
          case 22: {
              message = message();
              break;
          }
          case 23: {
              message = message();
              break;
          }
          case 24: {
              message = message();
              break;
          }
          case 25: {
              message = message();
              break;
          }
          case 26: {
              message = message();
              break;
          }
          case 27: {
              message = message();
              break;
          }
          default: {
              message = message();
          }
      }
      return message;
    }
}
