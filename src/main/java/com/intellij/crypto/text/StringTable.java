/*
 * Holds a table of strings decrypted lazily by index. The static initializer DES-decrypts
 * length-prefixed chunks of two stored blobs into encodedStrings, whose entries are themselves
 * ciphertext held as chars. lookup turns a case number and a caller's salt into a slot and a
 * per-entry key. decrypt then decrypts that slot once with per-thread Cipher objects and keeps the
 * plaintext in cache. Unlisted numbers throw IllegalArgumentException, whose message is a table
 * entry followed by the number.
 */
package com.intellij.crypto.text;

import com.intellij.ide.hashing.ChainedKey;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class StringTable {
  private static final long key;

  private static final String[] encodedStrings;

  private static final String[] cache;

  private static final Map cipherCache = new HashMap(13);

  static {
    key = ChainedKey.create(978230355478409675l, 8801874083746937747l, null).advance(239665001450011l);
    try {
      long strKey = key ^ 0x76ef218b0b97l;
      Cipher c = Cipher.getInstance("DES/CBC/PKCS5Padding");
      SecretKeyFactory sKeyFactory = SecretKeyFactory.getInstance("DES");
      // spread the 64-bit key over eight big-endian bytes
      byte[] keyBytes = new byte[8];
      keyBytes[0] = (byte)(strKey >>> 56);
      for (int j = 1 ; j < keyBytes.length; j++) {
          keyBytes[j] = (byte)(strKey << (j ) * 8 >>> (7 * 8));
      }
      c.init(Cipher.DECRYPT_MODE, sKeyFactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));

      // The table has a fixed size of 10, so the chunks of both blobs together must not exceed ten
      // entries.
      String[] strings = new String[10];
      int count = 0;

      // each blob holds encrypted chunks; every chunk after the first is preceded by its length as a char
      String blob = "";
      int blobLength = "".length();
      // The first chunk is 16 bytes, two DES blocks, and has no length char before it.
      char chunkLength = '\u0010';
      int pos = -1;
      while (true) {
        pos++;
        strings[count++] = decodeString(c.doFinal(blob.substring(pos, pos + chunkLength).getBytes("ISO-8859-1"))).intern();
        // Example: after the first chunk pos is 16; if the char there is 8, the next chunk is
        // chars 17–24 and pos becomes 25.
        if ((pos += chunkLength) >= blobLength) {
          break;
        }
        chunkLength = blob.charAt(pos);
      }

      // count carries on from the first loop, so entries from the second blob follow those from
      // the first.
      String secondBlob = "";
      int secondBlobLength = "".length();
      char secondChunkLength = '\u0010';
      int secondPos = -1;
      while (true) {
        secondPos++;
        strings[count++] = decodeString(c.doFinal(secondBlob.substring(secondPos, secondPos + secondChunkLength).getBytes("ISO-8859-1"))).intern();
        if ((secondPos += secondChunkLength) >= secondBlobLength) {
          break;
        }
        secondChunkLength = secondBlob.charAt(secondPos);
      }

      encodedStrings = strings;
      // A null slot in cache means that entry has not been decrypted yet.
      cache = new String[10];
    }
    catch (final Throwable t) {
      throw rethrow(t);
    }
  }

  public static String lookup(int i, long salt) {
     // The salt feeds both the slot and the key, so a different salt selects a different slot and
     // key.
     long strKey = key ^ salt;

     // Any number not listed, including 0, 2 and 3, falls through to the exception.
     switch (i) {
       case 1: return decrypt(29015, 0x2e827640a958cf6fl^strKey);
       case 4: return decrypt(25613, 0x5edd29bb6150da34l^strKey);
       case 5: return decrypt(31963, 0x28ba7ffa97dec2e1l^strKey);
       case 6: return decrypt(18193, 0x109874577216792al^strKey);
       case 7: return decrypt(12550, 0x4b48095094258f3al^strKey);
       case 8: return decrypt(10046, 0x15cba091f3d99903l^strKey);
       case 9: return decrypt(25533, 0x58c524e9900cdd83l^strKey);
       case 10: return decrypt(6438, 0x551387f57f80a719l^strKey);
       case 11: return decrypt(22268, 0x1080723686de8ccl^strKey);
     }

     throw new IllegalArgumentException(decrypt(5529, 0x79d4ce4a88502ba8l^strKey) + i);
  }

  // decrypts the table entry selected by index and key once, then serves it from the cache
  private static String decrypt(final int index, final long key) {
    try {
      // Example: index 0x1036 with low key bits 0x0002 gives 0x1036^0x0002^0x1033 = 0x0007; the
      // result must fall in 0–9.
      int i = (index ^(int)(key & 0x7fff) ^ 0x1033);
      // A hit skips all cipher work; threads that miss together each decrypt the slot and store
      // equal values.
      if (cache[i] != null) {
        return cache[i];
      }

      Object[] holder;

      try {
        // Cipher keeps state between init and doFinal, so each thread id gets its own cipher, key
        // factory and zero IV, and these are never removed.
        final Long t = Thread.currentThread().getId();
        holder = (Object[]) cipherCache.get(t);
        if (holder == null) {
          holder = new Object[3];

          holder[0] = Cipher.getInstance("DES/CBC/PKCS5Padding");
          holder[1] = SecretKeyFactory.getInstance("DES");
          holder[2] = new IvParameterSpec(new byte[8]);
          cipherCache.put(t, holder);
        }
      }
      catch (final Exception e) {
        // Failures while creating cipher objects are rethrown unchecked, with the cause attached.
        throw new RuntimeException("", e);
      }

      byte[] keyBytes = new byte[8];
      // Splits the per-entry key into eight big-endian bytes, as the initializer does.
      keyBytes[0] = (byte)(key >>> 56);
      for (int j = 1 ; j < keyBytes.length; j++) {
          keyBytes[j] = (byte)(key << (j ) * 8 >>> (7 * 8));
      }

      final DESKeySpec keySpec = new DESKeySpec(keyBytes);
      final SecretKey k = ((SecretKeyFactory) holder[1]).generateSecret(keySpec);
      ((Cipher) holder[0]).init(Cipher.DECRYPT_MODE, k, (IvParameterSpec) holder[2]);
      // The ISO-8859-1 round trip only holds for entries whose chars are all 0–255.
      byte[] bytes = encodedStrings[i].getBytes("ISO-8859-1");
      bytes = ((Cipher) holder[0]).doFinal(bytes);
      final String decodeString = decodeString(bytes);
      // The plaintext is stored before returning, so later calls for this slot read it from the
      // cache.
      cache[i] = decodeString;
      return decodeString;
    }
    catch (final Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Uses the same lead-byte rules as the other decodeString methods.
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
    return new String(s, 0, c);
  }

  // rethrows any throwable unchanged, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Lets decrypt and the initializer pass checked cipher exceptions on unchanged.
    throw (T) thrown;
  }
}
