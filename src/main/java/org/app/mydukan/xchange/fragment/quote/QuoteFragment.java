/*
 * Lists quote orders fetched from the server and opens an input sheet when one is tapped.
 * onViewCreated creates QuotePresenter before bindViews, because bindViews starts the fetch
 * immediately. The presenter answers with showQuote, which builds the adapter, or showError. A
 * tapped row comes back through showFragment.
 */
package org.app.mydukan.xchange.fragment.quote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.xchange.adapter.QuoteAdapter;
import org.app.mydukan.xchange.fragment.quote.quoteInput.QuoteInputFragment;
import org.app.mydukan.xchange.model.order.OrderList;
import org.app.mydukan.xchange.model.order.XchangeOrder;

public class QuoteFragment extends BaseFragment implements QuoteView, QuoteAdapter.QuoteClickListener {


    QuotePresenter presenter;
    RecyclerView recyclerView;

    QuoteAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quote, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new QuotePresenter(getLifecycle(), this);
        bindViews(view);
    }

    private void bindViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_quote);

        // The request sends a list holding the single string "10", which the presenter converts to
        // JSON.
        List<String> limit = new ArrayList<>();
        limit.add("10");
        presenter.fetchQuote(limit);

    }

    public void showQuote(OrderList orderList) {
        {
            // A new adapter is built for each response, so a later response replaces the whole
            // list.
            adapter = new QuoteAdapter(this, this, orderList.getOrders());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
        }
    }


    public void showError(String error) {
    }

    @Override
    public void showFragment(XchangeOrder quote) {
        // Opens the input sheet on the activity's fragment manager, passing the tapped order as a
        // Parcelable with type "quoteInput".
        QuoteInputFragment quoteInputFragment = QuoteInputFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("fragmentType","quoteInput");
        bundle.putParcelable("quote",quote);
        quoteInputFragment.setArguments(bundle);
        quoteInputFragment.show(getActivity().getSupportFragmentManager(),"xchange_quote_fragment");
    }
}
