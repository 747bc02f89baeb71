/*
 * Holds one search entry from JSON with an id, series, name and PhoneBrand, plus local
 * description, price, quantity, type and selection fields. Two entries count as equal when their
 * ids match and their names match ignoring case. The hash uses the id alone, so entries that are
 * equal always hash the same.
 */
package org.app.mydukan.models.CreatePostModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Comparator;
import java.util.Objects;

public class ModelSearchResponse implements Comparator {
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("series")
    @Expose
    private String series;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("phoneBrand")
    @Expose
    private PhoneBrand phoneModel;
    private String desc;
    private int price;
    private int qty;
    private int type;
    private boolean isSelected;

    public ModelSearchResponse() {

    }

    @Override
    public boolean equals(Object o) {
        // Example: id 7 "Note" and id 7 "NOTE" are equal, while id 7 and id 8 with the same name
        // are not.
        return Objects.equals(this.getId(), ((ModelSearchResponse) o).getId()) && this.getName().equalsIgnoreCase(((ModelSearchResponse) o).getName());
    }

    @Override
    public int hashCode() {
        // Hashes only the id, which agrees with equals because equal entries always share an id.
        return Objects.hashCode(this.getId());
    }

    public String getDesc() {
        return desc;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public PhoneBrand getPhoneModel() {
        return phoneModel;
    }

    public int getPrice() {
        return price;
    }

    public int getQty() {
        return qty;
    }

    public String getSeries() {
        return series;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneModel(PhoneBrand phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return 0;
    }
}
