/*
 * Keeps the FirebaseRemoteConfig handed to its constructor in one public final field and holds
 * nothing else.
 */
package app.holder;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class FragmentHolder implements app.data.AccountDependency {
    public final FirebaseRemoteConfig remoteConfig;

    public FragmentHolder(FirebaseRemoteConfig appRemote) {
        this.remoteConfig = appRemote;
    }
}
