package yi;

/**
 * Stands in for the bundled YouTube player library's PlayerError (not served), under the
 * obfuscated name the code calls: the one error the code tells apart, a failure of the HTML5 player.
 */
public enum d_2 {
    HTML_5_PLAYER
}
