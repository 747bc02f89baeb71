package org.app.mydukan.growbizv2.purchaseV2.model.v1;

public class NullValueProvider {
    public String getValue() {
        // throw null raises NullPointerException, so getValue never returns a value.
        throw null;
    }
}
