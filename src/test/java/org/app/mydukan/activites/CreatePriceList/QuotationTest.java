/*
 * A follower, u2, answers u1's RFQ, which rfqPost seeds with two asked lines: Galaxy S24 at 70000
 * × 10 and iPhone 15 at 76000 × 4. The first test follows a notification intent through the splash
 * to the post, then opens AddModelsActivity with the RFQ's models, types prices and goes through
 * the template and confirm page. It then reads the quotation stored in networkOrders. The second
 * test opens AddModelsActivity with only the post id and checks that removing one model forwards
 * the other with its model id.
 */
package org.app.mydukan.activites.CreatePriceList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.app.mydukan.MyNetwork.NetworkTestBase;
import org.app.mydukan.R;
import org.app.mydukan.activites.home.PostDetailActivity;
import org.app.mydukan.activites.splash.SplashScreenActivity;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.RequestForQuotation;
import org.app.mydukan.models.PostModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** A follower answers an RFQ post with a quotation: a price for each model asked for. */
@RunWith(RobolectricTestRunner.class)
public class QuotationTest extends NetworkTestBase {

    @Test
    public void followerQuotesPricesOnAnRfq() {
        signIn("u1");
        // The seeded JSON is parsed into CreatePostRequest, so the PostModels below come from the
        // same lines that were stored.
        CreatePostRequest rfq = new Gson().fromJson(rfqPost(601, "u1"), CreatePostRequest.class);
        signIn("u2");
        // The RFQ's notification opens the post.
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The extras are those of a notification for post 601, which the splash forwards to
        // PostDetailActivity.
        Intent push = new Intent(context, SplashScreenActivity.class).putExtra("title", "New RFQ")
                .putExtra("autoFollowUser", "false").putExtra("showOnlyPost", "true").putExtra("postId", "601");
        PostDetailActivity post = open(waitForNext(Robolectric.buildActivity(SplashScreenActivity.class, push).setup().get()));
        Button submit = post.findViewById(R.id.order_button);
        // The wait holds until the post has loaded and set the button's text.
        waitFor(() -> submit.getText().toString().equals("Submit Quotation"));
        // The screen's own code keeps its "Submit Quotation" hidden, so no user can tap it: the
        // quotation form is opened with what that button would send, the RFQ's models.
        assertEquals(View.GONE, submit.getVisibility());
        // A PostModel is built for each asked line with its name, expected price, quantity and
        // brand, and an empty description.
        ArrayList<PostModel> asked = new ArrayList<>();
        for (RequestForQuotation line : rfq.getRequestForQuotations()) {
            PostModel model = new PostModel();
            model.setModel(line.getPhoneModel().getName());
            model.setPrice(String.valueOf(line.getExpectedPrice()));
            model.setQty(String.valueOf(line.getQuantity()));
            model.setBrand(line.getPhoneModel().getPhoneBrand().getName());
            model.setDesc("");
            asked.add(model);
        }
        AddModelsActivity models = open(new Intent(post, AddModelsActivity.class).putExtra("page", "Feeds")
                .putParcelableArrayListExtra("postModel", asked).putExtra("postId", rfq.getId())
                .putExtra("postRequest", rfq));
        // The five rows are the header, a brand row, Galaxy S24, a brand row and iPhone 15. Column
        // 2 of a model row is the price input.
        waitFor(() -> models.binding.detailsTable.getChildCount() == 5);
        TableRow s24 = (TableRow) models.binding.detailsTable.getChildAt(2);
        assertEquals("Galaxy S24", ((TextView) s24.getChildAt(0)).getText().toString());
        ((EditText) s24.getChildAt(2)).setText("71500");
        ((EditText) ((TableRow) models.binding.detailsTable.getChildAt(4)).getChildAt(2)).setText("78000");
        // labelOne moves on to the template with the typed prices.
        tap(models.binding.labelOne);

        PriceListTemplateActivity template = open(waitForNext(models));
        // The template fills savedPostRequest after opening, and the visibility sheet is used only
        // after that.
        waitFor(() -> template.savedPostRequest != null);
        tap(template.binding.commentText);
        waitFor(() -> sheet(template) != null && sheet(template).getDialog() != null);
        tap(sheet(template).getDialog().findViewById(R.id.radio_public));
        ConfirmPriceListActivity confirm = open(waitForNext(template));
        // The page opens asking for an expiry date and shows the contact box; a quote takes both.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The contact checkbox is ticked, as a quote needs both it and the expiry date.
        tap(confirm.binding.checkBox);
        tap(confirm.binding.labelText);
        // The quotation is stored as one networkOrders record, and the wait holds until it exists.
        waitFor(() -> server.store.all("networkOrders").size() == 1);

        JsonObject quote = server.store.all("networkOrders").get(0);
        assertEquals("u2", quote.getAsJsonObject("subscribedUser").get("id").getAsString());
        assertEquals(601, quote.getAsJsonObject("post").get("id").getAsLong());
        JsonArray prices = quote.getAsJsonArray("bidPriceLists");
        assertEquals(2, prices.size());
        assertEquals("Galaxy S24", prices.get(0).getAsJsonObject().getAsJsonObject("phoneModel").get("name").getAsString());
        assertEquals(71500, prices.get(0).getAsJsonObject().get("price").getAsInt());
        // The quantity is the RFQ's 10, kept while the price is the typed 71500.
        assertEquals(10, prices.get(0).getAsJsonObject().get("quantity").getAsInt());
        assertEquals(78000, prices.get(1).getAsJsonObject().get("price").getAsInt());
    }

