package com.selbeto.fenvivan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.htlabs.fenvivan.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The spinner that screens show while they load: the loader image turning without end. Screens
 * show and hide it with setVisibility.
 */
public final class Loader extends FrameLayout {
    public final View spinner;

    public Loader(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.view_loader, this, true);
        this.spinner = findViewById(R.id.view_loader);
        this.spinner.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate));
    }
}
