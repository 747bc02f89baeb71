/*
 * Pairs a description label with its value. It has no Gson annotations, so any JSON mapping relies
 * on the plain field names.
 */
package org.app.mydukan.models.mall;

public class ProductDescriptionModel {
    private String descriptionText;
    private String descriptionValue;

    public String getDescriptionText() {
        return descriptionText;
    }

    public String getDescriptionValue() {
        return descriptionValue;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public void setDescriptionValue(String descriptionValue) {
        this.descriptionValue = descriptionValue;
    }
}
