/*
 * Declares no methods, so implementing it adds no obligations.
 */
package org.app.mydukan.xchange.fragment.buySell;

public interface BuySellSearchView {

}
