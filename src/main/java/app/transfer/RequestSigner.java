/*
 * Turns a JSON query into a signed string. Its top-level fields, sorted by key, are joined as
 * key=value text and hashed with MD5. The hex digest goes into a sig field after a body derived
 * from the query, and the text is passed through com.google.common.base.c.c in 32-character chunks
 * whose outputs are concatenated without newlines.
 */
package app.transfer;

import app.util.PacketParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public abstract class RequestSigner {

    public static String signQuery(String query) {
        TreeMap<String, String> params = new TreeMap<>();
        StringBuilder joined = new StringBuilder();
        // A parse failure or failed read keeps whatever keys were gathered, possibly none, and the
        // hash then covers that shorter text.
        try {
            JSONObject json = new JSONObject(query);
            Iterator keys = json.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                params.put(key, json.getString(key));
            }
        } catch (Exception ignored) {
        }
        for (Map.Entry entry : params.entrySet()) {
            PacketParser.appendAll(joined, (String) entry.getKey(), "=", (String) entry.getValue(), "&");
        }
        StringBuilder body = new StringBuilder(androidx.compose.animation.c.d(1, 1, query));

        // Drops the final character, the & after the last pair.
        String substring = joined.length() > 0 ? joined.substring(0, joined.length() - 1) : "";
        String sig = "";
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(substring.getBytes(StandardCharsets.UTF_8));
            byte[] digest = instance.digest();
            StringBuilder hex = new StringBuilder();
            // Each byte becomes two lowercase hex digits, with a leading 0 for values below 16,
            // e.g. 0x0a gives 0a.
            for (byte b : digest) {
                int i = b & 255;
                if (Integer.toHexString(i).length() == 1) {
                    hex.append("0");
                }
                hex.append(Integer.toHexString(i));
            }
            sig = hex.toString();
        } catch (NoSuchAlgorithmException ignored) {
        }
        String payload = "{" + ((Object) body) + ",\"sig\":\"" + sig + "\"}";
        // The payload is encoded in chunks of 32 characters
        float length = (float) payload.length();
        // A 70-character payload gives chunks 0-32, 32-64 and a last chunk of 64-70. At exactly 64
        // characters the extra pass is skipped.
        int chunkCount = (int) (length / 32.0f);
        String result = "";
        for (int chunk = 0; chunk < chunkCount + 1; chunk++) {
            if (chunk == chunkCount) {
                if (!(((float) (length / 32.0f)) > ((float) chunkCount))) {
                    continue;
                }
                // A chunk that throws is printed and is missing from the result.
                try {
                    result = result + com.google.common.base.c.c(payload.substring(chunk * 32, (int) length));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    result = result + com.google.common.base.c.c(payload.substring(chunk * 32, (chunk + 1) * 32));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        return result.replace("\n", "");
    }
}
