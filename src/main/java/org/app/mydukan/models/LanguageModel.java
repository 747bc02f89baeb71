/*
 * Holds one language choice with its display name, id and selected flag. It is built through the
 * three-argument constructor and toggled with setSelected.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LanguageModel {
    /**
     * Fields are package-private, so classes in this package can read them without the accessors.
     * isSelected is a primitive, so it reads false when Gson decodes JSON that lacks the key.
     */
    @SerializedName("isSelected")
    @Expose
    boolean isSelected;
    @SerializedName("language")
    @Expose
    String language;
    @SerializedName("language_Id")
    @Expose
    String language_Id;

    public LanguageModel(boolean isSelected, String language, String language_Id) {
        this.isSelected = isSelected;
        this.language = language;
        this.language_Id = language_Id;
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguage_Id() {
        return language_Id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLanguage_Id(String language_Id) {
        this.language_Id = language_Id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
