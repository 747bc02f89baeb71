/*
 * Holds the technical specs of one product as seven nested groups (camera, connectivity, display,
 * general, hardware and one per SIM slot), each filled by Gson from the JSON key of the same name.
 * It only stores values, and a group whose key is missing stays null.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductSpecification implements Serializable
{

    /**
     * The listing adapter reads rear and front camera value and unit through this group, so a null
     * here or in either camera makes the row bind throw.
     */
    @SerializedName("cameraSpecs")
    @Expose
    private CameraSpecs cameraSpecs;
    @SerializedName("connectivitySpecs")
    @Expose
    private ConnectivitySpecs connectivitySpecs;
    /**
     * Read by the adapter for the screen size value and unit shown in each row.
     */
    @SerializedName("displaySpecs")
    @Expose
    private DisplaySpecs displaySpecs;
    @SerializedName("generalSpecs")
    @Expose
    private GeneralSpecs generalSpecs;
    /**
     * Supplies the processor text shown in each listing row.
     */
    @SerializedName("hardwareSpecs")
    @Expose
    private HardwareSpecs hardwareSpecs;
    /**
     * The two SIM slots use separate classes with the same six JSON keys, so a change to one
     * class's fields has to be repeated in the other.
     */
    @SerializedName("sim1Specs")
    @Expose
    private Sim1Specs sim1Specs;
    @SerializedName("sim2Specs")
    @Expose
    private Sim2Specs sim2Specs;

    public CameraSpecs getCameraSpecs() {
        return cameraSpecs;
    }

    public ConnectivitySpecs getConnectivitySpecs() {
        return connectivitySpecs;
    }

    public DisplaySpecs getDisplaySpecs() {
        return displaySpecs;
    }

    public GeneralSpecs getGeneralSpecs() {
        return generalSpecs;
    }

    public HardwareSpecs getHardwareSpecs() {
        return hardwareSpecs;
    }

    public Sim1Specs getSim1Specs() {
        return sim1Specs;
    }

    public Sim2Specs getSim2Specs() {
        return sim2Specs;
    }

    public void setCameraSpecs(CameraSpecs cameraSpecs) {
        this.cameraSpecs = cameraSpecs;
    }

    public void setConnectivitySpecs(ConnectivitySpecs connectivitySpecs) {
        this.connectivitySpecs = connectivitySpecs;
    }

    public void setDisplaySpecs(DisplaySpecs displaySpecs) {
        this.displaySpecs = displaySpecs;
    }

    public void setGeneralSpecs(GeneralSpecs generalSpecs) {
        this.generalSpecs = generalSpecs;
    }

    public void setHardwareSpecs(HardwareSpecs hardwareSpecs) {
        this.hardwareSpecs = hardwareSpecs;
    }

    public void setSim1Specs(Sim1Specs sim1Specs) {
        this.sim1Specs = sim1Specs;
    }

    public void setSim2Specs(Sim2Specs sim2Specs) {
        this.sim2Specs = sim2Specs;
    }

}
