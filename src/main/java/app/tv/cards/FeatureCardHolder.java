/*
 * Pairs a MediaCardPresenter with a portrait card binding, and uses the binding's root view as the
 * holder's view.
 */
package app.tv.cards;

public final class FeatureCardHolder extends androidx.leanback.widget.Presenter.ViewHolder {
    public final MediaCardPresenter presenter;
    public final app.binding.PortraitMovieShowCardBinding binding;
    public FeatureCardHolder(MediaCardPresenter presenter, app.binding.PortraitMovieShowCardBinding binding) {
        super(binding.rootView);
        this.presenter = presenter;
        this.binding = binding;
    }
}
