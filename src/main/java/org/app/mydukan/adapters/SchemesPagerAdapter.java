/*
 * Builds one SchemesFragment page per element of monthwiseSchemes, passing each page its index,
 * the year and the whole list. Each tab is titled with getSchemeMonth of the matching element.
 */
package org.app.mydukan.adapters;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import org.app.mydukan.fragments.SchemesFragment;
import org.app.mydukan.models.MonthwiseSchemeModel;

/**
 * One SchemesFragment page per month of the chosen year, titled with the month's name.
 */
public class SchemesPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * A null list gives zero pages; getPageTitle assumes the list is non-null for any page the
     * pager asks about.
     */
    List<MonthwiseSchemeModel> monthwiseSchemes;
    String year;

    public SchemesPagerAdapter(FragmentManager fm, List<MonthwiseSchemeModel> monthwiseSchemes, String year) {
        super(fm);
        this.monthwiseSchemes = monthwiseSchemes;
        this.year = year;
    }

    @Override
    public int getCount() {
        return monthwiseSchemes != null ? monthwiseSchemes.size() : 0;
    }

    @Override
    public Fragment getItem(int i) {
        return SchemesFragment.newInstance(i, year, monthwiseSchemes);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return monthwiseSchemes.get(position).getSchemeMonth();
    }

    /**
     * getItemPosition is not overridden, so its default keeps the pages already created; this call
     * updates the page count and the titles.
     */
    public void refreshItems() {
        notifyDataSetChanged();
    }

    /**
     * Returning null gives the ViewPager no adapter state to keep, so after a restore the adapter
     * has no saved pages and creates them again through getItem.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }
}
