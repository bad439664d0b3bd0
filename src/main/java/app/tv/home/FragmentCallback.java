package app.tv.home;

public final class FragmentCallback implements unnamed.Callback {
    public final int index;
    public final androidx.leanback.app.RowsSupportFragment fragment;

    public FragmentCallback(androidx.leanback.app.RowsSupportFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
