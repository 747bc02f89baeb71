package org.app.mydukan.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.app.mydukan.models.FiltersModel;
import org.app.mydukan.models.GroupTypesModel;
import org.app.mydukan.models.MediaData;
import org.app.mydukan.models.SearchListModel;
import org.app.mydukan.models.UserAddress;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.business.InvoiceBrandsResponseModel;
import org.app.mydukan.models.mall.OrderFormSyncResponse;
import org.app.mydukan.utils.ToastUtils;

/**
 * AppPreferences specific preferences.
 */
public class AppPreferences {

  /**
   * The constant PREF_NAME.
   */
  public static String PREF_NAME = "MyDukanPref";

  /**
   * The constant USER_KEY.
   */
  private static String USER_KEY = "user";

  /**
   * The constant USER_ADDRESS_KEY.
   */
  private static String USER_ADDRESS_KEY = "user_address";

  /**
   * The constant MEDIA_DATA_KEY.
   */
  private static String MEDIA_DATA_KEY = "mediadata";

  /**
   * The constant RECENT_SEARCHES_KEY.
   */
  public static String RECENT_SEARCHES_KEY = "RECENT_SEARCHES";

  /**
   * The constant GROUPS_TYPE_KEY.
   */
  public static String GROUPS_TYPE_KEY = "GROUPSTYPE";

  /**
   * The constant MALL_ORDER_FORM_KEY.
   */
  public static String MALL_ORDER_FORM_KEY = "mall_order_form";

  /**
   * The constant XCHANGE_IDS_KEY.
   */
  public static String XCHANGE_IDS_KEY = "XCHANGE_IDS";

  /**
   * Gets boolean 2.
   *
   * @param context     the context
   * @param key      the key
   * @param defaultVal the def value
   * @return the boolean
   */
  public static boolean getBoolean2(Context context, String key, boolean defaultVal){
    // With a null context this returns false, not defaultVal.
    if(context != null && (getPreferences(context) != null)) {
      return getPreferences(context).getBoolean(key, defaultVal);
    }
    return false;
}

  /**
   * Put boolean 2.
   *
   * @param context     the context
   * @param key      the key
   * @param value the boolean value
   */
  public static void putBoolean2(Context context, String key, boolean value){
    if(context != null && (getPreferences(context) != null)) {
      // apply() updates the in-memory value at once and writes it to disk in the background, so an
      // immediate read already sees the new value.
      getPreferences(context).edit().putBoolean(key, value).apply();
    }
  }

  /**
   * Put the String 2.
   *
   * @param context the context
   * @param key  the key
   * @param value the String value
   */
  public static void putString2(Context context, String key, String value){
    if(context != null && (getPreferences(context) != null)) {
      getPreferences(context).edit().putString(key, value).apply();
    }
  }

  /**
   * Sets language.
   *
   * @param context  Application Context
   * @param LANGAUGE the language
   * @param lang     the lang
   */
  public static void setLanguage(Context context, String LANGAUGE, String lang) {
    // Applies lang as the default locale and to this context's resources, then stores it under the
    // key passed as LANGAUGE. new Locale accepts any string, so lang is not checked here.
    try {
      Locale locale = new Locale(lang);
      Locale.setDefault(locale);
      Configuration config = new Configuration();
      config.locale = locale;
      context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
      getPreferences(context).edit().putString(LANGAUGE, lang).apply();
    } catch (Exception ex) {
      // On any failure a toast is shown and the locale falls back to English.
      ToastUtils.showToast(context, "Can't change the Language.");
      //Add default en language
      String defaultLang = "en";
      Locale locale = new Locale(defaultLang);
      Locale.setDefault(locale);
      Configuration config = new Configuration();
      config.locale = locale;
      context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
      getPreferences(context).edit().putString("LANGAUGE", lang).apply();
    }
  }

  /**
   * Gets shared preferences instance
   *
   * @param context Application Context
   * @return The shared preferences instance
   */
  public static String getAppSetting(Context context, String key, String defaultVal) {
    return getPreferences(context).getString(key, defaultVal);
  }

  public static void saveAppSetting(Context context, String key, String value) {
    getPreferences(context).edit().putString(key, value).apply();
  }

