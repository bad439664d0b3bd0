package util;

import kotlin.Pair;
import urlparts.UrlPartSetter;

/**
 * Stands in for the smithy-kotlin runtime's text scanner (Scanner) as its inlined URL parse reads
 * it: the text, the position reached, and the search for the next of several separators.
 */
public final class UrlScanner {
    public final String input;
    public int position;

    public UrlScanner(String input) {
        this.input = input;
    }

    /** The first of the separators found from the position on, with its index; null if none is. */
    public Pair<String, Integer> findAny(String[] separators) {
        Pair<String, Integer> first = null;
        for (String separator : separators) {
            int index = input.indexOf(separator, position);
            if (index >= 0 && (first == null || index < first.getSecond())) {
                first = new Pair<>(separator, index);
            }
        }
        return first;
    }

    /** Hands the text up to the next separator (or the end) to the setter and moves there. */
    public void readUntil(String[] separators, UrlPartSetter setter) {
        Pair<String, Integer> next = findAny(separators);
        int end = next == null ? input.length() : next.getSecond();
        String part = input.substring(position, end);
        position = end;
        setter.invoke(part);
    }
}
