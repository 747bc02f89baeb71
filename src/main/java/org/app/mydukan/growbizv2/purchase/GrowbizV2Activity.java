/*
 * Hosts the add-stock purchase flow: a fragment container that starts on the search screen, plus a
 * cart bar that sums up the products picked so far. Fragments add, replace and remove products
 * through the public methods, each of which recomputes the cart summary, and they read the list
 * through getProducts. Checkout swaps in the review screen, and the toolbar back arrow pops the
 * fragment back stack.
 */
package org.app.mydukan.growbizv2.purchase;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.growbizv2.purchase.addstock.AddStockSearchFragment;
import org.app.mydukan.growbizv2.purchase.addstock.ReviewItemsFragment;
import org.app.mydukan.growbizv2.purchase.model.Product;

public class GrowbizV2Activity extends BaseActivity {

    RelativeLayout cartLayout;
    AppCompatTextView totalItemsView;
    AppCompatTextView totalAmountView;
    AppCompatImageView backButton;

    /**
     * The single cart list. Every mutator here ends by calling updateCartSummary so the bar
     * matches the list.
     */
    List<Product> products = new ArrayList<>();

    public void addProduct(Product product) {
        products.add(product);
        updateCartSummary();
    }

    /**
     * Returns the list itself, so changes made through it show in the cart only once
     * updateCartSummary runs.
     */
    public List<Product> getProducts() {
        return products;
    }

    /**
     * Each IMEI counts as one item, and each product adds its price times its IMEI count. Example:
     * one product at 1000 with 2 IMEIs and one at 500 with 1 IMEI give "3 Items" and "Rs 2500".
     * intValue drops any fraction of the price before multiplying, and an empty list hides the
     * bar.
     */
    public void updateCartSummary() {
        if (products.size() > 0) {
            cartLayout.setVisibility(View.VISIBLE);
            int size = products.size();
            int itemCount = 0;
            int totalAmount = 0;
            for (int i = 0; i < size; i++) {
                int imeiCount = products.get(i).getImeis().size();
                itemCount += imeiCount;
                totalAmount += products.get(i).getUserPurchasePrice().intValue() * imeiCount;
            }

            totalItemsView.setText(itemCount + " Items");
            totalAmountView.setText("Rs " + totalAmount);
        } else {
            cartLayout.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_growbiz_v2);

        cartLayout = findViewById(R.id.cart_layout);
        totalItemsView = findViewById(R.id.total_bag_item);
        totalAmountView = findViewById(R.id.total_bag_amount);
        backButton = findViewById(R.id.toolbar_back);

        TextView checkoutButton = findViewById(R.id.checkoutBtn);

        FragmentManager fragmentManager = getSupportFragmentManager();

        AddStockSearchFragment addStockSearchFragment = new AddStockSearchFragment();
        // The search fragment is added only when the container is empty, so after a recreation the
        // restored fragment stays and no second copy is stacked. Because this first add goes on
        // the back stack, popping it leaves the container empty.
        if (fragmentManager.findFragmentById(R.id.add_purchase_fragment_container) == null)
            fragmentManager.beginTransaction().add(R.id.add_purchase_fragment_container, addStockSearchFragment)
                    .addToBackStack(null).commit();

        checkoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The review screen replaces the search screen, and the transaction goes on the
                // back stack so popping returns to search.
                ReviewItemsFragment reviewItemsFragment = new ReviewItemsFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.add_purchase_fragment_container, reviewItemsFragment)
                        .addToBackStack(null);
                transaction.commit();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops synchronously. With an empty back stack it does nothing, and the activity
                // stays open.
                getSupportFragmentManager().popBackStackImmediate();
            }
        });
    }

    /**
     * Removes the product at index. An index outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    public void removeProduct(int index) {
        products.remove(index);
        updateCartSummary();
    }

    /**
     * List.set throws IndexOutOfBoundsException for an index outside 0..size-1. Otherwise the
     * product is swapped in and the summary recomputed.
     */
    public void replaceProduct(int index, Product product) {
        products.set(index, product);
        updateCartSummary();
    }
}
