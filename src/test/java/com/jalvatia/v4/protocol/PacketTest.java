package com.jalvatia.v4.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belvetia.coupons.AppTestRunner;
import com.jalvatia.adserver.AdServer;
import com.jalvatia.v4.connection.HttpConnection;
import com.jalvatia.v4.error.ErrorInfo;
import com.jalvatia.v4.j.HashUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The ad packet rules: the response checks and payload types, and the request header. */
@RunWith(AppTestRunner.class)
public class PacketTest {
    /**
     * ResultCode "0" passes the response checks, and "k" is read back after decoding.
     */
    private static final byte[] OK = "{\"ResultCode\":\"0\",\"Result\":\"ok\",\"k\":\"v\"}".getBytes(StandardCharsets.UTF_8);

    private static ResponseParser parse(byte[] packet) {
        ResponseParser parser = new ResponseParser();
        parser.parseResponse(packet);
        return parser;
    }

    @Test
    public void parserRejectsBadChecksumErrorStatusAndMissingResultCode() throws Exception {
        byte[] packet = AdServer.frame(0, 0, OK);
        packet[8] = 'z'; // not a hex digit of any checksum
        assertEquals(-4, parse(packet).getResult().code);
        assertEquals("checksum mismatch", parse(packet).getResult().description);

        // A nonzero status in the frame becomes the result code even with no body.
        assertEquals(7, parse(AdServer.frame(0, 7, null)).getResult().code);

        ResponseParser noCode = parse(AdServer.frame(0, 0, "{\"Result\":\"ok\"}".getBytes(StandardCharsets.UTF_8)));
        assertEquals(-4, noCode.getResult().code);
        assertEquals("absent key : ResultCode", noCode.getResult().description);
    }

    @Test
    public void parserDecodesPlainGzipDesAndDesGzipPayloads() throws Exception {
        // Each of the four payload types must decode to the same JSON.
        for (int type = 0; type <= 3; type++) {
            ResponseParser parser = new ResponseParser();
            assertTrue("type " + type, parser.parseResponse(AdServer.frame(type, 0, OK)));
            assertEquals(0, parser.getResult().code);
            assertEquals("v", parser.getJson().getString("k"));
        }
    }

    @Test
    public void aCancelledRequestIsNotSentAndDeliversNothing() throws Exception {
        AdServer server = new AdServer(18081, "{'ads': {}}");
        server.start();
        try {
            BaseRequest.loadApiUrl(RuntimeEnvironment.getApplication());
            List<ErrorInfo> delivered = new ArrayList<>();
            for (boolean cancelled : new boolean[] { false, true }) {
                HttpConnection session = new HttpConnection(new DeviceInfoRequest(1, EncryptorFactory.create()), new DataReceiver());
                // Every delivery adds its error. A cancelled session must add none.
                session.callback = (conn, error, result) -> delivered.add(error);
                if (cancelled) {
                    session.cancel();
                }
                Thread worker = new Thread(session::start); // a worker thread sends at once
                worker.start();
                worker.join();
                // Idling runs any callback the session posted to the main thread, so a delivery
                // from the cancelled one would be counted.
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, delivered.size()); // the one not cancelled
            assertEquals(0, delivered.get(0).code);
        } finally {
            server.stop();
        }
    }

    @Test
    public void builderLaysOutThe74ByteHeader() throws Exception {
        ProtocolParams.setSessionId("coupons-app");
        ProtocolParams.setSessionBytes("0123456789abcdef0123456789abcdef".getBytes(StandardCharsets.UTF_8));
        JSONObject body = new JSONObject().put("impid", "interstitial");
        byte[] packet = new PacketBuilder(100, EncryptorFactory.create(), body).build();
        // Reset right after building so later tests do not send this session.
        ProtocolParams.reset();

        byte[] plain = body.toString().getBytes(StandardCharsets.UTF_8);
        // The header is 74 bytes: 32 session bytes, 5 bytes of version, encryption and action, 1
        // offset byte, 4 checksum characters, and a 32-byte session id. 32 + 5 + 1 + 4 + 32 = 74.
        assertEquals(74 + plain.length, packet.length);
        assertEquals("0123456789abcdef0123456789abcdef", new String(packet, 0, 32, StandardCharsets.UTF_8));
        assertArrayEquals(new byte[] { 1, 0, 0, 100, 0 }, Arrays.copyOfRange(packet, 32, 37)); // version, encryption, action
        int offset = packet[37];
        // Byte 37 selects where in the body's MD5 hex the 4 checksum characters start. Offset 3
        // takes hex characters 3 to 6.
        assertEquals(HashUtil.md5Hex(plain, false).substring(offset, offset + 4), new String(packet, 38, 4, StandardCharsets.UTF_8));
        // trim also strips the zero bytes, since they are below space.
        assertEquals("coupons-app", new String(packet, 42, 32, StandardCharsets.UTF_8).trim()); // zero padded
        assertArrayEquals(plain, Arrays.copyOfRange(packet, 74, packet.length));
    }
}
