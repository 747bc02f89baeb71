package org.app.mydukan.activites.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.app.mydukan.BackendTest;
import org.app.mydukan.activites.LocationUtil.UserLocationActivity;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.binding.OtpVerifyBinding;
import org.app.mydukan.binding.ProgressListBinding;
import org.app.mydukan.binding.ProgressPanelBinding;
import org.app.mydukan.binding.RefreshListBinding;
import org.app.mydukan.binding.SearchFieldBinding;
import org.app.mydukan.binding.UserTypeBinding;
import org.app.mydukan.binding.IndustryItemBinding;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest extends BackendTest {

    @Test
    public void newUserSignsUp() throws Exception {
        signApp();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        SearchFieldBinding phone = binding(register, "MobileVerification_Fragment");
        phone.input.setText("9876543210");
        System.out.println("LABEL " + phone.label.getId() + " " + org.app.mydukan.R.id.btn_continue + " " + phone.label.hasOnClickListeners() + " " + phone.input.getText()); phone.label.performClick();
        try { waitFor(() -> fragment(register, "OtpVerificationFragment") != null); } catch (AssertionError e) { debug(); throw e; }
        OtpVerifyBinding otp = binding(register, "OtpVerificationFragment");
        otp.otpInput.setText(server.store.first("otps", "contactNumber", "9876543210").get("otp").getAsString());
        try { waitFor(() -> fragment(register, "LoginEmailFragment") != null); } catch (AssertionError e) { debug(); throw e; }
        // the Google account step is left without an account: the number alone logs in
        Intent google = shadowOf(register).getNextStartedActivityForResult().intent;
        shadowOf(register).receiveResult(google, Activity.RESULT_CANCELED, new Intent());
        waitFor(() -> fragment(register, "SelectIndustryFragment") != null);
        JsonObject stored = server.store.first("users", "contactNumber", "9876543210");
        assertEquals(stored.get("accessToken").getAsString(), AppPreferences.getStringWithDefault(context, "loginToken", ""));

        RefreshListBinding industries = binding(register, "SelectIndustryFragment");
        waitFor(() -> industries.recyclerView.getAdapter() != null);
        assertEquals(3, industries.recyclerView.getAdapter().getItemCount());
        assertEquals("Appliances", ((IndustryItemBinding) clickItem(industries.recyclerView, 1)).nameTv.getText().toString());
        industries.nextButton.performClick();
        waitFor(() -> fragment(register, "SelectBusinessFragment") != null);

        ProgressListBinding business = binding(register, "SelectBusinessFragment");
        waitFor(() -> business.recyclerView.getAdapter() != null);
        assertEquals(4, business.recyclerView.getAdapter().getItemCount());
        assertEquals("Distributor", ((UserTypeBinding) clickItem(business.recyclerView, 1)).titleText.getText().toString());
        business.nextButton.performClick();
        Intent next = waitForNext(register);
        assertEquals(UserLocationActivity.class.getName(), next.getComponent().getClassName());

        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        UserLocationActivity locationScreen = open(next);
        // a fix comes but the geocoder knows no address for it: the screen asks for the pincode
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.97);
        fix.setLongitude(77.59);
        shadowOf(context.getSystemService(LocationManager.class)).simulateLocation(fix);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        answerDialog("560037");
        ProgressPanelBinding panel = DataBindingUtil.getBinding(((ViewGroup) locationScreen.findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> panel.titleText.getText().toString().endsWith("560037"));
        assertTrue(panel.titleText.getText().toString().startsWith("Bangalore East Bangalore"));
        locationScreen.findViewById(org.app.mydukan.R.id.btn_continue).performClick();
        Intent home = waitForNext(locationScreen);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Distributor", stored.get("userType").getAsString());
        assertEquals("Appliances", stored.getAsJsonArray("industries").get(0).getAsJsonObject().get("name").getAsString());
        JsonObject address = stored.getAsJsonObject("address");
        assertEquals("560037", address.get("pincode").getAsString());
        assertEquals("Karnataka", address.get("state").getAsString());
        assertEquals("Bangalore East", address.get("city").getAsString());
        assertTrue(stored.get("onboarded").getAsBoolean());
    }

    /** Types into the text field of the dialog on screen and presses its first button. */
    private void answerDialog(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = findEditText(dialog.getWindow().getDecorView());
        input.setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Robolectric's package has no signature; the SMS hash is made from one. */
    private void signApp() throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        info.signatures = new Signature[]{new Signature("308201a53082010ea0030201020204")};
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private void debug() {
        for (org.app.mydukan.backend.BackendServer.Request r : server.received()) System.out.println("REQ " + r.method + " " + r.path + " " + r.params + " " + r.json);
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d != null) System.out.println("DIALOG " + ((android.widget.TextView) d.findViewById(android.R.id.message)).getText());
    }

    /** Scrolls the list to the row, clicks it and returns the row's binding. */
    @SuppressWarnings("unchecked")
    private <T extends ViewDataBinding> T clickItem(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        row.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (T) DataBindingUtil.getBinding(row);
    }

    private Fragment fragment(FragmentActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private <T extends ViewDataBinding> T binding(FragmentActivity activity, String tag) {
        return DataBindingUtil.getBinding(fragment(activity, tag).getView());
    }
}
