/*
 * One-argument Kotlin configuration block applied to a b_2 receiver. It assigns the fixed string
 * "ap-south-1" to d and the current value of the view model's credentialsProvider to f. Both
 * variants do exactly the same work, so variant only tells instances apart.
 */
package app.sqs;

import com.selbeto.fenvivan.sqs.SqsViewModel;

import k5.c1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r6.b_2;

public final class SqsConfigurer extends Lambda implements Function1 {
    public final int variant;

    public final SqsViewModel model;

    public SqsConfigurer(SqsViewModel sqsViewModel, int i) {
        super(1);
        variant = i;
        model = sqsViewModel;
    }

    public final void configure(b_2 requestBuilder) {
        switch (variant) {
            case 0:
                // Throws if the receiver passed to invoke is null.
                Intrinsics.checkNotNullParameter(requestBuilder, "$this$invoke");
                requestBuilder.d = "ap-south-1";
                // The cast throws ClassCastException if credentialsProvider yields anything other
                // than a c1_2.
                requestBuilder.f = (c1_2) model.credentialsProvider.getValue();
                return;
            default:
                Intrinsics.checkNotNullParameter(requestBuilder, "$this$invoke");
                requestBuilder.d = "ap-south-1";
                requestBuilder.f = (c1_2) model.credentialsProvider.getValue();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                configure((b_2)obj);
                return unit;
            default:
                configure((b_2)obj);
                return unit;
        }
    }
}
