/*
 * Drives the price-list template made by openTemplate from two models, Galaxy S24 at 1000 × 5 and
 * iPhone 15 at 2000 × 2. postCall 1 gives a price list and postCall 2 an RFQ. The helpers reach
 * cells by child position: the discount-kind spinner is column 1 of detailTable's row 0. A scheme
 * row holds a range layout (from at 0, to at 2), the discount at 1 and the price after discount at
 * 2, so reordering that layout breaks them. confirmPublic picks public visibility and opens
 * ConfirmPriceListActivity, and its post button sends the post that the tests read from
 * server.store's posts.
 */
package org.app.mydukan.activites.CreatePriceList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.app.mydukan.MyNetwork.NetworkTestBase;
import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.PostModel;
import org.app.mydukan.utils.CommentTextCodec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The price-list template: the models' table, the discount schemes it computes, and posting. */
@RunWith(RobolectricTestRunner.class)
public class PriceListTemplateTest extends NetworkTestBase {

    @Test
    public void schemeTotalsFollowDiscountKindAndModelFilterAndArePosted() {
        signIn("u1");
        PriceListTemplateActivity screen = openTemplate(1);
        assertEquals("Create Price List", screen.binding.label.getText().toString());
        assertEquals("2 added", screen.binding.countText.getText().toString());
        // Header, then each brand's bold row followed by its models.
        assertEquals(5, screen.binding.summaryTable.getChildCount());
        assertEquals("Samsung", cell(screen.binding.summaryTable.getChildAt(1), 0));
        assertEquals("Galaxy S24", cell(screen.binding.summaryTable.getChildAt(2), 0));
        // Column 2 of a model row is its price.
        assertEquals("1000", cell(screen.binding.summaryTable.getChildAt(2), 2));

        tap(screen.binding.badgeImage);
        tap(screen.binding.addRowButton);
        TableRow scheme = (TableRow) screen.binding.detailTable.getChildAt(1);
        // The wait ensures the scheme row is laid out before its fields are typed into.
        waitFor(() -> scheme.isLaidOut());
        // Until a kind is chosen the whole list's value (1000 x 5 + 2000 x 2) is shown.
        type(scheme, "1", "10", "10");
        // 1000 × 5 + 2000 × 2 = 9000, which is unchanged because no kind is chosen yet.
        assertEquals("9000", priceAfter(scheme));
        discountKind(screen, 1);
        type(scheme, "1", "10", "10");
        // Kind 1 acts as a percentage: 9000 less 10% is 8100.
        assertEquals("8100", priceAfter(scheme));
        discountKind(screen, 2);
        type(scheme, "1", "10", "500");
        // Kind 2 acts as a flat amount: 9000 − 500 = 8500.
        assertEquals("8500", priceAfter(scheme));

        // A scheme for one model only counts that model's lines; picking it rebuilds the rows.
        RecyclerView chips = screen.binding.historyList;
        // There are three model chips. Chip 1 is Galaxy S24, as the saved scheme's phoneModel
        // confirms below.
        assertEquals(3, chips.getAdapter().getItemCount());
        tap(shownRow(chips, 1));
        tap(screen.binding.addRowButton);
        // Picking a chip rebuilds the rows, so the new scheme row is read again at index 1.
        TableRow oneModel = (TableRow) screen.binding.detailTable.getChildAt(1);
        discountKind(screen, 2);
        type(oneModel, "5", "20", "300");
        // Only Galaxy S24 lines count: 1000 × 5 = 5000, less the flat 300, gives 4700.
        assertEquals("4700", priceAfter(oneModel));

        ConfirmPriceListActivity confirm = confirmPublic(screen);
        assertEquals("Festive list", confirm.binding.valueText.getText().toString());
        // Tapping labelText posts the list and leads to HomeActivity.
        tap(confirm.binding.labelText);
        assertEquals(HomeActivity.class.getName(), waitForNext(confirm).getComponent().getClassName());

        JsonObject post = server.store.all("posts").get(0);
        // The title is stored encoded and decoded here with CommentTextCodec.
        assertEquals("Festive list", CommentTextCodec.decode(post.get("title").getAsString()));
        assertTrue(post.get("isPublicPost").getAsBoolean());
        JsonArray lines = post.getAsJsonArray("priceLists");
        assertEquals(2, lines.size());
        assertEquals(2000, lines.get(1).getAsJsonObject().get("price").getAsInt());
        // The saved scheme is the one-model scheme, with its range, value, result and forAll set
        // to false.
        JsonObject saved = post.getAsJsonArray("qunatityPriceSchemes").get(0).getAsJsonObject();
        assertEquals(5, saved.get("start_range").getAsInt());
        assertEquals(20, saved.get("end_range").getAsInt());
        assertEquals(300, saved.get("value").getAsInt());
        assertEquals(4700, saved.get("priceAfterDiscount").getAsInt());
        assertFalse(saved.get("forAll").getAsBoolean());
        assertEquals("Galaxy S24", saved.getAsJsonObject("phoneModel").get("name").getAsString());
    }

