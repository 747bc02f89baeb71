/*
 * Abstract ViewDataBinding base for a search form, exposing an icon, a submit button, three text
 * inputs, a result list and an empty-state text as public final fields. The constructor hands the
 * binding component, root and local field count to ViewDataBinding, then copies each kept view
 * into the field with its name.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchFormBinding extends ViewDataBinding {

        public final android.widget.ImageView icon;
    
        public final android.widget.Button submitButton;
    
        public final android.widget.EditText firstEdit;
    
        public final android.widget.EditText secondEdit;
    
        public final android.widget.EditText thirdEdit;
    
        public final androidx.recyclerview.widget.RecyclerView itemList;
    
        public final android.widget.TextView emptyText;
    
                /**
                 * firstEdit, secondEdit and thirdEdit are all EditText and bind by position.
                 * Passing them in another order compiles but makes each field read the wrong
                 * input.
                 */
                protected SearchFormBinding(Object _bindingComponent, View _root,
                    int _localFieldCount,
                        android.widget.ImageView icon,
                        android.widget.Button submitButton,
                        androidx.cardview.widget.CardView cardView,
                        android.widget.EditText firstEdit,
                        android.widget.EditText secondEdit,
                        android.widget.EditText thirdEdit,
                        androidx.recyclerview.widget.RecyclerView itemList,
                        android.widget.TextView emptyText,
                        android.widget.LinearLayout layout) {
                    super(_bindingComponent, _root, _localFieldCount);
        
            this.icon = icon;
        
        
            this.submitButton = submitButton;
        
        
            this.firstEdit = firstEdit;
        
        
            this.secondEdit = secondEdit;
        
        
            this.thirdEdit = thirdEdit;
        
        
            this.itemList = itemList;
        
        
            this.emptyText = emptyText;
        
                
                }

    }
