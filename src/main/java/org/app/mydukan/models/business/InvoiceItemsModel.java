/*
 * Describes one invoice line item as Gson-mapped fields: invoice number and date, product and
 * brand ids, name, description, notes, serial number, HSN code, unit, unit price, GST percent and
 * tax value. Every field is a String, including numeric ones such as gstPercent, unitprice and
 * taxValue, so callers format numbers before setting them and parse them after reading. Items
 * travel to the server inside the items list of InvoiceRequestModel.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceItemsModel {

    /**
     * invoiceNo and invoiceDate are stored on each item as plain strings; nothing here ties them
     * to the enclosing request.
     */
    @SerializedName("invoiceNo")
    @Expose
    private String invoiceNo;

    @SerializedName("productId")
    @Expose
    private String productId;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("brandId")
    @Expose
    private String brandId;

    @SerializedName("notes")
    @Expose
    private String notes;

    /**
     * Holds the percentage as text; Gson writes whatever string was set without checking it.
     */
    @SerializedName("gstPercent")
    @Expose
    private String gstPercent;

    @SerializedName("serialNumber")
    @Expose
    private String serialNumber;

    @SerializedName("invoiceDate")
    @Expose
    private String invoiceDate;

    @SerializedName("hsn")
    @Expose
    private String hsn;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("unit")
    @Expose
    private String unit;

    @SerializedName("taxValue")
    @Expose
    private String taxValue;

    /**
     * The JSON key is lower-case unitprice, and the getter and setter keep that spelling; the key
     * comes from the annotation, so the field can be renamed as long as the annotation stays.
     */
    @SerializedName("unitprice")
    @Expose
    private String unitprice;

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getGstPercent() {
        return gstPercent;
    }

    public void setGstPercent(String gstPercent) {
        this.gstPercent = gstPercent;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getHsn() {
        return hsn;
    }

    public void setHsn(String hsn) {
        this.hsn = hsn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTaxValue() {
        return taxValue;
    }

    public void setTaxValue(String taxValue) {
        this.taxValue = taxValue;
    }

    public String getUnitprice() {
        return unitprice;
    }

    public void setUnitprice(String unitprice) {
        this.unitprice = unitprice;
    }
}
