/* Stand-in backend (stubs/server): one group of endpoints; each group registers its handlers by "act/op". */
package server;

import java.util.Map;

public interface Api {

    /** Puts this group's handlers under "student/op", "banben/op" or "teacher/op" (act in lower case). */
    void routes(Map<String, Handler> routes);

    interface Handler {
        /** Returns show_data (a JSONObject, a JSONArray or null); throws Refusal for status "0". */
        Object handle(Req req);
    }
}
