/*
 * Full record of one store as read from JSON by Gson, joining nested models for business details,
 * policy details, address, store details and network details, plus lists of categories and images.
 * Each nested object is mapped under its own key, so a missing key leaves that reference null, and
 * callers must check it before reading through it. Getters return the stored references
 * themselves, so changing a returned list or nested object changes this store. The active, deleted
 * and valid flags are independent, and deciding whether to show a store is left to the caller.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoresModel {

    /**
     * Defaults to false when the key is absent, as deleted and valid also do.
     */
    @SerializedName("active")
    @Expose
    private boolean active;
    @SerializedName("businessDetails")
    @Expose
    private BusinessDetailsModel businessDetailsModel;
    @SerializedName("deleted")
    @Expose
    private boolean deleted;
    /**
     * A primitive long, so an absent id reads as 0.
     */
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("policyDetails")
    @Expose
    private PolicyDetailsModel policyDetailsModel;
    @SerializedName("primaryImage")
    @Expose
    private String primaryImage;
    @SerializedName("storeAddress")
    @Expose
    private StoreAddressModel storeAddressModel;
    /**
     * Null, not empty, when "storeCategories" is missing; an empty JSON array gives an empty list.
     */
    @SerializedName("storeCategories")
    @Expose
    private List<StoreCategoriesModel> storeCategoriesModelList;
    @SerializedName("storeDesc")
    @Expose
    private String storeDesc;
    @SerializedName("storeDetails")
    @Expose
    private StoreDetailsModel storeDetailsModel;
    /**
     * Separate from primaryImage; nothing here requires the primary image to appear in this list.
     */
    @SerializedName("storeImages")
    @Expose
    private List<StoreImagesModel> storeImagesModelList;
    @SerializedName("storeName")
    @Expose
    private String storeName;
    @SerializedName("storeNetworkDetails")
    @Expose
    private StoreNetworkDetailsModel storeNetworkDetailsModel;
    /**
     * Only its getter and setter touch this flag; nothing here derives it from the other fields.
     */
    @SerializedName("valid")
    @Expose
    private boolean valid;

    public BusinessDetailsModel getBusinessDetailsModel() {
        return businessDetailsModel;
    }

    public long getId() {
        return id;
    }

    public PolicyDetailsModel getPolicyDetailsModel() {
        return policyDetailsModel;
    }

    public String getPrimaryImage() {
        return primaryImage;
    }

    public StoreAddressModel getStoreAddressModel() {
        return storeAddressModel;
    }

    public List<StoreCategoriesModel> getStoreCategoriesModelList() {
        return storeCategoriesModelList;
    }

    public String getStoreDesc() {
        return storeDesc;
    }

    public StoreDetailsModel getStoreDetailsModel() {
        return storeDetailsModel;
    }

    public List<StoreImagesModel> getStoreImagesModelList() {
        return storeImagesModelList;
    }

    public String getStoreName() {
        return storeName;
    }

    public StoreNetworkDetailsModel getStoreNetworkDetailsModel() {
        return storeNetworkDetailsModel;
    }

    /**
     * Each of active, deleted and valid comes straight from its own key, so a store can read as
     * active and deleted at once, since nothing here rules that out.
     */
    public boolean isActive() {
        return active;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isValid() {
        return valid;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setBusinessDetailsModel(BusinessDetailsModel businessDetailsModel) {
        this.businessDetailsModel = businessDetailsModel;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPolicyDetailsModel(PolicyDetailsModel policyDetailsModel) {
        this.policyDetailsModel = policyDetailsModel;
    }

    public void setPrimaryImage(String primaryImage) {
        this.primaryImage = primaryImage;
    }

    public void setStoreAddressModel(StoreAddressModel storeAddressModel) {
        this.storeAddressModel = storeAddressModel;
    }

    public void setStoreCategoriesModelList(List<StoreCategoriesModel> storeCategoriesModelList) {
        this.storeCategoriesModelList = storeCategoriesModelList;
    }

    public void setStoreDesc(String storeDesc) {
        this.storeDesc = storeDesc;
    }

    public void setStoreDetailsModel(StoreDetailsModel storeDetailsModel) {
        this.storeDetailsModel = storeDetailsModel;
    }

    public void setStoreImagesModelList(List<StoreImagesModel> storeImagesModelList) {
        this.storeImagesModelList = storeImagesModelList;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreNetworkDetailsModel(StoreNetworkDetailsModel storeNetworkDetailsModel) {
        this.storeNetworkDetailsModel = storeNetworkDetailsModel;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
