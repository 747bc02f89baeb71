/*
 * Bottom sheet that lists the IMEIs recorded for one purchase product and lets the user delete or
 * edit them. The product comes from the arguments when updateProductPos is -2, and otherwise from
 * PurchaseActivity's purchase product list at that position. Delete has the activity remove the
 * IMEI and then reloads ReviewItemsFragment. Edit opens ImeiDetailsSheet with the product and both
 * positions. Done only closes the sheet.
 */
package org.app.mydukan.growbizv2.purchaseV2.imei;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.app.mydukan.R;
import org.app.mydukan.growbizv2.purchaseV2.PurchaseActivity;
import org.app.mydukan.growbizv2.purchaseV2.adapter.ImeiAdapter;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;

public class ImeiListBottomSheet extends BottomSheetDialogFragment implements ImeiAdapter.ImeiAdapterListener {
    ImeiAdapter imeiAdapter;
    Product product;

    RecyclerView imeiRecycler;
    AppCompatTextView modelNameTv;
    AppCompatTextView totalImeisTv;
    AppCompatButton doneBtn;

    String type;
    /**
     * -2 marks a product passed in the arguments; any other value read from the arguments indexes
     * PurchaseActivity's purchase products.
     */
    int productPos = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_growbiz_v2_purchase_imei_list_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
      // Arguments must be set. A missing updateProductPos reads as 0 and selects the first
      // purchase product.
      productPos =   getArguments().getInt("updateProductPos");
      if (productPos==-2){
          product = (Product) getArguments().getSerializable("productObj");
          type = getArguments().getString("type");
      }else {
          // Needs the host to be PurchaseActivity and the position to be within range of its list.
          product = ((PurchaseActivity) getActivity()).getPurchaseProducts().get(productPos);
          type =getArguments().getString("type");
      }

        bindViews(v);
        setupRecycler();
        setupDoneButton();
    }

    private void setupDoneButton() {
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setupRecycler() {
        // The adapter receives the product's own IMEI list, and it reports row actions to onDelete
        // and onEdit here.
        imeiAdapter = new ImeiAdapter(product.getImeis(),getActivity(),this,type);
        imeiRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        imeiRecycler.setItemAnimator(new DefaultItemAnimator());
        imeiRecycler.setAdapter(imeiAdapter);
        imeiAdapter.notifyDataSetChanged();
    }

    private void bindViews(View v) {
        modelNameTv = v.findViewById(R.id.modelNameTv);
        totalImeisTv = v.findViewById(R.id.totalImeisCount);
        imeiRecycler = v.findViewById(R.id.recyclerView);
        doneBtn = v.findViewById(R.id.doneBtn);
        // A product with 3 IMEIs shows "3 IMEI Scanned.". The count is read once and is not
        // refreshed while the sheet is open.
        totalImeisTv.setText(product.getImeis().size()+" IMEI Scanned.");
        modelNameTv.setText(product.getBrandName()+" ( "+product.getPrimaryName()+" )");

    }

    @Override
    public void onDelete(int imeiPos) {
        // The sheet closes first. The activity then removes IMEI imeiPos from product productPos,
        // and the fragment in add_purchase_fragment_container, which must be a
        // ReviewItemsFragment, is reloaded.
        dismiss();
       ((PurchaseActivity)getActivity()).removeImei(productPos,imeiPos);
       ((ReviewItemsFragment)getActivity().getSupportFragmentManager().findFragmentById(R.id.add_purchase_fragment_container)).reloadProducts();
    }

    @Override
    public void onEdit(int imeiPos) {
        // ImeiDetailsSheet gets the product, the IMEI position, the product position and
        // fragmentType "update", and it is shown on the same fragment manager after this sheet
        // closes.
        dismiss();
        Bundle b = new Bundle();
        b.putSerializable("productObj",product);
        b.putInt("updateImeiPos",imeiPos);
        b.putInt("updateProductPos",productPos);
        b.putString("fragmentType","update");
        ImeiDetailsSheet imeiDetailsSheet = new ImeiDetailsSheet();
        imeiDetailsSheet.setArguments(b);
        imeiDetailsSheet.show(getFragmentManager(), "updateImeiDetailsFragment");
    }
}
