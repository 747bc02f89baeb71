/*
 * Maps one product-detail entry (a header, text, description and id) between JSON and Java through
 * plain accessors that do no validation.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MallProductDetailModel {
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("header")
    private String header;
    @Expose
    @SerializedName("productDetailsId")
    private long productDetailsId;
    @Expose
    @SerializedName("text")
    private String text;


    public String getDescription() {
        return description;
    }

    public String getHeader() {
        return header;
    }

    public long getProductDetailsId() {
        return productDetailsId;
    }

    public String getText() {
        return text;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setProductDetailsId(long productDetailsId) {
        this.productDetailsId = productDetailsId;
    }

    public void setText(String text) {
        this.text = text;
    }
}
