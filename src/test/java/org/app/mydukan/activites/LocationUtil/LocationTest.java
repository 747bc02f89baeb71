/*
 * Drives the location steps of a signed-in user under Robolectric: the pincode prompt, a GPS fix,
 * the state and city pickers and the address edit form. It then checks the address the backend
 * holds on the user object and the one kept in AppPreferences. The screen tests start through
 * openLocationScreen, which grants location permissions and runs the main looper past the screen's
 * wait so the pincode prompt is up. Helpers find the showing prompt or picker and tap in it,
 * idling the main looper after each tap so posted work runs before the next check. SlowGeocoder
 * shares one static latch with the test that holds back the address lookup.
 */
package org.app.mydukan.activites.LocationUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.app.mydukan.BackendTest;
import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.binding.ProgressPanelBinding;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LocationTest extends BackendTest {

    @Test
    public void pincodeLookUpFillsAndSavesTheAddress() {
        // The returned user object is what the backend updates, so the assertions after the save
        // read the saved address straight from it.
        JsonObject user = loggedInUser("u5", "9900112233");
        UserLocationActivity screen = openLocationScreen();
        answerPincodePrompt("411001");
        ProgressPanelBinding panel = panel(screen);
        // The title is complete only once it ends with the pincode; with "411001" it starts with
        // the city and then the district, "Pune City Pune".
        waitFor(() -> panel.titleText.getText().toString().endsWith("411001"));
        assertTrue(panel.titleText.getText().toString().startsWith("Pune City Pune"));

        // Tapping this button saves the address and moves on; waitForScreen passes over any other
        // screen started first.
        tap(panel.retryButton);
        waitForScreen(screen, HomeActivity.class);
        JsonObject address = user.getAsJsonObject("address");
        assertEquals("411001", address.get("pincode").getAsString());
        assertEquals("Pune City", address.get("city").getAsString());
        assertEquals("Pune", address.get("district").getAsString());
        assertEquals("Maharashtra", address.get("state").getAsString());
        // userType matches the "BusinessName" value that openLocationScreen put in the
        // preferences.
        assertEquals("Retailer", user.get("userType").getAsString());
        assertEquals("Mobiles", user.getAsJsonArray("industries").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("411001", AppPreferences.getUserAddress(context).getPincode());
    }

    @Test
    public void shortOrUnknownPincodeFallsBackToStateAndCityPickers() {
        loggedInUser("u5", "9900112233");
        UserLocationActivity screen = openLocationScreen();
        // Four digits fail the six-digit check, so the screen toasts and a prompt is still there
        // for the next answer.
        answerPincodePrompt("4110");
        assertEquals("Please enter 6 digits pincode", ShadowToast.getTextOfLatestToast());

        // a fix with no known address asks again
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.52);
        fix.setLongitude(73.85);
        // The fix goes through the shadowed LocationManager to whatever listener the screen
        // registered.
        shadowOf(context.getSystemService(LocationManager.class)).simulateLocation(fix);
        waitFor(() -> shownMessage() != null);
        // A six-digit pincode with no known address leaves only the pickers, so the state and then
        // the city are chosen by hand.
        answerPincodePrompt("999999");
        waitFor(() -> pick(screen, "State", "Maharashtra"));
        waitFor(() -> pick(screen, "City", "Pune"));
        // The title joins city, state, country and pincode with ", ", in that order.
        assertEquals("Pune, Maharashtra, India, 999999", panel(screen).titleText.getText().toString());
        assertEquals("Maharashtra", AppPreferences.getUserAddress(context).getState());
    }

    @Test
    @Config(shadows = SlowGeocoder.class)
    public void aFixOnASlowNetworkLeavesTheScreenFreeAndShowsItsAddress() {
        loggedInUser("u5", "9900112233");
        UserLocationActivity screen = openLocationScreen();
        // A new latch here makes sure this run starts with the network closed, whatever an earlier
        // run left in the static field.
        SlowGeocoder.network = new CountDownLatch(1);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.52);
        fix.setLongitude(73.85);
        shadowOf(context.getSystemService(LocationManager.class)).simulateLocation(fix);
        // If the lookup ran on the main looper, this idle would sit in await for two seconds and
        // the lookup would end in IOException, so the address asserted below could not appear.
        shadowOf(Looper.getMainLooper()).idle();
        // the screen has handled the fix while the lookup still waits on the network, which answers now
        SlowGeocoder.network.countDown();
        // The title shows the geocoder's first address line as it is.
        waitFor(() -> "12 MG Road, Pune".equals(panel(screen).titleText.getText().toString()));
        // The saved pincode is the postal code from the geocoder's address.
        assertEquals("411001", AppPreferences.getUserAddress(context).getPincode());
    }

    /** A geocoder on a slow network: it answers when the network does, or gives up after two seconds. */
    @Implements(Geocoder.class)
    public static class SlowGeocoder {
        /**
         * Shared between the test, which opens it with countDown, and getFromLocation, which waits
         * on it; the test replaces it before sending a fix.
         */
        static CountDownLatch network = new CountDownLatch(1);

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
            try {
                if (!network.await(2, TimeUnit.SECONDS)) {
                    throw new IOException("timed out");
                }
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            Address address = new Address(Locale.ENGLISH);
            address.setAddressLine(0, "12 MG Road, Pune");
            address.setLocality("Pune");
            address.setAdminArea("Maharashtra");
            address.setCountryName("India");
            address.setPostalCode("411001");
            return Collections.singletonList(address);
        }
    }

    @Test
    public void addressFormPicksStateAndCityAndSavesAddress() {
        JsonObject user = loggedInUser("u6", "9900112244");
        // Saved user data with a full address is what the form reads to prefill its fields, so it
        // opens with the pincode 600001 and city Chennai checked below.
        AppPreferences.saveUserData(context, "{\"id\":\"u6\",\"name\":\"Ravi\",\"address\":{\"userAddressId\":\"a6\","
                + "\"city\":\"Chennai\",\"state\":\"Tamil Nadu\",\"district\":\"Chennai\",\"country\":\"India\",\"pincode\":\"600001\"}}");
        UpDateUserLocationActivity form = Robolectric.buildActivity(UpDateUserLocationActivity.class).setup().get();
        EditText pincode = form.findViewById(R.id.input_Pincode);
        assertEquals("600001", pincode.getText().toString());
        assertEquals("Chennai", ((TextView) form.findViewById(R.id.cityName)).getText().toString());

        pincode.setText("");
        tap(form.findViewById(R.id.btn_save));
        // An empty pincode stops the save with this error on the pincode field, and no request
        // reaches the server.
        assertEquals("Add Country", ((TextInputLayout) form.findViewById(R.id.input_layout_Pincode)).getError().toString());
        assertTrue(server.received().isEmpty());

        // Choosing a state resets the city to "Select"; cancelling the city picker afterwards
        // leaves it at "Select".
        tap(form.findViewById(R.id.stateName));
        waitFor(() -> pick(form, "State", "Maharashtra"));
        assertEquals("Select", ((TextView) form.findViewById(R.id.cityName)).getText().toString());
        tap(form.findViewById(R.id.cityName));
        // cancel returns false until the city list has loaded, so the wait keeps calling it.
        waitFor(() -> cancel(form, "City"));
        assertEquals("Select", ((TextView) form.findViewById(R.id.cityName)).getText().toString());
        tap(form.findViewById(R.id.cityName));
        waitFor(() -> pick(form, "City", "Nagpur"));
        ((EditText) form.findViewById(R.id.input_DIST)).setText("Nagpur");
        ((EditText) form.findViewById(R.id.input_StreetName)).setText("4 Civil Lines");
        // The city is now Nagpur under Maharashtra and the district and street are filled, so this
        // save goes through to the home screen.
        pincode.setText("440001");
        tap(form.findViewById(R.id.btn_save));
        Intent home = waitForNext(form);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        JsonObject address = user.getAsJsonObject("address");
        // addresslineOne joins the street, the two Nagpur fields, state, country and pincode with
        // bare commas.
        assertEquals("4 Civil Lines,Nagpur,Nagpur,Maharashtra,India,440001", address.get("addresslineOne").getAsString());
        assertEquals("Nagpur", address.get("city").getAsString());
        assertEquals("440001", address.get("pincode").getAsString());
    }

    private UserLocationActivity openLocationScreen() {
        // Granting both location permissions up front leaves no permission request in the way of
        // the screen's location lookup.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // as the business step opens it, after the industry and business type were chosen
        AppPreferences.putString2(context, "IndustryID", "1");
        AppPreferences.putString2(context, "BusinessName", "Retailer");
        Intent intent = new Intent(context, UserLocationActivity.class);
        UserLocationActivity screen = Robolectric.buildActivity(UserLocationActivity.class, intent).setup().get();
        // no fix comes within the screen's wait, so it asks for the pincode
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        return screen;
    }

    /** Waits until the activity starts the screen, passing over others it starts first. */
    private void waitForScreen(Activity activity, Class<?> screen) {
        // getNextStartedActivity removes each intent it returns, so every poll drops one started
        // screen; non-matching ones are passed over for good and the wait ends on the first match.
        waitFor(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName());
        });
    }

    private ProgressPanelBinding panel(UserLocationActivity screen) {
        // The screen's layout is inflated through data binding, so its binding is read back from
        // the first child of the content view.
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    private void answerPincodePrompt(String pincode) {
        AlertDialog dialog = null;
        // Shown dialogs are scanned in the order they were shown and the last showing AlertDialog
        // wins, which is the newest prompt; with none showing, dialog stays null and the next line
        // throws NullPointerException, failing the test.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog && shown.isShowing()) {
                dialog = (AlertDialog) shown;
            }
        }
        findEditText(dialog.getWindow().getDecorView()).setText(pincode);
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Idling runs the work the OK tap posted before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The open state or city picker's window, once its list has come; null before. */
    private static Dialog picker(FragmentActivity screen, String tag) {
        // Returns null until the fragment with the tag is added, its dialog exists and its list
        // has rows, so callers can use it as a wait condition that fails until the data has
        // loaded.
        LocationPickerDialog fragment = (LocationPickerDialog) screen.getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null || fragment.getDialog() == null
                || ((RecyclerView) fragment.getDialog().findViewById(R.id.locations_recycler_list)).getAdapter().getItemCount() == 0) {
            return null;
        }
        return fragment.getDialog();
    }

    /** Taps Cancel in the open state or city picker, once its list has come; the picker closes. */
    private boolean cancel(FragmentActivity screen, String tag) {
        Dialog picker = picker(screen, tag);
        if (picker == null) {
            return false;
        }
        tap(picker.findViewById(R.id.cancel));
        shadowOf(Looper.getMainLooper()).idle();
        // The assert checks that the picker fragment itself is removed, not only its window
        // hidden.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag(tag));
        return true;
    }

    /** Clicks the row with the name in the open state or city picker, once its list has come. */
    private boolean pick(FragmentActivity screen, String tag, String name) {
        Dialog picker = picker(screen, tag);
        if (picker == null) {
            return false;
        }
        RecyclerView list = picker.findViewById(R.id.locations_recycler_list);
        // Each position is scrolled to and the looper idled so its view holder is bound before it
        // is read, since a RecyclerView binds only the rows it lays out.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(((TextView) row.findViewById(R.id.card_item_text)).getText().toString())) {
                tap(row);
                shadowOf(Looper.getMainLooper()).idle();
                return true;
            }
        }
        // No row has the name, so the result is false, the same as for a list that has not loaded.
        return false;
    }
}
