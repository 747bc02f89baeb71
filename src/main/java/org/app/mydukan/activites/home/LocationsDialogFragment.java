/*
 * Shows a dialog listing the BrandModel entries passed in the arguments, with a checkbox on each
 * row and a search box that filters by name prefix. A checkbox tap flips the selected flag on the
 * model object itself. Filtered lists hold the same objects as the full list, so a choice made
 * while filtering stays after the filter is cleared. Done passes the full list to a
 * BasicProfileDialog found by tag, or else to ProfileDetailsActivity, and then dismisses. The
 * dialog is sized to 90% of the visible frame in onStart, and the keyboard is hidden on dismiss.
 */
package org.app.mydukan.activites.home;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.app.mydukan.R;
import org.app.mydukan.activites.profile.ProfileDetailsActivity;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.utils.KeyboardUtils;

public class LocationsDialogFragment extends DialogFragment {
    /**
     * The full list from the arguments. Done always hands back this list, never the filtered one.
     */
    private ArrayList<BrandModel>brands;
    private BrandSelectListener listener;
    private BrandsAdapter adapter;
    private AlertDialog dialog;
    private RecyclerView locationsRecycler;
    private EditText searchInput;
    /**
     * Set in onAttach, which runs before onCreateDialog, so it is ready when setupViews builds the
     * layout manager.
     */
    private Context hostContext;
    private View contentView;
    private TextView emptyView;


    /**
     * Read only when the search text becomes empty, to decide whether an empty list may replace
     * the one shown.
     */
    private int getLocationType(){
        return getArguments().getInt("location_type");
    }

    /**
     * Shows the "no brands" message only when the adapter currently holds zero rows. This applies
     * to a filter result as well as to the full list.
     */
    private void updateEmptyState(){
        String msg = getString(R.string.sorry_there_are_no_brands_available_to_select);
        emptyView.setVisibility(adapter.getItemCount()==0?View.VISIBLE:View.GONE);
        emptyView.setText(msg);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertStyle);
        // Inflated with no parent because the builder's setView attaches it to the dialog.
        contentView = getActivity().getLayoutInflater().inflate(R.layout.fragment_locations_list, null, false);
        builder.setView(contentView);

        Bundle args = getArguments();
        if (args != null) {
            // If "brandsParcel" is missing, brands stays null: the list starts empty, search does
            // nothing, and Done hands back null.
            brands = args.getParcelableArrayList("brandsParcel");
        }

        // Runs after brands is read, so the adapter can receive the initial list.
        setupViews(contentView);


