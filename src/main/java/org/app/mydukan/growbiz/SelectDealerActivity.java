/*
 * Lists a fixed set of dealer names through DealerAdapter and opens SelectModelsActivity when any
 * row is tapped.
 */
package org.app.mydukan.growbiz;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.ActivityAddStocksBinding;
import org.app.mydukan.growbiz.stocks.SelectModelsActivity;

public class SelectDealerActivity extends org.app.mydukan.activites.BaseActivity implements DealerAdapter.OnDealerClickListener {

    ActivityAddStocksBinding binding;
    DealerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityAddStocksBinding) DataBindingUtil.setContentView(this, R.layout.add_stocks);
        // The names are fixed in code, not loaded from anywhere.
        List<String> data = Arrays.asList("Arjun Patel", "Arjun Rao", "Arjun Nair", "Arjun Das");
        adapter = new DealerAdapter(SelectDealerActivity.this, data, this);
        setupRecycler();
    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false);
        binding.dealerRecyclerView.setLayoutManager(layoutManager);
        binding.dealerRecyclerView.setAdapter(adapter);

    }

    @Override
    public void onDealerSelected(int index) {
        // The index is ignored: every row leads to the same screen, and nothing about the chosen
        // dealer is passed on.
        navigateTo(SelectDealerActivity.this, SelectModelsActivity.class);
    }
}
