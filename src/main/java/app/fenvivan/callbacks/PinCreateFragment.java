package app.fenvivan.callbacks;

import app.holder.FragmentHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Configure blocks sharing one class; kind selects the block. Kind 20 fills the payment result
 * queue's static credentials (k5.b1_2) from the app's remote config, under the builder's own
 * property names (the code names no other keys).
 */
public final class PinCreateFragment extends Lambda implements Function1 {
    public final Object receiver;
    public final int kind;

    public PinCreateFragment(Object receiver, int kind) {
        super(1);
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object builder) {
        if (this.kind == 20) {
            FragmentHolder holder = (FragmentHolder) this.receiver;
            k5.b1_2 credentials = (k5.b1_2) builder;
            credentials.a = holder.remoteConfig.getString("accessKeyId");
            credentials.b = holder.remoteConfig.getString("secretAccessKey");
        }
        return Unit.INSTANCE;
    }
}
