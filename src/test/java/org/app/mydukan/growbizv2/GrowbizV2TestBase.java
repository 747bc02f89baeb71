package org.app.mydukan.growbizv2;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.app.mydukan.BackendTest;
import org.app.mydukan.R;
import org.app.mydukan.models.Users;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.List;

/** What the business v2 tests share: the scanner's decode result, stock and catalogue seeds. */
abstract class GrowbizV2TestBase extends BackendTest {

    /** A signed-in retailer as the home screen leaves one: token, auth key and profile saved. */
    protected void retailer() {
        loggedInUser("u1", "9876543210");
        AppPreferences.putString2(context, DateHelper.authKey, "token-u1");
        Users user = new com.google.gson.Gson().fromJson("{\"id\":\"u1\",\"name\":\"Ravi Mobiles\","
                + "\"email\":\"ravi@example.com\",\"contactNumber\":\"9876543210\","
                + "\"address\":{\"addresslineOne\":\"12 MG Road, Pune\"}}", Users.class);
        AppPreferences.saveUser(context, user);
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA);
        // The scanner's beep goes through MediaPlayer: give every sound plain media info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * Hands the text to the scanner on screen as its camera decoder does: a zxing_decode_succeeded
     * message with a BarcodeResult to the BarcodeView's result handler.
     */
    protected void scan(Activity activity, String text) {
        scan((DecoratedBarcodeView) activity.findViewById(R.id.barcode_scanner), text);
    }

    protected void scan(DecoratedBarcodeView scanner, String text) {
        BarcodeView view = scanner.getBarcodeView();
        try {
            Field field = BarcodeView.class.getDeclaredField("resultHandler");
            field.setAccessible(true);
            Handler handler = (Handler) field.get(view);
            Result result = new Result(text, null, null, BarcodeFormat.CODE_128);
            Message.obtain(handler, com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                    new BarcodeResult(result, null)).sendToTarget();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A catalogue model known by the TAC (first 8 digits of its IMEIs), in black and blue. */
    protected JsonObject model(String productId, String name, String tac) {
        JsonObject model = new JsonObject();
        model.addProperty("productId", productId);
        model.addProperty("primaryName", name);
        model.addProperty("brandId", "b1");
        model.addProperty("brandName", "Samsung");
        model.addProperty("categoryId", "345876588");
        model.addProperty("criteriaType", "SELL_IN");
        model.add("colors", colors());
        JsonArray tacs = new JsonArray();
        if (tac != null) {
            tacs.add(tac);
        }
        model.add("tacs", tacs);
        server.store.add("v2Models", model);
        return model;
    }

    /** One IMEI in the user's stock, as a purchase through the stand-in leaves it. */
    protected JsonObject stock(String imei, String model, double price) {
        JsonObject record = new JsonObject();
        record.addProperty("dailyTxnImeiId", "T" + imei);
        record.addProperty("userId", "u1");
        record.addProperty("imei", imei);
        record.addProperty("criteriaType", "SELL_IN");
        record.addProperty("productId", "P-" + model);
        record.addProperty("brandId", "b1");
        record.addProperty("brandName", "Samsung");
        record.addProperty("primaryName", model);
        record.addProperty("categoryId", "345876588");
        record.addProperty("userPurchasePrice", price);
        record.addProperty("sellInDate", "2026-12-01");
        record.addProperty("createdOn", "2026-12-01");
        record.add("colors", colors());
        server.store.add("v2Stock", record);
        return record;
    }

    private static JsonArray colors() {
        JsonArray colors = new JsonArray();
        for (String[] c : new String[][]{{"c1", "Black", "#000000", "BLK"}, {"c3", "Blue", "#1565C0", "BLU"}}) {
            JsonObject color = new JsonObject();
            color.addProperty("colorId", c[0]);
            color.addProperty("colorName", c[1]);
            color.addProperty("colorHex", c[2]);
            color.addProperty("colorCode", c[3]);
            colors.add(color);
        }
        return colors;
    }

    /** Waits until the activity (or one of its fragments) holds a fragment under the tag. */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T waitForFragment(FragmentActivity activity, String tag) {
        Fragment[] found = new Fragment[1];
        waitFor(() -> (found[0] = find(activity.getSupportFragmentManager(), tag)) != null && found[0].getView() != null
                && !found[0].getView().isLayoutRequested());
        return (T) found[0];
    }

    /** Waits until the fragment container shows a fragment of the type. */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T waitForScreen(FragmentActivity activity, int container, Class<T> type) {
        waitFor(() -> type.isInstance(activity.getSupportFragmentManager().findFragmentById(container))
                && activity.getSupportFragmentManager().findFragmentById(container).getView() != null
                && !activity.getSupportFragmentManager().findFragmentById(container).getView().isLayoutRequested());
        return (T) activity.getSupportFragmentManager().findFragmentById(container);
    }

    /** Waits for a shown dialog whose message holds the text. */
    protected Dialog waitForDialog(String text) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> (found[0] = dialogWith(text)) != null);
        return found[0];
    }

    protected Dialog dialogWith(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            TextView message = dialog.findViewById(android.R.id.message);
            if (dialog.isShowing() && message != null && message.getText().toString().contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    /** Waits for a shown dialog that holds a view with the id. */
    protected Dialog waitForDialogWithView(int id) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(id) != null) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Clicks the dialog's button (BUTTON_POSITIVE, BUTTON_NEGATIVE) and lets the looper run. */
    protected void press(Dialog dialog, int which) {
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            tap(((androidx.appcompat.app.AlertDialog) dialog).getButton(which));
        } else {
            tap(((android.app.AlertDialog) dialog).getButton(which));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the adapter row, as a user would. */
    protected void clickRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        tap(shownRow(list, position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment find(FragmentManager manager, String tag) {
        Fragment direct = manager.findFragmentByTag(tag);
        if (direct != null) {
            return direct;
        }
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isAdded()) {
                Fragment child = find(fragment.getChildFragmentManager(), tag);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }
}
