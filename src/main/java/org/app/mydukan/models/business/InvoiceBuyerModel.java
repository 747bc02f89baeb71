/*
 * Eight strings, the buyer's details plus the invoice file URL, each mapped by Gson to a JSON key
 * of the same name. Parcelling writes the eight strings in a fixed order in writeToParcel and
 * reads them back in that same order in the Parcel constructor, so any field added or moved must
 * change both places together. Getters and setters give plain access to every field.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The customer on a sale invoice, and the URL of the invoice PDF once it is made. Travels in an
 * Intent and inside Imei, hence Parcelable.
 */
public class InvoiceBuyerModel implements Parcelable {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("address1")
    @Expose
    private String address1;

    @SerializedName("address2")
    @Expose
    private String address2;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("gstinUin")
    @Expose
    private String gstinUin;

    @SerializedName("invoiceUrl")
    @Expose
    private String invoiceUrl;

    public InvoiceBuyerModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: title, name, address1,
     * address2, email, phone, gstinUin, invoiceUrl; readString returns null wherever a null was
     * written.
     */
    protected InvoiceBuyerModel(Parcel in) {
        title = in.readString();
        name = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        email = in.readString();
        phone = in.readString();
        gstinUin = in.readString();
        invoiceUrl = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray sizes the
     * typed array used when Parcelable arrays are unparcelled.
     */
    public static final Creator<InvoiceBuyerModel> CREATOR = new Creator<InvoiceBuyerModel>() {
        @Override
        public InvoiceBuyerModel createFromParcel(Parcel in) {
            return new InvoiceBuyerModel(in);
        }

        @Override
        public InvoiceBuyerModel[] newArray(int size) {
            return new InvoiceBuyerModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset fields are parcelled as nulls rather than failing.
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(gstinUin);
        dest.writeString(invoiceUrl);
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled content holds no special objects such as file descriptors.
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGstinUin() {
        return gstinUin;
    }

    public void setGstinUin(String gstinUin) {
        this.gstinUin = gstinUin;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }
}
