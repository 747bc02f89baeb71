/*
 * Groups the price entries of one product under a single id: dp, mop, mrp and nlc, each a nested
 * object filled by Gson from the key of the same name. Any entry whose key is absent stays null.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductPricing implements Serializable
{

    /**
     * The listing adapter reads getUnit and getValue from dp and mop, so those two objects must be
     * present for a row to bind.
     */
    @SerializedName("dp")
    @Expose
    private Dp dp;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("mop")
    @Expose
    private Mop mop;
    /**
     * mrp and nlc are not read by the listing adapter; they are only carried through.
     */
    @SerializedName("mrp")
    @Expose
    private Mrp mrp;
    @SerializedName("nlc")
    @Expose
    private Nlc nlc;

    public Dp getDp() {
        return dp;
    }

    public String getId() {
        return id;
    }

    public Mop getMop() {
        return mop;
    }

    public Mrp getMrp() {
        return mrp;
    }

    public Nlc getNlc() {
        return nlc;
    }

    public void setDp(Dp dp) {
        this.dp = dp;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMop(Mop mop) {
        this.mop = mop;
    }

    public void setMrp(Mrp mrp) {
        this.mrp = mrp;
    }

    public void setNlc(Nlc nlc) {
        this.nlc = nlc;
    }

}
