/*
 * Ad event whose type string is chosen by an integer index that is fixed at construction and never
 * changes.
 */
package app.playerevents;

import xl.EventContext;

public final class AdEvent2 extends AdBaseEvent {

    public final int typeIndex;

    public AdEvent2(EventContext eventContext, int typeIndex) {
        super(eventContext);
        this.typeIndex = typeIndex;
    }

    @Override
    public final String getType() {
        // Indices 0 to 10 each map to their own name; any other value, such as 11, a negative
        // number or anything larger, falls to the default and yields adthirdquartile.
        switch (this.typeIndex) {
            case 0:
                return "adbreakend";
            case 1:
                return "adbreakstart";
            case 2:
                return "adended";
            case 3:
                return "aderror";
            case 4:
                return "adfirstquartile";
            case 5:
                return "admidpoint";
            case 6:
                return "adpause";
            case 7:
                return "adplay";
            case 8:
                return "adplaying";
            case 9:
                return "adrequest";
            case 10:
                return "adresponse";
            default:
                return "adthirdquartile";
        }
    }
}
