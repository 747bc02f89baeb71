/*
 * Presenter with no requests of its own: its protected constructor passes a null lifecycle, and
 * its view interface is empty.
 */
package org.app.mydukan.presenter.mall;

import org.app.mydukan.utils.BasePresenter;

public class MallDeliveryAddressPresenter extends BasePresenter {
    protected MallDeliveryAddressPresenter() {
        super(null);
    }

    public interface DeliveryAddressView {
    }
}
