/*
 * Supplies fixed log-message strings lazily: a caller creates an instance with a variant number,
 * and the text is produced only when invoke() runs. Variants 0 to 19 return literal messages for
 * event-data and database create, upgrade and migration steps. Variants 20 to 27 return the result
 * of static calls on three fragment classes. Any other number falls through to a parcel-writing
 * message. The variant is fixed at construction, so each instance stays tied to one branch.
 */
package app.analytics.logging;

import app.core.db.DbHelper;

import com.moengage.pushbase.internal.fragments.DatePickerFragment;
import com.moengage.pushbase.internal.fragments.LaterDialogFragment;
import com.moengage.pushbase.internal.fragments.TimePickerFragment;

import app.functions.Function0;

public final class LogMessageProvider implements Function0 {
    // Selects which message invoke() returns.
    public final int variant;

    /**
     * No range check is made: any int is accepted, and values outside 0 to 27 select the fallback
     * message in invoke().
     */
    public LogMessageProvider(int n) {
        this.variant = n;
    }

    @Override
    public final Object invoke() {
        // Every case returns directly, so no branch falls through into the next; for example,
        // variant 8 returns only the version-14 upgrade message.
        switch (variant) {
            case 0:
                return " getDataPointJson()";
            case 1:
                return "Core_EventUtils getDataPointJson()";
            case 2:
                int n2 = DbHelper.DATABASE_VERSION;
                return "Core_MoEDatabaseHelper onCreate() Database Created";
            case 3:
                int n3 = DbHelper.DATABASE_VERSION;
                return "Core_MoEDatabaseHelper onUpgrade() Updating DB";
            case 4:
                int n4 = DbHelper.DATABASE_VERSION;
                return "Core_MoEDatabaseHelper onUpgrade() Database Upgrade.";
            case 5:
                int n5 = DbHelper.DATABASE_VERSION;
                return "Core_MoEDatabaseHelperfailed to port data. FROM V2.";
            case 6:
                int n6 = DbHelper.DATABASE_VERSION;
                return "Core_MoEDatabaseHelper: failed to add column INAPPS";
            case 7:
                int n7 = DbHelper.DATABASE_VERSION;
                return "Core_MoEDatabaseHelper failed to add columns to MESSAGES";
            case 8:
                int n8 = DbHelper.DATABASE_VERSION;
                // Cases 8 to 13 map in order to upgrade targets 14 to 19 (case 8 gives 14, case 13
                // gives 19). Callers choose a message by these numbers, so renumbering existing
                // cases changes what they log.
                return "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 14";
            case 9:
                int n9 = DbHelper.DATABASE_VERSION;
                return "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 15";
            case 10:
                int n10 = DbHelper.DATABASE_VERSION;
                return "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 16";
            case 11:
                int n11 = DbHelper.DATABASE_VERSION;
                return "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 17";
            case 12:
                int n12 = DbHelper.DATABASE_VERSION;
                return "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 18";
            case 13:
                int n13 = DbHelper.DATABASE_VERSION;
                return "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 19";
            case 14:
                int n14 = DbHelper.DATABASE_VERSION;
                // This text ends in ": " with nothing after it, so it reads as a prefix rather
                // than a complete message.
                return "Core_MoEDatabaseHelper isTableExists(): ";
            case 15:
                int n15 = DbHelper.DATABASE_VERSION;
                return "Core_MoEDatabaseHelper addMSGTagIfRequiredInbox()  updating inbox table";
            case 16:
                int n16 = DbHelper.DATABASE_VERSION;
                return "Core_MoEDatabaseHelper portInAppV2ToV3() : InAppV3 table does not exist. Cannot migrate data";
            case 17:
                int n17 = DbHelper.DATABASE_VERSION;
                return "Core_MoEDatabaseHelper portInAppV2ToV3(): InAppV2 table does not exist. Cannot migrate data";
            case 18:
                int n18 = DbHelper.DATABASE_VERSION;
                return "Core_MoEDatabaseHelper portInAppV2ToV3() : Could generate in-appv3 payload. Will not migrate the campaign.";
            case 19:
                int n19 = DbHelper.DATABASE_VERSION;
                return "Core_MoEDatabaseHelper portInAppV2ToV3() ";
            case 20:
                // Variants 20 to 27 delegate to static methods of the three fragment classes and
                // return whatever those calls return. The value is computed on each invoke() call,
                // not at construction.
                return DatePickerFragment.x();
            case 21:
                return DatePickerFragment.y();
            case 22:
                return DatePickerFragment.w();
            case 23:
                return LaterDialogFragment.x();
            case 24:
                return LaterDialogFragment.w();
            case 25:
                return TimePickerFragment.y();
            case 26:
                return TimePickerFragment.w();
            case 27:
                return TimePickerFragment.x();
        }
        // Reached for any variant not matched above, including negative values and values above
        // 27.
        return "PushBase_7.0.2_NavigationAction writeToParcel()";
    }
}
