/*
 * Drives the price-list creation screen under Robolectric, from its model popup through the
 * per-brand form panels and the preview screen to the visibility sheet, then reads back what the
 * test server stored. Each test signs in, builds the activity and waits for the popup list's
 * adapter. Tapping the first row moves the popup from categories to brands. Helpers then open a
 * brand row, scroll its nested model list into view and tap models by their shown name. Form lines
 * are reached through the data-binding objects of nested RecyclerView rows: one panel per brand
 * and one line per model inside it. The item counts asserted depend on the data the test server
 * serves.
 */
package org.app.mydukan.MyNetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.app.mydukan.R;
import org.app.mydukan.activites.CreatePriceList.ComposeOptionsDialogFragment;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.binding.CardItemBinding;
import org.app.mydukan.binding.FormBinding;
import org.app.mydukan.binding.ListItemBinding;
import org.app.mydukan.binding.ListPanelBinding;
import org.app.mydukan.utils.CommentTextCodec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Creating a price list: pick models in the popup, enter prices, preview and post. */
@RunWith(RobolectricTestRunner.class)
public class CreatePriceListTest extends NetworkTestBase {

    /**
     * Checks the whole flow. Two category rows show first. Tapping one swaps the same list's
     * adapter to BrandAdapter with three brands. Three models picked across two brands give two
     * panels. The preview is then blocked twice in order: first by the missing condition, then by
     * the third line's missing price.
     */
    @Test
    public void pickedModelsWithPricesArePostedAndStored() {
        signIn("u1");
        CreatePriceListNewActivity screen = Robolectric.buildActivity(CreatePriceListNewActivity.class,
                new Intent(context, CreatePriceListNewActivity.class)).setup().get();
        // The model popup opens once the conditions load, with the first category's subcategories.
        waitFor(() -> screen.modelsList != null && screen.modelsList.getAdapter() != null);
        assertTrue(screen.popupWindow.isShowing());
        assertEquals(2, screen.modelsList.getAdapter().getItemCount());
        tap(shownRow(screen.modelsList, 0));
        // The popup reuses modelsList and only replaces its adapter, so the wait checks the
        // adapter's type rather than looking for a new list.
        waitFor(() -> screen.modelsList.getAdapter() instanceof BrandAdapter);
        assertEquals(3, screen.modelsList.getAdapter().getItemCount());
        // Each pickModels call opens one brand row before searching it, so the names must belong
        // to that brand.
        pickModels(screen, 0, "Galaxy S24", "Galaxy S23");
        pickModels(screen, 1, "iPhone 15");
        // Apply with at least one pick hides the popup; the last check of the next test shows that
        // it stays open with none.
        tap(screen.applyButton);
        assertTrue(!screen.popupWindow.isShowing());

        // Two brand panels: Samsung with two models, Apple with one.
        RecyclerView panels = screen.binding.mobileModelsList;
        assertEquals(2, panels.getAdapter().getItemCount());
        // Arguments are panel, then line within that panel; description, price and quantity go
        // into the views named emailInput, phoneInput and labelText.
        fill(panels, 0, 0, "Sealed box", "74000", "5");
        fill(panels, 0, 1, "Open box", "58000", "2");
        screen.binding.titleInput.setText("Weekly offer");
        tap(screen.binding.previewButton);
        // No condition chosen yet, then one model without a price: no preview.
        assertEquals(View.VISIBLE, screen.binding.conditionErrorText.getVisibility());
        // Row 1 of the conditions list is the condition whose name is asserted on the stored post
        // below.
        tap(shownRow(screen.binding.conditionsList, 1));
        tap(screen.binding.previewButton);
        assertEquals(View.VISIBLE, screen.binding.priceErrorText.getVisibility());
        fill(panels, 1, 0, "Boxed", "79000", "1");
        tap(screen.binding.previewButton);

        // waitForNext yields the intent the screen started, and open builds the preview activity
        // from it.
        PreviewPriceListActivity preview = open(waitForNext(screen));
        // The preview has two rows, matching the two brand panels rather than the three model
        // lines.
        assertEquals(2, preview.binding.itemsRv.getAdapter().getItemCount());
        // The swatches are the children of priceTv's parent; child i must be filled with
        // colours[i], so reordering either breaks this loop.
        ViewGroup swatches = (ViewGroup) preview.binding.priceTv.getParent();
        int[] colours = {R.color.color1, R.color.color2, R.color.color3, R.color.color4, R.color.color5, R.color.color6};
        for (int i = 0; i < colours.length; i++) {
            GradientDrawable swatch = (GradientDrawable) swatches.getChildAt(i).getBackground();
            assertEquals("swatch " + (i + 1), context.getColor(colours[i]), swatch.getColor().getDefaultColor());
        }
        tap(preview.binding.buttonsLl);
        // The wait covers two steps: the ComposeOptionsDialogFragment being added, and its dialog
        // being created.
        waitFor(() -> visibilitySheet(preview) != null && visibilitySheet(preview).getDialog() != null);
        tap(visibilitySheet(preview).getDialog().findViewById(R.id.radio_public));
        // Picking the public option posts the list, and the preview then starts HomeActivity; the
        // check reads the class of the started intent.
        assertEquals(HomeActivity.class.getName(), waitForNext(preview).getComponent().getClassName());

        JsonObject post = server.store.all("posts").get(0);
        // The title is stored encoded, so it is compared only after CommentTextCodec.decode.
        assertEquals("Weekly offer", CommentTextCodec.decode(post.get("title").getAsString()));
        assertEquals("Refurbished", post.getAsJsonObject("postCondition").get("name").getAsString());
        assertTrue(post.get("isPublicPost").getAsBoolean());
        JsonArray lines = post.getAsJsonArray("priceLists");
        // One line per picked model, flattened in panel-then-line order, so index 2 is the line
        // filled on panel 1.
        assertEquals(3, lines.size());
        JsonObject first = lines.get(0).getAsJsonObject();
        assertEquals("Galaxy S24", first.getAsJsonObject("phoneModel").get("name").getAsString());
        assertEquals("Samsung", first.getAsJsonObject("phoneModel").getAsJsonObject("phoneBrand").get("name").getAsString());
        assertEquals(74000, first.get("price").getAsInt());
        assertEquals(5, first.get("quantity").getAsInt());
        assertEquals("Sealed box", first.get("description").getAsString());
        assertEquals(79000, lines.get(2).getAsJsonObject().get("price").getAsInt());
        assertTrue(lines.get(2).getAsJsonObject().has("id"));
    }

