/*
 * Declares no methods; the presenter calls BuySellCartFragment directly.
 */
package org.app.mydukan.xchange.fragment.buySellCart;

public interface BuySellCartView{


}
