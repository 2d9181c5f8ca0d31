/*
 * Pins HashUtil to fixed digests. md5Hex must give the lowercase hex MD5 of UTF-8 bytes,
 * multi-byte characters included, and buildSignBytes must give hex digest bytes for a token, user
 * id and IMSI, with or without the token.
 */
package com.belnevio.taurus.e;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HashUtilTest {

    @Test
    public void md5HexOfUtf8Bytes() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", HashUtil.md5Hex(HashUtil.toUtf8Bytes("abc")));
        assertEquals("a7bac2239fcdcb3a067903d8077c4a07", HashUtil.md5Hex(HashUtil.toUtf8Bytes("中文")));
    }

    @Test
    public void signIsMd5OfTokenUserIdImsiAndSalt() {
        // "token" + 7 + "460001234567890" + salt
        assertEquals("14f5808e26aa86b81df7385e16e2bef0",
                new String(HashUtil.buildSignBytes("token", 7, "460001234567890")));
        // without a token
        assertEquals("6a749b2062781abc176e99ba82cbab65",
                new String(HashUtil.buildSignBytes(null, 7, "460001234567890")));
    }
}
