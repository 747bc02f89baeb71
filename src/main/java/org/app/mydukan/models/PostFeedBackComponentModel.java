package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable without a serialVersionUID, so the runtime derives one from the class shape.
 * Adding, removing or retyping a field breaks reading instances serialized before. Every field is
 * a String, Boolean or Integer, so instances serialize without extra types.
 */
public class PostFeedBackComponentModel implements Serializable
{

    @SerializedName("component")
    @Expose
    private String component;
    /**
     * Both timestamps are kept as raw JSON text. Nothing here parses or compares them.
     */
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    /**
     * The icon, image, link and video values are stored as received. Nothing here checks their
     * format or that they are present.
     */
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
     * Boxed, so a missing "isVisible" key stays null rather than false. Unboxing it without a null
     * check throws NullPointerException.
     */
    @SerializedName("isVisible")
    @Expose
    private Boolean isVisible;
    @SerializedName("lastUpdatedOn")
    @Expose
    private String lastUpdatedOn;
    @SerializedName("link")
    @Expose
    private String link;
    /**
     * Boxed, so a missing "position" key stays null. Comparing or unboxing it must handle that
     * case, and two components may share the same position.
     */
    @SerializedName("position")
    @Expose
    private Integer position;
    @SerializedName("subText")
    @Expose
    private String subText;
    /**
     * The "tap" value is kept as plain text. No set of allowed values is enforced here.
     */
    @SerializedName("tap")
    @Expose
    private String tap;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("video")
    @Expose
    private String video;

    /**
     * 
     * @return
     *     The component
     */
    public String getComponent() {
        return component;
    }

    /**
     * 
     * @param component
     *     The component
     */
    public void setComponent(String component) {
        this.component = component;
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
     *     The link
     */
    public String getLink() {
        return link;
    }

    /**
     * 
     * @param link
     *     The link
     */
    public void setLink(String link) {
        this.link = link;
    }

    /**
     * 
     * @return
     *     The position
     */
    public Integer getPosition() {
        return position;
    }

    /**
     * 
     * @param position
     *     The position
     */
    public void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * 
     * @return
     *     The subText
     */
    public String getSubText() {
        return subText;
    }

    /**
     * 
     * @param subText
     *     The subText
     */
    public void setSubText(String subText) {
        this.subText = subText;
    }

    /**
     * 
     * @return
     *     The tap
     */
    public String getTap() {
        return tap;
    }

    /**
     * 
     * @param tap
     *     The tap
     */
    public void setTap(String tap) {
        this.tap = tap;
    }

    /**
     * 
     * @return
     *     The text
     */
    public String getText() {
        return text;
    }

    /**
     * 
     * @param text
     *     The text
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * 
     * @return
     *     The video
     */
    public String getVideo() {
        return video;
    }

    /**
     * 
     * @param video
     *     The video
     */
    public void setVideo(String video) {
        this.video = video;
    }

}
