// Backend replacement for the app's REST API (api/ApiService): the real server can't be had here, so this one serves it from memory.
package backend;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class Backend {
    static final List<String[]> OUTBOX = new ArrayList<>();
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RND = new SecureRandom();
    static final int PAGE = 10, CHAT_PAGE = 20;
    static final byte[] CRLF2 = "\r\n\r\n".getBytes(ISO_8859_1);

    static class Item { int id, number, priority, duration; double price; String title, name, persianName, description, color; List<Item> breeds; }
    static class Data { List<Item> animals, cities, reportTypes, promotionTypes, accountTypes; List<String> rules; }
    static class User { int id, sterilized, petType, business, priv, mobileOk, emailOk; double lat, lng; boolean located; long promoted;
        String username, name, email, mobile, password, website, bio, gender, birthDate, breeds, photo, phone, address, accountType; }
    static class Post { int id, user, county, commentOn = 1, width, height; double lat, lng; long time, promoted; String caption = "", contents, thumb, type, tags = "";
        List<Integer> people = new ArrayList<>(); Set<Integer> likes = new LinkedHashSet<>(); }
    static class Comment { int id, post, user, replyTo; long time; String text; Set<Integer> likes = new LinkedHashSet<>(); }
    static class Msg { int id, from, to, post; long time; boolean seen; String text; }
    static class Act { int to, from, post; long time; String text; }
    static class Order { int id, user, post, type, pet; long until; }
    record Part(String name, String type, byte[] bytes) { }
    record Raw(int status, String type, byte[] bytes) { }
    record Route(String method, Pattern path, boolean auth, Function<Req, Object> h) { }
    static class Req { Map<String, String> f = new HashMap<>(); Map<String, Part> files = new HashMap<>(); String[] g; User me; String token; }
    static class Fail extends RuntimeException { final int status; Fail(int status, String message) { super(message); this.status = status; } }

    final Data data = load();
    final long started = now();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final List<Msg> msgs = new ArrayList<>();
    final List<Act> acts = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Part> files = new HashMap<>();
    final Set<String> follows = new LinkedHashSet<>(), requests = new LinkedHashSet<>(), blocks = new LinkedHashSet<>(), bookmarks = new LinkedHashSet<>();
    final List<Route> routes = new ArrayList<>();
    final ExecutorService pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; });
    final HttpServer server;
    int seq;

    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
    }

    public static String lastCode(String to) {
        synchronized (OUTBOX) {
            for (int i = OUTBOX.size() - 1; i >= 0; i--) if (OUTBOX.get(i)[0].equalsIgnoreCase(to)) return OUTBOX.get(i)[1];
        }
        return null;
    }

    public int port() { return server.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { server.stop(0); pool.shutdownNow(); }

    private Backend(int port) throws IOException {
        icons();
        routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    /**
     * Animals, cities, report, promotion and account types and the rules come from a fixed
     * data.json. Users, posts, comments, messages and tokens live only in this object's memory, so
     * they are lost when the server stops.
     */
    static Data load() {
        InputStream in = Backend.class.getResourceAsStream("data.json");
        try (InputStream s = in != null ? in : Files.newInputStream(Paths.get(System.getProperty("backend.data", "stubs/backend/data.json")))) {
            return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create().fromJson(new InputStreamReader(s, UTF_8), Data.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    void icons() {
        for (Item a : data.animals) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.decode(a.color));
            g.fillOval(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            files.put(icon(a.id), new Part(a.title + ".png", "image/png", out.toByteArray()));
        }
    }

    void handle(HttpExchange x) throws IOException {
        Object out;
        int status = 200;
        try {
            byte[] body = x.getRequestBody().readAllBytes();
            Req r = new Req();
            form(x.getRequestURI().getRawQuery(), r.f);
            String ct = Objects.toString(x.getRequestHeaders().getFirst("Content-Type"), "");
            if (ct.startsWith("multipart/")) multipart(body, ct, r);
            else if (ct.startsWith("application/x-www-form-urlencoded")) form(new String(body, UTF_8), r.f);
            String path = x.getRequestURI().getRawPath().replaceFirst("^/+", "");
            synchronized (this) {
                out = route(x.getRequestMethod(), path, r, x.getRequestHeaders().getFirst("Authorization"));
            }
        } catch (Fail e) {
            status = e.status;
            out = err(e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = err(e.toString());
        }
        Raw raw = out instanceof Raw w ? w : new Raw(status, "application/json; charset=utf-8", GSON.toJson(out).getBytes(UTF_8));
        x.getResponseHeaders().set("Content-Type", raw.type());
        x.sendResponseHeaders(raw.status(), raw.bytes().length == 0 ? -1 : raw.bytes().length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(raw.bytes());
        }
    }

    Object route(String method, String path, Req r, String auth) {
        boolean known = false;
        for (Route rt : routes) {
            Matcher m = rt.path().matcher(path);
            if (!m.matches()) continue;
            known = true;
            if (!rt.method().equals(method)) continue;
            r.g = new String[m.groupCount() + 1];
            for (int i = 0; i <= m.groupCount(); i++) r.g[i] = URLDecoder.decode(m.group(i).replace("+", "%2B"), UTF_8);
            if (rt.auth()) {
                r.token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
                r.me = users.get(tokens.get(r.token));
                if (r.me == null) throw new Fail(401, "Unauthenticated: log in again");
            }
            return rt.h().apply(r);
        }
        throw new Fail(known ? 405 : 404, (known ? "Method not allowed: " : "Not found: ") + path);
    }

    void on(String method, String path, boolean auth, Function<Req, Object> h) {
        routes.add(new Route(method, Pattern.compile(path.replace("#", "(\\d+)")), auth, h));
    }

    static void form(String s, Map<String, String> f) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            f.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    static void multipart(byte[] body, String ct, Req r) {
        String b = group(ct, "boundary=\"?([^\";]+)");
        if (b == null) throw new Fail(400, "No multipart boundary");
        byte[] d = ("--" + b).getBytes(ISO_8859_1);
        for (int at = find(body, d, 0); at >= 0; ) {
            int s = at + d.length;
            if (s + 1 < body.length && body[s] == '-' && body[s + 1] == '-') break;
            int next = find(body, d, s), h = find(body, CRLF2, s);
            if (next < 0 || h < 0 || h > next) break;
            String head = new String(body, s, h - s, UTF_8);
            byte[] content = Arrays.copyOfRange(body, h + 4, Math.max(h + 4, next - 2));
            String name = group(head, "(?i)\\bname=\"([^\"]*)\""), file = group(head, "(?i)filename=\"([^\"]*)\""), type = group(head, "(?i)content-type:\\s*([^\\r\\n]+)");
            if (file != null) r.files.put(name, new Part(file, type == null ? "application/octet-stream" : type.trim(), content));
            else if (name != null) r.f.put(name, new String(content, UTF_8));
            at = next;
        }
    }

    static int find(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    static String group(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(Object data, String message) { return m("error", false, "message", message, "data", data); }

    static Map<String, Object> err(String message) { return m("error", true, "message", message); }

    static Fail fail(String message) { return new Fail(200, message); }

    static long now() { return System.currentTimeMillis() / 1000; }

    static boolean blank(String s) { return s == null || s.isBlank(); }

    static int num(String s, int d) {
        try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return d; }
    }

    static double dbl(String s) {
        try { return Double.parseDouble(s.trim()); } catch (RuntimeException e) { return 0; }
    }

    static String first(Map<String, String> f, String... keys) {
        for (String k : keys) if (f.get(k) != null) return f.get(k).trim();
        return null;
    }

    static List<String> words(String s) {
        return Arrays.stream(s.replaceAll("[\\[\\]\"#]", " ").split("[,\\s]+")).filter(w -> !w.isBlank()).map(String::toLowerCase).collect(Collectors.toList());
    }

    static <T> List<T> page(List<T> l, int page, int size) {
        int from = (Math.max(page, 1) - 1) * size;
        return from >= l.size() ? List.of() : l.subList(from, Math.min(l.size(), from + size));
    }

    static int pg(Req r) { return Math.max(1, num(r.f.get("page"), 1)); }

    static int id(Req r) { return Integer.parseInt(r.g[1]); }

    static Item find(List<Item> l, int id) { return l.stream().filter(i -> i.id == id).findFirst().orElse(null); }

    static String icon(int animal) { return "files/animal-" + animal + ".png"; }

    int next() { return ++seq; }

    String store(Part p) {
        int dot = p.name().lastIndexOf('.');
        String name = "files/" + next() + (dot >= 0 ? p.name().substring(dot).toLowerCase() : "");
        files.put(name, p);
        return name;
    }

    /**
     * Codes never reach a phone or a mailbox here, even though the routes tell the user a code was
     * sent. Each code is printed to standard output and added to the shared OUTBOX, where lastCode
     * returns the newest code for an address, matched without regard to case.
     */
    void send(String to) {
        String code = String.format("%06d", RND.nextInt(1_000_000));
        codes.put(to.toLowerCase(), code);
        synchronized (OUTBOX) {
            OUTBOX.add(new String[]{to, code});
        }
        System.out.println("[backend outbox] to " + to + ": your verification code is " + code);
    }

    void act(int to, int from, int post, String text) {
        if (to == from) return;
        Act a = new Act();
        a.to = to; a.from = from; a.post = post; a.text = text; a.time = now();
        acts.add(a);
    }

    User byContact(String s) {
        return s == null ? null : users.values().stream().filter(u -> s.equalsIgnoreCase(u.mobile) || s.equalsIgnoreCase(u.email)).findFirst().orElse(null);
    }

    User byUsername(String s) {
        return s == null ? null : users.values().stream().filter(u -> s.equalsIgnoreCase(u.username)).findFirst().orElse(null);
    }

    boolean blockedEither(int a, int b) { return blocks.contains(a + ">" + b) || blocks.contains(b + ">" + a); }

    boolean canSee(User me, User u) { return me.id == u.id || !blockedEither(me.id, u.id) && (u.priv == 0 || follows.contains(me.id + ">" + u.id)); }

    int status(User me, User u) { return follows.contains(me.id + ">" + u.id) ? 2 : requests.contains(me.id + ">" + u.id) ? 1 : 0; }

    List<Integer> pairs(Set<String> s, int id, boolean left) {
        List<Integer> out = new ArrayList<>();
        for (String p : s) {
            String[] ab = p.split(">");
            if (Integer.parseInt(ab[left ? 1 : 0]) == id) out.add(Integer.parseInt(ab[left ? 0 : 1]));
        }
        return out;
    }

    User user(int id) {
        User u = users.get(id);
        if (u == null) throw fail("User not found");
        return u;
    }

    User other(Req r, int id) {
        User u = user(id);
        if (blockedEither(r.me.id, id)) throw fail("User not found");
        return u;
    }

    Post post(Req r, int id) {
        Post p = posts.get(id);
        if (p == null || !canSee(r.me, users.get(p.user))) throw fail("Post not found");
        return p;
    }

    Post own(Req r, int id) {
        Post p = posts.get(id);
        if (p == null || p.user != r.me.id) throw fail("Post not found");
        return p;
    }

    Comment comment(Post p, int id) {
        Comment c = comments.get(id);
        if (c == null || c.post != p.id) throw fail("Comment not found");
        return c;
    }

    List<Post> newest(java.util.function.Predicate<Post> f) {
        return posts.values().stream().filter(f).sorted((a, b) -> b.id - a.id).collect(Collectors.toList());
    }

    List<Post> postsOf(User u) { return newest(p -> p.user == u.id); }

    Set<String> tagsOf(Post p) {
        Set<String> s = new HashSet<>(words(p.tags));
        Matcher m = Pattern.compile("#([\\p{L}\\p{N}_]+)").matcher(p.caption);
        while (m.find()) s.add(m.group(1).toLowerCase());
        return s;
    }

    boolean full(Item t) {
        long n = now();
        return orders.values().stream().filter(o -> o.type == t.id && o.until > n).count() >= t.number;
    }

    Map<String, Object> counts(User u) {
        return m("posts_count", (int) posts.values().stream().filter(p -> p.user == u.id).count(),
                "followers_count", pairs(follows, u.id, true).size(), "followings_count", pairs(follows, u.id, false).size());
    }

    Map<String, Object> mini(User u) { return m("id", u.id, "username", u.username, "name", u.name, "profile_photo", u.photo); }

    Map<String, Object> summary(User u, User me) {
        Map<String, Object> x = mini(u);
        x.put("is_private", u.priv);
        x.put("follow_status", status(me, u));
        return x;
    }

    List<Map<String, Object>> summaries(List<Integer> ids, User me) {
        return ids.stream().map(users::get).filter(u -> u != null && !blockedEither(me.id, u.id)).map(u -> summary(u, me)).collect(Collectors.toList());
    }

    Map<String, Object> post(Post p, User me) {
        User u = users.get(p.user);
        Map<String, Object> by = m("id", u.id, "username", u.username, "profile_photo", u.photo);
        by.putAll(counts(u));
        Item city = find(data.cities, p.county);
        return m("id", p.id, "user_id", p.user, "caption", p.caption, "contents", p.contents, "thumbnail", p.thumb, "post_type", p.type,
                "comments_count", (int) comments.values().stream().filter(c -> c.post == p.id).count(), "likes_count", p.likes.size(),
                "county_id", p.county, "county_name", city == null ? null : city.name, "is_comment_enable", p.commentOn,
                "is_liked", p.likes.contains(me.id), "is_bookmarked", bookmarks.contains(me.id + ">" + p.id), "is_promoted", p.promoted > now(),
                "post_owner", p.user == me.id, "peoples", p.people.stream().map(users::get).filter(Objects::nonNull).map(x -> m("id", x.id, "username", x.username)).collect(Collectors.toList()),
                "user", by);
    }

    List<Map<String, Object>> postList(List<Post> l, User me) { return l.stream().map(p -> post(p, me)).collect(Collectors.toList()); }

    Map<String, Object> postsPage(List<Post> l, Req r) { return ok(m("current_page", pg(r), "data", postList(page(l, pg(r), PAGE), r.me)), "OK"); }

    List<Map<String, Object>> petTypes() {
        return data.animals.stream().map(a -> m("id", a.id, "title", a.title, "icon", icon(a.id))).collect(Collectors.toList());
    }

    Map<String, Object> me(User u) {
        Map<String, Object> x = m("id", u.id, "username", u.username, "name", u.name, "email", u.email, "mobile", u.mobile, "website", u.website,
                "bio", u.bio, "gender", u.gender, "birth_date", u.birthDate, "breeds", u.breeds, "sterilized", u.sterilized, "pet_type", u.petType,
                "pet_types", petTypes(), "profile_photo", u.photo, "phone", u.phone, "address", u.address, "lat", u.lat, "lng", u.lng,
                "account_type", u.accountType, "account_types", data.accountTypes.stream().map(a -> a.title).collect(Collectors.toList()),
                "is_bussiness_account", u.business, "is_private", u.priv, "is_promoted", u.promoted > now(), "email_confirmed", u.emailOk,
                "mobile_confirmed", u.mobileOk);
        x.putAll(counts(u));
        x.put("posts", postList(page(postsOf(u), 1, PAGE), u));
        return x;
    }

    Map<String, Object> comment(Comment c, User me) {
        User u = users.get(c.user);
        return m("id", c.id, "user_id", c.user, "comment", c.text, "reply_to", c.replyTo, "post_id", c.post, "likes_count", c.likes.size(),
                "is_liked", c.likes.contains(me.id), "is_owner", c.user == me.id || posts.get(c.post).user == me.id,
                "user", m("id", u.id, "username", u.username, "profile_photo", u.photo));
    }

    Map<String, Object> msg(Msg x, User me) {
        Post p = posts.get(x.post);
        return m("id", x.id, "message", x.text, "is_seen", x.seen ? 1 : 0, "date", (double) x.time, "is_me_sender", x.from == me.id ? 1 : 0,
                "post", p != null && canSee(me, users.get(p.user)) ? post(p, me) : null, "user", mini(users.get(x.from)));
    }

    Map<String, Object> auth(User u) {
        byte[] b = new byte[20];
        RND.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte v : b) t.append(String.format("%02x", v));
        tokens.put(t.toString(), u.id);
        return ok(m("token", t.toString(), "user", m("profile_photo", u.photo, "username", u.username)), "Welcome");
    }

    static int age(String birth) {
        String y = birth == null ? null : group(birth, "(\\d{4})");
        if (y == null) return 0;
        int year = Integer.parseInt(y), nowYear = java.time.Year.now().getValue();
        return Math.max(0, year < 1700 ? nowYear - 621 - year : nowYear - year);
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    /**
     * Nothing in this backend ever sets an order's until or a user's promoted, even though the
     * promote routes tell the user to pay. So this page always shows the unpaid price, no
     * promotion ever starts, and promote/profile always fails with an unpaid order.
     */
    Raw bank(Order o) {
        Item t = find(data.promotionTypes, o.type);
        String what = o.post > 0 ? "post #" + o.post : "profile", state = o.until > 0 ? "<p>Paid. The promotion runs until " + java.time.Instant.ofEpochSecond(o.until) + ".</p>"
                : "<p>Price " + (long) t.price + ". Unpaid: this stand-in takes no payments.</p>";
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment</title></head><body><h1>Order #" + o.id + "</h1><p>" + t.title
                + " promotion of your " + what + " for " + t.duration + " day(s).</p>" + state + "</body></html>";
        return new Raw(200, "text/html; charset=utf-8", html.getBytes(UTF_8));
    }

    Order order(Req r) {
        Order o = orders.get(id(r));
        if (o == null) throw new Fail(404, "Order not found");
        return o;
    }

    Order newOrder(User u, int post, Item t, int pet) {
        Order o = new Order();
        o.id = next(); o.user = u.id; o.post = post; o.type = t.id; o.pet = pet;
        orders.put(o.id, o);
        return o;
    }

    Item promotion(Req r) {
        Item t = find(data.promotionTypes, num(r.f.get("type_id"), 0));
        if (t == null) throw fail("Choose a promotion type");
        if (full(t)) throw fail("This promotion type is full right now");
        return t;
    }

    void edit(Post p, Map<String, String> f) {
        if (f.containsKey("caption")) p.caption = f.get("caption").trim();
        if (f.containsKey("tags")) p.tags = String.join(",", words(f.get("tags")));
        if (f.containsKey("peoples")) p.people = words(f.get("peoples")).stream().map(s -> num(s, 0)).filter(users::containsKey).distinct().collect(Collectors.toList());
        if (f.containsKey("county_id")) {
            int c = num(f.get("county_id"), 0);
            if (c != 0 && find(data.cities, c) == null) throw fail("Choose a city from the list");
            p.county = c;
        }
        if (f.containsKey("is_comment_enable")) p.commentOn = num(f.get("is_comment_enable"), 1) == 0 ? 0 : 1;
    }

    void setPassword(User u, String pass, String again) {
        if (pass == null || pass.length() < 5) throw fail("The password needs at least 5 characters");
        if (!pass.equals(again)) throw fail("The two passwords differ");
        u.password = pass;
    }

    void routes() {
        on("POST", "api/register", false, r -> {
            String mobile = first(r.f, "mobile"), email = first(r.f, "email"), to = mobile != null ? mobile : email;
            if (blank(to)) throw fail("Enter a mobile number or an email address");
            if (mobile != null && !mobile.matches("\\+?\\d{10,13}")) throw fail("The mobile number is not valid");
            if (mobile == null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("The email address is not valid");
            User u = byContact(to);
            if (u != null && u.password != null) throw fail("An account with " + to + " already exists");
            if (u == null) {
                u = new User();
                u.id = next();
                if (mobile != null) u.mobile = mobile; else u.email = email;
                users.put(u.id, u);
            }
            send(to);
            return ok(null, "A verification code was sent to " + to);
        });
        Function<Req, Object> verify = r -> {
            String to = first(r.f, "mobile", "email");
            User u = byContact(to);
            if (u == null || !Objects.equals(codes.get(to.toLowerCase()), first(r.f, "code"))) throw fail("The code is not valid");
            codes.remove(to.toLowerCase());
            if (to.equalsIgnoreCase(u.mobile)) u.mobileOk = 1; else u.emailOk = 1;
            return auth(u);
        };
        on("POST", "api/macv", false, verify);
        on("POST", "api/eacv", false, verify);
        on("POST", "api/rac", false, r -> {
            String to = first(r.f, "mobile", "email");
            if (byContact(to) == null) throw fail("No account uses " + to);
            send(to);
            return ok(null, "A new code was sent to " + to);
        });
        on("POST", "api/grpt", false, r -> {
            String to = first(r.f, "mobile");
            if (byContact(to) == null) throw fail("No account uses " + to);
            send(to);
            return ok(null, "A code to reset your password was sent to " + to);
        });
        on("POST", "api/rpwt", false, r -> {
            String to = first(r.f, "mobile");
            User u = byContact(to);
            if (u == null || !Objects.equals(codes.get(to.toLowerCase()), first(r.f, "token"))) throw fail("The code is not valid");
            setPassword(u, r.f.get("password"), r.f.get("password_confirmation"));
            codes.remove(to.toLowerCase());
            u.mobileOk = 1;
            return ok(null, "Your password was changed");
        });
        on("POST", "api/login", false, r -> {
            String who = first(r.f, "username", "email", "mobile");
            User u = byUsername(who) != null ? byUsername(who) : byContact(who);
            if (u == null || u.password == null || !u.password.equals(r.f.get("password"))) throw fail("The username or the password is wrong");
            return auth(u);
        });
        on("POST", "api/logout", true, r -> {
            tokens.remove(r.token);
            return ok(null, "You are logged out");
        });
        on("GET", "api/user", true, r -> ok(me(r.me), "OK"));
        on("POST", "api/user", true, r -> {
            User u = r.me;
            Map<String, String> f = r.f;
            if (f.containsKey("username")) {
                String n = f.get("username").trim();
                if (!n.matches("[A-Za-z0-9_.]{3,30}")) throw fail("A username has 3 to 30 letters, digits, _ or .");
                User o = byUsername(n);
                if (o != null && o != u) throw fail("The username " + n + " is taken");
                u.username = n;
            }
            if (f.containsKey("password")) setPassword(u, f.get("password"), f.get("password_confirmation"));
            for (String k : new String[]{"email", "mobile"}) {
                String v = f.containsKey(k) ? f.get(k).trim() : null;
                if (v == null || v.equalsIgnoreCase(k.equals("email") ? u.email : u.mobile)) continue;
                if (!v.isEmpty() && byContact(v) != null) throw fail(v + " belongs to another account");
                if (k.equals("email")) { u.email = v.isEmpty() ? null : v; u.emailOk = 0; } else { u.mobile = v.isEmpty() ? null : v; u.mobileOk = 0; }
            }
            if (f.containsKey("pet_type")) {
                int t = num(f.get("pet_type"), 0);
                if (t != 0 && find(data.animals, t) == null) throw fail("Choose a pet type from the list");
                u.petType = t;
            }
            if (f.containsKey("website")) u.website = f.get("website").trim();
            if (f.containsKey("gender")) u.gender = f.get("gender").trim();
            if (f.containsKey("birth_date")) u.birthDate = f.get("birth_date").trim();
            if (f.containsKey("name")) u.name = f.get("name").trim();
            if (f.containsKey("bio")) u.bio = f.get("bio").trim();
            if (f.containsKey("breeds")) u.breeds = f.get("breeds").trim();
            if (f.containsKey("phone")) u.phone = f.get("phone").trim();
            if (f.containsKey("address")) u.address = f.get("address").trim();
            if (f.containsKey("account_type")) u.accountType = f.get("account_type").trim();
            if (f.containsKey("sterilized")) u.sterilized = num(f.get("sterilized"), 0);
            if (f.containsKey("is_private")) u.priv = num(f.get("is_private"), 0) == 0 ? 0 : 1;
            if (f.containsKey("lat") && f.containsKey("long")) { u.lat = dbl(f.get("lat")); u.lng = dbl(f.get("long")); u.located = true; }
            if (r.files.containsKey("profile_photo")) u.photo = store(r.files.get("profile_photo"));
            return ok(me(u), "Your profile was saved");
        });
        on("GET", "api/user/general_account", true, r -> {
            r.me.business = 0;
            return ok(me(r.me), "Your account is a general account now");
        });
        on("POST", "api/user/bussiness_account", true, r -> {
            String type = first(r.f, "account_type");
            if (data.accountTypes.stream().noneMatch(a -> a.title.equals(type))) throw fail("Choose an account type from the list");
            if (blank(r.f.get("phone")) || blank(r.f.get("address"))) throw fail("Enter the phone and the address of the business");
            r.me.business = 1; r.me.accountType = type; r.me.phone = first(r.f, "phone"); r.me.address = first(r.f, "address");
            return ok(me(r.me), "Your account is a business account now");
        });
        on("POST", "api/user/update_password", true, r -> {
            if (!Objects.equals(r.me.password, r.f.get("old_password"))) throw fail("The current password is wrong");
            setPassword(r.me, r.f.get("new_password"), r.f.get("new_password_confirmation"));
            return ok(me(r.me), "Your password was changed");
        });

        on("GET", "api/rules", false, r -> ok(m("id", 1, "rules", String.join("\n", data.rules)), "OK"));
        on("GET", "api/animals", false, r -> ok(m("animals", data.animals.stream().map(a -> m("id", a.id, "image", icon(a.id), "username", a.title)).collect(Collectors.toList()),
                "child_data", petTypes()), "OK"));
        on("GET", "api/animals/breeds", false, r -> {
            Item a = find(data.animals, num(r.f.get("cat_id"), 0));
            String q = Objects.toString(r.f.get("title"), "").trim().toLowerCase();
            return ok(a == null ? List.of() : a.breeds.stream().filter(b -> b.title.toLowerCase().contains(q)).map(b -> m("id", b.id, "title", b.title)).collect(Collectors.toList()), "OK");
        });
        on("POST", "api/location/cities/search", false, r -> {
            String q = Objects.toString(r.f.get("search_key"), "").trim().toLowerCase();
            return ok(m("items", data.cities.stream().filter(c -> c.name.toLowerCase().contains(q) || c.persianName.contains(q))
                    .map(c -> m("id", c.id, "name", c.name, "persian_name", c.persianName)).collect(Collectors.toList())), "OK");
        });
        on("GET", "api/user/posts/report_types", true, r -> ok(data.reportTypes.stream()
                .map(t -> m("id", t.id, "title", t.title, "created_at", (double) started, "updated_at", (double) started)).collect(Collectors.toList()), "OK"));
        on("GET", "api/user/wall/promotion-types/post", true, r -> ok(data.promotionTypes.stream().map(t -> m("id", t.id, "title", t.title,
                "description", t.description, "number", t.number, "price", t.price, "priority", t.priority, "duration", t.duration,
                "created_at", (double) started, "updated_at", (double) started, "full", full(t))).collect(Collectors.toList()), "OK"));

        on("POST", "api/user/posts", true, r -> {
            Part c = r.files.get("contents");
            if (c == null || c.bytes().length == 0) throw fail("Choose a photo or a video");
            String type = Objects.toString(first(r.f, "post_type"), c.type().startsWith("video") ? "video" : "image");
            if (!type.equals("image") && !type.equals("video")) throw fail("A post is an image or a video");
            Post p = new Post();
            edit(p, r.f);
            p.id = next(); p.user = r.me.id; p.type = type; p.time = now(); p.contents = store(c);
            p.thumb = r.files.containsKey("thumbnail") ? store(r.files.get("thumbnail")) : type.equals("image") ? p.contents : null;
            p.lat = dbl(r.f.get("lat")); p.lng = dbl(r.f.get("lng")); p.width = num(r.f.get("width"), 0); p.height = num(r.f.get("height"), 0);
            posts.put(p.id, p);
            return ok(post(p, r.me), "Your post was shared");
        });
        on("POST", "api/user/posts/update/#", true, r -> {
            Post p = own(r, id(r));
            edit(p, r.f);
            return ok(post(p, r.me), "Your post was saved");
        });
        on("DELETE", "api/user/posts/#", true, r -> {
            Post p = own(r, id(r));
            posts.remove(p.id);
            comments.values().removeIf(c -> c.post == p.id);
            bookmarks.removeIf(b -> b.endsWith(">" + p.id));
            acts.removeIf(a -> a.post == p.id);
            return ok(null, "Your post was deleted");
        });
        on("GET", "api/user/posts/#", true, r -> ok(post(post(r, id(r)), r.me), null));
        on("GET", "api/user/posts/following", true, r -> postsPage(newest(p -> follows.contains(r.me.id + ">" + p.user)), r));
        on("GET", "api/user/posts/limit/#", true, r -> {
            User u = other(r, id(r));
            if (!canSee(r.me, u)) throw fail("This account is private");
            return postsPage(postsOf(u), r);
        });
        on("GET", "api/user/posts/tagged/#", true, r -> {
            User u = other(r, id(r));
            return postsPage(newest(p -> p.people.contains(u.id) && canSee(r.me, users.get(p.user))), r);
        });
        on("POST", "api/user/posts/search", true, r -> {
            List<String> q = words(Objects.toString(r.f.get("search_params"), ""));
            if (q.isEmpty()) throw fail("Enter a tag to search");
            return postsPage(newest(p -> canSee(r.me, users.get(p.user)) && tagsOf(p).containsAll(q)), r);
        });
        on("GET", "api/user/wall/#", true, r -> {
            int type = id(r);
            long n = now();
            List<Post> l = posts.values().stream().filter(p -> canSee(r.me, users.get(p.user)) && (users.get(p.user).petType == type
                            || orders.values().stream().anyMatch(o -> o.post == p.id && o.pet == type && o.until > n)))
                    .sorted(Comparator.comparing((Post p) -> p.promoted <= n).thenComparing(p -> -p.id)).limit(90).collect(Collectors.toList());
            List<Object> lists = new ArrayList<>();
            for (int i = 0; i < l.size(); i += 9) lists.add(m("items", postList(l.subList(i, Math.min(l.size(), i + 9)), r.me)));
            return ok(m("profiles", users.values().stream().filter(u -> u.petType == type && u.promoted > n && !blockedEither(r.me.id, u.id))
                    .map(u -> summary(u, r.me)).collect(Collectors.toList()), "posts", lists), "OK");
        });
        on("GET", "api/user/posts/like/#", true, r -> {
            Post p = post(r, id(r));
            if (p.likes.add(r.me.id)) act(p.user, r.me.id, p.id, "liked your post");
            return ok(null, "Liked");
        });
        on("GET", "api/user/posts/un-like/#", true, r -> {
            Post p = post(r, id(r));
            if (p.likes.remove(r.me.id)) acts.removeIf(a -> a.from == r.me.id && a.post == p.id && a.text.equals("liked your post"));
            return ok(null, "Like removed");
        });
        on("GET", "api/user/posts/likes/#", true, r -> ok(summaries(new ArrayList<>(post(r, id(r)).likes), r.me), "OK"));
        on("GET", "api/user/posts/bookmark/#", true, r -> {
            bookmarks.add(r.me.id + ">" + post(r, id(r)).id);
            return ok(null, "Saved to your bookmarks");
        });
        on("GET", "api/user/posts/un-bookmark/#", true, r -> {
            bookmarks.remove(r.me.id + ">" + id(r));
            return ok(null, "Removed from your bookmarks");
        });
        on("GET", "api/user/posts/bookmarks", true, r -> {
            List<Post> l = new ArrayList<>();
            for (int id : pairs(bookmarks, r.me.id, false)) if (posts.containsKey(id) && canSee(r.me, users.get(posts.get(id).user))) l.add(0, posts.get(id));
            return postsPage(l, r);
        });
        on("GET", "api/user/posts/#/comments", true, r -> {
            Post p = post(r, id(r));
            return ok(comments.values().stream().filter(c -> c.post == p.id && !blockedEither(r.me.id, c.user)).map(c -> comment(c, r.me)).collect(Collectors.toList()), "OK");
        });
        on("POST", "api/user/posts/#/comments", true, r -> {
            Post p = post(r, id(r));
            String text = Objects.toString(r.f.get("comment"), "").trim();
            if (text.isEmpty()) throw fail("Write a comment");
            if (p.commentOn == 0 && p.user != r.me.id) throw fail("Comments are turned off for this post");
            int reply = num(r.f.get("reply_to"), 0);
            if (reply != 0) comment(p, reply);
            Comment c = new Comment();
            c.id = next(); c.post = p.id; c.user = r.me.id; c.replyTo = reply; c.text = text; c.time = now();
            comments.put(c.id, c);
            act(p.user, r.me.id, p.id, "commented: " + text);
            return ok(comment(c, r.me), "Comment sent");
        });
        on("GET", "api/user/posts/#/comments/like/#", true, r -> {
            Comment c = comment(post(r, id(r)), Integer.parseInt(r.g[2]));
            if (c.likes.add(r.me.id)) act(c.user, r.me.id, c.post, "liked your comment: " + c.text);
            return ok(null, "Liked");
        });
        on("GET", "api/user/posts/#/comments/un-like/#", true, r -> {
            comment(post(r, id(r)), Integer.parseInt(r.g[2])).likes.remove(r.me.id);
            return ok(null, "Like removed");
        });
        on("DELETE", "api/user/posts/#/comments/#", true, r -> {
            Post p = post(r, id(r));
            Comment c = comment(p, Integer.parseInt(r.g[2]));
            if (c.user != r.me.id && p.user != r.me.id) throw fail("You can't delete this comment");
            comments.values().removeIf(x -> x.id == c.id || x.replyTo == c.id);
            return ok(null, "Comment deleted");
        });
        on("POST", "api/user/posts/report", true, r -> {
            Item t = find(data.reportTypes, num(r.f.get("type_id"), 0));
            if (t == null) throw fail("Choose a reason for the report");
            Post p = post(r, num(r.f.get("post_id"), 0));
            reports.add(m("user_id", r.me.id, "post_id", p.id, "type_id", t.id, "description", r.f.get("description"), "time", now()));
            return ok(null, "Thanks, your report was sent");
        });
        on("POST", "api/user/wall/promote/post", true, r -> {
            Post p = own(r, num(r.f.get("post_id"), 0));
            Order o = newOrder(r.me, p.id, promotion(r), num(r.f.get("pet_type"), 0));
            return ok(m("bank_url", url() + "bank/" + o.id), "Pay to start the promotion");
        });
        on("POST", "api/user/wall/promote/profile", true, r -> {
            Item t = promotion(r);
            if (r.me.promoted > now()) return ok(null, "Your profile is promoted");
            throw fail("Order #" + newOrder(r.me, 0, t, r.me.petType).id + " is unpaid: the promotion starts once it is paid");
        });
        on("GET", "bank/#", false, r -> bank(order(r)));
        on("GET", "files/(.+)", false, r -> {
            Part p = files.get(r.g[0]);
            if (p == null) throw new Fail(404, "No such file");
            return new Raw(200, p.type(), p.bytes());
        });

        on("GET", "api/user/profile/#", true, r -> {
            User u = user(id(r));
            if (blocks.contains(u.id + ">" + r.me.id)) throw fail("User not found");
            boolean see = canSee(r.me, u);
            Map<String, Object> x = m("id", u.id, "username", u.username, "name", u.name, "profile_photo", u.photo, "is_private", u.priv,
                    "bio", u.bio, "follow_status", status(r.me, u), "is_bussiness_account", u.business, "is_blocked", blocks.contains(r.me.id + ">" + u.id),
                    "website", u.website, "phone", u.phone, "address", u.address, "can_edit_profile", u.id == r.me.id ? 1 : 0,
                    "can_see_private_info", see ? 1 : 0, "posts", see ? postList(page(postsOf(u), 1, PAGE), r.me) : List.of());
            x.putAll(counts(u));
            return ok(x, "OK");
        });
        on("GET", "api/user/follow/#", true, r -> {
            User u = other(r, id(r));
            if (u.id == r.me.id) throw fail("You can't follow yourself");
            String pair = r.me.id + ">" + u.id, message = "You follow " + u.username;
            if (follows.contains(pair) || requests.contains(pair)) message = "Nothing changed";
            else if (u.priv == 1) { requests.add(pair); act(u.id, r.me.id, 0, "asked to follow you"); message = "Your request was sent to " + u.username; }
            else { follows.add(pair); act(u.id, r.me.id, 0, "started following you"); }
            return ok(m("user", counts(r.me)), message);
        });
        on("GET", "api/user/un-follow/#", true, r -> {
            User u = user(id(r));
            boolean was = follows.remove(r.me.id + ">" + u.id) | requests.remove(r.me.id + ">" + u.id);
            return ok(m("user", counts(r.me)), was ? "You don't follow " + u.username + " any more" : "Nothing changed");
        });
        on("GET", "api/user/accept/#", true, r -> {
            User u = user(id(r));
            if (!requests.remove(u.id + ">" + r.me.id)) throw fail("No request from this user");
            follows.add(u.id + ">" + r.me.id);
            act(u.id, r.me.id, 0, "accepted your follow request");
            return ok(null, u.username + " follows you now");
        });
        on("GET", "api/user/reject/#", true, r -> {
            User u = user(id(r));
            if (!requests.remove(u.id + ">" + r.me.id)) throw fail("No request from this user");
            return ok(null, "Request removed");
        });
        on("GET", "api/user/followers/#", true, r -> {
            User u = other(r, id(r));
            if (!canSee(r.me, u)) throw fail("This account is private");
            return ok(summaries(pairs(follows, u.id, true), r.me), null);
        });
        on("GET", "api/user/followings/#", true, r -> {
            User u = other(r, id(r));
            if (!canSee(r.me, u)) throw fail("This account is private");
            return ok(summaries(pairs(follows, u.id, false), r.me), null);
        });
        on("GET", "api/user/pendings", true, r -> ok(summaries(pairs(requests, r.me.id, true), r.me), "OK"));
        on("GET", "api/user/suggestions", true, r -> {
            User me = r.me;
            List<Integer> mine = pairs(follows, me.id, false);
            return ok(users.values().stream().filter(u -> u.id != me.id && u.username != null && status(me, u) == 0 && !blockedEither(me.id, u.id))
                    .sorted(Comparator.comparingLong((User u) -> -mine.stream().filter(f -> follows.contains(f + ">" + u.id)).count())
                            .thenComparingInt(u -> u.petType == me.petType ? 0 : 1).thenComparingInt(u -> -pairs(follows, u.id, true).size()))
                    .limit(20).map(u -> summary(u, me)).collect(Collectors.toList()), "OK");
        });
        on("POST", "api/user/block", true, r -> {
            User u = user(num(r.f.get("user_id"), 0));
            if (u.id == r.me.id) throw fail("You can't block yourself");
            blocks.add(r.me.id + ">" + u.id);
            for (String p : new String[]{r.me.id + ">" + u.id, u.id + ">" + r.me.id}) { follows.remove(p); requests.remove(p); }
            return ok(null, u.username + " is blocked");
        });
        on("POST", "api/user/unblock", true, r -> {
            User u = user(num(r.f.get("user_id"), 0));
            if (!blocks.remove(r.me.id + ">" + u.id)) throw fail(u.username + " is not blocked");
            return ok(null, u.username + " is unblocked");
        });
        on("GET", "api/user/blocked", true, r -> ok(pairs(blocks, r.me.id, false).stream().map(users::get).map(this::mini).collect(Collectors.toList()), "OK"));
        on("GET", "api/user/search/([^/]+)", true, r -> {
            String q = r.g[1].trim().toLowerCase();
            return ok(users.values().stream().filter(u -> u.id != r.me.id && u.username != null && u.username.toLowerCase().contains(q) && !blockedEither(r.me.id, u.id))
                    .sorted(Comparator.comparing((User u) -> !u.username.toLowerCase().startsWith(q)).thenComparing(u -> u.username)).limit(30)
                    .map(u -> { Map<String, Object> x = mini(u); x.put("send", false); return x; }).collect(Collectors.toList()), "OK");
        });
        on("POST", "api/user/search_by_location", true, r -> {
            double lat = dbl(r.f.get("lat")), lng = dbl(r.f.get("long")), dist = dbl(r.f.get("distance"));
            int pet = num(r.f.get("pet_type"), 0);
            String type = r.f.get("account_type"), breed = Objects.toString(r.f.get("breeds"), "").trim().toLowerCase();
            List<Map<String, Object>> l = new ArrayList<>();
            for (User u : users.values()) {
                double d = Math.round(km(lat, lng, u.lat, u.lng) * 100) / 100.0;
                if (!u.located || u.id == r.me.id || blockedEither(r.me.id, u.id) || dist > 0 && d > dist || pet != 0 && u.petType != pet
                        || !blank(type) && !type.trim().equalsIgnoreCase(u.accountType) || !breed.isEmpty() && (u.breeds == null || !u.breeds.toLowerCase().contains(breed))) continue;
                l.add(m("id", u.id, "username", u.username, "bio", u.bio, "lat", u.lat, "long", u.lng, "name", u.name, "profile_photo", u.photo,
                        "distance", d, "pet_type", u.petType, "gender", u.gender, "sterilized", u.sterilized, "is_private", u.priv,
                        "age", age(u.birthDate), "marker", u.petType == 0 ? null : icon(u.petType)));
            }
            l.sort(Comparator.comparingDouble(x -> (double) x.get("distance")));
            return ok(l, "OK");
        });
        on("GET", "api/user/user_activity", true, r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (int i = acts.size() - 1; i >= 0 && l.size() < 100; i--) {
                Act a = acts.get(i);
                User u = users.get(a.from);
                if (a.to != r.me.id || blockedEither(r.me.id, a.from)) continue;
                Post p = posts.get(a.post);
                l.add(m("actor", m("user_id", u.id, "username", u.username, "profile_photo", u.photo, "text", a.text, "post_id", a.post,
                        "post_image", p == null ? null : p.thumb), "time", a.time));
            }
            return ok(m("activities", l, "has_follow_requests", pairs(requests, r.me.id, true).isEmpty() ? 0 : 1), "OK");
        });

        on("GET", "api/user/conversations", true, r -> {
            int me = r.me.id;
            Map<Integer, Msg> last = new LinkedHashMap<>();
            for (int i = msgs.size() - 1; i >= 0; i--) {
                Msg x = msgs.get(i);
                if (x.from == me || x.to == me) last.putIfAbsent(x.from == me ? x.to : x.from, x);
            }
            List<Map<String, Object>> chats = last.entrySet().stream().filter(e -> !blockedEither(me, e.getKey()))
                    .map(e -> m("user", mini(users.get(e.getKey())), "text", blank(e.getValue().text) ? "Shared a post" : e.getValue().text)).collect(Collectors.toList());
            Map<String, Object> out = ok(null, "OK");
            out.put("chats", page(chats, pg(r), CHAT_PAGE));
            return out;
        });
        on("GET", "api/user/conversations/#", true, r -> {
            User u = other(r, id(r));
            List<Msg> l = new ArrayList<>();
            for (Msg x : msgs)
                if (x.from == r.me.id && x.to == u.id || x.from == u.id && x.to == r.me.id) l.add(x);
            List<Msg> shown = page(l, pg(r), CHAT_PAGE);
            Map<String, Object> out = ok(m("data", shown.stream().map(x -> msg(x, r.me)).collect(Collectors.toList())), "OK");
            shown.forEach(x -> x.seen |= x.to == r.me.id);
            return out;
        });
        on("POST", "api/user/conversations/send/#", true, r -> {
            User u = other(r, id(r));
            if (u.id == r.me.id) throw fail("You can't send a message to yourself");
            String text = Objects.toString(r.f.get("message"), "").trim();
            int post = num(r.f.get("post_id"), 0);
            if (post != 0) post(r, post);
            else if (text.isEmpty()) throw fail("Write a message");
            Msg x = new Msg();
            x.id = next(); x.from = r.me.id; x.to = u.id; x.post = post; x.text = text; x.time = now();
            msgs.add(x);
            return ok(msg(x, r.me), "Sent");
        });
    }
}
