// Stands in for the marketing and push SDK's campaign store (the SDK is not served); only its log
// tag is read.
package campaign;

public final class FocusListener {
    public final String tag = "PushBase_LocalRepositoryImpl";
}
