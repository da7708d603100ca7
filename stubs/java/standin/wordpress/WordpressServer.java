// Stand-in for the magazine's WordPress site: the wp-json/wp/v2 REST endpoints that WordpressApi calls, the
// api-fcm device registration, the images the posts name, and the site's own pages (short links /?p=ID that
// redirect to a post's address, post addresses, pages) as a proxy receives them. Every answer is computed from
// one data file (stubs/wordpress-data.json); comments and devices sent to it are kept in memory.
package standin.wordpress;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Normalizer;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class WordpressServer {

    private static final ObjectMapper M = new ObjectMapper();
    private static final ZoneId SITE_ZONE = ZoneId.of("Europe/Lisbon");
    private static final String API = "/wp-json/wp/v2/";
    private static final String BAD_POST = "ID de artigo inválido.";
    private static final Pattern POST_ADDRESS = Pattern.compile("/(\\d{4})/(\\d{2})/([^/]+)/?");
    private static final Pattern LINK = Pattern.compile("https?://|www\\.|<a\\s", Pattern.CASE_INSENSITIVE);

    private final HttpServer server;
    private final ExecutorService pool;
    private final JsonNode site;
    private final List<JsonNode> users, terms, media, posts, pages, portfolio;
    private final List<ObjectNode> comments = new ArrayList<>();
    private final Map<String, JsonNode> devices = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();

    /** A WordPress error answer: {"code":..,"message":..,"data":{"status":..}}. */
    private static final class WpError extends RuntimeException {
        final int status;
        final String code;
        WpError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private WordpressServer(int port, Path dataFile) throws IOException {
        JsonNode data = M.readTree(dataFile.toFile());
        site = data.path("site");
        users = list(data.path("users"));
        terms = list(data.path("terms"));
        media = list(data.path("media"));
        posts = list(data.path("posts"));
        pages = list(data.path("pages"));
        portfolio = list(data.path("portfolio"));
        for (JsonNode c : data.path("comments")) comments.add((ObjectNode) c);
        Comparator<JsonNode> newestFirst = Comparator.comparing((JsonNode n) -> n.path("date").asText()).reversed();
        posts.sort(newestFirst);
        portfolio.sort(newestFirst);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "wordpress-stand-in"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1 (port 0: a free one) with the data file stubs/wordpress-data.json. */
    public static WordpressServer start(int port) throws IOException {
        return new WordpressServer(port, Paths.get("stubs/wordpress-data.json"));
    }

    public int port() { return server.getAddress().getPort(); }

    /** The REST base address, for the app's api.base.url: http://127.0.0.1:PORT/wp-json/wp/v2/ */
    public String baseUrl() { return origin() + API; }

    public void stop() { server.stop(0); pool.shutdownNow(); }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (q.containsKey("api-fcm")) registerDevice(ex, q);
            else if (path.startsWith(API)) api(ex, path.substring(API.length()).split("/"), q);
            else if (path.startsWith("/wp-content/uploads/") || path.startsWith("/avatar/")) image(ex, path, q);
            else sitePage(ex, path, q);
        } catch (WpError e) {
            ObjectNode o = M.createObjectNode().put("code", e.code).put("message", e.getMessage());
            o.putObject("data").put("status", e.status);
            json(ex, e.status, o);
        } catch (RuntimeException e) {
            e.printStackTrace();
            json(ex, 500, M.createObjectNode().put("code", "internal_server_error").put("message", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String[] s, Map<String, String> q) throws IOException {
        boolean post = "POST".equals(ex.getRequestMethod());
        String kind = s[0], tax = taxonomy(kind);
        int n = s.length;
        if (kind.equals("posts") && n == 1 && !post) {
            list(ex, q, filterPosts(q), this::post, "rest_post_invalid_page_number");
        } else if (kind.equals("posts") && n >= 2 && n <= 4 && (n == 2 || s[2].equals("meta"))) {
            JsonNode p = find(posts, id(s[1]), "rest_post_invalid_id", BAD_POST);
            json(ex, 200, n == 2 ? post(p) : n == 3 ? p.path("meta") : find(list(p.path("meta")), id(s[3]), "rest_meta_invalid_id", "ID de meta inválido."));
        } else if (kind.equals("pages") && n == 2) {
            json(ex, 200, page(find(pages, id(s[1]), "rest_post_invalid_id", BAD_POST)));
        } else if (kind.equals("comments") && n <= 2) {
            comments(ex, s, q, post);
        } else if (kind.equals("users") && n == 2) {
            json(ex, 200, user(find(users, id(s[1]), "rest_user_invalid_id", "ID de utilizador inválido.").path("id").asLong()));
        } else if (tax != null && n == 2) {
            JsonNode t = byId(terms, id(s[1]));
            if (t == null || !t.path("taxonomy").asText().equals(tax)) throw new WpError(404, "rest_term_invalid", "O termo não existe.");
            json(ex, 200, term(t));
        } else if (tax != null && n == 1) {
            terms(ex, q, tax);
        } else if (kind.equals("media") && n == 2 && s[1].matches("\\d+")) {
            json(ex, 200, media(find(media, id(s[1]), "rest_post_invalid_id", BAD_POST)));
        } else if (kind.equals("media") && n <= 2) {
            // media/{type}?parent=ID: the media of a post, of that media or mime type (all are PNG images)
            String type = n == 2 ? s[1] : q.get("media_type");
            List<JsonNode> all = new ArrayList<>();
            for (JsonNode m : media) {
                if (in(q.get("parent"), m.path("post").asText()) && (type == null || type.equals("image") || type.equals("image/png"))) all.add(m);
            }
            all.sort(Comparator.comparing((JsonNode m) -> postOf(m).path("date").asText()).reversed());
            list(ex, q, all, this::media, "rest_post_invalid_page_number");
        } else if (kind.equals("jetpack-portfolio") && n == 1) {
            list(ex, q, portfolio, this::project, "rest_post_invalid_page_number");
        } else if (kind.equals("jetpack-portfolio") && n == 2) {
            json(ex, 200, project(find(portfolio, id(s[1]), "rest_post_invalid_id", BAD_POST)));
        } else {
            throw noRoute();
        }
    }

    private List<JsonNode> filterPosts(Map<String, String> q) {
        List<JsonNode> out = new ArrayList<>();
        String[] words = q.containsKey("search") ? fold(q.get("search")).trim().split("\\s+") : new String[0];
        for (JsonNode p : posts) {
            String text = fold(p.path("title").asText() + " " + p.path("content").asText());
            if (anyTerm(q.get("categories"), p.path("categories"), false) && anyTerm(q.get("filter[tag]"), p.path("tags"), true)
                    && in(q.get("slug"), p.path("slug").asText()) && in(q.get("author"), p.path("author").asText())
                    && (!q.containsKey("after") || p.path("date").asText().compareTo(q.get("after")) > 0)
                    && Arrays.stream(words).allMatch(text::contains)) out.add(p);
        }
        return out;
    }

    /** True when no filter is given, or one of the term ids matches it (by id, or by slug for filter[tag]). */
    private boolean anyTerm(String filter, JsonNode ids, boolean bySlug) {
        if (filter == null) return true;
        for (JsonNode id : ids) {
            if (in(filter, bySlug ? byId(terms, id.asLong()).path("slug").asText() : id.asText())) return true;
        }
        return false;
    }

    private ObjectNode post(JsonNode p) {
        long id = p.path("id").asLong();
        ObjectNode o = item(p, "post", "https://" + host() + "/?p=" + id);
        o.set("author", user(p.path("author").asLong()));
        o.put("featured_media", p.has("featured") ? imageUrl(p.path("featured").asLong()) : "");
        o.put("comment_status", p.path("comment_status").asText("open")).put("ping_status", "closed");
        o.put("sticky", p.path("sticky").asBoolean()).put("template", "").put("format", p.path("format").asText("standard"));
        ArrayNode cats = o.putArray("categories"), tags = o.putArray("tags");
        for (JsonNode t : p.path("categories")) cats.add(byId(terms, t.asLong()).path("name").asText());
        for (JsonNode t : p.path("tags")) tags.add(byId(terms, t.asLong()).path("name").asText());
        o.put("exm1_video_link", p.path("video").asText("")).put("exm1_sub_title", p.path("subtitle").asText(""));
        o.put("comments_count", comments.stream().filter(c -> c.path("post").asLong() == id && approved(c)).count());
        ArrayNode gallery = o.putArray("exm1_gallery_image");
        for (JsonNode m : p.path("gallery")) gallery.addObject().put("exm1_gallery_image", imageUrl(m.asLong()));
        return o;
    }

    private ObjectNode page(JsonNode p) {
        ObjectNode o = item(p, "page", "https://" + host() + "/?page_id=" + p.path("id").asLong());
        o.put("author", p.path("author").asLong()).put("featured_media", 0).put("parent", 0).put("menu_order", 0);
        return o.put("comment_status", "closed").put("ping_status", "closed").put("template", "");
    }

    private ObjectNode project(JsonNode p) {
        ObjectNode o = item(p, "jetpack-portfolio", "https://" + host() + "/?p=" + p.path("id").asLong());
        o.put("author", p.path("author").asLong()).put("featured_media", p.path("featured").asLong());
        o.set("jetpack-portfolio-type", p.path("types"));
        o.set("jetpack-portfolio-tag", p.path("tags"));
        return o;
    }

    /** The fields posts, pages and portfolio items share. */
    private ObjectNode item(JsonNode p, String type, String guid) {
        ObjectNode o = M.createObjectNode().put("id", p.path("id").asLong());
        dates(o, p);
        o.putObject("guid").put("rendered", guid);
        o.put("slug", p.path("slug").asText()).put("status", "publish").put("type", type).put("link", link(p));
        o.putObject("title").put("rendered", p.path("title").asText());
        o.putObject("content").put("rendered", html(p.path("content").asText())).put("protected", false);
        o.putObject("excerpt").put("rendered", excerpt(p.path("content").asText())).put("protected", false);
        return o;
    }

    private ObjectNode media(JsonNode m) {
        long id = m.path("id").asLong();
        ObjectNode o = M.createObjectNode().put("id", id);
        dates(o, postOf(m));
        o.putObject("guid").put("rendered", imageUrl(id));
        o.put("slug", "imagem-" + id).put("status", "inherit").put("type", "attachment").put("link", "https://" + host() + "/?attachment_id=" + id);
        o.putObject("title").put("rendered", m.path("title").asText());
        o.put("author", postOf(m).path("author").asLong()).put("comment_status", "closed").put("ping_status", "closed");
        o.putObject("description").put("rendered", "");
        o.putObject("caption").put("rendered", "");
        o.put("alt_text", m.path("title").asText()).put("media_type", "image").put("mime_type", "image/png");
        o.putObject("media_details").put("width", m.path("w").asInt(1200)).put("height", m.path("h").asInt(675))
                .put("file", id + ".png").putObject("sizes");
        return o.put("post", m.path("post").asLong()).put("source_url", imageUrl(id));
    }

    private ObjectNode user(long id) {
        JsonNode u = byId(users, id);
        ObjectNode o = M.createObjectNode().put("id", id).put("name", u.path("name").asText()).put("url", "")
                .put("description", u.path("description").asText())
                .put("link", "https://" + host() + "/author/" + u.path("slug").asText() + "/").put("slug", u.path("slug").asText());
        o.set("avatar_urls", avatars(u.path("email").asText()));
        return o;
    }

    private void comments(HttpExchange ex, String[] s, Map<String, String> q, boolean post) throws IOException {
        if (s.length == 1 && !post) {
            List<JsonNode> all = new ArrayList<>();
            for (ObjectNode c : comments) {
                if (approved(c) && in(q.get("post"), c.path("post").asText()) && in(q.get("parent"), c.path("parent").asText())) all.add(c);
            }
            // Oldest first unless order=desc: a reply then always comes after its parent, as the app threads them.
            Comparator<JsonNode> byDate = Comparator.comparing((JsonNode c) -> c.path("date").asText());
            all.sort("desc".equals(q.get("order")) ? byDate.reversed() : byDate);
            boolean edit = "edit".equals(q.get("context"));
            list(ex, q, all, c -> comment(c, edit), "rest_comment_invalid_page_number");
            return;
        }
        ObjectNode c = s.length == 2 ? (ObjectNode) find(comments, id(s[1]), "rest_comment_invalid_id", "ID de comentário inválido.") : null;
        Map<String, String> f = new HashMap<>(q);
        if (post) f.putAll(body(ex));
        if (c != null) {
            if (post) {
                for (String[] k : new String[][]{{"content", "content"}, {"author_name", "name"}, {"author_email", "email"}}) {
                    if (f.containsKey(k[0])) c.put(k[1], f.get(k[0]));
                }
                for (String k : new String[]{"post", "parent"}) if (f.containsKey(k)) c.put(k, number(f.get(k)));
            }
            json(ex, 200, comment(c, false));
            return;
        }
        long postId = number(f.get("post"));
        JsonNode p = byId(posts, postId);
        String name = f.getOrDefault("author_name", "").trim(), email = f.getOrDefault("author_email", "").trim();
        String text = f.getOrDefault("content", "").trim();
        if (p == null) throw new WpError(403, "rest_comment_invalid_post_id", "Não tem permissão para criar este comentário sem um artigo.");
        if (!"open".equals(p.path("comment_status").asText("open"))) throw new WpError(403, "rest_comment_closed", "Os comentários estão fechados.");
        if (name.isEmpty() || email.isEmpty()) throw new WpError(400, "rest_comment_author_data_required", "Para comentar tem de indicar um nome e um e-mail válidos.");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new WpError(400, "rest_invalid_param", "Parâmetro(s) inválido(s): author_email");
        if (text.isEmpty()) throw new WpError(400, "rest_comment_content_invalid", "Conteúdo do comentário inválido.");
        for (ObjectNode o : comments) {
            if (o.path("post").asLong() == postId && o.path("email").asText().equalsIgnoreCase(email) && o.path("content").asText().equals(text))
                throw new WpError(409, "comment_duplicate", "Comentário duplicado: parece que já disse isso!");
        }
        long id = comments.stream().mapToLong(o -> o.path("id").asLong()).max().orElse(0) + 1;
        String now = LocalDateTime.now(SITE_ZONE).withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
        c = M.createObjectNode().put("id", id).put("post", postId).put("parent", number(f.get("parent")))
                .put("name", name).put("email", email).put("date", now).put("content", text).put("status", moderate(name, email, text));
        comments.add(c);
        ex.getResponseHeaders().set("Location", baseUrl() + "comments/" + id);
        json(ex, 201, comment(c, false));
    }

    /**
     * WordPress-like moderation: a blacklisted word in the name, e-mail or text, or a link in the text, is spam;
     * otherwise an author (same e-mail) with a previously approved comment is approved; anyone else is held.
     */
    private String moderate(String name, String email, String text) {
        String all = fold(name + " " + email + " " + text);
        for (JsonNode w : site.path("blacklist")) if (all.contains(fold(w.asText()))) return "spam";
        if (LINK.matcher(text).find()) return "spam";
        for (ObjectNode c : comments) if (approved(c) && c.path("email").asText().equalsIgnoreCase(email)) return "approved";
        return "hold";
    }

    private static boolean approved(JsonNode c) { return "approved".equals(c.path("status").asText("approved")); }

    private ObjectNode comment(JsonNode c, boolean edit) {
        long id = c.path("id").asLong();
        JsonNode p = postOf(c);
        String text = c.path("content").asText();
        ObjectNode o = M.createObjectNode().put("id", id).put("post", c.path("post").asLong()).put("parent", c.path("parent").asLong())
                .put("author", c.path("author").asLong()).put("author_name", c.path("name").asText()).put("author_url", "");
        if (edit) o.put("author_email", c.path("email").asText()).put("author_ip", "127.0.0.1").put("author_user_agent", "");
        dates(o, c);
        o.remove(Arrays.asList("modified", "modified_gmt"));
        ObjectNode content = o.putObject("content").put("rendered", text.startsWith("<") ? text : "<p>" + text.replace("\n", "<br />\n") + "</p>\n");
        if (edit) content.put("raw", text);
        o.put("link", (p == null ? "https://" + host() + "/" : link(p)) + "#comment-" + id)
                .put("status", c.path("status").asText("approved")).put("type", "comment");
        o.set("author_avatar_urls", avatars(c.path("email").asText()));
        return o;
    }

    private static String taxonomy(String route) {
        switch (route) {
            case "categories": return "category";
            case "tags": return "post_tag";
            case "jetpack-portfolio-type": case "jetpack-portfolio-tag": return route;
            default: return null;
        }
    }

    /** The field of a post (or portfolio item) that lists a taxonomy's term ids. */
    private static String field(String taxonomy) { return taxonomy.equals("category") ? "categories" : taxonomy.endsWith("type") ? "types" : "tags"; }

    private List<JsonNode> owners(String taxonomy) { return taxonomy.startsWith("jetpack") ? portfolio : posts; }

    /** Terms of a taxonomy: all, of one item (post=ID), of one parent; ordered by name, id, slug or count. */
    private void terms(HttpExchange ex, Map<String, String> q, String taxonomy) throws IOException {
        JsonNode owner = q.containsKey("post") ? byId(owners(taxonomy), number(q.get("post"))) : null;
        if (q.containsKey("post") && owner == null) throw new WpError(400, "rest_post_invalid_id", BAD_POST);
        List<JsonNode> all = new ArrayList<>();
        for (JsonNode t : terms) {
            if (t.path("taxonomy").asText().equals(taxonomy) && in(q.get("parent"), t.path("parent").asText("0"))
                    && (owner == null || has(owner.path(field(taxonomy)), t.path("id").asLong()))) all.add(t);
        }
        String by = q.getOrDefault("orderby", "name");
        Comparator<JsonNode> order = by.equals("count") ? Comparator.comparingInt(this::count)
                : by.equals("id") ? Comparator.comparingLong((JsonNode t) -> t.path("id").asLong())
                : Comparator.comparing((JsonNode t) -> fold(t.path(by.equals("slug") ? "slug" : "name").asText()));
        all.sort("desc".equals(q.get("order")) ? order.reversed() : order);
        list(ex, q, all, this::term, null);
    }

    /** Number of published items that carry the term. */
    private int count(JsonNode t) {
        String tax = t.path("taxonomy").asText();
        int n = 0;
        for (JsonNode p : owners(tax)) if (has(p.path(field(tax)), t.path("id").asLong())) n++;
        return n;
    }

    private ObjectNode term(JsonNode t) {
        String tax = t.path("taxonomy").asText(), base = tax.equals("category") ? "category" : tax.equals("post_tag") ? "tag" : tax;
        ObjectNode o = M.createObjectNode().put("id", t.path("id").asLong()).put("count", count(t))
                .put("description", t.path("description").asText("")).put("link", "https://" + host() + "/" + base + "/" + t.path("slug").asText() + "/")
                .put("name", t.path("name").asText()).put("slug", t.path("slug").asText()).put("taxonomy", tax);
        if (!tax.endsWith("tag")) o.put("parent", t.path("parent").asLong());
        o.putArray("meta");
        return o;
    }

    private void registerDevice(HttpExchange ex, Map<String, String> q) throws IOException {
        Map<String, String> f = body(ex);
        String regid = f.getOrDefault("regid", "");
        boolean ok = "register".equals(q.get("api-fcm")) && !regid.isEmpty(), known = ok && devices.put(regid, M.valueToTree(f)) != null;
        json(ex, 200, M.createObjectNode().put("status", ok ? "success" : "failed")
                .put("message", !ok ? "Registo do dispositivo inválido." : known ? "Dispositivo atualizado." : "Dispositivo registado."));
    }

    /** Short links /?p=ID (301 to the address), post addresses /yyyy/mm/slug/, pages /slug/ and the home page. */
    private void sitePage(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        JsonNode found = null;
        boolean shortLink = q.containsKey("p") || q.containsKey("page_id");
        Matcher m = POST_ADDRESS.matcher(path);
        if (shortLink) {
            long id = number(q.containsKey("p") ? q.get("p") : q.get("page_id"));
            found = byId(posts, id) != null ? byId(posts, id) : byId(pages, id);
        } else if (path.equals("/")) {
            StringBuilder b = new StringBuilder("<ul>\n");
            for (JsonNode p : posts.subList(0, Math.min(10, posts.size()))) {
                b.append("<li><a href=\"").append(link(p)).append("\">").append(p.path("title").asText()).append("</a></li>\n");
            }
            html(ex, 200, site.path("name").asText(), b.append("</ul>").toString());
            return;
        } else if (m.matches()) {
            for (JsonNode p : posts) {
                if (p.path("slug").asText().equals(m.group(3)) && p.path("date").asText().startsWith(m.group(1) + "-" + m.group(2))) found = p;
            }
        } else {
            for (JsonNode p : pages) if (path.replaceAll("^/|/$", "").equals(p.path("slug").asText())) found = p;
        }
        if (found == null) {
            html(ex, 404, "Página não encontrada", "<p>A página que procura não existe.</p>");
        } else if (shortLink || !path.endsWith("/")) {
            ex.getResponseHeaders().set("Location", link(found));
            html(ex, 301, "Movido permanentemente", "");
        } else {
            html(ex, 200, found.path("title").asText(), html(found.path("content").asText()));
        }
    }

    /** Solid-colour PNGs: a media item in its colour and size, an avatar (?s=size) in a colour of its name. */
    private void image(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".png", "");
        boolean avatar = path.startsWith("/avatar/");
        JsonNode m = !avatar && name.matches("\\d+") ? byId(media, Long.parseLong(name)) : null;
        if (!avatar && m == null) {
            html(ex, 404, "Página não encontrada", "");
            return;
        }
        String key = path + "?" + q.get("s");
        if (!images.containsKey(key)) {
            int size = (int) number(q.getOrDefault("s", "96")), w = avatar ? size : m.path("w").asInt(1200), h = avatar ? size : m.path("h").asInt(675);
            BufferedImage img = new BufferedImage(Math.max(w, 1), Math.max(h, 1), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(avatar ? Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.5f, 0.6f) : Color.decode(m.path("color").asText("#607D8B")));
            g.fillRect(0, 0, w, h);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            images.put(key, out.toByteArray());
        }
        send(ex, 200, "image/png", images.get(key));
    }

    private String host() { return site.path("host").asText(); }

    private String origin() { return "http://127.0.0.1:" + port(); }

    /** A post's address https://host/yyyy/mm/slug/; a page's or portfolio item's https://host/slug/ (under portfolio/). */
    private String link(JsonNode p) {
        String date = p.path("date").asText(), slug = p.path("slug").asText();
        if (posts.contains(p)) return "https://" + host() + "/" + date.substring(0, 4) + "/" + date.substring(5, 7) + "/" + slug + "/";
        return "https://" + host() + (portfolio.contains(p) ? "/portfolio/" : "/") + slug + "/";
    }

    private JsonNode postOf(JsonNode n) { return byId(posts, n.path("post").asLong()); }

    private String imageUrl(long mediaId) { return origin() + "/wp-content/uploads/" + mediaId + ".png"; }

    /** Content as served: addresses relative to the site (src="/...") point at this server. */
    private String html(String content) { return content.replace("src=\"/", "src=\"" + origin() + "/") + "\n"; }

    /** WordPress's automatic excerpt: the text's first 55 words, then [&hellip;]. */
    private static String excerpt(String content) {
        String[] words = content.replaceAll("<[^>]*>", " ").trim().split("\\s+");
        String text = String.join(" ", Arrays.asList(words).subList(0, Math.min(55, words.length)));
        return "<p>" + text + (words.length > 55 ? " [&hellip;]" : "") + "</p>\n";
    }

    /** Avatar addresses by size, keyed like Gravatar's by the e-mail's MD5. */
    private ObjectNode avatars(String email) {
        String hash;
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(email.trim().toLowerCase().getBytes(StandardCharsets.UTF_8));
            hash = String.format("%032x", new BigInteger(1, md5));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        ObjectNode o = M.createObjectNode();
        for (String size : new String[]{"24", "48", "96"}) o.put(size, origin() + "/avatar/" + hash + ".png?s=" + size);
        return o;
    }

    /** date, date_gmt, modified, modified_gmt from the item's local date (the site's zone is Lisbon). */
    private static void dates(ObjectNode o, JsonNode n) {
        String date = n.path("date").asText();
        String gmt = LocalDateTime.parse(date).atZone(SITE_ZONE).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime()
                .format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
        o.put("date", date).put("date_gmt", gmt).put("modified", date).put("modified_gmt", gmt);
    }

    /** Lower case without accents, as MySQL's accent-insensitive collation compares. */
    private static String fold(String s) { return Normalizer.normalize(s.toLowerCase(), Normalizer.Form.NFD).replaceAll("\\p{M}", ""); }

    /** True when no filter is given, or the value is one of the filter's comma-separated values. */
    private static boolean in(String filter, String value) { return filter == null || Arrays.asList(filter.split(",")).contains(value); }

    /** A route's numeric id; WordPress's routes match only digits there. */
    private static long id(String s) {
        if (!s.matches("\\d+")) throw noRoute();
        return Long.parseLong(s);
    }

    private static long number(String s) { return s != null && s.matches("\\d+") ? Long.parseLong(s) : 0; }

    private static JsonNode byId(List<? extends JsonNode> items, long id) {
        for (JsonNode n : items) if (n.path("id").asLong() == id) return n;
        return null;
    }

    /** Whether an array of ids holds the id. */
    private static boolean has(JsonNode ids, long id) {
        for (JsonNode n : ids) if (n.asLong() == id) return true;
        return false;
    }

    private static JsonNode find(List<? extends JsonNode> items, long id, String code, String message) {
        JsonNode n = byId(items, id);
        if (n == null) throw new WpError(404, code, message);
        return n;
    }

    private static List<JsonNode> list(JsonNode array) {
        List<JsonNode> out = new ArrayList<>();
        array.forEach(out::add);
        return out;
    }

    private static WpError noRoute() {
        return new WpError(404, "rest_no_route", "Nenhuma rota encontrada que corresponda ao URL e ao método do pedido.");
    }

    /** One page of a collection (page, per_page), with WordPress's X-WP-Total and X-WP-TotalPages headers. */
    private void list(HttpExchange ex, Map<String, String> q, List<? extends JsonNode> all, Function<JsonNode, ObjectNode> render,
                      String pageError) throws IOException {
        long perPage = q.containsKey("per_page") ? number(q.get("per_page")) : 10, page = q.containsKey("page") ? number(q.get("page")) : 1;
        if (perPage < 1 || perPage > 100) throw new WpError(400, "rest_invalid_param", "Parâmetro(s) inválido(s): per_page");
        if (page < 1) throw new WpError(400, "rest_invalid_param", "Parâmetro(s) inválido(s): page");
        long pages = (all.size() + perPage - 1) / perPage;
        if (pageError != null && page > pages && !all.isEmpty()) {
            throw new WpError(400, pageError, "O número de página pedido é maior do que o número de páginas disponíveis.");
        }
        ArrayNode out = M.createArrayNode();
        for (long i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) out.add(render.apply(all.get((int) i)));
        ex.getResponseHeaders().set("X-WP-Total", String.valueOf(all.size()));
        ex.getResponseHeaders().set("X-WP-TotalPages", String.valueOf(pages));
        json(ex, 200, out);
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return q;
    }

    /** A request body as WordPress takes it: JSON, or a form. */
    private static Map<String, String> body(HttpExchange ex) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        }
        String text = new String(b.toByteArray(), StandardCharsets.UTF_8).trim();
        if (!String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).contains("json")) return query(text);
        Map<String, String> f = new LinkedHashMap<>();
        if (!text.isEmpty()) M.readTree(text).fields().forEachRemaining(e -> f.put(e.getKey(), e.getValue().asText()));
        return f;
    }

    private static void json(HttpExchange ex, int status, JsonNode body) throws IOException {
        send(ex, status, "application/json; charset=UTF-8", M.writeValueAsBytes(body));
    }

    private void html(HttpExchange ex, int status, String title, String body) throws IOException {
        String page = "<!DOCTYPE html>\n<html lang=\"pt-PT\"><head><meta charset=\"UTF-8\"><title>" + title + " – " + site.path("name").asText()
                + "</title></head><body><h1>" + title + "</h1>\n" + body + "</body></html>\n";
        send(ex, status, "text/html; charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
