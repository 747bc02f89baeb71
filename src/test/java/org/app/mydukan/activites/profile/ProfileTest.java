package org.app.mydukan.activites.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.app.mydukan.BackendTest;
import org.app.mydukan.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends BackendTest {

    private JsonObject storedUser() {
        JsonObject user = loggedInUser("u3", "9845012345");
        user.addProperty("userId", "u3");
        user.addProperty("contactNumber", "9845012345");
        user.addProperty("name", "Meena Traders");
        user.addProperty("email", "meena@shop.example");
        user.addProperty("userType", "Retailer");
        user.addProperty("approved", true);
        user.addProperty("onboarded", true);
        JsonObject address = new JsonObject();
        address.addProperty("userAddressId", "u3");
        address.addProperty("addresslineOne", "7 Market Road, Mysore");
        address.addProperty("city", "Mysore");
        address.addProperty("district", "Mysore");
        address.addProperty("state", "Karnataka");
        address.addProperty("country", "India");
        address.addProperty("pincode", "570001");
        user.add("address", address);
        JsonArray industries = new JsonArray();
        JsonObject mobiles = new JsonObject();
        mobiles.addProperty("id", "1");
        mobiles.addProperty("name", "Mobiles");
        industries.add(mobiles);
        user.add("industries", industries);
        return user;
    }

    @Test
    public void profileShowsWhatTheServerStores() {
        storedUser();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        TextView name = profile.findViewById(R.id.tv_UserName);
        waitFor(() -> "Meena Traders".equals(name.getText().toString()));
        assertEquals("Mysore", ((TextView) profile.findViewById(R.id.tv_Location)).getText().toString());
        assertEquals("Retailer", ((TextView) profile.findViewById(R.id.tv_Role)).getText().toString());
        assertEquals("Mobiles", ((TextView) profile.findViewById(R.id.tv_Industry)).getText().toString());
    }
}
