/*
 * Stand-in endpoints of the diary (part of the stand-in server, see StubServer): a day's lessons from the class
 * timetable (homework, marks, the teacher's files), homework assignments, the pupil's answers (solutions) with
 * files attached (at most 5, the types and size the app allows) and removed, their verification statuses, and the
 * downloads of all these files. Seed: seed/diary.json. A lesson's schedule_id is
 * days since 2000-01-01 * 1000 + class index * 10 + lesson number; a teacher's file id is schedule_id * 10 + its index.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Set;

final class DiaryApi {
    private DiaryApi() {}

    private static final LocalDate EPOCH = LocalDate.of(2000, 1, 1);
    private static final Set<String> TYPES = Set.of("jpg", "jpeg", "png", "pdf", "txt", "xls", "doc", "docx", "xlsx");
    private static final int MAX_FILES = 5;
    private static final double MAX_MB = 5.0;
    private static final String FILES = "https://api.school-portal.example/rest/data/files/";

    static void register(StubServer s) {
        s.route("GET", null, "/mobile/v3/lessons", call -> {
            int studentId = parseInt(call.param("studentId"));
            LocalDate date;
            try {
                date = LocalDate.parse(String.valueOf(call.param("date")));
            } catch (DateTimeParseException e) {
                return StubServer.Reply.error(400, "Неверная дата");
            }
            if (!ownStudent(call, studentId)) return StubServer.Reply.error(403, "Нет доступа к ученику");
            JsonArray out = new JsonArray();
            int klass = classOf(s, studentId);
            if (klass < 0 || date.isBefore(EPOCH)) return out;
            for (JsonElement e : lessonsOn(s, klass, date)) {
                JsonObject l = e.getAsJsonObject();
                int scheduleId = scheduleId(date, klass, l.get("n").getAsInt());
                JsonObject lesson = new JsonObject();
                for (String key : new String[]{"n", "title", "subject", "homework", "cabinet_number", "videomeet_link", "start", "finish"}) {
                    if (l.has(key)) lesson.add(key, l.get(key));
                }
                lesson.addProperty("schedule_id", scheduleId);
                lesson.add("marks", l.has("marks") ? l.get("marks").deepCopy() : new JsonArray());
                JsonArray assignments = new JsonArray();
                if (l.has("files")) assignments.add(scheduleId);
                lesson.add("homework_assignment_schedule_ids", assignments);
                if (l.has("homework")) lesson.addProperty("homework_solution_schedule_id", scheduleId);
                out.add(lesson);
            }
            return out;
        });

        s.route("GET", null, "/rest/data/homework/assignments", call -> {
            JsonArray data = new JsonArray();
            for (int scheduleId : ints(call, "schedule_id[]")) {
                JsonObject lesson = lesson(s, scheduleId);
                if (lesson == null || !lesson.has("files")) continue;
                JsonObject assignment = new JsonObject();
                assignment.addProperty("id", scheduleId);
                assignment.addProperty("schedule_id", scheduleId);
                JsonArray files = new JsonArray();
                JsonArray seeded = lesson.getAsJsonArray("files");
                for (int i = 0; i < seeded.size(); i++) {
                    files.add(file(scheduleId * 10 + i, seeded.get(i).getAsJsonObject().get("name").getAsString()));
                }
                assignment.add("attached_files", files);
                data.add(assignment);
            }
            return rest(data);
        });

        s.route("GET", null, "/rest/data/homework/solutions", call -> {
            List<Integer> students = ints(call, "student_id[]");
            for (int id : students) if (!ownStudent(call, id)) return StubServer.Reply.error(403, "Нет доступа к ученику");
            List<Integer> schedules = ints(call, "schedule_id[]");
            JsonArray data = new JsonArray();
            for (JsonElement e : s.db.getAsJsonArray("diary_solutions")) {
                JsonObject solution = e.getAsJsonObject();
                if (schedules.contains(solution.get("schedule_id").getAsInt()) && students.contains(solution.get("student_id").getAsInt())) {
                    data.add(solutionReply(solution));
                }
            }
            return rest(data);
        });

        s.route("GET", null, "/rest/data/homework/verifications", call -> {
            JsonArray data = new JsonArray();
            for (int fileId : ints(call, "attached_file_id[]")) {
                if (ownFile(s, call, fileId) == null) continue;
                JsonObject verification = new JsonObject();
                verification.addProperty("id", fileId);
                verification.addProperty("attached_file_id", fileId);
                verification.add("approved_at", null);
                data.add(verification);
            }
            return rest(data);
        });

        s.route("POST", null, "/rest/data/homework/solutions", call -> {
            int scheduleId = parseInt(call.param("schedule_id"));
            int studentId = parseInt(call.param("student_id"));
            if (!ownStudent(call, studentId)) return StubServer.Reply.error(403, "Нет доступа к ученику");
            if (lesson(s, scheduleId) == null || classOf(s, studentId) != scheduleId % 1000 / 10) {
                return StubServer.Reply.error(404, "Урок не найден");
            }
            for (JsonElement e : s.db.getAsJsonArray("diary_solutions")) {
                JsonObject have = e.getAsJsonObject();
                if (have.get("schedule_id").getAsInt() == scheduleId && have.get("student_id").getAsInt() == studentId) return rest(solutionReply(have));
            }
            JsonObject counters = s.db.getAsJsonObject("diary_counters");
            JsonObject solution = new JsonObject();
            solution.addProperty("id", counters.get("solution").getAsInt());
            counters.addProperty("solution", counters.get("solution").getAsInt() + 1);
            solution.addProperty("schedule_id", scheduleId);
            solution.addProperty("student_id", studentId);
            solution.add("files", new JsonArray());
            s.db.getAsJsonArray("diary_solutions").add(solution);
            return rest(solutionReply(solution));
        });

        s.route("POST", null, "/rest/data/homework/solutions/(\\d+)/attach", call -> {
            JsonObject solution = s.find("diary_solutions", "id", call.match.group(1));
            if (solution == null || !ownStudent(call, solution.get("student_id").getAsInt())) return StubServer.Reply.error(404, "Not Found");
            String[] name = new String[1];
            byte[] content = filePart(call, name);
            if (content == null) return StubServer.Reply.error(400, "Файл не передан");
            JsonArray files = solution.getAsJsonArray("files");
            String extension = name[0].contains(".") ? name[0].substring(name[0].lastIndexOf('.') + 1) : "";
            if (files.size() >= MAX_FILES) return StubServer.Reply.error(400, "Можно прикрепить не более 5 файлов");
            if (!TYPES.contains(extension)) return StubServer.Reply.error(400, "Нельзя прикрепить файл с расширением ." + extension);
            if (content.length / 1024.0 / 1024.0 > MAX_MB) return StubServer.Reply.error(400, "Файл больше 5 мб");
            JsonObject counters = s.db.getAsJsonObject("diary_counters");
            JsonObject file = new JsonObject();
            file.addProperty("id", counters.get("file").getAsInt());
            counters.addProperty("file", counters.get("file").getAsInt() + 1);
            file.addProperty("name", name[0]);
            file.addProperty("content", Base64.getEncoder().encodeToString(content));
            files.add(file);
            return rest(solutionReply(solution));
        });

        s.route("DELETE", null, "/rest/data/attached/files/(\\d+)", call -> {
            int fileId = parseInt(call.match.group(1));
            JsonObject solution = ownFile(s, call, fileId);
            if (solution == null) return StubServer.Reply.error(404, "Not Found");
            JsonArray files = solution.getAsJsonArray("files");
            for (int i = 0; i < files.size(); i++) {
                if (files.get(i).getAsJsonObject().get("id").getAsInt() == fileId) files.remove(i);
            }
            return new JsonObject();
        });

        // downloads (opened outside the app, so no token): a teacher's file or an attached answer
        s.open("GET", null, "/rest/data/files/(\\d+)/.*", call -> {
            long id = Long.parseLong(call.match.group(1));
            String name = null;
            byte[] content = null;
            JsonObject lesson = id > Integer.MAX_VALUE ? null : lesson(s, (int) (id / 10));
            if (lesson != null && lesson.has("files") && id % 10 < lesson.getAsJsonArray("files").size()) {
                JsonObject seeded = lesson.getAsJsonArray("files").get((int) (id % 10)).getAsJsonObject();
                name = seeded.get("name").getAsString();
                content = seeded.get("text").getAsString().getBytes(StandardCharsets.UTF_8);
            }
            for (JsonElement e : s.db.getAsJsonArray("diary_solutions")) {
                for (JsonElement f : e.getAsJsonObject().getAsJsonArray("files")) {
                    if (f.getAsJsonObject().get("id").getAsLong() == id) {
                        name = f.getAsJsonObject().get("name").getAsString();
                        content = Base64.getDecoder().decode(f.getAsJsonObject().get("content").getAsString());
                    }
                }
            }
            if (content == null) return StubServer.Reply.error(404, "Файл не найден");
            return new StubServer.Reply(200, contentType(name), content);
        });
    }

    /** The timetable's lesson behind a schedule_id, or null. */
    private static JsonObject lesson(StubServer s, int scheduleId) {
        int klass = scheduleId % 1000 / 10;
        int n = scheduleId % 10;
        JsonArray classes = s.db.getAsJsonArray("diary_classes");
        if (scheduleId < 0 || klass >= classes.size()) return null;
        for (JsonElement e : lessonsOn(s, klass, EPOCH.plusDays(scheduleId / 1000))) {
            if (e.getAsJsonObject().get("n").getAsInt() == n) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray lessonsOn(StubServer s, int klass, LocalDate date) {
        JsonObject days = s.db.getAsJsonArray("diary_classes").get(klass).getAsJsonObject().getAsJsonObject("days");
        String weekday = String.valueOf(date.getDayOfWeek().getValue());
        return days.has(weekday) ? days.getAsJsonArray(weekday) : new JsonArray();
    }

    private static int scheduleId(LocalDate date, int klass, int n) {
        return (int) ChronoUnit.DAYS.between(EPOCH, date) * 1000 + klass * 10 + n;
    }

    /** The index of the student's class in diary_classes, or -1. */
    private static int classOf(StubServer s, int studentId) {
        JsonArray classes = s.db.getAsJsonArray("diary_classes");
        for (int i = 0; i < classes.size(); i++) {
            for (JsonElement id : classes.get(i).getAsJsonObject().getAsJsonArray("students")) {
                if (id.getAsInt() == studentId) return i;
            }
        }
        return -1;
    }

    private static boolean ownStudent(StubServer.Call call, int studentId) {
        for (JsonElement id : call.account().getAsJsonArray("students")) {
            if (id.getAsInt() == studentId) return true;
        }
        return false;
    }

    /** The solution holding this attached file of one of the caller's students, or null. */
    private static JsonObject ownFile(StubServer s, StubServer.Call call, int fileId) {
        for (JsonElement e : s.db.getAsJsonArray("diary_solutions")) {
            JsonObject solution = e.getAsJsonObject();
            if (!ownStudent(call, solution.get("student_id").getAsInt())) continue;
            for (JsonElement f : solution.getAsJsonArray("files")) {
                if (f.getAsJsonObject().get("id").getAsInt() == fileId) return solution;
            }
        }
        return null;
    }

    private static JsonObject solutionReply(JsonObject solution) {
        JsonObject out = new JsonObject();
        out.add("id", solution.get("id"));
        out.add("schedule_id", solution.get("schedule_id"));
        JsonArray files = new JsonArray();
        for (JsonElement f : solution.getAsJsonArray("files")) {
            files.add(file(f.getAsJsonObject().get("id").getAsLong(), f.getAsJsonObject().get("name").getAsString()));
        }
        out.add("attached_files", files);
        return out;
    }

    private static JsonObject file(long id, String name) {
        JsonObject f = new JsonObject();
        f.addProperty("id", id);
        f.addProperty("name", name);
        f.addProperty("url", FILES + id + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20"));
        return f;
    }

    /** The REST envelope: {result, data}. */
    private static JsonObject rest(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "success");
        o.add("data", data);
        return o;
    }

    /** Every value of a repeated query parameter (name[]=1&name[]=2) as numbers. */
    private static List<Integer> ints(StubServer.Call call, String name) {
        List<Integer> out = new ArrayList<>();
        String raw = call.exchange.getRequestURI().getRawQuery();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0 && URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8).equals(name)) {
                out.add(parseInt(URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8)));
            }
        }
        return out;
    }

    /** The bytes of the multipart part "file", its file name put in name[0]; null when there is none. */
    private static byte[] filePart(StubServer.Call call, String[] name) {
        String type = call.header("Content-Type");
        if (type == null || !type.contains("boundary=")) return null;
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        byte[] body = call.body;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int headersStart = at + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || next < 0) return null;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            if (headers.contains("name=\"file\"") && headers.contains("filename=\"")) {
                String file = headers.substring(headers.indexOf("filename=\"") + 10);
                name[0] = file.substring(0, file.indexOf('"')).replace("%22", "\"");
                return Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            }
            at = next;
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** The content type of a download by its extension. */
    private static String contentType(String name) {
        if (name.endsWith(".txt")) return "text/plain; charset=utf-8";
        String type = URLConnection.guessContentTypeFromName(name);
        return type == null ? "application/octet-stream" : type;
    }
}
