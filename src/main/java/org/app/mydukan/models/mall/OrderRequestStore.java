/*
 * Identifies the store for one product group in a create request, as two numeric ids plus a user
 * id, and is nested as the "store" object of OrderStoreProductModel.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderRequestStore {

    /**
     * These ids are primitive longs, so an id left unset goes out as 0 rather than as a missing
     * key.
     */
    @SerializedName("storeAddressId")
    @Expose
    private long storeAddressId;

    @SerializedName("storeId")
    @Expose
    private long storeId;

    @SerializedName("userId")
    @Expose
    private String userId;

    public long getStoreAddressId() {
        return storeAddressId;
    }

    public long getStoreId() {
        return storeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setStoreAddressId(long storeAddressId) {
        this.storeAddressId = storeAddressId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
