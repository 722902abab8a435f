/*
 * Decrypts Base64 AES text with a key made from a string's bytes and returns the UTF-8 plaintext.
 * Every exception is caught, so a bad key length, Base64 text or padding yields null.
 */
package com.belveren.kidsspellinglearning2;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesDecryptor {

	public static String decrypt(String seed, String encrypted) {
		
		String test = null;
		try {
			byte[] rawKey = seed.getBytes();
			SecretKeySpec skeySpec = new SecretKeySpec(rawKey, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, skeySpec);
			byte[] decrypted = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
			test = new String(decrypted, "UTF-8");
		} catch (Exception ignored) {
		}
		return test;
	}
}
