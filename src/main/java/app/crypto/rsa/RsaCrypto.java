/*
 * Static RSA helpers. One decrypts Base64 cipher text block by block with a PKCS#8 private key.
 * The other checks a Base64 SHA256withRSA signature against an X.509 public key. Both decode the
 * key and data from Base64 on every call, and they turn any exception into a logged failure: null
 * for decryption, false for verification.
 */
package app.crypto.rsa;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA for the login reply: decryption with the private key (PKCS#8, Base64) and SHA256withRSA
 * verification with the public key (X.509, Base64).
 */
public class RsaCrypto {

    private static final String TAG = "RsaCrypto";

    /**
     * Decrypts Base64 cipher text block by block; null when the key or the data is unusable.
     */
    public static String decryptByPrivateKey(String data, String privateKey) {
        try {
            byte[] keyBytes = Base64.decode(privateKey, Base64.DEFAULT);
            // The key is parsed again on each call; nothing is cached between calls.
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            // Each cipher block is as long as the modulus in bytes. A 2048-bit key gives 256-byte
            // blocks, so 512 bytes of cipher text take two doFinal calls.
            int block = ((RSAKey) key).getModulus().bitLength() / 8;
            byte[] encrypted = Base64.decode(data, Base64.DEFAULT);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < encrypted.length; offset += block) {
                // Math.min keeps the last read inside the array when the length isn't a multiple
                // of the block size.
                out.write(cipher.doFinal(encrypted, offset, Math.min(block, encrypted.length - offset)));
            }
            // The pieces are joined as bytes before UTF-8 decoding, so a multi-byte character
            // split across two blocks still decodes correctly.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e(TAG, "decrypt failed", e);
            return null;
        }
    }

    /**
     * Checks a Base64 SHA256withRSA signature of the text.
     */
    public static boolean verifySha256(String data, String sign, String publicKey) {
        // A missing text or signature counts as a failed check without touching the key.
        if (data == null || sign == null) {
            return false;
        }
        try {
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(key);
            // The signature covers the UTF-8 bytes of data, so the signer must have used the same
            // encoding.
            signature.update(data.getBytes(StandardCharsets.UTF_8));
            return signature.verify(Base64.decode(sign, Base64.DEFAULT));
        } catch (Exception e) {
            // A bad key, bad Base64 or a malformed signature all end as false, just like a
            // mismatch.
            Log.e(TAG, "verify failed", e);
            return false;
        }
    }
}
