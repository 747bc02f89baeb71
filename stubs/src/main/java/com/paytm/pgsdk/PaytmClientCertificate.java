/*
 * Stand-in for Paytm's PaytmClientCertificate; the app passes none (null).
 */
package com.paytm.pgsdk;

public class PaytmClientCertificate {
}
