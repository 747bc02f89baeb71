/*
 * Pairs a HighCamera with a LowCamera for the front list in Camera; RearCamera does the same with
 * the HighCamera_ and LowCamera_ types.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;

public class FrontCamera implements Serializable {

    private HighCamera highCamera;
    private LowCamera lowCamera;

    public HighCamera getHighCamera() {
        return highCamera;
    }

    public LowCamera getLowCamera() {
        return lowCamera;
    }

    public void setHighCamera(HighCamera highCamera) {
        this.highCamera = highCamera;
    }

    public void setLowCamera(LowCamera lowCamera) {
        this.lowCamera = lowCamera;
    }

}
