/*
 * Wraps a ComponentActivity as a zero-argument function that returns either its default
 * ViewModelProvider.Factory or its ViewModelStore, the two inputs a ViewModel lookup needs. Mode
 * parity chooses which: invoke sends even modes 0 to 22 to provideFactory and odd modes 1 to 21 to
 * provideStore. Any other value, including negatives and anything above 22, gets the store. Two
 * instances over one activity with different modes can therefore supply the factory and the store
 * for the same lookup.
 */
package app.player;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;
import app.functions.NullaryFunction;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelSource extends Lambda implements NullaryFunction {
    /**
     * Fixed at construction; only invoke's switch gives it any effect, because each provider
     * method makes the same owner call on every branch.
     */
    public final int mode;
    public final ComponentActivity owner;
    public ActivityViewModelSource(ComponentActivity owner, int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }
    /**
     * Every branch, default included, returns the owner's default factory, so calling this method
     * directly ignores mode.
     */
    public final ViewModelProvider.Factory provideFactory() {
        switch (mode) {
            case 0: return this.owner.getDefaultViewModelProviderFactory();
            case 2: return this.owner.getDefaultViewModelProviderFactory();
            case 4: return this.owner.getDefaultViewModelProviderFactory();
            case 6: return this.owner.getDefaultViewModelProviderFactory();
            case 8: return this.owner.getDefaultViewModelProviderFactory();
            case 10: return this.owner.getDefaultViewModelProviderFactory();
            case 12: return this.owner.getDefaultViewModelProviderFactory();
            case 14: return this.owner.getDefaultViewModelProviderFactory();
            case 16: return this.owner.getDefaultViewModelProviderFactory();
            case 18: return this.owner.getDefaultViewModelProviderFactory();
            case 20: return this.owner.getDefaultViewModelProviderFactory();
            default: return this.owner.getDefaultViewModelProviderFactory();
        }
    }
    /**
     * Every branch returns the owner's store; the odd case labels do not limit which modes may
     * call it.
     */
    public final ViewModelStore provideStore() {
        switch (mode) {
            case 1: return this.owner.getViewModelStore();
            case 3: return this.owner.getViewModelStore();
            case 5: return this.owner.getViewModelStore();
            case 7: return this.owner.getViewModelStore();
            case 9: return this.owner.getViewModelStore();
            case 11: return this.owner.getViewModelStore();
            case 13: return this.owner.getViewModelStore();
            case 15: return this.owner.getViewModelStore();
            case 17: return this.owner.getViewModelStore();
            case 19: return this.owner.getViewModelStore();
            case 21: return this.owner.getViewModelStore();
            default: return this.owner.getViewModelStore();
        }
    }
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: return provideFactory();
            case 1: return provideStore();
            case 2: return provideFactory();
            case 3: return provideStore();
            case 4: return provideFactory();
            case 5: return provideStore();
            case 6: return provideFactory();
            case 7: return provideStore();
            case 8: return provideFactory();
            case 9: return provideStore();
            case 10: return provideFactory();
            case 11: return provideStore();
            case 12: return provideFactory();
            case 13: return provideStore();
            case 14: return provideFactory();
            case 15: return provideStore();
            case 16: return provideFactory();
            case 17: return provideStore();
            case 18: return provideFactory();
            case 19: return provideStore();
            case 20: return provideFactory();
            case 21: return provideStore();
            case 22: return provideFactory();
            default: return provideStore();
        }
    }
}
