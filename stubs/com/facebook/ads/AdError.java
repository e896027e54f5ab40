// Stand-in for Audience Network's load error.
package com.facebook.ads;

/**
 * Carries no code or message, unlike Audience Network's AdError, which has getErrorCode and
 * getErrorMessage.
 */
public final class AdError {
}
