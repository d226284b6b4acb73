// Stand-in for the ad SDK (not the real library): only what this app calls. No ad is ever served.
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
	}
}
