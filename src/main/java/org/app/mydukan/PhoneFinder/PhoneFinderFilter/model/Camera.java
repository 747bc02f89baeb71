/*
 * Groups front and rear camera entries as two lists, each null until its setter runs; each entry
 * pairs a high and a low camera value, and FilterObject keeps a list of these.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;
import java.util.List;

public class Camera implements Serializable {

    private List<FrontCamera> frontCamera = null;
    private List<RearCamera> rearCamera = null;

    public List<FrontCamera> getFrontCamera() {
        return frontCamera;
    }

    public List<RearCamera> getRearCamera() {
        return rearCamera;
    }

    public void setFrontCamera(List<FrontCamera> frontCamera) {
        this.frontCamera = frontCamera;
    }

    public void setRearCamera(List<RearCamera> rearCamera) {
        this.rearCamera = rearCamera;
    }

}
