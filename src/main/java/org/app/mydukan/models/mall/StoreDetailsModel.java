/*
 * Descriptive details of one store, mapped from JSON by Gson; StoresModel holds one of these under
 * "storeDetails". Each field is a String with no checks, and an absent key leaves its field null.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreDetailsModel {

    @SerializedName("storeBusinessType")
    @Expose
    private String storeBusinessType;
    /**
     * Kept as a String, while StoresModel's id is a long and PolicyDetailsModel's id is an int, so
     * the three ids use three different types.
     */
    @SerializedName("storeDetailsId")
    @Expose
    private String storeDetailsId;
    /**
     * The date text is stored as received, with no format enforced, so ordering or age checks need
     * the caller to parse it.
     */
    @SerializedName("storeInceptionDate")
    @Expose
    private String storeInceptionDate;
    /**
     * Separate from the storeDesc string on StoresModel; nothing here keeps the two descriptions
     * consistent.
     */
    @SerializedName("storeLongDesc")
    @Expose
    private String storeLongDesc;
    @SerializedName("storeOwner")
    @Expose
    private String storeOwner;
    @SerializedName("storeTitle")
    @Expose
    private String storeTitle;

    public String getStoreBusinessType() {
        return storeBusinessType;
    }

    public String getStoreDetailsId() {
        return storeDetailsId;
    }

    public String getStoreInceptionDate() {
        return storeInceptionDate;
    }

    public String getStoreLongDesc() {
        return storeLongDesc;
    }

    public String getStoreOwner() {
        return storeOwner;
    }

    public String getStoreTitle() {
        return storeTitle;
    }

    public void setStoreBusinessType(String storeBusinessType) {
        this.storeBusinessType = storeBusinessType;
    }

    public void setStoreDetailsId(String storeDetailsId) {
        this.storeDetailsId = storeDetailsId;
    }

    public void setStoreInceptionDate(String storeInceptionDate) {
        this.storeInceptionDate = storeInceptionDate;
    }

    public void setStoreLongDesc(String storeLongDesc) {
        this.storeLongDesc = storeLongDesc;
    }

    public void setStoreOwner(String storeOwner) {
        this.storeOwner = storeOwner;
    }

    public void setStoreTitle(String storeTitle) {
        this.storeTitle = storeTitle;
    }
}
