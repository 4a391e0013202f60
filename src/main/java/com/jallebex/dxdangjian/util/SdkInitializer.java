/*
 * init stores three strings that are hashed with the caller's key string into the AES key, so init
 * must run with the same values before any encrypt and decrypt that have to match. encrypt and
 * decrypt are inverses: the stored text is the Base64 of a 16-byte IV followed by the CBC
 * ciphertext.
 */
package com.jallebex.dxdangjian.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Holds the licensee set at start-up and keeps stored secrets (the login token) encrypted: AES with a
 * key derived from the licensee and the key string, a random IV in front, Base64 text.
 */
public class SdkInitializer {
    private static String company;
    private static String appName;
    private static String region;

    public static void init(String company, String appName, String region) {
        SdkInitializer.company = company;
        SdkInitializer.appName = appName;
        SdkInitializer.region = region;
    }

    public static String encrypt(String key, String data, Context context) {
        try {
            byte[] iv = new byte[16];
            // A new random IV on each call makes two encryptions of the same token differ.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            // For example, a 20-byte UTF-8 token pads to 32 bytes, so out is 48 bytes long and the
            // Base64 text is 64 characters.
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns "" for null, empty or undecodable data, so a missing or damaged token reads as none.
     */
    public static String decrypt(String key, String data, Activity activity) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        try {
            byte[] in = Base64.decode(data, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The first 16 decoded bytes are the IV and the rest are the ciphertext; input that is
            // not Base64, or shorter than 16 bytes, raises IllegalArgumentException, which is also
            // caught below.
            cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }

    private static SecretKeySpec secretKey(String key) throws GeneralSecurityException {
        byte[] hash = MessageDigest.getInstance("SHA-256")
                .digest((company + "/" + appName + "/" + region + "/" + key).getBytes(StandardCharsets.UTF_8));
        // Only the first 16 of the 32 hash bytes are kept, giving a 128-bit AES key.
        return new SecretKeySpec(hash, 0, 16, "AES");
    }
}
