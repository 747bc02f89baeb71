/*
 * Describes the store an order came from, as one entry in the orderSource list of
 * UserPlacedOrdersModel. Gson fills the scalar fields directly and builds the nested business,
 * policy, address, network, category and image objects from their JSON keys, using the model
 * classes in the mall package. The class only holds these values, with a getter and setter per
 * field and no checks across them.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.app.mydukan.models.mall.BusinessDetailsModel;
import org.app.mydukan.models.mall.PolicyDetailsModel;
import org.app.mydukan.models.mall.StoreAddressModel;
import org.app.mydukan.models.mall.StoreCategoriesModel;
import org.app.mydukan.models.mall.StoreImagesModel;
import org.app.mydukan.models.mall.StoreNetworkDetailsModel;

public class UserOrderSource {

    /**
     * The active, deleted and valid flags are separate primitives, each false when its key is
     * missing. Nothing here keeps them consistent, so a source can be marked both active and
     * deleted.
     */
    @SerializedName("active")
    @Expose
    private boolean active;
    /**
     * Nested objects stay null when their key is absent, so callers must check before reading
     * businessDetails, policyDetails, storeAddress or storeNetworkDetails.
     */
    @SerializedName("businessDetails")
    @Expose
    private BusinessDetailsModel businessDetails;
    @SerializedName("deleted")
    @Expose
    private boolean deleted;
    /**
     * A long, so a missing id key reads as 0 rather than null.
     */
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("policyDetails")
    @Expose
    private PolicyDetailsModel policyDetails;
    @SerializedName("storeAddress")
    @Expose
    private StoreAddressModel storeAddress;
    /**
     * These two lists come back as the same references Gson built or a setter stored. They are
     * null rather than empty when their keys are missing.
     */
    @SerializedName("storeCategories")
    @Expose
    private List<StoreCategoriesModel> storeCategories;
    @SerializedName("storeImages")
    @Expose
    private List<StoreImagesModel> storeImages;
    @SerializedName("storeName")
    @Expose
    private String storeName;
    @SerializedName("storeNetworkDetails")
    @Expose
    private StoreNetworkDetailsModel storeNetworkDetails;
    @SerializedName("valid")
    @Expose
    private boolean valid;

    public BusinessDetailsModel getBusinessDetails() {
        return businessDetails;
    }

    public long getId() {
        return id;
    }

    public PolicyDetailsModel getPolicyDetails() {
        return policyDetails;
    }

    public StoreAddressModel getStoreAddress() {
        return storeAddress;
    }

    public List<StoreCategoriesModel> getStoreCategories() {
        return storeCategories;
    }

    public List<StoreImagesModel> getStoreImages() {
        return storeImages;
    }

    public String getStoreName() {
        return storeName;
    }

    public StoreNetworkDetailsModel getStoreNetworkDetails() {
        return storeNetworkDetails;
    }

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

    public void setBusinessDetails(BusinessDetailsModel businessDetails) {
        this.businessDetails = businessDetails;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPolicyDetails(PolicyDetailsModel policyDetails) {
        this.policyDetails = policyDetails;
    }

    public void setStoreAddress(StoreAddressModel storeAddress) {
        this.storeAddress = storeAddress;
    }

    public void setStoreCategories(List<StoreCategoriesModel> storeCategories) {
        this.storeCategories = storeCategories;
    }

    public void setStoreImages(List<StoreImagesModel> storeImages) {
        this.storeImages = storeImages;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreNetworkDetails(StoreNetworkDetailsModel storeNetworkDetails) {
        this.storeNetworkDetails = storeNetworkDetails;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

}
