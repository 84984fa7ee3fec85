package backend;

import com.sun.net.httpserver.HttpExchange;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the app's account backend and, under /sns/, for WeChat's sign-in server: WeChat
 * accounts and their one-use sign-in codes, the app's users (the request header "userid" says who
 * asks), each user's scripts in pages of 20, the VIP products of the data file products.tsv, and
 * pay orders. An order is paid only by markPaid, which no route reaches: WeChat Pay can't be had,
 * so only a test's own call pays.
 */
public class AccountRoutes {
    static final int PAGE_SIZE = 20;

    /** WeChat accounts by openid; each is a map of openid, unionid, nickname and headimgurl. */
    public final Map<String, Map<String, Object>> wechatAccounts = new HashMap<>();
    /** Users by id, as the app's WechatUserBean. */
    public final Map<String, Map<String, Object>> users = new HashMap<>();
    /** Scripts, newest last, as the app's BookBean. */
    public final List<Map<String, Object>> books = new ArrayList<>();
    /** Orders by order_no: the user, the product and whether it is paid. */
    public final Map<String, Map<String, Object>> orders = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final List<Map<String, Object>> products = new ArrayList<>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    AccountRoutes(BackendServer server, File products) throws IOException {
        List<String> lines = Files.readAllLines(products.toPath(), StandardCharsets.UTF_8);
        String[] keys = lines.get(0).split("\t");
        for (String line : lines.subList(1, lines.size())) {
            String[] values = line.split("\t", -1);
            Map<String, Object> product = new HashMap<>();
            for (int i = 0; i < keys.length; i++) product.put(keys[i], values[i]);
            product.put("recommend", Integer.parseInt(values[6]));
            this.products.add(product);
        }
        Map<String, BackendServer.Route> r = server.routes;
        r.put("/sns/authorize", (p, e) -> authorize(p.get("openid"), p.get("nickname")));
        r.put("/sns/oauth2/access_token", (p, e) -> accessToken(p.get("code")));
        r.put("/sns/userinfo", (p, e) -> userInfo(p.get("access_token"), p.get("openid")));
        r.put("/user/login", (p, e) -> login(p));
        r.put("/user/info", (p, e) -> user(e));
        r.put("/user/logout", (p, e) -> logout(e));
        r.put("/book/list", (p, e) -> bookList(e, Integer.parseInt(p.getOrDefault("page", "1"))));
        r.put("/book/add", (p, e) -> addBook(e, p.get("title"), p.get("content")));
        r.put("/book/update", (p, e) -> updateBook(e, p.get("id"), p.get("title"), p.get("content")));
        r.put("/book/delete", (p, e) -> deleteBook(e, p.get("id")));
        r.put("/product/list", (p, e) -> this.products);
        r.put("/pay/index", (p, e) -> payIndex(e, p.get("product_id")));
    }

    /** What the WeChat app does when its user allows the sign-in: a fresh one-use code. */
    synchronized Object authorize(String openid, String nickname) {
        Map<String, Object> account = wechatAccounts.computeIfAbsent(openid, id -> BackendServer.map(
                "openid", id, "unionid", "union_" + id, "nickname", nickname, "headimgurl", ""));
        String code = UUID.randomUUID().toString();
        codes.put(code, (String) account.get("openid"));
        return BackendServer.map("code", code);
    }

    synchronized Object accessToken(String code) {
        String openid = codes.remove(code == null ? "" : code);
        if (openid == null) return BackendServer.map("errcode", 40029, "errmsg", "invalid code");
        String token = UUID.randomUUID().toString();
        tokens.put(token, openid);
        return BackendServer.map("access_token", token, "expires_in", "7200", "refresh_token", "",
                "openid", openid, "scope", "snsapi_userinfo", "unionid", wechatAccounts.get(openid).get("unionid"));
    }

    synchronized Object userInfo(String token, String openid) {
        if (openid == null || !openid.equals(tokens.get(token))) {
            return BackendServer.map("errcode", 40001, "errmsg", "invalid access_token");
        }
        return wechatAccounts.get(openid);
    }

