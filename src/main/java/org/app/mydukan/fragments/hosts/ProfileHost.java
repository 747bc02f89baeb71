package org.app.mydukan.fragments.hosts;

/**
 * Marks an activity that hosts the home screen's fragments.
 */
public interface ProfileHost {
}
