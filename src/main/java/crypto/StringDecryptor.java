package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the server's Base64 AES/CBC/PKCS5Padding fields. Key and IV are the UTF-8 bytes of the
 * given strings, zero-padded (or cut) to 16 bytes.
 */
public class StringDecryptor {
    public final byte[] key;
    public final byte[] iv;

    public StringDecryptor(String key, String iv) {
        // "abc" becomes a, b, c followed by 13 zero bytes. A 20-byte string keeps only its first
        // 16 bytes.
        this.key = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16);
        this.iv = Arrays.copyOf(iv.getBytes(StandardCharsets.UTF_8), 16);
    }

    public byte[] decrypt(String encrypted) throws Exception {
        // A new Cipher is created on each call. A wrong key or IV, or bad padding, throws from
        // doFinal.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
    }
}
