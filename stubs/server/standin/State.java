/* Stand-in server (test code): the backend's state, seeded from stubs/server/data.json, plus the
 * settings of the stand-in "keys" library (stubs/keys/keys.properties) and the mailbox of codes sent
 * through mailer.php. Records are plain JSON objects (Map), collections are JSON arrays (List); the
 * server holds the State's lock while an endpoint runs. */
package standin;

import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public final class State {
    private final Map<String, Object> root;
    private final Properties keys = new Properties();
    private final Map<String, List<String>> mailbox = new LinkedHashMap<>();
    private final Set<String> serials = new HashSet<>();

    @SuppressWarnings("unchecked")
    State(Path data, Path keysFile) throws IOException {
        root = (Map<String, Object>) Json.parse(Files.readString(data, StandardCharsets.UTF_8));
        try (Reader r = Files.newBufferedReader(keysFile, StandardCharsets.UTF_8)) {
            keys.load(r);
        }
    }

    /** A value of keys.properties, e.g. key("helper.getArr") = "getArr" (what helper.arrayKey holds). */
    public String key(String name) {
        String v = keys.getProperty(name);
        if (v == null) throw new IllegalArgumentException("no " + name + " in keys.properties");
        return v.trim();
    }

    /** host and path of an address in keys.properties: {"backend.example", "/login.php"} */
    public String[] address(String name) {
        URI u = URI.create(key(name));
        return new String[] {u.getHost(), u.getPath()};
    }

    /** a top-level value of data.json as it is, or null */
    public Object get(String name) {
        return root.get(name);
    }

    /** a top-level collection of data.json ("users", "products", "orders" ...), made when missing */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> list(String name) {
        return (List<Map<String, Object>>) root.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** a top-level object of data.json ("ads", "lottery" ...), made when missing */
    @SuppressWarnings("unchecked")
    public Map<String, Object> map(String name) {
        return (Map<String, Object>) root.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** the first record of a collection whose field equals value (trimmed, case-insensitive), or null */
    public Map<String, Object> find(String collection, String field, String value) {
        if (value == null) return null;
        for (Map<String, Object> m : list(collection)) {
            if (value.trim().equalsIgnoreCase(str(m, field))) return m;
        }
        return null;
    }

    /** every record of a collection whose field equals value (as find) */
    public List<Map<String, Object>> all(String collection, String field, String value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : list(collection)) {
            if (value != null && value.trim().equalsIgnoreCase(str(m, field))) out.add(m);
        }
        return out;
    }

    /** the user with this e-mail, or null */
    public Map<String, Object> user(String email) {
        return find("users", "email", email);
    }

    /** the user with this user name, or null */
    public Map<String, Object> userByName(String username) {
        return find("users", "username", username);
    }

    public static String str(Map<String, Object> m, String field) {
        Object v = m.get(field);
        return v == null ? "" : v.toString();
    }

    public static double num(Map<String, Object> m, String field) {
        Object v = m.get(field);
        if (v instanceof Number) return ((Number) v).doubleValue();
        return v == null || v.toString().isEmpty() ? 0 : Double.parseDouble(v.toString());
    }

    public static long integer(Map<String, Object> m, String field) {
        return Math.round(num(m, field));
    }

    /** adds to a numeric field, rounded to 6 decimals; returns the new value */
    public static double add(Map<String, Object> m, String field, double amount) {
        double v = Math.round((num(m, field) + amount) * 1e6) / 1e6;
        m.put(field, v);
        return v;
    }

    /** true the first time a request serial is seen (a repeated balance request is refused) */
    public boolean freshSerial(String serial) {
        return serials.add(serial);
    }

    /** mailer.php: keeps a message sent to an address */
    public void mail(String to, String text) {
        mailbox.computeIfAbsent(to.trim().toLowerCase(), k -> new ArrayList<>()).add(text);
    }

    /** the last message sent to an address, or null */
    public String lastMail(String to) {
        List<String> l = mailbox.get(to.trim().toLowerCase());
        return l == null || l.isEmpty() ? null : l.get(l.size() - 1);
    }
}
