/*
 * Stand-in for Fabric, an outside crash and analytics service that can't be had here.
 */
package io.fabric.sdk.android;

/** A service that Fabric starts. */
public abstract class Kit {
}
