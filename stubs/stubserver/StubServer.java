// Stub server standing in for the servers that can't be had here: the maker's configuration and
// notification API, the fine look-up service, the remote-config values, the registration look-up
// page, and sinks for Telegram messages and the launch log. JDK only. It answers from its data file
// (stubs/stub-data.txt) and prints every request it receives.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class StubServer {
    public static final String DATA_FILE = "stubs/stub-data.txt";
    /** Core's key and IV, with which the "{{enc:…}}" parts of the data are encrypted. */
    public static final String KEY = "YOUR_SECRET_KEY";
    public static final String IV = "YOUR_SECRET_IV";

    /** Answer bodies by "path" or "path?query"; tests may replace them. */
    public final Map<String, String> answers = new ConcurrentHashMap<String, String>();
    /** Every request received, as "METHOD uri body". */
    public final List<String> received = Collections.synchronizedList(new ArrayList<String>());
    public final HttpServer server;

    public StubServer(int port, String dataFile) throws IOException {
        String section = null;
        StringBuilder body = new StringBuilder();
        for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            if (line.startsWith("=== ")) {
                if (section != null) {
                    answers.put(section, body.toString().trim());
                }
                section = line.substring(4).trim();
                body.setLength(0);
            } else if (section != null) {
                body.append(line).append('\n');
            }
        }
        if (section != null) {
            answers.put(section, body.toString().trim());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port, DATA_FILE);
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void handle(HttpExchange exchange) throws IOException {
        String uri = exchange.getRequestURI().toString();
        String path = exchange.getRequestURI().getPath();
        String request = exchange.getRequestMethod() + " " + uri + " " + new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8);
        received.add(request);
        System.out.println("[stub-server] " + request);

        byte[] answer;
        String type;
        String text = answers.containsKey(uri) ? answers.get(uri) : answers.get(path);
        if (text != null) {
            answer = fill(text).getBytes(StandardCharsets.UTF_8);
            type = text.startsWith("<") ? "text/html; charset=utf-8" : "application/json; charset=utf-8";
        } else if (path.startsWith("/img/")) {
            answer = image();
            // Not image/png: the JVM's URLConnection.getContent() turns that into an ImageProducer,
            // where Android gives the stream that NotificationHelper reads.
            type = "application/octet-stream";
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, answer.length);
        OutputStream out = exchange.getResponseBody();
        out.write(answer);
        out.close();
    }

    /** Puts this server's address in place of "{{base}}", then encrypts each "{{enc:…}}". */
    public String fill(String text) {
        Matcher matcher = Pattern.compile("\\{\\{enc:(.*?)\\}\\}").matcher(text.replace("{{base}}", base()));
        StringBuffer filled = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(filled, Matcher.quoteReplacement(encrypt(matcher.group(1))));
        }
        matcher.appendTail(filled);
        return filled.toString();
    }

    public static String encrypt(String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(Arrays.copyOf(KEY.getBytes(StandardCharsets.UTF_8), 16), "AES"),
                    new IvParameterSpec(Arrays.copyOf(IV.getBytes(StandardCharsets.UTF_8), 16)));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A small solid PNG for every image address. */
    public static byte[] image() throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, 0x1565C0);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    public static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765,
                args.length > 1 ? args[1] : DATA_FILE);
        System.out.println("Stub server on " + server.base());
    }
}
