// Stands in for the marketing and push SDK's module manager object (the SDK is not served): the
// lifecycle job only reads its instance, which holds no state here.
package modules;

public final class ModuleFlags {
    public static int value;

    private ModuleFlags() {
    }
}
