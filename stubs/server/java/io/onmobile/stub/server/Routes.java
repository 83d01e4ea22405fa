package io.onmobile.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import io.onmobile.stub.server.Ledger.Agent;
import io.onmobile.stub.server.Ledger.Txn;
import io.onmobile.stub.server.SwitchingServer.Call;
import io.onmobile.stub.server.SwitchingServer.Handler;
import io.onmobile.stub.server.SwitchingServer.Route;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static io.onmobile.stub.server.Ledger.day;
import static io.onmobile.stub.server.Ledger.fmt;
import static io.onmobile.stub.server.Ledger.n;
import static io.onmobile.stub.server.Ledger.obj;
import static io.onmobile.stub.server.Ledger.s;

/**
 * The routes of the stand-in switching server, one {@code on(...)} line each, and their handlers.
 * Keys are MTI|PAN|PC; "*" matches any PC (or any PAN); "@kind" matches every PAN whose seed
 * product has that kind, "@collective" every "K" + PAN. Flags: S = needs a live session, G = the
 * request class's toString is Gson (its signature can be checked), C = hand-built toString.
 */
final class Routes {

    private static final String[] ECHO = {"MTI", "PAN", "PC", "CC", "UID", "SS", "ST", "DT", "SIGN"};
    private final SwitchingServer server;
    private final Ledger l;

    Routes(SwitchingServer server) {
        this.server = server;
        this.l = server.ledger;
    }

    private void on(String keys, String flags, Handler h) {
        for (String k : keys.split(" ")) server.routes.put(k, new Route(flags.contains("S"), flags.contains("G"), h));
    }

    void install() {
        // login, registration, password reset: no session
        on("2100|10000|001", "G", this::login);
        on("2800|10000|002", "SC", c -> { l.sessions.get(s(c.req, "SS")).ended = true; return reply(c, ok()); });
        on("2600|REGUSER|REGUSER", "G", this::register);
        on("2200|REGUSER|REGUSER", "C", this::registerOtp);          // PostRegisterOtp (G) or PostRollback (C)
        on("2100|RESPASS|100008 2100|RESPIN|100008 2200|RESPASS|100008 2200|RESPIN|100008", "G", this::resetPassword);
        // profile, home, menus
        on("2600|12000|120011", "SG", this::addLocation);
        on("2200|11000|310000", "SG", c -> reply(c, ok("BAL", String.valueOf(c.agent.balance))));
        on("2600|16000|310000", "SG", c -> reply(c, ok("BM", l.list("broadcasts").toString())));
        on("2600|14000|140001", "SG", c -> reply(c, ok("SRCL", l.list("ads").toString().replace("{URL}", server.url()), "SIZE", String.valueOf(l.list("ads").size()))));
        on("2600|MOROLE|18000", "SG", c -> reply(c, ok("O", l.list("menuRoles"))));
        on("2600|12000|120002 2600|12000|000004", "SG", this::profile);
        on("2600|12000|120010 2600|12000|120012 2600|12000|120013 2600|12000|120014", "SG", this::updateProfile);
        on("2600|12000|120003", "SC", this::updatePassword);
        on("2611|12000|000003", "SG", this::updatePin);
        on("2600|12000|120015", "SG", c -> reply(c, ok("LINK", s(l.seed, "shareLink").replace("{PPID}", c.agent.ppid))));
        on("2100|REGTRF|18000 2200|REGTRF|18000", "SG", this::regTransfer);
        // bills: PLN, PDAM, multifinance, Jastel, tax, other billers
        on("2600|60001|QBILLER", "SG", this::billerList);
        on("2600|@biller|QLABEL", "SG", this::billerFields);
        on("2600|01000|000001", "SC", this::institutions);
        on("2600|99502|LDENOM", "SG", this::denoms);
        on("2100|@plnpre|*", "SG", this::inquiry);
        on("2100|@plnpost|* 2100|@plnnon|* 2100|@pdam|* 2100|@finance|* 2100|@jastel|* 2100|@biller|*", "SC", this::inquiry);
        on("2100|@pajak|*", "SG", this::inquiry);
        on("2200|@pdam|*", "SG", this::pay);
        on("2200|@plnpost|* 2200|@plnpre|* 2200|@plnnon|* 2200|@finance|* 2200|@jastel|* 2200|@biller|* 2200|@pajak|* 2220|@pajak|*", "SC", this::pay);
        on("2600|@pajak|*", "SG", c -> reply(c, ok("AREA", l.list("taxAreas"))));
        // vouchers, e-money, donations
        on("2604|88001|880001", "SG", this::voucherList);
        on("2100|@voucher|*", "SG", this::voucherInquiry);
        on("2200|@voucher|* 2220|@voucher|*", "SG", this::pay);
        on("2100|EMSYB|32100 2200|EMSYB|32100 2400|EMSYB|32100 2401|EMSYB|32100 2600|EMSYB|32100", "SG", this::emoney);
        on("2604|@donation|000001", "SC", this::donationProducts);
        on("2100|@donation|*", "SC", this::donationInquiry);
        on("2200|@donation|*", "SC", this::pay);
        // train tickets
        on("2100|83001|380001", "SG", c -> reply(c, ok("MPO", l.seed.get("stations"))));
        on("2100|83001|380002", "SC", this::schedules);
        on("2100|83001|380003", "SC", this::book);
        on("2100|83001|501001", "SG", c -> withBooking(c, b -> ok("MP", pesanMp(b, null), "MPO", pesanMpo(b))));
        on("2100|83001|380005", "SC", this::seatMap);
        on("2100|83001|380006", "SC", this::selectSeats);
        on("2100|83001|380004", "SG", this::trainInquiry);
        on("2100|83002|380004", "SC", this::trainInquiry);
        on("2400|83001|501001", "SG", this::cancelBooking);
        on("2200|83001|380004 2200|83002|380004", "SC", c -> reply(c, settle(c.agent, s(mp(c), "SWR"), c.mti, c.req)));
        // transfers
        on("2600|78000|GBC", "SG", c -> reply(c, ok("list_bank", l.list("banks"), "TARGETUID", s(c.req, "TARGETUID"))));
        on("2611|78000|*", "SG", this::places);
        on("2100|78000|210000", "SG", this::transferInquiry);
        on("2200|78000|210000", "SG", c -> pinThen(c, s(c.req, "PIN"), s(c.req, "SWITCHER_REFERENCE_NUMBER")));
        on("2600|TRFBANKDD|10100 2600|TRFBANKDD|20100 2600|TRFBANKDD|10200 2600|TRFBANKDD|20200", "SG", this::transferParties);
        on("2604|76001|*", "SC", c -> reply(c, ok("RES", l.list("amanahBanks").toString())));
        on("2100|76001|*", "SC", this::amanahInquiry);
        on("2200|76001|*", "SC", c -> pinThen(c, s(c.req, "PIN"), s(c.req, "SWREF")));
        // deposit tickets, favourites, auto-debit
        on("2600|TKDEPO|TKDEPOLB", "SG", c -> reply(c, ok("O", l.list("depositBanks"))));
        on("2600|TKDEPO|TKDEPOGT", "SC", this::newTicket);
        on("2600|TKDEPO|TKDEPOLT", "SG", this::activeTickets);
        on("2600|12000|TFAV", "SG", c -> reply(c, favouriteList(c.agent, Math.max(1, n(c.req, "IDX")), n(c.req, "MAX"))));
        on("2200|12000|ADDTFAV", "SC", this::addFavourite);
        on("2400|12000|DELTFAV", "SC", this::deleteFavourite);
        on("2600|98700|98701 2600|98700|98702 2600|98700|98703 2600|98700|98704", "SG", this::autoDebit);
        // collective payments
        on("2600|@collective|10001 2600|@collective|10002 2600|@collective|10003 2600|@collective|10004", "SG", this::groups);
        on("2600|@collective|20001 2600|@collective|20002 2600|@collective|20003 2600|@collective|20004 2600|@collective|30001", "SC", this::members);
        on("2600|@collective|10000", "SG", c -> withGroup(c, g -> ok("IDGROUP", s(g, "ID"), "ARRAY_RESPONSE", g.get("last"))));
        on("2100|@collective|10000 2200|@collective|10000", "SG", this::collective);
        // receipts, history, reports, balance statement, printer
        on("2600|77001|10001", "SG", c -> reply(c, ok("list-modul", modules())));
        on("2600|77701|10002", "SG", this::receipts);
        on("2600|77701|10004 2600|*|BT", "SG", this::cetak);
        on("2600|LAPORAN|10003", "SG", this::cetakReport);
        on("2600|77701|10003 2600|LAPORAN|10004", "SG", this::email);
        on("2600|77701|10005", "SG", this::share);
        on("2600|LAPORAN|LPRHR 2600|LAPORAN|LPRBL 2600|LBMD|LBM01", "SG", this::report);
        on("2600|LAPORAN|10005", "SG", this::statement);
        on("2200|11000|340000", "SC", this::history);
        on("2600|LAPORAN|APILPR", "SG", this::historyDetail);
        on("2600|15000|110001", "SG", c -> reply(c, ok("LIST_PROFILE", printers(false).toString())));
        on("2600|15000|110002", "SG", this::printerFormat);
    }

    // ------------------------------------------------------------------ envelope

