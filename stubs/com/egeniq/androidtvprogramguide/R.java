// Stands in for the program-guide library's resource ids (com.egeniq.androidtvprogramguide is not
// served): its layouts' ids and drawables are the app's (the guide's layouts are the app's own).
package com.egeniq.androidtvprogramguide;

public final class R {
    public static final class drawable extends com.htlabs.fenvivan.R.drawable {}
    public static final class id extends com.htlabs.fenvivan.R.id {}
    public static final class layout extends com.htlabs.fenvivan.R.layout {}
}
