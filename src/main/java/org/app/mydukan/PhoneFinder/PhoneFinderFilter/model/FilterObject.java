/*
 * Carries one set of filter options from the response list of PhoneFinderFilterResponsePojo.
 * Battery, camera, memory, OS version, screen size and SIM type choices are lists of model
 * objects, while network types and RAM values are plain strings. It also holds product categories,
 * one ProductPricing block and a category filter string. Getters return the stored lists
 * themselves, so a change made through one shows up in this object.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.model;

import java.io.Serializable;
import java.util.List;

public class FilterObject implements Serializable {

    private List<Battery> batteries;
    private List<Camera> cameras;
    private String categoryFilter;
    /**
     * The explicit null matches the default of the other fields: every list here stays null, not
     * empty, until its setter runs.
     */
    private List<Memory> memory = null;
    private List<String> networkTypes;
    private List<OsVersion> osVersions;
    private List<ProductCategory> productCategories = null;
    /**
     * A single object rather than a list, holding the DP, MOP, MRP and NLC pricing blocks.
     */
    private ProductPricing productPricing;
    private List<String> rams;
    private List<ScreenSize> screenSizes;
    private List<SimType> simTypes;

    public List<Battery> getBatteries() {
        return batteries;
    }

    public List<Camera> getCameras() {
        return cameras;
    }

    public String getCategoryFilter() {
        return categoryFilter;
    }

    public List<Memory> getMemory() {
        return memory;
    }

    public List<String> getNetworkTypes() {
        return networkTypes;
    }

    public List<OsVersion> getOsVersions() {
        return osVersions;
    }

    public List<ProductCategory> getProductCategories() {
        return productCategories;
    }

    public ProductPricing getProductPricing() {
        return productPricing;
    }

    public List<String> getRams() {
        return rams;
    }

    public List<ScreenSize> getScreenSizes() {
        return screenSizes;
    }

    public List<SimType> getSimTypes() {
        return simTypes;
    }

    public void setBatteries(List<Battery> batteries) {
        this.batteries = batteries;
    }

    public void setCameras(List<Camera> cameras) {
        this.cameras = cameras;
    }

    public void setCategoryFilter(String categoryFilter) {
        this.categoryFilter = categoryFilter;
    }

    public void setMemory(List<Memory> memory) {
        this.memory = memory;
    }

    public void setNetworkTypes(List<String> networkTypes) {
        this.networkTypes = networkTypes;
    }

    public void setOsVersions(List<OsVersion> osVersions) {
        this.osVersions = osVersions;
    }

    public void setProductCategories(List<ProductCategory> productCategories) {
        this.productCategories = productCategories;
    }

    public void setProductPricing(ProductPricing productPricing) {
        this.productPricing = productPricing;
    }

    public void setRams(List<String> rams) {
        this.rams = rams;
    }

    public void setScreenSizes(List<ScreenSize> screenSizes) {
        this.screenSizes = screenSizes;
    }

    public void setSimTypes(List<SimType> simTypes) {
        this.simTypes = simTypes;
    }

}
