package app.contenttype

/** The preference store, as OttPartnerEventHandler names it. */
typealias PrefsHelper = com.google.android.gms.internal.play_billing.PrefsHelper
