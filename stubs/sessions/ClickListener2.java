// The AWS SDK runtime's EnvironmentProvider (environment variables) under the name that the bundled
// platform provider's interface (sessions.SessionApi) joins.
package sessions;

import aws.smithy.kotlin.runtime.util.EnvironmentProvider;

public interface ClickListener2 extends EnvironmentProvider {
}
