// Part of the server stand-ins (adserver/AdServer, couponserver/CouponServer), standing in for nothing itself: what
// both do alike, a small HTTP server on loopback (the JDK's) that answers a POST with the subclass's post(...) and
// GET /img/<w>x<h>/<name>.png with a generated PNG of one colour (the name's), 404 to anything else, 500 on an error.
package com.jalvatia.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public abstract class StandInServer {
    protected static final Pattern IMAGE_PATH = Pattern.compile("/img/(\\d+)x(\\d+)/([\\w-]+)\\.png");

    protected final int port;
    private HttpServer server;

    protected StandInServer(int port) {
        this.port = port;
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** answers a POST to this path if it is the server's own (then true), with reply(...) */
    protected abstract boolean post(String path, HttpExchange exchange) throws Exception;

    /** whether it serves the image of this path (one IMAGE_PATH matches) */
    protected abstract boolean servesImage(String path);

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Matcher image = IMAGE_PATH.matcher(path);
            if ("GET".equals(exchange.getRequestMethod()) && image.matches() && servesImage(path)) {
                reply(exchange, 200, "image/png",
                        png(Integer.parseInt(image.group(1)), Integer.parseInt(image.group(2)), image.group(3).hashCode()));
            } else if (!"POST".equals(exchange.getRequestMethod()) || !post(path, exchange)) {
                reply(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** an RGB PNG of one colour */
    private static byte[] png(int width, int height, int rgb) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, rgb & 0xffffff);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    protected static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
