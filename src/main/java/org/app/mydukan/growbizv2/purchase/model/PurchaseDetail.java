/*
 * Carries one purchase entry (title, category, amount, remark, brand and sell-in date) between
 * Android components through a Parcel. writeToParcel and the Parcel constructor must handle the
 * seven values in the same order, because Parcel reads them back by position. A new field has to
 * be added at the same place in both. getPurchaseAmount and setPurchaseAmount are a second name
 * for amount.
 */
package org.app.mydukan.growbizv2.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PurchaseDetail implements Parcelable {

    private String title;
    private String category;
    private Double amount;
    private String remark;
    private String brandId;
    private String brandName;
    private String sellInDate;

    // Reads the fields in the order writeToParcel writes them; amount travels as text.
    protected PurchaseDetail(Parcel in) {
        title = in.readString();
        String amountText = in.readString();
        // For example, 250.5 is written as "250.5" and parsed back to 250.5. A null amount becomes
        // the text "null" through String.valueOf and is restored to null here.
        amount = amountText == null || "null".equals(amountText) ? null : Double.valueOf(amountText);
        category = in.readString();
        remark = in.readString();
        brandId = in.readString();
        brandName = in.readString();
        sellInDate = in.readString();
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel. newArray returns an array of the
     * given size filled with nulls.
     */
    public static final Creator<PurchaseDetail> CREATOR = new Creator<PurchaseDetail>() {
        @Override
        public PurchaseDetail createFromParcel(Parcel in) {
            return new PurchaseDetail(in);
        }

        @Override
        public PurchaseDetail[] newArray(int size) {
            return new PurchaseDetail[size];
        }
    };

    public Double getAmount() {
        return amount;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        // The amount goes out as text so that null survives the round trip; the constructor turns
        // it back into a Double.
        parcel.writeString(String.valueOf(amount));
        parcel.writeString(category);
        parcel.writeString(remark);
        parcel.writeString(brandId);
        parcel.writeString(brandName);
        parcel.writeString(sellInDate);
    }


    /**
     * Leaves every field null, amount included, until the setters are called.
     */
    public PurchaseDetail() {
    }

    public String getCategory() {
        return category;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * The purchase amount is the same value as amount.
     */
    public Double getPurchaseAmount() {
        return amount;
    }

    /**
     * Writes the same field as setAmount, so whichever of the two is called last wins.
     */
    public void setPurchaseAmount(Double purchaseAmount) {
        this.amount = purchaseAmount;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSellInDate() {
        return sellInDate;
    }

    public void setSellInDate(String sellInDate) {
        this.sellInDate = sellInDate;
    }
}
