// Replacement of the I Paid A Bribe API server (http://api.reports.example/ and http://hindiapi.reports.example/),
// which can't be reached here. The app's JVM uses it as its HTTP proxy, so requests arrive with absolute URIs; both
// hosts get the same data. Reference data, texts and seed reports come from data.json beside it; reports and comments
// posted to it are kept in memory. It is a plain socket server because the JDK's HttpServer rejects the raw JSON
// that postreport.php carries in its query.
package server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ApiServer {

    private static final String[] REPORT_KEYS = {"content_id", "type", "title", "description", "reported_date",
        "city_id", "city_name", "dept_id", "dept_name", "state_id", "state_name", "country_id", "country_name",
        "tran_id", "tran_name", "amountpaid", "incident_date", "url"};
    private static final String[] ARTICLE_KEYS = {"content_id", "type", "title", "created_date", "description",
        "source_value", "thumbnail_value", "dept_id", "dept_name", "city_id", "city_name", "url"};
    private static final String[] ENCODED_KEYS = {"title", "description", "full_name", "contact_no", "email", "orig_ip"};

    private final ServerSocket socket;
    private final JSONObject data;
    private final List<JSONObject> reports = new ArrayList<JSONObject>();
    private final List<JSONObject> comments = new ArrayList<JSONObject>();
    private int nextReportId = 1001;
    private int nextCommentId = 1;

    private ApiServer(int port) throws IOException {
        data = new JSONObject(new JSONTokener(new InputStreamReader(
                ApiServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)));
        JSONArray seed = data.getJSONArray("reports");
        for (int i = 0; i < seed.length(); i++) {
            reports.add(complete(seed.getJSONObject(i)));
        }
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(Integer.parseInt(args[0]));
        System.out.println("API server on port " + server.getPort());
    }

    /** Starts a server on the port (0 = any free port); it runs until stop(). */
    public static ApiServer start(int port) throws IOException {
        final ApiServer server = new ApiServer(port);
        new Thread("api-server") {
            public void run() {
                server.serve();
            }
        }.start();
        return server;
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    public void stop() throws IOException {
        socket.close();
    }

    private void serve() {
        while (!socket.isClosed()) {
            try {
                final Socket client = socket.accept();
                Thread t = new Thread("api-request") {
                    public void run() {
                        handle(client);
                    }
                };
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    private void handle(Socket client) {
        try {
            client.setSoTimeout(10000);
            InputStream in = new BufferedInputStream(client.getInputStream());
            String line = readLine(in);
            for (String h = line; h != null && h.length() > 0; h = readLine(in)) {
                // skip the headers: both hosts get the same data
            }
            int status = 200;
            String body;
            String type = "application/json; charset=utf-8";
            byte[] bytes = null;
            try {
                int a = line.indexOf(' ');
                int b = line.lastIndexOf(' ');
                String target = b > a ? line.substring(a + 1, b) : line.substring(a + 1);
                // article thumbnails: the images beside this class
                InputStream image = target.endsWith(".png")
                        ? ApiServer.class.getResourceAsStream(target.substring(target.lastIndexOf('/') + 1)) : null;
                if (image != null) {
                    bytes = readAll(image);
                    type = "image/png";
                }
                body = image != null ? "" : answer(target);
                if (body == null) {
                    status = 404;
                    body = "Not Found";
                }
            } catch (RuntimeException e) {
                status = 400;
                body = "Bad Request";
            }
            if (bytes == null) {
                bytes = body.getBytes(StandardCharsets.UTF_8);
            }
            OutputStream out = client.getOutputStream();
            out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : status == 404 ? " Not Found" : " Bad Request")
                    + "\r\nContent-Type: " + type + "\r\nContent-Length: " + bytes.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(bytes);
            out.flush();
        } catch (IOException e) {
            // the client went away
        } finally {
            try {
                client.close();
            } catch (IOException e) {
                // nothing left to do
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (int c = in.read(); c != -1; c = in.read()) {
            all.write(c);
        }
        in.close();
        return all.toByteArray();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                line.write(c);
            }
        }
        return c == -1 && line.size() == 0 ? null : new String(line.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Answers a request target (absolute URI or path); null if the endpoint is unknown. */
    synchronized String answer(String target) {
        int scheme = target.indexOf("://");
        if (scheme >= 0) {
            int slash = target.indexOf('/', scheme + 3);
            target = slash < 0 ? "/" : target.substring(slash);
        }
        int mark = target.indexOf('?');
        String path = mark < 0 ? target : target.substring(0, mark);
        String raw = mark < 0 ? "" : target.substring(mark + 1);
        String name = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> q = new HashMap<String, String>();
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(pair.substring(0, eq), decode(pair.substring(eq + 1)));
            }
        }
        JSONObject out = new JSONObject();
        if (name.equals("location.php")) {
            if (q.containsKey("country_id")) {
                out.put("States", select(data.getJSONArray("states"), "country_id", q.get("country_id"), "state_id", "state_name"));
            } else if (q.containsKey("state_id")) {
                out.put("Cities", select(data.getJSONArray("cities"), "state_id", q.get("state_id"), "city_id", "city_name"));
            } else {
                out.put("Countries", select(data.getJSONArray("countries"), null, null, "country_id", "country_name"));
            }
        } else if (name.equals("department.php")) {
            out.put("departments", select(data.getJSONArray("departments"), null, null, "dept_id", "dept_name"));
        } else if (name.equals("transaction.php")) {
            JSONArray depts = select(data.getJSONArray("departments"), "dept_id", q.get("dept_id"));
            out.put("transactions", depts.length() == 0 ? new JSONArray() : depts.getJSONObject(0).getJSONArray("transactions"));
        } else if (name.equals("readreport.php")) {
            List<JSONObject> list = new ArrayList<JSONObject>();
            for (JSONObject r : reports) {
                if (q.containsKey("content_id") ? r.getString("content_id").equals(q.get("content_id"))
                        : matches(r, q, "type") && matches(r, q, "country_id") && matches(r, q, "state_id")
                        && matches(r, q, "city_id") && matches(r, q, "dept_id") && inRange(r, q.get("amt_range"))) {
                    list.add(new JSONObject(r, REPORT_KEYS));
                }
            }
            page(out, list, q, "Reports", "Read_Reports");
        } else if (name.equals("readtopbribereports.php")) {
            String id = q.get("content_id");
            List<JSONObject> stories = toList(select(data.getJSONArray("top_stories"), id != null ? "content_id" : "type",
                    id != null ? id : num(q.get("type"), -1) > 0 ? q.get("type") : null));
            out.put("Top_Bribe_Stories", id != null ? stories : stories.subList(0, Math.min(count(q), stories.size())));
        } else if (name.equals("readnews.php")) {
            if (q.containsKey("content_id")) {
                JSONArray found = select(data.getJSONArray("articles"), "content_id", q.get("content_id"));
                JSONArray articles = new JSONArray();
                if (found.length() > 0 && "6".equals(q.get("type"))) {
                    articles.put(new JSONObject().put("Article", new JSONArray().put(new JSONObject(found.getJSONObject(0), ARTICLE_KEYS)))
                            .put("poll_text", found.getJSONObject(0).optJSONArray("poll_text") == null ? new JSONArray()
                                    : found.getJSONObject(0).getJSONArray("poll_text")));
                } else if (found.length() > 0) {
                    articles.put(new JSONObject(found.getJSONObject(0), ARTICLE_KEYS));
                }
                out.put("Articles", articles);
            } else {
                page(out, toList(select(data.getJSONArray("articles"), "type", q.get("type"), ARTICLE_KEYS)), q, "Articles", "Read_Articles");
            }
        } else if (name.equals("readinthenews.php")) {
            if (q.containsKey("content_id")) {
                out.put("news", select(data.getJSONArray("news"), "content_id", q.get("content_id")));
            } else {
                page(out, toList(data.getJSONArray("news")), q, "news", "in_the_news");
            }
        } else if (name.equals("readcomment.php")) {
            List<JSONObject> list = new ArrayList<JSONObject>();
            for (JSONObject c : comments) {
                if (c.getString("content_id").equals(q.get("content_id"))) {
                    list.add(c);
                }
            }
            out.put("comments", list);
            out.put("Read_Comments", new JSONArray().put(new JSONObject().put("total", list.size())));
        } else if (name.equals("postcomment.php")) {
            JSONObject in = new JSONObject(q.get("commentdata"));
            String id = String.valueOf(nextCommentId++);
            comments.add(0, new JSONObject().put("comment_id", id).put("content_id", in.optString("content_id"))
                    .put("subject", "").put("description", decode(in.optString("comment")))
                    .put("created_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
            out.put("comment_id", id);
        } else if (name.equals("postreport.php")) {
            String json = raw.substring(raw.indexOf("reportdata=") + "reportdata=".length());
            JSONObject in;
            try {
                in = new JSONObject(json);
            } catch (RuntimeException e) {
                // a client that percent-encoded the JSON itself
                in = new JSONObject(decode(json.replace("+", "%2B")));
            }
            JSONObject r = new JSONObject();
            for (String key : in.keySet()) {
                r.put(key, String.valueOf(in.get(key)));
            }
            for (String key : ENCODED_KEYS) {
                if (r.has(key)) {
                    r.put(key, decode(r.getString(key)));
                }
            }
            r.put("amountpaid", r.optString("amount"));
            r.put("content_id", String.valueOf(nextReportId++));
            r.put("reported_date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            reports.add(0, complete(r));
            out.put("content_id", r.getString("content_id"));
        } else if (name.equals("readaboutus.php")) {
            out.put("About_Us", new JSONObject().put("about_us", data.getString("about_us")));
        } else if (name.equals("readprivacypolicy.php")) {
            out.put("privacy_policy", new JSONArray().put(new JSONObject().put("description", data.getString("privacy_policy"))));
        } else {
            return null;
        }
        return out.toString();
    }

    /** Fills in a report's state and country from its city, the names from the ids, and every key as a string. */
    private JSONObject complete(JSONObject r) {
        JSONObject city = first(select(data.getJSONArray("cities"), "city_id", r.optString("city_id")));
        if (r.optString("state_id").length() == 0 && city != null) {
            r.put("state_id", city.getString("state_id"));
        }
        JSONObject state = first(select(data.getJSONArray("states"), "state_id", r.optString("state_id")));
        if (r.optString("country_id").length() == 0 && state != null) {
            r.put("country_id", state.getString("country_id"));
        }
        JSONObject country = first(select(data.getJSONArray("countries"), "country_id", r.optString("country_id")));
        JSONObject dept = first(select(data.getJSONArray("departments"), "dept_id", r.optString("dept_id")));
        JSONObject tran = null;
        JSONArray depts = data.getJSONArray("departments");
        for (int i = 0; i < depts.length() && tran == null; i++) {
            tran = first(select(depts.getJSONObject(i).getJSONArray("transactions"), "tran_id", r.optString("tran_id")));
        }
        r.put("city_name", city == null ? "" : city.getString("city_name"));
        r.put("state_name", state == null ? "" : state.getString("state_name"));
        r.put("country_name", country == null ? "" : country.getString("country_name"));
        r.put("dept_name", dept == null ? "" : dept.getString("dept_name"));
        r.put("tran_name", tran == null ? "" : tran.getString("tran_name"));
        r.put("url", "http://www.reports.example/report/" + r.getString("content_id"));
        for (String key : REPORT_KEYS) {
            r.put(key, r.has(key) ? String.valueOf(r.get(key)) : "");
        }
        return r;
    }

    /** The objects whose key has the value (all when key or value is null), cut to the given keys if any. */
    private static JSONArray select(JSONArray items, String key, String value, String... keys) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject o = items.getJSONObject(i);
            if (key == null || value == null || value.equals(o.optString(key))) {
                out.put(keys.length == 0 ? o : new JSONObject(o, keys));
            }
        }
        return out;
    }

    private static JSONObject first(JSONArray items) {
        return items.length() == 0 ? null : items.getJSONObject(0);
    }

    private static List<JSONObject> toList(JSONArray items) {
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (int i = 0; i < items.length(); i++) {
            list.add(items.getJSONObject(i));
        }
        return list;
    }

    /** Puts page (1-based) of count items under listKey and the whole item count under totalKey. */
    private static void page(JSONObject out, List<JSONObject> items, Map<String, String> q, String listKey, String totalKey) {
        int count = count(q);
        int from = (Math.max(1, num(q.get("page"), 1)) - 1) * count;
        out.put(listKey, items.subList(Math.min(from, items.size()), Math.min(from + count, items.size())));
        out.put(totalKey, new JSONArray().put(new JSONObject().put("total", items.size())));
    }

    private static int count(Map<String, String> q) {
        int count = num(q.get("count"), 20);
        return count > 0 ? count : 20;
    }

    private static boolean matches(JSONObject r, Map<String, String> q, String key) {
        String value = q.get(key);
        return value == null || value.length() == 0 || value.equals(r.getString(key));
    }

    private static boolean inRange(JSONObject r, String range) {
        if (range == null || range.length() == 0) {
            return true;
        }
        String[] bounds = range.split("-");
        try {
            double amount = Double.parseDouble(r.getString("amountpaid").trim());
            return amount >= Double.parseDouble(bounds[0]) && amount <= Double.parseDouble(bounds[1]);
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static int num(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
