package com.rensavo.hockeydroid.f;

/**
 * Fast replacement for common operations.
 */
public class FastMath {
	
	/**
	 * Approximates 1 / sqrt(x) from a bit-level initial guess refined by one
	 * Newton step.
	 */
	public static float inverseSqrt(float x) {
		float xhalf = 0.5f * x;
		int i = Float.floatToIntBits(x); // get bits for floating value
		// One shift and subtract give a first estimate close to 1/sqrt(x).
		i = 0x5f3759df - (i >> 1); // gives initial guess y0
		x = Float.intBitsToFloat(i); // convert bits back to float
		// One Newton step; each extra step raises accuracy.
		x = x * (1.5f - xhalf * x * x); // Newton step, repeating 
										//increases accuracy
		return x;
	}

}
