/*
 * Holds the views of an invoice form layout with user, invoice, product and retailer sections, a
 * date row and share buttons. A subclass resolves the views and passes them to the constructor,
 * which keeps most of them as public final fields for screens to read and fill. The toolbar comes
 * from an included layout and is held as its own HeaderItemBinding2, registered as a contained
 * binding so the two bind together.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InvoiceFormBinding extends ViewDataBinding {
    public final AppCompatButton btnEditRetailerDetails;
    public final AppCompatButton generateShareBtn;
    public final ConstraintLayout invoiceDateCl;
    public final AppCompatTextView invoiceDateTv;
    /**
     * Held as the included layout's binding rather than as a View, so the toolbar's views and
     * rebinds go through that child binding.
     */
    public final HeaderItemBinding2 toolbarLayout;
    public final CardView productDetailsCv;
    public final AppCompatTextView productIMEITv;
    public final AppCompatTextView productNameTv;
    public final CardView retailerDetailsCv;
    public final RecyclerView rvTitle;
    public final LinearLayout selectDateLt;
    public final AppCompatTextView sellOutDateTv;
    /**
     * Editable price input, unlike the product name and IMEI texts above it, which are
     * display-only AppCompatTextViews.
     */
    public final AppCompatEditText sellOutPriceEd;
    public final AppCompatButton shareInvoiceBtn;
    public final AppCompatEditText txtInvoiceNumber;
    public final AppCompatEditText txtNotes;
    /**
     * The retailer rows are plain AppCompatTextViews that screens set in code; txtInvoiceNumber
     * and txtNotes above are the editable invoice fields.
     */
    public final AppCompatTextView txtRetailerAddress;
    public final AppCompatTextView txtRetailerEmail;
    public final AppCompatTextView txtRetailerGSTN;
    public final AppCompatTextView txtRetailerOutletName;
    public final AppCompatTextView txtRetailerPhone1;
    public final AppCompatEditText userEmailAddressEd;
    public final AppCompatEditText userMobileNumberEd;
    public final AppCompatEditText userNameEd;


    /**
     * Parameters follow one fixed order, which the implementing subclass matches cast by cast.
     * Adding or moving a parameter shifts every later argument, and because several neighbours
     * share a type, a mismatch can compile and wire the wrong view.
     */
    protected InvoiceFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnEditRetailerDetails,
                                 AppCompatButton generateShareBtn, ConstraintLayout invoiceDateCl, AppCompatImageView invoiceDateIv, AppCompatTextView invoiceDateLabelTv, AppCompatTextView invoiceDateTv,
                                 HeaderItemBinding2 toolbarLayout, CardView productDetailsCv, AppCompatTextView productIMEITv, AppCompatTextView productNameTv, CardView retailerDetailsCv, RecyclerView rvTitle, LinearLayout selectDateLt,
                                 AppCompatTextView sellOutDateTv, AppCompatEditText sellOutPriceEd, AppCompatButton shareInvoiceBtn, AppCompatEditText txtInvoiceNumber, AppCompatEditText txtNotes, AppCompatTextView txtRetailerAddress,
                                 AppCompatTextView txtRetailerEmail, AppCompatTextView txtRetailerGSTN, AppCompatTextView txtRetailerOutletName, AppCompatTextView txtRetailerPhone1, AppCompatTextView txtRetailerPhone2,
                                 CardView userDetailsCv, AppCompatEditText userEmailAddressEd, AppCompatEditText userMobileNumberEd, AppCompatEditText userNameEd) {
        // The local field count sizes how many observable fields the base class can track; the
        // invoice implementation passes 1 for the toolbar.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEditRetailerDetails = btnEditRetailerDetails;
        this.generateShareBtn = generateShareBtn;
        this.invoiceDateCl = invoiceDateCl;
        this.invoiceDateTv = invoiceDateTv;
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
        this.productDetailsCv = productDetailsCv;
        this.productIMEITv = productIMEITv;
        this.productNameTv = productNameTv;
        this.retailerDetailsCv = retailerDetailsCv;
        this.rvTitle = rvTitle;
        this.selectDateLt = selectDateLt;
        this.sellOutDateTv = sellOutDateTv;
        this.sellOutPriceEd = sellOutPriceEd;
        this.shareInvoiceBtn = shareInvoiceBtn;
        this.txtInvoiceNumber = txtInvoiceNumber;
        this.txtNotes = txtNotes;
        this.txtRetailerAddress = txtRetailerAddress;
        this.txtRetailerEmail = txtRetailerEmail;
        this.txtRetailerGSTN = txtRetailerGSTN;
        this.txtRetailerOutletName = txtRetailerOutletName;
        this.txtRetailerPhone1 = txtRetailerPhone1;
        this.userEmailAddressEd = userEmailAddressEd;
        this.userMobileNumberEd = userMobileNumberEd;
        this.userNameEd = userNameEd;
    }

}
