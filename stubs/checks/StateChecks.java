// Stands in for Hilt's Preconditions.checkState under the name the Hilt fragment bases call it by
// (the same check as eb.w_2.j).
package checks;

public final class StateChecks {
    private StateChecks() {
    }

    public static void ensure(boolean expression, String message) {
        eb.w_2.j(expression, message);
    }
}
