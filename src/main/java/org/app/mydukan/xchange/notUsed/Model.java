package org.app.mydukan.xchange.notUsed;

/**
 * A phone model shown by name in the unused buy screen's search list.
 */
public class Model {
    private String name;

    public Model(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