    static JsonObject ok(Object... kv) {
        JsonObject o = obj("RC", "0000", "RCM", "SUCCESS");
        JsonObject more = obj(kv);
        for (Map.Entry<String, JsonElement> e : more.entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    static JsonObject no(String rc, String rcm) {
        return obj("RC", rc, "RCM", rcm);
    }

    static boolean isOk(JsonObject r) {
        return "0000".equals(s(r, "RC"));
    }

    /** The request's envelope fields echoed back, then the result's fields (RC and RCM among them). */
    static JsonObject reply(Call c, JsonObject result) {
        JsonObject o = new JsonObject();
        for (String k : ECHO) if (c.req.has(k)) o.add(k, c.req.get(k));
        for (Map.Entry<String, JsonElement> e : result.entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    static JsonObject fail(Call c, String rc, String rcm) {
        return reply(c, no(rc, rcm));
    }

    /** ConfigPresenter.postAuth (PostData, no MTI) reads its reply as ResponseError. */
    static JsonObject oAuth(JsonObject req) {
        return s(req, "CompanyCode").isEmpty()
                ? SwitchingServer.error("0013", "CompanyCode wajib diisi", "CompanyCode is required")
                : SwitchingServer.error("0000", "Berhasil", "Success");
    }

    private static JsonObject mp(Call c) {
        return c.req.has("MP") && c.req.get("MP").isJsonObject() ? c.req.getAsJsonObject("MP") : new JsonObject();
    }

    private static boolean paid(JsonObject bill) {
        return bill.has("paid") && bill.get("paid").getAsBoolean();
    }

    private static String rupiah(long v) {
        return String.format("%,d", v).replace(',', '.');
    }

    /** A list kept as its JSON text (["202405","202406"]) as the screens show it: 202405, 202406. */
    private static String listText(String json) {
        return json.replaceAll("[\\[\\]\"]", "").replace(",", ", ");
    }

    // ------------------------------------------------------------------ auth and profile

    private JsonObject login(Call c) {
        Agent a = l.agents.get(s(c.req, "UID"));
        if (a == null) return fail(c, "0014", "User ID " + s(c.req, "UID") + " tidak terdaftar");
        if (!a.password.equalsIgnoreCase(s(c.req, "PASW"))) return fail(c, "0055", "Password salah");
        JsonObject r = reply(c, ok());
        r.addProperty("SS", l.openSession(a).ss);
        r.addProperty("UID", a.uid);
        return r;
    }

    /** Creates the agent from the request, with the password "sent by SMS" (seed "resetPassword"): the app's register ends at this reply. */
    private JsonObject register(Call c) {
        String uid = s(c.req, "UID").isEmpty() ? s(c.req, "NO_HP") : s(c.req, "UID");
        if (uid.isEmpty() || s(c.req, "NAME").isEmpty()) return fail(c, "0013", "Nama dan nomor HP wajib diisi");
        if (l.agents.containsKey(uid)) return fail(c, "0094", "Nomor " + uid + " sudah terdaftar");
        l.registrations.put(uid, c.req.deepCopy());
        l.addAgent(obj("uid", uid, "password", Ledger.md5(s(l.seed, "resetPassword")), "pinHash", "", "balance", 0,
                "ppid", "PP" + uid.substring(Math.max(0, uid.length() - 7)), "regTransfer", "",
                "profile", obj("UNAME", s(c.req, "NAME"), "EM", s(c.req, "EMAIL"), "PH", s(c.req, "NO_HP"), "ADDRESS", s(c.req, "ADDRESS"),
                        "UTYPE", "1", "LN", "0", "OTP", "0", "REGFP", "0", "IMEI_STATUS", "0")));
        JsonObject r = reply(c, c.req.deepCopy());
        r.addProperty("UID", uid);
        r.addProperty("RC", "0000");
        r.addProperty("RCM", "Password telah dikirim lewat SMS ke " + uid);
        return r;
    }

    /** The OTP step confirms a registration (PLPWD, if sent, becomes the password); without OTP, PostRollback undoes it. */
    private JsonObject registerOtp(Call c) {
        String uid = s(c.req, "UID");
        if (!c.req.has("OTP")) {
            if (l.registrations.remove(uid) == null) return fail(c, "0014", "Registrasi tidak ditemukan");
            l.agents.remove(uid);
            return reply(c, ok());
        }
        if (!l.registrations.containsKey(uid)) return fail(c, "0014", "Registrasi " + uid + " tidak ditemukan");
        if (!s(l.seed, "otp").equals(s(c.req, "OTP"))) return fail(c, "0013", "Kode OTP salah");
        l.registrations.remove(uid);
        Agent a = l.agents.get(uid);
        if (!s(c.req, "PLPWD").isEmpty()) a.password = Ledger.md5(s(c.req, "PLPWD"));
        JsonObject r = reply(c, c.req.deepCopy());
        r.remove("PLPWD");
        r.addProperty("PPID", a.ppid);
        r.addProperty("RC", "0000");
        r.addProperty("RCM", "Registrasi berhasil");
        return r;
    }

    /** 2100 "sends" the OTP; 2200 checks it and sets the password or PIN "sent by SMS" (seed "resetPassword", "resetPin"). */
    private JsonObject resetPassword(Call c) {
        Agent a = l.agents.get(s(c.req, "UID"));
        if (a == null) return fail(c, "0014", "User ID " + s(c.req, "UID") + " tidak terdaftar");
        if ("2100".equals(c.mti)) return reply(c, ok("RCM", "Kode OTP telah dikirim"));
        if (!s(l.seed, "otp").equals(s(c.req, "OTP"))) return fail(c, "0013", "Kode OTP salah");
        if ("RESPIN".equals(c.pan)) {
            a.pinHash = Ledger.sha256(s(l.seed, "resetPin")).toUpperCase();
            return reply(c, ok("RCM", "PIN baru telah dikirim lewat SMS"));
        }
        a.password = Ledger.md5(s(l.seed, "resetPassword"));
        return reply(c, ok("RCM", "Password baru telah dikirim lewat SMS"));
    }

    private JsonObject profile(Call c) {
        Agent a = c.agent;
        JsonObject r = ok("UID", a.uid, "STATUS", a.pinHash.isEmpty() ? "0" : "1");
        if ("120002".equals(c.pc)) for (Map.Entry<String, JsonElement> e : a.profile.entrySet()) r.add(e.getKey(), e.getValue());
        return reply(c, r);
    }

    /** postAddLocation: keeps the agent's last location, X latitude and Y longitude. */
    private JsonObject addLocation(Call c) {
        c.agent.location = new String[]{s(c.req, "X"), s(c.req, "Y")};
        return reply(c, ok());
    }

    private JsonObject updateProfile(Call c) {
        Agent a = c.agent;
        JsonObject q = c.req;
        if (!s(q, "PASW").isEmpty() && !a.password.equalsIgnoreCase(s(q, "PASW"))) return fail(c, "0055", "Password salah");
        String[][] map = {{"NUNAME", "UNAME"}, {"NPH", "PH"}, {"NADDRESS", "ADDRESS"}, {"NEM", "EM"}, {"NDOB", "DOB"},
                {"NUTYPE", "UTYPE"}, {"NLN", "LN"}, {"REGFP", "REGFP"}, {"IMEI_STATUS", "IMEI_STATUS"}};
        for (String[] m : map) if (!s(q, m[0]).isEmpty()) a.profile.addProperty(m[1], s(q, m[0]));
        if (q.has("IMEI")) a.profile.add("IMEI", q.get("IMEI"));
        return reply(c, ok("NUNAME", s(a.profile, "UNAME"), "NPH", s(a.profile, "PH"), "NEM", s(a.profile, "EM"),
                "NLN", s(a.profile, "LN"), "NUTYPE", s(a.profile, "UTYPE")));
    }

    private JsonObject updatePassword(Call c) {
        if (!c.agent.password.equalsIgnoreCase(s(c.req, "PO"))) return fail(c, "0055", "Password lama salah");
        if (s(c.req, "PN").isEmpty() || !s(c.req, "PN").equalsIgnoreCase(s(c.req, "PNR")))
            return fail(c, "0013", "Konfirmasi password baru tidak sama");
        c.agent.password = s(c.req, "PN");
        return reply(c, ok("RCM", "Password berhasil diubah"));
    }

    /** NEWPIN = sha256(pin); OLDPIN = sha256(sha256(sha256(oldPin) + UID + DATE)), upper-case hex (PinChildFragment). */
    private JsonObject updatePin(Call c) {
        Agent a = c.agent;
        String newPin = s(c.req, "NEWPIN");
        if (!newPin.matches("[0-9A-Fa-f]{64}")) return fail(c, "0013", "Format PIN baru tidak valid");
        if (!a.pinHash.isEmpty()) {
            String expected = Ledger.sha256(Ledger.sha256(a.pinHash.toUpperCase() + a.uid + s(c.req, "DATE")).toUpperCase());
            if (!expected.equalsIgnoreCase(s(c.req, "OLDPIN"))) return fail(c, "0055", "PIN lama salah");
        }
        a.pinHash = newPin.toUpperCase();
        return reply(c, ok("RCM", "PIN berhasil disimpan"));
    }

    private JsonObject regTransfer(Call c) {
        Agent a = c.agent;
        if ("2200".equals(c.mti) && !"1".equals(a.regTransfer)) a.regTransfer = "0";
        return reply(c, ok("STATUS_ACTIVE", "1".equals(a.regTransfer) ? "1" : "0", "STATUS_APPROVE", a.regTransfer));
    }

    // ------------------------------------------------------------------ inquiry and payment core

    private String customerId(String kind, JsonObject p, JsonObject req) {
        if ("jastel".equals(kind)) return s(req, "KDAREA") + s(req, "NOPEL");
        if ("pajak".equals(kind) && "0002".equals(s(req, "TAX_TYPE"))) return s(req, "NOP").replaceFirst("\\d{4}$", "");   // PBB: NOP then the tax year
        if ("biller".equals(kind) && req.has("IDINPUT") && req.get("IDINPUT").isJsonArray()) {
            for (JsonElement e : req.getAsJsonArray("IDINPUT"))
                if (!e.isJsonNull() && !e.getAsString().trim().isEmpty()) return e.getAsString().trim();
            return "";
        }
        return s(req, s(p, "id"));
    }

    /** Looks the bill up by product and customer id and opens an inquiry; returns RC plus the reply fields. */
    JsonObject billInquiry(Agent a, String pan, JsonObject req) {
        JsonObject p = l.product(pan);
        String kind = s(p, "kind"), id = customerId(kind, p, req);
        JsonObject bill = l.bill(pan, id);
        if (bill == null) return no("0014", "ID pelanggan " + id + " tidak ditemukan");
        if (bill.has("year") && !s(req, "NOP").equals(id + s(bill, "year")))    // PBB: a bill is for its own tax year
            return no("0014", "Tagihan " + id + " tahun " + s(req, "NOP").substring(id.length()) + " tidak ditemukan");
        if (paid(bill)) return no("0088", "Tagihan " + id + " sudah lunas");
        long amount = n(bill, "amount") * ("finance".equals(kind) ? Math.max(1, n(req, "BILLQNT")) : 1);
        long admin = bill.has("admin") ? n(bill, "admin") : n(p, "admin");
        JsonObject f = bill.has("fields") ? bill.getAsJsonObject("fields").deepCopy() : new JsonObject();
        if (!"biller".equals(kind))
            for (Map.Entry<String, JsonElement> e : new ArrayList<>(f.entrySet()))
                if (!e.getValue().isJsonPrimitive()) f.addProperty(e.getKey(), e.getValue().toString());
        f.addProperty(s(p, "id"), id);
        if ("biller".equals(kind)) f.add("IDINPUT", req.get("IDINPUT"));
        if ("jastel".equals(kind)) for (String k : new String[]{"KDAREA", "NOPEL", "SVCTYPE"}) f.addProperty(k, s(req, k));
        if ("pdam".equals(kind)) {
            f.addProperty("BILLID", s(req, "BILLID"));
            f.addProperty("TOTALAMT", rupiah(amount));    // the bill without the admin; the screen shows these three as they come
            f.addProperty("ADM", rupiah(admin));
            f.addProperty("PAYAMT", rupiah(amount + admin));
            f.addProperty("PAYAMTNONFORMAT", String.valueOf(amount + admin));
        }
        if ("finance".equals(kind)) f.addProperty("BILLQNT", String.valueOf(Math.max(1, n(req, "BILLQNT"))));
        if ("pajak".equals(kind)) {
            f.addProperty("ADMIN", String.valueOf(admin));
            f.addProperty("TOTAL_TAGIHAN", String.valueOf(amount + admin));
            f.addProperty("FLAG", s(req, "FLAG"));
        }
        String name = s(f, "NAME").isEmpty() ? s(f, "SUBJECT_NAME") : s(f, "NAME");
        return open(a, l.nextId("SW"), pan, id, name, amount, admin, bill.has("amount") ? id : "", f);
    }

    /** Records an open inquiry under its SWREF; the reply is ok + AMT, ADM, PAYAMT, SWREF + fields. */
    JsonObject open(Agent a, String sw, String pan, String id, String name, long amount, long admin, String billId, JsonObject fields) {
        JsonObject r = ok("SWREF", sw, "AMT", String.valueOf(amount), "ADM", String.valueOf(admin), "PAYAMT", String.valueOf(amount + admin));
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) r.add(e.getKey(), e.getValue());
        l.inquiries.put(sw, obj("SWREF", sw, "UID", a.uid, "PAN", pan, "ID", id, "NAME", name, "AMOUNT", amount,
                "ADMIN", admin, "BILL", billId, "reply", r.deepCopy()));
        return r;
    }

    /** Pays an open inquiry: checks the balance, debits it, marks the bill paid and records the transaction. */
    JsonObject settle(Agent a, String sw, String mti, JsonObject req) {
        JsonObject inq = l.inquiries.get(sw);
        if (inq == null || !a.uid.equals(s(inq, "UID"))) return no("0014", "Data inquiry " + sw + " tidak ditemukan");
        if (inq.has("result"))
            return "2220".equals(mti) ? inq.getAsJsonObject("result").deepCopy() : no("0088", "Transaksi " + sw + " sudah dibayar");
        String pan = s(inq, "PAN"), id = s(inq, "ID"), kind = s(l.product(pan), "kind");
        long amount = n(inq, "AMOUNT"), admin = n(inq, "ADMIN");
        if ("plnpre".equals(kind)) {
            amount = inq.has("CHOSEN") ? n(inq, "CHOSEN") : n(req, "PAYAMT") - admin;
            boolean offered = false;
            for (JsonElement d : l.list("plnDenoms")) offered |= d.getAsLong() == amount;
            if (!offered) return no("0013", "Nominal token " + rupiah(amount) + " tidak tersedia");
        }
        JsonObject bill = s(inq, "BILL").isEmpty() ? null : l.bill(pan, s(inq, "BILL"));
        if (bill != null && paid(bill)) return no("0088", "Tagihan " + id + " sudah lunas");
        JsonObject booking = "train".equals(kind) ? l.bookings.get(id) : null;
        if ("train".equals(kind) && (booking == null || !"BOOKED".equals(s(booking, "STATUS"))))
            return no("0014", "Kode booking " + id + " tidak aktif");
        long total = amount + admin;
        if (total > a.balance) return no("0051", "Saldo tidak mencukupi (saldo Rp " + rupiah(a.balance) + ", dibutuhkan Rp " + rupiah(total) + ")");
        JsonObject r = inq.getAsJsonObject("reply").deepCopy();
        r.addProperty("AMT", String.valueOf(amount));
        r.addProperty("PAYAMT", String.valueOf(total));
        if (r.has("AMTINFO") && r.get("AMTINFO").isJsonArray())    // a List in ResponseInqBiller, a String in ResponseTransBiller
            r.addProperty("AMTINFO", s(r, "AMTINFO").replaceAll("[\\[\\]\"]", ""));
        JsonArray detail = new JsonArray();
        line(detail, "IDPEL", id);
        line(detail, "NAMA", s(inq, "NAME"));
        for (String k : new String[]{"BLTH", "TRF", "DAYA", "TRANSNAME", "NOHP", "PRCODE", "TAX_NAME", "RECEIVER_BANK_ACCOUNT_NUMBER"})
            if (!s(r, k).isEmpty()) line(detail, k, listText(s(r, k)));
        if ("plnpre".equals(kind)) {
            String tok = new java.math.BigInteger(Ledger.sha256(sw), 16).toString().substring(0, 20);
            r.addProperty("TOKEN", tok);    // bare digits: PlnFragment groups them by four; the receipt keeps dashes
            line(detail, "TOKEN", tok.replaceAll("(\\d{4})(?=\\d)", "$1-"));
        }
        if ("voucher".equals(kind)) {
            r.addProperty("SN", "SN" + sw.substring(2));
            line(detail, "SN", s(r, "SN"));
            JsonObject card = s(r, "PRCODE").startsWith("EM") ? l.bill("EMONEY", id) : null;
            if (card != null) card.addProperty("pending", n(card, "pending") + voucherNominal(s(r, "PRCODE")));
        }
        line(detail, "TAGIHAN", rupiah(amount));
        line(detail, "ADMIN", rupiah(admin));
        line(detail, "TOTAL", rupiah(total));
        line(detail, "SW REF", sw);
        if (bill != null) bill.addProperty("paid", true);
        if (booking != null) booking.addProperty("STATUS", "PAID");
        Txn t = l.record(a, pan, id, s(inq, "NAME"), total, admin, sw, "D", detail);
        r.addProperty("REFNUM", t.id);
        r.addProperty("RC", "0000");
        r.addProperty("RCM", "SUCCESS");
        inq.add("result", r.deepCopy());
        return r;
    }

    private static void line(JsonArray detail, String caption, String data) {
        detail.add(obj("CAPTION", caption, "DATA", data));
    }

    private JsonObject inquiry(Call c) {
        return reply(c, billInquiry(c.agent, c.pan, c.req));
    }

    private JsonObject pay(Call c) {
        return reply(c, settle(c.agent, s(c.req, "SWREF"), c.mti, c.req));
    }

    /** Checks the transaction PIN (sha256, upper-case hex), refused while the agent has none, then pays the inquiry. */
    private JsonObject pinThen(Call c, String pin, String sw) {
        if (c.agent.pinHash.isEmpty()) return fail(c, "0057", "PIN belum dibuat");
        if (!c.agent.pinHash.equalsIgnoreCase(pin)) return fail(c, "0055", "PIN salah");
        return reply(c, settle(c.agent, sw, c.mti, c.req));
    }

    // ------------------------------------------------------------------ billers, PLN, vouchers, e-money, donations

    private JsonObject billerList(Call c) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : l.seed.getAsJsonObject("products").entrySet())
            if ("biller".equals(s(e.getValue().getAsJsonObject(), "kind")))
                list.add(obj("CODE", e.getKey(), "NAME", s(e.getValue().getAsJsonObject(), "name")));
        return reply(c, ok("DETAIL", list, "GROUP", "60001"));
    }

    private JsonObject billerFields(Call c) {
        JsonObject all = l.seed.getAsJsonObject("billerFields");
        if (!all.has(c.pan)) return fail(c, "0014", "Biller " + c.pan + " tidak ditemukan");
        return reply(c, ok("DETAIL", all.get(c.pan)));
    }

    private JsonObject institutions(Call c) {
        JsonObject lists = l.seed.getAsJsonObject("billerLists");
        String id = s(c.req, "BILLID");
        if (!lists.has(id)) return fail(c, "0014", "Daftar biller " + id + " tidak ditemukan");
        return reply(c, ok("BILLID", id, "DETAIL", lists.get(id).toString()));
    }

    private JsonObject denoms(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement d : l.list("plnDenoms")) list.add(obj("LABEL", rupiah(d.getAsLong()), "VALUE", d.getAsString()));
        return reply(c, ok("LIST", list, "ISPIN", c.agent.pinHash.isEmpty() ? "0" : "1"));
    }

