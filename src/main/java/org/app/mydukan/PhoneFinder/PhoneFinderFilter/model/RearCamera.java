/*
 * Pairs a HighCamera_ with a LowCamera_ for the rear list in Camera; the accessors keep the same
 * names as in FrontCamera.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;

public class RearCamera implements Serializable {

    private HighCamera_ highCamera;
    private LowCamera_ lowCamera;

    public HighCamera_ getHighCamera() {
        return highCamera;
    }

    public LowCamera_ getLowCamera() {
        return lowCamera;
    }

    public void setHighCamera(HighCamera_ highCamera) {
        this.highCamera = highCamera;
    }

    public void setLowCamera(LowCamera_ lowCamera) {
        this.lowCamera = lowCamera;
    }

}
