/*
 * Screen that hosts the IMEI scan fragment, asks for camera access and confirms before exiting.
 * onCreate logs a Firebase event, adds the scan fragment when the container is empty, and wires
 * the toolbar arrow. The system back key and the arrow both lead to the same yes/no dialog, where
 * option 0 finishes the activity. The camera check runs once, during onCreate, and its answer
 * comes back through onRequestPermissionsResult.
 */
package org.app.mydukan.growbizv2.imeitracker;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import org.app.mydukan.R;
import org.app.mydukan.utils.AlertDialogHelper;
import org.app.mydukan.utils.FirebaseHelper;
import org.app.mydukan.utils.ToastUtils;

public class TrackImeiActivity extends AppCompatActivity implements AlertDialogHelper.DialogClickListener {

    ImageView backButton;

    /**
     * Request code matched in onRequestPermissionsResult; only results carrying this code are
     * acted on.
     */
    int cameraRequestCode = 1;

    /**
     * Created on every onCreate, but added only when the container is empty.
     */
    TrackImeiScanFragment scanFragment;

    @Override
    public void onPositive() {
        finish();
    }

    @Override
    public void onNegative() {

    }

    /**
     * Replaces the default back handling without calling super, so the system key never pops the
     * back stack. Only choosing option 0 closes the screen.
     */
    @Override
    public void onBackPressed() {
        ToastUtils.showOptionDialog(this, "Do you want to exit?", "Yes", "No", new ToastUtils.DialogClickListener() {
            @Override
            public void onClick(int id) {
                if (id == 0) {
                    TrackImeiActivity.this.finish();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_track_imei);

        FirebaseHelper.logCustomEvent("imei_tracker_click");

        initViews();
        setupListeners();
    }

    private void initViews() {
        backButton = findViewById(R.id.toolbar_back);

        scanFragment = new TrackImeiScanFragment();
        // The check keeps a second fragment out of a container that already holds one, as after a
        // configuration change when the fragment manager restores it.
        if (getSupportFragmentManager().findFragmentById(R.id.track_imei_fragment_container) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.track_imei_fragment_container, scanFragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    private void setupListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exit prompt appears only when the container holds a scan fragment (the one
                // restored after recreation too) or nothing. Any other fragment takes the else branch.
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.track_imei_fragment_container);
                if (fragment instanceof TrackImeiScanFragment || getSupportFragmentManager().findFragmentById(R.id.track_imei_fragment_container) == null) {
                    ToastUtils.showOptionDialog(TrackImeiActivity.this, "Do you want to exit?", "Yes", "No", new ToastUtils.DialogClickListener() {
                        @Override
                        public void onClick(int id) {
                            if (id == 0) {
                                TrackImeiActivity.this.finish();
                            }
                        }
                    });
                } else {
                    getSupportFragmentManager().popBackStack();
                }
            }
        });

        // request camera permission
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The permission is requested whenever it is missing; a refusal closes the screen.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, cameraRequestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry is checked, since the request asks for the camera permission alone.
        if (requestCode == cameraRequestCode) {
            // an empty result means the request was cancelled
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                finish();
            }
        }
    }
}