  public static SharedPreferences getPreferences(Context context) {
    // Returns null only for a null context, and the null checks in the other methods rely on this.
    // All reads and writes go to the private file named PREF_NAME.
    return context != null ? context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        != null ? (context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)) : (context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)) : null;
  }

  /**
   *
   * @param context Application Context
   * @return The user address
   */
  public static UserAddress getUserAddress(Context context) {
    if (context == null) {
      return null;
    }
    String pref = getStringWithDefault(context, USER_ADDRESS_KEY, null);
    // Returns null when nothing has been saved. Gson throws JsonSyntaxException if the stored text
    // is not valid JSON for the target type.
    return pref != null ? new Gson().fromJson(pref, UserAddress.class) : null;
  }


  /**
   * Gets the group types.
   *
   * @param context Application Context
   * @return the group types
   */
  public static ArrayList<GroupTypesModel> getGroupTypes(Context context) {
    if (context == null) {
      return null;
    }
    String pref = getStringWithDefault(context, GROUPS_TYPE_KEY, null);
    // The TypeToken keeps the element type, so the list holds GroupTypesModel objects rather than
    // the generic maps Gson would otherwise build.
    return pref != null ? (new Gson().fromJson(pref, new TypeToken<ArrayList<GroupTypesModel>>() {}.getType())) : null;

  }


  /**
   * Gets the user
   *
   * @param context Application Context
   * @return The user
   */
  public static Users getUser(Context context) {
    if (context == null) {
      return null;
    }
    String pref = getStringWithDefault(context, USER_KEY, null);
    return pref != null ? new Gson().fromJson(pref, Users.class) : null;
  }

  /**
   * Gets the User xchange Ids
   *
   * @param context Application Context
   * @return The xchange ids
   */
  public static String getXchangeIds(Context context) {
    if (context == null) {
      return null;
    }
    return getStringWithDefault(context, XCHANGE_IDS_KEY, null);
  }

  /**
   * Gets Int.
   *
   * @param context     the context
   * @param key      the key
   * @param defaultVal the def value
   * @return the int 2
   */
  public static int getInt2(Context context, String key, int defaultVal){
    if(context != null && (getPreferences(context) != null)) {
      return getPreferences(context).getInt(key, defaultVal);
    }
    // With a null context this returns 0, not defaultVal.
    return 0;
  }

  /**
   * This method is used to get string with default value.
   *
   * @param context    The context
   * @param key       the key
   * @param defaultVal the def value
   * @return the string with default
   */
  public static String getStringWithDefault(Context context, String key, String defaultVal) {
    if(context != null && (getPreferences(context) != null)) {
      return getPreferences(context).getString(key, defaultVal);
    }
    // With a null context this returns null, whatever defaultVal is.
    return null;
  }


  /**
   * Saves the Recent Searches List
   *
   * @param context Application context
   * @param list the list
   */
  public static void saveRecentSearches(Context context, List<SearchListModel> list) {
    if (context == null) {
      return;
    }
    // A null list is stored as the JSON text "null", and getRecentSearches reads that back as
    // null.
    String json = new Gson().toJson(list);
    putString2(context, RECENT_SEARCHES_KEY, json);
  }
  /**
   * Saves the user address
   *
   * @param context Application Context
   * @param userAddress the select Address
   */
  public static void saveUserAddress(Context context, UserAddress userAddress) {
    if (context == null) {
      return;
    }
    String json = new Gson().toJson(userAddress);
    putString2(context, USER_ADDRESS_KEY, json);
  }

  /**
   * Gets the media data.
   *
   * @param context the context
   * @return the media data
   */
  public static MediaData getMediaData(Context context) {
    if (context == null) {
      return null;
    }
    String pref = getStringWithDefault(context, MEDIA_DATA_KEY, null);
    return pref != null ? new Gson().fromJson(pref, MediaData.class) : null;
  }

  /**
   * Gets all order forms list.
   *
   * @param context the context
   * @return the order list
   */
  public static ArrayList<OrderFormSyncResponse> getOrderForms(Context context) {
    if (context == null) {
      return null;
    }
    String pref = getStringWithDefault(context, MALL_ORDER_FORM_KEY, null);
    return pref != null ? (new Gson().fromJson(pref, new TypeToken<ArrayList<OrderFormSyncResponse>>() {}.getType())) : null;

  }
  /**
   * Saves the user
   *
   * @param context Application Context
   * @param user    The user
   */
  public static void saveUser(Context context, Users user) {
    if (context == null) {
      return;
    }
    String json = new Gson().toJson(user);
    putString2(context, USER_KEY, json);
  }

  /**
   * Saves the order forms
   *
   * @param context Application Context
   * @param list    The order forms
   */
  /**
   * Stores the user as given in JSON form, where getUser reads it.
   */
  public static void saveUserData(Context context, String userJson) {
    if (context == null) {
      return;
    }
    putString2(context, USER_KEY, userJson);
  }

  public static void saveOrderForms(Context context, List<OrderFormSyncResponse> list) {
    if (context == null) {
      return;
    }
    String json = new Gson().toJson(list);
    putString2(context, MALL_ORDER_FORM_KEY, json);

  }

  /**
   * Saves the User xchange Group Ids
   *
   * @param context Application Context
   * @param xchangeids The xchange ids
   */
  public static void saveXchangeIds(Context context, String xchangeids) {
    if (context == null) {
      return;
    }
    putString2(context, XCHANGE_IDS_KEY, xchangeids);
  }

  /**
   * Saves the media data
   *
   * @param context Application Context
   * @param mediaData The media data
   */
  public static void saveMediaData(Context context, MediaData mediaData) {
    if (context == null) {
      return;
    }
    String json = new Gson().toJson(mediaData);
    putString2(context, MEDIA_DATA_KEY, json);
  }

  /**
   * Generic method to get the String value stored in Shared preferences.
   *
   * @param context the context
   * @param key     the key
   * @param def     the default value
   * @return string 2
   */
  public static String getString2(Context context, String key, String def) {
    // context must be non-null. getPreferences returns null for a null context, and this line
    // would then throw.
    return getPreferences(context).getString(key, def);
  }

  /**
   * Saves the provided filters list.
   *
   * @param context Application Context
   * @param list    The filters
   * @param key     the key
   */
  public static void saveFilters(Context context, List<FiltersModel> list, String key) {
    if (context == null) {
      return;
    }
    String json = new Gson().toJson(list);
    // The caller picks the key, so separate filter lists can be stored side by side. getFilters
    // must be given the same key to read a list back.
    putString2(context, key, json);

  }

  /**
   * Retrieves the List of Filters
   *
   * @param context Application context
   * @param key the key
   * @return the filters
   */
  public static ArrayList<FiltersModel> getFilters(Context context, String key) {
    if (context == null && key == null) {
      return null;
    }
    String pref = getStringWithDefault(context, key, null);
    return pref != null ? (new Gson().fromJson(pref, new TypeToken<ArrayList<FiltersModel>>() {}.getType())) : null;
  }

  /**
   * Retrieves the List of Recent Searches
   *
   * @param context Application context
   * @return the recent searches
   */
  public static List<SearchListModel> getRecentSearches(Context context) {
    if (context == null) {
      return null;
    }
    String pref = getStringWithDefault(context, RECENT_SEARCHES_KEY, null);
    return pref != null ? (new Gson().fromJson(pref, new TypeToken<ArrayList<SearchListModel>>() {}.getType())) : null;
  }

  /**
   * Saves all brands
   *
   * @param context Application Context
   * @param list    list of Brands
   */
  public static void saveAllBrands(Context context, List<InvoiceBrandsResponseModel> list) {
    if (context == null) {
      return;
    }
    String json = new Gson().toJson(list);
    // "ALL_BRANDS" is a literal key, shared only with getAllBrands.
    putString2(context, "ALL_BRANDS", json);
  }

  /**
   * Saves all  Grouptypes
   *
   * @param context Application Context
   * @param list    list of group types
   */
  public static void saveGroupTypes(Context context, List<GroupTypesModel> list) {
    if (context == null) {
      return;
    }
    String json = new Gson().toJson(list);
    putString2(context, GROUPS_TYPE_KEY, json);
  }
  /**
   * Retrieves the List of Saved Brands
   *
   * @param context Application context
   * @return the brands
   */
  public static List<InvoiceBrandsResponseModel> getAllBrands(Context context) {
    if (context == null) {
      return null;
    }
    String pref = getStringWithDefault(context, "ALL_BRANDS", null);
    return pref != null ? (new Gson().fromJson(pref, new TypeToken<List<InvoiceBrandsResponseModel>>() {}.getType())) : null;
  }

}
