package org.app.mydukan.models.xChange;

import java.io.Serializable;

/**
 * Buyer or seller of an exchange item, as a notification carries it.
 */
public class UserDetails implements Serializable {
    private String userId;
    private String userName;
}