    private JsonObject voucher(String code, String pan) {
        for (JsonElement e : l.list("vouchers")) {
            JsonObject v = e.getAsJsonObject();
            if (s(v, "PRCODE").equalsIgnoreCase(code) && (pan == null || s(v, "PAN").equals(pan))) return v;
        }
        return null;
    }

    private long voucherNominal(String code) {
        JsonObject v = voucher(code, null);
        return v == null ? 0 : n(v, "NOMINAL");
    }

    private JsonObject voucherList(Call c) {
        String name = s(c.req, "PRNAME").toLowerCase();
        JsonArray out = new JsonArray();
        for (JsonElement e : l.list("vouchers")) {
            JsonObject v = e.getAsJsonObject();
            if (!name.isEmpty() && !(s(v, "provider") + " " + s(v, "PRDETAIL") + " " + s(v, "PRCODE")).toLowerCase().contains(name)) continue;
            out.add(obj("PRICE", s(v, "PRICE"), "NOMINAL", n(v, "NOMINAL"), "PRDETAIL", s(v, "PRDETAIL"), "PRCODE", s(v, "PRCODE"), "PRINFO", s(v, "PRINFO")));
        }
        return reply(c, ok("PRNAME", s(c.req, "PRNAME"), "SRCL", out.toString()));
    }

    private JsonObject voucherInquiry(Call c) {
        String code = s(c.req, "PRCODE"), no = s(c.req, "NOHP");
        JsonObject v = voucher(code, c.pan);
        if (v == null) return fail(c, "0014", "Produk " + code + " tidak ditemukan");
        if (!no.matches("\\d{8,20}")) return fail(c, "0013", "Nomor tujuan " + no + " tidak valid");
        if (code.startsWith("EM") && l.bill("EMONEY", no) == null) return fail(c, "0014", "Kartu " + no + " tidak terdaftar");
        return reply(c, open(c.agent, l.nextId("SW"), c.pan, no, no, n(v, "PRICE"), 0, "", obj("PRCODE", code, "NOHP", no)));
    }

    /** Card top-up by NFC: 2100 reads the pending top-up, 2200 writes it in two steps, 2400/2401 reverse, 2600 confirms. */
    private JsonObject emoney(Call c) {
        String no = s(c.req, "CARD_NO").replace(" ", "");
        JsonObject card = l.bill("EMONEY", no);
        if (card == null) return fail(c, "0014", "Kartu " + no + " tidak terdaftar");
        if ("2100".equals(c.mti)) {
            if (!s(c.req, "CARD_BALANCE").isEmpty()) card.addProperty("balance", n(c.req, "CARD_BALANCE"));
            card.addProperty("session", Ledger.sha256(no + l.nextId("ES")).substring(0, 16).toUpperCase());
            card.addProperty("key", Ledger.sha256("key" + s(card, "session")).substring(0, 32).toUpperCase());
            card.addProperty("step", 0);
        } else if (!"2600".equals(c.mti) && !s(card, "session").equals(s(c.req, "SESSION"))) {
            return fail(c, "0013", "Sesi kartu tidak valid, ulangi cek saldo");
        }
        String message = "", finish = "1";
        if ("2200".equals(c.mti)) {
            if (n(card, "pending") <= 0 && n(card, "step") == 0) return fail(c, "0014", "Tidak ada saldo tertunda untuk kartu " + no);
            if (n(card, "step") == 0) {
                card.addProperty("step", 1);
                finish = "0";
                message = "00E50000" + String.format("%08X", n(card, "pending"));
            } else if (n(card, "step") == 1) {
                card.addProperty("balance", n(card, "balance") + n(card, "pending"));
                card.addProperty("applied", n(card, "pending"));
                card.addProperty("pending", 0);
                card.addProperty("step", 2);
            }
        } else if (c.mti.startsWith("240") && n(card, "applied") > 0) {
            card.addProperty("balance", n(card, "balance") - n(card, "applied"));
            card.addProperty("pending", n(card, "pending") + n(card, "applied"));
            card.addProperty("applied", 0);
        }
        JsonObject resp = obj("CARD_NO", no, "CARD_INFO", s(c.req, "CARD_INFO"), "CARD_BALANCE", String.valueOf(n(card, "balance")),
                "CARD_ATTRIBUTE", s(c.req, "CARD_ATTRIBUTE"), "CARD_UUID", s(c.req, "CARD_UUID"), "APPLET_TYPE", "0",
                "PENDING_AMOUNT", String.valueOf(n(card, "pending")), "SESSION", s(card, "session"), "UPDATE_CARD_KEY", s(card, "key"),
                "REVERSE_CARD_KEY", s(card, "key"), "INSTITUTION_REFF", "ONMOBILE", "SOURCE_OF_ACCOUNT", "DEP",
                "MERCHANT_DATA", "000000000000", "MESSAGE", message, "FLAG_FINISH", finish);
        return reply(c, ok("CARD_NO", no, "CARD_BALANCE", s(resp, "CARD_BALANCE"), "CARD_INFO", s(c.req, "CARD_INFO"),
                "CARD_UUID", s(c.req, "CARD_UUID"), "CARD_ATTRIBUTE", s(c.req, "CARD_ATTRIBUTE"), "RESPONSE", resp));
    }

