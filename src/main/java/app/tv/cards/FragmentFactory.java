/*
 * Builds one leanback presenter or other row object for a RowsSupportFragment, chosen by an int
 * kind fixed at construction. As a zero-argument Kotlin Lambda, it is called through invoke, and
 * each call builds a fresh instance that is bound to the same fragment. Kinds 0 through 28 map to
 * explicit classes, and every other value falls through to a default. The result is returned as
 * Object, so the caller must cast it to the type that the kind implies.
 */
package app.tv.cards;

/** Creates the presenter selected by kind for the given fragment. */
public final class FragmentFactory extends kotlin.jvm.internal.Lambda implements app.functions.NullaryFunction {
    public final int kind;
    public final androidx.leanback.app.RowsSupportFragment fragment;

    public FragmentFactory(androidx.leanback.app.RowsSupportFragment fragment, int kind) {
        // The 0 passed to Lambda is its arity, which matches invoke taking no arguments.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }


    @Override
    public final Object invoke() {
        Object o;
        // Several kinds give the same class: 3 and 18 both build BaseDialogFragment, 5 and 20
        // build ContentCardPresenter, and 21 and 22 build ContentCardPresenter2. Any kind outside
        // 0 to 28, negatives included, reaches the default and builds SportsBannerPresenter. For
        // example, kind 7 returns a new PortraitCardPresenter, which looks up its view model from
        // this fragment's activity while it is being constructed.
        switch (kind) {
            case 0:
                o = new ContinueWatchingPresenter2(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;
            case 1:
                o = new GenreRowPresenter(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;
            case 2:
                o = new LanguageRowPresenter(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;
            case 3:
                o = new BaseDialogFragment(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;
            case 4:
                o = new PosterCardPresenter(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;
            case 5:
                o = new ContentCardPresenter(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;
            case 6:
                o = new VelsaNiaAdapter(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;
            case 7:
                o = new PortraitCardPresenter(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;
            case 8:
                o = new WatchPartnerPresenter(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;
            case 9:
                o = new SportCardPresenter(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;
            case 10:
                o = new TopTenPresenter(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;
            case 11:
                o = new ContentPresenter(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;
            case 12:
                o = new PreviewCardPresenter(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;
            case 13:
                o = new ContinueWatchingPresenter(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;
            case 14:
                o = new EpisodeCardPresenter(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;
            case 15:
                o = new MovieCardPresenter(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;
            case 16:
                o = new MoreFromProviderPresenter(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;
            case 17:
                o = new PreviewRowPresenter2(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;
            case 18:
                o = new BaseDialogFragment(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;
            case 19:
                o = new MediaCardPresenter(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;
            case 20:
                o = new ContentCardPresenter(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;
            case 21:
                o = new ContentCardPresenter2(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;
            case 22:
                o = new ContentCardPresenter2(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;
            case 23:
                o = new KeyContinuation(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;
            case 24:
                o = new ShowCardPresenter(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;
            case 25:
                o = new SeeAllCardPresenter2(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;
            case 26:
                o = new SeeAllCardPresenter(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;
            case 27:
                o = new PreviewRowPresenter(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;
            case 28:
                o = new ShowCardPresenter2(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;

            default:
                o = new SportsBannerPresenter(((androidx.leanback.app.RowsSupportFragment)fragment));
                break;
        }
        // Nothing is cached, so two calls on one factory return two distinct objects, each with
        // its own state.
        return o;
    }


}
