/*
 * Hosts a buy or sell search fragment, chosen by the "fragmentType" intent extra, above a cart
 * bar. It keeps two product lists, a buy cart and a sell cart, each mirrored as Gson JSON in the
 * "smartInventory" preferences under "buyCart" and "sellCart". Every add, remove or replace
 * changes the in-memory list, rewrites that list's full JSON and then calls refreshCartView.
 * refreshCartView reloads the active cart from preferences and shows its item count and price
 * total. Preferences must be opened before refreshCartView first runs. Back navigation asks for
 * confirmation before leaving.
 */
package org.app.mydukan.xchange;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.utils.ToastUtils;
import org.app.mydukan.xchange.fragment.buySell.BuySellSearchFragment;
import org.app.mydukan.xchange.model.Product;

public class BuySellActivity extends BaseActivity {

    /**
     * refreshCartView replaces this list with a freshly loaded one whenever "buyCart" is stored. A
     * reference taken earlier then no longer tracks this field.
     */
    public List<Product> buyCart = new ArrayList<>();

    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;

    RelativeLayout cartLayout;
    AppCompatTextView totalItemsText;
    AppCompatTextView totalAmountText;
    AppCompatImageView backButton;

    /**
     * "buy" makes refreshCartView use the buy cart. Any other non-null value uses the sell cart.
     */
    public String fragmentType;

    public List<Product> sellCart = new ArrayList<>();

    /**
     * Calls the superclass's back handling directly. Calling the overridden onBackPressed here
     * would only reopen the confirmation dialog.
     */
    private void exitActivity() {
        super.onBackPressed();
    }
    /**
     * The whole list is serialised on each add, so the stored JSON always matches the in-memory
     * list at that moment.
     */
    public void addToBuyCart(Product item){
        BuySellActivity.this.buyCart.add(item);
        String json = new Gson().toJson(buyCart);
        this.preferencesEditor.putString("buyCart",json);
        this.preferencesEditor.apply();
        this.preferencesEditor.commit();
        this.refreshCartView();
    }

    /**
     * Only the stored key is removed. buyCart in memory keeps its items, and the cart bar is not
     * refreshed here.
     */
    public void clearBuyCart(){
        this.preferences.edit().remove("buyCart").commit();
    }
    public void clearSellCart(){
        this.preferences.edit().remove("sellCart").commit();
    }

    public List<Product> loadBuyCart(){
        String text = this.preferences.getString("buyCart","");
        // The TypeToken supplies the generic List<Product> type that Gson needs. refreshCartView
        // calls this only after contains() has confirmed the key exists.
        List<Product> buyProducts = new Gson().fromJson(text, new TypeToken<List<Product>>() {}.getType());
        return buyProducts;
    }

        public List<Product> loadSellCart(){
            String text = this.preferences.getString("sellCart","");
            List<Product> sellProducts = new Gson().fromJson(text, new TypeToken<List<Product>>() {}.getType());
            return sellProducts;
        }




