/*
 * Plain holder pairing a name with a list of Colors. It has no Gson annotations, so under default
 * Gson settings its JSON keys are simply "name" and "colors".
 */
package org.app.mydukan.growbizv2.purchaseV2.model.v1;

import java.util.List;

import org.app.mydukan.models.business.Colors;

public class ColorSelection {

    private String name;
    private List<Colors> colors;

    public void setColors(List<Colors> colors) {
        this.colors = colors;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Colors> getColors() {
        return colors;
    }


}
