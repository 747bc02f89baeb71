package org.app.mydukan.models;

/**
 * Kinds of filter rows shown in the product filter list.
 */
public class MainFilterModel {

    public static final int BRAND = 1;
}
