/*
 * Shows a searchable list of states, or of one state's cities, in a dialog and reports the tapped
 * entry to a LocationSelectionListener. The arguments choose the mode through location_type and
 * also supply the title and, for cities, the state name. onCreateDialog inflates the views.
 * showLocationType then attaches the adapter that matches the mode and starts a network call,
 * whose response body is kept in the response field. The search box filters that stored list by
 * name prefix and feeds the result back into the same adapter, and a tap on a row calls the
 * listener and dismisses the dialog.
 */
package org.app.mydukan.activites.LocationUtil;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.response.CitisResponse;
import org.app.mydukan.models.response.City;
import org.app.mydukan.models.response.StatesResponse;
import org.app.mydukan.utils.KeyboardUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class LocationPickerDialog extends DialogFragment {

    private TextView emptyText, headerText;
    private RecyclerView recyclerView;
    private StatesAdapter statesAdapter;
    private CitiesAdapter citiesAdapter;
    private LocationSelectionListener listener;
    /**
     * Last loaded body; searching filters this list, so typing before it arrives changes nothing.
     */
    private StatesResponse response;
    private Context context;
    private AlertDialog dialog;
    private EditText searchInput;
    private View rootView;
    /**
     * Sent to the cities request when the type is 3; empty if the State argument is missing.
     */
    private String stateName = "";
    /**
     * Holds either the cities or the states request; both answer with the StatesResponse shape.
     */
    private Call<StatesResponse> call;

    /**
     * Set before the dialog is shown so that row taps have a receiver.
     */
    public void setListener(LocationSelectionListener listener) {
        this.listener = listener;
    }

    // 1 = country, 2 = states, 3 = cities of the selected state
    private int getLocationType() {
        Bundle bundle = getArguments();
        // A missing location_type key reads as 0 from Bundle.getInt, which matches neither the 2
        // nor the 3 case below.
        return bundle.getInt("location_type");
    }

    /**
     * Shows the empty text only when the adapter for the current mode has no rows; any type other
     * than 3 is checked against the states adapter.
     */
    private void updateEmptyMessage() {
        String message;
        switch (getLocationType()) {
            case 3:
                message = getString(R.string.sorry_there_are_no_cities_available_to_select);
                emptyText.setVisibility(citiesAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                break;
            default:
                message = getString(R.string.sorry_there_are_no_states_available_to_select);
                emptyText.setVisibility(statesAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                break;
        }
        emptyText.setText(message);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertStyle);
        rootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_locations_list, null, false);

        builder.setView(rootView);
        // initViews must run before showLocationType because it finds the views and creates the
        // adapters that showLocationType uses.
        initViews(rootView);
        headerText.setText(getArguments().getString("title", ""));
        stateName = getArguments().getString("State", "");
        showLocationType(getLocationType());
        // Kept in a field because onStart and onDismiss work on the AlertDialog itself.
        dialog = builder.create();
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Forces the soft keyboard hidden so it does not stay open over the activity once the
        // search box is gone.
        this.dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        KeyboardUtils.hideKeyboard(getActivity());
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing happens in onStart, after the dialog window exists, because the size is taken
        // from that window's visible frame.
        applyDialogSize(dialog);
    }

    /**
     * Each known type attaches its adapter before the request so the response can fill it; the
     * progress bar is shown for every type.
     */
    private void showLocationType(int type) {
        switch (type) {
            case 3:
                recyclerView.setAdapter(citiesAdapter);
                // The cities request is keyed by the state name read from the arguments.
                call = ApiClient.getInstance(getContext()).getCities(stateName);
                requestLocations(type);
                break;
            case 2:
                recyclerView.setAdapter(statesAdapter);
                call = ApiClient.getInstance(getContext()).getStates();
                requestLocations(type);
                break;
        }
        rootView.findViewById(R.id.page_progress).setVisibility(View.VISIBLE);
    }

    /**
     * The callback keeps type, so the response fills the adapter that was chosen when the request
     * started.
     */
    private void requestLocations(int type) {
        call.enqueue(new ApiCallback<StatesResponse>(getActivity()) {
            @Override
            public void onApiResponse(Response<StatesResponse> response, boolean isSuccess, String message) {
                // The body is stored before its status is checked, so later searches filter
                // whatever was last received.
                LocationPickerDialog.this.response = response.body();
                // Success is judged by the status field inside the body, not by the HTTP result
                // alone.
                if (LocationPickerDialog.this.response.getStatus() == 200) {
                    List<CitisResponse> data = LocationPickerDialog.this.response.getStates();
                    switch (type) {
                        case 3:
                            if (data.size() > 0) {
                                // A cities response carries one entry whose city list is shown; an
                                // empty response clears the adapter so the empty message can
                                // appear.
                                citiesAdapter.setCities2(data.get(0).getCities());
                            } else {
                                citiesAdapter.setCities2(new ArrayList<City>());
                            }
                            break;
                        case 2:
                            statesAdapter.setStates(data);
                            break;
                    }
                } else if (isAdded()) {
                    // The server's message is shown only while attached, since getActivity and
                    // getString need a host.
                    ToastUtils.showMessage(getActivity(), LocationPickerDialog.this.response.getMessage(), getString(R.string.ok));
                }
                // The empty message is refreshed only while the dialog is added. The progress bar is hidden
                // in either case.
                if (isAdded()) {
                    updateEmptyMessage();
                }
                rootView.findViewById(R.id.page_progress).setVisibility(View.GONE);
            }

            @Override
            public void onApiError(boolean isLogout, String message) {
                // On a network error only the spinner is hidden; the rows and the empty message
                // stay as they were.
                rootView.findViewById(R.id.page_progress).setVisibility(View.GONE);
                if (isAdded()) {
                    ToastUtils.showMessage(getActivity(), message, getString(R.string.ok));
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        // Kept for the LinearLayoutManager that initViews creates.
        this.context = context;
        super.onAttach(context);
    }

    /**
     * Sets the window to 80% of the visible width and 50% of the height: a 1080 by 1920 frame
     * gives 864 by 960.
     */
    private void applyDialogSize(AlertDialog dialog) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copying the current attributes keeps every setting except width and height.
        params.copyFrom(dialog.getWindow().getAttributes());

        Rect screen = new Rect();
        dialog.getWindow().getDecorView().getWindowVisibleDisplayFrame(screen);

        params.width = (int) (screen.width() * .8f);
        params.height = (int) (screen.height() * .5f);

        dialog.getWindow().setAttributes(params);
    }

    private void initViews(View parentView) {

        emptyText = parentView.findViewById(R.id.locations_empty);
        recyclerView = parentView.findViewById(R.id.locations_recycler_list);
        headerText = parentView.findViewById(R.id.location_header);
        searchInput = parentView.findViewById(R.id.location_search);
        statesAdapter = new StatesAdapter();
        citiesAdapter = new CitiesAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Cancel hides the keyboard before dismissing; onDismiss hides it again.
        parentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(getActivity());
                dismiss();
            }
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the box itself, trims it and lowercases it in the default locale, so
                // matching ignores case and outer spaces.
                final String query = searchInput.getText().toString().trim().toLowerCase(Locale.getDefault());

                // Nothing to filter until the first response has been stored.
                if (response == null) return;

                List<CitisResponse> states = response.getStates();

                // An empty query restores the full stored list; for cities, nothing is set when
                // the response has no entry.
                if (query.isEmpty()) {
                    if (getLocationType() == 3) {
                        if (states.size() > 0) {
                            citiesAdapter.setCities2(states.get(0).getCities());
                        }
                    } else {
                        statesAdapter.setStates(states);
                    }
                    updateEmptyMessage();
                } else {

                    // Matching is by name prefix only: the query "pu" keeps "Pune" but not
                    // "Kanpur".
                    Predicate<City> cityPredicate = new Predicate<City>() {
                        @Override
                        public boolean apply(City city) {
                            return city.getName().toLowerCase(Locale.getDefault()).startsWith(query);
                        }
                    };

                    Predicate<CitisResponse> statePredicate = new Predicate<CitisResponse>() {
                        @Override
                        public boolean apply(CitisResponse state) {
                            return state.getName().toLowerCase(Locale.getDefault()).startsWith(query);
                        }
                    };

                    List<CitisResponse> filteredItems;
                    // Types other than 2 and 3 filter nothing but still refresh the empty message.
                    switch (getLocationType()) {
                        case 2:
                            filteredItems = filterStates(states, statePredicate);
                            statesAdapter.setStates(filteredItems);
                            break;
                        case 3:
                            List<City> citiesFiltered = states.size() > 0 ? filterCities(states.get(0).getCities(), cityPredicate) : new ArrayList<City>();
                            citiesAdapter.setCities2(citiesFiltered);
                            break;
                    }
                    updateEmptyMessage();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Returns a new list of the states that pass, in their original order; a null predicate gives
     * an empty list, and the input is left as it was.
     */
    private List<CitisResponse> filterStates(List<CitisResponse> states, Predicate<CitisResponse> predicate) {
        List<CitisResponse> filtered = new ArrayList<>();
        if (predicate != null) {
            for (int index = 0; index < states.size(); index++) {
                CitisResponse state = states.get(index);
                if (predicate.apply(state))
                    filtered.add(state);
            }
        }
        return filtered;
    }

    /**
     * Same as filterStates for cities: a new list in input order, empty for a null predicate.
     */
    private List<City> filterCities(List<City> cities, Predicate<City> predicate) {
        List<City> filtered = new ArrayList<>();
        if (predicate != null) {
            for (int index = 0; index < cities.size(); index++) {
                City city = cities.get(index);
                if (predicate.apply(city)) {
                    filtered.add(city);
                }
            }
        }
        return filtered;
    }

    /**
     * Rows come from whatever list setStates last received, either the full response or a filtered
     * copy.
     */
    private class StatesAdapter extends RecyclerView.Adapter<StatesAdapter.StateViewHolder> {

        private List<CitisResponse> states = new ArrayList<>();


        @Override
        public StateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_location_item, parent, false);
            return new StateViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final StateViewHolder holder, int position) {
            CitisResponse city = states.get(position);
            String dataStringText = "";
            // Row text depends on the dialog type: type 2 shows the state's name and type 1 a
            // fixed country name.
            switch (getLocationType()) {
                case 1:
                    dataStringText = "India";
                    break;
                case 2:

                    dataStringText = city.getName();
                    break;
                case 3:
                    dataStringText = city.getCities().get(position).getName();
                    break;
            }

            holder.stateText.setText(dataStringText);
        }

        @Override
        public int getItemCount() {
            return states.size();
        }

        /**
         * Stores the given list itself, not a copy, and redraws all rows.
         */
        void setStates(List<CitisResponse> items) {
            states = items;
            notifyDataSetChanged();
        }

        public class StateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private TextView stateText;

            public StateViewHolder(View itemView) {
                super(itemView);
                stateText = itemView.findViewById(R.id.card_item_text);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // A click is ignored when getAdapterPosition() is -1. Without a listener the tap does nothing and
                // the dialog stays open.
                if (getAdapterPosition() == -1) return;
                if (listener != null) {
                    // The position is read at tap time, so after filtering it points into the
                    // filtered list rather than the full response.
                    listener.onStateSelected(states.get(getAdapterPosition()));
                    dismiss();
                }
            }
        }
    }

    /**
     * Cities counterpart of StatesAdapter, filled from the first entry of a cities response or
     * from a filtered copy of it.
     */
    private class CitiesAdapter extends RecyclerView.Adapter<CitiesAdapter.CityViewHolder> {

        private List<City> cities = new ArrayList<>();

        @Override
        public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_location_item, parent, false);
            return new CityViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final CityViewHolder holder, int position) {
            City city = cities.get(position);
            if (city.getName() != null) {
                holder.cityText.setText(city.getName());
            }
        }

        @Override
        public int getItemCount() {
            return cities.size();
        }

        void setCities2(List<City> items) {
            // Keeps the given list itself and redraws all rows.
            cities = items;
            notifyDataSetChanged();
        }

        public class CityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private TextView cityText;

            public CityViewHolder(View itemView) {
                super(itemView);
                cityText = itemView.findViewById(R.id.card_item_text);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // A click is ignored when getAdapterPosition() is -1. Without a listener the tap does nothing and
                // the dialog stays open.
                if (getAdapterPosition() == -1) return;
                if (listener != null) {
                    // Hands over the City at the tapped position of the current, possibly
                    // filtered, list and closes the dialog.
                    listener.onCitySelected(cities.get(getAdapterPosition()));
                    dismiss();
                }
            }
        }
    }

}
