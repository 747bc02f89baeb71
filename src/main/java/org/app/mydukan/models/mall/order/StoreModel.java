/*
 * Names one store by id, name, description and an active flag, as Gson reads it from the store key
 * of a StoreProductsModel response.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreModel {

    /**
     * A missing active key leaves false, so an absent flag looks the same as an inactive store.
     */
    @SerializedName("active")
    @Expose
    private boolean active;
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("storeDesc")
    @Expose
    private String storeDesc;
    @SerializedName("storeName")
    @Expose
    private String storeName;

    public long getId() {
        return id;
    }

    public String getStoreDesc() {
        return storeDesc;
    }

    public String getStoreName() {
        return storeName;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStoreDesc(String storeDesc) {
        this.storeDesc = storeDesc;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
