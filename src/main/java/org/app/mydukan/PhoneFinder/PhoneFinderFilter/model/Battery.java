/*
 * Pairs a HighBattery with a LowBattery in a Serializable bean; FilterObject keeps a list of
 * these, and both fields stay null until set.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;

public class Battery implements Serializable {

    private HighBattery highBattery;
    private LowBattery lowBattery;

    public HighBattery getHighBattery() {
        return highBattery;
    }

    public LowBattery getLowBattery() {
        return lowBattery;
    }

    public void setHighBattery(HighBattery highBattery) {
        this.highBattery = highBattery;
    }

    public void setLowBattery(LowBattery lowBattery) {
        this.lowBattery = lowBattery;
    }

}
