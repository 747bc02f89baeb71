/*
 * Serializable class that declares no fields or methods of its own.
 */
package org.app.mydukan.models.business;

import java.io.Serializable;

public class ComingSoon implements Serializable {
}
