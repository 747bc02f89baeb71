/*
 * Holds the seventeen string fields of a generate-invoice notification, covering brand, amounts,
 * invoice identity, customer and distributor details, and IMEI. Gson maps the fields by their JSON
 * keys, and the Parcelable methods flatten and rebuild the object by position. writeToParcel and
 * the Parcel constructor therefore walk the same field order, and any new field must go into both
 * at the same place. No value is parsed or checked here; tax flags, amounts and dates stay as the
 * strings they arrived as.
 */
package org.app.mydukan.models.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateInvoiceNotificationModel implements Parcelable {
    @Expose
    @SerializedName("brandName")
    private String brandName;

    /**
     * taxIncluded is a String, not a boolean. Whatever text the JSON carries is kept as is.
     */
    @Expose
    @SerializedName("taxIncluded")
    private String taxIncluded;

    @Expose
    @SerializedName("finalAmount")
    private String finalAmount;

    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    @Expose
    @SerializedName("brandId")
    private String brandId;

    @Expose
    @SerializedName("invoiceType")
    private String invoiceType;

    @Expose
    @SerializedName("invoiceDate")
    private String invoiceDate;

    @Expose
    @SerializedName("invoiceNo")
    private String invoiceNo;

    @Expose
    @SerializedName("customerName")
    private String customerName;

    @Expose
    @SerializedName("distributorName")
    private String distributorName;

    @Expose
    @SerializedName("quantity")
    private String quantity;

    /**
     * The JSON key is spelled emailEd, and the getter and setter use the same spelling. Changing
     * the annotation value would stop Gson from matching that key.
     */
    @Expose
    @SerializedName("emailEd")
    private String emailEd;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @Expose
    @SerializedName("gstNo")
    private String gstNo;

    @Expose
    @SerializedName("customerAddress")
    private String customerAddress;

    @Expose
    @SerializedName("imei")
    private String imei;

    @Expose
    @SerializedName("invoiceId")
    private String invoiceId;

    public String getBrandName() {
        return brandName;
    }

    /**
     * A static accessor that returns the same CREATOR instance declared at the bottom of the
     * class.
     */
    public static Creator<GenerateInvoiceNotificationModel> getCREATOR() {
        return CREATOR;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public String getEmailEd() {
        return emailEd;
    }

    public String getFinalAmount() {
        return finalAmount;
    }

    public String getGstNo() {
        return gstNo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImei() {
        return imei;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getTaxIncluded() {
        return taxIncluded;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public void setEmailEd(String emailEd) {
        this.emailEd = emailEd;
    }

    public void setFinalAmount(String finalAmount) {
        this.finalAmount = finalAmount;
    }

    public void setGstNo(String gstNo) {
        this.gstNo = gstNo;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setTaxIncluded(String taxIncluded) {
        this.taxIncluded = taxIncluded;
    }

    /**
     * Prints only the first nine fields, brandName through customerName. distributorName,
     * quantity, emailEd, phoneNumber, gstNo, customerAddress, imei and invoiceId do not appear in
     * the output.
     */
    @Override
    public String toString() {
        return "ClassPojo [brandName = " + brandName + ", taxIncluded = " + taxIncluded + ", finalAmount = " + finalAmount + ", imageUrl = " + imageUrl + ", brandId = " + brandId + ", invoiceType = " + invoiceType + ", invoiceDate = " + invoiceDate + ", invoiceNo = " + invoiceNo + ", customerName = " + customerName + "]";
    }


    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all seventeen strings in a fixed order that the Parcel constructor mirrors. For
     * example, distributorName is written tenth, so it must be read tenth. Null fields are written
     * as null and come back as null. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brandName);
        dest.writeString(this.taxIncluded);
        dest.writeString(this.finalAmount);
        dest.writeString(this.imageUrl);
        dest.writeString(this.brandId);
        dest.writeString(this.invoiceType);
        dest.writeString(this.invoiceDate);
        dest.writeString(this.invoiceNo);
        dest.writeString(this.customerName);
        dest.writeString(this.distributorName);
        dest.writeString(this.quantity);
        dest.writeString(this.emailEd);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.gstNo);
        dest.writeString(this.customerAddress);
        dest.writeString(this.imei);
        dest.writeString(this.invoiceId);
    }

    /**
     * Leaves every field null so Gson or a caller can fill them afterwards.
     */
    public GenerateInvoiceNotificationModel() {
    }

    /**
     * Reads the seventeen strings back in the same order writeToParcel wrote them. A mismatch
     * would not throw; it would silently put values into the wrong fields.
     */
    protected GenerateInvoiceNotificationModel(Parcel in) {
        this.brandName = in.readString();
        this.taxIncluded = in.readString();
        this.finalAmount = in.readString();
        this.imageUrl = in.readString();
        this.brandId = in.readString();
        this.invoiceType = in.readString();
        this.invoiceDate = in.readString();
        this.invoiceNo = in.readString();
        this.customerName = in.readString();
        this.distributorName = in.readString();
        this.quantity = in.readString();
        this.emailEd = in.readString();
        this.phoneNumber = in.readString();
        this.gstNo = in.readString();
        this.customerAddress = in.readString();
        this.imei = in.readString();
        this.invoiceId = in.readString();
    }

    /**
     * Android looks this field up by name when it rebuilds instances from a Parcel.
     * createFromParcel delegates to the protected Parcel constructor, and newArray returns an
     * array of nulls.
     */
    public static final Creator<GenerateInvoiceNotificationModel> CREATOR = new Creator<GenerateInvoiceNotificationModel>() {
        @Override
        public GenerateInvoiceNotificationModel createFromParcel(Parcel source) {
            return new GenerateInvoiceNotificationModel(source);
        }

        @Override
        public GenerateInvoiceNotificationModel[] newArray(int size) {
            return new GenerateInvoiceNotificationModel[size];
        }
    };
}
