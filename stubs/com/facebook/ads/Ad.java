// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): a loaded ad.
package com.facebook.ads;

public interface Ad {
}
