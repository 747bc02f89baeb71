/*
 * Carries one scheme's history for a retailer: ids for brand, retailer, retailer type and scheme,
 * the scheme name, three totals and the list of products involved. Values go in and come out
 * unchanged through paired getters and setters, with no checks and no derived values.
 */
package org.app.mydukan.models.business;

import java.util.List;

public class SchemeHistory {

        private String productBrandId;
        private String retailerId;
        private String retailerTypeId;
        private String schemeId;
        private String schemeName;
        /**
         * The three totals are primitive doubles, so a fresh object reports 0.0 for each until it
         * is set, and no total can ever be null.
         */
        private double totalProfitAmount;
        private double totalSellInAmount;
        private double totalSelloutAmount;
        /**
         * Null until setProducts is called; getProducts hands back the same list reference that
         * was stored.
         */
        private List<Product> products = null;

        public String getProductBrandId() {
            return productBrandId;
        }

        public List<Product> getProducts() {
            return products;
        }

        public String getRetailerId() {
            return retailerId;
        }

        public String getRetailerTypeId() {
            return retailerTypeId;
        }

        public String getSchemeId() {
            return schemeId;
        }

        public String getSchemeName() {
            return schemeName;
        }

        public double getTotalProfitAmount() {
            return totalProfitAmount;
        }

        public double getTotalSellInAmount() {
            return totalSellInAmount;
        }

        public double getTotalSelloutAmount() {
            return totalSelloutAmount;
        }

        public void setProductBrandId(String productBrandId) {
            this.productBrandId = productBrandId;
        }

        public void setProducts(List<Product> products) {
            this.products = products;
        }

        public void setRetailerId(String retailerId) {
            this.retailerId = retailerId;
        }

        public void setRetailerTypeId(String retailerTypeId) {
            this.retailerTypeId = retailerTypeId;
        }

        public void setSchemeId(String schemeId) {
            this.schemeId = schemeId;
        }

        public void setSchemeName(String schemeName) {
            this.schemeName = schemeName;
        }

        public void setTotalProfitAmount(double totalProfitAmount) {
            this.totalProfitAmount = totalProfitAmount;
        }

        public void setTotalSellInAmount(double totalSellInAmount) {
            this.totalSellInAmount = totalSellInAmount;
        }

        public void setTotalSelloutAmount(double totalSelloutAmount) {
            this.totalSelloutAmount = totalSelloutAmount;
        }

    /**
     * Overload taking a boxed Integer, which is unboxed and widened to double, so a null argument
     * throws NullPointerException. A plain int argument such as 5 does not reach this method: Java
     * picks the double overload by widening first, and 5.0 is stored either way.
     */
    public void setTotalSelloutAmount(Integer totalSelloutAmount) {
        this.totalSelloutAmount = totalSelloutAmount;
    }
}
