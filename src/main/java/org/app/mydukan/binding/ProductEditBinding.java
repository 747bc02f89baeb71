/*
 * Holds the views of a product edit form in public final fields: text labels, EditText inputs and
 * totals. A subclass passes the views into the protected constructor, which calls ViewDataBinding
 * first and then assigns the fields from their parameters. cityText comes from the last parameter,
 * and taxText from a parameter in the middle of the list.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProductEditBinding extends ViewDataBinding {
    /**
     * Set from the trailing cityText parameter, which follows labelText.
     */
    public final android.widget.TextView cityText;
    /**
     * Set from the taxText parameter, which comes between subtotalText and deliveryDate.
     */
    public final android.widget.TextView taxText;


    //region Variables
    public final ImageView image ;
    public final Button addButton ;
    public final TextView nameText ;
    public final ConstraintLayout rootLayout ;
    public final TextView quantityText ;
    public final TextView priceText ;
    /**
     * The EditText fields are the editable inputs; the TextView fields show values.
     */
    public final EditText nameInput ;
    public final EditText quantityInput ;
    public final EditText priceInput ;
    public final EditText descriptionInput ;
    public final EditText notesInput ;
    public final TextView totalText ;
    public final TextView subtotalText ;
    public final TextView discountText ;
    public final TextView shippingText ;
    public final TextView grandTotalText ;
    public final TextView footerText ;
    public final TextView cardTypeText ;

    //endregion Variables



    //region Constructor

    protected ProductEditBinding(Object bindingComponent, View root, int localFieldCount
     , ImageView image, Button addButton, TextView nameText,
     ConstraintLayout rootLayout, TextView quantityText, TextView priceText,
     EditText nameInput, EditText quantityInput, EditText priceInput,
     EditText descriptionInput, EditText notesInput,  TextView totalText,
     ImageView duration,   ImageView calendar,  TextView subtotalText,
       TextView taxText,   TextView deliveryDate,    TextView deliveryTime,
     RelativeLayout totalLayout, TextView discountText, TextView shippingText,
     TextView grandTotalText, TextView footerText, TextView cardTypeTextView,
     TextView labelText
 ,
            android.widget.TextView cityText) {
        // The superclass call must come before any final field assignment.
        super(bindingComponent, root, localFieldCount);
        this.cityText = cityText;
        this.taxText = taxText;

        this.image = image;
        this.addButton = addButton;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
        this.quantityText = quantityText;
        this.priceText = priceText;
        this.nameInput = nameInput;
        this.quantityInput = quantityInput;
        this.priceInput = priceInput;
        this.descriptionInput = descriptionInput;
        this.notesInput = notesInput;
        this.totalText = totalText;
        this.subtotalText = subtotalText;
        this.discountText = discountText;
        this.shippingText = shippingText;
        this.grandTotalText = grandTotalText;
        this.footerText = footerText;
        // The cardTypeTextView parameter is stored under the shorter field name cardTypeText.
        this.cardTypeText = cardTypeTextView;
    }

    //endregion Constructor


}
