/*
 * A Button that sets its typeface from a font-name attribute in XML. The name is read from index 0
 * of the CustomTextView styleable and compared with five font-name string resources. The first
 * match picks an outfit_* font resource, loaded through FontLoader.
 */
package com.selbeto.fenvivan.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;

import app.tasks.FontLoader;

import com.htlabs.fenvivan.R;

import kotlin.jvm.internal.Intrinsics;

public final class TvCustomButton extends Button {
    public TvCustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // attrs must be non-null, so the view needs an attribute set, as supplied by XML
        // inflation.
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.selbeto.fenvivan.R.styleable.CustomTextView);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        String fontName = typedArray.getString(0);
        String regular = getContext().getString(R.string.font_regular);
        String semibold = getContext().getString(R.string.font_semibold);
        String medium = getContext().getString(R.string.font_medium);
        String bold = getContext().getString(R.string.font_bold);
        String extraBold = getContext().getString(R.string.font_extra_bold);

        // With no font attribute the typeface is left unchanged, and a name that matches none of
        // the five strings falls back to outfit_regular. The comparisons run in order, so if two
        // resources held the same text, the earlier one would win.
        if (fontName != null) {
            setTypeface(Intrinsics.areEqual(fontName, regular) ? FontLoader.loadFont (getContext(), R.font.outfit_regular) :
                                            Intrinsics.areEqual(fontName, semibold) ? FontLoader.loadFont (getContext(), R.font.outfit_semibold) :
                                            Intrinsics.areEqual(fontName, medium) ? FontLoader.loadFont (getContext(), R.font.outfit_medium) :
                                            Intrinsics.areEqual(fontName, bold) ? FontLoader.loadFont (getContext(), R.font.outfit_bold) :
                                            Intrinsics.areEqual(fontName, extraBold) ? FontLoader.loadFont (getContext(), R.font.outfit_extrabold) :
                                            FontLoader.loadFont (getContext(), R.font.outfit_regular));
        }
        typedArray.recycle();
    }
}
