/*
 * Defines a registrar-to-components contract and exposes a shared kind-0 dispatcher as its
 * default.
 */
package app.dispatch;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentProvider {
    public static final SwitchingDispatcher DEFAULT = new SwitchingDispatcher(0);

    public abstract List getComponents(ComponentRegistrar registrar);
}
