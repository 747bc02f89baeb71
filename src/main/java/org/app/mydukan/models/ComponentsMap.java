/*
 * Holds sixteen lists of component records, each filled from the JSON key named in its
 * @SerializedName annotation, and lets them be read and replaced through plain getters and
 * setters. Ten lists share the ComponentsModel element type and the other six each use their own
 * class. writeToParcel and the protected Parcel constructor must handle the lists in exactly the
 * same order, since a Parcel carries no field names and each readList just consumes the next list
 * written. CREATOR is the entry point the Android framework calls to rebuild an instance from a
 * Parcel.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.models.business.ComingSoon;
import org.app.mydukan.models.business.HomePageCards;
import org.app.mydukan.models.business.InviteDialog;

/**
 * Parcelable uses the explicit writeToParcel and constructor pair below, while Serializable falls
 * back to Java's default serialization of these fields.
 */
public class ComponentsMap implements Parcelable, Serializable {

    @SerializedName("Growbiz")
    @Expose
    private List<ComponentsModel> Growbiz = null;

    /**
     * Declared second but written and read last in the Parcel; that sequence, not this declaration
     * order, is what the two Parcel methods must agree on.
     */
    @SerializedName("postFeedback")
    @Expose
    private List<PostFeedBackComponentModel> postFeedback = null;

    @SerializedName("SubscriptionPage")
    @Expose
    private List<SubscriptionPage> subscriptionPage = null;

    @SerializedName("LandingPage")
    @Expose
    private List<LandingPage> landingPage = null;

    @SerializedName("InviteDialog")
    @Expose
    private List<InviteDialog> inviteDialog = null;

    @SerializedName("ComingSoon")
    @Expose
    private List<ComingSoon> comingSoon = null;

    @SerializedName("homePageCards")
    @Expose
    private List<HomePageCards> homePageCards = null;

    @SerializedName("GrowbizWriteup")
    @Expose
    private List<ComponentsModel> GrowbizWriteup = null;

    @SerializedName("growbizPriceDropDetailPage")
    @Expose
    private List<ComponentsModel> growbizPriceDropDetailPage = null;

    @SerializedName("growbizAllPriceDropPage")
    @Expose
    private List<ComponentsModel> growbizAllPriceDropPage = null;

    @SerializedName("growbizPriceDropClaimPage")
    @Expose
    private List<ComponentsModel> growbizPriceDropClaimPage = null;

    @SerializedName("growbizPriceDropDashboard")
    @Expose
    private List<ComponentsModel> growbizPriceDropDashboard = null;

    @SerializedName("growbizHomePage")
    @Expose
    private List<ComponentsModel> growbizHomePage = null;

    /**
     * Unlike homePageCards, this key is parsed into ComponentsModel items, so the two lists hold
     * different classes.
     */
    @SerializedName("homePageCardsV1")
    @Expose
    private List<ComponentsModel> homePageCardsV1 = null;

    @SerializedName("growbizDisclaimerV1")
    @Expose
    private List<ComponentsModel> growbizDisclaimerV1 = null;

    @SerializedName("growbizPriceDropsV1")
    @Expose
    private List<ComponentsModel> growbizPriceDropsV1 = null;
    /**
     * The Parcelable contract requires this public static field under this exact name;
     * createFromParcel delegates to the protected constructor and newArray only allocates an array
     * of nulls.
     */
    public static final Creator<ComponentsMap> CREATOR = new Creator<ComponentsMap>() {
        @Override
        public ComponentsMap createFromParcel(Parcel source) {
            return new ComponentsMap(source);
        }

        @Override
        public ComponentsMap[] newArray(int size) {
            return new ComponentsMap[size];
        }
    };

    /**
     * Returns the same instance as the CREATOR field; it adds no behaviour of its own.
     */
    public static Creator<ComponentsMap> getCREATOR() {
        return CREATOR;
    }

    /**
     * Getters return the stored list itself, not a copy, and may return null.
     */
    public List<ComingSoon> getComingSoon() {
        return comingSoon;
    }

    /**
     * Alias of getGrowbiz: both return the list stored from the Growbiz key.
     */
    public List<ComponentsModel> getComponentsModel() {
        return Growbiz;
    }

    public List<ComponentsModel> getGrowbiz() {
        return Growbiz;
    }

