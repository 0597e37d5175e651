/*
 * Stand-in for the AdMob ad request: it carries nothing, as no ad is fetched here.
 */
package com.google.ads;

public class AdRequest {
}
