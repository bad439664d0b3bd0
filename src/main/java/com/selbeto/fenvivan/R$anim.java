/*
 * Holds int IDs for animation resources, passed to the platform's animation loaders at runtime;
 * every ID begins with 0x7f01, so none is zero or negative.
 */
package com.selbeto.fenvivan;

public final class R$anim {
    public static final int fade_in = 0x7f01001c;
    public static final int fade_in_out = 0x7f01001d;
    public static final int fade_in_out_screensaver = 0x7f01001e;
    public static final int fade_out = 0x7f01001f;
    public static final int rotate = 0x7f010033;
    public static final int scale_out_banner_carousel = 0x7f010034;
    public static final int scale_out_card = 0x7f010035;
    public static final int scale_out_providers = 0x7f010036;
    public static final int season_scale_in = 0x7f010037;
    public static final int season_scale_out = 0x7f010038;
    public static final int slide_in = 0x7f010039;
    public static final int slide_out = 0x7f01003a;
    public static final int slide_up = 0x7f01003b;
    public static final int zoom_in = 0x7f01003c;
    public static final int zoom_out = 0x7f01003d;

    /**
     * The private constructor keeps the class from being instantiated; only its static fields are
     * read.
     */
    private R$anim() {}
}