    private JsonArray donationProductsOf(String kode) {
        JsonObject all = l.seed.getAsJsonObject("donationProducts");
        for (Map.Entry<String, JsonElement> e : all.entrySet())    // KODEBIL comes as listed (2604) or as a number (2100, 2200)
            if (e.getKey().replaceFirst("^0+", "").equals(kode.replaceFirst("^0+", ""))) return e.getValue().getAsJsonArray();
        return null;
    }

    private JsonObject donationProducts(Call c) {
        String kode = s(c.req, "KODEBIL");
        JsonArray prods = donationProductsOf(kode);
        if (prods == null) return fail(c, "0014", "Lembaga " + kode + " tidak ditemukan");
        return reply(c, ok("KODEBIL", kode, "HASHCODE", Ledger.sha256(kode).substring(0, 16), "DETAIL", prods.toString()));
    }

    private JsonObject donationInquiry(Call c) {
        String kode = s(c.req, "KODEBIL").isEmpty() ? "00" + c.pan : s(c.req, "KODEBIL"), code = s(c.req, "PRODCODE");
        JsonObject prod = null;
        JsonArray prods = donationProductsOf(kode);
        if (prods != null) for (JsonElement e : prods) if (s(e.getAsJsonObject(), "PRODCODE").equals(code)) prod = e.getAsJsonObject();
        if (prod == null) return fail(c, "0014", "Produk donasi " + code + " tidak ditemukan");
        String id = s(c.req, "ID");
        JsonObject donor;
        if (!id.isEmpty()) {
            donor = l.bill(c.pan, id);
            if (donor == null) return fail(c, "0014", "ID donatur " + id + " tidak ditemukan");
        } else {
            if (s(c.req, "NAME").isEmpty()) return fail(c, "0013", "Nama donatur wajib diisi");
            id = l.nextId("DN");
            donor = obj("fields", obj("NAME", s(c.req, "NAME"), "PHONE", s(c.req, "PHONE")));
            l.bills(c.pan).add(id, donor);
        }
        JsonObject f = donor.getAsJsonObject("fields").deepCopy();
        f.addProperty("ID", id);
        f.addProperty("KODEBIL", kode);
        f.addProperty("PRODCODE", code);
        f.addProperty("HASHCODE", s(c.req, "HASHCODE"));
        return reply(c, open(c.agent, l.nextId("SW"), c.pan, id, s(f, "NAME"), n(prod, "PRODPRICE"), n(c.product, "admin"), "", f));
    }

    // ------------------------------------------------------------------ train tickets

    private JsonObject schedule(String tri, String orc, String dec) {
        for (JsonElement e : l.list("schedules")) {
            JsonObject s = e.getAsJsonObject();
            if ((tri.isEmpty() || s(s, "TRI").equals(tri)) && (orc.isEmpty() || s(s, "ORC").equals(orc)) && (dec.isEmpty() || s(s, "DEC").equals(dec)))
                return s;
        }
        return null;
    }

    private Set<String> takenSeats(String tri, String dpd, String exceptBoc) {
        Set<String> taken = new HashSet<>();
        for (JsonObject b : l.bookings.values())
            if (s(b, "TRI").equals(tri) && s(b, "DPD").equals(dpd) && !"CANCELLED".equals(s(b, "STATUS")) && !s(b, "BOC").equals(exceptBoc))
                for (JsonElement e : b.getAsJsonArray("SEATS")) taken.add(seatKey(e.getAsJsonObject()));
        return taken;
    }

    private static String seatKey(JsonObject seat) {
        return s(seat, "WAN") + "-" + s(seat, "SER") + s(seat, "SEC");
    }

    private static int capacity(JsonObject sch) {
        return (int) (n(sch, "WAGONS") * n(sch, "ROWS") * s(sch, "COLS").length());
    }

    private String station(String code) {
        for (JsonElement e : l.seed.getAsJsonObject("stations").getAsJsonArray("ORL"))
            if (s(e.getAsJsonObject(), "ORC").equals(code)) return s(e.getAsJsonObject(), "ORN");
        return code;
    }

    private static String plusDays(String yyyymmdd, long days) {
        Date d = day(yyyymmdd);
        if (d == null) return yyyymmdd;
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        cal.add(Calendar.DATE, (int) days);
        return fmt(cal.getTime(), "yyyyMMdd");
    }

    private JsonObject schedules(Call c) {
        JsonObject mp = mp(c);
        String dpd = s(mp, "DPD");
        JsonArray out = new JsonArray();
        for (JsonElement e : l.list("schedules")) {
            JsonObject sch = e.getAsJsonObject();
            if (!s(sch, "ORC").equals(s(mp, "ORC")) || !s(sch, "DEC").equals(s(mp, "DEC"))) continue;
            JsonArray cld = sch.getAsJsonArray("CLD").deepCopy();
            int free = capacity(sch) - takenSeats(s(sch, "TRI"), dpd, "").size();
            for (JsonElement cl : cld)
                for (JsonElement sc : cl.getAsJsonObject().getAsJsonArray("SCD"))
                    sc.getAsJsonObject().addProperty("SEA", Math.min(free, n(sc.getAsJsonObject(), "SEA")));
            out.add(obj("TRI", s(sch, "TRI"), "TRN", s(sch, "TRN"), "DPD", dpd, "DPT", s(sch, "DPT"),
                    "ARD", plusDays(dpd, n(sch, "DAYS")), "ART", s(sch, "ART"), "CLD", cld));
        }
        if (out.size() == 0) return fail(c, "0014", "Jadwal kereta " + s(mp, "ORC") + "-" + s(mp, "DEC") + " tidak ditemukan");
        return reply(c, ok("MP", obj("ORC", s(mp, "ORC"), "DEC", s(mp, "DEC"), "DPD", dpd), "MPO", out));
    }

    private JsonObject book(Call c) {
        JsonObject mp = mp(c);
        JsonObject sch = schedule(s(mp, "TRI"), s(mp, "ORC"), s(mp, "DEC"));
        if (sch == null) return fail(c, "0014", "Kereta " + s(mp, "TRI") + " tidak ditemukan");
        JsonObject sub = sch.getAsJsonArray("CLD").get(0).getAsJsonObject().getAsJsonArray("SCD").get(0).getAsJsonObject();
        String cli = s(sch.getAsJsonArray("CLD").get(0).getAsJsonObject(), "CLI");
        JsonArray pad = mp.has("PAD") ? mp.getAsJsonArray("PAD") : new JsonArray();
        int adults = 0, infants = 0;
        for (JsonElement p : pad) if ("3".equals(s(p.getAsJsonObject(), "PAT"))) infants++; else adults++;
        if (adults == 0) return fail(c, "0013", "Minimal satu penumpang dewasa");
        String dpd = s(mp, "DPD");
        Set<String> taken = takenSeats(s(sch, "TRI"), dpd, "");
        JsonArray seats = new JsonArray();
        for (int w = 1; w <= n(sch, "WAGONS") && seats.size() < adults; w++)
            for (int r = 1; r <= n(sch, "ROWS") && seats.size() < adults; r++)
                for (char col : s(sch, "COLS").toCharArray()) {
                    JsonObject seat = obj("WAN", String.valueOf(w), "SER", String.valueOf(r), "SEC", String.valueOf(col));
                    if (seats.size() < adults && !taken.contains(seatKey(seat))) seats.add(seat);
                }
        if (seats.size() < adults) return fail(c, "0013", "Kursi tidak mencukupi");
        long amn = adults * n(sub, "PRA") + infants * n(sub, "PRI");
        String boc;
        do {
            boc = Ledger.sha256(l.nextId("BK")).substring(0, 6).toUpperCase();
        } while (l.bookings.containsKey(boc));
        JsonObject b = obj("BOC", boc, "GWR", l.nextId("GW"), "UID", c.agent.uid, "TRI", s(sch, "TRI"), "TRN", s(sch, "TRN"),
                "ORC", s(sch, "ORC"), "DEC", s(sch, "DEC"), "ORN", station(s(sch, "ORC")), "DEN", station(s(sch, "DEC")),
                "DPD", dpd, "DPT", s(sch, "DPT"), "ARD", plusDays(dpd, n(sch, "DAYS")), "ART", s(sch, "ART"), "SCI", s(sub, "SCI"),
                "CLI", cli, "WGN", s(sch, "WGN"), "PRA", n(sub, "PRA"), "PRI", n(sub, "PRI"), "PAD", pad.deepCopy(), "SEATS", seats,
                "ADULTS", adults, "AMN", amn, "DIS", 0, "AMT", amn, "STATUS", "BOOKED");
        l.bookings.put(boc, b);
        return reply(c, ok("MP", pesanMp(b, mp), "MPO", pesanMpo(b)));
    }

    private static JsonObject pesanMp(JsonObject b, JsonObject requestMp) {
        JsonObject m = requestMp == null ? obj("ORC", s(b, "ORC"), "DEC", s(b, "DEC"), "DPD", s(b, "DPD"), "DPT", s(b, "DPT"),
                "TRI", s(b, "TRI"), "SCI", s(b, "SCI"), "ART", s(b, "ART"), "PAD", b.get("PAD")) : requestMp.deepCopy();
        for (String k : new String[]{"TRN", "CLI", "ARD", "PRA", "PRI"}) m.addProperty(k, s(b, k));
        return m;
    }

    private static JsonObject pesanMpo(JsonObject b) {
        JsonArray pad = new JsonArray();
        JsonArray seats = b.getAsJsonArray("SEATS");
        for (int i = 0; i < seats.size(); i++) {
            JsonObject seat = seats.get(i).getAsJsonObject();
            pad.add(obj("SEC", s(seat, "SEC"), "SER", s(seat, "SER"), "WAN", s(seat, "WAN"), "PAX", i + 1, "WGN", s(b, "WGN")));
        }
        return obj("BON", s(b, "BON"), "AMN", s(b, "AMN"), "PAD", pad, "GWR", s(b, "GWR"), "BOC", s(b, "BOC"),
                "AMT", s(b, "AMT"), "AME", "0", "DIS", s(b, "DIS"));
    }

    private interface BookingReply {
        JsonObject apply(JsonObject booking);
    }

