/*
 * Base class for presenters that keeps their RxJava subscriptions and disposes them all when the
 * given Lifecycle reaches ON_DESTROY. It then removes itself as an observer.
 */
package org.app.mydukan.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;

public class BasePresenter implements LifecycleObserver {

    protected CompositeDisposable disposables = new CompositeDisposable();
    protected Lifecycle lifecycle;

    /**
     * With a null lifecycle no observer is registered, so onDestroy runs only if something calls
     * it directly.
     */
    public BasePresenter(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // After dispose, the composite immediately disposes any observer added later, so a request
        // made after destroy never delivers.
        disposables.dispose();
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
    }
}
