/*
 * Shares a product with a Firebase short dynamic link. The product and store values are joined
 * into a query string and hashed into the path of a product URL. A short link for that URL is
 * requested with an Android fallback URL. On success a text-share chooser opens with the caller's
 * message followed by the link. A progress dialog is shown before the request and hidden on
 * failure, on completion and on any exception thrown while building.
 */
package org.app.mydukan.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import org.app.mydukan.R;

public class ShareUtils {
    public static void shareProduct(Activity activity, String product_id, String share_msg, String chooserTitle, String storeLocation, String storeName, String storeId, String addressId) {
        // A null activity or product id returns at once, with no progress dialog and no share.
        if (activity == null || product_id == null) {
            return;
        }

        try {


            Intent sendIntent = new Intent();
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.share_msg_subject));
            sendIntent.setAction(Intent.ACTION_SEND);

            // The values are joined without URL encoding, and a null one becomes the text "null"
            // in the hashed string.
            String params = "productId="+product_id+
                    "&store_location="+storeLocation+
                    "&Store_name="+storeName+
                    "&store_id="+storeId+
                    "&store_address_id="+addressId;
            String uniquePath = HashUtils.hash(params);

            String url = "https://"+activity.getResources().getString(R.string.app_link)+":8443/mallProductDetail/" + uniquePath;

            ProgressDialogHelper.showDefaultProgress(activity);
            DynamicLink.Builder builder = FirebaseDynamicLinks.getInstance()
                    .createDynamicLink();

            builder.setLink(Uri.parse(url));
            builder.setDomainUriPrefix("https://links.example");
            DynamicLink.AndroidParameters.Builder parametersBuilder = new DynamicLink.AndroidParameters.Builder();
            parametersBuilder.setFallbackUrl(Uri.parse("http://app.supplier.example/"));
            builder.setAndroidParameters(parametersBuilder.build());
            Task task = builder.buildShortDynamicLink();
            task.addOnFailureListener((OnFailureListener) e -> {
                ProgressDialogHelper.hideProgress(activity);
            });

            // Because it is registered with the activity, this listener is removed when the
            // activity stops, so a late result opens no chooser.
            task.addOnCompleteListener(activity, (OnCompleteListener<Object>) t -> {
                if (t.isSuccessful()) {
                    ProgressDialogHelper.hideProgress(activity);
                    Uri shareLink;
                    // A successful task with a null result hides the dialog but shares nothing.
                    if (t.getResult() != null) {
                        shareLink = ((ShortDynamicLink) t.getResult()).getShortLink();
                        sendIntent.putExtra(Intent.EXTRA_TEXT, share_msg + "\n " + shareLink);
                        activity.startActivity(Intent.createChooser(sendIntent, chooserTitle));
                    }
                } else {
                    ProgressDialogHelper.hideProgress(activity);
                }
            });

        } catch (Exception e) {
            // Only exceptions thrown while the link is being built reach here; failures of the
            // task itself go to the listeners.
            ProgressDialogHelper.hideProgress(activity);
        }
    }
}
