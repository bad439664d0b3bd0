package app.tv.home;

public final class FragmentCallback implements unnamed.Callback {
    public final int index;
    public final androidx.leanback.app.k_2 fragment;

    public FragmentCallback(androidx.leanback.app.k_2 fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
