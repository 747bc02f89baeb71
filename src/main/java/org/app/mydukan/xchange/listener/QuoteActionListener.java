/*
 * Callback for an action on a quote's order item, with an int code and a QuoteAction.
 */
package org.app.mydukan.xchange.listener;

import org.app.mydukan.xchange.constants.QuoteAction;
import org.app.mydukan.xchange.model.order.OrderItem;

public interface QuoteActionListener {
    void onQuoteAction(int action, OrderItem orderItem, QuoteAction quoteAction);
}
