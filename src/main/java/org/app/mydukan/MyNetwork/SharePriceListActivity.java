/*
 * Shows the activity_share_price_list layout through data binding and nothing more; no listeners
 * or data are set up.
 */
package org.app.mydukan.MyNetwork;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.binding.ContentWithToolbarBinding;

public class SharePriceListActivity extends BaseActivity {
    ContentWithToolbarBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_share_price_list);

    }
}
