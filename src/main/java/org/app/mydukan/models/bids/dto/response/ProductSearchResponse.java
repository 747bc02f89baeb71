package org.app.mydukan.models.bids.dto.response;

import java.util.List;

import org.app.mydukan.models.bids.Product;

/**
 * Products found for a model search on the create-order screen.
 */
public class ProductSearchResponse {
    private List<Product> products;

    public List<Product> getProducts() {
        return products;
    }
}
