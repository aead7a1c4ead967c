// Stand-in for the app's backend server (the *.php API under ApiClient.BASE_URL), which can't be
// had here. A small HTTP server on 127.0.0.1 that keeps in memory what the app sends and answers
// from what it holds; its master lists are the JSON files in stubs/backend/data.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubBackend {

    /** The PersonalInfo columns a member row holds ("" until set). */
    private static final String[] PERSON_COLUMNS = {"id", "persion_id", "rel_id", "title", "full_name", "surname",
            "father_name", "mother_name", "grand_father_name", "grand_mother_name", "gender", "marital_status",
            "birth_date", "blood_group", "is_donate_blood", "is_handicaped", "is_child", "is_agriculture",
            "is_matromonial", "is_yuva_utkarsh", "aadhar_number", "email", "alternate_phone", "photo_url", "state_id",
            "district_id", "taluka_id", "village_id", "address", "pincode", "is_other_addres_select",
            "is_vidhvashay_banificiary", "vidhavashay_installment", "maternal_vatan_id", "materna_other_village",
            "maternal_father_name", "maternal_mother_name"};

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer server;
    private final ExecutorService executor;
    private final JsonArray bloodGroups, maritalStatuses, relations, talukas, cities;
    private final JsonObject education;

    /** Family no -> account (the Login fields, password, member ids). */
    private final Map<String, Account> families = new HashMap<>();
    private final Map<String, JsonObject> members = new LinkedHashMap<>();
    private final Map<String, JsonObject> educations = new HashMap<>();
    private final Map<String, JsonObject> agricultures = new HashMap<>();
    private final Map<String, Part> photos = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private int nextId = 1;
    private String lastOtp, lastMemberId, lastPassword;

    private static class Account {
        JsonObject login;
        String password;
        List<String> memberIds = new ArrayList<>();
    }

    private static class Part {
        String name, fileName, type;
        byte[] bytes;
    }

    private StubBackend(int port) throws IOException {
        Path dir = Paths.get(System.getProperty("stub.data", "stubs/backend/data"));
        bloodGroups = load(dir, "blood_groups.json").getAsJsonArray();
        maritalStatuses = load(dir, "marital_statuses.json").getAsJsonArray();
        relations = load(dir, "relations.json").getAsJsonArray();
        talukas = load(dir, "talukas.json").getAsJsonArray();
        cities = load(dir, "cities.json").getAsJsonArray();
        education = load(dir, "common_education.json").getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StubBackend start(int port) {
        try {
            return new StubBackend(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub backend could not start: " + e.getMessage(), e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public synchronized String lastOtp() {
        return lastOtp;
    }

    public synchronized String lastMemberId() {
        return lastMemberId;
    }

    public synchronized String lastPassword() {
        return lastPassword;
    }

    public static void main(String[] args) throws InterruptedException {
        StubBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stub backend listening on http://127.0.0.1:" + backend.port() + "/");
        Thread.currentThread().join();
    }

    private static JsonElement load(Path dir, String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(dir.resolve(name)), StandardCharsets.UTF_8));
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/photos/")) {
                servePhoto(ex, path);
                return;
            }
            String name = path.substring(path.lastIndexOf('/') + 1);
            int status = 200;
            JsonObject reply;
            try {
                byte[] body = ex.getRequestBody().readAllBytes();
                synchronized (this) {
                    reply = route(name, ex, body);
                }
                if (reply == null) {
                    status = 404;
                    reply = fail("Unknown request " + name);
                }
            } catch (RuntimeException e) {
                status = 400;
                reply = fail("Invalid request: " + e.getMessage());
            }
            reply.addProperty("code", String.valueOf(status));
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject route(String name, HttpExchange ex, byte[] body) {
        switch (name) {
            case "blood_group.php":
                return ok("Blood group list", bloodGroups);
            case "marital_status.php":
                return ok("Marital status list", maritalStatuses);
            case "relations.php":
                return ok("Relation list", relations);
            case "common_education.php":
                return ok("Education master list", education);
            case "member-photo-upload.php":
                return uploadPhoto(ex, body);
            default:
                break;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        JsonObject req = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        switch (name) {
            case "send_otp_mobile.php":
                return sendOtp(str(req, "mobile_no"), "SMS to ", "OTP Successfully Sent");
            case "send_otp_email.php":
                return sendOtp(str(req, "email"), "Email to ", "Verification OTP Succesfully send to your email.");
            case "verify_otp_mobile.php":
                return verifyOtp(str(req, "mobile_no"), str(req, "otp"));
            case "verify_otp_email.php":
                return verifyOtp(str(req, "email"), str(req, "otp"));
            case "registration.php":
                return register(req);
            case "login.php":
                return login(req);
            case "family-list.php":
                return familyList(str(req, "member_id"));
            case "get_member_details.php": {
                JsonObject m = members.get(str(req, "persion_id"));
                return m == null ? fail("No record found") : ok("Member details", m.deepCopy());
            }
            case "save_member_details.php":
                return saveMember(req);
            case "taluka.php":
                return filtered(talukas, "district_code", str(req, "district_code"), "Taluka list");
            case "cities.php":
                return filtered(cities, "taluka_code", str(req, "taluka_code"), "City list");
            case "get_education_details.php":
                return fetchRecord(educations, str(req, "persion_id"), "Education details");
            case "save_education_details.php":
                return saveRecord(educations, req, "Education details saved successfully");
            case "get_agruculture_details.php":
                return fetchRecord(agricultures, str(req, "persion_id"), "Agriculture details");
            case "save_agriculture_details.php": {
                // The app sends this answer under a longer name than the one its model reads back.
                if (req.has("is_govermentaAnimalhusbandry_scheme")) {
                    req.add("is_govermentaAnimalhusbandry", req.get("is_govermentaAnimalhusbandry_scheme"));
                }
                return saveRecord(agricultures, req, "Agriculture details saved successfully");
            }
            default:
                return null;
        }
    }

    // ---- OTP, registration, login ----

    private JsonObject sendOtp(String to, String channel, String message) {
        if (to.isEmpty()) {
            return fail("Mobile number or email is required");
        }
        String otp = String.format("%06d", RANDOM.nextInt(1000000));
        otps.put(to, otp);
        lastOtp = otp;
        System.out.println("[stub backend] " + channel + to + ": your OTP is " + otp);
        return ok(message, new JsonObject());
    }

    private JsonObject verifyOtp(String to, String otp) {
        if (!otp.isEmpty() && otp.equals(otps.get(to))) {
            otps.remove(to);
            return ok("OTP verified", new JsonObject());
        }
        return ok("your Enter wrong OTP", new JsonObject());
    }

    private JsonObject register(JsonObject req) {
        String familyNo = str(req, "famiy_no");
        if (familyNo.isEmpty()) {
            familyNo = "F" + (10000 + RANDOM.nextInt(90000));
        }
        if (families.containsKey(familyNo)) {
            return fail("Family number already registered");
        }
        String password = str(req, "password");
        if (password.isEmpty()) {
            password = randomText(6);
        }
        Account account = new Account();
        account.password = password;
        account.login = new JsonObject();
        for (String key : new String[]{"name", "surname", "gender", "marital_status", "fatherName", "grandFathername",
                "village", "shakhe", "email", "device_model", "latitude", "longitude", "is_from", "gcm", "android_id"}) {
            account.login.addProperty(key, str(req, key));
        }
        account.login.addProperty("famiy_no", familyNo);
        account.login.addProperty("mobile_no", str(req, "mobileNo"));
        account.login.addProperty("internet_type", "");
        families.put(familyNo, account);

        JsonObject self = newMember(familyNo);
        self.addProperty("rel_id", firstValue(relations, "rel_id"));
        self.addProperty("full_name", str(req, "name"));
        self.addProperty("surname", str(req, "surname"));
        self.addProperty("father_name", str(req, "fatherName"));
        self.addProperty("grand_father_name", str(req, "grandFathername"));
        self.addProperty("gender", str(req, "gender"));
        self.addProperty("marital_status", str(req, "marital_status"));
        self.addProperty("email", str(req, "email"));

        lastMemberId = familyNo;
        lastPassword = password;
        System.out.println("[stub backend] registered: member id / password = " + familyNo + " / " + password);
        JsonObject data = new JsonObject();
        data.addProperty("famiy_no", familyNo);
        data.addProperty("persion_id", str(self, "persion_id"));
        return ok("Registration successful. Your member id is " + familyNo + " and password is " + password, data);
    }

    private JsonObject login(JsonObject req) {
        Account account = families.get(str(req, "member_id"));
        if (account == null || !account.password.equals(str(req, "password"))) {
            return fail("Invalid member id or password");
        }
        JsonObject user = account.login.deepCopy();
        user.addProperty("token", randomText(32));
        return ok("Login successful", user);
    }

    // ---- members ----

    private JsonObject newMember(String familyNo) {
        String id = String.valueOf(nextId++);
        JsonObject m = new JsonObject();
        for (String column : PERSON_COLUMNS) {
            m.addProperty(column, "");
        }
        m.addProperty("id", id);
        m.addProperty("persion_id", id);
        m.addProperty("family_no", familyNo);
        members.put(id, m);
        families.get(familyNo).memberIds.add(id);
        return m;
    }

    private JsonObject familyList(String familyNo) {
        Account account = families.get(familyNo);
        if (account == null || account.memberIds.isEmpty()) {
            return fail("No record found");
        }
        JsonArray rows = new JsonArray();
        for (String id : account.memberIds) {
            JsonObject m = members.get(id);
            JsonObject row = new JsonObject();
            row.addProperty("persion_id", id);
            row.addProperty("person_surname", str(m, "surname"));
            row.addProperty("person_name", str(m, "full_name"));
            row.addProperty("person_relation", relationOf(str(m, "rel_id")));
            row.addProperty("person_photo", str(m, "photo_url"));
            row.addProperty("is_personalinfo_done", str(m, "birth_date").isEmpty() ? "0" : "1");
            row.addProperty("is_educationalinfo_done", educations.containsKey(id) ? "1" : "0");
            row.addProperty("is_helthinfo_done", "0");
            row.addProperty("is_agricaulture_info_done", agricultures.containsKey(id) ? "1" : "0");
            row.addProperty("is_dismissi_info_done", "0");
            row.addProperty("is_matromonial_info_done", "0");
            rows.add(row);
        }
        return ok("Family list", rows);
    }

    private String relationOf(String relId) {
        for (JsonElement e : relations) {
            if (str(e.getAsJsonObject(), "rel_id").equals(relId)) {
                return str(e.getAsJsonObject(), "relation");
            }
        }
        return relId;
    }

    private JsonObject saveMember(JsonObject req) {
        String id = personId(req);
        JsonObject m;
        if (id.isEmpty()) {
            String familyNo = str(req, "family_no");
            if (!families.containsKey(familyNo)) {
                return fail("Invalid family number");
            }
            m = newMember(familyNo);
            id = str(m, "persion_id");
        } else {
            m = members.get(id);
            if (m == null) {
                return fail("No record found");
            }
        }
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            if (!e.getKey().equals("person_id") && !e.getKey().equals("family_no") && !e.getValue().isJsonNull()) {
                m.add(e.getKey(), e.getValue());
            }
        }
        m.addProperty("id", id);
        m.addProperty("persion_id", id);
        JsonObject data = new JsonObject();
        data.addProperty("persion_id", id);
        return ok("Member details saved successfully", data);
    }

    private JsonObject uploadPhoto(HttpExchange ex, byte[] body) {
        String boundary = null;
        List<String> types = ex.getRequestHeaders().get("Content-Type");
        for (String type : types == null ? new ArrayList<String>() : types) {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (type.toLowerCase().startsWith("multipart/form-data") && bm.find()) {
                boundary = bm.group(1);
            }
        }
        if (boundary == null) {
            return fail("Multipart form data is required");
        }
        Map<String, Part> parts = parseMultipart(body, boundary);
        Part idPart = parts.get("persion_id"), photo = parts.get("profile_photo");
        String id = idPart == null ? "" : new String(idPart.bytes, StandardCharsets.UTF_8).trim();
        JsonObject m = members.get(id);
        if (m == null) {
            return fail("No record found");
        }
        if (photo == null || photo.bytes.length == 0) {
            return fail("Please select a photo");
        }
        photos.put(id, photo);
        String fileName = photo.fileName == null || photo.fileName.isEmpty() ? "photo" : photo.fileName;
        String url = "http://127.0.0.1:" + port() + "/photos/" + id + "/"
                + URLEncoder.encode(fileName, StandardCharsets.UTF_8).replace("+", "%20");
        m.addProperty("photo_url", url);
        JsonArray data = new JsonArray();
        data.add(url);
        return ok("Photo uploaded successfully", data);
    }

    private void servePhoto(HttpExchange ex, String path) throws IOException {
        String[] segments = path.split("/");
        Part photo;
        synchronized (this) {
            photo = segments.length > 2 ? photos.get(segments[2]) : null;
        }
        if (photo == null) {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, photo.type == null ? "application/octet-stream" : photo.type, photo.bytes);
        }
    }

    // ---- masters, education, agriculture ----

    private JsonObject filtered(JsonArray list, String key, String value, String message) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                rows.add(e);
            }
        }
        return rows.size() == 0 ? fail("No record found") : ok(message, rows);
    }

    private JsonObject fetchRecord(Map<String, JsonObject> records, String id, String message) {
        JsonObject record = records.get(id);
        return record == null ? fail("No record found") : ok(message, record.deepCopy());
    }

    private JsonObject saveRecord(Map<String, JsonObject> records, JsonObject req, String message) {
        String id = personId(req);
        if (!members.containsKey(id)) {
            return fail("No record found");
        }
        JsonObject record = req.deepCopy();
        JsonObject old = records.get(id);
        record.addProperty("id", old != null ? str(old, "id") : String.valueOf(nextId++));
        record.addProperty("persion_id", id);
        records.put(id, record);
        JsonObject data = new JsonObject();
        data.addProperty("persion_id", id);
        return ok(message, data);
    }

    // ---- helpers ----

    /** The saves send person_id, the fetches persion_id: either names the member. */
    private static String personId(JsonObject req) {
        String id = str(req, "person_id");
        return id.isEmpty() ? str(req, "persion_id") : id;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String firstValue(JsonArray list, String key) {
        return list.size() == 0 ? "" : str(list.get(0).getAsJsonObject(), key);
    }

    private static String randomText(int length) {
        String symbols = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(symbols.charAt(RANDOM.nextInt(symbols.length())));
        }
        return sb.toString();
    }

    private static JsonObject ok(String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", "1");
        reply.addProperty("code", "200");
        reply.addProperty("message", message);
        reply.add("data", data);
        return reply;
    }

    private static JsonObject fail(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", "0");
        reply.addProperty("code", "200");
        reply.addProperty("message", message);
        reply.add("data", JsonNull.INSTANCE);
        return reply;
    }

    private static Map<String, Part> parseMultipart(byte[] body, String boundary) {
        Map<String, Part> parts = new HashMap<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headerEnd = indexOf(body, blank, start);
            int next = headerEnd < 0 ? -1 : indexOf(body, delimiter, headerEnd + blank.length);
            if (next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            part.name = group(headers, "(?i);\\s*name=\"([^\"]*)\"");
            part.fileName = group(headers, "(?i);\\s*filename=\"([^\"]*)\"");
            part.type = group(headers, "(?im)^content-type:\\s*(\\S+)");
            part.bytes = Arrays.copyOfRange(body, headerEnd + blank.length, Math.max(headerEnd + blank.length, next - 2));
            if (part.name != null) {
                parts.put(part.name, part);
            }
            pos = next;
        }
        return parts;
    }

    private static String group(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
