/*
 * Builds a key string by cutting fixed ranges out of DCStaticData strings, with bounds parsed from
 * its numeric fields.
 */
package com.lorvaria.frame.selfiewithhulk.hulkframe.DcDataUtils;

public class DCStaticMethod {

    public static String createDeviceId(){
        // substring(5, 11) yields six characters. A bound past the string's end throws
        // StringIndexOutOfBoundsException.
        return DCStaticData.DEVICE_ID.substring(Integer.parseInt(DCStaticData.SModel), Integer.parseInt(DCStaticData.SVersion));
    }

    public static String generateAPIKEY(){
        // Ten characters (indices 10 to 19) plus the six from createDeviceId give a 16-character
        // key.
        return DCStaticData.GOOGLE_API_KEY.substring(Integer.parseInt(DCStaticData.SWidth), Integer.parseInt(DCStaticData.SHeight))+createDeviceId();
    }
}
