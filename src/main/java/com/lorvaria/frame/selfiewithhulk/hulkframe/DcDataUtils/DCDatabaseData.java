/*
 * Produces the Facebook key text from DCStaticData.FACEBOOK_API_KEY. It Base64-decodes the value
 * as UTF-8, encrypts and decrypts it with the key from DCStaticMethod.generateAPIKEY, and strips
 * HTML markup from the result.
 */
package com.lorvaria.frame.selfiewithhulk.hulkframe.DcDataUtils;

import android.text.Html;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class DCDatabaseData {
   public static String DCGetFacebookAPIKEY() throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidParameterSpecException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, UnsupportedEncodingException {
       byte[] data = Base64.decode(DCStaticData.FACEBOOK_API_KEY, Base64.DEFAULT);
       String text = new String(data, "UTF-8");
      // Both steps build the same key, so the decrypted text equals the decoded text. Any cipher
      // failure propagates as one of the declared exceptions.
      byte[] encryptedData = IMGUtils.encryptTexture(text);
      String decryptedText = IMGUtils.decryptTexture(encryptedData);
      // Html.fromHtml turns tags and entities into styled text, and toString keeps only its
      // characters.
      return Html.fromHtml(decryptedText).toString();
    }
}
