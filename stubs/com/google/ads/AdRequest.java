/* Stand-in for the legacy AdMob SDK's AdRequest (not served by any registry): asks for nothing. */
package com.google.ads;

public class AdRequest {
}
