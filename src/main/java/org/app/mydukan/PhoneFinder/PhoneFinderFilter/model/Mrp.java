/*
 * Stores a high and a low MRP value as plain strings, with no parsing or checking; MrpPricing
 * keeps a list of these.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;

public class Mrp implements Serializable {

    private String highMrp;
    private String lowMrp;

    public String getHighMrp() {
        return highMrp;
    }

    public String getLowMrp() {
        return lowMrp;
    }

    public void setHighMrp(String highMrp) {
        this.highMrp = highMrp;
    }

    public void setLowMrp(String lowMrp) {
        this.lowMrp = lowMrp;
    }

}
