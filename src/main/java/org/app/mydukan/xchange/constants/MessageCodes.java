/*
 * Numbers four message kinds with fixed integer codes 0 to 3, read back through getValue.
 */
package org.app.mydukan.xchange.constants;

public enum MessageCodes {
    CREATE_QUOTE(0) {

    },
    CREATOR_QUOTE_ACTION(1) {

    }, CREATOR_ITEM_ACTION(2) {

    }, BIDDER_QUOTE_ACTION(3) {

    };

    private final int value;
    public int getValue() {return value;}

    MessageCodes(int value) { this.value = value; }
}
