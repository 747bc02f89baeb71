/*
 * Abstract data-binding base for a login form with API-version, salesman, retailer and customer
 * credential inputs, a photo, a list and several buttons. It declares no fields of its own; the
 * constructor forwards the component, root and local field count to ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding2 extends ViewDataBinding {

    protected LoginFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull android.widget.Button btnApiVersion
        , @NonNull android.widget.Button btnGo
        , @NonNull android.widget.EditText editApiVersion
        , @NonNull android.widget.EditText editCustomerPass
        , @NonNull android.widget.EditText editRepPass
        , @NonNull android.widget.TextView editRetailerNo
        , @NonNull android.widget.TextView editSalesmanCode
        , @NonNull android.widget.EditText editSalesmanPass
        , @NonNull android.widget.ImageView imageLogo
        , @NonNull com.google.android.material.textfield.TextInputLayout inputApiVersion
        , @NonNull com.google.android.material.textfield.TextInputLayout inputCustomerPass
        , @NonNull com.google.android.material.textfield.TextInputLayout inputRepPass
        , @NonNull com.google.android.material.textfield.TextInputLayout inputRetailerNo
        , @NonNull com.google.android.material.textfield.TextInputLayout inputSalesmanCode
        , @NonNull com.google.android.material.textfield.TextInputLayout inputSalesmanPass
        , @NonNull android.widget.FrameLayout itemDetailsLayout
        , @NonNull android.widget.LinearLayout layoutLogin
        , @NonNull androidx.recyclerview.widget.RecyclerView list
        , @NonNull android.widget.TextView mobileLabel
        , @NonNull android.widget.EditText passwordField
        , @NonNull android.widget.Button submitButton
        , @NonNull android.widget.TextView tvEndUser
        , @NonNull android.widget.TextView tvEndUserPassword
        , @NonNull android.widget.TextView tvEngineer
        , @NonNull android.widget.TextView tvEngineerPassword
        , @NonNull android.widget.Button userButton
        , @NonNull android.widget.EditText userPhoneInput
        , @NonNull android.widget.ImageView userPhotoImage
    ) {
        // _localFieldCount sets how many observable fields the base class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
