package app.holder;

import config.RemoteConfigSource;

public final class FragmentHolder {
    public final RemoteConfigSource target;

    public FragmentHolder(RemoteConfigSource appRemote) {
        this.target = appRemote;
    }
}
