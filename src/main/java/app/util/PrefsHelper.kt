package app.util

/** The preference store, as CallbackRunnable names it. */
typealias PrefsHelper = com.google.android.gms.internal.play_billing.k0_2
