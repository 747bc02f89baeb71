package org.app.mydukan.fragments.hosts;

import java.util.ArrayList;

import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.CategoryListModel;

/**
 * An activity that holds the brands and categories the splash loaded, for the price-list screens.
 */
public interface PriceListHost {
    ArrayList<BrandModel> getBrands();

    ArrayList<CategoryListModel> getCategories();
}
