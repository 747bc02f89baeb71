/*
 * RecyclerView adapter that shows one dealer name string per row and reports the tapped row's
 * position to OnDealerClickListener. The list, the listener and the activity used for inflating
 * are all given once in the constructor.
 */
package org.app.mydukan.growbiz;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.ProfileHeaderBinding2;

public class DealerAdapter extends RecyclerView.Adapter<DealerAdapter.DealerViewHolder> {


    private Activity activity;
    private List<String> dealers;
    private OnDealerClickListener listener;


    public DealerAdapter(Activity activity, List<String> dealers, OnDealerClickListener listener) {
        this.activity = activity;
        this.dealers = dealers;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final DealerViewHolder holder, final int position) {
        final ProfileHeaderBinding2 binding = holder.getBinding();
        // Each list element is the row's whole text; there is no model object behind it.
        binding.nameText.setText(dealers.get(position));
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the position captured at bind time. The listener is not null-checked, so
                // it must be non-null.
                listener.onDealerSelected(position);
            }
        });
    }

    public interface OnDealerClickListener {
        void onDealerSelected(int index);
    }


    @Override
    public DealerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the activity's inflater into a ProfileHeaderBinding2, which
        // supplies nameText and rootLayout.
        ProfileHeaderBinding2 profileHeaderBinding = (ProfileHeaderBinding2) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.add_stocks_dealer_adapter, parent, false);
        return new DealerViewHolder(profileHeaderBinding);
    }

    @Override
    public int getItemCount() {
        // The dealers list must be non-null; its size is the row count.
        return dealers.size();
    }

    public static class DealerViewHolder extends RecyclerView.ViewHolder {
        public ProfileHeaderBinding2 binding;

        public DealerViewHolder(ProfileHeaderBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ProfileHeaderBinding2 getBinding() {
            return binding;
        }
    }
}
