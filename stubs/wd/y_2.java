// Stands in for the push SDK's notification payload (the SDK is not served): d = campaign id,
// e = its text (q5.a_2).
package wd;

public final class y_2 {
    public Object d;
    public Object e;

    public y_2(String campaignId, q5.a_2 text) {
        this.d = campaignId;
        this.e = text;
    }
}
