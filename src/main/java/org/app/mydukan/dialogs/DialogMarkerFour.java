/*
 * Declares an empty interface with no methods or constants, so implementing it adds no behavior.
 */
package org.app.mydukan.dialogs;

public interface DialogMarkerFour {
}
