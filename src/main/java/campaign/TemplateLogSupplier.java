/*
 * Builds on-demand log messages for template and notification conversion steps, each prefixed with
 * the MarshallingHelper's tag, with kind choosing the step.
 */
package campaign;

import app.core.db.MarshallingHelper;

import unnamed.StringConcat;

import app.functions.a_2;
import kotlin.jvm.internal.Lambda;

public final class TemplateLogSupplier extends Lambda implements a_2 {
    // Selects which log message is built.
    public final int kind;
    public final MarshallingHelper owner;

    public TemplateLogSupplier(MarshallingHelper marshallingHelper, int kind) {
        super(0);
        this.kind = kind;
        this.owner = marshallingHelper;
    }

    @Override
    public final Object invoke() {
        // Each branch defers to message, so the string exists only once invoke runs.
        switch (this.kind) {
            case 0:
                return message();
            case 1:
                return message();
            default:
                return message();
        }
    }

    public final String message() {
        // Only kinds 0 and 1 have their own suffixes. Any other value, such as 2 or -1, gives the
        // notificationBundleFromCursor suffix.
        switch (this.kind) {
            case 0:
                return StringConcat.concat(new StringBuilder(), this.owner.tag, " cursorToTemplateCampaignEntity(): ");
            case 1:
                return StringConcat.concat(new StringBuilder(), this.owner.tag, " jsonToBundle() : ");
            default:
                return StringConcat.concat(new StringBuilder(), this.owner.tag, " notificationBundleFromCursor() : ");
        }
    }
}
