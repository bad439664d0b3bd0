// Stands in for the marketing and push SDK's sync manager object (the SDK is not served): the
// lifecycle job only reads its instance, which holds no state here.
package sync;

public final class SyncFlags {
    public static int value;

    private SyncFlags() {
    }
}
