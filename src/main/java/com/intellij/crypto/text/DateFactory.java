/*
 * Builds Date values for a given year, month and day in a time zone whose ID is DES-decrypted when
 * the class loads. The key comes from ChainedKey XORed with a fixed mask. The static initializer
 * must finish before createDate can run, and any failure in it aborts class loading. The
 * four-argument overload fills a Calendar the caller supplies, and the three-argument path creates
 * one itself.
 */
package com.intellij.crypto.text;

import com.intellij.ide.hashing.ChainedKey;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DateFactory {
  private static final long key;

  private static final String timeZoneId;

  static {
    key = ChainedKey.create(2270896844643804129l, -7703427100883498647l, null).advance(91461230924817l);
    try {
      // The decryption key is the class key XORed with a fixed mask, not the class key itself.
      long strKey = key ^ 0x55089c7ec1a5l;
      Cipher c = Cipher.getInstance("DES/CBC/PKCS5Padding");
      SecretKeyFactory sKeyFactory = SecretKeyFactory.getInstance("DES");
      // spread the 64-bit key over eight big-endian bytes
      byte[] keyBytes = new byte[8];
      keyBytes[0] = (byte)(strKey >>> 56);
      for (int j = 1 ; j < keyBytes.length; j++) {
          // Shifting left by 8*j drops the higher bytes, then the unsigned shift by 56 brings byte
          // j to the bottom; for j=1 this yields the second-highest byte.
          keyBytes[j] = (byte)(strKey << (j ) * 8 >>> (7 * 8));
      }
      c.init(Cipher.DECRYPT_MODE, sKeyFactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
      // ISO-8859-1 maps each char 0–255 to exactly one byte, so chars carry raw ciphertext bytes
      // unchanged.
      timeZoneId = decodeString(c.doFinal("".getBytes("ISO-8859-1"))).intern();
    }
    catch (final Throwable t) {
      // Passes the original throwable on unchecked, so class initialization fails with that cause.
      throw rethrow(t);
    }
  }

  public static Date createDate(int year, long salt, int month, int day) {
    long strKey = key ^ salt;
    // A fresh Calendar is made on each call, so callers share no mutable calendar.
    return createDate(year, month, day, Calendar.getInstance(TimeZone.getTimeZone(timeZoneId), Locale.US));
  }

  public static Date createDate(int year, int month, int day, Calendar calendar) {
    // clear() zeroes every field, so the result falls at midnight; month is zero-based as in
    // Calendar, so 0 means January.
    calendar.clear();
    calendar.set(year, month, day);

    return calendar.getTime();
  }

  /**
   * Bytes below 0xC0 become one char each, 0xC0–0xDF start two-byte pairs, and higher leads need
   * two more bytes, or they are dropped; for example C3 A9 gives (3<<6)|0x29 = 0xE9.
   */
  private static String decodeString(final byte[] b) {
    int a, c, e;
    char[] s = new char[e = b.length];
    for (int i = c = 0; i < e; i++) {
      if ((a = 0xff & b[i]) < 0xc0) {
        s[c++] = (char) a;
      }
      else if (a < 0xe0) {
        s[c++] = (char) ( ((char) (a & 0x1f)<<6) | (char)(b[++i] & 0x3f) );
      }
      else if (i < e - 2) {
        s[c++] = (char) ( ((char) (a & 0xf)<<12) | (char)((b[++i] & 0x3f)<<6) | (char)(b[++i] & 0x3f) );
      }
    }
    // c counts the chars written, which may be fewer than the bytes read.
    return new String(s, 0, c);
  }

  // rethrows any throwable unchanged, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so checked throwables need no throws
    // clause, and the return type lets callers write throw rethrow(t).
    throw (T) thrown;
  }
}
