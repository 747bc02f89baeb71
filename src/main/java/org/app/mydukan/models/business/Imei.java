/*
 * Holds one IMEI record with its product, brand, series, sell-in and sell-out, price-drop claim,
 * invoice and color data, read from JSON by Gson through the @SerializedName keys and passed
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel work as a
 * pair that must move the same fields in the same order, and CREATOR sends unparceling into that
 * constructor. shallowCopy builds a new instance that carries a fixed subset of the identity, date
 * and price-drop fields and leaves the rest at their defaults.
 */
package org.app.mydukan.models.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Fields mix boxed and primitive types. The boxed Integer and Double fields stay null when the
 * JSON omits their key, while the int and boolean fields fall back to 0 and false, so callers
 * cannot tell an absent claimed or totalStocks value from a real zero.
 */
public class Imei implements Parcelable {
    /**
     * Boxed so that an absent count stays null, which means unboxing getCount() into an int
     * without a null check throws NullPointerException.
     */
    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("imei")
    private String imei;
    /**
     * A boxed Integer kept apart from the primitive claimed field below. The two are read, written
     * and copied independently, and nothing in this class keeps them in step.
     */
    @Expose
    @SerializedName("priceDropClaimed")
    private Integer priceDropClaimed;
    @Expose
    @SerializedName("priceDropClaimedDate")
    private String priceDropClaimedDate;
    @Expose
    @SerializedName("priceDropDate")
    private String priceDropDate;
    @Expose
    @SerializedName("priceDropValue")
    private Double priceDropValue;
    @Expose
    @SerializedName("primaryName")
    private String primaryName;
    @Expose
    @SerializedName("productBrandId")
    private String productBrandId;
    @Expose
    @SerializedName("productId")
    private String productId;
    @Expose
    @SerializedName("sellInDate")
    private String sellInDate;
    @Expose
    @SerializedName("skPDClaimHistoryId")
    private String skPDClaimHistoryId;
    @Expose
    @SerializedName("claimed")
    private int claimed;
    @Expose
    @SerializedName("isSelected")
    private boolean isSelected;
    @Expose
    @SerializedName("sellOutDate")
    private String sellOutDate;
    @Expose
    @SerializedName("brandName")
    private String brandName;
    @Expose
    @SerializedName("isUpdated")
    private boolean isUpdated;
    @Expose
    @SerializedName("isActivated")
    private boolean isActivated;
    @Expose
    @SerializedName("totalStocks")
    private int totalStocks;
    @Expose
    @SerializedName("criteriaType")
    private String criteriaType;
    @Expose
    @SerializedName("dailyTxnImeiId")
    private String dailyTxnImeiId;
    @Expose
    @SerializedName("createdOn")
    private String createdOn;
    @Expose
    @SerializedName("brandId")
    private String brandId;
    @Expose
    @SerializedName("priceDropMonth")
    private String priceDropMonth;
    @Expose
    @SerializedName("brandIdMonth")
    private String brandIdMonth;
    @Expose
    @SerializedName("lastUpdatedOn")
    private String lastUpdatedOn;
    @Expose
    @SerializedName("activationDate")
    private String activationDate;
    @Expose
    @SerializedName("priceDop")
    private String priceDop;
    @Expose
    @SerializedName("seriesName")
    private String seriesName;
    /**
     * Held as text even though it is named as a count, like priceMrp and priceDop, so callers must
     * parse it themselves; a null here stays null through parceling.
     */
    @Expose
    @SerializedName("totalCount")
    private String totalCount;
    @Expose
    @SerializedName("seriesId")
    private String seriesId;
    @Expose
    @SerializedName("priceMrp")
    private String priceMrp;
    @Expose
    @SerializedName("isChecked")
    private boolean isChecked;
    /**
     * A boxed Double like userSellPrice, so an unset price reads as null, not 0.0.
     */
    @Expose
    @SerializedName("userPurchasePrice")
    private Double userPurchasePrice;
    /**
     * A nested object that must itself be Parcelable, since writeToParcel hands it to
     * writeParcelable.
     */
    @Expose
    @SerializedName("invoiceBuyerModel")
    private InvoiceBuyerModel invoiceBuyerModel;
    @Expose
    @SerializedName("invoiceNo")
    private String invoiceNo;
    @Expose
    @SerializedName("notes")
    private String notes;
    @Expose
    @SerializedName("invoiceUrl")
    private String invoiceUrl;
    @Expose
    @SerializedName("categoryId")
    private String categoryId;
    @Expose
    @SerializedName("colorHex")
    private String colorHex;
    @Expose
    @SerializedName("imeiColor")
    private String imeiColor;
    @Expose
    @SerializedName("userSellPrice")
    private Double userSellPrice;
    private String productIdMonth;
    @Expose
    @SerializedName("colors")
    private List<Colors> colors;
    @Expose
    @SerializedName("invoiceId")
    private List<String> invoiceId;

