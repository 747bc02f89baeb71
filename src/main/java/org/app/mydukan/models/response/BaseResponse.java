/*
 * Models a general reply that Gson fills from JSON: a status, a message, lists of service centers,
 * products, product details and specification details, and an invoice object. It also implements
 * Parcelable for passing between Android components, so writeToParcel and the protected Parcel
 * constructor must handle the same fields in the same order. Each nullable value is preceded by a
 * one-byte flag so that null survives the round trip. The invoice is not written to the parcel, so
 * a copy rebuilt by CREATOR has a null invoice.
 */
package org.app.mydukan.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.growbizv2.purchaseV2.model.v1.NullValueProvider;
import org.app.mydukan.models.ProductDetailsModel;
import org.app.mydukan.models.ProductModel;
import org.app.mydukan.models.ServiceCenterModel;
import org.app.mydukan.models.SpecificationDetailModel;

public class BaseResponse implements Parcelable {
    /**
     * Android finds this public static field by name when unparceling; newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<BaseResponse> CREATOR = new Parcelable.Creator<BaseResponse>() {

        @Override
        public BaseResponse createFromParcel(Parcel in) {
            return new BaseResponse(in);
        }

        @Override
        public BaseResponse[] newArray(int size) {
            return new BaseResponse[size];
        }
    };
    @SerializedName("centers")
    @Expose
    private List<ServiceCenterModel> centers = null;
    @SerializedName("details")
    @Expose
    private List<ProductDetailsModel> details = null;
    @SerializedName("invoice")
    @Expose
    private NullValueProvider invoice = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("productDetails")
    @Expose
    private List<SpecificationDetailModel> productDetails = null;
    @SerializedName("products")
    @Expose
    private List<ProductModel> products = null;
    /**
     * Boxed, so a missing status key stays null; unboxing getStatus() straight into an int then
     * throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public List<ServiceCenterModel> getCenters() {
        return this.centers;
    }

    public List<ProductDetailsModel> getDetails() {
        return this.details;
    }

    public NullValueProvider getInvoice() {
        return this.invoice;
    }

    public String getMessage() {
        return this.message;
    }

    public List<SpecificationDetailModel> getProductDetails() {
        return this.productDetails;
    }

    public List<ProductModel> getProducts() {
        return this.products;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setCenters(List<ServiceCenterModel> centers) {
        this.centers = centers;
    }

    public void setDetails(List<ProductDetailsModel> details) {
        this.details = details;
    }

    public void setInvoice(NullValueProvider invoice) {
        this.invoice = invoice;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProductDetails(List<SpecificationDetailModel> productDetails) {
        this.productDetails = productDetails;
    }

    public void setProducts(List<ProductModel> products) {
        this.products = products;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Reads in exactly the order writeToParcel writes: the status flag and value, the message,
     * then centers, products, details and productDetails, each behind its flag. For example, a
     * reply with status 200, message "ok", two products and nothing else arrives as flag 1, int
     * 200, the string, flag 0, flag 1 with the products list, flag 0, flag 0.
     */
    protected BaseResponse(Parcel in) {
        // A flag of 0 means status was null and no int follows; any other byte means an int comes
        // next.
        if (in.readByte() == 0) {
            this.status = null;
        } else {
            this.status = Integer.valueOf(in.readInt());
        }
        this.message = in.readString();
        // Only a flag of exactly 1 rebuilds the list. The list is created empty and then filled by
        // readList, which uses the element class's class loader to recreate each parceled element.
        if (in.readByte() == 1) {
            this.centers = new ArrayList<>();
            in.readList(this.centers, ServiceCenterModel.class.getClassLoader());
        } else {
            this.centers = null;
        }
        if (in.readByte() == 1) {
            this.products = new ArrayList<>();
            in.readList(this.products, ProductModel.class.getClassLoader());
        } else {
            this.products = null;
        }
        if (in.readByte() == 1) {
            this.details = new ArrayList<>();
            in.readList(this.details, ProductDetailsModel.class.getClassLoader());
        } else {
            this.details = null;
        }
        if (in.readByte() == 1) {
            this.productDetails = new ArrayList<>();
            in.readList(this.productDetails, SpecificationDetailModel.class.getClassLoader());
            // The return skips the null assignment below, so the result matches an if/else.
            return;
        }
        this.productDetails = null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag byte lets the reader tell a missing status apart from a status of 0.
        if (this.status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.status.intValue());
        }
        // Parcel.writeString accepts null and readString returns it, so the message needs no flag.
        dest.writeString(this.message);
        if (this.centers == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.centers);
        }
        if (this.products == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.products);
        }
        if (this.details == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.details);
        }
        if (this.productDetails == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.productDetails);
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
