// The AWS SDK runtime's PropertyProvider (system properties) under the name that the bundled
// platform provider's interface (sessions.SessionApi) joins.
package sessions;

import aws.smithy.kotlin.runtime.util.PropertyProvider;

public interface SessionObserver extends PropertyProvider {
}
