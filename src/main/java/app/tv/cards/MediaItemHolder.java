package app.tv.cards;

public final class MediaItemHolder extends androidx.leanback.widget.Presenter.ViewHolder {
    public final GeneralWidget owner;
    public final android.support.v4.media.d_2 mediaData;

    public MediaItemHolder(GeneralWidget owner, android.support.v4.media.d_2 binding) {
        // The holder's view comes from binding.c(); the same binding is stored as mediaData.
        super(binding.c());
        this.owner = owner;
        this.mediaData = binding;
    }

}
