package home;

/** The home activity as a screen hosted by it sees it: the one it reports itself shown to. */
public interface HomeActivityHost extends TvHomeHost {
}
