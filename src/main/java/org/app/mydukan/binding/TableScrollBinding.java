/*
 * Abstract binding base exposing a Button, two TableLayouts and an ImageView as public final
 * fields set in the constructor.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TableScrollBinding extends ViewDataBinding {
    public final Button submitButton;
    public final TableLayout firstTable;
    public final TableLayout secondTable;
    public final ImageView logoImage;
    /**
     * The ScrollView argument sits second, between the button and the tables. firstTable and
     * secondTable share a type, so passing them swapped compiles and exchanges the two fields.
     */
    protected TableScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 android.widget.Button submitButton, android.widget.ScrollView tableLayout,
                                 TableLayout firstTable, TableLayout secondTable,ImageView logoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
this.firstTable = firstTable;
this.secondTable = secondTable;
this.logoImage = logoImage;

    }
}
