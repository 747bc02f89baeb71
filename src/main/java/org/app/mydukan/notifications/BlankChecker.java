/*
 * Returns true when the given string is null or has zero length.
 */
package org.app.mydukan.notifications;

public class BlankChecker {
    public static Boolean isEmpty(String value){
        if(value == null || value.isEmpty()){
            return true;
        }else
            return false;
    }
}