    private JsonObject withBooking(Call c, BookingReply f) {
        JsonObject b = l.bookings.get(s(mp(c), "BOC"));
        if (b == null || "CANCELLED".equals(s(b, "STATUS"))) return fail(c, "0014", "Kode booking " + s(mp(c), "BOC") + " tidak ditemukan");
        return reply(c, f.apply(b));
    }

    private JsonObject seatMap(Call c) {
        JsonObject mp = mp(c), b = l.bookings.get(s(mp, "BOC"));
        JsonObject sch = schedule(b != null ? s(b, "TRI") : s(mp, "TRI"), "", "");
        if (sch == null) return fail(c, "0014", "Kereta " + s(mp, "TRI") + " tidak ditemukan");
        String dpd = b != null ? s(b, "DPD") : s(mp, "DPD");
        Set<String> taken = takenSeats(s(sch, "TRI"), dpd, b == null ? "" : s(b, "BOC"));
        JsonArray wad = new JsonArray();
        for (int w = 1; w <= n(sch, "WAGONS"); w++) {
            JsonArray sed = new JsonArray();
            for (int r = 1; r <= n(sch, "ROWS"); r++)
                for (char col : s(sch, "COLS").toCharArray()) {
                    JsonObject seat = obj("WAN", String.valueOf(w), "SER", String.valueOf(r), "SEC", String.valueOf(col));
                    sed.add(obj("SES", taken.contains(seatKey(seat)) ? "1" : "0", "SEC", String.valueOf(col), "SER", String.valueOf(r), "SEI", seatKey(seat)));
                }
            wad.add(obj("WAN", String.valueOf(w), "SED", sed));
        }
        JsonArray wgd = new JsonArray();
        wgd.add(obj("WGN", s(sch, "WGN"), "WAD", wad));
        return reply(c, ok("MP", mp, "MPO", obj("SET", "1", "WAT", "", "WGD", wgd)));
    }

    private JsonObject selectSeats(Call c) {
        return withBooking(c, b -> {
            JsonObject mp = mp(c);
            if (!"BOOKED".equals(s(b, "STATUS"))) return no("0088", "Booking " + s(b, "BOC") + " sudah dibayar");
            JsonArray sed = mp.has("SED") ? mp.getAsJsonArray("SED") : new JsonArray();
            if (sed.size() != n(b, "ADULTS")) return no("0013", "Pilih " + n(b, "ADULTS") + " kursi");
            Set<String> taken = takenSeats(s(b, "TRI"), s(b, "DPD"), s(b, "BOC"));
            JsonArray seats = new JsonArray();
            for (JsonElement e : sed) {
                JsonObject x = e.getAsJsonObject();
                JsonObject seat = obj("WAN", s(x, "WAN").isEmpty() ? s(mp, "WAN") : s(x, "WAN"), "SER", s(x, "SER"), "SEC", s(x, "SEC"));
                if (taken.contains(seatKey(seat))) return no("0013", "Kursi " + seatKey(seat) + " sudah terisi");
                seats.add(seat);
            }
            b.add("SEATS", seats);
            return ok("MP", obj("SED", seats, "GWR", s(b, "GWR"), "WAN", s(mp, "WAN"), "BOC", s(b, "BOC"), "WGN", s(b, "WGN")));
        });
    }

    /** 2100/83001/380004 (continue a booking) and 2100/83002/380004 (pay a booking by code): opens the payment inquiry. */
    private JsonObject trainInquiry(Call c) {
        return withBooking(c, b -> {
            if ("PAID".equals(s(b, "STATUS"))) return no("0088", "Booking " + s(b, "BOC") + " sudah dibayar");
            // paying by code (83002) knows no reference and sends GWR as 32 zeros
            if (!s(mp(c), "GWR").matches("0*") && !s(mp(c), "GWR").equals(s(b, "GWR"))) return no("0014", "Referensi booking tidak cocok");
            String sw = l.nextId("SW");
            b.addProperty("BON", "BN" + sw.substring(2));
            JsonArray sed = new JsonArray();
            for (JsonElement e : b.getAsJsonArray("SEATS")) sed.add(obj("SEC", s(e.getAsJsonObject(), "SEC"), "SER", s(e.getAsJsonObject(), "SER")));
            StringBuilder names = new StringBuilder();
            for (JsonElement p : b.getAsJsonArray("PAD")) names.append(names.length() > 0 ? ", " : "").append(s(p.getAsJsonObject(), "PAM"));
            // times as HHmmss here (PayTicketTrainFragment), HHmm in schedules and bookings
            JsonObject mpo = obj("BON", s(b, "BON"), "AMN", s(b, "AMN"), "GWR", s(b, "GWR"), "ART", s(b, "ART") + "00", "AMT", s(b, "AMT"),
                    "DPT", s(b, "DPT") + "00", "TRI", s(b, "TRI"), "ORN", s(b, "ORN"), "DEN", s(b, "DEN"), "DIS", s(b, "DIS"), "SWR", sw,
                    "TRN", s(b, "TRN"), "ARD", s(b, "ARD"), "SED", sed, "AMA", "0", "DPD", s(b, "DPD"), "AME", "0",
                    "PAM", names.toString(), "WGN", s(b, "WGN"));
            return open(c.agent, sw, c.pan, s(b, "BOC"), names.toString(), n(b, "AMT"), 0, "",
                    obj("MP", obj("GWR", s(b, "GWR"), "BOC", s(b, "BOC"), "SWR", sw), "MPO", mpo));
        });
    }

    private JsonObject cancelBooking(Call c) {
        return withBooking(c, b -> {
            if ("PAID".equals(s(b, "STATUS"))) return no("0088", "Booking " + s(b, "BOC") + " sudah dibayar");
            b.addProperty("STATUS", "CANCELLED");
            b.add("SEATS", new JsonArray());
            return ok("MP", obj("GWR", s(b, "GWR"), "BOC", s(b, "BOC")), "RCM", "Booking dibatalkan");
        });
    }

    // ------------------------------------------------------------------ transfers

    private JsonObject places(Call c) {
        if ("1".equals(s(c.req, "ACTION"))) return reply(c, ok("ACTION", "1", "DATA", l.list("provinces")));
        JsonArray out = new JsonArray();
        for (JsonElement e : l.list("cities")) if (s(e.getAsJsonObject(), "CSM_KKT_IDPROV").equals(s(c.req, "ID_PROV"))) out.add(e);
        return reply(c, ok("ACTION", s(c.req, "ACTION"), "ID_PROV", s(c.req, "ID_PROV"), "DATA", out));
    }

    private JsonObject transferInquiry(Call c) {
        if (!"1".equals(c.agent.regTransfer)) return fail(c, "0057", "Agen belum terdaftar untuk layanan transfer");
        String bc = s(c.req, "RECEIVER_BC"), acct = s(c.req, "RECEIVER_BANK_ACCOUNT_NUMBER");
        JsonObject accounts = l.seed.getAsJsonObject("transferAccounts");
        if (!accounts.has(bc + ":" + acct)) return fail(c, "0014", "Rekening tujuan " + acct + " tidak ditemukan");
        long amt = n(c.req, "AMT");
        if (amt < 10000) return fail(c, "0013", "Nominal transfer minimal Rp 10.000");
        JsonObject fees = l.seed.getAsJsonObject("transferFees");
        long adminBiller = n(fees, "ADMIN_BILLER_TRANSFER"), adminGw = n(fees, "ADMIN_GW_TRANSFER");
        String sw = l.nextId("SW");
        JsonObject f = new JsonObject();
        for (Map.Entry<String, JsonElement> e : c.req.entrySet())
            if (e.getKey().startsWith("SEND_") || e.getKey().startsWith("RECEIVER_") || e.getKey().equals("TRF_SEND_TRF_INFO") || e.getKey().equals("BC"))
                f.add(e.getKey(), e.getValue());
        f.addProperty("RECEIVER_NAME", s(accounts.getAsJsonObject(bc + ":" + acct), "RECEIVER_NAME"));
        f.addProperty("ADMIN_BILLER_TRANSFER", String.valueOf(adminBiller));
        f.addProperty("ADMIN_GW_TRANSFER", String.valueOf(adminGw));
        f.addProperty("TOTAL_ADMIN_CHARGES", String.valueOf(adminGw));    // the charges besides ADMIN_BILLER_TRANSFER: the app adds the two
        f.addProperty("SWITCHER_REFERENCE_NUMBER", sw);
        f.addProperty("GATEWAY_REFERENCE_NUMBER", "GW" + sw.substring(2));
        f.addProperty("TRANS_ID_BILLER", "TB" + sw.substring(2));
        return reply(c, open(c.agent, sw, "78000", acct, s(f, "RECEIVER_NAME"), amt, adminBiller + adminGw, "", f));
    }

    /** Sender (10100 save, 10200 read by SENDER_ID) and receiver (20100 save, 20200 read by RCV_SENDER_ID) details. */
    private JsonObject transferParties(Call c) {
        boolean sender = c.pc.startsWith("1"), save = c.pc.endsWith("100");
        Map<String, JsonObject> store = sender ? c.agent.senders : c.agent.receivers;
        String key = sender ? s(c.req, "SENDER_ID") : s(c.req, "RCV_SENDER_ID");
        if (key.isEmpty()) return fail(c, "0013", sender ? "SENDER_ID wajib diisi" : "RCV_SENDER_ID wajib diisi");
        if (save) {
            JsonObject d = new JsonObject();
            for (Map.Entry<String, JsonElement> e : c.req.entrySet())
                if (e.getKey().startsWith(sender ? "SENDER_" : "RCV_")) d.add(e.getKey(), e.getValue());
            store.put(key, d);
            return reply(c, ok());
        }
        JsonObject d = store.get(key);
        if (d == null) return fail(c, "0014", "Data " + (sender ? "pengirim " : "penerima ") + key + " tidak ditemukan");
        return reply(c, sender ? ok("DETAIL_DATA", d, "SENDER_ID", key, "SENDER_ID_TYPE", s(d, "SENDER_ID_TYPE"))
                : ok("DETAIL_DATA", d, "SENDER_ID", key, "RCV_ACCOUNT_NO", s(d, "RCV_ACCOUNT_NO"), "RCV_BANK_CODE", s(d, "RCV_BANK_CODE")));
    }

    private JsonObject amanahInquiry(Call c) {
        JsonObject all = l.seed.getAsJsonObject("amanahRecipients");
        String id = s(c.req, "R_ID");
        if (!all.has(id)) return fail(c, "0014", "Penerima " + id + " tidak ditemukan");
        long amt = n(c.req, "AMT");
        if (amt < 10000) return fail(c, "0013", "Nominal transfer minimal Rp 10.000");
        JsonObject f = all.getAsJsonObject(id).deepCopy();
        for (String k : new String[]{"R_ID", "R_IDTYPE", "DESTBC", "MSG"}) f.addProperty(k, s(c.req, k));
        f.addProperty("S_PPID", c.agent.ppid);
        return reply(c, open(c.agent, l.nextId("SW"), "76001", id, s(f, "R_NAME"), amt, n(c.product, "admin"), "", f));
    }

    // ------------------------------------------------------------------ deposit tickets, favourites, auto-debit

