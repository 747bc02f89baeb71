/*
 * Binds each SubUsers entry into a staff card that shows the name, first address line and phone,
 * and routes the card's clicks to a SubUserActionListener, which MyStaffActivity implements. The
 * action button's label and background come from getHasAccess. On click, that label decides
 * whether onStopAccess or onGenerateAccessCode is called. The call icon forwards the phone number,
 * and the right icon opens SummaryCalanderActivity.
 */
package org.app.mydukan.growbiz.subuser;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.CardBinding3;
import org.app.mydukan.models.business.SubUserAddress;
import org.app.mydukan.models.business.SubUsers;

/**
 *
 * Adapter for the staff list cards
 *
 */
public class SubUserAdapter extends RecyclerView.Adapter<SubUserAdapter.SubUserViewHolder> {

    private Activity activity;
    /**
     * Positions passed to the listener index this list, so the caller looks users up by that index
     * in the same list.
     */
    private List<SubUsers> staffList;
    private SubUserActionListener listener;

    public SubUserAdapter(Activity activity, List<SubUsers> staffList, SubUserActionListener listener) {
        this.activity = activity;
        this.staffList = staffList;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SubUserViewHolder holder, int position) {
        CardBinding3 itemBinding = holder.getBinding();
        SubUsers user = staffList.get(position);
        // For a null entry no text or button state is set, but the click listeners below are still
        // attached.
        if (user != null) {
            if (user.getSubUserName() != null) {
                itemBinding.footerText.setText(user.getSubUserName());
            }
            SubUserAddress subUserAddress = user.getSubUserAddress();
            if (subUserAddress != null) {
                if (subUserAddress.getAddresslineOne() != null) {
                    itemBinding.titleText.setText(subUserAddress.getAddresslineOne());
                }
            }
            if (user.getSubUserPhone() != null) {
                itemBinding.subtitleText.setText(user.getSubUserPhone());
            }

            String imageUrl = user.getSubUserImg();
            // Users with access get the stop-access label on a red background; all others get the
            // give-access-code label on a gray one.
            if (user.getHasAccess()) {
                itemBinding.actionButton.setText(activity.getResources().getString(R.string.stop_access));
                itemBinding.actionButton.setBackground(activity.getResources().getDrawable(R.drawable.my_staff_button_red_bg));
            } else {
                itemBinding.actionButton.setText(activity.getResources().getString(R.string.give_access_code));
                itemBinding.actionButton.setBackground(activity.getResources().getDrawable(R.drawable.my_staff_button_gray_bg));
            }
        }
        itemBinding.actionButton.setOnClickListener((view) -> {
            // The click compares the button's current text with the stop_access string, so the
            // label set above picks between the two callbacks.
            if (itemBinding.actionButton.getText().toString().equals(activity.getResources().getString(R.string.stop_access))) {
                // position is the one this card was bound with; MyStaffActivity passes it to
                // staffList.get.
                listener.onStopAccess(position);
            } else {
                listener.onGenerateAccessCode(position);
            }
        });
        itemBinding.badgeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the phone as stored, which may be null. MyStaffActivity either dials it
                // or first asks for the call permission.
                listener.onCallStaff(user.getSubUserPhone());
            }
        });
        itemBinding.rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the calendar screen with no extras, so it shows the same content for every
                // staff member.
                activity.startActivity(new Intent(activity, SummaryCalanderActivity.class));
            }
        });
        itemBinding.leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public SubUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false, since RecyclerView adds the view itself.
        CardBinding3 itemBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.my_staff_list_item, parent, false);
        return new SubUserViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return staffList.size();
    }

    // Called when the user calls a staff member or gives or stops their access
    public interface SubUserActionListener {
        void onCallStaff(String number);

        void onGenerateAccessCode(final int index);

        void onStopAccess(int index);
    }

    /**
     * Keeps the card binding so that onBindViewHolder can reach the views without looking them up.
     */
    public static class SubUserViewHolder extends RecyclerView.ViewHolder {

        public CardBinding3 binding;

        public SubUserViewHolder(CardBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CardBinding3 getBinding() {
            return binding;
        }

    }
}
