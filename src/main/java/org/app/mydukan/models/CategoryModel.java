package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The type Category model.
 */
public class CategoryModel implements Serializable {
    /**
     * categoryId
     */
    @Expose
    @SerializedName("categoryId")
    private Long categoryId;
    /**
     * description
     */
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * name
     */
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * subCategories
     */
    @Expose
    @SerializedName("subCategories")
    private List<SubCategoryModel> subCategories;
    /**
     * Is selected category
     */
    private boolean isSelected;

    /**
     * Gets category id.
     *
     * @return the category id
     */
    public long getCategoryId() {
        // categoryId is a boxed Long but is returned as a long. Unboxing throws
        // NullPointerException when it was never set, for example when the JSON had no
        // "categoryId".
        return categoryId;
    }

    /**
     * Sets category id.
     *
     * @param categoryId the category id
     */
    public void setCategoryId(long categoryId) {
        // The value is autoboxed here, so after any call to this setter the getter cannot hit a
        // null.
        this.categoryId = categoryId;
    }

    /**
     * Gets description.
     *
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets description.
     *
     * @param description the description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets name.
     *
     * @param name the name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets sub categories.
     *
     * @return the sub categories
     */
    public List<SubCategoryModel> getSubCategories() {
        return subCategories;
    }

    /**
     * Sets sub categories.
     *
     * @param subCategories the sub categories
     */
    public void setSubCategories(List<SubCategoryModel> subCategories) {
        this.subCategories = subCategories;
    }

    /**
     * Is selected boolean.
     *
     * @return the boolean
     */
    public boolean isSelected() {
        // This is UI selection state and is not one of the @Expose fields. Because it is not
        // transient, Java serialization still writes it.
        return isSelected;
    }

    /**
     * Sets selected.
     *
     * @param selected the selected
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
