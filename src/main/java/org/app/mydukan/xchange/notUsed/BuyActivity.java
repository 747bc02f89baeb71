/*
 * Drives a screen for choosing a phone model and then its color. A fixed list of model names fills
 * both a vertical RecyclerView and an autocomplete search bar, and a horizontal RecyclerView shows
 * two fixed colors. Picking a model from either the list or the drop-down hides the model views
 * and shows the color, quantity and divider views. onCreate builds the color and model lists
 * before it creates the adapters that read them.
 */
package org.app.mydukan.xchange.notUsed;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.sales.adapters.RecyclerItemClickListener;
import org.app.mydukan.growbiz.stocks.ColorAdapter;
import org.app.mydukan.models.business.Colors;

public class BuyActivity extends AppCompatActivity implements ColorAdapter.OnColorClickListener {
    /**
     * models is given to both the list adapter and the search adapter. ModelAdapter copies it,
     * while ModelArrayAdapter keeps the original list for empty queries.
     */
    ModelAdapter modelAdapter;
    List<Model> models;
    private TextView trendingView,addModelView;
    private List<Colors> colors;
    private ColorAdapter colorAdapter;
    private View divider;
    private LinearLayout quantityLayout;
    ModelArrayAdapter modelSearchAdapter;

    AutoCompleteTextView searchBar;

    RecyclerView modelList,colorList;

    /**
     * Builds the two fixed colors, black and white, with their hex strings. It must run before
     * setColorAdapter, which reads colors.
     */
    private void initColors(){
        Colors colorBlack = new Colors();
        Colors colorWhite = new Colors();

        colorBlack.setColorHex("#000000");
        colorBlack.setColorName("Black");
        colorWhite.setColorHex("#ffffff");
        colorWhite.setColorName("White");

        colors = new ArrayList<>();

        colors.add(colorBlack);
        colors.add(colorWhite);
    }

    private void initModels(){
        models = new ArrayList<>();
        models.add(new Model("Vivo V5"));
        models.add(new Model("Samsung A10s"));
        models.add(new Model("Apple Iphone X"));
        models.add(new Model("Samsung S10"));
        models.add(new Model("Samsung A5"));
        models.add(new Model("Samsung A10"));
    }

    private void initModelList() {
        // Setup layout manager for items with orientation
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        modelList.setLayoutManager(layoutManager);
        // Create a new adapter to load item views into the recyclerview:
        modelAdapter = new ModelAdapter(this,models);
        // Setup the adapter for the recyclerview:
        modelList.setAdapter(modelAdapter);
    }


    /**
     * Replaces the color adapter with a new one that carries the given index as its selected
     * position, rather than updating the old adapter in place.
     */
    private void setColorAdapter(int selected){
        colorAdapter = new ColorAdapter(this,colors,this,selected);
        colorList.setAdapter(colorAdapter);
    }

    @Override
    public void onColorClick(int color_index) {
        setColorAdapter(color_index);
        Colors tempColor = colors.get(color_index);
        String color_hex = tempColor.getColorHex();
    }


    private  AdapterView.OnItemClickListener itemClickListener;

    {
        // The listener is created in an instance initializer, so it exists before onCreate hands
        // it to the search bar. The view fields it touches are read only when a drop-down item is
        // tapped, after onCreate has set them.
        itemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                colorList.setVisibility(View.VISIBLE);
                quantityLayout.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                trendingView.setVisibility(View.GONE);
                modelList.setVisibility(View.GONE);
                addModelView.setVisibility(View.GONE);
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy);
        // ADJUST_NOTHING stops the window from resizing or panning when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        initColors();
        initModels();
        quantityLayout = findViewById(R.id.quantity_expectedprice_layout);
        divider = findViewById(R.id.view);
        trendingView = findViewById(R.id.trending);
        addModelView = findViewById(R.id.add_model);

        colorList = findViewById(R.id.rvColor);

        LinearLayoutManager colorLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        colorList.setLayoutManager(colorLayoutManager);
        // Index 0 makes the first color, black, the initial selection.
        setColorAdapter(0);

        modelList = findViewById(R.id.rvModel);
        initModelList();

        searchBar = findViewById(R.id.search_bar);
        // The drop-down height is in pixels, so 400 gives a different physical size on each screen
        // density.
        searchBar.setDropDownHeight(400);
        // R.id.txtModelName becomes the adapter's text view id, while ModelArrayAdapter.getView
        // inflates the row layout itself.
        modelSearchAdapter = new ModelArrayAdapter(this,R.id.txtModelName,models);
        searchBar.setAdapter(modelSearchAdapter);
        searchBar.setOnItemClickListener(itemClickListener);

        // Tapping a row in the model list has the same effect as picking from the search
        // drop-down. The tapped position is not read here.
        modelList.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                colorList.setVisibility(View.VISIBLE);
                quantityLayout.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                trendingView.setVisibility(View.GONE);
                modelList.setVisibility(View.GONE);
                addModelView.setVisibility(View.GONE);
            }
        }));
    }
}
