/*
 * Collects the products that arrive as sticky MallProductModel events into selectedProducts and
 * shows them in a MallQuantityAdapter. Quantity and total texts are updated when the adapter
 * reports a change. Buy posts the whole list as a sticky event and opens the order form.
 * Registration starts in onCreate, is repeated in onResume only if it has lapsed, and ends in
 * onPause.
 */
package org.app.mydukan.activites.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters.mall.MallQuantityAdapter;
import org.app.mydukan.binding.ProductListBaseBinding;
import org.app.mydukan.models.mall.MallProductModel;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.databinding.DataBindingUtil;

public class MallSelectQuantityActivity extends BaseActivity implements View.OnClickListener, MallQuantityAdapter.OnQuantityChangedListener {
    private MallQuantityAdapter adapter;
    private ProductListBaseBinding binding;
    List<MallProductModel> selectedProducts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mall_select_quantity);
        selectedProducts = new ArrayList<>();
        // Registering delivers any sticky product at once, and the handler uses both binding and
        // selectedProducts, so both must be set before this call.
        EventBus.getDefault().register(this);
        binding.backArrow.setOnClickListener(this);
        binding.buyButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_arrow:
                finish();
                break;
            case R.id.cl_btn_buy:
                // The whole selection list is posted as one sticky event before the order form
                // starts.
                EventBus.getDefault().postSticky(selectedProducts);
                startActivity(new Intent(this, MallOrderFormActivity.class));
        }
    }

    @Override
    public void onQuantityChanged(String updatedQty) {
        binding.quantityText.setText(updatedQty+" Pcs.");
        // The total is the quantity times a fixed 1000: "3" gives 3000. A quantity that is not a
        // whole number makes parseInt throw NumberFormatException.
        Integer updatedPrice = Integer.parseInt("1000") * Integer.parseInt(updatedQty);
        binding.totalPriceText.setText(String.valueOf(updatedPrice));

    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventRecieved(MallProductModel event) {
        // contains relies on MallProductModel.equals to skip a product already in the list. Each
        // new product rebuilds the layout manager and adapter over the same list.
        if (event != null && !selectedProducts.contains(event)) {
            selectedProducts.add(event);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new MallQuantityAdapter(this,selectedProducts);
            binding.recyclerView.setAdapter(adapter);
            adapter.setQuantityChangedListener(this);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // EventBus throws if an already registered subscriber registers again, so the first
        // onResume after onCreate skips this. Later resumes after onPause register again and
        // receive the sticky product once more.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }
}