    private JsonObject newTicket(Call c) {
        JsonObject bank = null;
        for (JsonElement e : l.list("depositBanks")) if (s(e.getAsJsonObject(), "NOREK").equals(s(c.req, "NOREK"))) bank = e.getAsJsonObject();
        if (bank == null) return fail(c, "0014", "Rekening " + s(c.req, "NOREK") + " tidak ditemukan");
        long amt = n(c.req, "AMT");
        if (amt < 10000) return fail(c, "0013", "Nominal deposit minimal Rp 10.000");
        int ticket = 1000 + l.agents.values().stream().mapToInt(a -> a.tickets.size()).sum() + 1;
        long total = amt + (ticket * 37L) % 900 + 100;
        String expire = fmt(new Date(Ledger.now() + 6 * 3600_000L), "yyyy-MM-dd HH:mm:ss");
        c.agent.tickets.add(obj("ticket", ticket, "BANK", s(bank, "BANK"), "NAMA", s(bank, "NAMA"), "NOREK", s(bank, "NOREK"),
                "AMOUNT", total, "OWNER_NAME", s(bank, "NAMA"), "EXPIRED", expire, "PROSES", "0", "FLAG_STATUS", 0));
        return reply(c, ok("NOREK", s(bank, "NOREK"), "AMT", String.valueOf(amt), "O", obj("amount", String.valueOf(amt), "ticket", ticket,
                "expire", expire, "ticket_amount", total, "account", obj("BANK", s(bank, "BANK"), "ACC_NAME", s(bank, "NAMA"),
                        "account", s(bank, "NOREK"), "ACC_OWN", s(bank, "NAMA")))));
    }

    private JsonObject activeTickets(Call c) {
        JsonArray out = new JsonArray();
        long row = n(c.req, "ROW") > 0 ? n(c.req, "ROW") : Long.MAX_VALUE;
        for (int i = c.agent.tickets.size() - 1; i >= 0 && out.size() < row; i--) out.add(c.agent.tickets.get(i));
        return reply(c, ok("ROW", s(c.req, "ROW"), "O", out));
    }

    static boolean confirmDeposit(Ledger l, Agent a, int ticket) {
        for (JsonObject t : a.tickets)
            if (n(t, "ticket") == ticket && n(t, "FLAG_STATUS") == 0) {
                t.addProperty("FLAG_STATUS", 1);
                t.addProperty("PROSES", "1");
                JsonArray detail = new JsonArray();
                line(detail, "TIKET", String.valueOf(ticket));
                line(detail, "BANK", s(t, "BANK") + " " + s(t, "NOREK"));
                line(detail, "JUMLAH", rupiah(n(t, "AMOUNT")));
                l.record(a, "TKDEPO", String.valueOf(ticket), "DEPOSIT " + s(t, "BANK"), n(t, "AMOUNT"), 0, "TK" + ticket, "C", detail);
                return true;
            }
        return false;
    }

    private JsonObject favouriteList(Agent a, long idx, long max) {
        JsonArray page = new JsonArray();
        List<JsonObject> all = a.favourites;
        if (max <= 0) max = all.size();
        for (int i = (int) idx - 1; i >= 0 && i < all.size() && page.size() < max; i++) page.add(all.get(i));
        return ok("SRCL", page.toString(), "TOT", String.valueOf(all.size()), "IDX", idx, "MAX", String.valueOf(max));
    }

    private JsonObject addFavourite(Call c) {
        String ref = s(c.req, "REF");
        if (ref.isEmpty() || s(c.req, "ID_INPUT").isEmpty()) return fail(c, "0013", "REF dan ID_INPUT wajib diisi");
        for (JsonObject f : c.agent.favourites) if (s(f, "REF").equals(ref)) return fail(c, "0094", "Transaksi sudah ada di favorit");
        JsonObject p = l.product(s(c.req, "MNAME"));
        JsonObject f = obj("REF", ref, "MDESC", p == null ? s(c.req, "MNAME") : s(p, "name"), "ID_INPUT", s(c.req, "ID_INPUT"),
                "MNAME", s(c.req, "MNAME"), "LINK", s(c.req, "LINK"), "DESC", s(c.req, "DESC"));
        c.agent.favourites.add(f);
        JsonObject r = ok();
        for (Map.Entry<String, JsonElement> e : f.entrySet()) r.add(e.getKey(), e.getValue());
        return reply(c, r);
    }

    private JsonObject deleteFavourite(Call c) {
        for (Iterator<JsonObject> it = c.agent.favourites.iterator(); it.hasNext(); )
            if (s(it.next(), "REF").equals(s(c.req, "REF"))) {
                it.remove();
                return reply(c, favouriteList(c.agent, 1, 20));
            }
        return fail(c, "0014", "Favorit " + s(c.req, "REF") + " tidak ditemukan");
    }

    /** 98701 create, 98702 list, 98703 delete, 98704 update; the reply always carries the whole LIST. */
    private JsonObject autoDebit(Call c) {
        List<JsonObject> list = c.agent.autoDebits;
        JsonObject found = null;
        for (JsonObject e : list)
            if (s(e, "AT_UUID").equals(s(c.req, "UUID")) || (s(c.req, "UUID").isEmpty() && s(e, "AT_SUBID").equals(s(c.req, "SUBID"))
                    && s(e, "AT_MODUL_ID").equals(s(c.req, "IDMODUL")))) found = e;
        if ("98701".equals(c.pc)) {
            if (s(c.req, "SUBID").isEmpty() || s(c.req, "IDMODUL").isEmpty()) return fail(c, "0013", "ID pelanggan dan modul wajib diisi");
            if (found != null) return fail(c, "0094", "Langganan " + s(c.req, "SUBID") + " sudah terdaftar");
            found = obj("AT_UUID", Ledger.sha256(l.nextId("AT")).substring(0, 12), "AT_PPID", c.agent.ppid, "AT_USERID", c.agent.uid,
                    "AT_FLAG", "1", "AT_STATUS_TRANSACTION", "0");
            list.add(found);
        } else if (!"98702".equals(c.pc) && found == null) {
            return fail(c, "0014", "Langganan tidak ditemukan");
        }
        if ("98703".equals(c.pc)) list.remove(found);
        if ("98701".equals(c.pc) || "98704".equals(c.pc)) {
            String[][] map = {{"SUBID", "AT_SUBID"}, {"IDMODUL", "AT_MODUL_ID"}, {"CUSTOM_1", "AT_CUSTOM_1"}, {"CUSTOM_2", "AT_CUSTOM_2"},
                    {"EXECUTE_DATE", "AT_EXECUTE_DATE"}, {"STATUS", "AT_STATUS"}};
            for (String[] m : map) if (c.req.has(m[0])) found.addProperty(m[1], s(c.req, m[0]));
        }
        JsonArray out = new JsonArray();
        for (JsonObject e : list) out.add(e);
        return reply(c, ok("LIST", out));
    }

    // ------------------------------------------------------------------ collective payments

    private interface GroupReply {
        JsonObject apply(JsonObject group);
    }

    private JsonObject withGroup(Call c, GroupReply f) {
        JsonObject g = c.agent.groups.get(s(c.req, "IDGROUP"));
        if (g == null || !s(g, "PAN").equals(c.pan)) return fail(c, "0014", "Grup " + s(c.req, "IDGROUP") + " tidak ditemukan");
        return reply(c, f.apply(g));
    }

    private static JsonObject groupItem(JsonObject g) {
        JsonObject o = new JsonObject();
        for (String p : new String[]{"EP", "WAU"}) {
            String k = "CPM_" + p + "_CG_";
            o.addProperty(k + "ID", s(g, "ID"));
            o.addProperty(k + "NAME", s(g, "NAME"));
            o.addProperty(k + "CONTACT", s(g, "CONTACT"));
            o.addProperty(k + "CPHONE", s(g, "PHONE"));
            o.addProperty(k + "DESC", s(g, "DESC"));
            o.addProperty(k + "LASTINQ", s(g, "LASTINQ"));
            o.addProperty(k + "LASTPAY", s(g, "LASTPAY"));
            if (!s(g, "BILLER").isEmpty()) o.addProperty(k + "BILLER", s(g, "BILLER"));  // the app builds "m8-<biller>" from it
            o.addProperty(k + "PROSES", n(g, "PROSES"));  // 1 or 3 while a bulk run is being processed
            o.addProperty(k + "STATUS", n(g, "STATUS"));  // 1 inquired, 2 paid
            o.addProperty(k + "TOTAL_MEMBER", g.getAsJsonArray("members").size());
        }
        return o;
    }

    private static JsonObject memberItem(JsonObject g, JsonObject m) {
        JsonObject o = new JsonObject();
        for (String p : new String[]{"EP", "WAU"}) {
            String k = "CPM_" + p + "_";
            o.addProperty(k + "CM_SUBNAME", s(m, "NAMA"));
            o.addProperty(k + "CG_ID", s(g, "ID"));
            o.addProperty(k + "CM_ORDER", n(m, "ORDER"));
            o.addProperty(k + "CM_SUBID", s(m, "IDPEL"));
            o.addProperty(k + "CM_DENOM", s(m, "DENOM"));
            o.addProperty(k + "CM_TAX_TYPE", s(m, "TAXTYPE"));
            o.addProperty(k + "AREA_CODE", s(m, "AREA"));
            o.addProperty(k + "CM_BILL_ID", s(m, "BILLID"));
            o.addProperty(k + "CM_BILL_QNT", s(m, "BILLQNT"));
        }
        return o;
    }

    /** 10003 add, 10001 edit, 10002 delete, 10004 list (NAMA_GROUP filters). */
    private JsonObject groups(Call c) {
        Map<String, JsonObject> all = c.agent.groups;
        String name = s(c.req, "NAMA_GROUP");
        if ("10003".equals(c.pc)) {
            if (name.isEmpty()) return fail(c, "0013", "Nama grup wajib diisi");
            for (JsonObject g : all.values())
                if (s(g, "PAN").equals(c.pan) && s(g, "NAME").equalsIgnoreCase(name)) return fail(c, "0094", "Grup " + name + " sudah ada");
            String id = String.valueOf(all.size() + 1 + l.agents.size() * 1000L);
            while (all.containsKey(id)) id = String.valueOf(Long.parseLong(id) + 1);
            all.put(id, obj("ID", id, "PAN", c.pan, "NAME", name, "CONTACT", s(c.req, "NAMA_KONTAK"), "PHONE", s(c.req, "TELEPON"),
                    "DESC", s(c.req, "KETERANGAN"), "LASTINQ", "", "LASTPAY", "", "members", new JsonArray(), "last", new JsonArray(),
                    "BILLER", s(c.product, "module").contains("-") ? c.pan.substring(1) : "", "STATUS", "0"));
            return reply(c, ok("IDGROUP", id, "NAMA_GROUP", name));
        }
        if ("10004".equals(c.pc)) {
            JsonArray out = new JsonArray();
            for (JsonObject g : all.values())
                if (s(g, "PAN").equals(c.pan) && s(g, "NAME").toLowerCase().contains(name.toLowerCase())) out.add(groupItem(g));
            return reply(c, ok("NAMA_GROUP", name, "LIST_GROUP", out));
        }
        return withGroup(c, g -> {
            if ("10002".equals(c.pc)) {
                all.remove(s(g, "ID"));
                return ok("IDGROUP", s(g, "ID"));
            }
            String[][] map = {{"NAMA_GROUP", "NAME"}, {"NAMA_KONTAK", "CONTACT"}, {"TELEPON", "PHONE"}, {"KETERANGAN", "DESC"}};
            for (String[] m : map) if (!s(c.req, m[0]).isEmpty()) g.addProperty(m[1], s(c.req, m[0]));
            return ok("IDGROUP", s(g, "ID"), "NAMA_GROUP", s(g, "NAME"));
        });
    }

