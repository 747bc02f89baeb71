/*
 * Presents a profile menu screen whose three views share one click handler. The back image closes
 * the screen through the host activity's back handling. The two buttons open the retailer-detail
 * and business-info activities through startActivityWithAnimation.
 */
package org.app.mydukan.activites.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;

public class ProfileOptionsFragment extends BaseFragment implements View.OnClickListener {

    ImageView backButton;
    View rootView;
    Button retailerDetailsButton,businessInfoButton;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, because a fragment returns
        // its view unattached. The three views are then looked up in that layout, so their ids
        // must exist in it.
        rootView =inflater.inflate(R.layout.fragment_pending_user_info,container,false);
        backButton = (ImageView)rootView.findViewById(R.id.img_Back);
        retailerDetailsButton = (Button)rootView.findViewById(R.id.btn_RetailerDetails);
        businessInfoButton = (Button)rootView.findViewById(R.id.btn_BusinessInfo);

        backButton.setOnClickListener(this);
        retailerDetailsButton.setOnClickListener(this);
        businessInfoButton.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View v) {

        // A click on any other view id falls through and does nothing.
        switch (v.getId()){
            case R.id.img_Back:
                        getActivity().onBackPressed();
                        break;

            case R.id.btn_RetailerDetails:
                        startActivityWithAnimation(getActivity(),ProfileDetailsActivity.class);
                        break;

            case R.id.btn_BusinessInfo:
                        startActivityWithAnimation(getActivity(),UserBusinessActivity.class);
                        break;
        }
    }
}