    @Test
    public void removingOneAskedModelQuotesTheOtherWithItsOwnModel() {
        signIn("u1");
        rfqPost(602, "u1");
        signIn("u2");
        AddModelsActivity models = open(new Intent(context, AddModelsActivity.class).putExtra("page", "Feeds")
                .putExtra("postId", 602L));
        waitFor(() -> models.binding.detailsTable.getChildCount() == 5);
        TableRow s24 = (TableRow) models.binding.detailsTable.getChildAt(2);
        // The last child of a model row removes that model.
        tap(s24.getChildAt(s24.getChildCount() - 1));
        // After the removal, iPhone 15 sits at index 3.
        TableRow iphone = (TableRow) models.binding.detailsTable.getChildAt(3);
        assertEquals("iPhone 15", ((TextView) iphone.getChildAt(0)).getText().toString());
        ((EditText) iphone.getChildAt(2)).setText("78000");
        tap(models.binding.labelOne);

        ArrayList<PostModel> quoted = waitForNext(models).getParcelableArrayListExtra("postModel");
        assertEquals(1, quoted.size());
        assertEquals("iPhone 15", quoted.get(0).getModel());
        // The model id 1201 comes from the post's own lines, since this intent carries only the
        // post id.
        assertEquals(1201L, (long) quoted.get(0).getModel_id());
    }

    /**
     * Stores a public RFQ post with two asked lines and returns it.
     */
    private JsonObject rfqPost(long id, String userId) {
        JsonObject post = new JsonObject();
        post.addProperty("id", id);
        post.addProperty("title", "Need stock");
        post.addProperty("isPublicPost", true);
        JsonObject user = new JsonObject();
        user.addProperty("id", userId);
        post.add("user", user);
        JsonArray lines = new JsonArray();
        // Each line carries its phone model and brand with ids, which the quotation records refer
        // back to.
        lines.add(line(1001, "Galaxy S24", 11, "Samsung", 70000, 10));
        lines.add(line(1201, "iPhone 15", 12, "Apple", 76000, 4));
        post.add("requestForQuotations", lines);
        // As the app sends an RFQ: with an empty price list.
        post.add("priceLists", new JsonArray());
        server.store.add("posts", post);
        return post;
    }

    /**
     * The line id and the phone model id are the same value, as in the seeded posts above.
     */
    private static JsonObject line(long id, String model, long brandId, String brand, int price, int qty) {
        JsonObject phoneBrand = new JsonObject();
        phoneBrand.addProperty("id", brandId);
        phoneBrand.addProperty("name", brand);
        JsonObject phoneModel = new JsonObject();
        phoneModel.addProperty("id", id);
        phoneModel.addProperty("name", model);
        phoneModel.add("phoneBrand", phoneBrand);
        JsonObject line = new JsonObject();
        line.addProperty("id", id);
        line.addProperty("expectedPrice", price);
        line.addProperty("quantity", qty);
        line.addProperty("description", "Sealed");
        line.add("phoneModel", phoneModel);
        return line;
    }
}
