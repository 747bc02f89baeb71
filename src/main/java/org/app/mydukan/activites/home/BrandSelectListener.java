/*
 * Callback through which a chosen BrandModel is handed to whoever listens for brand selection.
 */
package org.app.mydukan.activites.home;

import org.app.mydukan.models.BrandModel;

public interface BrandSelectListener {
    void onBrandSelected(BrandModel model);
}
