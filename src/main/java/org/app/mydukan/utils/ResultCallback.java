/*
 * Single-method callback that delivers one string result to the caller.
 */
package org.app.mydukan.utils;

public interface ResultCallback
{
    void onResult(String result);
}
