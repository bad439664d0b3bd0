/*
 * Lists int IDs for attribute resources, which layouts can set and views read back through the
 * platform's styled-attribute lookup. Every ID begins with 0x7f04, and the second byte differs
 * from the other resource classes, so an attribute ID never equals an animation, color or
 * dimension ID. Java copies static final int fields set from literals into each class that reads
 * them, so a changed value here takes effect only after those readers are recompiled.
 */
package com.selbeto.fenvivan;

public final class R$attr {
    public static final int animationBackground = 0x7f04003e;
    public static final int animationCompleteText = 0x7f04003f;
    public static final int autoPlay = 0x7f04004f;
    public static final int buttonBackground = 0x7f0400ab;
    public static final int buttonTextColor = 0x7f0400bb;
    public static final int buttonTextFont = 0x7f0400bc;
    public static final int buttonTextSize = 0x7f0400bd;
    public static final int color = 0x7f04011e;
    public static final int defaultText = 0x7f0401ae;
    public static final int enableAutomaticInitialization = 0x7f0401f9;
    public static final int fontName = 0x7f040263;
    public static final int fontSize = 0x7f04026b;
    public static final int handleNetworkEvents = 0x7f0402ad;
    /**
     * The seven rb_ IDs run without gaps from 0x7f04049a to 0x7f0404a0, and the seven sriv_ IDs do
     * the same from 0x7f040539 to 0x7f04053f.
     */
    public static final int rb_color = 0x7f04049a;
    public static final int rb_duration = 0x7f04049b;
    public static final int rb_radius = 0x7f04049c;
    public static final int rb_rippleAmount = 0x7f04049d;
    public static final int rb_scale = 0x7f04049e;
    public static final int rb_strokeWidth = 0x7f04049f;
    public static final int rb_type = 0x7f0404a0;
    public static final int sriv_border_color = 0x7f040539;
    public static final int sriv_border_width = 0x7f04053a;
    public static final int sriv_left_bottom_corner_radius = 0x7f04053b;
    public static final int sriv_left_top_corner_radius = 0x7f04053c;
    public static final int sriv_oval = 0x7f04053d;
    public static final int sriv_right_bottom_corner_radius = 0x7f04053e;
    public static final int sriv_right_top_corner_radius = 0x7f04053f;
    public static final int videoId = 0x7f04063a;

    /**
     * Private so the class is never instantiated.
     */
    private R$attr() {}
}
