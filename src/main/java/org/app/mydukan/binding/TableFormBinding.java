/*
 * Abstract ViewDataBinding base for a table form, exposing a save button, header and body
 * TableLayouts and a logo as public final fields. A subclass passes these with a few more views,
 * and the constructor forwards the binding component, root and local field count to
 * ViewDataBinding before storing them.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TableFormBinding extends ViewDataBinding {

        public final android.widget.Button saveButton;
    
        public final android.widget.TableLayout headerTable;
    
        public final android.widget.TableLayout bodyTable;
    
        public final android.widget.ImageView logo;
    
                /**
                 * headerTable and bodyTable are both TableLayout and bind by position, so swapping
                 * them still compiles.
                 */
                protected TableFormBinding(Object _bindingComponent, View _root,
                    int _localFieldCount,
                        android.widget.Button saveButton,
                        android.widget.LinearLayout headerLayout,
                        android.widget.TableLayout headerTable,
                        android.widget.ScrollView scrollView,
                        android.widget.TableLayout bodyTable,
                        android.widget.TextView footerText,
                        android.widget.ImageView logo) {
                    super(_bindingComponent, _root, _localFieldCount);
        
            this.saveButton = saveButton;
        
        
            this.headerTable = headerTable;
        
        
            this.bodyTable = bodyTable;
        
        
            this.logo = logo;
        
                
                }

    }
