/*
 * Builds log messages on demand, each starting with the owning FocusListener's tag and naming a
 * database operation chosen by kind. invoke is the entry point a caller runs and hands every kind
 * to message, so no string is built until the supplier is actually called.
 */
package campaign;

import unnamed.StringConcat;

import app.functions.a_2;
import kotlin.jvm.internal.Lambda;

public final class DbLogSupplier extends Lambda implements a_2 {
    // Selects which log message is built.
    public final int kind;
    /**
     * Source of the tag that begins every message; it is read each time message runs, not when the
     * supplier is built.
     */
    public final FocusListener owner;

    public DbLogSupplier(FocusListener focusListener, int kind) {
        // The Kotlin Lambda base takes the arity, and 0 matches a supplier called with no
        // arguments.
        super(0);
        this.kind = kind;
        this.owner = focusListener;
    }

    @Override
    public final Object invoke() {
        // Every branch calls message, so the result depends only on the switch inside message.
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
            case 5:
                return message();
            case 6:
                return message();
            case 7:
                return message();
            case 8:
                return message();
            default:
                return message();
        }
    }

    public final String message() {
        FocusListener focusListener;
        // Kinds 0 to 8 each have a fixed suffix, and any other value, negatives included, falls to
        // the updatePushPermissionRequestCount suffix; for example, kind 5 with tag "X" gives "X
        // storeCampaign() : ".
        switch (this.kind) {
            case 0:
                focusListener = this.owner;
                return StringConcat.concat(new StringBuilder(), focusListener.tag, " doesCampaignExistInInbox() : ");
            case 1:
                focusListener = this.owner;
                return StringConcat.concat(new StringBuilder(), focusListener.tag, " doesCampaignExists() : ");
            case 2:
                focusListener = this.owner;
                return StringConcat.concat(new StringBuilder(), focusListener.tag, " getPushPermissionRequestCount() : ");
            case 3:
                focusListener = this.owner;
                return StringConcat.concat(new StringBuilder(), focusListener.tag, " getTemplatePayload() : ");
            case 4:
                focusListener = this.owner;
                return StringConcat.concat(new StringBuilder(), focusListener.tag, " getTemplatePayloadCursor() : ");
            case 5:
                focusListener = this.owner;
                return StringConcat.concat(new StringBuilder(), focusListener.tag, " storeCampaign() : ");
            case 6:
                focusListener = this.owner;
                return StringConcat.concat(new StringBuilder(), focusListener.tag, " storeCampaignId() : ");
            case 7:
                focusListener = this.owner;
                // Kind 7 is the only message with text after the colon; the other kinds end with "
                // : ".
                return StringConcat.concat(new StringBuilder(), focusListener.tag, " updateNotificationClick() : Cannot update click, received time not present");
            case 8:
                focusListener = this.owner;
                return StringConcat.concat(new StringBuilder(), focusListener.tag, " updateNotificationClick() : ");
            default:
                focusListener = this.owner;
                return StringConcat.concat(new StringBuilder(), focusListener.tag, " updatePushPermissionRequestCount() : ");
        }
    }
}
