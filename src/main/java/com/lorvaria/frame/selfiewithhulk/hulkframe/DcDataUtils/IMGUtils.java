/*
 * Loads every image in the standImage asset folder as a Bitmap, and encrypts or decrypts text with
 * AES under the key from DCStaticMethod.generateAPIKEY. The loader keeps its context, file list
 * and stream in static fields that persist between calls. It catches any failure and returns the
 * bitmaps decoded before it. Both cipher methods rebuild the key on each call, so decryptTexture
 * reverses encryptTexture only while the DCStaticData values stay unchanged.
 */
package com.lorvaria.frame.selfiewithhulk.hulkframe.DcDataUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

@SuppressLint("StaticFieldLeak")
public class IMGUtils {
    /**
     * Each IMGDataFrame call overwrites these static fields, so concurrent calls share one stream
     * and one list.
     */
    private static AssetFileDescriptor fileDescriptor;
    private static FileInputStream stream;
    private static Context ctx;
    private static String images[] = {};
    private static ArrayList<String> listImages;

    public static ArrayList<Bitmap> IMGDataFrame(Context context) throws IOException, NoSuchPaddingException {
        ArrayList<Bitmap> dataFrame = new ArrayList<>();

        try {
            ctx = context;
            AssetManager am = ctx.getAssets();
            // list returns bare names without the folder, which is why the standImage/ prefix is
            // added back when each file is opened.
            images = am.list("standImage");
            listImages = new ArrayList<String>(Arrays.asList(images));
            Log.e("listImages::", String.valueOf(listImages));
            for (int i = 0; i < images.length; i++) {
                // openFd works only on assets stored uncompressed. A compressed one throws, which
                // ends the loop at that file.
                fileDescriptor = am.openFd("standImage/" + listImages.get(i));
                stream = fileDescriptor.createInputStream();
                // decodeStream returns null for data it cannot decode, and that null is still
                // added to the list.
                dataFrame.add(BitmapFactory.decodeStream(stream, null, null));
                stream.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataFrame;
    }

    public static byte[] encryptTexture(String strNormalText) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidParameterSpecException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        byte[] key = DCStaticMethod.generateAPIKEY().getBytes();
        SecretKey secretKey = new SecretKeySpec(key, "AES");
        // init gets no IV or parameters, and decryptTexture builds the key in the same way. A key
        // that is not 16, 24 or 32 bytes long makes init throw InvalidKeyException.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        return cipher.doFinal(strNormalText.getBytes("UTF-8"));
    }

    public static String decryptTexture(byte[] encryptedText) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidParameterSpecException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, UnsupportedEncodingException {
        Cipher cipher = Cipher.getInstance("AES");
        byte[] key = DCStaticMethod.generateAPIKEY().getBytes();
        SecretKey secretKey = new SecretKeySpec(key, "AES");
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        byte[] plainText = cipher.doFinal(encryptedText);
        return new String(plainText, "UTF-8");
    }

}
