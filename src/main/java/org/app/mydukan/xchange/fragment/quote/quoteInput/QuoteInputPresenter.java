/*
 * Presenter with no behavior of its own; its constructor passes null to BasePresenter.
 */
package org.app.mydukan.xchange.fragment.quote.quoteInput;

import org.app.mydukan.utils.BasePresenter;

public class QuoteInputPresenter extends BasePresenter {
    protected QuoteInputPresenter() {
        super(null);
    }
}
