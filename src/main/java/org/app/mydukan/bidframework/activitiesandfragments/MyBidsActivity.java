/*
 * Hosts the bids area: a back arrow, a tabbed pager of bid lists, and two buttons that open the
 * orders list and the nearby-bids feed. The pager's adapter is built anew on every resume rather
 * than in onCreate. A restart also replaces the activity with a fresh copy, so coming back to this
 * screen shows freshly built tabs.
 */
package org.app.mydukan.bidframework.activitiesandfragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters3.BidTabsAdapter;

public class MyBidsActivity extends BaseActivity {

    ImageView backButton;
    ViewPager bidsPager;
    BidTabsAdapter pagerAdapter;
    TabLayout bidsTabLayout;
    RelativeLayout nearByBidsButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zactivity_my_bids_v2);
        backButton = (ImageView) findViewById(R.id.backbutton_imageview);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // setup Tab layout View Pager
        bidsPager=(ViewPager)findViewById(R.id.my_bids_viewPager);
        bidsTabLayout=(TabLayout)findViewById(R.id.bids_tablayout);
        nearByBidsButton = (RelativeLayout) findViewById(R.id.nearByBids);
        RelativeLayout createBidButton= (RelativeLayout) findViewById(R.id.createnewbid_cardview);
        createBidButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyBidsActivity.this, MyOrdersActivity.class));
            }
        });


        // clicking on near by bids button
        nearByBidsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browseIntent = new Intent(MyBidsActivity.this, NearByBidsActivity.class);
                startActivity(browseIntent);
            }
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Finishing and starting the same intent swaps this instance for a new one when the user
        // returns to it, so onCreate and onResume run again from scratch.
        finish();
        startActivity(getIntent());


    }

    @Override
    protected void onResume() {
        super.onResume();
        pagerAdapter= new BidTabsAdapter(getSupportFragmentManager());
        bidsPager.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the current tab alive, so switching between the
        // tabs does not rebuild their fragments.
        bidsPager.setOffscreenPageLimit(2);
        // Runs after setAdapter so the tabs are built from the new adapter's pages.
        bidsTabLayout.setupWithViewPager(bidsPager);
        bidsPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int position) {
            }


            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
    }
}
