// Stand-in for the number-validation web service, used by runs and tests on 127.0.0.1.
// Every answer is computed locally with libphonenumber (plus its geocoder and carrier data).
package numberapi;

import com.google.gson.Gson;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class NumberApiServer {

    public static HttpServer start(int port) {
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/validate", NumberApiServer::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = start(port);
        System.out.println("Number API stand-in listening on http://127.0.0.1:" + server.getAddress().getPort() + "/validate");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        // Parse the query; any access_key is accepted.
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.put(key, value);
            }
        }

        Map<String, Object> body = new LinkedHashMap<>();
        body.put("valid", false);
        body.put("local_format", "");
        body.put("line_type", "");
        body.put("country_name", "");
        body.put("location", "");
        body.put("carrier", "");
        body.put("country_code", "");

        // Digits only, read as an international number ("+" may arrive as a space).
        String digits = params.getOrDefault("number", "").replaceAll("\\D", "");
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            // Only the number parameter is read and any country hint is ignored, so a national
            // number sent without its calling code, such as a ten-digit local number, is read as
            // if its first digits were the calling code and usually comes back invalid.
            PhoneNumber n = util.parse("+" + digits, "ZZ");
            if (util.isValidNumber(n)) {
                String region = util.getRegionCodeForNumber(n);
                PhoneNumberUtil.PhoneNumberType type = util.getNumberType(n);
                body.put("valid", true);
                body.put("local_format", util.getNationalSignificantNumber(n));
                body.put("line_type", type == PhoneNumberUtil.PhoneNumberType.FIXED_LINE
                        ? "landline" : type.name().toLowerCase(Locale.ROOT));
                body.put("country_name", new Locale("", region).getDisplayCountry(Locale.ENGLISH));
                body.put("location", PhoneNumberOfflineGeocoder.getInstance().getDescriptionForNumber(n, Locale.ENGLISH));
                body.put("carrier", PhoneNumberToCarrierMapper.getInstance().getNameForNumber(n, Locale.ENGLISH));
                body.put("country_code", region);
            }
        } catch (NumberParseException e) {
            // Unparsable number: keep the "valid: false" answer.
        }

        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
