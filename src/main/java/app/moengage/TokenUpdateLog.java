/*
 * Builds one processToken log line on invocation, from the processor tag, old id, token and
 * updating flag captured at construction.
 */
package app.moengage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TokenUpdateLog extends Lambda implements Function0 {
    public final TokenProcessor processor;
    public final String oldId;
    public final String token;
    public final boolean updating;

    public TokenUpdateLog(TokenProcessor processor, String oldId, String token, boolean updating) {
        super(0);
        this.processor = processor;
        this.oldId = oldId;
        this.token = token;
        this.updating = updating;
    }

    @Override
    public Object invoke() {
        // String concatenation prints a null oldId or token as "null" rather than failing.
        return this.processor.tag + " processToken() oldId: = " + this.oldId + " token = " + this.token + "--updating[true/false]: " + this.updating;
    }
}
