/*
 * Receives the state or city a user taps in the location picker dialog.
 */
package org.app.mydukan.activites.LocationUtil;

import org.app.mydukan.models.response.CitisResponse;
import org.app.mydukan.models.response.City;

public interface LocationSelectionListener {
    void onStateSelected(CitisResponse state);

    void onCitySelected(City city);
}
