package org.app.mydukan.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.g_2;

import io.reactivex.disposables.a_2;

/**
 * Base for presenters whose pending requests must end when their lifecycle owner is destroyed.
 */
public class BasePresenter implements g_2 {

    protected a_2 disposables = new a_2();
    protected Lifecycle lifecycle;

    public BasePresenter(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        // With a null lifecycle, nothing here calls onDestroy, so subscriptions stay alive.
        if (lifecycle != null) {
            lifecycle.a(this);
        }
    }

    @androidx.lifecycle.o(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        disposables.dispose();
        if (lifecycle != null) {
            lifecycle.b(this);
        }
    }
}
