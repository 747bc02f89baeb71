/*
 * Shows a full-screen interstitial ad when the stored ISSUBSCRIBED flag is false, then offers a
 * subscription dialog once the ad is closed. loadInterstitial creates and requests the ad and
 * attaches a listener. That listener logs each ad event through FirebaseHelper, shows the ad as
 * soon as it loads, and on close calls showSubscriptionDialog with the same context. The ad lives
 * in a static field so the listener can still reach it after the loading call returns.
 */
package org.app.mydukan.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.app.mydukan.R;
import org.app.mydukan.activites.SubscriptionActivity;
import org.app.mydukan.prefs.AppPreferences;

public class InterstitialAdHelper
{
    /**
     * Holds the ad from the most recent loadInterstitial call; each call replaces it, and
     * onAdLoaded shows whatever this field holds at that moment.
     */
    private static InterstitialAd interstitialAd2;

    public static void loadInterstitial(Context mContext)
    {
        // A null context or a stored subscription flag of true skips the ad entirely; the flag
        // counts as false when absent.
        if (mContext != null && !AppPreferences.getBoolean2(mContext, "ISSUBSCRIBED", false))
        {
            AppLogger.debug("AdRequest2=> TRUE");
            FirebaseHelper.logCustomEvent("InterstitialAdRequest");
            interstitialAd2 = new InterstitialAd(mContext);
            interstitialAd2.setAdUnitId(mContext.getString(R.string.interstitialAdKey));
            interstitialAd2.loadAd(new AdRequest.Builder().build());

            interstitialAd2.setAdListener(new AdListener()
            {
                @Override
                public void onAdLeftApplication()
                {
                    FirebaseHelper.logCustomEvent("InterstitialAdLeftApplication");
                }

                @Override
                public void onAdLoaded()
                {
                    FirebaseHelper.logCustomEvent("InterstitialAdLoaded");
                    // The ad is shown immediately on load, so it appears whenever loading
                    // finishes.
                    interstitialAd2.show();
                }

                @Override
                public void onAdOpened()
                {
                    FirebaseHelper.logCustomEvent("InterstitialAdOpened");
                }

                @Override
                public void onAdClicked()
                {
                    FirebaseHelper.logCustomEvent("InterstitialAdClicked");
                }

                @Override
                public void onAdFailedToLoad(int i)
                {
                    FirebaseHelper.logCustomEvent("InterstitialAdFailedToLoad");
                }

                @Override
                public void onAdClosed()
                {
                    FirebaseHelper.logCustomEvent("InterstitialAdClosed");
                    // Closing the ad is the only path to the subscription prompt; a failed load
                    // only logs an event.
                    showSubscriptionDialog(mContext);
                }
            });
        }
    }

    /**
     * Builds a title-less dialog that stretches to the screen width, with two controls that open
     * SubscriptionActivity and a cancel icon that dismisses it. Any exception while building or
     * showing it is printed and swallowed, so the caller never sees a failure.
     */
    private static void showSubscriptionDialog(Context mContext)
    {
        try
        {
            final Dialog dialog = new Dialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(R.layout.templet_dialogboxlayout);

            // Attributes are copied from the window before the first show and applied after it, so
            // the width and height overrides act on the visible window.
            WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
            lWindowParams.copyFrom(dialog.getWindow().getAttributes());
            lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            dialog.show();
            dialog.getWindow().setAttributes(lWindowParams);

            Button btnActionBttn = dialog.findViewById(R.id.actionButton);
            ImageButton imgCancel = dialog.findViewById(R.id.img_Cancel);
            LinearLayout goPrimeBttn = dialog.findViewById(R.id.layout_goPrime);

            btnActionBttn.setOnClickListener(v ->
            {
                try
                {
                        mContext.startActivity(new Intent(mContext, SubscriptionActivity.class));
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            });
            goPrimeBttn.setOnClickListener(v ->
            {
                try
                {
                    mContext.startActivity(new Intent(mContext, SubscriptionActivity.class));
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            });
            imgCancel.setOnClickListener(v ->
            {
                try
                {
                    dialog.dismiss();
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            });
            dialog.show();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