    @Test
    public void theConfirmPageShowsSixSwatchesEachInItsOwnColour() {
        signIn("u1");
        ConfirmPriceListActivity confirm = confirmPublic(openTemplate(1));
        // The swatches are the children of titleText's parent, so titleText itself is the first
        // swatch.
        ViewGroup swatches = (ViewGroup) confirm.binding.titleText.getParent();
        int[] colours = {R.color.color1, R.color.color2, R.color.color3, R.color.color4, R.color.color5, R.color.color6};
        assertEquals(colours.length, swatches.getChildCount());
        for (int i = 0; i < colours.length; i++) {
            GradientDrawable swatch = (GradientDrawable) swatches.getChildAt(i).getBackground();
            // Each swatch's GradientDrawable fill must equal the matching color1 through color6
            // resource.
            assertEquals("swatch " + (i + 1), context.getColor(colours[i]), swatch.getColor().getDefaultColor());
        }
    }

    @Test
    public void theFifthSwatchPostsColourFive() {
        signIn("u1");
        ConfirmPriceListActivity confirm = confirmPublic(openTemplate(1));
        // countText is the fifth swatch, and picking it makes the post carry colour "5".
        tap(confirm.binding.countText);
        tap(confirm.binding.labelText);
        waitForNext(confirm);
        assertEquals("5", server.store.all("posts").get(0).get("color").getAsString());
    }

    @Test
    public void rfqHasNoSchemesAndEmptyDiscountShowsNoTotal() {
        signIn("u1");
        PriceListTemplateActivity rfq = openTemplate(2);
        assertEquals("Create RFQ", rfq.binding.label.getText().toString());
        // An RFQ disables the scheme badge and gives the chip list no adapter.
        assertFalse(rfq.binding.badgeImage.isEnabled());
        // With no chip adapter, no per-model scheme can be picked.
        assertEquals(null, rfq.binding.historyList.getAdapter());

        PriceListTemplateActivity list = openTemplate(1);
        tap(list.binding.badgeImage);
        tap(list.binding.addRowButton);
        TableRow scheme = (TableRow) list.binding.detailTable.getChildAt(1);
        discountKind(list, 1);
        type(scheme, "1", "10", "10");
        // 9000 less 10% again gives 8100 before the discount is cleared.
        assertEquals("8100", priceAfter(scheme));
        // Clearing the discount counts only lines of the chosen model ("All" names none).
        type(scheme, "1", "10", "");
        assertEquals("0", priceAfter(scheme));
        // Closing the schemes drops the rows.
        tap(list.binding.headerLayout);
        assertEquals(0, list.binding.detailTable.getChildCount());
        // Closing the schemes also empties discountFields, not only the table rows.
        assertEquals(0, list.discountFields.size());
    }

