// Stand-in for the Google Mobile Ads SDK: only the members this app calls; every load answers no fill.
package com.google.android.gms.ads;

public class AdRequest {
}