    /**
     * Leaves every field at its Java default; Gson and shallowCopy both start from this before
     * values are filled in.
     */
    public Imei() {
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them. Parcel data carries no
     * field names, so reordering a line, or adding a field on only one side, shifts every later
     * read onto the wrong value.
     */
    protected Imei(Parcel in) {
        // readValue pairs with writeValue, which tags each value with its type, so a null Integer
        // or Double comes back as null rather than 0.
        count = (Integer) in.readValue(Integer.class.getClassLoader());
        imei = in.readString();
        priceDropClaimed = (Integer) in.readValue(Integer.class.getClassLoader());
        priceDropClaimedDate = in.readString();
        priceDropDate = in.readString();
        priceDropValue = (Double) in.readValue(Double.class.getClassLoader());
        primaryName = in.readString();
        productBrandId = in.readString();
        productId = in.readString();
        sellInDate = in.readString();
        skPDClaimHistoryId = in.readString();
        // claimed and totalStocks are primitives, so readInt is enough here and they can never
        // come back null.
        claimed = in.readInt();
        // Booleans travel as one byte, so any nonzero byte reads as true.
        isSelected = in.readByte() != 0;
        sellOutDate = in.readString();
        brandName = in.readString();
        isUpdated = in.readByte() != 0;
        isActivated = in.readByte() != 0;
        totalStocks = in.readInt();
        criteriaType = in.readString();
        dailyTxnImeiId = in.readString();
        createdOn = in.readString();
        brandId = in.readString();
        priceDropMonth = in.readString();
        brandIdMonth = in.readString();
        lastUpdatedOn = in.readString();
        activationDate = in.readString();
        priceDop = in.readString();
        seriesName = in.readString();
        totalCount = in.readString();
        seriesId = in.readString();
        priceMrp = in.readString();
        isChecked = in.readByte() != 0;
        userPurchasePrice = (Double) in.readValue(Double.class.getClassLoader());
        // The class loader lets the Parcel find the concrete class that writeParcelable recorded,
        // and a model written as null reads back as null.
        invoiceBuyerModel = in.readParcelable(InvoiceBuyerModel.class.getClassLoader());
        invoiceNo = in.readString();
        notes = in.readString();
        invoiceUrl = in.readString();
        categoryId = in.readString();
        colorHex = in.readString();
        imeiColor = in.readString();
        userSellPrice = (Double) in.readValue(Double.class.getClassLoader());
        productIdMonth = in.readString();
        // Rebuilds the list with Colors.CREATOR to match writeTypedList. A list written as null
        // comes back as null, while an empty list comes back empty.
        colors = in.createTypedArrayList(Colors.CREATOR);
        // Pairs with writeStringList, so a null invoiceId list also reads back as null.
        invoiceId = in.createStringArrayList();
    }

    /**
     * Writes the fields in the fixed order that the Parcel constructor reads them; flags is passed
     * on only to the nested invoiceBuyerModel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for every boxed Integer and Double so that null survives, whereas
        // writeInt or writeDouble would unbox the value and throw on null.
        dest.writeValue(count);
        dest.writeString(imei);
        dest.writeValue(priceDropClaimed);
        dest.writeString(priceDropClaimedDate);
        dest.writeString(priceDropDate);
        dest.writeValue(priceDropValue);
        dest.writeString(primaryName);
        dest.writeString(productBrandId);
        dest.writeString(productId);
        dest.writeString(sellInDate);
        dest.writeString(skPDClaimHistoryId);
        dest.writeInt(claimed);
        // A boolean becomes a single byte, 1 or 0, matching the readByte() != 0 test on the
        // reading side.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(sellOutDate);
        dest.writeString(brandName);
        dest.writeByte((byte) (isUpdated ? 1 : 0));
        dest.writeByte((byte) (isActivated ? 1 : 0));
        dest.writeInt(totalStocks);
        dest.writeString(criteriaType);
        dest.writeString(dailyTxnImeiId);
        dest.writeString(createdOn);
        dest.writeString(brandId);
        dest.writeString(priceDropMonth);
        dest.writeString(brandIdMonth);
        dest.writeString(lastUpdatedOn);
        dest.writeString(activationDate);
        dest.writeString(priceDop);
        dest.writeString(seriesName);
        dest.writeString(totalCount);
        dest.writeString(seriesId);
        dest.writeString(priceMrp);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeValue(userPurchasePrice);
        dest.writeParcelable(invoiceBuyerModel, flags);
        dest.writeString(invoiceNo);
        dest.writeString(notes);
        dest.writeString(invoiceUrl);
        dest.writeString(categoryId);
        dest.writeString(colorHex);
        dest.writeString(imeiColor);
        dest.writeValue(userSellPrice);
        dest.writeString(productIdMonth);
        // Each element is written through its own Colors writeToParcel, so Colors must stay
        // Parcelable for this to work.
        dest.writeTypedList(colors);
        dest.writeStringList(invoiceId);
    }

    /**
     * Returning 0 flags no special objects, such as file descriptors, in the parceled data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name to unparcel Imei objects.
     * createFromParcel hands off to the protected Parcel constructor, and newArray only allocates
     * an array of the given size filled with nulls.
     */
    public static final Creator<Imei> CREATOR = new Creator<Imei>() {
        @Override
        public Imei createFromParcel(Parcel in) {
            return new Imei(in);
        }

        @Override
        public Imei[] newArray(int size) {
            return new Imei[size];
        }
    };

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public Integer getPriceDropClaimed() {
        return priceDropClaimed;
    }

    public void setPriceDropClaimed(Integer priceDropClaimed) {
        this.priceDropClaimed = priceDropClaimed;
    }

    public String getPriceDropClaimedDate() {
        return priceDropClaimedDate;
    }

    public void setPriceDropClaimedDate(String priceDropClaimedDate) {
        this.priceDropClaimedDate = priceDropClaimedDate;
    }

    public String getPriceDropDate() {
        return priceDropDate;
    }

    public void setPriceDropDate(String priceDropDate) {
        this.priceDropDate = priceDropDate;
    }

    public Double getPriceDropValue() {
        return priceDropValue;
    }

    public void setPriceDropValue(Double priceDropValue) {
        this.priceDropValue = priceDropValue;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public String getProductBrandId() {
        return productBrandId;
    }

    public void setProductBrandId(String productBrandId) {
        this.productBrandId = productBrandId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSellInDate() {
        return sellInDate;
    }

    public void setSellInDate(String sellInDate) {
        this.sellInDate = sellInDate;
    }

    public String getSkPDClaimHistoryId() {
        return skPDClaimHistoryId;
    }

    public void setSkPDClaimHistoryId(String skPDClaimHistoryId) {
        this.skPDClaimHistoryId = skPDClaimHistoryId;
    }

    public int getClaimed() {
        return claimed;
    }

    public void setClaimed(int claimed) {
        this.claimed = claimed;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getSellOutDate() {
        return sellOutDate;
    }

    public void setSellOutDate(String sellOutDate) {
        this.sellOutDate = sellOutDate;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public boolean isUpdated() {
        return isUpdated;
    }

    public void setUpdated(boolean updated) {
        isUpdated = updated;
    }

    public boolean isActivated() {
        return isActivated;
    }

    public void setActivated(boolean activated) {
        isActivated = activated;
    }

    public int getTotalStocks() {
        return totalStocks;
    }

    public void setTotalStocks(int totalStocks) {
        this.totalStocks = totalStocks;
    }

    public String getCriteriaType() {
        return criteriaType;
    }

    public void setCriteriaType(String criteriaType) {
        this.criteriaType = criteriaType;
    }

    public String getDailyTxnImeiId() {
        return dailyTxnImeiId;
    }

    public void setDailyTxnImeiId(String dailyTxnImeiId) {
        this.dailyTxnImeiId = dailyTxnImeiId;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getPriceDropMonth() {
        return priceDropMonth;
    }

    public void setPriceDropMonth(String priceDropMonth) {
        this.priceDropMonth = priceDropMonth;
    }

    public String getProductIdMonth() {
        return productIdMonth;
    }

    /**
     * Despite its parameter name, this stores into productIdMonth and leaves productId untouched.
     */
    public void setProductIdMonth(String productId) {
        this.productIdMonth = productId;
    }

    public String getBrandIdMonth() {
        return brandIdMonth;
    }

    /**
     * Stores into brandIdMonth, and brandId is unaffected.
     */
    public void setBrandIdMonth(String brandId) {
        this.brandIdMonth = brandId;
    }

    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public String getPriceDop() {
        return priceDop;
    }

    public void setPriceDop(String priceDop) {
        this.priceDop = priceDop;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getPriceMrp() {
        return priceMrp;
    }

    public void setPriceMrp(String priceMrp) {
        this.priceMrp = priceMrp;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * A static accessor that returns the same shared instance as the CREATOR field.
     */
    public static Creator<Imei> getCREATOR() {
        return CREATOR;
    }

    public Double getUserPurchasePrice() {
        return userPurchasePrice;
    }

    public void setUserPurchasePrice(Double userPurchasePrice) {
        this.userPurchasePrice = userPurchasePrice;
    }

    public InvoiceBuyerModel getInvoiceBuyerModel() {
        return invoiceBuyerModel;
    }

    public void setInvoiceBuyerModel(InvoiceBuyerModel invoiceBuyerModel) {
        this.invoiceBuyerModel = invoiceBuyerModel;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getColorHex() {
        return colorHex;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    public String getImeiColor() {
        return imeiColor;
    }

    public void setImeiColor(String imeiColor) {
        this.imeiColor = imeiColor;
    }

    public Double getUserSellPrice() {
        return userSellPrice;
    }

    public void setUserSellPrice(Double userSellPrice) {
        this.userSellPrice = userSellPrice;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this object and in
     * anything parceled from it later.
     */
    public List<Colors> getColors() {
        return colors;
    }

    public void setColors(List<Colors> colors) {
        this.colors = colors;
    }

    public List<String> getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(List<String> invoiceId) {
        this.invoiceId = invoiceId;
    }

    /**
     * Builds a new Imei that holds 21 of the fields: the IMEI, the product, series and brand ids
     * and names, the sell-in, sell-out and activation dates, the daily transaction id, the
     * price-drop date, claimed date, value and month, claimed, both month keys, the claim history
     * id, priceDop and criteriaType. Everything else, including count, the flags, the prices, the
     * invoice data, colors and invoiceId, keeps its default of null, false or 0. References are
     * copied as they are, so String and Double values are shared with this object.
     */
    public Imei shallowCopy() {
        // The local variable named imei shadows the field of the same name, so getImei() still
        // reads this object while imei.set... writes to the copy.
        Imei imei = new Imei();
        imei.setImei(getImei());
        imei.setProductId(getProductId());
        imei.setPrimaryName(getPrimaryName());
        imei.setSeriesName(getSeriesName());
        imei.setSeriesId(getSeriesId());
        imei.setBrandName(getBrandName());
        imei.setBrandId(getBrandId());
        imei.setSellInDate(getSellInDate());
        imei.setSellOutDate(getSellOutDate());
        imei.setActivationDate(getActivationDate());
        imei.setDailyTxnImeiId(getDailyTxnImeiId());
        imei.setPriceDropDate(getPriceDropDate());
        imei.setPriceDropClaimedDate(getPriceDropClaimedDate());
        imei.setPriceDropValue(getPriceDropValue());
        imei.setPriceDropMonth(getPriceDropMonth());
        // claimed is copied but the separate priceDropClaimed Integer is not, so on the copy
        // priceDropClaimed is null.
        imei.setClaimed(getClaimed());
        imei.setProductIdMonth(getProductIdMonth());
        imei.setBrandIdMonth(getBrandIdMonth());
        imei.setSkPDClaimHistoryId(getSkPDClaimHistoryId());
        imei.setPriceDop(getPriceDop());
        imei.setCriteriaType(getCriteriaType());
        return imei;
    }
}
