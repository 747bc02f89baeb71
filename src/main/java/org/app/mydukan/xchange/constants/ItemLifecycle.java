/*
 * Defines six item stages, coded 0 to 5, each with a display label, and turns a stored integer
 * status into screen text. getStatusTag maps a code to the matching constant's label. getStatusMsg
 * builds a longer message from the code, whether the viewer is the creator, and whether the
 * request is matched. Both switch on literal integers, so those numbers must stay in step with the
 * constructor values.
 */
package org.app.mydukan.xchange.constants;

public enum ItemLifecycle {
    RECIEVED(0) {
        @Override
        public String toString() {
            return "Received";
        }
    },
    ALLOCATED(1) {
        @Override
        public String toString() {
            return "Allocated";
        }
    },
    CONTACTED(2) {
        @Override
        public String toString() {
            return "Contacted";
        }
    }, CONFIRMED(3) {
        @Override
        public String toString() {
            return "Confirmed";
        }
    }, DELIVERED(4) {
        @Override
        public String toString() {
            return "Delivered";
        }
    }, CANCELLED(5) {
        @Override
        public String toString() {
            return "Cancelled";
        }
    };

    /**
     * Set once by the constructor and read through getValue; these are the numbers both static
     * methods switch on.
     */
    private final int value;

    /**
     * The ternaries unbox isCreator and isMatched, so either one being null throws
     * NullPointerException. Example: status 2, creator true, matched false gives "Waiting for
     * Buyer's confirmation."
     */
    public static String getStatusMsg(int status, Boolean isCreator, Boolean isMatched) {
        switch (status) {
            case 0: {
                // Both creator branches give the same text, so only isMatched decides the result
                // here.
                return isCreator ? isMatched ? "Contacting Dukans NearBy." : "Processing request." : isMatched ? "Contacting Dukans NearBy." : "Processing request.";
            }
            case 1: {
                return isCreator ? isMatched ? "A Buyer is interested in this item. Please call buyer." :
                        "You've been matched with the buyer. Please call for further details." :
                        isMatched ? "A seller is available and will soon contact you." :
                                "Seller will soon call you or contact seller via message.";
            }
            case 2: {
                return isCreator ? isMatched ? "Please confirm buyer to proceed or discard for a new one." :
                        "Waiting for Buyer's confirmation." :
                        isMatched ? "Please confirm seller to proceed or discard for a new one." :
                                "Waiting for Seller's confirmation.";
            }
            case 3: {
                return isCreator ? isMatched ? "Exchage in process. Please hand over items to buyer." :
                        "Exchage in process. Please hand over items to buyer." :
                        isMatched ? "Exchange in process. Did you receive the items?" :
                                "Seller has confirmed the order. Did you receive the items?";
            }
            case 4: {
                // This case ignores isMatched; only the creator flag picks the text.
                return isCreator ? "Items were successfully sold." : "Order Recieved, waiting for Seller";
            }
            case 5: {
                return "Request was cancelled";
            }
            default:
                return "Not Available";
        }
    }

    public static String getStatusTag(int status){
        switch (status) {
            case 0: return RECIEVED.toString();
            case 1: return ALLOCATED.toString();
            case 2: return  CONTACTED.toString();
            case 3: return CONFIRMED.toString();
            case 4: return DELIVERED.toString();
            case 5: return CANCELLED.toString();
            // Codes outside 0 to 5, such as -1 or 6, get this text.
            default: return "Not Available";
        }
    }

    ItemLifecycle(int value) {this.value = value; }

    public int getValue() {return value; }
}
