/*
 * Shows product categories as expandable groups, and every group opens onto the same shared list
 * of shortcut rows. Group rows come from the categories list and take their icon from the category
 * name. Child rows are read from childCategories by child index alone, so every group shows the
 * same children. Tapping a child reads brands and categories from the hosting activity, packs them
 * with the tapped group's id and name into a Bundle, and opens the screen chosen by the child's
 * label. The activity passed in must be both a BaseActivity and a PriceListHost, because both
 * casts are made without checks.
 */
package org.app.mydukan.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.hosts.PriceListHost;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.PriceDropActivity;
import org.app.mydukan.activites.PriceListActivity;
import org.app.mydukan.activites.SelectBrandActivity;
import org.app.mydukan.activites.ServiceCenterActivity;
import org.app.mydukan.activites.schemes.SchemesActivity;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.CategoryListModel;
import org.app.mydukan.models.ChildCategoryListModel;
import org.app.mydukan.utils.FirebaseHelper;

public class CategoryExpandableAdapter extends BaseExpandableListAdapter {


    Activity activity;
    List<CategoryListModel> categories;
    /**
     * Shared by every group: getChild and getChildView index it only by child position.
     */
    List<ChildCategoryListModel> childCategories;
    LayoutInflater inflater;
    /**
     * Same object as activity, cast once so getGroupView can call capitalizeWords; an activity
     * that is not a BaseActivity throws ClassCastException here.
     */
    private BaseActivity browseActivity;

    public CategoryExpandableAdapter(
            Activity activity,
            List<CategoryListModel> categories,
            List<ChildCategoryListModel> childCategories) {
        this.activity = activity;
        this.categories = categories;
        this.childCategories = childCategories;
        this.inflater = LayoutInflater.from(this.activity);
        this.browseActivity=(BaseActivity)activity;
    }

    /**
     * Ignores groupPosition, so child 2 of any group is the same ChildCategoryListModel.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.childCategories.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A newly inflated row looks up its three views once and stores the holder as its tag, and
        // a recycled convertView reuses them. Group rows use the same holder type, but each layout
        // fills only its own fields.
        CategoryViewHolder holder;
        if (convertView == null) {
            holder = new CategoryViewHolder();
            convertView = inflater.inflate(R.layout.items_child_price_list, parent, false);
            holder.childNameText = (TextView) convertView.findViewById(R.id.category_expandList_name);
            holder.childIcon = (ImageView) convertView.findViewById(R.id.category_expandList_image);
            holder.childLayout = (LinearLayout) convertView.findViewById(R.id.category_expandList_layout);
            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder) convertView.getTag();
        }

        String categoryId = categories.get(groupPosition).getCategoryId();
        final ChildCategoryListModel child = childCategories.get(childPosition);
        holder.childNameText.setText(child.getCategory_expandList_name());
        // The icon is picked by exact, case-sensitive label text. A label that matches no case
        // leaves whatever icon the recycled row last showed, and a null label throws
        // NullPointerException.
        switch (child.getCategory_expandList_name()) {
            case "Service Centres":
                holder.childIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_servicecenter_icon));
                break;
            case "Price List":
                holder.childIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_pricelist_icon));
                break;
            case "Price Drops":
                holder.childIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_pricedrop_icon));
                break;
            case "Schemes":
                holder.childIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_scheme_icon));
                break;
            case "Brands":
                holder.childIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_brands_icon));
                break;
        }

        // A new listener is set on every bind so that a recycled row captures the current child
        // and groupPosition instead of the ones it was first built for.
        holder.childLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time rather than bind time, so target screens receive the host's
                // current lists; the cast requires the activity to implement PriceListHost.
                ArrayList<BrandModel> brandResponses = ((PriceListHost) activity).getBrands();
                ArrayList<CategoryListModel> categoryListResponses = ((PriceListHost) activity).getCategories();
                // Every target screen receives the same four extras: categoryId, categoryName, and
                // the category and brand lists as Parcelable array lists.
                Bundle bundle = new Bundle();
                bundle.putString("categoryId", categories.get(groupPosition).getCategoryId());
                bundle.putString("categoryName", categories.get(groupPosition).getCategoryName());
                bundle.putParcelableArrayList("categoriesParcel", categoryListResponses);
                bundle.putParcelableArrayList("brandsParcel", brandResponses);
                Intent i;
                // Each branch starts its screen with the same slide transition. Analytics events
                // are logged only for the Price List, Price Drops and Schemes rows, and an unknown
                // label does nothing.
                switch (child.getCategory_expandList_name()) {
                    case "Service Centres":
                        i = new Intent(activity, ServiceCenterActivity.class);
                        i.putExtras(bundle);
                        activity.startActivity(i);
                        activity.overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                        break;
                    case "Price List":
                        FirebaseHelper.logCustomEvent("my_dukan_price_drops");
                        i = new Intent(activity, PriceListActivity.class);
                        i.putExtras(bundle);
                        activity.startActivity(i);
                        activity.overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                        break;
                    case "Price Drops":
                        FirebaseHelper.logCustomEvent("my_dukan_price_drops");
                        i = new Intent(activity, PriceDropActivity.class);
                        i.putExtras(bundle);
                        activity.startActivity(i);
                        activity.overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                        break;
                    case "Schemes":
                        FirebaseHelper.logCustomEvent("my_dukan_schemes");
                        i = new Intent(activity, SchemesActivity.class);
                        i.putExtras(bundle);
                        activity.startActivity(i);
                        activity.overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                        break;
                    case "Brands":
                        i = new Intent(activity, SelectBrandActivity.class);
                        i.putExtras(bundle);
                        activity.startActivity(i);
                        activity.overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                        break;
                }

            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.categories.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.categories.size();
    }

    /**
     * Every group reports five children whatever childCategories.size() is, so that list must hold
     * at least five entries, or getChild and getChildView throw IndexOutOfBoundsException when a
     * group expands.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 5;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ids are plain positions and change when categories shift, so this returns false to tell the
     * list not to rely on them across data changes.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CategoryViewHolder holder;
        if (convertView == null) {
            holder = new CategoryViewHolder();
            convertView = inflater.inflate(R.layout.items_category_list, parent, false);
            holder.categoryNameText = (TextView) convertView.findViewById(R.id.category_name);
            holder.categoryDescText = (TextView) convertView.findViewById(R.id.category_desc);
            holder.categoryIcon = (ImageView) convertView.findViewById(R.id.category_icon);
            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder) convertView.getTag();
        }

        CategoryListModel category = categories.get(groupPosition);
        // Name and description both pass through the host's capitalizeWords before display.
        holder.categoryNameText.setText(browseActivity.capitalizeWords(category.getCategoryName()));
        holder.categoryDescText.setText(browseActivity.capitalizeWords(category.getCategoryDescription()));

        // Only the exact names Mobiles and Accessories set an icon; rows with other names keep the
        // recycled row's icon.
        switch (category.getCategoryName()) {
            case "Mobiles":
                holder.categoryIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_mobile_icon));
                break;
            case "Accessories":
                holder.categoryIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_accessories_32));
                break;
        }
        return convertView;
    }

    /**
     * Single holder for both row layouts: group rows fill the category fields, child rows fill the
     * child fields, and the rest stay null.
     */
    public class CategoryViewHolder {
        TextView categoryNameText;
        TextView categoryDescText;
        ImageView categoryIcon;
        LinearLayout childLayout;
        ImageView childIcon;
        TextView childNameText;
    }
}
