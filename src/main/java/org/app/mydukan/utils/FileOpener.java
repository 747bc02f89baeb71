package org.app.mydukan.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Opens and shares saved files (invoice PDFs) through other apps, handing them a content URI from
 * the app's FileProvider.
 */
public class FileOpener {

    private static Uri uriFor(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /** Opens the file in an app that views its type (a PDF viewer for a .pdf). */
    public static void openFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String name = file.getName().toLowerCase();
        intent.setDataAndType(uriFor(context, file), name.endsWith(".pdf") ? "application/pdf" : "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(context, "No app found to open this file");
        }
    }

    /** Offers the PDF to any app that takes one. */
    public static void sharePdf(Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, uriFor(activity, file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share invoice"));
    }

    /** Opens a WhatsApp chat with the number (91 put before it) holding the message. */
    public static void shareToWhatsApp(Activity activity, String number, String message) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=91" + number + "&text=" + Uri.encode(message)));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(activity, "WhatsApp is not installed");
        }
    }
}
