/*
 * Carries inbox display settings fixed by the only constructor: placeholder and empty-state image
 * ids, a date pattern for cards, and a swipe-refresh switch. It also renders them as one string.
 */
package config;

import app.text.ToStringHelper;

public final class InboxConfig {
    public final int cardPlaceHolderImage;
    public final String cardsDateFormat;
    public final int inboxEmptyImage;
    public final boolean isSwipeRefreshEnabled;

    public InboxConfig() {
        this.cardPlaceHolderImage = -1;
        this.inboxEmptyImage = -1;
        // Read as a java.text date pattern, this shows 14:05 on 3 March as "Mar 03, 02:05 PM" in
        // an English locale.
        this.cardsDateFormat = "MMM dd, hh:mm a";
        this.isSwipeRefreshEnabled = true;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("(cardPlaceHolderImage=");
        sb2.append(this.cardPlaceHolderImage);
        sb2.append(", inboxEmptyImage=");
        sb2.append(this.inboxEmptyImage);
        sb2.append(", cardsDateFormat='");
        sb2.append(this.cardsDateFormat);
        sb2.append("', isSwipeRefreshEnabled=");
        return ToStringHelper.endWithBoolean(sb2, this.isSwipeRefreshEnabled, ')');
    }
}
