/*
 * Supplies a three-tab pager of bid lists: position 0 is all bids, 1 active and 2 closed, each a
 * new fragment instance, with titles "All", "Active" and "Close" in the same order.
 */
package org.app.mydukan.adapters3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import org.app.mydukan.bidframework.activitiesandfragments.mybids.ActiveBidsFragment;
import org.app.mydukan.bidframework.activitiesandfragments.mybids.AllBidsFragment;
import org.app.mydukan.bidframework.activitiesandfragments.mybids.ClosedBidsFragment;

public class BidTabsAdapter extends FragmentPagerAdapter {

    public BidTabsAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new AllBidsFragment();
        } else if (position == 1) {
            return new ActiveBidsFragment();
        } else if (position == 2) {
            return new ClosedBidsFragment();
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {
        // Fixing the count at 3 keeps the pager from asking for positions past 2, so the null
        // branches are not reached through it.
        return 3;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "All";
        } else if (position == 1) {
            return "Active";
        } else if (position == 2) {
            return "Close";
        } else {
            return null;
        }
    }
}
