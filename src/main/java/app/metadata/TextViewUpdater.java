/*
 * Kotlin lambda that, when invoked, puts the stored text on the view, then fades the view in over
 * duration by passing onComplete, wrapped in an ItemCallback with 1, to CommonUtils.fadeIn, and
 * returns Unit.
 */
package app.metadata;

import android.widget.TextView;

import app.callbacks.ItemCallback;
import app.coroutines.job.CommonUtils;

import com.selbeto.fenvivan.widget.TvCustomTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextViewUpdater extends Lambda implements Function0 {

    public final TextView textView;
    public final String text;
    public final long duration;
    public final Function0 onComplete;

    public TextViewUpdater(TvCustomTextView textView, String text, long duration, Function0 onComplete) {
        super(0);
        this.textView = textView;
        this.text = text;
        this.duration = duration;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        TextView textView = this.textView;
        // The text is set before the fade starts, so the new text is what fades in.
        textView.setText(this.text);
        ItemCallback itemCallback = new ItemCallback(this.onComplete, 1);
        CommonUtils.fadeIn(textView, this.duration, itemCallback);
        return Unit.INSTANCE;
    }
}
