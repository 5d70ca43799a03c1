// Part of the stand-in backend replacement (stubs/backend): the in-memory state, seeded from data.json.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Seed tables (staff, cities, parks, cars, ...) as JSON, plus sessions, error logs and uploads. Guarded by its own lock. */
final class State {
    static final class Session {
        final String id = UUID.randomUUID().toString().replace("-", "");
        String aesKey;   // the 16-char key the client sent through updateSession
        String staffNo;  // set by a successful login, null otherwise
    }

    record Upload(Path file, String name, String readKey) {}

    final Path dataFile;
    final Path uploadDir;
    final String salt;
    final PrivateKey rsa1024, rsa2048;
    JsonObject db;
    final Map<String, Session> sessions = new HashMap<>();
    final List<JsonObject> errors = new ArrayList<>();
    final Map<String, Upload> uploads = new HashMap<>();

    State(Path dataFile, String salt, PrivateKey rsa1024, PrivateKey rsa2048) throws IOException {
        this.dataFile = dataFile;
        this.salt = salt;
        this.rsa1024 = rsa1024;
        this.rsa2048 = rsa2048;
        this.uploadDir = Files.createTempDirectory("stub-backend-files");
        load("");
    }

    /** Back to the seed: sessions, error logs and uploads are dropped too. */
    /** Loads the seed; the top-level entries of overrides (a JSON object, may be empty) replace the seed's. */
    synchronized void load(String overrides) throws IOException {
        db = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        if (!overrides.isBlank()) JsonParser.parseString(overrides).getAsJsonObject().entrySet().forEach(e -> db.add(e.getKey(), e.getValue()));
        sessions.clear();
        errors.clear();
        uploads.clear();
    }

    Session newSession() {
        Session s = new Session();
        sessions.put(s.id, s);
        return s;
    }

    JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** First row of the table whose field equals value, or null. */
    JsonObject find(String table, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : table(table)) {
            if (value.equals(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject staff(Session s) {
        return s == null ? null : find("staff", "staffNo", s.staffNo);
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A new object with only the named fields of src (those it has). */
    static JsonObject pick(JsonObject src, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) if (src.has(f)) o.add(f, src.get(f).deepCopy());
        return o;
    }
}