    /** 20003 add, 20001 edit, 20002 delete, 20004 list, 30001 bulk add (ARRAY_DATA). */
    private JsonObject members(Call c) {
        return withGroup(c, g -> {
            JsonArray ms = g.getAsJsonArray("members");
            JsonObject found = null;
            for (JsonElement e : ms) {
                JsonObject m = e.getAsJsonObject();
                if ((!s(c.req, "ORDER").isEmpty() && s(m, "ORDER").equals(s(c.req, "ORDER")))
                        || (s(c.req, "ORDER").isEmpty() && s(m, "IDPEL").equals(s(c.req, "IDPEL")))) found = m;
            }
            if ("20004".equals(c.pc)) {
                JsonArray out = new JsonArray();
                for (JsonElement e : ms) out.add(memberItem(g, e.getAsJsonObject()));
                return ok("IDGROUP", s(g, "ID"), "LIST_MEMBER", out);
            }
            List<JsonObject> adds = new ArrayList<>();
            if ("30001".equals(c.pc) && c.req.has("ARRAY_DATA")) for (JsonElement e : c.req.getAsJsonArray("ARRAY_DATA")) adds.add(e.getAsJsonObject());
            if ("20003".equals(c.pc)) adds.add(c.req);
            if ("20002".equals(c.pc) || "20001".equals(c.pc)) {
                if (found == null) return no("0014", "Anggota " + s(c.req, "IDPEL") + " tidak ditemukan");
                if ("20002".equals(c.pc)) ms.remove(found);
                else for (String k : new String[]{"IDPEL", "NAMA", "DENOM", "AREA", "TAXTYPE", "BILLID", "BILLQNT"})
                    if (c.req.has(k)) found.addProperty(k, s(c.req, k));
                return ok("IDGROUP", s(g, "ID"));
            }
            int added = 0;
            for (JsonObject m : adds) {
                boolean dup = s(m, "IDPEL").isEmpty();
                for (JsonElement e : ms) dup |= s(e.getAsJsonObject(), "IDPEL").equals(s(m, "IDPEL"));
                if (dup && "20003".equals(c.pc)) return no("0094", "Anggota " + s(m, "IDPEL") + " sudah ada atau kosong");
                if (dup) continue;
                long order = 0;
                for (JsonElement e : ms) order = Math.max(order, n(e.getAsJsonObject(), "ORDER"));
                JsonObject mm = obj("ORDER", String.valueOf(order + 1));
                for (String k : new String[]{"IDPEL", "NAMA", "DENOM", "AREA", "TAXTYPE", "BILLID", "BILLQNT"}) mm.addProperty(k, s(m, k));
                ms.add(mm);
                added++;
            }
            return ok("IDGROUP", s(g, "ID"), "RCM", added + " anggota ditambahkan");
        });
    }

    /** 2100 inquires, 2200 pays, each member of ARRAY_DATA (or every member) through the product's own rules. */
    private JsonObject collective(Call c) {
        return withGroup(c, g -> {
            String pan = c.pan.substring(1), kind = s(c.product, "kind");
            JsonArray data = c.req.has("ARRAY_DATA") ? c.req.getAsJsonArray("ARRAY_DATA") : g.getAsJsonArray("members");
            JsonArray results = new JsonArray(), echo = new JsonArray();
            for (JsonElement e : data) {
                JsonObject item = e.getAsJsonObject(), res;
                String idpel = s(item, "IDPEL");
                if ("2100".equals(c.mti)) {
                    JsonObject sub = obj("BILLQNT", s(item, "BILLQNT"), "BILLID", s(item, "BILLID"));
                    if ("jastel".equals(kind)) sub = obj("KDAREA", s(item, "AREA"), "NOPEL", idpel);
                    else if ("biller".equals(kind)) {
                        JsonArray in = new JsonArray();
                        in.add(idpel);
                        sub.add("IDINPUT", in);
                    } else sub.addProperty(s(c.product, "id"), idpel);
                    res = billInquiry(c.agent, pan, sub);
                    if (isOk(res) && "plnpre".equals(kind)) {
                        long chosen = n(item, "AMT") > 0 ? n(item, "AMT") : n(memberOf(g, idpel), "DENOM");
                        l.inquiries.get(s(res, "SWREF")).addProperty("CHOSEN", chosen);
                        res.addProperty("PAYAMT", String.valueOf(chosen + n(res, "ADM")));
                    }
                } else {
                    res = s(item, "SWREF").isEmpty() ? no("0014", "Belum inquiry") : settle(c.agent, s(item, "SWREF"), "2200", item);
                }
                results.add(obj("RC", s(res, "RC"), "RCM", isOk(res) ? "SUCCESS" : s(res, "RCM"),
                        "SWREF", s(res, "SWREF").isEmpty() ? s(item, "SWREF") : s(res, "SWREF"),
                        "AMT", s(res, "PAYAMT").replace(".", ""), "IDPEL", idpel, "NAME", s(res, "NAME"), "ORDER", s(item, "ORDER"),
                        "BLTH", listText(s(res, "BLTH")),
                        "AREA", s(item, "AREA"), "TAXTYPE", s(item, "TAXTYPE"), "BILLID", s(item, "BILLID"), "BILLQNT", s(item, "BILLQNT")));
                echo.add(obj("ORDER", s(item, "ORDER"), "IDPEL", idpel));
            }
            g.add("last", results.deepCopy());
            g.addProperty("2100".equals(c.mti) ? "LASTINQ" : "LASTPAY", fmt(new Date(), "yyyy-MM-dd HH:mm:ss"));
            g.addProperty("STATUS", "2100".equals(c.mti) ? 1 : 2);
            return ok("IDGROUP", s(g, "ID"), "SUBID", s(c.req, "SUBID"), "ARRAY_RESPONSE", results, "ARRAY_DATA", echo);
        });
    }

    private static JsonObject memberOf(JsonObject g, String idpel) {
        for (JsonElement e : g.getAsJsonArray("members")) if (s(e.getAsJsonObject(), "IDPEL").equals(idpel)) return e.getAsJsonObject();
        return new JsonObject();
    }

    // ------------------------------------------------------------------ receipts, history, reports

