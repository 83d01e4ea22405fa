/*
 * Static helpers for keyed hashing and byte conversions: HMAC with lowercase hex or Base64 output,
 * hex byte-order reversal into an int, and packing an int into four bytes.
 */
package io.onmobile.ui.generic;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Encrypt {

    /**
     * SHA_TYPE names both the key algorithm and the Mac algorithm, such as "HmacSHA256"; checked
     * failures are rethrown unchecked.
     */
    public static String hmacSha(String KEY, String VALUE, String SHA_TYPE) {
        try {
            SecretKeySpec signingKey = new SecretKeySpec(KEY.getBytes("UTF-8"), SHA_TYPE);
            Mac mac = Mac.getInstance(SHA_TYPE);

            mac.init(signingKey);

            byte[] rawHmac = mac.doFinal(VALUE.getBytes("UTF-8"));

            byte[] hexArray = {'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'}; //with lower

            byte[] hexChars = new byte[rawHmac.length * 2];
            for ( int j = 0; j < rawHmac.length; j++ ) {
                // Masking turns the signed byte into 0..255: byte 0xAB gives 171, so 10 picks 'a'
                // and 11 picks 'b'.
                int v = rawHmac[j] & 0xFF;
                hexChars[j * 2] = hexArray[v >>> 4];
                hexChars[j * 2 + 1] = hexArray[v & 0x0F];
            }
            return new String(hexChars);


        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    public static String HMAC_SHA256(String key, String data)
    {
        String result = "";
        try
        {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(), "HmacSHA256"));
            // Base64.DEFAULT ends the text with a newline, which the trim below removes.
            result = Base64.encodeToString(mac.doFinal(data.getBytes()), Base64.DEFAULT);
        }
        catch (Exception e)
        {
            System.out.println(e);
        }
        result = result.trim();
        return result;
    }

    public static int toLittleEndian(String s) {
        StringBuilder res = new StringBuilder();
        if (s.length() % 2 != 0) {
            return 0;
        }
        // Reverses the two-character pairs: "a1b2" becomes "b2a1", which parses as hex 0xb2a1 =
        // 45729.
        for (int i = s.length() - 2; i >= 0; i -= 2) {
            res.append(s.substring(i, i + 2));
        }
        return Integer.parseInt(res.toString(), 16);
    }

    public static byte[] toArray(int seq) {
        // High byte first: 258 becomes {0, 0, 1, 2}.
        ByteBuffer buff = ByteBuffer.allocate(4);
        buff.order(ByteOrder.BIG_ENDIAN);
        buff.putInt(seq);
        byte[] data = buff.array();
        return data;
    }


}
