/*
 * Builds one of two removal log messages for a MemoryCache on demand, each prefixed with its tag:
 * kind 0 reports a blank image URL, and any other kind gives a removeImageFromCache prefix ending
 * in a colon and a space.
 */
package pushbase.core;

import app.functions.NullaryFunction;
import kotlin.jvm.internal.Lambda;
import unnamed.StringConcat;

public final class RemoveBlankUrlLog extends Lambda implements NullaryFunction {

    public final int kind;
    public final MemoryCache memoryCache;

    public RemoveBlankUrlLog(MemoryCache memoryCache, int kind) {
        super(0);
        this.kind = kind;
        this.memoryCache = memoryCache;
    }

    @Override // app.functions.NullaryFunction
    public final String invoke() {
        switch (this.kind) {
            case 0:
                return StringConcat.concat(new StringBuilder(), this.memoryCache.tag, " removeImageFromCache(): Image Url is Blank");
            default:
                return StringConcat.concat(new StringBuilder(), this.memoryCache.tag, " removeImageFromCache() : ");
        }
    }
}