    synchronized Object login(Map<String, String> p) {
        String unionid = p.get("unionid");
        if (unionid == null || !wechatAccounts.containsKey(p.get("openid"))) {
            throw new BackendServer.ApiError(400, "微信授权失败，请重新登录");
        }
        for (Map<String, Object> user : users.values()) {
            if (unionid.equals(user.get("unionid"))) return user;
        }
        String id = String.valueOf(nextId.getAndIncrement());
        Map<String, Object> user = BackendServer.map("id", id, "unionid", unionid, "openid", p.get("openid"),
                "nickname", p.get("nickname"), "headimgurl", p.getOrDefault("headimgurl", ""), "is_vip", 0,
                "vip_endtime", "", "vip_type", 9, "status", 1, "integral", "0");
        users.put(id, user);
        return user;
    }

    synchronized Map<String, Object> user(HttpExchange e) {
        Map<String, Object> user = users.get(String.valueOf(e.getRequestHeaders().getFirst("userid")));
        if (user == null) throw new BackendServer.ApiError(401, "请先登录");
        return user;
    }

    synchronized Object logout(HttpExchange e) {
        Object id = user(e).get("id");
        users.remove(id);
        books.removeIf(book -> id.equals(book.get("user_id")));
        return "账号已注销";
    }

    synchronized Object bookList(HttpExchange e, int page) {
        Object id = user(e).get("id");
        List<Map<String, Object>> own = new ArrayList<>();
        for (int i = books.size() - 1; i >= 0; i--) {
            if (id.equals(books.get(i).get("user_id"))) own.add(books.get(i));
        }
        int from = Math.min(Math.max(page - 1, 0) * PAGE_SIZE, own.size());
        return own.subList(from, Math.min(from + PAGE_SIZE, own.size()));
    }

    synchronized Object addBook(HttpExchange e, String title, String content) {
        Map<String, Object> user = user(e);
        Date now = new Date();
        books.add(BackendServer.map("id", String.valueOf(nextId.getAndIncrement()), "user_id", user.get("id"),
                "nickname", user.get("nickname"), "userheadimgurl", user.get("headimgurl"), "title", title,
                "content", content, "is_share", 9, "create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now),
                "create_date", new SimpleDateFormat("yyyy-MM-dd").format(now), "nums", 0));
        return "创建成功";
    }

    synchronized Object updateBook(HttpExchange e, String id, String title, String content) {
        Map<String, Object> book = ownBook(e, id);
        book.put("title", title);
        book.put("content", content);
        return "修改成功";
    }

    synchronized Object deleteBook(HttpExchange e, String id) {
        books.remove(ownBook(e, id));
        return "删除成功";
    }

    private Map<String, Object> ownBook(HttpExchange e, String id) {
        Object userId = user(e).get("id");
        for (Map<String, Object> book : books) {
            if (book.get("id").equals(id) && userId.equals(book.get("user_id"))) return book;
        }
        throw new BackendServer.ApiError(404, "台词不存在");
    }

    synchronized Object payIndex(HttpExchange e, String productId) {
        Map<String, Object> user = user(e);
        for (Map<String, Object> product : products) {
            if (!product.get("id").equals(productId)) continue;
            String orderNo = UUID.randomUUID().toString().replace("-", "");
            orders.put(orderNo, BackendServer.map("user_id", user.get("id"), "product", product, "paid", false));
            return BackendServer.map("appId", "YOUR_WECHAT_APP_ID", "mchId", "stand-in", "productId", productId,
                    "partnerId", "stand-in", "prepay_id", "wx" + orderNo, "order_no", orderNo,
                    "nonceStr", UUID.randomUUID().toString(), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "paySign", Integer.toHexString(orderNo.hashCode()));
        }
        throw new BackendServer.ApiError(404, "商品不存在");
    }

    /** Pays an order: its user becomes VIP for the product's days (36500 or more: for ever). */
    public synchronized void markPaid(String orderNo) {
        Map<String, Object> order = orders.get(orderNo);
        Map<String, Object> user = users.get(order.get("user_id"));
        int days = Integer.parseInt((String) ((Map<?, ?>) order.get("product")).get("product_days"));
        order.put("paid", true);
        user.put("is_vip", 1);
        user.put("vip_type", days >= 36500 ? 3 : 1);
        user.put("vip_endtime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + days * 86400000L)));
    }
}
