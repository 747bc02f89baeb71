/*
 * Manual-entry screen: the typed IMEI is sent to TrackImeiPresenter, and showImeis opens the
 * detail sheet for the stage of the first match, just as the scanner screen below it on the back
 * stack does. onViewCreated creates the presenter, binds the views and then attaches the
 * listeners, so both the presenter and the views exist before any click.
 */
package org.app.mydukan.growbizv2.imeitracker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.utils.FirebaseHelper;

public class TrackImeiSearchFragment extends BaseFragment implements TrackImeiPresenter.TrackImeiView {
    private AppCompatEditText searchImeiInput;
    private AppCompatImageView scanImage;
    private TrackImeiPresenter presenter;
    private Button trackImeiButton;

    private void searchImei(String imei) {
        presenter.searchImei(imei);
    }

    private void setupListeners() {
        trackImeiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getText can return null on this EditText. An empty or untrimmed string such as "
                // 123 " is still sent to the presenter as it is.
                if (searchImeiInput.getText() != null) {
                    searchImei(searchImeiInput.getText().toString());
                }
            }
        });

        // Goes back to the scanner screen
        scanImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works because the scanner screen added this fragment with addToBackStack;
                // popping the stack restores the scanner.
                getFragmentManager().popBackStack();
            }
        });
    }

    /**
     * Called before setupListeners, which uses these fields.
     */
    private void bindViews(View view) {
        searchImeiInput = view.findViewById(R.id.txtScanImei);
        trackImeiButton = view.findViewById(R.id.trackImeiButton);
        scanImage = view.findViewById(R.id.scanImeiImg);
    }

    // Opens the detail sheet that matches the IMEI's current stage
    private void showTrackFragment(Imei imei) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("imei", imei);

        // The manual-search event is logged when a result is shown, not when the button is
        // pressed, so searches that never reach showImeis are not counted.
        FirebaseHelper.logCustomEvent("imei_tracker_imei_manual_search");

        // Uses the same routing as the scanner: SELL_IN goes to the stock sheet, SELL_OUT to the
        // sold sheet, and anything else to the activated sheet. A null criteriaType throws.
        if (imei.getCriteriaType().equals("SELL_IN")) {
            TrackImeiBottomSheet trackImeiBottomSheet = new TrackImeiBottomSheet();
            trackImeiBottomSheet.setArguments(bundle);
            trackImeiBottomSheet.show(getFragmentManager(), "trackImeiStockFragment");
        } else if (imei.getCriteriaType().equals("SELL_OUT")) {
            TrackImeiSoldFragment trackImeiSoldFragment = new TrackImeiSoldFragment();
            trackImeiSoldFragment.setArguments(bundle);
            trackImeiSoldFragment.show(getFragmentManager(), "trackImeiSoldFragment");
        } else {
            TrackImeiActivatedFragment trackImeiActivatedFragment = new TrackImeiActivatedFragment();
            trackImeiActivatedFragment.setArguments(bundle);
            trackImeiActivatedFragment.show(getFragmentManager(), "trackImeiActivatedFragment");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_imei, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        presenter = new TrackImeiPresenter(getContext(), getLifecycle(), this, ApiClient.getApiService(getContext()));
        bindViews(view);
        setupListeners();
    }

    @Override
    public void showFetchError(String message) {

    }

    @Override
    public void showImeis(List<Imei> imeis) {
        // Only the first element is used, so an empty list would throw at get(0).
        showTrackFragment(imeis.get(0));
    }

    @Override
    public void showUpdateSuccess(String message) {

    }

    @Override
    public void showDeleteError(String message) {

    }

    @Override
    public void showUpdateError(String message) {

    }

    @Override
    public void showDeleteMessage(String message) {

    }
}
