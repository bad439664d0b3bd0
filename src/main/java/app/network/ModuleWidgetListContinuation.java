/*
 * Coroutine continuation for ContentRepository2.fetchWidgetList, kept apart from the
 * ContentRepository variant by its outer type: on resume it stores the value and re-enters that
 * method.
 */
package app.network;

public final class ModuleWidgetListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ContentRepository2 outer;

    public ModuleWidgetListContinuation(ContentRepository2 contentRepository2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = contentRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label flags this frame as resumed.
        this.label |= 0x80000000;
        return this.outer.fetchWidgetList(null, this);
    }
}
