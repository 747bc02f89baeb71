/*
 * Plain holder that groups one brand's id and name with its model list and price lists, plus a
 * selection flag. It has no Gson annotations, so any JSON mapping would use the field names as
 * keys.
 */
package org.app.mydukan.models.MyNetwork;

import java.util.List;

import org.app.mydukan.models.CreatePostModel.ModelSearchResponse;
import org.app.mydukan.models.CreatePostModel.PriceList;

public class BrandWiseModels {

    Long brandId;
    String brandName;
    List<ModelSearchResponse> modelList;
    /**
     * Primitive flag that stays false until setSelected is called. The lists are stored and
     * returned by reference, so later changes made by a caller show through.
     */
    boolean isSelected;
    List<PriceList> priceLists;

    public Long getBrandId() {
        return brandId;
    }

    public List<ModelSearchResponse> getModelList() {
        return modelList;
    }

    public String getBrandName() {
        return brandName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public List<PriceList> getPriceLists() {
        return priceLists;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setModelList(List<ModelSearchResponse> modelList) {
        this.modelList = modelList;
    }

    public void setPriceLists(List<PriceList> priceLists) {
        this.priceLists = priceLists;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


}
