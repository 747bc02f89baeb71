/*
 * Pairs a HighRom with a LowRom; FilterObject keeps a list of these as memory, and both fields
 * stay null until set.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;

public class Memory implements Serializable {

    private HighRom highRom;
    private LowRom lowRom;

    public HighRom getHighRom() {
        return highRom;
    }

    public LowRom getLowRom() {
        return lowRom;
    }

    public void setHighRom(HighRom highRom) {
        this.highRom = highRom;
    }

    public void setLowRom(LowRom lowRom) {
        this.lowRom = lowRom;
    }

}
