package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The type Category list model.
 */
public class CategoryListModel implements Parcelable{
  /**
   * categoryId
   */
  @SerializedName("id")
  @Expose
   String categoryId;
  /**
   * description
   */
  @SerializedName("description")
  @Expose
   String categoryDescription;
  /**
   * name
   */
  @SerializedName("name")
  @Expose
   String categoryName;
  /**
   * image
   */
  @SerializedName("image")
  @Expose
   String categoryImage;
  /**
   * createdOn
   */
  @SerializedName("createdOn")
  @Expose
   String categoryCreatedOn;
  /**
   * isActive
   */
  @SerializedName("isActive")
  @Expose
   String categoryIsActive;
  /**
   * lastUpdatedOn
   */
  @SerializedName("lastUpdatedOn")
  @Expose
   String categoryLastUpdatedOn;
  /**
   * products
   */
  @SerializedName("products")
  @Expose
  ArrayList<String> category_Products = new ArrayList<>();


  /**
   * Instantiates a new Category list model.
   *
   * @param categoryName the category name
   */
  public CategoryListModel(String categoryName) {
    // Only the name is set here. category_Products starts as an empty list from its initializer,
    // and the other fields stay null.
    this.categoryName = categoryName;
  }


  /**
   * Gets category id.
   *
   * @return the category id
   */
  public String getCategoryId() {
    return categoryId;
  }

  /**
   * Sets category id.
   *
   * @param categoryId the category id
   */
  public void setCategoryId(String categoryId) {
    this.categoryId = categoryId;
  }

  /**
   * Gets category description.
   *
   * @return the category description
   */
  public String getCategoryDescription() {
    return categoryDescription;
  }

  /**
   * Sets category description.
   *
   * @param categoryDescription the category description
   */
  public void setCategoryDescription(String categoryDescription) {
    this.categoryDescription = categoryDescription;
  }

  /**
   * Gets category name.
   *
   * @return the category name
   */
  public String getCategoryName() {
    return categoryName;
  }

  /**
   * Sets category name.
   *
   * @param categoryName the category name
   */
  public void setCategoryName(String categoryName) {
    this.categoryName = categoryName;
  }

  /**
   * Gets category image.
   *
   * @return the category image
   */
  public String getCategoryImage() {
    return categoryImage;
  }

  /**
   * Sets category image.
   *
   * @param categoryImage the category image
   */
  public void setCategoryImage(String categoryImage) {
    this.categoryImage = categoryImage;
  }

  /**
   * Gets category created on.
   *
   * @return the category created on
   */
  public String getCategoryCreatedOn() {
    return categoryCreatedOn;
  }

  /**
   * Sets category created on.
   *
   * @param categoryCreatedOn the category created on
   */
  public void setCategoryCreatedOn(String categoryCreatedOn) {
    this.categoryCreatedOn = categoryCreatedOn;
  }

  /**
   * Gets category is active.
   *
   * @return the category is active
   */
  public String getCategoryIsActive() {
    return categoryIsActive;
  }

  /**
   * Sets category is active.
   *
   * @param categoryIsActive the category is active
   */
  public void setCategoryIsActive(String categoryIsActive) {
    this.categoryIsActive = categoryIsActive;
  }

  /**
   * Gets category last updated on.
   *
   * @return the category last updated on
   */
  public String getCategoryLastUpdatedOn() {
    return categoryLastUpdatedOn;
  }

  /**
   * Sets category last updated on.
   *
   * @param categoryLastUpdatedOn the category last updated on
   */
  public void setCategoryLastUpdatedOn(String categoryLastUpdatedOn) {
    this.categoryLastUpdatedOn = categoryLastUpdatedOn;
  }

  /**
   * Gets category products.
   *
   * @return the category products
   */
  public ArrayList<String> getCategory_Products() {
    // Returns the stored list itself, so changes made by the caller also change this model.
    return category_Products;
  }

  /**
   * Sets category products.
   *
   * @param category_Products the category products
   */
  public void setCategory_Products(ArrayList<String> category_Products) {
    this.category_Products = category_Products;
  }


  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The order below must match the Parcel constructor field for field. The strings need no
   * presence flag, because writeString and readString carry null themselves.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.categoryId);
    dest.writeString(this.categoryDescription);
    dest.writeString(this.categoryName);
    dest.writeString(this.categoryImage);
    dest.writeString(this.categoryCreatedOn);
    dest.writeString(this.categoryIsActive);
    dest.writeString(this.categoryLastUpdatedOn);
    // The flag byte keeps null apart from an empty list. Null writes 0x00 and reads back as null,
    // while an empty list writes 0x01 and reads back empty.
    if (this.category_Products == null) {
      dest.writeByte((byte) 0x00);
    } else {
      dest.writeByte((byte) 0x01);
      dest.writeList(this.category_Products);
    }
  }

  /**
   * Instantiates a new Category list model.
   *
   * @param in the in
   */
  protected CategoryListModel(Parcel in) {
    // This runs after the field initializer, so category_Products is replaced below and ends as
    // null when the flag was 0x00.
    this.categoryId = in.readString();
    this.categoryDescription = in.readString();
    this.categoryName = in.readString();
    this.categoryImage = in.readString();
    this.categoryCreatedOn = in.readString();
    this.categoryIsActive = in.readString();
    this.categoryLastUpdatedOn = in.readString();
    if (in.readByte() == 0x01) {
      this.category_Products = new ArrayList<String>();
      // The elements are Strings, which readList restores with the given loader.
      in.readList(this.category_Products, String.class.getClassLoader());
    } else {
      this.category_Products = null;
    }
  }

  /**
   * The Creator CREATOR.
   */
  public static final Parcelable.Creator<CategoryListModel> CREATOR = new Parcelable.Creator<CategoryListModel>() {
    @Override
    public CategoryListModel createFromParcel(Parcel source) {
      return new CategoryListModel(source);
    }

    @Override
    public CategoryListModel[] newArray(int size) {
      return new CategoryListModel[size];
    }
  };
}
