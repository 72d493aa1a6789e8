// Stand-in for the app's backend server (test scope): in-memory data kept in ONE JSON file.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneId;

/** All tables are JSON arrays of JSON objects under one root object, saved to data.json. */
final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    final Path file;
    JsonObject root;

    Store(Path dir) throws IOException {
        Files.createDirectories(dir);
        file = dir.resolve("data.json");
        if (Files.exists(file)) {
            root = GSON.fromJson(Files.readString(file, StandardCharsets.UTF_8), JsonObject.class);
        } else {
            root = new JsonObject();
            seed();
            save();
        }
    }

    synchronized void save() {
        try {
            Path tmp = file.resolveSibling("data.json.tmp");
            Files.writeString(tmp, GSON.toJson(root), StandardCharsets.UTF_8);
            Files.move(tmp, file, java.nio.file.StandardCopyOption.REPLACE_EXISTING, java.nio.file.StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    JsonArray table(String name) {
        if (!root.has(name)) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    JsonObject obj(String name) {
        if (!root.has(name)) root.add(name, new JsonObject());
        return root.getAsJsonObject(name);
    }

    int nextId() {
        int id = root.has("seq") ? root.get("seq").getAsInt() + 1 : 1;
        root.addProperty("seq", id);
        return id;
    }

    JsonObject insert(String table, JsonObject row) {
        row.addProperty("id", nextId());
        if (!row.has("addTime")) row.addProperty("addTime", System.currentTimeMillis());
        table(table).add(row);
        return row;
    }

    JsonObject find(String table, int id) {
        for (JsonElement e : table(table)) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    JsonObject findBy(String table, String key, String value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    boolean remove(String table, int id) {
        JsonArray t = table(table);
        for (int i = 0; i < t.size(); i++) if (t.get(i).getAsJsonObject().get("id").getAsInt() == id) { t.remove(i); return true; }
        return false;
    }

    static long dayMillis(LocalDate d) {
        return d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    // ---------------------------------------------------------------- seed
    private JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private void seed() throws IOException {
        String[] companies = {"系统运营公司", "鄂尔多斯煤矿", "包头电厂", "呼市贸易公司", "天津港物流"};
        String[] names = {"系统管理员", "煤矿代理", "电厂采购", "贸易商", "港口用户"};
        JsonObject rootOrg = insert("orgs", o("orgName", "配煤平台", "orgSupId", 0, "orgType", "0", "code", "root"));
        for (int t = 0; t < 5; t++) {
            JsonObject c = insert("companies", o("name", companies[t], "orgType", String.valueOf(t)));
            int cid = c.get("id").getAsInt();
            JsonObject org = insert("orgs", o("orgName", companies[t], "orgSupId", rootOrg.get("id").getAsInt(),
                    "orgType", String.valueOf(t), "code", "org" + t, "companyId", cid));
            insert("users", o("account", "1380000000" + t, "password", "pass" + t, "fullName", names[t],
                    "companyName", companies[t], "companyId", cid, "orgType", String.valueOf(t), "orgId", org.get("id").getAsInt(),
                    "headPicture", "", "shareCode", "SC00" + t, "recommendFlag", "1", "vipFlag", 0, "points", 100 * t, "parentId", 0));
            insert("configs", o("companyId", cid, "taxPoint", 1.13, "carTaxPoint", 1.09, "freightPoint", 1.09, "stationPoint", 1.06));
            for (JsonObject st : new JsonObject[]{
                    insert("stations", o("companyId", cid, "name", "巴图塔站台", "price", 25.0, "bhsPrice", 23.58, "type", "站台")),
                    insert("stations", o("companyId", cid, "name", "包头东站", "price", 32.0, "bhsPrice", 30.19, "type", "站台"))})
                st.addProperty("stationId", st.get("id").getAsInt());
        }
        // an agent user in a sub-organisation of the mine company (orgType 1)
        JsonObject mine = findBy("users", "orgType", "1");
        JsonObject agents = insert("orgs", o("orgName", "代理客户部", "orgSupId", mine.get("orgId").getAsInt(), "orgType", "1",
                "code", "org1-1", "companyId", mine.get("companyId").getAsInt()));
        insert("users", o("account", "13900000001", "password", "agent1", "fullName", "代理客户", "companyName", "鄂尔多斯煤矿",
                "companyId", mine.get("companyId").getAsInt(), "orgType", "1", "orgId", agents.get("id").getAsInt(),
                "headPicture", "", "shareCode", "SC101", "recommendFlag", "0", "vipFlag", 0, "points", 0,
                "parentId", mine.get("id").getAsInt()));
        String[][] ports = {{"天津港", "32"}, {"黄骅港", "28"}, {"曹妃甸港", "30"}, {"京唐港", "29"}};
        for (String[] p : ports) insert("ports", o("portName", p[0], "portPrice", Double.parseDouble(p[1]), "addUserName", "系统管理员"));
        // system coal sources: name, type, hots, liufen, unit price, freight
        Object[][] coals = {
            {"神木块煤", "原煤", 6000, 0.4, 720.0, 30.0}, {"准格尔混煤", "原煤", 5500, 0.8, 560.0, 28.0},
            {"东胜末煤", "粉煤", 5000, 0.5, 470.0, 26.0}, {"乌海高硫煤", "原煤", 5800, 2.6, 430.0, 35.0},
            {"伊金霍洛煤泥", "煤泥", 3500, 0.9, 210.0, 22.0}, {"达拉特中煤", "原煤", 4500, 1.2, 360.0, 24.0},
            {"府谷精煤", "粉煤", 6200, 0.6, 790.0, 38.0}, {"杭锦旗洗煤泥", "煤泥", 3000, 1.5, 150.0, 20.0}};
        LocalDate today = LocalDate.now();
        for (int i = 0; i < coals.length; i++) {
            Object[] c = coals[i];
            JsonObject coal = Coals.blank();
            coal.addProperty("cocalName", (String) c[0]);
            coal.addProperty("cocalType", (String) c[1]);
            coal.addProperty("hots", (Integer) c[2]);
            coal.addProperty("liufen", (Double) c[3]);
            coal.addProperty("unitPrice", (Double) c[4]);
            coal.addProperty("hsPrice", (Double) c[5]);
            coal.addProperty("arriveStation", i % 2 == 0 ? "巴图塔站台" : "包头东站");
            coal.addProperty("stock", 10000.0);
            coal.addProperty("sweepPrice", 5.0 + i);
            coal.addProperty("pingcangPrice", (Double) c[4] + 60);
            coal.addProperty("portName", ports[i % ports.length][0]);
            coal.addProperty("companyId", mine.get("companyId").getAsInt());
            coal.addProperty("companyName", "鄂尔多斯煤矿");
            coal.addProperty("orgType", "1");
            coal.addProperty("personName1", "王经理");
            coal.addProperty("mobile1", "1370000000" + i);
            coal.addProperty("addUserPhone", mine.get("account").getAsString());
            coal.addProperty("level", 1 + i % 3);
            coal.addProperty("listType", "一口价");
            Coals.derive(coal);
            insert("coals", coal);
            for (int d = 7; d >= 0; d--) {  // 8 days of price history
                double price = (Double) c[4] - d * 3 + (d % 2) * 4;
                insert("prices", o("cocalId", coal.get("id").getAsInt(), "day", today.minusDays(d).toString(),
                        "daysDate", dayMillis(today.minusDays(d)), "unitPrice", price, "hots", c[2], "freight", c[5]));
            }
        }
        for (int i = 1; i <= 3; i++) {
            insert("adverts", o("title", "广告" + i, "context", "<p>配煤平台广告内容" + i + "</p>", "img", "", "isShow", "1",
                    "addUserName", "系统管理员", "updateTime", System.currentTimeMillis(), "updateUserid", "1"));
            insert("consults", o("title", "煤市资讯" + i, "context", "<p>本周动力煤价格小幅波动" + i + "</p>", "img", "",
                    "isShow", "1", "addUserName", "系统管理员", "updateTime", System.currentTimeMillis(), "updateUserId", "1"));
            insert("portMessages", o("title", "港口通知" + i, "context", "<p>港口作业通知" + i + "</p>", "img", "",
                    "isShow", "1", "messageTime", today.toString(), "phone", "0471-1234567", "type", "1", "typeName", "通知",
                    "updateTime", System.currentTimeMillis(), "updateUserid", "1"));
            insert("portMessages", o("title", "站台收购" + i, "context", "<p>站台收购通知" + i + "</p>", "img", "",
                    "isShow", "1", "messageTime", today.toString(), "phone", "0471-7654321", "type", "2", "typeName", "收购",
                    "updateTime", System.currentTimeMillis(), "updateUserid", "1"));
            insert("courses", o("title", "配煤课程" + i, "context", "课程简介" + i, "imgPath", "", "sortIndex", i, "type", "2",
                    "videoPath", "upload/course.mp4", "videoThumbnail", ""));
        }
        // the courses' video (2 s, H.264 baseline + AAC), served at /files/upload/course.mp4
        Path video = file.resolveSibling("upload/course.mp4");
        Files.createDirectories(video.getParent());
        try (InputStream in = Store.class.getResourceAsStream("course.mp4")) {
            Files.copy(in, video, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        JsonObject station = findBy("stations", "name", "巴图塔站台");
        JsonObject msg = insert("stationMessages", o("stationId", station.get("id").getAsInt(), "stationName", "巴图塔站台",
                "cocalName", "混煤", "cocalHots", 5000, "cocalLiufen", 0.8, "cocalPrice", 480, "cocalConst", 30, "targetHots", 5000,
                "targetLiufen", 0.8, "totalPrice", 510, "addUserName", "系统管理员", "version", "1",
                "updateTime", System.currentTimeMillis(), "updateUserId", 1));
        insert("stationMessageDetails", o("parentId", msg.get("id").getAsInt(), "cocalName", "神木块煤", "cocalHots", 6000,
                "cocalLiufen", 0.4, "cocalPrice", 720.0, "cocalWeight", 60, "aidedCocalHots", 3500, "aidedCocalLiufen", 0.9,
                "aidedCocalPrice", 210.0, "aidedCocalWeight", 40, "aidedCocalConst", 22.0, "aidedCocalResultPrice", 84.0,
                "resultPrice", 516.0, "version", "1"));
        JsonObject agreements = obj("agreements");
        agreements.add("user2", o("id", 2, "title", "会员服务协议", "context", "<p>会员服务协议正文</p>"));
        agreements.add("user1", o("id", 1, "title", "用户注册协议", "context", "<p>用户注册协议正文</p>"));
        agreements.add("privacy", o("id", 1, "title", "隐私政策", "context", "<p>隐私政策正文</p>"));
        agreements.add("recommend", o("id", 1, "title", "关于我们", "context", "<p>配煤平台简介</p>", "phone", "400-000-0000",
                "companyName", "配煤平台", "address", "内蒙古呼和浩特市新城区北垣东街1号", "lon", 111.6708, "lat", 40.8183));
        insert("customers", o("customerName", "客服小李", "customerPhone", "13800138000"));
        insert("customers", o("customerName", "客服小王", "customerPhone", "13800138001"));
        insert("payTypes", o("payTitle", "月度会员", "money", 99, "originalMoney", 199, "days", 30, "addPoints", 10, "isUsed", "1"));
        insert("payTypes", o("payTitle", "年度会员", "money", 899, "originalMoney", 1999, "days", 365, "addPoints", 120, "isUsed", "1"));
        insert("versions", o("versionCode", 1, "versionName", "1.0.0", "updateLog", "首个版本", "forceUpdate", "0", "fileName", "app.apk"));
    }
}
