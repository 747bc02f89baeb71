/*
 * Stores a high and a low MOP value as plain strings, with no parsing or checking; MopPricing
 * keeps a list of these.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;

public class Mop implements Serializable {

    private String highMop;
    private String lowMop;

    public String getHighMop() {
        return highMop;
    }

    public String getLowMop() {
        return lowMop;
    }

    public void setHighMop(String highMop) {
        this.highMop = highMop;
    }

    public void setLowMop(String lowMop) {
        this.lowMop = lowMop;
    }

}
