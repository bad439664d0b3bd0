// Stands in for the read of material's SwipeDismissBehavior.swipeDirection (package-private in the
// library) that the behaviour's own dismiss accessibility action makes: hands on to the field.
package com.google.android.material.behavior;

public final class SwipeDirections {
    private SwipeDirections() {
    }

    public static int of(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
