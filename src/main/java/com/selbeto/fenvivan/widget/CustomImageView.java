/*
 * Clips whatever the image view draws to a rounded rectangle or an oval, then strokes an optional
 * border along the same shape. The constructor reads the scale type, four corner radii, the oval
 * flag and the border width and colour from the styled attributes once. onDraw rebuilds the shape
 * on every draw from the current width and height, so a size change needs no extra handling.
 */
package com.selbeto.fenvivan.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Image view with its own corner radii (or an oval shape) and an optional border, read from the
 * CustomImageView attributes. The cards and posters load their pictures into it.
 */
public final class CustomImageView extends AppCompatImageView {
    /**
     * Kept in the order of the framework's scaleType enum, so the attribute's integer indexes it
     * directly.
     */
    private static final ImageView.ScaleType[] SCALE_TYPES = {
            ImageView.ScaleType.MATRIX, ImageView.ScaleType.FIT_XY, ImageView.ScaleType.FIT_START,
            ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_END, ImageView.ScaleType.CENTER,
            ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_INSIDE};

    /** Radii in pixels, clockwise from the top left corner, two values (x, y) a corner. */
    public final float[] radii = new float[8];
    /**
     * When true, the radii are ignored, and both the clip and the border follow an oval inscribed
     * in the view.
     */
    public final boolean oval;
    /**
     * Defaults to zero, which skips the border pass in onDraw.
     */
    public final float borderWidth;
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.selbeto.fenvivan.R.styleable.CustomImageView);
        int scaleType = typedArray.getInt(com.selbeto.fenvivan.R.styleable.CustomImageView_android_scaleType, -1);
        // A missing attribute gives -1, which leaves the scale type the superclass already set.
        if (scaleType >= 0 && scaleType < SCALE_TYPES.length) {
            setScaleType(SCALE_TYPES[scaleType]);
        }
        float leftTop = typedArray.getDimension(com.selbeto.fenvivan.R.styleable.CustomImageView_sriv_left_top_corner_radius, 0f);
        float rightTop = typedArray.getDimension(com.selbeto.fenvivan.R.styleable.CustomImageView_sriv_right_top_corner_radius, 0f);
        float rightBottom = typedArray.getDimension(com.selbeto.fenvivan.R.styleable.CustomImageView_sriv_right_bottom_corner_radius, 0f);
        float leftBottom = typedArray.getDimension(com.selbeto.fenvivan.R.styleable.CustomImageView_sriv_left_bottom_corner_radius, 0f);
        float[] corners = {leftTop, rightTop, rightBottom, leftBottom};
        // Each corner's single radius goes to both x and y, so every corner is a circular arc; for
        // example, leftTop 12px gives radii[0] = radii[1] = 12.
        for (int i = 0; i < corners.length; i++) {
            radii[2 * i] = corners[i];
            radii[2 * i + 1] = corners[i];
        }
        this.oval = typedArray.getBoolean(com.selbeto.fenvivan.R.styleable.CustomImageView_sriv_oval, false);
        this.borderWidth = typedArray.getDimension(com.selbeto.fenvivan.R.styleable.CustomImageView_sriv_border_width, 0f);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(typedArray.getColor(com.selbeto.fenvivan.R.styleable.CustomImageView_sriv_border_color, 0));
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Bounds is reset here on each draw because the border step below insets it.
        bounds.set(0f, 0f, getWidth(), getHeight());
        clip.reset();
        if (oval) {
            clip.addOval(bounds, Path.Direction.CW);
        } else {
            clip.addRoundRect(bounds, radii, Path.Direction.CW);
        }
        // Save and restore keep the clip from cutting off the border or anything drawn after this
        // view.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0f) {
            // A stroke is centred on its path, so insetting by half the width keeps the whole
            // border inside the view; for example, a 4px border is drawn on a shape inset 2px on
            // each side.
            float half = borderWidth / 2f;
            bounds.inset(half, half);
            clip.reset();
            if (oval) {
                clip.addOval(bounds, Path.Direction.CW);
            } else {
                clip.addRoundRect(bounds, radii, Path.Direction.CW);
            }
            canvas.drawPath(clip, borderPaint);
        }
    }
}
