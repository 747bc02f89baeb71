/*
 * Gson target for a product's specification record: hardware and software specs, product type, an
 * active flag, and created and last-updated timestamps. Every field except isActive is a string
 * kept exactly as received. Units and formats, such as a RAM size or a date, are whatever the JSON
 * sends and are not checked here. Access is only through plain getters and setters.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductDetailsModel {

    /**
     * An absent key leaves its string field null; nothing in this class supplies defaults.
     */
    @Expose
    @SerializedName("ram")
    private String ram;

    @Expose
    @SerializedName("rom")
    private String rom;

    @Expose
    @SerializedName("os")
    private String os;

    @Expose
    @SerializedName("battery")
    private String battery;

    @Expose
    @SerializedName("processor")
    private String processor;

    @Expose
    @SerializedName("camera")
    private String camera;

    @Expose
    @SerializedName("network")
    private String network;

    @Expose
    @SerializedName("productId")
    private String productId;

    @Expose
    @SerializedName("display")
    private String display;

    @Expose
    @SerializedName("productType")
    private String productType;

    @Expose
    @SerializedName("productTypeId")
    private String productTypeId;

    /**
     * Boxed Boolean, so it is null when the key is absent. Unboxing getIsActive() into a boolean
     * would then throw NullPointerException.
     */
    @Expose
    @SerializedName("isActive")
    private Boolean isActive;

    /**
     * createdOn and lastUpdatedOn stay raw strings; no timestamp parsing or ordering check happens
     * here.
     */
    @Expose
    @SerializedName("createdOn")
    private String createdOn;

    @Expose
    @SerializedName("lastUpdatedOn")
    private String lastUpdatedOn;

    public String getBattery() {
        return battery;
    }

    public String getCamera() {
        return camera;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getDisplay() {
        return display;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public String getNetwork() {
        return network;
    }

    public String getOs() {
        return os;
    }

    public String getProcessor() {
        return processor;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    public String getRam() {
        return ram;
    }

    public String getRom() {
        return rom;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public void setCamera(String camera) {
        this.camera = camera;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setProcessor(String processor) {
        this.processor = processor;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    public void setRam(String ram) {
        this.ram = ram;
    }

    public void setRom(String rom) {
        this.rom = rom;
    }
}