        dialog = builder.create();
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        // Uses the stored AlertDialog field, not the parameter, to tell the window to keep the
        // soft keyboard hidden while the dialog closes.
        this.dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        KeyboardUtils.hideKeyboard(getActivity());

        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called after super.onStart has shown the dialog, so the window and decor view exist and
        // can be measured.
        resizeDialog(dialog);
    }

    private void setupViews(View contentView){
        // The button with id cancel is relabelled Done and works as the confirm action.
        Button doneButton = contentView.findViewById(R.id.cancel);
        doneButton.setText("Done");
        emptyView = contentView.findViewById(R.id.locations_empty);
        locationsRecycler = contentView.findViewById(R.id.locations_recycler_list);
        TextView header = contentView.findViewById(R.id.location_header);
        searchInput = contentView.findViewById(R.id.location_search);
        adapter = new BrandsAdapter();
        locationsRecycler.setLayoutManager(new LinearLayoutManager(hostContext));
        if (brands != null){
            adapter.setBrands(brands);
        }
        locationsRecycler.setAdapter(adapter);

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(getActivity());
                // Looks for the profile dialog under the tag equal to its simple class name. If it
                // is found, it gets the whole brands list with the selected flags the user has
                // set.
                BasicProfileDialog bsd = (BasicProfileDialog) getActivity().getSupportFragmentManager().findFragmentByTag(BasicProfileDialog.class.getSimpleName());
                if (bsd != null){
                    bsd.selectBrands(brands);
                }
                else {
                    // When no such dialog is shown, the host is assumed to be a
                    // ProfileDetailsActivity; any other host type makes this cast throw.
                    ProfileDetailsActivity activity = (ProfileDetailsActivity) getActivity();
                    if (activity != null){
                        activity.onBrandsChosen(brands);
                    }

                }
                dismiss();
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field directly and normalises it. For example, "  Sam " becomes "sam",
                // which matches "Samsung".
                String sKey = searchInput.getText().toString().trim().toLowerCase(Locale.getDefault());

                if (brands==null)return;

                List<BrandModel> brandModels = brands;
                // An empty key restores the full list. With location_type 3, an empty full list is
                // not pushed, so the adapter keeps its last filtered list. For other types, the
                // full list is always set back.
                if (sKey.isEmpty()){
                    int locType = getLocationType();
                    if (locType==3) {
                        if (brandModels.size() > 0) {
                            adapter.setBrands(brandModels);
                        }
                    }
                    else {
                        adapter.setBrands(brandModels);
                    }
                    updateEmptyState();
                }
                else {

                    Predicate<BrandModel> predicate = new Predicate<BrandModel>() {
                        @Override
                        public boolean apply(BrandModel brandModel) {
                            String brandName = brandModel.getName().toLowerCase(Locale.getDefault());
                            // Prefix match only: "sam" matches "Samsung", but "sung" does not.
                            return brandName.startsWith(sKey);
                        }
                    };
                    List<BrandModel> filteredModels =
                            filterBrands(brandModels,predicate);
                    adapter.setBrands(filteredModels);
                    updateEmptyState();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        hostContext = context;
        super.onAttach(context);
    }

    // Sizes the dialog to 90% of the visible display frame.
    private void resizeDialog(AlertDialog alertDialog){
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(alertDialog.getWindow().getAttributes());
        Rect rect = new Rect();
        alertDialog.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // For example, a visible frame of 1080x2000 gives a dialog of 972x1800. The cast to int
        // drops the fractional pixels.
        int dialogWidth = (int) (rect.width()*0.9f);
        int dialogHeight = (int) (rect.height()*0.9f);
        layoutParams.width = dialogWidth;
        layoutParams.height = dialogHeight;
        alertDialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Returns a new list that holds the same model objects, in their original order. A null
     * predicate returns an empty list.
     */
    private List<BrandModel>filterBrands(List<BrandModel>brandModels,Predicate<BrandModel> predicate){
        List<BrandModel>resultModels = new ArrayList<>();
        if (predicate!=null){
            for (int i=0;i<brandModels.size();i++){
                BrandModel brand = brandModels.get(i);
                if (predicate.apply(brand)){
                    resultModels.add(brand);
                }
            }
        }
        return resultModels;
    }

    /**
     * Keeps a reference to whatever list it is given, without copying it. Toggles therefore change
     * the models shared with the fragment's brands list.
     */
    private class BrandsAdapter extends RecyclerView.Adapter<BrandsAdapter.BrandViewHolder>{
        private List<BrandModel>brands = new ArrayList<>();

        @Override
        public BrandViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inflate_brand_item,
                    viewGroup,false);
            return new BrandViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final BrandViewHolder brandViewHolder, int i) {
            String name = brands.get(i).getName();
            brandViewHolder.nameText.setText(name);
            brandViewHolder.checkBox.setChecked(brands.get(i).getSelected());
            // The tag stores the position at bind time. The click reads it back to find which
            // model to flip.
            brandViewHolder.checkBox.setTag(i);
            brandViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                                // Flips the model's selected flag without calling notify, because
                                // the checkbox has already redrawn its own checked state.
                                int j = (Integer) brandViewHolder.checkBox.getTag();
                                if (brands.get(j).getSelected()) {
                                    brands.get(j).setSelected(false);
                                } else
                                {
                                    brands.get(j).setSelected(true);
                                }
                }
            });
        }

        @Override
        public int getItemCount() {
            return brands.size();
        }

        /**
         * Swaps the whole list and redraws every row. This is simple, but it gives up item
         * animations during filtering.
         */
        public void setBrands(List<BrandModel>brandModels){
            this.brands = brandModels;
            notifyDataSetChanged();
        }

        public class BrandViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
        {
            private TextView nameText;
            private CheckBox checkBox;
            public BrandViewHolder(@NonNull View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.card_item_text);
                checkBox = itemView.findViewById(R.id.card_item_checkbox);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int position = BrandViewHolder.this.getAdapterPosition();
                // The position can be NO_POSITION while the adapter is mid-change, so the tap is
                // ignored instead of indexing out of range.
                if (position == RecyclerView.NO_POSITION) return;
                // A row tap does something only when a listener is set. It reports the brand and
                // then calls dismiss().
                if (listener!=null){
                    listener.onBrandSelected(brands.get(getAdapterPosition()));
                    dismiss();
                }
            }

        }
    }
}
