/*
 * Gson target wrapping a list of ImeiStock entries, one per IMEI. The list stays null when
 * "imeiProducts" is absent.
 */
package org.app.mydukan.growbizv2.purchaseV2.model.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImeiProductsResponse {
    @SerializedName("imeiProducts")
    @Expose
    private List<ImeiStock> imeiProducts = null;

    public List<ImeiStock> getImeiProducts() {
        return imeiProducts;
    }
}
