/*
 * Declares no methods; QuotePresenter calls QuoteFragment directly.
 */
package org.app.mydukan.xchange.fragment.quote;

public interface QuoteView {
}
