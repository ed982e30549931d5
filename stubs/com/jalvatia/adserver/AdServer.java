// Stand-in for the ad server the ad SDK talks to (BaseRequest.apiUrl, the manifest's AD_SERVER_URL), written from
// the SDK's packet code (protocol/PacketBuilder, ResponseParser, TransformFactory): a small HTTP server on
// loopback. POST .../api.ashx takes a request packet (74-byte header + JSON body) and answers a response packet
// (32-byte header + payload, plain, gzip, DES or DES+gzip with the key the SDK ships): session (1), heartbeat (2),
// impression (100) with the ad its data holds for the placement, resource version (101), event reports (200).
// GET /img/<w>x<h>/<name>.png serves the ad's images, generated PNGs of one colour (see standin/StandInServer).
package com.jalvatia.adserver;

import com.jalvatia.standin.StandInServer;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdServer extends StandInServer {
    /** the DES key built into the SDK (crypto.DesCipher) */
    static final byte[] DES_KEY = "jalvatia".getBytes(StandardCharsets.US_ASCII);

    // header statuses; the SDK looks their descriptions up in its error table
    static final int STATUS_SHORT_PACKET = 1;
    static final int STATUS_SESSION_INVALID = 2;
    static final int STATUS_NO_AD = 3;
    static final int STATUS_BAD_CHECKSUM = 10;

    private static final Random random = new Random();

    private final JSONObject ads;
    private final String resourceVersion;
    private final int payloadType;
    private final Set<String> sessions = new HashSet<>();
    private final List<JSONObject> reports = new ArrayList<>();
    private int impressions = 0;

    /**
     * @param data JSON: {"ads": {placement id: ad in the wire format, image fields holding image names},
     *             "resourceVersion": "N", "payloadType": 0 plain | 1 gzip | 2 DES | 3 DES+gzip (default 3)}
     */
    public AdServer(int port, String data) throws Exception {
        super(port);
        JSONObject json = new JSONObject(data);
        this.ads = json.optJSONObject("ads") != null ? json.optJSONObject("ads") : new JSONObject();
        this.resourceVersion = json.optString("resourceVersion", "1");
        this.payloadType = json.optInt("payloadType", 3);
    }

    /** the event reports (action 200) received so far: {"RequestID", "Accesstoken", "st"} */
    public List<JSONObject> reports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    @Override
    protected boolean post(String path, HttpExchange exchange) throws Exception {
        if (!path.endsWith("/api.ashx")) {
            return false;
        }
        reply(exchange, 200, "application/octet-stream", answer(exchange.getRequestBody().readAllBytes()));
        return true;
    }

    @Override
    protected boolean servesImage(String path) {
        return true; // whatever image an ad names
    }

    private byte[] answer(byte[] packet) throws Exception {
        if (packet.length < 74) {
            return frame(0, STATUS_SHORT_PACKET, null);
        }
        int action = (packet[35] & 0xff) | (packet[36] & 0xff) << 8;
        byte[] body = Arrays.copyOfRange(packet, 74, packet.length);
        if (body.length > 0) {
            // 4 characters of the body's MD5 hex at the offset in byte 37
            int offset = packet[37];
            String expected = md5Hex(body).substring(offset, offset + 4);
            if (!expected.equalsIgnoreCase(new String(packet, 38, 4, StandardCharsets.US_ASCII))) {
                return frame(0, STATUS_BAD_CHECKSUM, null);
            }
        }
        String session = new String(packet, 0, 32, StandardCharsets.UTF_8);
        synchronized (sessions) {
            if (action != 1 && !sessions.contains(session)) {
                return frame(0, STATUS_SESSION_INVALID, null);
            }
        }
        JSONObject params = body.length > 0 ? new JSONObject(new String(body, StandardCharsets.UTF_8)) : new JSONObject();
        JSONObject result = new JSONObject().put("ResultCode", "0").put("Result", "ok");
        switch (action) {
            case 1:
                String id = UUID.randomUUID().toString().replace("-", ""); // 32 characters
                synchronized (sessions) {
                    sessions.add(id);
                }
                result.put("SessionId", id);
                break;
            case 2:
                break;
            case 100:
                JSONObject ad = ads.optJSONObject(params.optString("impid"));
                if (ad == null) {
                    return frame(0, STATUS_NO_AD, null);
                }
                result.put("ads", new JSONArray().put(impression(ad, params)));
                break;
            case 101:
                result.put("resourceVersion", resourceVersion);
                break;
            case 200:
                synchronized (reports) {
                    reports.add(params);
                }
                break;
            default:
                result.put("ResultCode", "1").put("Result", "unknown action " + action);
        }
        return frame(payloadType, 0, result.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** the placement's ad with a new request id and the URLs of its images, sized for the slot asked for */
    private JSONObject impression(JSONObject ad, JSONObject params) throws Exception {
        JSONObject out = new JSONObject(ad.toString());
        synchronized (this) {
            impressions++;
            out.put("requestid", "req-" + impressions + "-" + params.optString("impid"));
        }
        String size = params.optString("w", "300") + "x" + params.optString("h", "250");
        String base = "http://127.0.0.1:" + port + "/img/";
        for (String key : new String[] { "adi", "bgimage", "adicon" }) {
            String name = out.optString(key, "");
            if (name.length() > 0) {
                out.put(key, base + ("adicon".equals(key) ? "48x48" : size) + "/" + name + ".png");
            }
        }
        return out;
    }

    /** a response packet: type, status (LE int at 3), checksum offset and 4 MD5 hex characters of the payload, payload at 32 */
    public static byte[] frame(int type, int status, byte[] json) throws Exception {
        byte[] payload = json == null ? new byte[0] : encode(type, json);
        byte[] packet = new byte[32 + payload.length];
        packet[0] = (byte) type;
        for (int i = 0; i < 4; i++) {
            packet[3 + i] = (byte) (status >> (8 * i));
        }
        int offset = random.nextInt(29);
        packet[7] = (byte) offset;
        byte[] checksum = md5Hex(payload).substring(offset, offset + 4).getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(checksum, 0, packet, 8, 4);
        System.arraycopy(payload, 0, packet, 32, payload.length);
        return packet;
    }

    private static byte[] encode(int type, byte[] data) throws Exception {
        if (type == 1 || type == 3) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
                gzip.write(data);
            }
            data = out.toByteArray();
        }
        if (type == 2 || type == 3) {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(DES_KEY, "DES"));
            data = cipher.doFinal(data);
        }
        return data;
    }

    private static String md5Hex(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
