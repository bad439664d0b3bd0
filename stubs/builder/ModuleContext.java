// Stands in for the marketing and push SDK's attribute builder (the SDK is not served); only its
// log tag is read.
package builder;

public final class ModuleContext {
    public final String tag = "Core_Properties";
}
