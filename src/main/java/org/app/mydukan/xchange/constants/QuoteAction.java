/*
 * Lists five actions on a quote; each carries an integer code from 0 to 4, exposed by getValue,
 * and a label from its own toString override.
 */
package org.app.mydukan.xchange.constants;

public enum QuoteAction {
    ACCEPT(0) {
        @Override
        public String toString() {
            return "Received";
        }
    },
    DISCARD(1) {
        @Override
        public String toString() {
            return "Allocated";
        }
    },
    CANCEL(2) {
        @Override
        public String toString() {
            return "Cancelled";
        }
    },
    CONTACT(3) {
        @Override
        public String toString() {
            return "Contacted";
        }
    }, SUCCESS(4) {
        @Override
        public String toString() {
            return "Transaction Successful";
        }
    };

    private final int value;
    public int getValue() {return value;}

    /**
     * Codes are set explicitly rather than taken from ordinal(), so reordering the constants does
     * not change what getValue returns.
     */
    QuoteAction(int value) {this.value = value; }
}
