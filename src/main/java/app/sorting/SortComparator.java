package app.sorting;

import java.util.Comparator;
import java.util.Map;

import app.model.Episode;

/**
 * The episode pickers' orders, one per kind: 13, 15 and 16 put episodes in ascending episode
 * number, 17 in descending; 18 orders season numbers and 19 season map entries by season number,
 * both ascending. An episode without a number sorts first.
 */
public final class SortComparator implements Comparator<Object> {

    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 17: {
                Integer firstNumber = ((Episode) first).getEpisodeNumber();
                Integer secondNumber = ((Episode) second).getEpisodeNumber();
                if (firstNumber == null || secondNumber == null) {
                    return compareNumbers(firstNumber, secondNumber);
                }
                return compareNumbers(secondNumber, firstNumber);
            }
            case 18:
                return compareNumbers((Integer) first, (Integer) second);
            case 19:
                return compareNumbers((Integer) ((Map.Entry) first).getKey(), (Integer) ((Map.Entry) second).getKey());
            default:
                return compareNumbers(((Episode) first).getEpisodeNumber(), ((Episode) second).getEpisodeNumber());
        }
    }

    private static int compareNumbers(Integer first, Integer second) {
        if (first == null) {
            return second == null ? 0 : -1;
        }
        return second == null ? 1 : Integer.compare(first, second);
    }
}
