package org.app.mydukan.activites;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.app.mydukan.BackendTest;
import org.app.mydukan.activites.schemes.SchemesActivity;
import org.app.mydukan.activites.splash.SplashScreenActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatalogueExploreTest extends BackendTest {

    @Test
    public void explore() {
        Intent homeIntent = login();
        Intent i = new Intent(context, SelectBrandActivity.class);
        i.putExtras(homeIntent.getExtras());
        i.putExtra("categoryId", "345876588");
        i.putExtra("categoryName", "Mobiles");
        Activity sb = open(i);
        RecyclerView grid = sb.findViewById(org.app.mydukan.R.id.recycler_view);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        row(grid, 2).performClick();
        Intent pi = waitForNext(sb);
        System.out.println("products intent " + pi.getExtras());
        Activity products = open(pi);
        for (int k = 0; k < 40; k++) waitFor(() -> true);
        System.out.println("=== products");
        dump(products.getWindow().getDecorView(), "");
        RecyclerView rv = products.findViewById(org.app.mydukan.R.id.productList);
        System.out.println("rv " + rv);
        if (rv != null && rv.getAdapter() != null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 4000);
            System.out.println("count " + rv.getAdapter().getItemCount());
            dump(rv, "");
            row(rv, 0).performClick();
            Intent si = shadowOf(products).getNextStartedActivity();
            System.out.println("spec intent " + si + " " + (si == null ? null : si.getExtras()));
            if (si != null) {
                Activity spec = open(si);
                for (int k = 0; k < 40; k++) waitFor(() -> true);
                System.out.println("=== spec");
                dump(spec.getWindow().getDecorView(), "");
            }
        }
        server.received().forEach(r -> System.out.println("REQ " + r.path + " " + r.params));
    }

    private Intent login() {
        JsonObject user = loggedInUser("u1", "9876543210");
        user.addProperty("userId", "u1");
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        return waitForNext(splash);
    }

    private void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() > 0 ? safeName(v) : "";
        System.out.println(indent + v.getClass().getSimpleName() + " " + id + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + " ");
        }
    }

    private String safeName(View v) {
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return "?"; }
    }

    /** The row the list shows at the position, bound by the list's own adapter. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
