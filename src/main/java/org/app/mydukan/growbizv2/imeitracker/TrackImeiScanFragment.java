/*
 * Camera screen that reads one barcode, looks up the scanned text as an IMEI through
 * TrackImeiPresenter, and opens a detail sheet for the stage the record is in. The presenter is
 * built in onCreate, and onCreateView then configures the scanner and the manual-entry button, so
 * the presenter exists before any scan result can arrive. A successful lookup comes back through
 * showImeis, which passes the first match to TrackImeiBottomSheet, TrackImeiSoldFragment or
 * TrackImeiActivatedFragment according to its criteria type. The manual button replaces this
 * screen with TrackImeiSearchFragment on the back stack.
 */
package org.app.mydukan.growbizv2.imeitracker;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentTransaction;

import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.utils.FirebaseHelper;

public class TrackImeiScanFragment extends BaseFragment implements TrackImeiPresenter.TrackImeiView {
    private DecoratedBarcodeView barcodeScanner;
    private Button addManuallyButton;
    private TrackImeiPresenter presenter;
    private BeepManager beepManager;


    /**
     * Receives the result from decodeSingle. Null or blank text is ignored; otherwise the scan is
     * logged, the beep plays and the text is searched.
     */
    private BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            if (result != null && !TextUtils.isEmpty(result.getText())) {
                FirebaseHelper.logCustomEvent("imei_tracker_imei_scanned");
                // beepManager is set in bindViews only when an activity is attached, which is the
                // same condition under which this callback is registered.
                beepManager.playBeepSoundAndVibrate();
                searchImei(result.getText());
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> list) {

        }
    };

    private void searchImei(String imei) {
        presenter.searchImei(imei);
    }


    private void bindViews(View view) {
        barcodeScanner = view.findViewById(R.id.barcode_scanner);
        addManuallyButton = view.findViewById(R.id.addManuallyBtn);

        if (getActivity() != null) {
            // Setup is skipped when no activity is attached, because both the intent and
            // BeepManager need it; in that case no callback is registered and nothing is scanned.
            barcodeScanner.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory());
            barcodeScanner.initializeFromIntent(getActivity().getIntent());
            beepManager = new BeepManager(getActivity());
            // decodeSingle delivers one result and then stops decoding, so each visit to this
            // screen performs at most one scanned lookup.
            barcodeScanner.decodeSingle(barcodeCallback);
        }
    }



    // Opens the detail sheet that matches the IMEI's current stage
    private void showTrackFragment(Imei imei) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("imei", imei);
        // criteriaType must be non-null, because equals is called on it. SELL_IN opens the stock
        // sheet, SELL_OUT opens the sold sheet, and any other value opens the activated sheet.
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


    public void setupListeners() {
        addManuallyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrackImeiSearchFragment addFragment = new TrackImeiSearchFragment();
                if (getActivity() != null) {
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    // Because of replace plus addToBackStack, pressing back, or popBackStack in
                    // the search screen, brings this scanner back.
                    fragmentTransaction.replace(R.id.track_imei_fragment_container, addFragment, TrackImeiSearchFragment.class.getSimpleName());
                    fragmentTransaction.addToBackStack(TrackImeiSearchFragment.class.getSimpleName());
                    fragmentTransaction.commit();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new TrackImeiPresenter(getContext(), getLifecycle(), this, ApiClient.getApiService(getContext()));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is paused here and restarted in onResume. barcodeScanner is assigned in
        // onCreateView, which runs before either of these.
        barcodeScanner.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        barcodeScanner.resume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_track_imei, container, false);
        bindViews(view);
        setupListeners();
        return view;
    }

    @Override
    public void showFetchError(String message) {
    }

    @Override
    public void showImeis(List<Imei> imeis) {
        // Only the first match is shown; get(0) needs the presenter to hand over a non-empty list.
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
