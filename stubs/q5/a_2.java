// Stands in for the push SDK's notification text (the SDK is not served): b = title, c = message.
package q5;

public final class a_2 {
    public final String b;
    public final String c;

    public a_2(String title, String message) {
        this.b = title;
        this.c = message;
    }
}