    /**
     * Example: a buy cart of two products with user sell prices 300 and 450 shows "2 Items" and
     * "Rs 750". A missing key or an empty list hides the bar.
     */
    public void refreshCartView(){

        if(this.fragmentType.equals("buy")){
            if(this.preferences.contains("buyCart")){
                this.buyCart = this.loadBuyCart();
                if(buyCart.size()>0){
                    this.cartLayout.setVisibility(View.VISIBLE);
                    this.totalItemsText.setText(this.buyCart.size() + " Items");
                    int total = 0;
                    for(int i =0;i< this.buyCart.size();i++){
                        total=total+this.buyCart.get(i).getUserSellPrice();
                    }
                    this.totalAmountText.setText("Rs "+ total);
                }else{
                    this.cartLayout.setVisibility(View.GONE);
                }
            }else{
                this.cartLayout.setVisibility(View.GONE);
            }

        }else{

            if(this.preferences.contains("sellCart")){
                this.sellCart = this.loadSellCart();
                if(sellCart.size()>0){
                    this.cartLayout.setVisibility(View.VISIBLE);
                    this.totalItemsText.setText(this.sellCart.size() + " Items");
                    int total = 0;
                    for(int i =0;i< this.sellCart.size();i++){
                        total=total+this.sellCart.get(i).getUserSellPrice();
                    }
                    this.totalAmountText.setText("Rs "+ total);
                }else{
                    this.cartLayout.setVisibility(View.GONE);
                }
            }else{
                this.cartLayout.setVisibility(View.GONE);
            }
        }

        // The back icon is wired here, so the first refresh in onCreate is what connects it. Later
        // refreshes just set the same behaviour again.
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuySellActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        ToastUtils.showConfirmDialog(BuySellActivity.this, "Do you really want to exit", "No", "Yes", new ToastUtils.DialogClickListener() {
            @Override
            public void onClick(int which) {
                // Only which == 1 (the "Yes" button position) leaves the activity. Which == 0
                // closes the dialog and stays.
                if (which == 0) {
                }
                else if (which == 1) {
                    exitActivity();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_sell);

        this.cartLayout = findViewById(R.id.cartLayout);
        this.totalItemsText = findViewById(R.id.total_bag_item);
        this.totalAmountText = findViewById(R.id.total_bag_amount);
        this.backButton = findViewById(R.id.toolbar_back);


        this.fragmentType = getIntent().getStringExtra("fragmentType");

        Fragment fragment = new BuySellSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fragmentType",this.fragmentType);

        // Must come before refreshCartView, which reads preferences and uses the editor through
        // the cart methods.
        this.preferences = getSharedPreferences("smartInventory", MODE_PRIVATE);
        this.preferencesEditor = this.preferences.edit();

        this.refreshCartView();


        fragment.setArguments(bundle);



        // Adds the search fragment only when the container is empty, so a recreated activity does
        // not stack a second copy on the restored one.
        if(getSupportFragmentManager().findFragmentById(R.id.add_buy_sell_fragment_container)== null){
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.add_buy_sell_fragment_container,fragment);
            fragmentTransaction.commit();
        }



    }

    /**
     * Removes by index. An index outside the list throws IndexOutOfBoundsException before anything
     * is stored.
     */
    public void removeFromBuyCart(int i) {
        this.buyCart.remove(i);
        String json = new Gson().toJson(buyCart);
        this.preferencesEditor.putString("buyCart",json);
        this.preferencesEditor.apply();
        this.preferencesEditor.commit();
        this.refreshCartView();
    }

    public void removeFromSellCart(int i) {
        this.sellCart.remove(i);
        String json = new Gson().toJson(sellCart);
        this.preferencesEditor.putString("sellCart",json);
        this.preferencesEditor.apply();
        this.preferencesEditor.commit();
        this.refreshCartView();
    }

    public void addToSellCart(Product item){
        this.sellCart.add(item);
        String json = new Gson().toJson(sellCart);
        this.preferencesEditor.putString("sellCart",json);
        this.preferencesEditor.apply();
        this.preferencesEditor.commit();
        this.refreshCartView();
    }

    /**
     * Replaces the product at an existing index. The list size stays the same, and the stored JSON
     * and totals are rewritten.
     */
    public void setSellCartItem(int position,Product product){
        this.sellCart.set(position,product);
        String json = new Gson().toJson(sellCart);
        this.preferencesEditor.putString("sellCart",json);
        this.preferencesEditor.apply();
        this.preferencesEditor.commit();
        this.refreshCartView();
    }

    public void setBuyCartItem(int position,Product product){
        this.buyCart.set(position,product);
        String json = new Gson().toJson(buyCart);
        this.preferencesEditor.putString("buyCart",json);
        this.preferencesEditor.apply();
        this.preferencesEditor.commit();
        this.refreshCartView();
    }
}
