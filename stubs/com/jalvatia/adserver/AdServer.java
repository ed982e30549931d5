// Stand-in for the ad server the ad SDK talks to (BaseRequest.apiUrl, the manifest's AD_SERVER_URL), written from
// the SDK's packet code (protocol/PacketBuilder, ResponseParser, TransformFactory): a small HTTP server on
// loopback. POST .../api.ashx takes a request packet (74-byte header + JSON body) and answers a response packet
// (32-byte header + payload, plain, gzip, DES or DES+gzip with the key the SDK ships): session (1), heartbeat (2),
// impression (100) with the ad its data holds for the placement, resource version (101), event reports (200).
// GET /img/<w>x<h>/<name>.png serves the ad's images, generated PNGs of one colour.
package com.jalvatia.adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdServer {
    /** the DES key built into the SDK (crypto.DesCipher) */
    static final byte[] DES_KEY = "jalvatia".getBytes(StandardCharsets.US_ASCII);

    // header statuses; the SDK looks their descriptions up in its error table
    static final int STATUS_SHORT_PACKET = 1;
    static final int STATUS_SESSION_INVALID = 2;
    static final int STATUS_NO_AD = 3;
    static final int STATUS_BAD_CHECKSUM = 10;

    private static final Pattern IMAGE_PATH = Pattern.compile("/img/(\\d+)x(\\d+)/([\\w-]+)\\.png");
    private static final Random random = new Random();

    private final int port;
    private final JSONObject ads;
    private final String resourceVersion;
    private final int payloadType;
    private final Set<String> sessions = new HashSet<>();
    private final List<JSONObject> reports = new ArrayList<>();
    private int impressions = 0;
    private HttpServer server;

    /**
     * @param data JSON: {"ads": {placement id: ad in the wire format, image fields holding image names},
     *             "resourceVersion": "N", "payloadType": 0 plain | 1 gzip | 2 DES | 3 DES+gzip (default 3)}
     */
    public AdServer(int port, String data) throws Exception {
        JSONObject json = new JSONObject(data);
        this.port = port;
        this.ads = json.optJSONObject("ads") != null ? json.optJSONObject("ads") : new JSONObject();
        this.resourceVersion = json.optString("resourceVersion", "1");
        this.payloadType = json.optInt("payloadType", 3);
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return port;
    }

    /** the event reports (action 200) received so far: {"RequestID", "Accesstoken", "st"} */
    public List<JSONObject> reports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] request = readAll(exchange.getRequestBody());
            String path = exchange.getRequestURI().getPath();
            Matcher image = IMAGE_PATH.matcher(path);
            if ("POST".equals(exchange.getRequestMethod()) && path.endsWith("/api.ashx")) {
                reply(exchange, 200, "application/octet-stream", answer(request));
            } else if ("GET".equals(exchange.getRequestMethod()) && image.matches()) {
                int color = image.group(3).hashCode() & 0xffffff;
                reply(exchange, 200, "image/png",
                        png(Integer.parseInt(image.group(1)), Integer.parseInt(image.group(2)), color));
            } else {
                reply(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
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

    /** an RGB PNG of one colour */
    static byte[] png(int width, int height, int rgb) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflate = new DeflaterOutputStream(pixels)) {
            byte[] row = new byte[1 + width * 3]; // filter byte 0, then RGB
            for (int x = 0; x < width; x++) {
                row[1 + x * 3] = (byte) (rgb >> 16);
                row[2 + x * 3] = (byte) (rgb >> 8);
                row[3 + x * 3] = (byte) rgb;
            }
            for (int y = 0; y < height; y++) {
                deflate.write(row);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' });
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream ihdr = new DataOutputStream(header);
        ihdr.writeInt(width);
        ihdr.writeInt(height);
        ihdr.write(new byte[] { 8, 2, 0, 0, 0 }); // 8 bits, truecolour, no interlace
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream stream = new DataOutputStream(out);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        stream.writeInt(data.length);
        stream.write(name);
        stream.write(data);
        stream.writeInt((int) crc.getValue());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
