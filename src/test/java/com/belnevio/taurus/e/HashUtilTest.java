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
    public void signIsMd5OfCharactersOneToEight() {
        // "token" + 7 + "460001234567890" + salt, characters 1..8: "oken7460"
        assertEquals("386cbeb8cdfa1f3a8796886d08be70ca",
                new String(HashUtil.buildSignBytes("token", 7, "460001234567890")));
        // without a token: "46000123"
        assertEquals("9e1f6db512841ad22eb225eb5c54ae15",
                new String(HashUtil.buildSignBytes(null, 7, "460001234567890")));
    }
}
