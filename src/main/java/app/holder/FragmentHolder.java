package app.holder;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class FragmentHolder {
    public final FirebaseRemoteConfig target;

    public FragmentHolder(FirebaseRemoteConfig appRemote) {
        this.target = appRemote;
    }
}
