/*
 * An AppCompatTextView that picks its typeface from the same attribute as TvCustomButton, index 0
 * of the CustomTextView styleable, read as a font name. The name is matched in order against nine
 * font-name string resources. The first equal one selects its font resource through FontLoader,
 * and an unknown name falls back to outfit_regular.
 */
package com.selbeto.fenvivan.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.tasks.FontLoader;

import com.htlabs.fenvivan.R;

import kotlin.jvm.internal.Intrinsics;

public final class TvCustomTextView extends AppCompatTextView {
    public TvCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // attrs is required; a null set fails this check before any attribute is read.
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.selbeto.fenvivan.R.styleable.CustomTextView);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        // May be null when the attribute is absent from the XML.
        String fontName = typedArray.getString(0);
        String regular = getContext().getString(com.htlabs.fenvivan.R.string.font_regular);
        String semibold = getContext().getString(com.htlabs.fenvivan.R.string.font_semibold);
        String medium = getContext().getString(com.htlabs.fenvivan.R.string.font_medium);
        String bold = getContext().getString(com.htlabs.fenvivan.R.string.font_bold);
        String extraBold = getContext().getString(com.htlabs.fenvivan.R.string.font_extra_bold);
        // Besides the five names shared with TvCustomButton, four more are accepted here: light,
        // ebgRegular, fontInterRegular and fontPtf55f.
        String light = getContext().getString(com.htlabs.fenvivan.R.string.font_light);
        String ebgRegular = getContext().getString(com.htlabs.fenvivan.R.string.font_ebg_regular);
        String fontInterRegular = getContext().getString(com.htlabs.fenvivan.R.string.font_inter_regular);
        String fontPtf55f = getContext().getString(com.htlabs.fenvivan.R.string.font_ptf55f);

        // A null name leaves the current typeface in place. The ternary chain stops at the first
        // equal string, so a value equal to the light resource loads outfit_light without testing
        // the last three.
        if (fontName != null) {
            setTypeface(Intrinsics.areEqual(fontName, regular) ? FontLoader.loadFont (getContext(), com.htlabs.fenvivan.R.font.outfit_regular) :
                                            Intrinsics.areEqual(fontName, semibold) ? FontLoader.loadFont (getContext(), com.htlabs.fenvivan.R.font.outfit_semibold) :
                                            Intrinsics.areEqual(fontName, medium) ? FontLoader.loadFont (getContext(), com.htlabs.fenvivan.R.font.outfit_medium) :
                                            Intrinsics.areEqual(fontName, bold) ? FontLoader.loadFont (getContext(), com.htlabs.fenvivan.R.font.outfit_bold) :
                                            Intrinsics.areEqual(fontName, extraBold) ? FontLoader.loadFont (getContext(), com.htlabs.fenvivan.R.font.outfit_extrabold) :
                                            Intrinsics.areEqual(fontName, light) ? FontLoader.loadFont (getContext(), com.htlabs.fenvivan.R.font.outfit_light) :
                                            Intrinsics.areEqual(fontName, ebgRegular) ? FontLoader.loadFont (getContext(), R.font.ebgaramond_regular) :
                                            Intrinsics.areEqual (fontName, fontInterRegular) ? FontLoader.loadFont (getContext(), R.font.inter_variablefont_opsz_wght) :
                                            Intrinsics.areEqual (fontName, fontPtf55f) ? FontLoader.loadFont (getContext(), R.font.ptf55f) :
                                            FontLoader.loadFont (getContext(), com.htlabs.fenvivan.R.font.outfit_regular));
        }
        // Recycled after both branches, including when no font name was given.
        typedArray.recycle();
    }
}
