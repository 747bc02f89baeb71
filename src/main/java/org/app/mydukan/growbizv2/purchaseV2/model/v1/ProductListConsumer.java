package org.app.mydukan.growbizv2.purchaseV2.model.v1;

import java.util.List;

public class ProductListConsumer {
    /**
     * accept ignores its argument, so any list, even null, is accepted.
     */
    public void accept(List<Product> products) {}
}
