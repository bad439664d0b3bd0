/*
 * Draws a circle using the paint of the owning RippleBackground; the view starts INVISIBLE (4), so
 * nothing shows until its visibility is changed.
 */
package app.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.selbeto.fenvivan.widget.RippleBackground;

import kotlin.jvm.internal.Intrinsics;

public final class RippleView extends View {
    public final RippleBackground background;

    public RippleView(RippleBackground rippleBackground, Context context) {
        super(context);
        this.background = rippleBackground;
        setVisibility(4);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The base radius is half the shorter side, e.g. a 200 by 120 view gives 60: a circle
        // centred at (60, 60) with radius 60 minus strokeWidth, and nothing is drawn while paint
        // is null.
        int min = Math.min(getWidth(), getHeight()) / 2;
        Paint paint = this.background.paint;
        if (paint != null) {
            canvas.drawCircle((float) min, (float) min, ((float) min) - this.background.strokeWidth, paint);
        }
    }
}
