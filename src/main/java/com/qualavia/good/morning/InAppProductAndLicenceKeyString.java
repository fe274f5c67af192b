/*
 * Holds two shared static strings, PRODUCT_KEY and LICENCE_KEY; they are not final, so any code
 * can reassign them.
 */
package com.qualavia.good.morning;

public class InAppProductAndLicenceKeyString {
	public static String PRODUCT_KEY = "YOUR_PRODUCT_ID";
	public static String LICENCE_KEY = 
                "YOUR_LICENCE_KEY";
}
