/*
 * Supplies a processToken log message as a zero-argument function, so the string is built only
 * when invoked. Both index branches give the same text: the processor tag followed by "
 * processToken() : ".
 */
package app.moengage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.WindowUtils;

public final class ProcessTokenLog extends Lambda implements Function0 {
    public final int index;
    public final TokenProcessor processor;

    public ProcessTokenLog(TokenProcessor processor, int index) {
        // Arity zero matches Function0's no-argument invoke.
        super(0);
        this.index = index;
        this.processor = processor;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                return buildMessage();
            default:
                return buildMessage();
        }
    }

    public final String buildMessage() {
        int index = this.index;
        TokenProcessor processor = this.processor;
        // index selects which log message is built
        switch (index) {
            case 0:
                return WindowUtils.concat(new StringBuilder(), processor.tag, " processToken() : ");
            default:
                return WindowUtils.concat(new StringBuilder(), processor.tag, " processToken() : ");
        }
    }
}
