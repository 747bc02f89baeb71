/*
 * Lifecycle adapter that sends ON_DESTROY events to BasePresenter.onDestroy. It has no handler for
 * ON_ANY and ignores every other event.
 */
package org.app.mydukan.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BasePresenter_LifecycleAdapter implements GeneratedAdapter {
    final BasePresenter presenter;

    BasePresenter_LifecycleAdapter(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // No method here is bound to ON_ANY, so the pass made for ON_ANY handlers does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // When a logger is supplied, approveCall lets onDestroy run only once per event, even
            // if several adapters for the same object reach it.
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                presenter.onDestroy();
            }
        }
    }
}
