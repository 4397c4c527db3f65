/*
 * Reports the consent dialog's outcome: true on allow, false on deny.
 */
package com.weldatra.advodroid;

public interface ConsentCallback {

    void onConsentResult(boolean allowed);
}
