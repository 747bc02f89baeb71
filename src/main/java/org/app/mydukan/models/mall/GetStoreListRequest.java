/*
 * Request body for a store-list query: a category, page and size for paging, plus boolean
 * switches. Gson writes each field under its @SerializedName key, so the JSON keys keep the is
 * prefix even where the setters drop it; setAddress, for example, writes isAddress. Gson
 * serializes the fields themselves, so renaming an accessor changes nothing in the JSON, while
 * renaming a key would.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetStoreListRequest {
    /**
     * Every boolean starts false, and Gson writes false values too, so an unset flag is sent as
     * false.
     */
    @SerializedName("active")
    @Expose
    private boolean active;

    /**
     * Left null unless set; by default Gson omits null fields, so no category key is sent.
     */
    @SerializedName("category")
    @Expose
    private String category;

    @SerializedName("deleted")
    @Expose
    private boolean deleted;

    @SerializedName("isAddress")
    @Expose
    private boolean isAddress;

    @SerializedName("isBusiness")
    @Expose
    private boolean isBusiness;

    @SerializedName("isDetails")
    @Expose
    private boolean isDetails;

    @SerializedName("isNetwork")
    @Expose
    private boolean isNetwork;

    @SerializedName("isPolicies")
    @Expose
    private boolean isPolicies;

    /**
     * Page and size are primitive ints, so an unset request sends 0 for both rather than leaving
     * them out.
     */
    @SerializedName("page")
    @Expose
    private int page;

    @SerializedName("size")
    @Expose
    private int size;

    @SerializedName("valid")
    @Expose
    private boolean valid;

    public String getCategory() {
        return category;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isAddress() {
        return isAddress;
    }

    public boolean isBusiness() {
        return isBusiness;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isDetails() {
        return isDetails;
    }

    public boolean isNetwork() {
        return isNetwork;
    }

    public boolean isPolicies() {
        return isPolicies;
    }

    public boolean isValid() {
        return valid;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAddress(boolean address) {
        isAddress = address;
    }

    public void setBusiness(boolean business) {
        isBusiness = business;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDetails(boolean details) {
        isDetails = details;
    }

    public void setNetwork(boolean network) {
        isNetwork = network;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPolicies(boolean policies) {
        isPolicies = policies;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
