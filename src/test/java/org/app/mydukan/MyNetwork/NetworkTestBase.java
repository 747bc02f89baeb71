package org.app.mydukan.MyNetwork;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.BackendTest;
import org.app.mydukan.activites.CreatePriceList.ComposeOptionsDialogFragment;
import org.app.mydukan.activites.CreatePriceList.PriceListTemplateActivity;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;

/** Helpers shared by the price-list and order tests. */
public abstract class NetworkTestBase extends BackendTest {

    /** Logs this user in (creating it in the stand-in once), as the app stores the token. */
    protected void signIn(String userId) {
        if (server.store.first("users", "_id", userId) == null) {
            loggedInUser(userId, "90000000" + userId.substring(1));
        }
        AppPreferences.putString2(context, "loginToken", "token-" + userId);
        AppPreferences.putString2(context, DateHelper.authKey, "token-" + userId);
        AppPreferences.putString2(context, "userId", userId);
    }

    /** Lays the list out on a phone-wide screen and returns the row at that position. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildAt(position);
    }

    protected static DialogFragment sheet(PriceListTemplateActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ComposeOptionsDialogFragment) {
                return (DialogFragment) f;
            }
        }
        return null;
    }
}
