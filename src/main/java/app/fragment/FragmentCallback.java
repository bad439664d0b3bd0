package app.fragment;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.selbeto.fenvivan.view.home.TvNewHomeActivity;

import app.functions.NullaryFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The "subscription" action of the plan success sheet shown over a payment screen (kind 15: the
 * Juspay QR dialog): runs the optional callback, then opens the home screen afresh.
 */
public final class FragmentCallback extends Lambda implements NullaryFunction {
    public final int kind;
    /** May be null, in which case it is skipped. */
    public final Function0 callback;
    public final Fragment host;

    public FragmentCallback(int kind, Function0 callback, Fragment host) {
        super(0);
        this.kind = kind;
        this.callback = callback;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        if (callback != null) {
            callback.invoke();
        }
        Context context = host.requireActivity();
        Intent intent = new Intent(context, TvNewHomeActivity.class);
        intent.setFlags(268468224);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
