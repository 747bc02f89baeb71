package org.app.mydukan.growbiz;

/**
 * Marks a screen that records sales (sell-out) of stock; the answers themselves come through the
 * presenter's view interface.
 */
public interface SalesListener {
}
