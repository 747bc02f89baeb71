/*
 * Pairs a HighScreenSize with a LowScreenSize; FilterObject keeps a list of these, and both fields
 * stay null until set.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;

public class ScreenSize implements Serializable {

    private HighScreenSize highScreenSize;
    private LowScreenSize lowScreenSize;

    public HighScreenSize getHighScreenSize() {
        return highScreenSize;
    }

    public LowScreenSize getLowScreenSize() {
        return lowScreenSize;
    }

    public void setHighScreenSize(HighScreenSize highScreenSize) {
        this.highScreenSize = highScreenSize;
    }

    public void setLowScreenSize(LowScreenSize lowScreenSize) {
        this.lowScreenSize = lowScreenSize;
    }

}