    /**
     * A brand that is closed and opened again must show its earlier picks. Tapping a picked model
     * removes it from selectedModels, and apply builds panels only from what is still picked.
     */
    @Test
    public void reopenedBrandKeepsPicksAndSecondTapDropsIt() {
        CreatePriceListNewActivity screen = openBrands();
        pickModels(screen, 0, "Galaxy S24", "Galaxy A55");
        // Closing and opening Samsung loads its models again: the picks show as picked.
        tap(shownRow(screen.modelsList, 0));
        // With no names, pickModels only reopens the brand and waits for its models, so the rows
        // can be inspected.
        pickModels(screen, 0);
        ListItemBinding brand = DataBindingUtil.getBinding(shownRow(screen.modelsList, 0));
        CardItemBinding s24 = DataBindingUtil.getBinding(shownRow(brand.itemList, 0));
        assertEquals("Galaxy S24", s24.modelName.getText().toString());
        // The visible selectedIcon is how a picked model is marked after reloading.
        assertEquals(View.VISIBLE, s24.selectedIcon.getVisibility());
        // Tapping it again takes it out of the list instead of adding it twice.
        tap(s24.getRoot());
        assertEquals(1, screen.selectedModels.size());
        assertEquals("Galaxy A55", screen.selectedModels.get(0).getName());
        tap(screen.applyButton);
        // Only one panel holding one model is left, because the unpicked model is dropped before
        // apply.
        assertEquals(1, screen.binding.mobileModelsList.getAdapter().getItemCount());
        assertEquals(1, screen.mobileBrandModels.get(0).getModelList().size());
        // Nothing picked: apply keeps the popup open.
        tap(screen.binding.addModelsButton);
        waitFor(() -> screen.modelsList.getAdapter() != null && screen.modelsList.getAdapter().getItemCount() == 2);
        tap(shownRow(screen.modelsList, 0));
        waitFor(() -> screen.modelsList.getAdapter() instanceof BrandAdapter);
        // This model was still picked from the earlier apply, so the tap unpicks it and leaves
        // selectedModels empty.
        pickModels(screen, 0, "Galaxy A55");
        assertEquals(0, screen.selectedModels.size());
        tap(screen.applyButton);
        assertTrue(screen.popupWindow.isShowing());
    }

