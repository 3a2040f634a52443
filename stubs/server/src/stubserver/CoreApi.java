/* Stand-in endpoints shared by every area (part of the stand-in server, see StubServer). */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class CoreApi {
    private CoreApi() {}

    static void register(StubServer s) {
        // BaseRepository.checkSectionState: whether a service is on for one of the account's students
        s.route("GET", null, "/mobile/v3/services/status", call -> {
            String service = call.param("service");
            String field = SERVICE_FLAGS.get(service == null ? "" : service.toLowerCase());
            if (field == null) return StubServer.Reply.error(404, "Неизвестная услуга: " + service);
            JsonObject student = ownStudent(s, call, call.param("studentId"));
            if (student == null) return StubServer.Reply.error(404, "Ученик не найден");
            boolean enabled = student.has(field) && student.get(field).getAsBoolean();
            JsonObject o = new JsonObject();
            o.addProperty("enabled", enabled);
            o.addProperty("kind", service);
            o.addProperty("message", enabled ? "" : "Услуга не подключена для ученика " + student.get("name").getAsString());
            o.addProperty("skip_action", enabled);
            o.addProperty("action_title", enabled ? "" : "Подключить тариф/услугу");
            return o;
        });
    }

    /** The student flag that says a service is on. */
    private static final Map<String, String> SERVICE_FLAGS = Map.of(
            "cafeteria", "enableCafeteria", "dnevnik", "enableDnevnik", "access", "enableAccess");

    /** The seeded student with this id if the signed-in account has it, else null. */
    static JsonObject ownStudent(StubServer s, StubServer.Call call, String studentId) {
        if (studentId == null) return null;
        for (JsonElement id : call.account().getAsJsonArray("students")) {
            if (id.getAsString().equals(studentId)) return s.find("students", "id", studentId);
        }
        return null;
    }
}
