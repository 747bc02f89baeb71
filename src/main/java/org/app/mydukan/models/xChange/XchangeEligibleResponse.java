package org.app.mydukan.models.xChange;

/**
 * Answer to the exchange eligibility check: the exchange ids open to the user, as one string.
 */
public class XchangeEligibleResponse {
    private String xchangeIds;

    public String getXchangeIds() {
        return xchangeIds;
    }
}
