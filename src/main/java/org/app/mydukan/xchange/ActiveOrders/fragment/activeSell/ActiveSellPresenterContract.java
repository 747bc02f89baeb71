/*
 * Empty interface implemented by ActiveOrderSellPresenter; it declares no methods.
 */
package org.app.mydukan.xchange.ActiveOrders.fragment.activeSell;

public interface ActiveSellPresenterContract {
}
