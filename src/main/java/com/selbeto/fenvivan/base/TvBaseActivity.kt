package com.selbeto.fenvivan.base

/**
 * The app's base activity, as the screens' fragments name their host: TimeoutActivity (the Hilt
 * base of kind 0 injects it under that name), which every screen activity extends.
 */
typealias TvBaseActivity = app.base2.TimeoutActivity
