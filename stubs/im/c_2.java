// Stands in for the marketing SDK's where clause of a database query (the SDK is not served): a the
// selection with its ? placeholders, b the values bound to them.
package im;

public final class c_2 {
    public final String a;
    public final String[] b;

    public c_2(String selection, String[] selectionArgs) {
        this.a = selection;
        this.b = selectionArgs;
    }
}
