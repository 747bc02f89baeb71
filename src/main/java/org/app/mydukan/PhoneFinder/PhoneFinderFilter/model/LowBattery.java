/*
 * Serializable bean with string unit and value fields and plain accessors; nothing is validated,
 * and unset fields stay null.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;

public class LowBattery implements Serializable {

    private String unit;
    private String value;

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
