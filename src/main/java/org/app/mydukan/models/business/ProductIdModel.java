/*
 * Gson-mapped product identity with the same five fields, JSON keys and toString layout as
 * ProductId: an id, primary and secondary names, and boxed active and verified flags. It is
 * Serializable for use in Bundles or Java serialization, and all its fields are serializable
 * types. Getters and setters store and return values as given.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductIdModel implements Serializable {



    @Expose
    @SerializedName("productId")
    private String productId;

    @Expose
    @SerializedName("active")
    private Boolean active;

    /**
     * Boxed Boolean, so null means the JSON had no "verified" key; callers must check before
     * unboxing.
     */
    @Expose
    @SerializedName("verified")
    private Boolean verified;

    @Expose
    @SerializedName("primaryName")
    private String primaryName;

    @Expose
    @SerializedName("secondaryName")
    private String secondaryName;

    public Boolean getActive() {
        return active;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public String getProductId() {
        return productId;
    }

    public String getSecondaryName() {
        return secondaryName;
    }

    public Boolean getVerified() {
        return verified;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    @Override
    public String toString() {
        // Strings are quoted and the flags are not. For example, with every field null the output
        // is ProductIdModel{productId='null', active=null, verified=null, primaryName='null',
        // secondaryName='null'}.
        return "ProductIdModel{" +
                "productId='" + productId + '\'' +
                ", active=" + active +
                ", verified=" + verified +
                ", primaryName='" + primaryName + '\'' +
                ", secondaryName='" + secondaryName + '\'' +
                '}';
    }
}
