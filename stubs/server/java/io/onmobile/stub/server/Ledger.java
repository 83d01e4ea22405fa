package io.onmobile.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The state of the stand-in switching server: agents with their balances, sessions, issued
 * tokens, bills (the seed's "bills", marked "paid" in place), open inquiries keyed by SWREF,
 * train bookings and the recorded transactions. Plus the small helpers the routes share.
 */
final class Ledger {

    final JsonObject seed;
    final Map<String, Agent> agents = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Set<String> tokens = new LinkedHashSet<>();
    final Map<String, JsonObject> inquiries = new HashMap<>();
    final Map<String, JsonObject> bookings = new LinkedHashMap<>();
    final Map<String, JsonObject> registrations = new HashMap<>();
    final List<Map<String, String>> outbox = new ArrayList<>();
    long sessionTtlMillis;
    private long counter;

    static final class Agent {
        String uid, password, pinHash, ppid, regTransfer;
        String[] location;
        long balance;
        JsonObject profile;
        final List<Txn> txns = new ArrayList<>();
        final List<JsonObject> favourites = new ArrayList<>(), autoDebits = new ArrayList<>(), tickets = new ArrayList<>();
        final Map<String, JsonObject> groups = new LinkedHashMap<>();
        final Map<String, JsonObject> senders = new LinkedHashMap<>(), receivers = new LinkedHashMap<>();
    }

    /** ended: logged out or expired by a test. Times come from new Date(), not System.currentTimeMillis(), which Robolectric can fake. */
    static final class Session {
        String ss, uid;
        long lastUsed;
        boolean ended;
    }

    static long now() {
        return new Date().getTime();
    }

    /** One recorded movement of an agent's balance: "D" a payment, "C" a credit. */
    static final class Txn {
        String id, uid, pan, module, product, customerId, name, swref, type, area = "", taxType = "";
        Date time;
        long amount, admin, balanceAfter;
        JsonArray detail = new JsonArray();

        long bill() { return amount - admin; }

        Map<String, String> toMap() {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("time", fmt(time, "yyyyMMddHHmmss"));
            m.put("pan", pan);
            m.put("module", module);
            m.put("product", product);
            m.put("customerId", customerId);
            m.put("name", name);
            m.put("amount", String.valueOf(amount));
            m.put("admin", String.valueOf(admin));
            m.put("swref", swref);
            m.put("type", type);
            m.put("balance", String.valueOf(balanceAfter));
            return m;
        }
    }

    Ledger(JsonObject seed) {
        this.seed = seed;
        sessionTtlMillis = n(seed, "sessionTtlSeconds") * 1000L;
        for (JsonElement e : seed.getAsJsonArray("agents")) addAgent(e.getAsJsonObject());
    }

    Agent addAgent(JsonObject o) {
        Agent a = new Agent();
        a.uid = s(o, "uid");
        a.password = s(o, "password");
        a.pinHash = s(o, "pinHash");
        a.ppid = s(o, "ppid");
        a.regTransfer = s(o, "regTransfer");
        a.balance = n(o, "balance");
        a.profile = o.has("profile") ? o.getAsJsonObject("profile").deepCopy() : new JsonObject();
        agents.put(a.uid, a);
        return a;
    }

    String nextId(String prefix) {
        return prefix + fmt(new Date(), "yyyyMMdd") + String.format("%06d", ++counter);
    }

    Session openSession(Agent a) {
        Session s = new Session();
        s.ss = UUID.randomUUID().toString().replace("-", "");
        s.uid = a.uid;
        s.lastUsed = now();
        sessions.put(s.ss, s);
        return s;
    }

    /** The agent of a live session, or null when the session is unknown, ended or idle past the TTL. */
    Agent agentFor(String ss, String uid) {
        Session s = sessions.get(ss);
        long now = now();
        if (s == null || s.ended || now - s.lastUsed > sessionTtlMillis) return null;
        if (!uid.isEmpty() && !uid.equals(s.uid)) return null;
        s.lastUsed = now;
        return agents.get(s.uid);
    }

    JsonObject product(String pan) {
        JsonObject p = seed.getAsJsonObject("products");
        return p.has(pan) ? p.getAsJsonObject(pan) : null;
    }

    JsonObject bills(String pan) {
        JsonObject b = seed.getAsJsonObject("bills");
        if (!b.has(pan)) b.add(pan, new JsonObject());
        return b.getAsJsonObject(pan);
    }

    JsonObject bill(String pan, String id) {
        JsonObject b = bills(pan);
        return id.isEmpty() || !b.has(id) ? null : b.getAsJsonObject(id);
    }

    JsonArray list(String key) {
        return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
    }

    /** Moves the balance and records the movement; amount is the total, admin included. */
    Txn record(Agent a, String pan, String id, String name, long amount, long admin, String swref, String type, JsonArray detail) {
        JsonObject p = product(pan);
        Txn t = new Txn();
        t.id = nextId("RF");
        t.uid = a.uid;
        t.time = new Date();
        t.pan = pan;
        t.module = p == null ? pan : s(p, "module");
        t.product = p == null ? pan : s(p, "name");
        t.customerId = id;
        t.name = name;
        t.amount = amount;
        t.admin = admin;
        t.swref = swref;
        t.type = type;
        a.balance += "C".equals(type) ? amount : -amount;
        t.balanceAfter = a.balance;
        t.detail = detail == null ? new JsonArray() : detail;
        a.txns.add(t);
        return t;
    }

    Txn findTxn(String swrefOrId) {
        for (Agent a : agents.values())
            for (Txn t : a.txns)
                if (t.swref.equals(swrefOrId) || t.id.equals(swrefOrId)) return t;
        return null;
    }

    // ---- small helpers shared by the routes ----

    static String s(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return "";
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    static long n(JsonObject o, String k) {
        String v = s(o, k).replace(".", "").replace(",", "");
        try {
            return v.isEmpty() ? 0 : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v != null) o.addProperty((String) kv[i], v.toString());
        }
        return o;
    }

    static Map<String, String> toMap(JsonObject o) {
        Map<String, String> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) m.put(e.getKey(), s(o, e.getKey()));
        return m;
    }

    static String fmt(Date d, String pattern) {
        return new SimpleDateFormat(pattern).format(d);
    }

    /** Reads yyyyMMdd, yyyy-MM-dd, dd-MM-yyyy or yyyy-MM (first day); null when blank or unreadable. */
    static Date day(String v) {
        v = v == null ? "" : v.trim();
        String[] patterns = {"yyyyMMdd", "yyyy-MM-dd", "dd-MM-yyyy", "yyyy-MM"};
        for (String p : patterns) {
            if (v.length() != p.length()) continue;
            try {
                SimpleDateFormat f = new SimpleDateFormat(p);
                f.setLenient(false);
                return f.parse(v);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    static String md5(String v) {
        return hex("MD5", v);
    }

    /** SHA-256 lowercase hex, as GeneralMethod.hash256 renders it (GeneralMethod.sha256 is the upper-case form). */
    static String sha256(String v) {
        return hex("SHA-256", v);
    }

    private static String hex(String alg, String v) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance(alg).digest(v.getBytes(StandardCharsets.UTF_8)))
                b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject parse(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    /** A minimal valid one-page PDF (Helvetica, A4) holding the given lines, written by hand. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 10 Tf 40 800 Td 14 TL\n");
        List<String> page = lines.size() <= 56 ? lines : new ArrayList<>(lines.subList(0, 55));
        if (page != lines) page.add("... (" + (lines.size() - 55) + " baris lagi)");
        for (String line : page) {
            String safe = line.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            text.append('(').append(safe).append(") Tj T*\n");
        }
        text.append("ET");
        String stream = text.toString();
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + stream.getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + stream + "\nendstream"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        byte[] bytes = pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
        return out.toByteArray();
    }
}
