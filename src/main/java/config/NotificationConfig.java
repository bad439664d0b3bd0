/*
 * Has no state; toString returns one fixed literal listing notification defaults such as icons and
 * back-stack building.
 */
package config;

public final class NotificationConfig {
    @Override
    public final String toString() {
        return "(smallIcon=-1, largeIcon=-1, notificationColor=-1,isMultipleNotificationInDrawerEnabled=false, isBuildingBackStackEnabled=true, isLargeIconDisplayEnabled=true)";
    }
}
