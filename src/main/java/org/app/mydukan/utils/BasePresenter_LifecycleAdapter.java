package org.app.mydukan.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.d_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.l;

/**
 * Routes lifecycle events to BasePresenter.onDestroy.
 */
public class BasePresenter_LifecycleAdapter implements d_2 {
    final BasePresenter presenter;

    BasePresenter_LifecycleAdapter(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(h_2 owner, Lifecycle.Event event,
            boolean onAny, l logger) {
        boolean hasLogger = logger != null;
        // Deliveries for any-event observers are ignored, so only the specific ON_DESTROY delivery
        // reaches onDestroy.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With no logger, onDestroy runs directly. With one, it runs only when the check
            // returns true.
            if (!hasLogger || logger.a("onDestroy", 1)) {
                presenter.onDestroy();
            }
        }
    }
}
