/*
 * Wraps a TimeoutActivity as a no-argument Kotlin function whose invoke closes that activity. The
 * constructor stores an int selector, and invoke switches on it to one of eleven private methods.
 * Each of those methods calls finish() on the same activity, so every selector value ends the
 * activity the same way, including values outside 0 to 10 that fall to the default branch.
 */
package app.tv.home2;

import app.base2.TimeoutActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class FinishActivityAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Selector read only by invoke; any int is accepted.
     */
    public final int type;
    /**
     * The activity that every invoke call closes; this object keeps a reference to it for as long
     * as the function itself is kept.
     */
    public final TimeoutActivity activity;

    public FinishActivityAction(TimeoutActivity timeoutActivity, int i10) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.type = i10;
        this.activity = timeoutActivity;
    }

    private final void invoke$lambda$0() {
        this.activity.finish();
    }

    private final void invoke$lambda$1() {
        this.activity.finish();
    }

    private final void invoke$lambda$10() {
        this.activity.finish();
    }

    private final void invoke$lambda$2() {
        this.activity.finish();
    }

    private final void invoke$lambda$3() {
        this.activity.finish();
    }

    private final void invoke$lambda$4() {
        this.activity.finish();
    }

    private final void invoke$lambda$5() {
        this.activity.finish();
    }

    private final void invoke$lambda$6() {
        this.activity.finish();
    }

    private final void invoke$lambda$7() {
        this.activity.finish();
    }

    private final void invoke$lambda$8() {
        this.activity.finish();
    }

    private final void invoke$lambda$9() {
        this.activity.finish();
    }

    @Override
    public Unit invoke() {
        // Each branch, default included, finishes the activity and returns Unit.INSTANCE. For
        // example, type 4 reaches invoke$lambda$10 and type 42 reaches invoke$lambda$4, and both
        // end in activity.finish().
        switch (this.type) {
            case 0:
                invoke$lambda$4();
                return Unit.INSTANCE;
            case 1:
                invoke$lambda$3();
                return Unit.INSTANCE;
            case 2:
                invoke$lambda$7();
                return Unit.INSTANCE;
            case 3:
                invoke$lambda$6();
                return Unit.INSTANCE;
            case 4:
                invoke$lambda$10();
                return Unit.INSTANCE;
            case 5:
                invoke$lambda$0();
                return Unit.INSTANCE;
            case 6:
                invoke$lambda$1();
                return Unit.INSTANCE;
            case 7:
                invoke$lambda$9();
                return Unit.INSTANCE;
            case 8:
                invoke$lambda$2();
                return Unit.INSTANCE;
            case 9:
                invoke$lambda$8();
                return Unit.INSTANCE;
            case 10:
                invoke$lambda$5();
                return Unit.INSTANCE;
            default:
                invoke$lambda$4();
                return Unit.INSTANCE;
        }
    }
}
