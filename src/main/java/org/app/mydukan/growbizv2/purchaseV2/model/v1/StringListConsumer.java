package org.app.mydukan.growbizv2.purchaseV2.model.v1;

import java.util.List;

public class StringListConsumer {
    /**
     * accept discards the list; override it to receive the strings.
     */
    public void accept(List<String> products) {}
}
