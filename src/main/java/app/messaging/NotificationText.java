/*
 * Notification title, message and summary. The three-argument form prints all three in a
 * data-style string. The empty form leaves them null and prints as a plain object.
 */
package app.messaging;

/**
 * Holds the title, message and summary of a notification.
 */
public final class NotificationText {
   public final int $type;

   public String title;
   public String message;
   public String summary;

   @Override
   public String toString() {
      switch ($type) {
         case 1:
            // For example, title "Hi", message "Yo" and a null summary give
            // NotificationText(title='Hi', message='Yo', summary='null').
            return "NotificationText(title='" + title + "', message='" + message + "', summary='" + summary + "')";
         default:
            return super.toString();
      }
   }

   // Data flavor
   public NotificationText(String title, String message, String summary) {
      $type = 1;

      this.title = title;
      this.message = message;
      this.summary = summary;
   }

   // Normal flavor
   public NotificationText() {
      $type = 0;
   }
}