    public List<ComponentsModel> getGrowbizAllPriceDropPage() {
        return growbizAllPriceDropPage;
    }

    public List<ComponentsModel> getGrowbizDisclaimerV1() {
        return growbizDisclaimerV1;
    }

    public List<ComponentsModel> getGrowbizHomePage() {
        return growbizHomePage;
    }

    public List<ComponentsModel> getGrowbizPriceDropClaimPage() {
        return growbizPriceDropClaimPage;
    }

    public List<ComponentsModel> getGrowbizPriceDropDashboard() {
        return growbizPriceDropDashboard;
    }

    public List<ComponentsModel> getGrowbizPriceDropDetailPage() {
        return growbizPriceDropDetailPage;
    }

    public List<ComponentsModel> getGrowbizPriceDropsV1() {
        return growbizPriceDropsV1;
    }

    public List<ComponentsModel> getGrowbizWriteup() {
        return GrowbizWriteup;
    }

    public List<HomePageCards> getHomePageCards() {
        return homePageCards;
    }

    public List<ComponentsModel> getHomePageCardsV1() {
        return homePageCardsV1;
    }

    public List<InviteDialog> getInviteDialog() {
        return inviteDialog;
    }

    public List<LandingPage> getLandingPage() {
        return landingPage;
    }

    public List<PostFeedBackComponentModel> getPostFeedback() {
        return postFeedback;
    }

    public List<SubscriptionPage> getSubscriptionPage() {
        return subscriptionPage;
    }

    /**
     * Setters keep the caller's list object, so later changes to it show here and are written by
     * the next writeToParcel.
     */
    public void setComingSoon(List<ComingSoon> comingSoon) {
        this.comingSoon = comingSoon;
    }

    /**
     * Alias of setGrowbiz; both replace the one Growbiz field, so whichever runs last wins.
     */
    public void setComponentsModel(List<ComponentsModel> growbiz) {
        this.Growbiz = growbiz;
    }

    public void setGrowbiz(List<ComponentsModel> growbiz) {
        this.Growbiz = growbiz;
    }

    public void setGrowbizAllPriceDropPage(List<ComponentsModel> growbizAllPriceDropPage) {
        this.growbizAllPriceDropPage = growbizAllPriceDropPage;
    }

    public void setGrowbizDisclaimerV1(List<ComponentsModel> growbizDisclaimerV1) {
        this.growbizDisclaimerV1 = growbizDisclaimerV1;
    }

    public void setGrowbizHomePage(List<ComponentsModel> growbizHomePage) {
        this.growbizHomePage = growbizHomePage;
    }

    public void setGrowbizPriceDropClaimPage(List<ComponentsModel> growbizPriceDropClaimPage) {
        this.growbizPriceDropClaimPage = growbizPriceDropClaimPage;
    }

    public void setGrowbizPriceDropDashboard(List<ComponentsModel> growbizPriceDropDashboard) {
        this.growbizPriceDropDashboard = growbizPriceDropDashboard;
    }

    public void setGrowbizPriceDropDetailPage(List<ComponentsModel> growbizPriceDropDetailPage) {
        this.growbizPriceDropDetailPage = growbizPriceDropDetailPage;
    }

    public void setGrowbizPriceDropsV1(List<ComponentsModel> growbizPriceDropsV1) {
        this.growbizPriceDropsV1 = growbizPriceDropsV1;
    }

    public void setGrowbizWriteup(List<ComponentsModel> growbizWriteup) {
        this.GrowbizWriteup = growbizWriteup;
    }

    public void setHomePageCards(List<HomePageCards> homePageCards) {
        this.homePageCards = homePageCards;
    }

    public void setHomePageCardsV1(List<ComponentsModel> homePageCardsV1) {
        this.homePageCardsV1 = homePageCardsV1;
    }

    public void setInviteDialog(List<InviteDialog> inviteDialog) {
        this.inviteDialog = inviteDialog;
    }

    public void setLandingPage(List<LandingPage> landingPage) {
        this.landingPage = landingPage;
    }

    public void setPostFeedback(List<PostFeedBackComponentModel> postFeedback) {
        this.postFeedback = postFeedback;
    }

    public void setSubscriptionPage(List<SubscriptionPage> subscriptionPage) {
        this.subscriptionPage = subscriptionPage;
    }

