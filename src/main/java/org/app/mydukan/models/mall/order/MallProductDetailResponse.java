/*
 * Carries mall product results from a JSON reply: the product list, a status code, a total record
 * count and a message, each bound by Gson to the key named in its SerializedName.
 */
package org.app.mydukan.models.mall.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.app.mydukan.models.mall.MallProductModel;

public class MallProductDetailResponse
{

    /**
     * Null, not empty, when the reply has no products key, so callers should check for null before
     * iterating.
     */
    @SerializedName("products")
    @Expose
    private List<MallProductModel> productList;
    /**
     * Primitive int, unlike the boxed status in ConfirmOrderPriceModel, so a missing status key
     * reads as 0 here rather than null.
     */
    @SerializedName("status")
    @Expose
    private int status;
    /**
     * A missing key reads as 0, which looks the same as a reply that reports zero records.
     */
    @SerializedName("totalNumberOfRecords")
    @Expose
    private int totalNumberOfRecords;
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public List<MallProductModel> getProductList() {
        return productList;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalNumberOfRecords() {
        return totalNumberOfRecords;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProductList(List<MallProductModel> productList) {
        this.productList = productList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalNumberOfRecords(int totalNumberOfRecords) {
        this.totalNumberOfRecords = totalNumberOfRecords;
    }
}
