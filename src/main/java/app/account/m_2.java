package app.account;

import com.google.android.gms.internal.play_billing.k0_2;

/**
 * The subscription check that the side menu's subscribe entry makes (Q: the user's plan has
 * expired, so a renewal is offered, as the detail page's "renew" label reads it), and the
 * marketing SDK's static logger under the same name (X hands on to mg.m_2).
 */
public final class m_2 {
    private m_2() {
    }

    public static boolean Q() {
        return k0_2.p("is_subscription_expired", false);
    }

    public static void X(int level, Throwable throwable, Object message) {
        mg.m_2.X(level, throwable, message);
    }
}
