/*
 * Builds a memory-cache log message on demand from the cache's tag and the image URL: kind 0
 * describes removing the image, and any other kind describes saving it to memory.
 */
package pushbase.core;

import app.functions.NullaryFunction;
import kotlin.jvm.internal.Lambda;

public final class ImageCacheLog extends Lambda implements NullaryFunction {

    public final int kind;
    public final MemoryCache memoryCache;
    public final String imageUrl;

    public ImageCacheLog(MemoryCache memoryCache, String str, int kind) {
        super(0);
        this.kind = kind;
        this.memoryCache = memoryCache;
        this.imageUrl = str;
    }

    @Override // app.functions.NullaryFunction
    public final String invoke() {
        switch (this.kind) {
            case 0:
                return this.memoryCache.tag + " removeImageFromCache(): Removing image from Cache -" + this.imageUrl;
            default:
                return this.memoryCache.tag + " Saving image in Memory Cache - " + this.imageUrl;
        }
    }
}