    private JsonArray modules() {
        Map<String, String> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : l.seed.getAsJsonObject("products").entrySet()) {
            JsonObject p = e.getValue().getAsJsonObject();
            if (!m.containsKey(s(p, "module"))) m.put(s(p, "module"), s(p, "name"));
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, String> e : m.entrySet()) out.add(obj("modulname", e.getValue(), "modulid", e.getKey()));
        return out;
    }

    private String moduleName(String module) {
        for (JsonElement e : modules()) if (s(e.getAsJsonObject(), "modulid").equals(module)) return s(e.getAsJsonObject(), "modulname");
        return module.isEmpty() || "all".equals(module) ? "SEMUA MODUL" : module;
    }

    private Txn ownTxn(Agent a, String ref) {
        for (Txn t : a.txns) if (t.swref.equals(ref) || t.id.equals(ref)) return t;
        return null;
    }

    static List<String> receiptLines(Txn t) {
        List<String> lines = new ArrayList<>();
        lines.add("STRUK " + t.product.toUpperCase());
        lines.add("TANGGAL : " + fmt(t.time, "dd-MM-yyyy HH:mm:ss"));
        lines.add("REF     : " + t.id);
        for (JsonElement e : t.detail) lines.add(s(e.getAsJsonObject(), "CAPTION") + " : " + s(e.getAsJsonObject(), "DATA"));
        return lines;
    }

    static byte[] receiptPdf(Ledger l, String file) {
        Txn t = file == null ? null : l.findTxn(file.replace(".pdf", ""));
        return t == null ? null : Ledger.pdf(receiptLines(t));
    }

    private JsonObject receipts(Call c) {
        String idpel = s(c.req, "IDPEL"), module = s(c.req, "IDMODUL"), date = s(c.req, "DATE");
        JsonArray out = new JsonArray();
        for (Txn t : c.agent.txns) {
            if (!"D".equals(t.type) || !t.customerId.equals(idpel) || (!module.isEmpty() && !module.equals(t.module))) continue;
            if (day(date) != null && !fmt(t.time, "yyyyMMdd").equals(fmt(day(date), "yyyyMMdd"))) continue;
            out.add(obj("ALAMAT", "", "TGLTRX", fmt(t.time, "yyyy-MM-dd HH:mm:ss"), "SUBID", t.customerId, "NAMEID", t.name,
                    "ADMINCHARGES", String.valueOf(t.admin), "REFNUM", t.swref, "TOTALTRX", String.valueOf(t.amount),
                    "DETAIL", t.detail, "AREA", s(c.req, "AREA"), "TAXTYPE", s(c.req, "TAXTYPE")));
        }
        if (out.size() == 0) return fail(c, "0014", "Transaksi " + idpel + " tidak ditemukan");
        return reply(c, ok("IDPEL", idpel, "IDMODUL", module, "DATE", date, "LISTTRX", out));
    }

    private JsonObject cetak(Call c) {
        Txn t = ownTxn(c.agent, s(c.req, "SWREF"));
        if (t == null) return fail(c, "0014", "Transaksi " + s(c.req, "SWREF") + " tidak ditemukan");
        // RES is printed by the app's Printer, which decodes it from Base64.
        String res = Base64.getEncoder().encodeToString(String.join("\n", receiptLines(t)).getBytes(StandardCharsets.UTF_8));
        JsonArray arr = new JsonArray();
        arr.add(res);
        return reply(c, ok("RES", res, "RESARRAY", arr, "SWREF", t.swref, "IDPEL", t.customerId, "idmodul", t.module));
    }

    /** Debits in [from, to) of a module ("all" or blank = every module). */
    private List<Txn> debits(Agent a, Date from, Date to, String module) {
        List<Txn> out = new ArrayList<>();
        for (Txn t : a.txns)
            if ("D".equals(t.type) && !t.time.before(from) && t.time.before(to) && (module.isEmpty() || "all".equals(module) || module.equals(t.module)))
                out.add(t);
        return out;
    }

    /** [from, to) of the report a request asks for: a day (DATE yyyyMMdd) or a month (BULAN/TAHUN, or DATE/TRX_DATE yyyy-MM). */
    private static Date[] period(JsonObject req) {
        String date = s(req, "DATE").isEmpty() ? s(req, "TRX_DATE") : s(req, "DATE");
        boolean month = !s(req, "BULAN").isEmpty() || date.length() == 7 || "1".equals(s(req, "TRX_TYPE")) || "2".equals(s(req, "TRX_TYPE"));
        Date start = !s(req, "BULAN").isEmpty() ? day(s(req, "TAHUN") + "-" + s(req, "BULAN")) : day(date.length() > 7 && month ? date.substring(0, 7) : date);
        Calendar cal = Calendar.getInstance();
        cal.setTime(start == null ? new Date() : start);
        if (start == null) {
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            if (month) cal.set(Calendar.DAY_OF_MONTH, 1);
        }
        Date from = cal.getTime();
        cal.add(month ? Calendar.MONTH : Calendar.DATE, 1);
        return new Date[]{from, cal.getTime()};
    }

    private List<String> reportLines(Agent a, String title, Date[] p, String module, List<Txn> list) {
        List<String> lines = new ArrayList<>();
        lines.add(title + " - " + moduleName(module));
        lines.add("AGEN : " + s(a.profile, "UNAME") + " (" + a.ppid + ")");
        lines.add("PERIODE : " + fmt(p[0], "dd-MM-yyyy") + " s/d " + fmt(new Date(p[1].getTime() - 1), "dd-MM-yyyy"));
        long total = 0;
        for (Txn t : list) {
            lines.add(fmt(t.time, "dd-MM HH:mm") + "  " + t.product + "  " + t.customerId + "  Rp " + rupiah(t.amount));
            total += t.amount;
        }
        lines.add("JUMLAH TRANSAKSI : " + list.size() + "   TOTAL : Rp " + rupiah(total));
        return lines;
    }

    private JsonObject cetakReport(Call c) {
        Date[] p = period(c.req);
        String module = s(c.req, "IDMODUL");
        List<Txn> list = debits(c.agent, p[0], p[1], module);
        return reply(c, ok("RES", Base64.getEncoder().encodeToString(String.join("\n", reportLines(c.agent, "LAPORAN TRANSAKSI", p, module, list)).getBytes(StandardCharsets.UTF_8))));
    }

    private JsonObject email(Call c) {
        String to = s(c.req, "NADREMAIL");
        if (!to.contains("@")) return fail(c, "0013", "Alamat email tidak valid");
        String subject, body;
        if ("77701".equals(c.pan)) {
            Txn t = ownTxn(c.agent, s(c.req, "SWREF"));
            if (t == null) return fail(c, "0014", "Transaksi " + s(c.req, "SWREF") + " tidak ditemukan");
            subject = "Struk " + t.product + " " + t.customerId;
            body = String.join("\n", receiptLines(t));
        } else {
            Date[] p = period(c.req);
            subject = "Laporan transaksi " + fmt(p[0], "yyyy-MM-dd");
            body = String.join("\n", reportLines(c.agent, "LAPORAN TRANSAKSI", p, s(c.req, "IDMODUL"), debits(c.agent, p[0], p[1], s(c.req, "IDMODUL"))));
        }
        Map<String, String> mail = new LinkedHashMap<>();
        mail.put("to", to);
        mail.put("subject", subject);
        mail.put("body", body);
        l.outbox.add(mail);
        return reply(c, ok("DETAIL", "Email terkirim ke " + to, "RCM", "Email terkirim ke " + to));
    }

    private JsonObject share(Call c) {
        Txn t = ownTxn(c.agent, s(c.req, "SWREF"));
        if (t == null) return fail(c, "0014", "Transaksi " + s(c.req, "SWREF") + " tidak ditemukan");
        return reply(c, ok("RECEIPT_LINK", server.url() + "receipt?file=" + t.swref + ".pdf"));
    }

    /** LPRHR daily, LPRBL monthly (ResponseReport: D totals, I input, O Base64 PDF); LBMD/LBM01 mails the month. */
    private JsonObject report(Call c) {
        Date[] p = period(c.req);
        String module = s(c.req, "MODULE").isEmpty() ? s(c.req, "IDMODUL") : s(c.req, "MODULE");
        List<Txn> list = debits(c.agent, p[0], p[1], module);
        boolean monthly = !"LPRHR".equals(c.pc);
        if ("LBM01".equals(c.pc)) {
            if (!s(c.req, "NADREMAIL").contains("@")) return fail(c, "0013", "Alamat email tidak valid");
            Map<String, String> mail = new LinkedHashMap<>();
            mail.put("to", s(c.req, "NADREMAIL"));
            mail.put("subject", "Laporan bulanan " + fmt(p[0], "yyyy-MM"));
            mail.put("body", String.join("\n", reportLines(c.agent, "LAPORAN BULANAN", p, module, list)));
            l.outbox.add(mail);
        }
        long bill = 0, adm = 0, total = 0;
        for (Txn t : list) {
            bill += t.bill();
            adm += t.admin;
            total += t.amount;
        }
        String pdf = list.isEmpty() ? "" : Base64.getEncoder().encodeToString(Ledger.pdf(reportLines(c.agent, monthly ? "LAPORAN BULANAN" : "LAPORAN HARIAN", p, module, list)));
        // periode only in a monthly report: DailyAllHolder titles any row that has one as monthly
        JsonObject d = obj("t_trx", String.valueOf(list.size()), "t_bill", String.valueOf(list.size()), "t_tagihan", String.valueOf(bill),
                "t_adm", String.valueOf(adm), "total", String.valueOf(total), "module", moduleName(module),
                "periode", monthly ? fmt(p[0], "MM-yyyy") : null, "tanggal", fmt(p[0], "dd-MM-yyyy"));
        JsonObject i = obj("DATE", s(c.req, "DATE"), "MODULE", module, "BULAN", s(c.req, "BULAN"), "TAHUN", s(c.req, "TAHUN"),
                "UID", c.agent.uid, "MTI", c.mti, "PAN", c.pan, "PC", c.pc, "RC", "0000");
        return reply(c, ok("D", d, "I", i, "O", pdf));
    }

    /** Balance statement: opening balance, one row per movement, totals (grouped, as the screen shows them after "Rp. "), and the same as a Base64 PDF. */
    private JsonObject statement(Call c) {
        Date from = day(s(c.req, "DATE")), end = day(s(c.req, "ENDDATE"));
        if (from == null) return fail(c, "0013", "Tanggal awal tidak valid");
        Date to = new Date((end == null ? from : end).getTime() + 86_400_000L);
        Agent a = c.agent;
        long opening = a.balance, debit = 0, credit = 0;
        int nd = 0, nc = 0;
        for (Txn t : a.txns) if (!t.time.before(from)) opening += "C".equals(t.type) ? -t.amount : t.amount;
        JsonArray rows = new JsonArray();
        List<String> lines = new ArrayList<>();
        lines.add("NERACA SALDO " + a.ppid + "  " + s(c.req, "DATE") + " s/d " + s(c.req, "ENDDATE"));
        lines.add("SALDO AWAL : Rp " + rupiah(opening));
        long running = opening;
        for (Txn t : a.txns) {
            if (t.time.before(from) || !t.time.before(to)) continue;
            boolean cr = "C".equals(t.type);
            if (cr) { credit += t.amount; nc++; } else { debit += t.amount; nd++; }
            rows.add(obj("Tanggal", fmt(t.time, "yyyy-MM-dd HH:mm:ss"), "Keterangan", t.product + " " + t.customerId,
                    "Jumlah", (cr ? "" : "-") + rupiah(t.amount), "Balance", rupiah(running), "eBalance", String.valueOf(t.balanceAfter),
                    "PPID", a.ppid, "Jumlah Rekening", "1", "Jumlah Lembar", "1"));
            running = t.balanceAfter;
            lines.add(fmt(t.time, "dd-MM HH:mm") + "  " + t.product + "  " + (cr ? "+" : "-") + rupiah(t.amount) + "  saldo " + rupiah(t.balanceAfter));
        }
        lines.add("SALDO AKHIR : Rp " + rupiah(running));
        JsonArray summary = new JsonArray();
        summary.add(obj("Desc", "Total Debet", "val", rupiah(debit), "cnt", String.valueOf(nd)));
        summary.add(obj("Desc", "Total Kredit", "val", rupiah(credit), "cnt", String.valueOf(nc)));
        summary.add(obj("Desc", "Closing Balance", "val", rupiah(running), "cnt", ""));
        JsonObject data = obj("summary", summary, "aResult", obj("PPID", a.ppid, "oBalance", rupiah(opening),
                "periode", s(c.req, "DATE") + " s/d " + s(c.req, "ENDDATE")), "rows", rows);
        return reply(c, ok("DATE", s(c.req, "DATE"), "pdf", obj("pdf", Base64.getEncoder().encodeToString(Ledger.pdf(lines)), "data", data)));
    }

    /** Transaction history FROM..UNTIL (yyyyMMdd), newest first, IDX offset and MAX page size. */
    private JsonObject history(Call c) {
        Date from = day(s(c.req, "FROM")), until = day(s(c.req, "UNTIL"));
        List<Txn> list = new ArrayList<>();
        for (int i = c.agent.txns.size() - 1; i >= 0; i--) {
            Txn t = c.agent.txns.get(i);
            if ((from == null || !t.time.before(from)) && (until == null || t.time.before(new Date(until.getTime() + 86_400_000L)))) list.add(t);
        }
        long idx = Math.max(0, n(c.req, "IDX")), max = n(c.req, "MAX") > 0 ? n(c.req, "MAX") : 10;
        JsonArray res = new JsonArray();
        for (long i = idx; i < list.size() && i < idx + max; i++) {
            Txn t = list.get((int) i);
            res.add(obj("REF", t.id, "CODE", t.pan, "MOD", t.product, "AMT", String.valueOf(t.amount), "TIME", fmt(t.time, "yyyy-MM-dd HH:mm:ss.SSS"),
                    "BAL", String.valueOf(t.balanceAfter), "TYPE", t.type, "SRCL", ""));
        }
        return reply(c, ok("FROM", s(c.req, "FROM"), "UNTIL", s(c.req, "UNTIL"), "IDX", String.valueOf(idx), "MAX", String.valueOf(max),
                "TOT", String.valueOf(list.size()), "RES", res.toString()));
    }

    private JsonObject historyDetail(Call c) {
        Txn t = ownTxn(c.agent, s(c.req, "REFNUM"));
        if (t == null) return fail(c, "0014", "Transaksi " + s(c.req, "REFNUM") + " tidak ditemukan");
        return reply(c, ok("MPAN", t.pan, "REFNUM", t.id, "SWREF", t.swref, "SUBID", t.customerId, "LN", s(c.req, "LN"), "SRCL", t.detail.toString()));
    }

    private JsonArray printers(boolean withFormats) {
        JsonArray out = new JsonArray();
        for (JsonElement e : l.list("printers")) {
            JsonObject p = e.getAsJsonObject();
            out.add(withFormats ? p : obj("PROFILE_ID", s(p, "PROFILE_ID"), "PRINTER_ID", s(p, "PRINTER_ID")));
        }
        return out;
    }

    private JsonObject printerFormat(Call c) {
        for (JsonElement e : printers(true)) {
            JsonObject p = e.getAsJsonObject();
            if (s(p, "PRINTER_ID").equals(s(c.req, "PRINTER_ID")))
                return reply(c, ok("PRINTER_ID", s(p, "PRINTER_ID"), "RES_PRE", p.get("RES_PRE").getAsString(), "RES_POST", p.get("RES_POST").getAsString()));
        }
        return fail(c, "0014", "Printer " + s(c.req, "PRINTER_ID") + " tidak ditemukan");
    }
}
