/*
 * Names eight quote states, coded 0 to 7, each with a display label from its toString override,
 * with the code read back through getValue.
 */
package org.app.mydukan.xchange.constants;

public enum QuoteStatus {
    QUEUED(0) {
        @Override
        public String toString() {
            return "Queued";
        }
    },
    PROCESSED(1) {
        @Override
        public String toString() {
            return "Processed";
        }
    },
    ALLOCATED(2) {
        @Override
        public String toString() {
            return "Allocated";
        }
    },
    CONTACTED(3) {
        @Override
        public String toString() {
            return "Contacted";
        }
    },
    DISCARDED(4) {
        @Override
        public String toString() {
            return "Discarded";
        }
    },
    ACCEPTED(5) {
        @Override
        public String toString() {
            return "Accepted";
        }
    },
    CANCELLED(6) {
        @Override
        public String toString() {
            return "Cancelled";
        }
    }, SUCCESSFUL(7) {
    @Override
    public String toString() {
        return "Successful";
    }
};

    /**
     * Assigned only in the constructor, so each constant's code is fixed. It matches declaration
     * order here but is stored independently of ordinal().
     */
    private final int value;
    public int getValue() {return value;}

    QuoteStatus(int value) { this.value = value; }
}
