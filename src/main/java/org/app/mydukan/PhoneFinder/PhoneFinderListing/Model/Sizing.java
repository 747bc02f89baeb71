/*
 * Holds the physical sizing of a product: height, length, width, weight, a layout and an id. Gson
 * maps each from the JSON key of the same name into its own nested type, and any key that is
 * absent leaves that field null.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Sizing   implements Serializable
{
    /**
     * Each measure is a separate object rather than a plain number, so reading one means a null
     * check before calling its getters.
     */
    @SerializedName("height")
    @Expose
    private Height height;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Layout is stored next to the dimensions and, like them, is null when the payload omits it.
     */
    @SerializedName("layout")
    @Expose
    private Layout layout;

    @SerializedName("length")
    @Expose
    private Length length;
    @SerializedName("weight")
    @Expose
    private Weight weight;
    @SerializedName("width")
    @Expose
    private Width width;

    public Height getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public Layout getLayout() {
        return layout;
    }

    public Length getLength() {
        return length;
    }

    public Weight getWeight() {
        return weight;
    }

    public Width getWidth() {
        return width;
    }

    public void setHeight(Height height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    public void setLength(Length length) {
        this.length = length;
    }

    public void setWeight(Weight weight) {
        this.weight = weight;
    }

    public void setWidth(Width width) {
        this.width = width;
    }

}
