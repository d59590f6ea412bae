/*
 * Wraps a native library that encodes, decodes and resamples ADPCM audio through byte arrays. The
 * library loads once, when the class initializes, and callers share one lazily created instance.
 */
package com.galrevan.autolink.link.qplay;

public class AdpcmJni {

	static {
		System.loadLibrary("AdpcmJni");
	}
	
	private static AdpcmJni s_oObj = null;
	
	public synchronized static AdpcmJni getInstance() {
		if(s_oObj == null) {
			s_oObj = new AdpcmJni();
		}
		return s_oObj;
	}
	
	public native int resample(byte[] in,int rateChange,int offset, byte[] out,int i);

	public native void adpcm_decoder(byte[] in,byte[] out,int instep);
	
	public native void adpcm_encoder(byte[] in,byte[] out,int cou);
}
