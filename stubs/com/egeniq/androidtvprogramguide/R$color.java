// Stands in for the program-guide library's colour ids (com.egeniq.androidtvprogramguide is not
// served), under the name the bundled focus listener imports them by: the app's colours.
package com.egeniq.androidtvprogramguide;

public final class R$color extends com.htlabs.fenvivan.R.color {}
