/*
 * Turns bytes into lower-case hex text, two digits per byte with the high nibble first, and hashes
 * strings with SHA-1 through that same encoder.
 */
package com.galvivo.chat.presentation.core.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HexUtils {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private HexUtils() {
    }

    /**
     * SHA-1 of the UTF-8 bytes of text, as 40 lower-case hex digits.
     */
    public static String sha1(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            return toHex(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The & 0x0f drops the sign bits that >> copies in for negative bytes: 0xAB is -85,
            // shifts to -6, and masks to 10, giving 'a'; the next line masks the same byte to 11,
            // giving 'b'.
            chars[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0x0f];
            chars[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0x0f];
        }
        return new String(chars);
    }
}
