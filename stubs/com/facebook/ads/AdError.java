// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): a failed load.
package com.facebook.ads;

public class AdError {
}
