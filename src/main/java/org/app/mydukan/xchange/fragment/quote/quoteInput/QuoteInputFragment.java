/*
 * Shows a bottom sheet for one quote, an XchangeOrder read from the fragment arguments under the
 * key "quote". onCreate sets the sheet theme, onCreateView inflates the layout, and onViewCreated
 * reads the arguments and then calls populateViews. populateViews looks up the views, fills the
 * buyer name and location from the first order item, and binds every item to a vertical list
 * through QuoteInputAdapter. Callers must supply, through setArguments, a Bundle holding the quote
 * before the view is created, because newInstance adds none.
 */
package org.app.mydukan.xchange.fragment.quote.quoteInput;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.app.mydukan.R;
import org.app.mydukan.utils.AppUtils;
import org.app.mydukan.xchange.adapter.QuoteInputAdapter;
import org.app.mydukan.xchange.model.UserSummary;
import org.app.mydukan.xchange.model.order.OrderItem;
import org.app.mydukan.xchange.model.order.XchangeOrder;

public class QuoteInputFragment extends BottomSheetDialogFragment implements QuoteInputContract{

    /**
     * Assigned in populateViews, so these stay null until the view has been created.
     */
    TextView nameText;
    TextView locationText;
    RecyclerView productList;

    /**
     * Quote taken from the arguments in onViewCreated; it is the source of everything shown.
     */
    XchangeOrder quote;

    public static QuoteInputFragment newInstance(){
        QuoteInputFragment fragment = new QuoteInputFragment();
        return fragment;
    }

    private void populateViews(View view){
        Context context = getContext();
        String orderId = String.valueOf(quote.getOrderId());
        Toast.makeText(context, ""+orderId, Toast.LENGTH_SHORT)
                .show();
        nameText = view.findViewById(R.id.name_quote_input_fragment);
        locationText = view.findViewById(R.id.location_quote_input_fragment);
        TextView dateText = view.findViewById(R.id.date_quote_input_fragment);
        TextView hintText = view.findViewById(R.id.hint_quote_input_fragment);
        productList = view.findViewById(R.id.rv_product_quote_input_fragment);
        RelativeLayout finishLayout = view.findViewById(R.id.finish_layout_quote_input_fragment);
        RelativeLayout cancelLayout = view.findViewById(R.id.cancel_layout_quote_input_fragment);

        if(quote!=null) {
            // Buyer name and location come only from the first item; buyer details on later items
            // are not read.
            if(quote.getItems() != null && !quote.getItems().isEmpty()
                    && quote.getItems().get(0) != null){
                OrderItem item = quote.getItems().get(0);
                if(item.getBuyerDetails() != null){
                    UserSummary summary = item.getBuyerDetails();

                    // If AppUtils.isEmpty reports the name empty, the view keeps the text from the
                    // layout.
                    if(!AppUtils.isEmpty(summary.getUserName()))
                        nameText.setText(summary.getUserName());
                    if(summary.getUserAddress() != null){
                        // Location shown as "<locality>, <city>", skipping empty parts
                        String text = "";
                        if(!AppUtils.isEmpty(summary.getUserAddress().getLocality())){
                            text += summary.getUserAddress().getLocality();
                        }
                        // The separator is added whenever a city is present, so locality "A" with
                        // city "B" gives "A, B", while an empty locality with city "B" gives ",
                        // B".
                        if(!AppUtils.isEmpty(summary.getUserAddress().getCity())){
                            text += ", "+ summary.getUserAddress().getCity();
                        }
                        locationText.setText(text);
                    }
                }
            }
            // The list is bound whenever items is non-null, even if it is empty; the adapter also
            // receives this fragment.
            if(quote.getItems() != null){
                RecyclerView.Adapter<QuoteInputAdapter.QuoteInputViewHolder> adapter =
                        new QuoteInputAdapter(QuoteInputFragment.this, quote.getItems());
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                productList.setLayoutManager(manager);
                productList.setItemAnimator(new DefaultItemAnimator());
                productList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // attachToRoot is false because the dialog attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_quote_input, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is built, or the bottom-sheet theme is
        // not applied.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        bundle.getString("fragmentType");
        // The quote must be a Parcelable stored under "quote".
        quote = bundle.getParcelable("quote");

        // Must run after the quote is read, because populateViews reads from it.
        populateViews(view);


    }
}
