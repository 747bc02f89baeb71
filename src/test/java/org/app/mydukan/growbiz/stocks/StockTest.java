package org.app.mydukan.growbiz.stocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.GrowbizTestBase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StockTest extends GrowbizTestBase {

    @Test
    public void addStockByBrandModelAndImei() {
        retailer();
        seedCatalogue();
        Intent intent = new Intent(context, SelectBrandsActivity.class);
        intent.putExtra("isSellinActivity", true);
        SelectBrandsActivity brands = open(intent);
        waitFor(() -> withText(brands.getWindow().getDecorView(), "Samsung") != null);
        clickText(brands.getWindow().getDecorView(), "Samsung");
        SelectModelsActivity models = open(waitForNext(brands));
        waitFor(() -> withText(models.getWindow().getDecorView(), "Galaxy A") != null);
        row(models.getWindow().getDecorView(), "Galaxy A").findViewById(R.id.contractarrow).performClick();
        waitFor(() -> true);
        clickText(models.getWindow().getDecorView(), "Galaxy A10");
        Dialog sheet = ((DialogFragment) models.getSupportFragmentManager().findFragmentByTag("bottomfragment")).getDialog();
        View root = sheet.getWindow().getDecorView();
        dump(root, "");
        root.findViewById(R.id.plusImageView).performClick();
        waitFor(() -> true);
        List<View> inputs = views(root.findViewById(R.id.rvImeiList), v -> v instanceof EditText);
        type((EditText) inputs.get(0), "111111111111111");
        type((EditText) inputs.get(1), "222222222222222");
        root.findViewById(R.id.date_picker).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        root.findViewById(R.id.done).performClick();
        waitFor(() -> server.store.all("v2Stock").size() == 2);
        System.out.println(ShadowToast.getTextOfLatestToast());
        for (JsonObject r : server.store.all("v2Stock")) System.out.println(r);
        server.received().forEach(r -> System.out.println("REQ " + r.method + " " + r.path));
    }

    private void type(EditText input, String text) {
        input.requestFocus();
        input.setText(text);
    }
}
