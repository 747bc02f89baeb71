/*
 * Shows model names in a RecyclerView. It inflates one row layout per view holder and sets that
 * row's text view to the model's name on bind.
 */
package org.app.mydukan.xchange.notUsed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;

public class ModelAdapter extends RecyclerView.Adapter<ModelAdapter.ModelViewHolder> {
    private Context context;
    private List<Model> models;

    public ModelAdapter(Context context,List<Model> models){
        this.context = context;
        // Copies the list, so later changes to the caller's list neither show up here nor change
        // getItemCount.
        this.models = new ArrayList<>(models);
    }

    @Override
    public void onBindViewHolder(ModelViewHolder holder, int position) {
        Model temp_mode = models.get(position);
        // The holder keeps no view references, so the text view is looked up again on every bind.
        TextView textView = holder.itemView.findViewById(R.id.txtModelName);
        textView.setText(temp_mode.getName());
    }

    @Override
    public ModelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.buy_model_list,parent,false);
        return new ModelViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public static class ModelViewHolder extends RecyclerView.ViewHolder{
        public ModelViewHolder(View view){
            super(view);
        }
    }
}
