/*
 * Empty interface implemented by ActiveBuyOrderFragment; it declares no methods.
 */
package org.app.mydukan.xchange.ActiveOrders.buy;

public interface ActiveBuyOrderView {
}
