/*
 * Wraps a ComponentActivity as a zero-argument function that yields the activity's default
 * ViewModel creation extras when invoked. The mode chosen at construction selects a switch branch,
 * but every branch in both methods makes the same call, so the result does not depend on mode.
 */
package app.player;

import androidx.activity.ComponentActivity;
import app.functions.NullaryFunction;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelExtras extends Lambda implements NullaryFunction {
    public final int mode;
    public final ComponentActivity owner;
    /**
     * super(0) gives the Kotlin Lambda base an arity of zero, matching the no-argument invoke.
     */
    public ActivityViewModelExtras(ComponentActivity owner, int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }
    /**
     * Reads the extras from the owner on each call, so every call sees whatever the activity
     * returns at that moment.
     */
    public final CreationExtras provideExtras() {
        switch (mode) {
            case 0: return this.owner.getDefaultViewModelCreationExtras();
            case 1: return this.owner.getDefaultViewModelCreationExtras();
            case 2: return this.owner.getDefaultViewModelCreationExtras();
            case 3: return this.owner.getDefaultViewModelCreationExtras();
            case 4: return this.owner.getDefaultViewModelCreationExtras();
            case 5: return this.owner.getDefaultViewModelCreationExtras();
            case 6: return this.owner.getDefaultViewModelCreationExtras();
            case 7: return this.owner.getDefaultViewModelCreationExtras();
            case 8: return this.owner.getDefaultViewModelCreationExtras();
            case 9: return this.owner.getDefaultViewModelCreationExtras();
            case 10: return this.owner.getDefaultViewModelCreationExtras();
            default: return this.owner.getDefaultViewModelCreationExtras();
        }
    }
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: return provideExtras();
            case 1: return provideExtras();
            case 2: return provideExtras();
            case 3: return provideExtras();
            case 4: return provideExtras();
            case 5: return provideExtras();
            case 6: return provideExtras();
            case 7: return provideExtras();
            case 8: return provideExtras();
            case 9: return provideExtras();
            case 10: return provideExtras();
            default: return provideExtras();
        }
    }
}
