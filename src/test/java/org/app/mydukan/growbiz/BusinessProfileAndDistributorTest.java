/*
 * Robolectric tests of the business profile editor, the distributor share form and a brand model's
 * parcel round trip. The profile screen is opened with a RetailerBusinessProfileResponse extra
 * from profileIntent and a user saved in preferences by savedUser. The tests edit fields, tap
 * save, and then check three things: the "profiles" record in the backend store, the result
 * intent, and whether the activity finished. The distributor form is driven through fill, which
 * checks validation toasts, the "shares" record and the PDF share chooser. Each screen test starts
 * with retailer from the base class, so a logged-in retailer exists before any screen is opened.
 */
package org.app.mydukan.growbiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.pricedrops.PriceDropsActivity;
import org.app.mydukan.growbiz.stocks.SelectModelsActivity;
import org.app.mydukan.models.Address;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.ProfileExtension.UserIdModel;
import org.app.mydukan.models.business.BrandResponse;
import org.app.mydukan.models.business.RetailerBusinessProfileResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class BusinessProfileAndDistributorTest extends GrowbizTestBase {

    @Test
    public void gstNumberAndOutletNameAreSavedAndReturned() {
        retailer();
        savedUser();
        // A second user's profile in the store lets the test confirm that saving updates only u1's
        // record.
        JsonObject other = new JsonObject();
        other.addProperty("userId", "u2");
        other.addProperty("kind", "business");
        JsonObject otherProfile = new JsonObject();
        otherProfile.addProperty("outletName", "Other Shop");
        other.add("profile", otherProfile);
        server.store.add("profiles", other);

        // The GST number and outlet name come from the intent extra, as the assertion below shows.
        ProfileActivity activity = open(profileIntent("29AAAAA0000A1Z5", "Ravi Mobiles"));
        EditText gst = activity.findViewById(R.id.gst_number_et);
        assertEquals("29AAAAA0000A1Z5", gst.getText().toString());
        gst.setText("29BBBBB1111B1Z6");
        ((EditText) activity.findViewById(R.id.outlet_name_et)).setText("Ravi Mobiles & Co");
        tap(activity.findViewById(R.id.btnSave));
        waitFor(activity::isFinishing);

        // Finds u1's record by userId, then reads its nested "profile" object, where the edited
        // fields land.
        JsonObject saved = server.store.find("profiles", p -> "u1".equals(p.get("userId").getAsString())).get(0)
                .getAsJsonObject("profile");
        assertEquals("29BBBBB1111B1Z6", saved.get("gstNumber").getAsString());
        assertEquals("Ravi Mobiles & Co", saved.get("outletName").getAsString());
        // The description is never edited on screen; it is carried from the extra into the saved
        // profile.
        assertEquals("Phones and accessories", saved.get("bizDesc").getAsString());
        // The other user's outlet name must still read as it was seeded.
        assertEquals("Other Shop", otherProfile.get("outletName").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The edited profile is returned under the same extra key it arrived with, with the new
        // outlet name.
        RetailerBusinessProfileResponse back = shadowOf(activity).getResultIntent().getParcelableExtra("retailer_busines_profile");
        assertEquals("Ravi Mobiles & Co", back.getOutletName());

        // unchanged: nothing is sent; a stale login keeps the screen open with the error
        int sent = server.received().size();
        // Same values as the profile just saved, so the save finishes the screen without a request
        // and the received count stays equal.
        ProfileActivity same = open(profileIntent("29AAAAA0000A1Z5", "Ravi Mobiles"));
        tap(same.findViewById(R.id.btnSave));
        assertTrue(same.isFinishing());
        assertEquals(sent, server.received().size());
        AppPreferences.putString2(context, "loginToken", "stale");
        // Empty starting values make "New" a change, so this save does send a request, which the
        // stale token makes fail.
        ProfileActivity stale = open(profileIntent("", ""));
        ((EditText) stale.findViewById(R.id.outlet_name_et)).setText("New");
        tap(stale.findViewById(R.id.btnSave));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // A failed save shows a toast and leaves the screen open for another try.
        assertTrue(!stale.isFinishing());
    }

    @Test
    public void failedSaveIsSentAgainWhenSavedUnchanged() {
        retailer();
        savedUser();
        // The stale token is set before opening, so the first save fails.
        AppPreferences.putString2(context, "loginToken", "stale");
        ProfileActivity activity = open(profileIntent("29AAAAA0000A1Z5", "Ravi Mobiles"));
        ((EditText) activity.findViewById(R.id.outlet_name_et)).setText("Ravi Mobiles & Co");
        tap(activity.findViewById(R.id.btnSave));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        int sent = server.received().size();
        // No further edit is made, yet a second request must go out: a failed save does not count
        // as saved.
        tap(activity.findViewById(R.id.btnSave));
        waitFor(() -> server.received().size() > sent);
        // The token is still stale, so the retry fails too and the screen stays open.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void theStoredPincodeIsShownAndReturnedUnchanged() {
        retailer();
        savedUser();
        ProfileActivity activity = open(profileIntent("29AAAAA0000A1Z5", "Ravi Mobiles"));
        // The pincode field is filled from the user saved in preferences, not from the intent.
        assertEquals("560001", ((EditText) activity.findViewById(R.id.pincode_et)).getText().toString());
        tap(activity.findViewById(R.id.btnSave));
        // Saving with no edits still returns the user under "user", with the pincode unchanged.
        Users back = shadowOf(activity).getResultIntent().getParcelableExtra("user");
        assertEquals("560001", back.getAddress().getPincode());
    }

    @Test
    public void schemesAreSharedWithAnEmailOnASubdomain() {
        retailer();
        GrowBizDistributorDetailsActivity schemes = open(new Intent(context, GrowBizDistributorDetailsActivity.class)
                .putExtra("BRAND_ID", "11").putExtra("PAGE", "scheme"));
        // An upper-case letter and a two-level domain must both pass the email check; the address
        // is stored as typed.
        fill(schemes, "Gupta", "gupta@Dist.co.in", "9822233344");
        waitFor(schemes::isFinishing);
        assertEquals("gupta@Dist.co.in", server.store.first("shares", "kind", "scheme").get("distributorEmail").getAsString());
    }

    @Test
    public void priceDropsAreSharedWithADistributorAsPdfAndSchemesByBrand() throws Exception {
        retailer();
        // the login token under the key HomeActivity copies it to
        AppPreferences.putString2(context, "auth", "token-u1");
        seedCatalogue();
        // Two sell-in stock records of brand 11 models; the price drop below is on p1, whose name
        // the list is waited on.
        stock("111111111111111", "p1", "SELL_IN", daysAgo(10));
        stock("222222222222222", "p2", "SELL_IN", daysAgo(10));
        JsonObject drop = new JsonObject();
        drop.addProperty("id", "d1");
        drop.addProperty("productId", "p1");
        drop.addProperty("dropValue", 700);
        drop.addProperty("dateCreated", daysAgo(0));
        server.store.add("priceDrops", drop);
        PriceDropsActivity drops = open(new Intent(context, PriceDropsActivity.class));
        // texts joins every visible TextView with '|', so "Galaxy A10|" matches that exact text
        // and not a longer one.
        waitFor(() -> texts(drops.findViewById(R.id.rvPriceDrops)).contains("Galaxy A10|"));
        tap(drops.findViewById(R.id.email_text));
        GrowBizDistributorDetailsActivity form = open(waitForNext(drops));

        // An email without "@" is rejected with a toast.
        fill(form, "Sharma", "sharma.dist", "9811122233");
        assertEquals("Please Enter Valid Email-Id ", ShadowToast.getTextOfLatestToast());
        // A five-digit phone is rejected as well; no share record is stored by either failed
        // attempt.
        fill(form, "Sharma", "sharma@dist.com", "98111");
        assertEquals("Please Enter Valid Phone Number", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store.all("shares").size());
        fill(form, "Sharma", "sharma@dist.com", "9811122233");
        // The share goes out through a chooser, whose wrapped send intent carries the PDF file
        // URI.
        Intent chooser = waitForNext(form);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        byte[] pdf = Files.readAllBytes(new File(send.getData().getPath()).toPath());
        // The first four bytes are the PDF file signature, so a real PDF was written to the file.
        assertEquals("%PDF", new String(pdf, 0, 4));
        JsonObject share = server.store.first("shares", "kind", "pricedrops");
        // The brand is p1's brand, 11, the brand with the price drop.
        assertEquals("11", share.get("brandId").getAsString());
        assertEquals("9811122233", share.get("distributorPhone").getAsString());
        assertTrue(form.isFinishing());

        for (String name : new String[]{"Festive offer"}) {
            JsonObject scheme = new JsonObject();
            // This scheme belongs to brand 12, so it must not be counted among brand 11's schemes
            // in the toast.
            scheme.addProperty("brand", "12");
            scheme.addProperty("name", name);
            server.store.add("schemes", scheme);
        }
        // Counts brand 11's schemes already in the store, so the expected toast does not depend on
        // how many the seeding put there.
        int brandSchemes = server.store.find("schemes", s -> "11".equals(s.get("brand").getAsString())).size();
        GrowBizDistributorDetailsActivity schemes = open(new Intent(context, GrowBizDistributorDetailsActivity.class)
                .putExtra("BRAND_ID", "11").putExtra("PAGE", "scheme"));
        fill(schemes, "Gupta", "gupta@dist.com", "9822233344");
        waitFor(schemes::isFinishing);
        // The toast names the count, brand 11's name and the distributor name typed into the form.
        assertEquals(brandSchemes + " schemes of Samsung shared with Gupta", ShadowToast.getTextOfLatestToast());

        // the model's stock update starts from picking a dealer
        tap(drops.findViewById(R.id.bottom_bar));
        // The bottom bar starts SelectDealerActivity; clicking a dealer row must then start
        // SelectModelsActivity.
        SelectDealerActivity dealers = open(waitForNext(drops));
        clickText(dealers.findViewById(R.id.dealer_recycler_view), "Arjun Nair");
        assertEquals(SelectModelsActivity.class.getName(), waitForNext(dealers).getComponent().getClassName());
    }

    @Test
    public void aBrandResponseWithItsBrandsComesBackThroughAParcel() {
        BrandResponse response = new Gson().fromJson("{\"status\": 200, \"brands\": [{\"brandName\": \"Samsung\","
                + " \"productBrandId\": \"11\"}]}", BrandResponse.class);
        // Writes the response to a Parcel and reads it back with its CREATOR; the nested brand
        // list must survive the round trip.
        BrandResponse copy = throughParcel(response, BrandResponse.CREATOR);
        assertEquals("Samsung", copy.getBrands().get(0).getBrandName());
    }

    /**
     * The fields on screen are in a different order from the parameters: the first is the email,
     * the second the name, the third the phone.
     */
    private void fill(GrowBizDistributorDetailsActivity form, String name, String email, String phone) {
        ((EditText) form.findViewById(R.id.first_edit)).setText(email);
        ((EditText) form.findViewById(R.id.second_edit)).setText(name);
        ((EditText) form.findViewById(R.id.third_edit)).setText(phone);
        tap(form.findViewById(R.id.btn_share_distrs_details));
    }

    private Intent profileIntent(String gst, String outlet) {
        // The description is fixed so tests can check it is carried through unchanged, and the
        // user id is nested in a UserIdModel.
        RetailerBusinessProfileResponse profile = new RetailerBusinessProfileResponse();
        profile.setGstNumber(gst);
        profile.setOutletName(outlet);
        profile.setBizDesc("Phones and accessories");
        UserIdModel id = new UserIdModel();
        id.setUserId("u1");
        profile.setUserId(id);
        return new Intent(context, ProfileActivity.class).putExtra("retailer_busines_profile", profile);
    }

    private void savedUser() {
        // The saved address gives the pincode 560001, which the pincode test expects to see and
        // get back.
        Users user = new Users();
        Address address = new Address();
        address.setAddresslineOne("12 MG Road");
        address.setPincode("560001");
        user.setAddress(address);
        user.setContactNumber("9876543210");
        user.setEmail("ravi@shop.in");
        AppPreferences.saveUser(context, user);
    }
}
