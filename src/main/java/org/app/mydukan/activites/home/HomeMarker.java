/*
 * Declares an empty marker interface, used as the type of HomeHelper's constructor argument.
 */
package org.app.mydukan.activites.home;

public interface HomeMarker {
}
