package org.app.mydukan.adapters;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.fragments.PriceListFragment;
import org.app.mydukan.models.MonthwisePriceListModel;

/**
 * One page per month entry in priceLists. Each page gets its index, the year and the whole
 * list.
 */
public class PriceListPagerAdapter extends FragmentStatePagerAdapter {
    List<MonthwisePriceListModel> priceLists = new ArrayList<>();
    String year;

    public PriceListPagerAdapter(FragmentManager fm, List<MonthwisePriceListModel> lists, String year) {
        super(fm);
        // The list is held by reference, so getCount and the titles follow changes the caller
        // makes to it.
        this.priceLists = lists;
        this.year = year;

    }

    @Override
    public int getCount() {
        return priceLists.size();
    }

    @Override
    public Fragment getItem(int i) {
        return PriceListFragment.newInstance(i, year, priceLists);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The tab title is that entry's month string. position must be below getCount().
        return priceLists.get(position).getPricelistMonth();
    }

    // No page state is kept.
    @Override
    public Parcelable saveState() {
        return null;
    }
}
