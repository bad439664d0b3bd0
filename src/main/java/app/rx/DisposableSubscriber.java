/*
 * Forwards only the terminal signal of an upstream source to its downstream Observer, ignoring
 * emitted values and handing itself out as the downstream's Disposable.
 */
package app.rx;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.internal.observers.DeferredScalarDisposable;

public final class DisposableSubscriber extends DeferredScalarDisposable implements Observer {

    public Disposable upstream;

    @Override
    public final void dispose() {
        // The superclass state is disposed before the upstream; upstream must already be set by
        // onSubscribe.
        super.dispose();
        this.upstream.dispose();
    }

    @Override // io.reactivex.Observer
    public final void onComplete() {
        // The state is set to 2 before signalling, and 2 & 54 is nonzero, so any later onComplete
        // or onError is skipped.
        if ((get() & 54) == 0) {
            lazySet(2);
            this.downstream.onComplete();
        }
    }

    @Override // io.reactivex.Observer
    public final void onError(Throwable e) {
        // An error arriving after termination goes to RxJavaPlugins.onError instead of downstream.
        if ((get() & 54) != 0) {
            RxJavaPlugins.onError(e);
        } else {
            lazySet(2);
            this.downstream.onError(e);
        }
    }

    @Override // io.reactivex.Observer
    public final void onNext(Object t) {
        // Values are dropped; only the terminal signal is forwarded.
    }

    @Override // io.reactivex.Observer
    public final void onSubscribe(Disposable d) {
        // validate rejects a null or second Disposable, so downstream receives onSubscribe at most
        // once.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    protected DisposableSubscriber(Observer downstream) {
        super(downstream);
    }
}
