// Stand-in for the legacy Google ads SDK's AdRequest: empty, no targeting and no request.
package com.google.ads;

/**
 * An ad request; the stand-in carries nothing.
 */
public class AdRequest {
}