    @Override
    public int describeContents() {
        // Zero flags no file descriptors in the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the sixteen lists in a fixed sequence that the Parcel constructor reads back one
        // for one; adding, removing or moving a field here without the same change there shifts
        // every later list onto the wrong field. writeList stores each element through
        // Parcel.writeValue, so elements must be of a type Parcel can write, such as Parcelable or
        // Serializable.
        dest.writeList(this.Growbiz);
        dest.writeList(this.subscriptionPage);
        dest.writeList(this.landingPage);
        dest.writeList(this.inviteDialog);
        dest.writeList(this.comingSoon);
        dest.writeList(this.homePageCards);
        dest.writeList(this.GrowbizWriteup);
        dest.writeList(this.growbizPriceDropDetailPage);
        dest.writeList(this.growbizAllPriceDropPage);
        dest.writeList(this.growbizPriceDropClaimPage);
        dest.writeList(this.growbizPriceDropDashboard);
        dest.writeList(this.growbizHomePage);
        dest.writeList(this.homePageCardsV1);
        dest.writeList(this.growbizDisclaimerV1);
        dest.writeList(this.growbizPriceDropsV1);
        dest.writeList(this.postFeedback);
    }

    /**
     * Leaves every list null; Gson can build instances through this constructor.
     */
    public ComponentsMap() {
    }

    /**
     * Each field gets a fresh ArrayList before readList fills it, so a null list written by
     * writeToParcel, which adds no presence marker, comes back as an empty list, and an instance
     * rebuilt here has no null fields. Each call passes the class loader of the element class so
     * readList can load that class while rebuilding elements.
     */
    protected ComponentsMap(Parcel in) {
        this.Growbiz = new ArrayList<ComponentsModel>();
        in.readList(this.Growbiz, ComponentsModel.class.getClassLoader());
        this.subscriptionPage = new ArrayList<SubscriptionPage>();
        in.readList(this.subscriptionPage, SubscriptionPage.class.getClassLoader());
        this.landingPage = new ArrayList<LandingPage>();
        in.readList(this.landingPage, LandingPage.class.getClassLoader());
        this.inviteDialog = new ArrayList<InviteDialog>();
        in.readList(this.inviteDialog, InviteDialog.class.getClassLoader());
        this.comingSoon = new ArrayList<ComingSoon>();
        in.readList(this.comingSoon, ComingSoon.class.getClassLoader());
        this.homePageCards = new ArrayList<HomePageCards>();
        in.readList(this.homePageCards, HomePageCards.class.getClassLoader());
        this.GrowbizWriteup = new ArrayList<ComponentsModel>();
        in.readList(this.GrowbizWriteup, ComponentsModel.class.getClassLoader());
        this.growbizPriceDropDetailPage = new ArrayList<ComponentsModel>();
        in.readList(this.growbizPriceDropDetailPage, ComponentsModel.class.getClassLoader());
        this.growbizAllPriceDropPage = new ArrayList<ComponentsModel>();
        in.readList(this.growbizAllPriceDropPage, ComponentsModel.class.getClassLoader());
        this.growbizPriceDropClaimPage = new ArrayList<ComponentsModel>();
        in.readList(this.growbizPriceDropClaimPage, ComponentsModel.class.getClassLoader());
        this.growbizPriceDropDashboard = new ArrayList<ComponentsModel>();
        in.readList(this.growbizPriceDropDashboard, ComponentsModel.class.getClassLoader());
        this.growbizHomePage = new ArrayList<ComponentsModel>();
        in.readList(this.growbizHomePage, ComponentsModel.class.getClassLoader());
        this.homePageCardsV1 = new ArrayList<ComponentsModel>();
        in.readList(this.homePageCardsV1, ComponentsModel.class.getClassLoader());
        this.growbizDisclaimerV1 = new ArrayList<ComponentsModel>();
        in.readList(this.growbizDisclaimerV1, ComponentsModel.class.getClassLoader());
        this.growbizPriceDropsV1 = new ArrayList<ComponentsModel>();
        in.readList(this.growbizPriceDropsV1, ComponentsModel.class.getClassLoader());
        // Read last, mirroring writeToParcel, where postFeedback is written after every other
        // list.
        this.postFeedback = new ArrayList<PostFeedBackComponentModel>();
        in.readList(this.postFeedback, PostFeedBackComponentModel.class.getClassLoader());
    }

}
