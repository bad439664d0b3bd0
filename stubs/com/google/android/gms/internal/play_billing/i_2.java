// Stands in for Play Billing's internal immutable list class, of which the app's inlined
// billing queries read only the empty list (W).
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class i_2 {
    private i_2() {
    }

    public static final List W = Collections.emptyList();
}
