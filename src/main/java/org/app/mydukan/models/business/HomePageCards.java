/*
 * Describes one home-page card read by Gson: its text, image, icon, video link, tap value,
 * position and visibility. Two fields are stored under names other than their JSON keys, so the
 * key, the field and the accessor do not always match, as noted below. Visibility has two getter
 * and setter pairs that share one field.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomePageCards {
    /**
     * The JSON key is component while the field is cardComponent; getComponent and setComponent
     * bridge the two, and renaming the field does not change the key.
     */
    @SerializedName("component")
    @Expose
    private String cardComponent;
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * A boxed Boolean, so it is null when the key is missing, and unboxing it straight into a
     * boolean condition then throws NullPointerException.
     */
    @SerializedName("isVisible")
    @Expose
    private Boolean isVisible;
    @SerializedName("lastUpdatedOn")
    @Expose
    private String lastUpdatedOn;
    /**
     * A primitive int, so a card whose JSON has no position gets 0 and cannot be told apart from
     * one placed at 0.
     */
    @SerializedName("position")
    @Expose
    private int position;
    @SerializedName("subText")
    @Expose
    private String subText;
    @SerializedName("tap")
    @Expose
    private String tap;
    @SerializedName("text")
    @Expose
    private String text;
    /**
     * Read from the JSON key video and reached through getVideo and setVideo rather than through
     * the field name videoLink.
     */
    @SerializedName("video")
    @Expose
    private String videoLink;
    /**
     * 
     * @return
     *     The component
     */
    public String getComponent() {
        return cardComponent;
    }

    /**
     * 
     * @param component
     *     The component
     */
    public void setComponent(String component) {
        this.cardComponent = component;
    }

    /**
     * 
     * @return
     *     The createdOn
     */
    public String getCreatedOn() {
        return createdOn;
    }

    /**
     * 
     * @param createdOn
     *     The createdOn
     */
    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    /**
     * 
     * @return
     *     The icon
     */
    public String getIcon() {
        return icon;
    }

    /**
     * 
     * @param icon
     *     The icon
     */
    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * 
     * @return
     *     The id
     */
    public String getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The image
     */
    public String getImage() {
        return image;
    }

    /**
     * 
     * @param image
     *     The image
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * 
     * @return
     *     The isVisible
     */
    public Boolean getIsVisible() {
        return isVisible;
    }

    /**
     * 
     * @param isVisible
     *     The isVisible
     */
    public void setIsVisible(Boolean isVisible) {
        this.isVisible = isVisible;
    }

    /**
     * 
     * @return
     *     The lastUpdatedOn
     */
    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    /**
     * 
     * @param lastUpdatedOn
     *     The lastUpdatedOn
     */
    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    /**
     * 
     * @return
     *     The position
     */
    public int getPosition() {
        return position;
    }

    /**
     * 
     * @param position
     *     The position
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public String getTap() {
        return tap;
    }

    public String getText() {
        return text;
    }

    public String getVideo() {
        return videoLink;
    }

    public void setVideo(String videoLink) {
        this.videoLink = videoLink;
    }

    /**
     * Returns the same field as getIsVisible; both accessor pairs read and write isVisible, so a
     * change made through either pair is seen by the other.
     */
    public Boolean getVisible() {
        return isVisible;
    }

    public void setVisible(Boolean isVisible) {
        this.isVisible = isVisible;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTap(String tap) {
        this.tap = tap;
    }
}
