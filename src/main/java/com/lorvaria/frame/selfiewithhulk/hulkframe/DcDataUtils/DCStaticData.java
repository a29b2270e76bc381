/*
 * Holds public, non-final strings that DCStaticMethod cuts and parses to build the AES key used by
 * IMGUtils.
 */
package com.lorvaria.frame.selfiewithhulk.hulkframe.DcDataUtils;

public class DCStaticData {
    public static String GOOGLE_API_KEY = "YOUR_GOOGLE_API_KEY_PLACEHOLDER";
    public static String DEVICE_ID = "lkjgi4gm4h3ljuhob92kk2ctvfmlp8ii";
    public static String FACEBOOK_API_KEY = "aHR4zXkvT43hczk8l8Jjf1TahG6nr9FqN5njP04oZ0N2sVZvF1Tqj3YcqvgxVW0=";

    /**
     * Changing any of these four bounds, or the strings they cut, changes the key, and text
     * encrypted under the old key no longer decrypts.
     */
    public static String SModel = "5";
    public static String SVersion = "11";
    public static String SWidth = "10";
    public static String SHeight = "20";
}