    @Test
    public void removingAModelKeepsTheTypedValuesOfTheOthersOnScreen() {
        CreatePriceListNewActivity screen = openBrands();
        pickModels(screen, 0, "Galaxy S24", "Galaxy S23");
        tap(screen.applyButton);
        RecyclerView panels = screen.binding.mobileModelsList;
        fill(panels, 0, 0, "Sealed box", "74000", "5");
        fill(panels, 0, 1, "Open box", "58000", "2");

        tap(line(panels, 0, 0).closeImage);
        FormBinding left = line(panels, 0, 0);
        assertEquals("Open box", left.emailInput.getText().toString());
        assertEquals("58000", left.phoneInput.getText().toString());
        assertEquals("2", left.labelText.getText().toString());
    }

    /** Opens the screen as u1, and in its model popup the brands of the first category. */
    private CreatePriceListNewActivity openBrands() {
        signIn("u1");
        CreatePriceListNewActivity screen = Robolectric.buildActivity(CreatePriceListNewActivity.class,
                new Intent(context, CreatePriceListNewActivity.class)).setup().get();
        waitFor(() -> screen.modelsList != null && screen.modelsList.getAdapter() != null);
        // Row 0 is the first category; its brands replace the categories in the same list.
        tap(shownRow(screen.modelsList, 0));
        waitFor(() -> screen.modelsList.getAdapter() instanceof BrandAdapter);
        return screen;
    }

    /** Opens the brand at that row and taps the named models. */
    private void pickModels(CreatePriceListNewActivity screen, int brandRow, String... names) {
        tap(scrolledTo(screen.modelsList, brandRow));
        // The tap re-lays out the list, so the brand's holder is awaited again before its binding
        // is read.
        waitFor(() -> screen.modelsList.findViewHolderForAdapterPosition(brandRow) != null);
        // The opened brand fills more than the popup: the user scrolls its models into view.
        ListItemBinding brand = DataBindingUtil.getBinding(scrolledTo(screen.modelsList, brandRow));
        // Names can be matched only once the nested list holds a ModelSearchAdapter with at least
        // one row.
        waitFor(() -> brand.itemList.getAdapter() instanceof ModelSearchAdapter && brand.itemList.getAdapter().getItemCount() > 0);
        for (String name : names) {
            // Each name is looked for in a linear scan that stops at its first match; a name with
            // no matching row is skipped without failing.
            for (int i = 0; i < brand.itemList.getAdapter().getItemCount(); i++) {
                CardItemBinding model = DataBindingUtil.getBinding(shownRow(brand.itemList, i));
                if (name.equals(model.modelName.getText().toString())) {
                    tap(model.getRoot());
                    break;
                }
            }
        }
    }

    /** Scrolls the list as a user would until that row shows at its top, and returns the row. */
    private static View scrolledTo(RecyclerView list, int position) {
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        // Runs the pending layout on the main looper so that the holder exists; otherwise
        // findViewHolderForAdapterPosition may return null.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Types into an existing form line; the panel and the line must already be bound.
     */
    private void fill(RecyclerView panels, int panel, int line, String desc, String price, String qty) {
        FormBinding form = line(panels, panel, line);
        form.emailInput.setText(desc);
        form.phoneInput.setText(price);
        form.labelText.setText(qty);
    }

    /**
     * Goes from the panel row's ListPanelBinding to its itemList, then to the FormBinding of the
     * line row inside it.
     */
    private FormBinding line(RecyclerView panels, int panel, int line) {
        RecyclerView models = ((ListPanelBinding) DataBindingUtil.getBinding(shownRow(panels, panel))).itemList;
        return DataBindingUtil.getBinding(shownRow(models, line));
    }

    /**
     * Returns the first ComposeOptionsDialogFragment attached to the preview's fragment manager,
     * or null while none is attached, so that waitFor can poll it.
     */
    private static DialogFragment visibilitySheet(PreviewPriceListActivity preview) {
        for (Fragment f : preview.getSupportFragmentManager().getFragments()) {
            if (f instanceof ComposeOptionsDialogFragment) {
                return (DialogFragment) f;
            }
        }
        return null;
    }
}
