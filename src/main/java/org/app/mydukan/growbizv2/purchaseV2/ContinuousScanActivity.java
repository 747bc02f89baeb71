/*
 * Runs the camera barcode scanner in continuous mode and keeps a list of the distinct values read.
 * onCreate sets up the DecoratedBarcodeView and starts decoding with barcodeCallback; each new
 * value is stored, beeps and updates the count label, while repeats are ignored. Scanning pauses
 * and resumes with the activity lifecycle and can also be driven by the pause, resume and
 * triggerScan click handlers.
 */
package org.app.mydukan.growbizv2.purchaseV2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;

public class ContinuousScanActivity extends AppCompatActivity {

    /**
     * Distinct scanned texts in first-scan order; created in onCreate before decoding starts, so
     * the callback finds it set.
     */
    ArrayList<String> scannedImeis;
    private DecoratedBarcodeView barcodeView;
    private BeepManager beepManager;
    private AppCompatTextView scannedCountTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scannedImeis = new ArrayList<>();
        setContentView(R.layout.activity_continuos_scan);


        barcodeView = findViewById(R.id.barcode_scanner);
        scannedCountTv = findViewById(R.id.scannedImeisTv);

        barcodeView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory());
        // Scanner settings are taken from the intent that launched this activity.
        barcodeView.initializeFromIntent(getIntent());
        // barcodeCallback is an instance field initialised when the activity is constructed, so it
        // is already set when it is handed over here.
        barcodeView.decodeContinuous(barcodeCallback);
        beepManager = new BeepManager(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view sees the key first; only keys it does not consume reach the default
        // activity handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    // Counts each distinct scanned code once
    private BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            if (result != null) {
                boolean imeiExist = false;
                // Null or empty text is ignored. Example: scanning A, B, A stores [A, B] and the
                // label reads "Total 2 scanned."; the second A neither beeps nor changes the
                // label.
                if (!TextUtils.isEmpty(result.getText())) {
                    if (scannedImeis != null) {
                        if (scannedImeis.size() > 0) {
                            // Linear search, so each scan costs time proportional to the number of
                            // values already stored.
                            for (String s : scannedImeis) {
                                if (s.equals(result.getText())) {
                                    imeiExist = true;
                                    break;
                                }
                            }
                            if (!imeiExist) {
                                scannedImeis.add(result.getText());
                                beepManager.playBeepSoundAndVibrate();
                                String scannedText = "Total " + scannedImeis.size() + " scanned.";
                                scannedCountTv.setText(scannedText);
                            }
                        } else {
                            // With an empty list there is nothing to compare, so the first value
                            // is added without searching.
                            scannedImeis.add(result.getText());
                            beepManager.playBeepSoundAndVibrate();
                            String scannedText = "Total " + scannedImeis.size() + " scanned.";
                            scannedCountTv.setText(scannedText);
                        }
                    }
                }
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };


    @Override
    protected void onPause() {
        super.onPause();
        // Stops the camera while the activity is not in the foreground; onResume restarts it.
        barcodeView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        barcodeView.resume();
    }

    /**
     * The View parameter matches an android:onClick handler; this and resume control the scanner
     * apart from the lifecycle.
     */
    public void pause(View view) {
        barcodeView.pause();
    }

    public void resume(View view) {
        barcodeView.resume();
    }

    public void triggerScan(View view) {
        // Decodes one more result through the same callback, so the duplicate check still applies.
        barcodeView.decodeSingle(barcodeCallback);
    }
}
