package com.google.ads.consent;

/**
 * Stand-in for the Consent SDK's consent status: the user's answer to the consent form.
 */
public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
