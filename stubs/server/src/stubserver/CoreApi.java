/* Stand-in endpoints shared by every area (part of the stand-in server, see StubServer). */
package stubserver;

import com.google.gson.JsonObject;

final class CoreApi {
    private CoreApi() {}

    static void register(StubServer s) {
        // what the stand-in is: lets a test or a person check that it answers on a host
        s.open("GET", null, "/stub/ping", call -> {
            JsonObject o = new JsonObject();
            o.addProperty("host", call.host);
            return o;
        });
    }
}
