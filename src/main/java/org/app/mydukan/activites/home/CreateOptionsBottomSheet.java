/*
 * Shows a bottom sheet with four create options: image post, price list, order bid and poll. A tap
 * on any row goes through the same steps: it closes the sheet, logs a named event through
 * FirebaseHelper, starts the chosen activity and then applies a slide transition on the host
 * activity. The style is set in onCreate, and the rows get their listeners in onCreateView. No
 * state is kept between taps.
 */
package org.app.mydukan.activites.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.app.mydukan.R;
import org.app.mydukan.MyNetwork.CreatePriceListNewActivity;
import org.app.mydukan.activites.CreatePriceList.ImagePostActivity;
import org.app.mydukan.activites.createNewPoll.CreateNewPollActivity;
import org.app.mydukan.bidframework.activitiesandfragments.CreateOrderActivity;
import org.app.mydukan.utils.FirebaseHelper;

public class CreateOptionsBottomSheet extends BottomSheetDialogFragment {

    public CreateOptionsBottomSheet(){}

    /**
     * Builds the sheet with no arguments Bundle, so every instance behaves the same.
     */
    public static CreateOptionsBottomSheet newInstance(){
        return new CreateOptionsBottomSheet();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which is why it sits in onCreate and not
        // in onCreateView. It applies BottomSheetDialogTheme to the sheet.
        setStyle(STYLE_NORMAL,R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns this view and the framework attaches
        // it to the sheet itself.
        View view = inflater.inflate(R.layout.layout_home_bottom_sheet, container,false);
        RelativeLayout rlCreatePost = (RelativeLayout) view.findViewById(R.id.rl_create_post);
        RelativeLayout rlCreatePriceList = (RelativeLayout)view.findViewById(R.id.rl_create_price_list);
        RelativeLayout rlCreateOrderBid = (RelativeLayout)view.findViewById(R.id.rl_create_bid_order);
        RelativeLayout rlCreatePoll = (RelativeLayout)view.findViewById(R.id.create_poll_layout);
        // Each option calls dismiss(), logs an event, starts its activity, then sets the slide
        // animation.
        rlCreatePost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                FirebaseHelper.logCustomEvent("home_create_price_list_by_image_from_bottom_sheet");
                Intent intent = new Intent(getActivity(), ImagePostActivity.class);
                // The image-post option is the only one that sends an extra: "page" set to
                // "NewPost". The other three start their activities with no extras.
                intent.putExtra("page", "NewPost");
                CreateOptionsBottomSheet.this.startActivity(intent);
                // overridePendingTransition has to follow startActivity to change the animation of
                // that launch. It is called on the host activity, because the fragment has no such
                // method.
                getActivity().overridePendingTransition(R.anim.right_enter, R.anim.left_out);
            }
        });

        rlCreatePriceList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                FirebaseHelper.logCustomEvent("home_create_price_list_from_bottom_sheet");
                Intent intent = new Intent(getActivity(), CreatePriceListNewActivity.class);
                CreateOptionsBottomSheet.this.startActivity(intent);
                getActivity().overridePendingTransition(R.anim.right_enter, R.anim.left_out);
            }
        });

        rlCreateOrderBid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                FirebaseHelper.logCustomEvent("home_create_order_bid_from_bottom_sheet");
                Intent intent = new Intent(getActivity(), CreateOrderActivity.class);
                CreateOptionsBottomSheet.this.startActivity(intent);
                getActivity().overridePendingTransition(R.anim.right_enter, R.anim.left_out);
            }
        });

        rlCreatePoll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                FirebaseHelper.logCustomEvent("home_create_order_bid_from_bottom_sheet");
                Intent intent = new Intent(getActivity(), CreateNewPollActivity.class);
                CreateOptionsBottomSheet.this.startActivity(intent);
                getActivity().overridePendingTransition(R.anim.right_enter, R.anim.left_out);
            }
        });
        return view;
    }

    /**
     * Only calls super; the views are already wired in onCreateView.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
