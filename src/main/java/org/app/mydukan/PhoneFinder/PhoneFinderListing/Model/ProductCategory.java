/*
 * Describes one product category from JSON: name, description, icon, id, an active flag, a
 * position in both string and integer form, and a list of subcategories. Lombok generates each
 * field's accessors.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ProductCategory implements Serializable {
    @SerializedName("categoryDesc")
    @Expose
    private String categoryDesc;
    @SerializedName("categoryIcon")
    @Expose
    private String categoryIcon;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    /**
     * categoryPosition and categoryPositionInt are read from separate keys and never converted
     * into each other, so they can disagree.
     */
    @SerializedName("categoryPosition")
    @Expose
    private String categoryPosition;
    @SerializedName("categoryPositionInt")
    @Expose
    private Integer categoryPositionInt;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;
    /**
     * The JSON key is spelled exactly this way; changing the spelling would stop Gson from filling
     * the list.
     */
    @SerializedName("subcatgory")
    @Expose
    private List<Subcatgory> subcatgory = null;

}
