/*
 * One media entry from the mall: text, subtext, an image and a video reference, the appPage and
 * component strings, an id, and creation and update times. Gson maps each field from the key in
 * its annotation. Every field except id is a String that is stored as received.
 */
package org.app.mydukan.models.mall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MallMediaListItemModel {
    /**
     * appPage and component are free-form strings; no enum or check limits their values, so
     * matching them is left to the code that reads them.
     */
    @SerializedName("appPage")
    @Expose
    private String appPage;

    @SerializedName("component")
    @Expose
    private String component;

    /**
     * Kept as raw strings with no parsing.
     */
    @SerializedName("createdOn")
    @Expose
    private String createdOn;

    /**
     * A long id that is 0 when absent.
     */
    @SerializedName("id")
    @Expose
    private long id;

    /**
     * Null when the key is missing, so check before using it.
     */
    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("lastUpdatedOn")
    @Expose
    private String lastUpdatedOn;

    @SerializedName("subText")
    @Expose
    private String subText;

    @SerializedName("text")
    @Expose
    private String text;

    @SerializedName("video")
    @Expose
    private String video;

    public String getAppPage() {
        return appPage;
    }

    public String getComponent() {
        return component;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public String getSubText() {
        return subText;
    }

    public String getText() {
        return text;
    }

    public String getVideo() {
        return video;
    }

    public void setAppPage(String appPage) {
        this.appPage = appPage;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
