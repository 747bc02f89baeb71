/*
 * Empty interface that QuoteInputFragment implements; it declares no methods for callers.
 */
package org.app.mydukan.xchange.fragment.quote.quoteInput;

public interface QuoteInputContract {

}
