// Stands in for the marketing and push SDK's push module manager object (the SDK is not served):
// the lifecycle job only reads its instance, which holds no state here.
package push;

public final class PushFlags {
    public static int value;

    private PushFlags() {
    }
}
