// Stand-in for the coupon server the app's Thrift client talks to (task/BaseRequestTask, the manifest's
// COUPON_SERVER_URL), written from the client (coupon/CouponClient, UpdateServiceClient and their structs): a small
// HTTP server on loopback. POST /coupon takes one TBinaryProtocol call and answers it with the project's own structs:
// getSession (keeps the RequestInfo), getCoupon_android (per Selector), getRecommendApp, checkUpdate (against the
// latest version in its data), setCouponUser/getCouponUser (per session), getJifen, getExchangeInstance and
// isVisibleJifenqiang_android from its data; an unknown session gets SessionExpiredException.
// GET /img/<w>x<h>/<name>.png serves the images its data names, generated PNGs of one colour (see standin/StandInServer).
package com.jalvatia.couponserver;

import com.jalvatia.v4.coupon.AppUpdate;
import com.jalvatia.v4.coupon.CheckUpdateArgs;
import com.jalvatia.v4.coupon.CheckUpdateResult;
import com.jalvatia.v4.coupon.Coupon;
import com.jalvatia.v4.coupon.CouponUser;
import com.jalvatia.v4.coupon.EntryInfo;
import com.jalvatia.v4.coupon.GetCouponArgs;
import com.jalvatia.v4.coupon.GetCouponResult;
import com.jalvatia.v4.coupon.GetCouponUserArgs;
import com.jalvatia.v4.coupon.GetCouponUserResult;
import com.jalvatia.v4.coupon.GetExchangeInstanceArgs;
import com.jalvatia.v4.coupon.GetExchangeInstanceResult;
import com.jalvatia.v4.coupon.GetJifenArgs;
import com.jalvatia.v4.coupon.GetJifenResult;
import com.jalvatia.v4.coupon.GetRecommendAppArgs;
import com.jalvatia.v4.coupon.GetRecommendAppResult;
import com.jalvatia.v4.coupon.GetSessionArgs;
import com.jalvatia.v4.coupon.GetSessionResult;
import com.jalvatia.v4.coupon.RecommendApp;
import com.jalvatia.v4.coupon.RequestInfo;
import com.jalvatia.v4.coupon.SessionArgs;
import com.jalvatia.v4.coupon.SessionExpiredException;
import com.jalvatia.v4.coupon.SetCouponUserArgs;
import com.jalvatia.v4.coupon.SetCouponUserResult;
import com.jalvatia.v4.coupon.VisibilityResult;
import com.jalvatia.standin.StandInServer;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CouponServer extends StandInServer {
    /** the data the stand-in ships with, relative to the project's root */
    public static final String DATA_FILE = "stubs/com/jalvatia/couponserver/coupon-data.json";

    private final JSONObject data;
    private final Set<String> images = new HashSet<>();
    private final Map<String, RequestInfo> sessions = new ConcurrentHashMap<>();
    private final Map<String, CouponUser> users = new ConcurrentHashMap<>();

    /**
     * @param data JSON: {"coupons": {"M": [...], "K": [...]} (Coupon fields by their IDL names), "recommendedApps": [...],
     *             "points": n, "exchanges": [...] (EntryInfo fields), "jifenqiangVisible": bool,
     *             "latestVersion": {"version": "x.y", "downloadUrl": "..."}}
     */
    public CouponServer(int port, String data) throws JSONException {
        super(port);
        this.data = new JSONObject(data);
        Matcher image = IMAGE_PATH.matcher(data);
        while (image.find()) {
            images.add(image.group());
        }
    }

    /** the shipped data file's text */
    public static String shippedData() throws IOException {
        return new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8);
    }

    @Override
    protected boolean post(String path, HttpExchange exchange) throws Exception {
        if (!path.equals("/coupon")) {
            return false;
        }
        reply(exchange, 200, "application/x-thrift", call(exchange));
        return true;
    }

    @Override
    protected boolean servesImage(String path) {
        return images.contains(path);
    }

    /** reads one call from the request body and gives the reply message */
    private byte[] call(HttpExchange exchange) throws Exception {
        TProtocol in = new TBinaryProtocol(new TIOStreamTransport(exchange.getRequestBody()));
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        TProtocol out = new TBinaryProtocol(new TIOStreamTransport(body));
        TMessage call = in.readMessageBegin();
        try {
            TBase result = answer(call.name, in);
            out.writeMessageBegin(new TMessage(call.name, TMessageType.REPLY, call.seqid));
            result.write(out);
        } catch (SessionExpiredException e) {
            // every call that declares it has it as field 1 of its result
            out.writeMessageBegin(new TMessage(call.name, TMessageType.REPLY, call.seqid));
            out.writeStructBegin(new TStruct(call.name + "_result"));
            out.writeFieldBegin(new TField("e", TType.STRUCT, (short) 1));
            e.write(out);
            out.writeFieldEnd();
            out.writeFieldStop();
            out.writeStructEnd();
        } catch (TApplicationException e) {
            out.writeMessageBegin(new TMessage(call.name, TMessageType.EXCEPTION, call.seqid));
            e.write(out);
        }
        out.writeMessageEnd();
        return body.toByteArray();
    }

    private TBase answer(String method, TProtocol in) throws TException, SessionExpiredException {
        switch (method) {
            case "getSession": {
                GetSessionArgs args = read(in, new GetSessionArgs());
                GetSessionResult result = new GetSessionResult();
                result.success = UUID.randomUUID().toString();
                sessions.put(result.success, args.phoneInfo != null ? args.phoneInfo : new RequestInfo());
                return result;
            }
            case "getCoupon_android": {
                GetCouponArgs args = read(in, new GetCouponArgs());
                GetCouponResult result = new GetCouponResult();
                result.success = coupons(args.cate == null ? "" : args.cate.name());
                return result;
            }
            case "getRecommendApp": {
                read(in, new GetRecommendAppArgs());
                GetRecommendAppResult result = new GetRecommendAppResult();
                result.success = recommendedApps();
                return result;
            }
            case "checkUpdate": {
                CheckUpdateArgs args = read(in, new CheckUpdateArgs());
                checkSession(args.sessionId);
                CheckUpdateResult result = new CheckUpdateResult();
                result.success = update(args.version);
                return result;
            }
            case "setCouponUser": {
                SetCouponUserArgs args = read(in, new SetCouponUserArgs());
                checkSession(args.sessionId);
                users.put(args.sessionId, args.u != null ? args.u : new CouponUser());
                return new SetCouponUserResult();
            }
            case "getCouponUser": {
                GetCouponUserArgs args = read(in, new GetCouponUserArgs());
                checkSession(args.sessionId);
                GetCouponUserResult result = new GetCouponUserResult();
                result.success = users.containsKey(args.sessionId) ? users.get(args.sessionId) : new CouponUser();
                return result;
            }
            case "getJifen": {
                checkSession(read(in, new GetJifenArgs()).sessionId);
                GetJifenResult result = new GetJifenResult();
                result.success = data.optInt("points");
                return result;
            }
            case "getExchangeInstance": {
                checkSession(read(in, new GetExchangeInstanceArgs()).sessionId);
                GetExchangeInstanceResult result = new GetExchangeInstanceResult();
                result.success = exchanges();
                return result;
            }
            case "isVisibleJifenqiang_android": {
                checkSession(read(in, new SessionArgs()).sessionId);
                VisibilityResult result = new VisibilityResult();
                result.success = data.optBoolean("jifenqiangVisible");
                return result;
            }
            default:
                TProtocolUtil.skip(in, TType.STRUCT);
                throw new TApplicationException(TApplicationException.UNKNOWN_METHOD, "unknown method " + method);
        }
    }

    private static <T extends TBase> T read(TProtocol in, T args) throws TException {
        args.read(in);
        return args;
    }

    protected void checkSession(String sessionId) throws SessionExpiredException {
        if (sessionId == null || !sessions.containsKey(sessionId)) {
            throw new SessionExpiredException();
        }
    }

    private List<Coupon> coupons(String selector) {
        List<Coupon> coupons = new ArrayList<>();
        JSONArray items = data.optJSONObject("coupons").optJSONArray(selector);
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            Coupon coupon = new Coupon();
            coupon.cid = item.optInt("cid");
            coupon.name = item.optString("name");
            coupon.type = item.optString("type");
            coupon.price = item.optString("price");
            coupon.validateTime = item.optLong("validate_time");
            coupon.beginTime = item.optString("begin_time");
            coupon.endTime = item.optString("end_time");
            coupon.bigImage = item.optString("big_image");
            coupon.smallImage = item.optString("small_image");
            coupon.isfavorite = item.optInt("isfavorite");
            coupon.cate = (byte) item.optInt("cate");
            coupons.add(coupon);
        }
        return coupons;
    }

    private List<RecommendApp> recommendedApps() {
        List<RecommendApp> apps = new ArrayList<>();
        JSONArray items = data.optJSONArray("recommendedApps");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            RecommendApp app = new RecommendApp();
            app.name = item.optString("name");
            app.detail = item.optString("detail");
            app.icon = item.optString("icon");
            app.urlIphone = item.optString("url_iphone");
            app.urlAndroid = item.optString("url_android");
            apps.add(app);
        }
        return apps;
    }

    private List<EntryInfo> exchanges() {
        List<EntryInfo> entries = new ArrayList<>();
        JSONArray items = data.optJSONArray("exchanges");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            EntryInfo entry = new EntryInfo();
            entry.id = item.optInt("id");
            entry.title = item.optString("title");
            entry.status = item.optInt("status");
            entry.time = item.optLong("time");
            entry.orderNo = item.optString("orderNo");
            entries.add(entry);
        }
        return entries;
    }

    /** a newer version than the client's, if the data has one */
    private AppUpdate update(String clientVersion) {
        JSONObject latest = data.optJSONObject("latestVersion");
        AppUpdate update = new AppUpdate();
        update.hasNewVersion = latest != null && compareVersions(latest.optString("version"), clientVersion) > 0;
        if (update.hasNewVersion) {
            update.downloadUrl = latest.optString("downloadUrl");
        }
        return update;
    }

    /** compares dotted version numbers part by part ("1.10" > "1.9"); a missing part counts as 0 */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = (b == null ? "" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(part(x, i), part(y, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        return i < parts.length && parts[i].matches("\\d+") ? Integer.parseInt(parts[i]) : 0;
    }
}
