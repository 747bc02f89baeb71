/*
 * Pages through monthly price-drop entries with one fragment per entry, and titles each tab with
 * that entry's month.
 */
package org.app.mydukan.adapters;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.fragments.PriceDropFragment;
import org.app.mydukan.models.MonthwisePriceDropModel;

/**
 * One page per month entry in priceDrops. Each page gets its index, the year, the whole list
 * and the category id.
 */
public class PriceDropPagerAdapter extends FragmentStatePagerAdapter {
    List<MonthwisePriceDropModel> priceDrops = new ArrayList<>();
    String year;
    String categoryId = "";


    public PriceDropPagerAdapter(FragmentManager fm, List<MonthwisePriceDropModel> priceDrops, String year, String categoryId) {
        super(fm);
        // Runs before the caller's list is stored, so here it only sees the adapter's own initial
        // empty list.
        clearDrops();
        // The caller's list is kept by reference, so a later clearDrops() empties the caller's
        // list as well.
        this.priceDrops = priceDrops;
        this.year = year;
        this.categoryId = categoryId;
    }

    @Override
    public int getCount() {
        return priceDrops.size();
    }

    @Override
    public Fragment getItem(int i) {
        return PriceDropFragment.newInstance(i, year, priceDrops, categoryId);
    }

    public void clearDrops() {
        // Null and empty lists are left alone; otherwise the held list is emptied in place, and
        // getCount() then returns 0.
        if (priceDrops != null && priceDrops.size() > 0)
            priceDrops.clear();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position must lie within 0 to getCount() - 1.
        return priceDrops.get(position).getPricedropMonth();
    }

    // No page state is kept.
    @Override
    public Parcelable saveState() {
        return null;
    }
}
