/*
 * Drives MyStaffActivity, where a retailer manages staff sub-user accounts, against the test
 * server's store seeded with users and subUsers records. Adding staff goes through the sheet
 * opened by the logout view, a save and a confirmation dialog. The server's checks then decide
 * whether a link is made, an error toast is shown or a further question is asked. Row buttons give
 * an access code, stop access, request the call permission before dialling, and open
 * SummaryCalanderActivity. Each step is checked against the screen, the store and the intents the
 * activity starts.
 */
package org.app.mydukan.growbiz.subuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.GrowbizTestBase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StaffTest extends GrowbizTestBase {

    @Test
    public void addStaffGrantAndRevokeAccessAndCall() {
        retailer().addProperty("contactNumber", "9876543210");
        staff("s1", "Asha", "9000000001", true, "123456");
        MyStaffActivity activity = open(new Intent(context, MyStaffActivity.class));
        RecyclerView list = activity.findViewById(R.id.item_list);
        // At first only the seeded staff member s1 is listed.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // The view with id logout opens the add-staff sheet, which sheet() waits for under its
        // tag.
        tap(activity.findViewById(R.id.logout));
        DialogFragment add = sheet(activity, "addStaffDialogFragment");
        View root = add.getDialog().getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.etMobileNumber)).setText("9000000002");
        tap(root.findViewById(R.id.btnSave));
        waitFor(() -> true);
        // Confirms the dialog that follows the save; 9000000002 has no account yet, so the server
        // creates one linked to u1, which gives two list rows and two subUsers links.
        positive();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Staff added", ShadowToast.getTextOfLatestToast());
        JsonObject account = server.store.first("users", "contactNumber", "9000000002");
        assertEquals("u1", account.get("parentUserId").getAsString());
        assertEquals(2, server.store.all("subUsers").size());

        // the new staff member gets an access code
        View row = shownRow(list, 1);
        // The new row shows the phone number and offers an access code, because the new link has
        // no access yet.
        assertEquals("9000000002", text(row, R.id.place_nearby_text));
        assertEquals(activity.getString(R.string.give_access_code), text(row, R.id.place_navigate_button));
        tap(row.findViewById(R.id.place_navigate_button));
        DialogFragment codeSheet = sheet(activity, "generateAccessCodeFragment");
        View codeRoot = codeSheet.getDialog().getWindow().getDecorView();
        tap(codeRoot.findViewById(R.id.btnGenerateAccessCode));
        String subUserId = account.get("_id").getAsString();
        JsonObject sub = server.store.first("subUsers", "subUserId", subUserId);
        // The generated code is stored on the subUsers link, is six characters long, and is then
        // shown in the sheet.
        waitFor(() -> sub.get("accessCode").getAsString().length() == 6);
        waitFor(() -> codeRoot.findViewById(R.id.txtAccessCode).getVisibility() == View.VISIBLE);
        assertEquals(sub.get("accessCode").getAsString(), text(codeRoot, R.id.txtAccessCode));
        tap(codeRoot.findViewById(R.id.btnShare));
        // Sharing starts an intent that wraps the share intent in EXTRA_INTENT; its text must end
        // with the stored code.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(sub.get("accessCode").getAsString()));

        // the first staff member's access is stopped
        View first = shownRow(list, 0);
        // Asha was seeded with access, so her row offers stop_access; tapping it clears hasAccess
        // and the code and switches the label to give_access_code.
        assertEquals(activity.getString(R.string.stop_access), text(first, R.id.place_navigate_button));
        tap(first.findViewById(R.id.place_navigate_button));
        JsonObject asha = server.store.first("subUsers", "subUserId", "s1");
        waitFor(() -> !asha.get("hasAccess").getAsBoolean());
        waitFor(() -> activity.getString(R.string.give_access_code).equals(text(shownRow(list, 0), R.id.place_navigate_button)));
        assertEquals("", asha.get("accessCode").getAsString());

        // calling asks for the permission first, then dials
        tap(shownRow(list, 0).findViewById(R.id.place_navigate_image));
        // The first tap only requests CALL_PHONE; the test then grants it and delivers the result
        // by hand with request code 1001 and grant result 0 (PERMISSION_GRANTED), after which the
        // activity dials Asha's number with ACTION_CALL.
        assertTrue(shadowOf(activity).getLastRequestedPermission().requestedPermissions[0].equals(Manifest.permission.CALL_PHONE));
        shadowOf((Application) context).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.onRequestPermissionsResult(1001, new String[]{Manifest.permission.CALL_PHONE}, new int[]{0});
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9000000001", call.getDataString());

        // a staff member's summary by month and day
        tap(shownRow(list, 0).findViewById(R.id.place_nearby_next_icon));
        SummaryCalanderActivity summary = open(waitForNext(activity));
        RecyclerView months = summary.findViewById(R.id.comment_list);
        // The summary screen lists months; the first is checked as shown, and the next one only
        // after scrolling.
        waitFor(() -> texts(months).contains("May, 2019|"));
        // the next month lies further down the list, as on a phone
        months.scrollToPosition(1);
        waitFor(() -> texts(months).contains("June, 2019|"));
    }

    @Test
    public void accountAlreadyLinkedOrOwnNumberIsNotAdded() {
        retailer().addProperty("contactNumber", "9876543210");
        // Asha is seeded without access; Kiran (o1) has an account of his own and Mohan (o2) one
        // already linked to another parent.
        staff("s1", "Asha", "9000000001", false, "");
        JsonObject other = account("o1", "Kiran", "9000000003");
        JsonObject linked = account("o2", "Mohan", "9000000004");
        linked.addProperty("isSubUser", true);
        linked.addProperty("parentUserId", "someone-else");
        MyStaffActivity activity = open(new Intent(context, MyStaffActivity.class));
        RecyclerView list = activity.findViewById(R.id.item_list);
        waitFor(() -> list.getAdapter() != null);

        addStaff(activity, "9000000004");
        // A number whose account already has a parent is refused with a toast, and so is the
        // retailer's own contact number; neither adds a subUsers link, so only Asha's link
        // remains.
        waitFor(() -> "This account is already linked to another business".equals(ShadowToast.getTextOfLatestToast()));
        addStaff(activity, "9876543210");
        waitFor(() -> "You can't add your own number as staff".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.store.all("subUsers").size());

        // an account of its own: the app asks, and "Yes" makes it a child account
        addStaff(activity, "9000000003");
        // After addStaff's own confirmation, the app asks a further question about Kiran's
        // account; the wait requires a shown AlertDialog whose message names the number.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && shadowOf(ShadowDialog.getLatestDialog()) != null && message().contains("9000000003"));
        // Nothing is linked before the user answers.
        assertFalse(other.has("parentUserId"));
        positive();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Answering yes links Kiran to u1 as a sub-user and adds a second row.
        assertEquals("u1", other.get("parentUserId").getAsString());
        assertTrue(other.get("isSubUser").getAsBoolean());
    }

    /**
     * Opens the add sheet, enters the number, saves and confirms the latest AlertDialog; the
     * caller waits for whatever follows, whether a toast or a further dialog.
     */
    private void addStaff(MyStaffActivity activity, String phone) {
        tap(activity.findViewById(R.id.logout));
        DialogFragment add = sheet(activity, "addStaffDialogFragment");
        View root = add.getDialog().getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.etMobileNumber)).setText(phone);
        tap(root.findViewById(R.id.btnSave));
        waitFor(() -> true);
        positive();
    }

    /**
     * Returns "" when the latest dialog has no message view, so polls on such a dialog compare
     * against an empty string instead of failing.
     */
    private String message() {
        View m = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return m == null ? "" : ((android.widget.TextView) m).getText().toString();
    }

    /**
     * Taps the positive button of the most recent dialog; the cast fails if that dialog is not an
     * AlertDialog.
     */
    private void positive() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> true);
    }

    /**
     * Polls the fragment manager until a DialogFragment with this tag exists and its dialog has
     * been created, since callers read views from that dialog's window; the one-element array
     * carries the result out of the lambda.
     */
    private DialogFragment sheet(MyStaffActivity activity, String tag) {
        DialogFragment[] found = new DialogFragment[1];
        waitFor(() -> (found[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)) != null
                && found[0].getDialog() != null);
        return found[0];
    }

    /**
     * Adds a users record with _id and userId both set to id, the phone as contactNumber and
     * accessToken "token-" plus id, and returns that object so callers can add or check fields.
     */
    private JsonObject account(String id, String name, String phone) {
        JsonObject a = new JsonObject();
        a.addProperty("_id", id);
        a.addProperty("userId", id);
        a.addProperty("name", name);
        a.addProperty("contactNumber", phone);
        a.addProperty("accessToken", "token-" + id);
        server.store.add("users", a);
        return a;
    }

    /**
     * Adds an account marked as a sub-user of u1, plus its subUsers link with the given access
     * flag and code.
     */
    private void staff(String id, String name, String phone, boolean access, String code) {
        JsonObject a = account(id, name, phone);
        a.addProperty("isSubUser", true);
        a.addProperty("parentUserId", "u1");
        JsonObject sub = new JsonObject();
        sub.addProperty("parentUserId", "u1");
        sub.addProperty("subUserId", id);
        sub.addProperty("hasAccess", access);
        sub.addProperty("accessCode", code);
        server.store.add("subUsers", sub);
    }
}
