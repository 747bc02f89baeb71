/*
 * Edits one row's description and returns it to the caller as an activity result. onCreate reads
 * the position, existing description and postCall extras. buildFormRows then adds a header row and
 * an input row to the table; when postCall is 1, the input row also gets two icons whose taps flip
 * the limitedTime and limitedQty flags. Submit packs the typed text, both flags and the unchanged
 * position into an intent, sets it as the result with resultCode, and finishes.
 */
package org.app.mydukan.activites.CreatePriceList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import org.app.mydukan.R;
import org.app.mydukan.binding.DescriptionPostBinding;

public class DescriptionPostActivity extends AppCompatActivity {
    DescriptionPostBinding binding;
    /**
     * Passed to setResult as the result code (10), so a caller inspecting the result sees this
     * value rather than a standard result constant.
     */
    public static int resultCode = 10;
    /**
     * Created in buildFormRows, which runs after the submit listener is registered. The listener
     * reads it only on a click, by which time it exists.
     */
    EditText descriptionInput;
    /**
     * Both start false and change only through the icon taps, so they come back false whenever
     * postCall is not 1, because the icons are never created then.
     */
    boolean limitedTime = false, limitedQty = false;
    ImageView positionIcon, quantityIcon;
    /**
     * Read from the intent with a default of 0 and echoed back unchanged in the result.
     */
    int position = 0;
    String description = "";
    int postCall = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_description_post);
        position = getIntent().getIntExtra("position",0);
        description = getIntent().getStringExtra("description");
        postCall = getIntent().getIntExtra("postCall",0);
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local variable shadows the description field. The field keeps the value
                // passed in, while the result carries the text currently in the input.
                String description = descriptionInput.getText().toString();
                // This intent only carries the result data for setResult and is never started,
                // even though it names AddModelsPriceListActvity.
                Intent intent = new Intent(DescriptionPostActivity.this, AddModelsPriceListActvity.class);
                intent.putExtra("description",description);
                intent.putExtra("ltd_time",limitedTime);
                intent.putExtra("ltd_qty",limitedQty);
                intent.putExtra("position",position);
                setResult(resultCode,intent);
                finish();
            }
        });
        buildFormRows();
    }

    /*Function to create form rows*/
    private void buildFormRows() {
        TableRow headerRow = new TableRow(this);
        TableRow.LayoutParams headParams = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        headerRow.setLayoutParams(headParams);

        TableRow.LayoutParams inputParams = new TableRow.LayoutParams(
                0,
                TableRow.LayoutParams.MATCH_PARENT,
                5.0f);
        TableRow.LayoutParams imageParams = new TableRow.LayoutParams(
                0,
                TableRow.LayoutParams.WRAP_CONTENT,
                1.0f);
        TableRow.LayoutParams textParams = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT,
                .75f);

        TextView attribute = new TextView(this);
        attribute.setLayoutParams(textParams);
        attribute.setSingleLine();
        attribute.setBackground(ContextCompat.getDrawable(this,R.drawable.border_table));
        attribute.setTextColor(ContextCompat.getColor(this,R.color.blue_purple));
        attribute.setPadding(20,20,20,20);
        attribute.setTextSize(18);
        attribute.setText("Description");
        headerRow.addView(attribute);

        binding.table.addView(headerRow);
        TableRow row = new TableRow(this);
        row.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        descriptionInput = new EditText(this);
        descriptionInput.setLayoutParams(inputParams);
        descriptionInput.setSingleLine();
        // Ids 1, 2 and 3 are set by hand on the input and the two icons.
        descriptionInput.setId(1);
        descriptionInput.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        descriptionInput.setTextColor(ContextCompat.getColor(this, R.color.black));
        descriptionInput.setPadding(10, 10, 10, 10);
        descriptionInput.setTextSize(15);
        descriptionInput.setHint("eg: New Launch");
        descriptionInput.setSingleLine();
        // When the incoming description is empty, only the hint is shown.
        if(!description.equalsIgnoreCase("")) {
            descriptionInput.setText(description);
        }
        row.addView(descriptionInput);
        // The two toggle icons exist only for postCall 1; for any other value the row holds just
        // the input.
        if(postCall == 1) {
            positionIcon = new ImageView(this);
            positionIcon.setLayoutParams(imageParams);
            positionIcon.setId(2);
            positionIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_distributor));
            positionIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
            positionIcon.setPadding(10, 10, 10, 10);
            // Both icons share the single imageParams object, so setting the height to 100 pixels
            // here writes to the same params that quantityIcon later uses.
            positionIcon.getLayoutParams().height = 100;
            row.addView(positionIcon);

            quantityIcon = new ImageView(this);
            quantityIcon.setLayoutParams(imageParams);
            quantityIcon.setId(3);
            quantityIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_retailer));
            quantityIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
            quantityIcon.setPadding(10, 10, 10, 10);
            quantityIcon.getLayoutParams().height = 100;
            row.addView(quantityIcon);

            // Each tap on quantityIcon flips limitedTime, so two taps restore it. No visual change
            // marks the current state.
            quantityIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (limitedTime) {
                        limitedTime = false;
                    } else {
                        limitedTime = true;
                    }
                }
            });
            // Each tap on positionIcon flips limitedQty, independently of the other flag.
            positionIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (limitedQty) {
                        limitedQty = false;
                    } else {
                        limitedQty = true;
                    }

                }
            });
        }
        binding.table.addView(row);
    }
}
