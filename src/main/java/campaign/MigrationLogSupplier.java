/*
 * Builds log messages on demand for two table migrations, each starting with the owner's e field,
 * with kind choosing the table and the stage.
 */
package campaign;

import androidx.appcompat.widget.w_2;

import unnamed.StringConcat;

import app.functions.a_2;
import kotlin.jvm.internal.Lambda;

public final class MigrationLogSupplier extends Lambda implements a_2 {
    // Selects which log message is built.
    public final int kind;
    public final w_2 owner;

    public MigrationLogSupplier(w_2 owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // All kinds go through message, which makes the per-kind choice.
        switch (this.kind) {
            case 0:
                return message();
            case 1:
                return message();
            case 2:
                return message();
            case 3:
                return message();
            case 4:
                return message();
            default:
                return message();
        }
    }

    public final String message() {
        // owner.e is cast to String when the message is built, so a non-String value there throws
        // ClassCastException at that point.
        int kind = this.kind;
        w_2 owner = this.owner;
        // Kinds 0 to 2 cover the campaign list table and 3 to 5 the push repost campaigns table,
        // each in the order will migrate, completed, bare prefix. Any value outside 0 to 4, for
        // example 9 or -1, gives the push repost bare prefix.
        switch (kind) {
            case 0:
                return StringConcat.concat(new StringBuilder(), (String) owner.e, " migrateCampaignListTable() : will migrate data");
            case 1:
                return StringConcat.concat(new StringBuilder(), (String) owner.e, " migrateCampaignListTable() : migration completed");
            case 2:
                return StringConcat.concat(new StringBuilder(), (String) owner.e, " migrateCampaignListTable() : ");
            case 3:
                return StringConcat.concat(new StringBuilder(), (String) owner.e, " migratePushRepostCampaignsTable() : will migrate data");
            case 4:
                return StringConcat.concat(new StringBuilder(), (String) owner.e, " migratePushRepostCampaignsTable() : migration completed");
            default:
                return StringConcat.concat(new StringBuilder(), (String) owner.e, " migratePushRepostCampaignsTable() : ");
        }
    }
}
