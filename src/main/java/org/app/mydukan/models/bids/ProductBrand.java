/*
 * Describes a product brand with an id, a name, a description, a position and an active flag, and
 * is Serializable so it can travel inside Product. position is kept as a String, so any ordering
 * on it compares text ("10" sorts before "2"), not numbers.
 */
package org.app.mydukan.models.bids;

import java.io.Serializable;

public class ProductBrand implements Serializable {

    Long id;
    String brandName;
    String brandDesc;
    String position;
    /**
     * Nullable; treat null separately from false before unboxing.
     */
    Boolean active;

    public ProductBrand(Long id, String brandName, String brandDesc, String position, Boolean active) {
        this.id = id;
        this.brandName = brandName;
        this.brandDesc = brandDesc;
        this.position = position;
        this.active = active;
    }

    public Boolean getActive() {
        return active;
    }

    public String getBrandDesc() {
        return brandDesc;
    }

    public String getBrandName() {
        return brandName;
    }

    public Long getId() {
        return id;
    }

    public String getPosition() {
        return position;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setBrandDesc(String brandDesc) {
        this.brandDesc = brandDesc;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Leaves every field null.
     */
    public ProductBrand() {
    }
}
