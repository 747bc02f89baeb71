/*
 * Hosts a QuoteFragment in its container, giving it an empty arguments bundle. The fragment is
 * added only when the container is empty, so recreation keeps the restored instance rather than
 * adding another.
 */
package org.app.mydukan.xchange;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.models.notifications.xchange.OrderNotificationModel;
import org.app.mydukan.xchange.fragment.quote.QuoteFragment;

public class OrderNearByActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xchange_order_nearby);

        OrderNotificationModel orderNotification = (OrderNotificationModel) getIntent().getSerializableExtra("XCHANGE_NEW_ORDER");

        Fragment fragment = new QuoteFragment();
        Bundle bundle = new Bundle();
        // The bundle carries no values, so the fragment gets nothing from this activity's intent.
        fragment.setArguments(bundle);

        if (getSupportFragmentManager().findFragmentById(R.id.quote_fragment_container) == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.quote_fragment_container, fragment);
            fragmentTransaction.commit();
        }
    }
}
