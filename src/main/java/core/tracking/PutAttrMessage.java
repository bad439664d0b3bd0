/*
 * Supplies a string made of the module context's tag followed by the name of one putAttr method,
 * chosen by kind.
 */
package core.tracking;

import app.functions.NullaryFunction;

import builder.ModuleContext;

import unnamed.WindowUtils;

import kotlin.jvm.internal.Lambda;

public final class PutAttrMessage extends Lambda implements NullaryFunction {
    /**
     * Kind 0 gives putAttrDate, 1 gives putAttrDateEpoch and 3 gives putAttrLocation. Any other
     * number, such as 2, falls to the default branch and gives putAttrObject.
     */
    public final int kind;
    public final ModuleContext moduleContext;

    public PutAttrMessage(ModuleContext moduleContext, int i) {
        super(0);
        this.kind = i;
        this.moduleContext = moduleContext;
    }

    @Override // app.functions.NullaryFunction
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                return buildMessage();
            case 1:
                return buildMessage();
            default:
                return buildMessage();
            case 3:
                return buildMessage();
        }
    }

    public final String buildMessage() {
        int i = this.kind;
        ModuleContext moduleContext = this.moduleContext;
        switch (i) {
            case 0:
                // tag is cast to String, so a non-String tag throws ClassCastException when the
                // message is built.
                return WindowUtils.buildString(new StringBuilder(), (String) moduleContext.tag, " putAttrDate() ");
            case 1:
                return WindowUtils.buildString(new StringBuilder(), (String) moduleContext.tag, " putAttrDateEpoch() ");
            default:
                return WindowUtils.buildString(new StringBuilder(), (String) moduleContext.tag, " putAttrObject() ");
            case 3:
                return WindowUtils.buildString(new StringBuilder(), (String) moduleContext.tag, " putAttrLocation() ");
        }
    }
}
