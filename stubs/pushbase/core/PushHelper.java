// Stands in for the marketing and push SDK's push helper (the SDK is not served); its log texts
// only check that it is there.
package pushbase.core;

public final class PushHelper {
}
