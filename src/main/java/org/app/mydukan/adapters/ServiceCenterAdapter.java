/*
 * Shows one card per service center from a BaseResponse: name, contact number, and optional
 * contact person, address and email rows that are hidden when their data is blank. The address is
 * built from line one plus whichever of city, state and pincode line one does not already mention.
 * Any exception while binding a row is printed and logged, and the row keeps whatever was set
 * before the failure.
 */
package org.app.mydukan.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;
import org.app.mydukan.binding.ServiceListItemBinding;
import org.app.mydukan.models.Address;
import org.app.mydukan.models.ServiceCenterModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.DateHelper;

public class ServiceCenterAdapter extends RecyclerView.Adapter<ServiceCenterAdapter.ServiceCenterViewHolder> {

    /**
     * Held as given and read on every bind and count, so the centers shown follow this object's
     * current list.
     */
    public BaseResponse response;

    public ServiceCenterAdapter(Activity activity, BaseResponse response){
        this.response = response;
    }

    public class ServiceCenterViewHolder extends RecyclerView.ViewHolder {

        ServiceListItemBinding binding;

        public ServiceCenterViewHolder(ServiceListItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

        public ServiceListItemBinding getBinding(){
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(ServiceCenterViewHolder holder, final int position) {

        ServiceListItemBinding binding = holder.getBinding();
        try {
            if (response != null) {
                // Centers are read by the row's position, which fits because getItemCount reports
                // the same list's size whenever it is non-empty.
                if (response.getCenters() != null && response.getCenters().size() > 0) {
                    ServiceCenterModel model = response.getCenters().get(position);
                    if (DateHelper.isBlank(model.getContactPerson())) {
                        binding.contactPersonLayout.setVisibility(View.GONE);
                    } else {
                        binding.contactPersonLayout.setVisibility(View.VISIBLE);
                        binding.contactPersonText.setText(model.getContactPerson());
                    }
                    if (model.getAddress() != null && !DateHelper.isBlank(model.getAddress().getAddresslineOne())) {
                        Address address = model.getAddress();
                        StringBuffer sb = new StringBuffer();
                        String addressLine = address.getAddresslineOne();
                        sb.append(addressLine);
                        // Lowercased only for the checks below; the text shown keeps line one's
                        // original case. City and state are lowercased too, so their match ignores
                        // case, while the pincode is matched as given. With line one "Shop 4,
                        // Alpha", city "alpha", state "Beta" and pincode "123", the text becomes
                        // "Shop 4, Alpha\nBeta\n123".
                        addressLine = addressLine.toLowerCase();

                        // A null city, state or pincode throws here, which the catch below turns
                        // into a log entry, with the address row left as it was.
                        if (!addressLine.contains(address.getCity().toLowerCase())) {
                            sb.append("\n");
                            sb.append(address.getCity());
                        }

                        if (!addressLine.contains(address.getState().toLowerCase())) {
                            sb.append("\n");
                            sb.append(address.getState());
                        }

                        if (!addressLine.contains(address.getPincode())) {
                            sb.append("\n");
                            sb.append(address.getPincode());
                        }

                        binding.addressText.setVisibility(View.VISIBLE);
                        binding.addressText.setText(sb.toString());
                    } else {
                        binding.addressText.setVisibility(View.GONE);
                    }

                    // A null or empty email hides the whole email row.
                    if (model.getEmail() != null && !"".equals(model.getEmail())) {
                        binding.emailLayout.setVisibility(View.VISIBLE);
                        binding.emailText.setText(model.getEmail());
                    } else {
                        binding.emailLayout.setVisibility(View.GONE);
                    }

                    // Set last, so an exception in any earlier step leaves the name and number
                    // from the row's previous binding.
                    binding.nameText.setText(model.getName());
                    binding.contactNumberText.setText(model.getContactNumber());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            // Printing and logging here keeps a bad record from stopping the list; the adapter
            // does not retry or hide the row.
            AppLogger.error(e.getMessage());
        }
    }

    @Override
    public ServiceCenterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ServiceListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.service_list_item, parent, false);
        return new ServiceCenterViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        if (response != null) {
            if (response.getCenters() != null && response.getCenters().size() > 0) {
                return response.getCenters().size();
            }
        }
        // With no response or no centers, five rows are reported; bind sets nothing on them, so
        // they show the layout as inflated.
        return 5;
    }
}
