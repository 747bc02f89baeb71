/*
 * Pairs one store with its products: Gson fills productsList from the products key and storeModel
 * from the store key.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreProductsModel {

    /**
     * Null, not empty, when the products key is absent. The getter hands out this same list, so
     * changes a caller makes show up here.
     */
    @SerializedName("products")
    @Expose
    private List<ProductModel> productsList;
    @SerializedName("store")
    @Expose
    private StoreModel storeModel;

    public List<ProductModel> getProductsList() {
        return productsList;
    }

    public StoreModel getStoreModel() {
        return storeModel;
    }

    public void setProductsList(List<ProductModel> productsList) {
        this.productsList = productsList;
    }

    public void setStoreModel(StoreModel storeModel) {
        this.storeModel = storeModel;
    }
}
