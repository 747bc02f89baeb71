/*
 * Keeps one lazily created, process-wide holder whose getProducts returns the same live list of
 * mall products on every call. Callers change that list in place, so each change is seen by every
 * other caller of getInstance.
 */
package org.app.mydukan.activites.mall;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.models.mall.MallProductModel;

public class CartHolder {
    private static CartHolder instance;
    private List<MallProductModel> products = new ArrayList<>();

    public static CartHolder getInstance() {
        if (instance == null) {
            instance = new CartHolder();
        }
        return instance;
    }

    public List<MallProductModel> getProducts() {
        return products;
    }
}
