/*
 * Lists the models already added to an order as numbered rows, and turns a tap on a row into
 * editing on a shared form outside the list. The constructor looks up the form's fields in the
 * given layout once, so every row writes into the same views. A tap copies that model's values
 * into the form, stores its position in selectedPosition and in a hidden text view, shows the
 * update button and sets the product id on the hosting CreateOrderActivity. getSelectedColors then
 * reads that model's colours. setModels only swaps the list, so refresh must follow for the rows
 * to redraw.
 */
package org.app.mydukan.adapters3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.bidframework.activitiesandfragments.CreateOrderActivity;
import org.app.mydukan.bidframework.models.ColorPopup;
import org.app.mydukan.models.bids.ArtifactModel;

public class AddModelAdapter extends RecyclerView.Adapter<AddModelAdapter.ModelViewHolder> {
    /**
     * A value of -1 means no row has been tapped since construction, and getSelectedColors returns
     * null while it holds.
     */
    int selectedPosition = -1;
    private Context context;
    private List<ArtifactModel> models;
    EditText quantityField, modelNameField, priceField, billOpenTillField;
    AppCompatAutoCompleteTextView modelAutoComplete;
    CheckBox priceNegotiableBox, buyCheckBox, sellCheckBox;
    TextView modelNoHiddenText;
    Button updateButton;


    public AddModelAdapter(Context context, List<ArtifactModel> models, ConstraintLayout addOrListLayout) {
        this.context = context;
        this.models = models;
        this.billOpenTillField = addOrListLayout.findViewById(R.id.billopentill_edittext);
        this.quantityField = addOrListLayout.findViewById(R.id.qty_edittext);
        // The quantity field is reset to 0 each time an adapter is built.
        quantityField.setText("0");
        this.modelNameField = addOrListLayout.findViewById(R.id.model_edittext);
        this.modelAutoComplete = addOrListLayout.findViewById(R.id.model_autocomplete);
        this.priceField = addOrListLayout.findViewById(R.id.price_edittext);
        ImageButton chooseColorButton = addOrListLayout.findViewById(R.id.choosecolor_imagebutton);
        ImageButton calendarButton = addOrListLayout.findViewById(R.id.calander_imagebutton);
        ImageButton addFieldButton = addOrListLayout.findViewById(R.id.addfield_imagebutton);
        ImageButton addQuantity = addOrListLayout.findViewById(R.id.addQuantity_CreateButton);
        this.priceNegotiableBox = addOrListLayout.findViewById(R.id.pricenegotiable_checkbox);
        this.buyCheckBox = addOrListLayout.findViewById(R.id.buymobile_checkBox);
        this.sellCheckBox = addOrListLayout.findViewById(R.id.sellmobile_checkBox);
        this.modelNoHiddenText = addOrListLayout.findViewById(R.id.model_no_hidden_text);
        this.updateButton = addOrListLayout.findViewById(R.id.update_changes_model_button);

    }

    @Override
    public void onBindViewHolder(final ModelViewHolder holder, int position) {
        // Numbers rows from one: position 0 reads Model 1 and position 4 reads Model 5.
        String itemNumber = "Model " + Integer.toString(position + 1);
        holder.orderNameText.setText(itemNumber);

        final ArtifactModel artifact = models.get(position);
        holder.itemView.setOnClickListener(v -> {

            // The bind-time position is written as text, for example 2 for the third row, so code
            // reading the hidden view knows which model to update. The cast on the next line
            // requires the context to be a CreateOrderActivity.
            modelNoHiddenText.setText(String.valueOf(position));
            updateButton.setVisibility(View.VISIBLE);
            ((CreateOrderActivity) context).productId = artifact.getProductId();


            selectedPosition = position;
            quantityField.setText(String.valueOf(artifact.getQuantity()));
            modelNameField.setText(artifact.getModelName());
            modelAutoComplete.setText(artifact.getModelName());
            priceField.setText(String.valueOf(artifact.getQuotedPrice()));

            // This pattern has a space, not a T, between date and time. A string that fails to
            // parse is only printed and leaves the bill-open-till field as it was.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            Date date = null;
            try {
                date = sdf.parse(artifact.getDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            SimpleDateFormat sdf2 = new SimpleDateFormat("dd MMM | HH:mm a");
            if (date != null) {
                String dateString = sdf2.format(date);

                billOpenTillField.setText(dateString);
            }

            // The checkbox is set in both branches, so the form never keeps the previous model's
            // tick.
            if (artifact.isNegotiable()) {
                priceNegotiableBox.setChecked(true);
            } else {
                priceNegotiableBox.setChecked(false);
            }

            // Buy and sell follow the selected model.
            buyCheckBox.setChecked(artifact.isToBuy());
            sellCheckBox.setChecked(artifact.isToSell());
        });
    }

    /**
     * Returns the colours of the last tapped model, read from whatever list models holds at call
     * time, or null before any tap.
     */
    public List<ColorPopup> getSelectedColors() {
        if (selectedPosition != -1) {
            return models.get(selectedPosition).getColors();
        }
        return null;
    }

    @Override
    public ModelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View modelView = LayoutInflater.from(context).inflate(R.layout.zadd_model_item, parent, false);
        return new ModelViewHolder(modelView);
    }


    /**
     * Call after setModels, which does not notify the view of the new list.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public void setModels(List<ArtifactModel> models) {
        this.models = models;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public class ModelViewHolder extends RecyclerView.ViewHolder {

        TextView orderNameText;


        public ModelViewHolder(View itemView) {
            super(itemView);
            orderNameText = itemView.findViewById(R.id.ordername_textview);

        }
    }
}
