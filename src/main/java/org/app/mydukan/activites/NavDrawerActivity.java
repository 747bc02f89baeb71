/*
 * Builds a navigation drawer that shows the signed-in user's profile from stored preferences and
 * offers entries for staff, stock, price list, sales and posts. onCreate reads the stored account
 * photo and name. It then calls initViews to bind the views and click handlers, and
 * populateUserInfo to fill them. The profile picture shows either the account photo through Glide
 * or the first letter of the account name. The invoice-type callbacks do nothing.
 */
package org.app.mydukan.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import android.graphics.drawable.Drawable;
import android.view.Gravity;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeFragment;
import org.app.mydukan.activites.home.InvoiceTypeBottomSheet;
import org.app.mydukan.growbiz.stocks.StocksSummaryActivity;
import org.app.mydukan.growbiz.subuser.MyStaffActivity;
import org.app.mydukan.models.Users;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.FirebaseHelper;

public class NavDrawerActivity extends BaseActivity implements InvoiceTypeBottomSheet.InvoiceActionListener {

    TextView userEmailView,userShopNameView,usernameInitialView,usernameView,userLocationView;
    CircleImageView profileImageView;
    RelativeLayout textProfilePicLayout,myStaffLayout,myStockLayout,myPricelistLayout,mySalesLayout,myPostLayout;
    /**
     * These are read once in onCreate, and populateUserInfo depends on them to choose between a
     * photo and an initial.
     */
    String accountPhoto,accountName;
    DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nav_drawer);
        accountPhoto = AppPreferences.getStringWithDefault(this, "AccountPhoto", "");
        accountName = AppPreferences.getStringWithDefault(this, "AccountName", "");
        AppPreferences.getStringWithDefault(this, "addresslineOne", "");
        AppPreferences.getStringWithDefault(this, "email", "");
        AppPreferences.getStringWithDefault(this, "BusinessName", "");
        // initViews must run before populateUserInfo, because populateUserInfo writes into the
        // views that initViews looks up.
        initViews();
        populateUserInfo();
    }

    private void initViews(){
        textProfilePicLayout = findViewById(R.id.text_profile_pic);
        usernameInitialView = findViewById(R.id.username_txt_img);
        usernameView = findViewById(R.id.username);
        userLocationView = findViewById(R.id.user_location);
        userEmailView = findViewById(R.id.user_email);
        userShopNameView = findViewById(R.id.user_shop_name);
        profileImageView = findViewById(R.id.user_profile_imageview);
        myStaffLayout = findViewById(R.id.my_staff_layout);
        myStockLayout = findViewById(R.id.my_stock_layout);
        myPricelistLayout = findViewById(R.id.my_pricelist_layout);
        mySalesLayout = findViewById(R.id.my_sales_layout);
        myPostLayout = findViewById(R.id.my_post_layout);
        RelativeLayout myInvoiceLayout = findViewById(R.id.my_invoice_layout);
        drawerLayout = findViewById(R.id.drawer);
        NavigationView nvDrawer = (NavigationView) findViewById(R.id.navigation);
        myStaffLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the stock entry, this one leaves the drawer open.
                navigateTo(NavDrawerActivity.this,MyStaffActivity.class);
            }
        });

        myStockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer is closed on its END edge before the new screen opens, so it is
                // already shut when the user comes back. The analytics event is logged before the
                // launch.
                drawerLayout.closeDrawer(Gravity.END);
                FirebaseHelper.logCustomEvent("nav_growbiz_my_stocks");
                Intent intent = new Intent(NavDrawerActivity.this,StocksSummaryActivity.class);
                // The result of the stocks screen comes back under HomeFragment.REQUEST_CODE.
                startActivityForResult(intent, HomeFragment.REQUEST_CODE);
                // The custom animation has to be set right after startActivityForResult so that it
                // applies to this launch.
                overridePendingTransition(R.anim.left_out, R.anim.right_enter);
            }
        });

        myPricelistLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The price list, sales and post entries only show a toast with a fixed word.
                Toast.makeText(getApplicationContext(),"price",Toast.LENGTH_LONG).show();
            }
        });

        mySalesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(),"sales",Toast.LENGTH_LONG).show();
            }
        });

        myPostLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(),"Post",Toast.LENGTH_LONG).show();
            }
        });
    }

    private void populateUserInfo(){
        // getAddress and getIndustries are dereferenced without null checks, so the stored user
        // must have an address and an industries list.
        Users user = AppPreferences.getUser(this);

        usernameView.setText(user.getName());
        userEmailView.setText(user.getEmail());
        // The city and state are joined by a bare comma: city "X" and state "Y" show as "X,Y".
        userLocationView.setText(user.getAddress().getCity()+","+user.getAddress().getState());
        // Only the first industry's name is used. With an empty list, the shop name keeps whatever
        // the layout set.
        if (user.getIndustries().size() > 0)
            userShopNameView.setText(user.getIndustries().get(0).getIndustry_name());

        // The literal string "null" counts as no photo, just like null or an empty string.
        if (accountPhoto != null && !"null".equals(accountPhoto) && !"".equals(accountPhoto)){
            profileImageView.setVisibility(View.VISIBLE);
            textProfilePicLayout.setVisibility(View.GONE);
            RequestBuilder<Drawable> img = Glide.with(this).load(accountPhoto);
            // centerCrop is set on the builder before into starts the load, so it takes effect.
            img.centerCrop();
            img.into(profileImageView);
        }else if (accountName != null && accountName != null && !"".equals(accountName)){
            textProfilePicLayout.setVisibility(View.VISIBLE);
            profileImageView.setVisibility(View.GONE);
            usernameInitialView.setText(accountName.substring(0,1).toUpperCase());
        }
    }

    /**
     * Choosing either invoice type has no effect on this screen.
     */
    @Override
    public void onSalesInvoice() {

    }

    @Override
    public void onPurchaseInvoice() {

    }
}
