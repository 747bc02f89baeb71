package org.app.mydukan.models;

/**
 * One child row of the category list (Brands, Price List ...).
 */
public class ChildCategoryListModel {

    private String category_expandList_name;

    public ChildCategoryListModel(String category_expandList_name) {
        this.category_expandList_name = category_expandList_name;
    }

    public String getCategory_expandList_name() {
        return category_expandList_name;
    }
}
