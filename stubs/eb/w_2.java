// Stands in for a merged class of library helpers under its obfuscated name: the marketing SDK's
// KEY_VALUE_STORE projection (a).
package eb;

public class w_2 {
    public static final String[] a = {"_id", "key", "value", "timestamp"};

    protected w_2() {
    }
}