    @Test
    public void directVisibilityOnTheConfirmPageSendsTheChosenFollower() {
        signIn("u2");
        signIn("u1");
        // u2 follows u1, so u2 is the follower offered in the direct-visibility picker.
        follow("u2", "u1", true);
        CreatePostRequest saved = new CreatePostRequest();
        saved.setTitle("Festive list");
        saved.setPriceLists(new ArrayList<>());
        // page "ConfirmPost" with a saved postRequest opens the template straight at the
        // visibility choice. The price list is empty here.
        Intent intent = new Intent(context, PriceListTemplateActivity.class).putExtra("page", "ConfirmPost")
                .putExtra("postCall", 1).putExtra("postRequest", saved);
        PriceListTemplateActivity screen = Robolectric.buildActivity(PriceListTemplateActivity.class, intent).setup().get();
        tap(screen.binding.commentText);
        waitFor(() -> sheet(screen) != null && sheet(screen).getDialog() != null);
        // Direct visibility opens a popup window whose user_rv lists the users to pick.
        tap(sheet(screen).getDialog().findViewById(R.id.radio_direct));
        waitFor(() -> shadowOf((Application) context).getLatestPopupWindow() != null
                && shadowOf((Application) context).getLatestPopupWindow().getContentView().findViewById(R.id.user_rv) != null);
        View picker = shadowOf((Application) context).getLatestPopupWindow().getContentView();
        RecyclerView users = picker.findViewById(R.id.user_rv);
        // The wait holds until one user row is shown, the single follower u2.
        waitFor(() -> shown(users) == 1);
        tap(users.getChildAt(0));
        tap(picker.findViewById(R.id.done));

        // The chosen user travels in the next intent's "userPost" request as visibleToUsers.
        CreatePostRequest sent = waitForNext(screen).getParcelableExtra("userPost");
        assertEquals(1, sent.getPostVisibility().getVisibleToUsers().size());
        assertEquals("u2", sent.getPostVisibility().getVisibleToUsers().get(0).getId());
    }

    /** Chooses public visibility on the template and opens the confirm page it leads to. */
    private ConfirmPriceListActivity confirmPublic(PriceListTemplateActivity screen) {
        // Tapping commentText opens the visibility bottom sheet, and the sheet's dialog must exist
        // before its radio is tapped.
        tap(screen.binding.commentText);
        waitFor(() -> sheet(screen) != null && sheet(screen).getDialog() != null);
        tap(sheet(screen).getDialog().findViewById(R.id.radio_public));
        return open(waitForNext(screen));
    }

    /** The template as AddModelsActivity opens it for a new post with these two models. */
    private PriceListTemplateActivity openTemplate(int postCall) {
        // The extras mirror a new post: page "CreatePost", the models as parcelables, a title and
        // postCall.
        ArrayList<PostModel> models = new ArrayList<>();
        models.add(model(1001L, "Samsung", "Galaxy S24", "1000", "5"));
        models.add(model(1201L, "Apple", "iPhone 15", "2000", "2"));
        Intent intent = new Intent(context, PriceListTemplateActivity.class);
        intent.putExtra("page", "CreatePost");
        intent.putParcelableArrayListExtra("postModel", models);
        intent.putExtra("title", "Festive list");
        intent.putExtra("postCall", postCall);
        PriceListTemplateActivity screen = Robolectric.buildActivity(PriceListTemplateActivity.class, intent).setup().get();
        // The item list's adapter is set once the models are loaded, and callers rely on that
        // before reading rows.
        waitFor(() -> screen.binding.itemList.getAdapter() != null);
        return screen;
    }

    private static PostModel model(Long id, String brand, String name, String price, String qty) {
        PostModel model = new PostModel();
        model.setModel_id(id);
        model.setBrand(brand);
        model.setModel(name);
        model.setPrice(price);
        model.setQty(qty);
        model.setDesc("Boxed");
        return model;
    }

    private void discountKind(PriceListTemplateActivity screen, int position) {
        // The spinner is the second child of detailTable's first row. The wait confirms the
        // selection has applied before the kind changes a computed price.
        Spinner kind = (Spinner) ((TableRow) screen.binding.detailTable.getChildAt(0)).getChildAt(1);
        kind.setSelection(position);
        waitFor(() -> kind.getSelectedItemPosition() == position);
    }

    private static void type(TableRow scheme, String from, String to, String discount) {
        // The range layout holds the from field at 0 and the to field at 2.
        LinearLayout range = (LinearLayout) scheme.getChildAt(0);
        ((EditText) range.getChildAt(0)).setText(from);
        ((EditText) range.getChildAt(2)).setText(to);
        ((EditText) scheme.getChildAt(1)).setText(discount);
    }

    private static String priceAfter(TableRow scheme) {
        return ((TextView) scheme.getChildAt(2)).getText().toString();
    }

    /**
     * Reads a cell's text by column from a summary table row.
     */
    private static String cell(View row, int column) {
        return ((TextView) ((TableRow) row).getChildAt(column)).getText().toString();
    }
}
