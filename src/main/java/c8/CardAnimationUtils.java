package c8;

/**
 * The ad event tracker of a player's ad handler (MainAdHandler, VideoAdManager): while one is set,
 * the handlers log whether ads were requested; it records nothing itself.
 */
public final class CardAnimationUtils {
}
