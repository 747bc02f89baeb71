/*
 * Builds a dialog holding two spinners inside two clickable row layouts. onCreateDialog inflates
 * the layout and looks up the spinners and rows. A tap on a row fills that row's spinner from
 * brandList, so both spinners stay empty until their row is tapped. Both spinners read the same
 * brandList, and only populateBrandSpinner puts entries into it.
 */
package org.app.mydukan.growbiz.sales;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.business.Brands;

public class BrandFilterDialogFragment extends DialogFragment {


    private AppCompatSpinner brandSpinner,modelSpinner;
    /**
     * Backing list for both spinner adapters. It starts empty, and populateBrandSpinner replaces
     * its contents with two fixed entries.
     */
    private List<Brands> brandList = new ArrayList<>();
    private RelativeLayout brandsLayout;



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast runs only when the host activity implements FilterDialogListener; any other
        // host attaches without error.
        if(context instanceof FilterDialogListener){
            FilterDialogListener listener=(FilterDialogListener)context;
        }

    }

    public interface FilterDialogListener{


    }



    private void populateBrandSpinner(){

        Brands defaultBrand=new Brands();
        defaultBrand.setBrandName("SELECT YOUR BRANDS");

        Brands samsungBrand=new Brands();
        samsungBrand.setBrandName("Samsung");

        // Clearing first keeps repeated taps from adding the two entries again, so the list always
        // ends with exactly two items: the prompt at index 0 and one brand at index 1.
        brandList.clear();
        brandList.add(defaultBrand);
        brandList.add(samsungBrand);

        // ArrayAdapter shows each Brands item by its toString() text, and for this constructor the
        // item_brand_spinner layout has to be a TextView. A new adapter is set on every call.
        ArrayAdapter<Brands> adapter=new ArrayAdapter<Brands>(getActivity()
                ,R.layout.item_brand_spinner,brandList);
        brandSpinner.setAdapter(adapter);

        brandSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void populateModelSpinner(){
        // Uses the same brandList as the brand spinner. Before the brand row has been tapped this
        // spinner has no entries; afterwards it shows the same two entries.
        ArrayAdapter<Brands> adapter=new ArrayAdapter<Brands>(getActivity()
                ,R.layout.item_brand_spinner,brandList);
        modelSpinner.setAdapter(adapter);

        modelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
        LayoutInflater inflater=getActivity().getLayoutInflater();
        // Inflated with no parent because AlertDialog.Builder.setView attaches the view to the
        // dialog itself.
        View view=inflater.inflate(R.layout.layout_filter_dialog,null
               ,false);
        // These ids must exist in layout_filter_dialog; a missing one returns null and the click
        // wiring below would throw.
        brandSpinner=view.findViewById(R.id.spinnerChooseBrand);
        modelSpinner=view.findViewById(R.id.spinnerChooseModel);
        brandsLayout=view.findViewById(R.id.rlChooseBrands);
        RelativeLayout modelLayout=view.findViewById(R.id.rlChooseModel);

        brandsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            populateBrandSpinner();
            }
        });


        modelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                populateModelSpinner();
            }
        });


        builder.setView(view);
        return builder.create();
    }
}
