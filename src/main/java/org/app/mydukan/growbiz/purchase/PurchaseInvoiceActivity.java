/*
 * Hosts a PurchaseInvoiceFragment and remembers whether it was opened from a notification marked
 * isFromSplash. onCreate adds the fragment once, and onBackPressed uses the flag to decide whether
 * to open HomeActivity first.
 */
package org.app.mydukan.growbiz.purchase;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.home.HomeActivity;

public class PurchaseInvoiceActivity extends BaseActivity {

    boolean fromSplash;

    @Override
    public void onBackPressed() {
        // When launched with isFromSplash, back starts HomeActivity before finishing. This
        // activity is finished in both cases.
        if (fromSplash) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invoice);
        // A fragment is created on every onCreate but is added below only when the container is
        // empty, so after recreation the one the fragment manager restored is kept.
        Fragment fragment = new PurchaseInvoiceFragment();
        if (getIntent().hasExtra("notificationData")) {
            final Bundle bundle = getIntent().getBundleExtra("notificationData");
            fromSplash = bundle.getBoolean("isFromSplash", false);
            // The notification bundle becomes the fragment's arguments only when isFromSplash is
            // true; otherwise the fragment gets none.
            if (fromSplash) {
                fragment.setArguments(bundle);
            }
        }
        if (getSupportFragmentManager().findFragmentById(R.id.invoice_fragment_container) == null) {
            androidx.fragment.app.FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.invoice_fragment_container, fragment);
            fragmentTransaction.commit();
        }
    }
}
