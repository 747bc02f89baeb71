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
    private BeepManager captureManager;


    private BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void a(BarcodeResult result) {
            if (result != null && !TextUtils.isEmpty(result.e())) {
                FirebaseHelper.logEvent("imei_tracker_imei_scanned");
                captureManager.b();
                searchImei(result.e());
            }
        }

        @Override
        public void a(List<ResultPoint> list) {

        }
    };

    private void searchImei(String imei) {
        presenter.searchImei(imei);
    }


    private void bindViews(View view) {
        barcodeScanner = view.findViewById(R.id.barcode_scanner);
        addManuallyButton = view.findViewById(R.id.addManuallyBtn);

        if (E() != null) {
            barcodeScanner.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory());
            barcodeScanner.a(E().getIntent());
            captureManager = new BeepManager(E());
            barcodeScanner.b(barcodeCallback);
        }
    }



    // Opens the detail sheet that matches the IMEI's current stage
    private void showTrackFragment(Imei imei) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("imei", imei);
        if (imei.getCriteriaType().equals("SELL_IN")) {
            TrackImeiBottomSheet trackImeiActivatedFragment = new TrackImeiBottomSheet();
            trackImeiActivatedFragment.m(bundle);
            trackImeiActivatedFragment.a(Q(), "trackImeiStockFragment");
        } else if (imei.getCriteriaType().equals("SELL_OUT")) {
            TrackImeiSoldFragment trackImeiActivatedFragment = new TrackImeiSoldFragment();
            trackImeiActivatedFragment.m(bundle);
            trackImeiActivatedFragment.a(Q(), "trackImeiSoldFragment");
        } else {
            TrackImeiActivatedFragment trackImeiActivatedFragment = new TrackImeiActivatedFragment();
            trackImeiActivatedFragment.m(bundle);
            trackImeiActivatedFragment.a(Q(), "trackImeiActivatedFragment");
        }
    }


    public void setupListeners() {
        addManuallyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrackImeiSearchFragment addFragment = new TrackImeiSearchFragment();
                if (E() != null) {
                    FragmentTransaction fragmentTransaction = E().O().a();
                    fragmentTransaction.b(R.id.track_imei_fragment_container, addFragment, TrackImeiSearchFragment.class.getSimpleName());
                    fragmentTransaction.a(TrackImeiSearchFragment.class.getSimpleName());
                    fragmentTransaction.a();
                }
            }
        });
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        presenter = new TrackImeiPresenter(L(), i(), this, ApiClient.getApiService(L()));
    }

    @Override
    public void u0() {
        super.u0();
        barcodeScanner.a();
    }

    @Override
    public void v0() {
        super.v0();
        barcodeScanner.b();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_track_imei, container, false);
        bindViews(view);
        setupListeners();
        return view;
    }

    @Override
    public void onSearchFailed(String message) {
    }

    @Override
    public void onImeisLoaded(List<Imei> imeis) {
        showTrackFragment(imeis.get(0));
    }

    @Override
    public void onImeiUpdated(String message) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onImeiUpdateFailed(String message) {

    }

    @Override
    public void onStockDeleted(String message) {

    }
}
