/*
 * Single-method callback that is handed one chosen IndustryModel.
 */
package org.app.mydukan.listeners;

import org.app.mydukan.models.IndustryModel;

public interface OnIndustrySelectedListener {

    void onIndustrySelected(IndustryModel industry);
}
