/*
 * Robolectric tests for the image and data helpers: frames decoded from the standImage assets, a
 * text encryption round trip that rejects altered bytes, and the stored Facebook key turned into
 * plain text.
 */
package com.lorvaria.frame.selfiewithhulk.hulkframe.DcDataUtils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DcDataUtilsTest {

    @Test
    public void framesAreDecodedFromAssetsInListOrder() throws Exception {
        // The asset listing is pinned first so a failure tells a changed folder apart from a
        // decoding or ordering problem in IMGDataFrame.
        String[] names = RuntimeEnvironment.getApplication().getAssets().list("standImage");
        assertArrayEquals(new String[] {"frame1.png", "frame2.png", "frame3.png"}, names);

        ArrayList<Bitmap> frames = IMGUtils.IMGDataFrame(RuntimeEnvironment.getApplication());
        assertEquals(3, frames.size());
        // The placeholder frames are 48, 56 and 64 pixels wide, which tells them apart.
        assertEquals(48, frames.get(0).getWidth());
        assertEquals(56, frames.get(1).getWidth());
        assertEquals(64, frames.get(2).getWidth());
    }

    @Test
    public void textSurvivesTheRoundTripAndAlteredBytesThrow() throws Exception {
        String text = "Frame ü 漢字 ✓";
        byte[] encrypted = IMGUtils.encryptTexture(text);
        assertEquals(text, IMGUtils.decryptTexture(encrypted));

        // Flipping bits in the last byte must make decryption throw a GeneralSecurityException
        // instead of returning altered text.
        encrypted[encrypted.length - 1] ^= 0x55;
        assertThrows(GeneralSecurityException.class, () -> IMGUtils.decryptTexture(encrypted));
    }

    @Test
    public void facebookKeyComesBackAsPlainText() throws Exception {
        String shipped = DCStaticData.FACEBOOK_API_KEY;
        // The key becomes Base64 of UTF-8 markup, so "key & ü" shows the getter decodes Base64,
        // drops tags and unescapes entities; finally restores the shipped value for later tests.
        DCStaticData.FACEBOOK_API_KEY = Base64.encodeToString(
                "<b>key</b> &amp; ü".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        try {
            assertEquals("key & ü", DCDatabaseData.DCGetFacebookAPIKEY());
        } finally {
            DCStaticData.FACEBOOK_API_KEY = shipped;
        }
    }
}
