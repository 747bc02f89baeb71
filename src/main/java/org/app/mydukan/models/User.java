/*
 * Plain holder for a user's uid, email, phone number and UserAddress, with no JSON annotations or
 * serialization support.
 */
package org.app.mydukan.models;

public class User {
    public String getEmailid() {
        return emailid;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getUid() {
        return Uid;
    }

    public UserAddress getUserAddress() {
        return userAddress;
    }

    public void setEmailid(String emailid) {
        this.emailid = emailid;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public void setUid(String uid) {
        Uid = uid;
    }

    public void setUserAddress(UserAddress userAddress) {
        this.userAddress = userAddress;
    }

    /**
     * The fields are package-private, so classes in this package can read them directly. The three
     * strings start empty rather than null, while userAddress starts null.
     */
    String Uid="";
    String emailid="";
    String phonenumber="";

    UserAddress userAddress;

}
