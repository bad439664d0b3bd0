package app.navigation;

import app.fenvivan.callback.DispatchListener;

/** A screen's focus-search rule (see DispatchListener) under the name the device-limit OTP dialog gives it. */
public final class FocusSearchHandler extends DispatchListener {
    public FocusSearchHandler(Object target, int kind) {
        super(target, kind);
    }
}
