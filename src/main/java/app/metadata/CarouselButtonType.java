package app.metadata;

/**
 * The call-to-action a carousel shows for an item (ContentHelper.resolveCtaState). The home, live
 * TV and sports rows switch on the ordinal: 0 more information, 1 play, 2 no button, 3 the crown
 * (subscribe, upgrade or renew), 4 the custom text.
 */
public enum CarouselButtonType {
    MORE_INFO,
    PLAY,
    BLANK,
    SUBSCRIBE,
    CTA_CUSTOM_TEXT
}
