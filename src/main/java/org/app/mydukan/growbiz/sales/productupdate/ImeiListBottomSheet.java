/*
 * Shows a read-only bottom sheet listing the IMEI strings passed in under the imei_list argument.
 * onCreateView reads that argument before inflating the layout, then onViewCreated calls
 * bindViews, which shows the list in a vertical RecyclerView through ImeiAdapter.
 */
package org.app.mydukan.growbiz.sales.productupdate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.sales.adapters.ImeiAdapter;

public class ImeiListBottomSheet extends BottomSheetDialogFragment {
    RecyclerView imeiRecycler;
    ImeiAdapter imeiAdapter;
    List<String> imeiList;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Requires arguments holding a serializable list under imei_list; without arguments,
        // getArguments returns null and this line throws.
        imeiList = (List<String>)getArguments().getSerializable("imei_list");
        return inflater.inflate(R.layout.fragment_view_imei_bottom_sheet, container, false);
    }

    public void bindViews(View rootView)
    {
        imeiRecycler = rootView.findViewById(R.id.imei_list_recyclerView);
        imeiAdapter = new ImeiAdapter(getActivity(), imeiList);
        imeiRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        imeiRecycler.setItemAnimator(new DefaultItemAnimator());
        imeiRecycler.setAdapter(imeiAdapter);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

}
