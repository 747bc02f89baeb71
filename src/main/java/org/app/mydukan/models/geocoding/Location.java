/*
 * Serializable class that declares no fields or methods of its own.
 */
package org.app.mydukan.models.geocoding;

import java.io.Serializable;

public class Location implements Serializable {
}
