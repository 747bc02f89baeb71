/*
 * Shows business types as a single-choice list built with data binding. Each row binds its
 * UserType model, shows the panel when that type is selected and the badge when it is not, and
 * picks an icon from the type's name. A tap on the row or on its badge selects that type, clears
 * every other type, and gives the type's name to the fragment. All rows are then redrawn so the
 * panels and badges follow the flags.
 */
package org.app.mydukan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.UserTypeBinding;
import org.app.mydukan.fragments.SelectBusinessFragment;
import org.app.mydukan.models.response.UserType;
import org.app.mydukan.utils.DateHelper;

public class UserTypeAdapter extends RecyclerView.Adapter<UserTypeAdapter.UserTypeViewHolder> {
    List<UserType> userTypes = new ArrayList<>();
    /**
     * One field for all rows, overwritten in onCreateViewHolder and onBindViewHolder. The click
     * handlers read this field when they run, not the tapped holder's own binding.
     */
    UserTypeBinding binding;
    Context context;
    SelectBusinessFragment selectionListener;

    public UserTypeAdapter(Context context, List<UserType> list, SelectBusinessFragment listener) {
        this.context = context;
        this.userTypes = list;
        this.selectionListener = listener;

    }

    /**
     * Holds its row's binding so onBindViewHolder can get it back.
     */
    public class UserTypeViewHolder extends RecyclerView.ViewHolder {
        UserTypeBinding binding;

        public UserTypeViewHolder(UserTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public UserTypeBinding getBinding() {
            return this.binding;
        }
    }

    @Override
    public UserTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.usertype_list_item, parent, false);
        return new UserTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final UserTypeViewHolder holder, final int position) {
        binding = holder.getBinding();
        final UserType userType = this.userTypes.get(position);
        this.binding.setUserType(userType);
        // Panel and badge are exclusive: exactly one is visible for each row.
        if (userType.isSelected()) {
            this.binding.panel.setVisibility(View.VISIBLE);
            this.binding.badge.setVisibility(View.GONE);

        } else {
            this.binding.panel.setVisibility(View.GONE);
            this.binding.badge.setVisibility(View.VISIBLE);
        }
        // Names are compared ignoring case. "supplier" reuses the distributor icon. Any other name
        // keeps whatever icon the layout or an earlier bind left.
        if (userType != null && !DateHelper.isBlank(userType.getName())) {
            if (userType.getName().equalsIgnoreCase("Retailer")) {
                this.binding.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_retailer));
            } else if (userType.getName().equalsIgnoreCase("Distributor")) {
                this.binding.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_distributor));
            } else if (userType.getName().equalsIgnoreCase("Company or Brand")) {
                this.binding.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_brands));
            } else if (userType.getName().equalsIgnoreCase("ServiceCenter")) {
                this.binding.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_service_centre));
            } else if (userType.getName().equalsIgnoreCase("supplier")) {
                this.binding.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_distributor));
            }
        }
        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.panel.setVisibility(View.VISIBLE);
                binding.badge.setVisibility(View.GONE);
                // Only one type stays selected. With four types and position 2 tapped, the flags
                // become false, false, true, false.
                userTypes.get(position).setSelected(true);
                // The fragment gets the name before the other flags are cleared.
                selectionListener.setBusinessType(userType.getName());
                for (int i = 0; i < userTypes.size(); i++) {
                    if (i != position) {
                        userTypes.get(i).setSelected(false);

                    }

                }
                // The full refresh rebinds every row, so panel and badge match the new flags.
                UserTypeAdapter.this.notifyDataSetChanged();
            }
        });
        // A tap on the badge does the same as a tap on the row.
        this.binding.badge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.panel.setVisibility(View.VISIBLE);
                binding.badge.setVisibility(View.GONE);
                userTypes.get(position).setSelected(true);
                selectionListener.setBusinessType(userType.getName());
                for (int i = 0; i < userTypes.size(); i++) {
                    if (i != position) {
                        userTypes.get(i).setSelected(false);

                    }

                }
                UserTypeAdapter.this.notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        return this.userTypes.size();
    }

}
