package app.tv.cards;

public final class MediaItemHolder extends androidx.leanback.widget.Presenter.ViewHolder {
    public final GeneralWidget owner;
    public final com.htlabs.fenvivan.databinding.WidgetPostExpiryRenewBinding mediaData;

    public MediaItemHolder(GeneralWidget owner, com.htlabs.fenvivan.databinding.WidgetPostExpiryRenewBinding binding) {
        // The holder's view is the binding's root; the same binding is stored as mediaData.
        super(binding.getRoot());
        this.owner = owner;
        this.mediaData = binding;
    }

}
