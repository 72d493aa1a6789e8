// Stand-in for the app's backend server (test scope): the endpoints the app's screens read.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static stubs.server.CocalServer.arr;
import static stubs.server.CocalServer.fail;
import static stubs.server.CocalServer.ok;
import static stubs.server.CocalServer.page;
import static stubs.server.Coals.d;
import static stubs.server.Coals.fmt;
import static stubs.server.Coals.round2;
import static stubs.server.Coals.s;

final class Api {
    private final CocalServer sv;
    private final Store db;

    private Api(CocalServer sv) { this.sv = sv; this.db = sv.db; }

    static void register(CocalServer sv) { new Api(sv).routes(); }

    private void routes() {
        // users, SMS, session
        sv.route("POST", "users/login", false, this::login);
        sv.route("POST", "users/loginByCode", false, this::loginByCode);
        sv.route("GET", "baiduSms/sendMessage", false, this::sendSms);
        sv.route("POST", "users/checkCode", false, r -> sv.checkSms(r.p("account"), r.p("code"), false) ? ok("验证成功") : fail("验证码错误"));
        sv.route("POST", "users/updatePasswordByCode", false, this::resetPassword);
        sv.route("POST", "users/appUserRegister", false, this::register);
        sv.route("GET", "users/session", true, r -> { JsonObject o = ok(userView(r.user)); o.addProperty("vipFlag", r.user.get("vipFlag").getAsInt()); return o; });
        sv.route("GET", "users/logout", true, r -> { db.obj("tokens").remove(r.token); return ok("已退出登录"); });
        sv.route("POST", "users/logoffUser", true, this::logoff);
        sv.route("GET", "users/updatePassword", true, this::updatePassword);
        sv.route("GET", "users/resetUserData", true, r -> {
            for (String k : List.of("fullName", "headPicture", "companyName")) if (!r.p(k).isEmpty()) r.user.addProperty(k, r.p(k));
            if (!r.p("nickName").isEmpty()) r.user.addProperty("fullName", r.p("nickName"));   // MyInfoActivity's name
            return ok("修改成功");
        });
        sv.route("GET", "users/resetRecommendFlag", true, r -> { r.user.addProperty("recommendFlag", r.p("recommendFlag")); return ok("设置成功"); });
        sv.route("GET", "userPoints/getUserPointsByUserId", true, this::points);
        // org tree and agent users
        sv.route("GET", "sysOrg/getTreeOrgList", true, this::orgTree);
        sv.route("GET", "sysUserOrg/getUserListByOrgId/{}", true, this::orgUsers);
        // billing stand-in
        sv.route("GET", "payType/selectUsedPayList", true, r -> ok(arr(sv.rows("payTypes", o -> "1".equals(s(o, "isUsed"))))));
        sv.route("POST", "pay/wechatpay", true, r -> order(r, "wechat"));
        sv.route("POST", "pay/alipay", true, r -> order(r, "alipay"));
        // stations, tax points, ports
        sv.route("GET", "basePriceConfig/getStationListByCompanyId", true, r -> ok(arr(sv.rows("stations", o -> sameCompany(o, r.user)))));
        sv.route("POST", "basePriceConfig/appRegisterStation", true, this::saveStation);
        sv.route("GET", "baseCocalConfig/getByCommpanyId", true, r -> {
            List<JsonObject> c = sv.rows("configs", o -> sameCompany(o, r.user));
            return c.isEmpty() ? fail("未配置税点") : ok(c.get(0));
        });
        sv.route("GET", "port/list", true, r -> ok(arr(sv.rows("ports", o -> true))));
        sv.route("GET", "port/page", true, r -> page(sv.rows("ports", o -> true), r));
        // coal sources: system ("coals") and own ("ownCoals")
        sv.route("GET", "cocalTemplate/page", true, r -> page(sv.rows("coals", filter(r)), r));
        sv.route("GET", "cocalTemplate/selectPageByParams", true, r -> page(sv.rows("coals", filter(r)), r));
        sv.route("GET", "cocalTemplate/getCoalListByPortParams", true, r -> ok(arr(sortRows(sv.rows("coals", filter(r)), r))));
        sv.route("GET", "cocalTemplate/info/{}", true, r -> info("coals", r.var(0)));
        sv.route("GET", "cocalTemplateHis/info/{}", true, this::priceHistory);
        sv.route("POST", "cocalTemplate/save", true, r -> saveCoal(r, "coals", false));
        sv.route("POST", "cocalTemplate/update", true, r -> saveCoal(r, "coals", true));
        sv.route("POST", "cocalTemplate/delete", true, r -> deleteCoals(r, "coals"));
        sv.route("GET", "cocalTemplateOwner/page", true, r -> page(sv.rows("ownCoals", mine(r).and(filter(r))), r));
        sv.route("GET", "cocalTemplateOwner/getCoalListByPortParams", true, r -> ok(arr(sortRows(sv.rows("ownCoals", mine(r).and(filter(r))), r))));
        sv.route("GET", "cocalTemplateOwner/info/{}", true, r -> info("ownCoals", r.var(0)));
        sv.route("POST", "cocalTemplateOwner/save", true, r -> saveCoal(r, "ownCoals", false));
        sv.route("POST", "cocalTemplateOwner/update", true, r -> saveCoal(r, "ownCoals", true));
        sv.route("POST", "cocalTemplateOwner/delete", true, r -> deleteCoals(r, "ownCoals"));
        sv.route("GET", "cocalRanking/getSweepList", true, r -> {
            if (r.p("sort").isEmpty()) { r.q.put("sort", "sweep_price"); r.q.put("order", "asc"); }
            return page(sv.rows("coals", filter(r).and(o -> d(o, "sweepPrice") > 0)), r);
        });
        // port notices, price rankings, one scheme of a stored blend
        sv.route("GET", "wxApi/cocalPortMessage/page", true, r -> page(sv.rows("portMessages", o -> r.p("type").isEmpty() || s(o, "type").equals(r.p("type"))), r));
        sv.route("GET", "cocalRanking/getRankingList", true, r -> ranking(r, "cocalPrice"));
        sv.route("GET", "cocalRanking/getPingcangList", true, r -> ranking(r, "pingcangPrice"));
        sv.route("GET", "cocalRanking/getPortList", true, r -> ranking(r, "portPrice"));
        sv.route("GET", "cocalMatchResult/getMatchListByParams/{}/{}", true, this::matchList);
        sv.route("GET", "bestMatchResult/getMatchListByParams/{}/{}", true, this::matchList);
        sv.route("GET", "portMatchResult/getMatchListByParams/{}/{}", true, this::portMatchList);
        sv.route("GET", "cocalPriceChart/list", true, this::chart);
        // blends
        sv.route("POST", "cocalMatchResult/save", true, r -> blend(r, false, false));
        sv.route("POST", "cocalMatchResult/saveOwner", true, r -> blend(r, true, false));
        sv.route("POST", "portMatchResult/save", true, r -> blend(r, false, true));
        sv.route("POST", "portMatchResult/saveOwner", true, r -> blend(r, true, true));
        sv.route("GET", "cocalMatchResult/page", true, r -> page(brief(sv.rows("matches", mine(r).and(m -> !isPort(m)))), r));
        sv.route("GET", "portMatchResult/page", true, r -> page(brief(sv.rows("matches", mine(r).and(Api::isPort))), r));
        sv.route("GET", "cocalMatchResult/info/{}", true, this::matchInfo);
        sv.route("GET", "portMatchResult/info/{}", true, r -> { // the match, its schemes as detailList with numbers left out where empty
            JsonObject o = matchInfo(r);
            if (!o.has("cocalMatchList")) return o;
            JsonArray d = o.get("cocalMatchList").getAsJsonArray().deepCopy();
            for (JsonElement e : d) {
                JsonObject x = e.getAsJsonObject();
                x.entrySet().removeIf(v -> v.getValue().isJsonPrimitive() && v.getValue().getAsString().isEmpty());
                // the names ProtCoalActivity and ProtCoalAdapter read; detailId is the scheme's rank
                x.addProperty("matchPrice", d(x, "resultPrice"));
                x.addProperty("matchHots", d(x, "expressionHots"));
                x.addProperty("matchLiufen", d(x, "liufenResult"));
                x.addProperty("detailId", (int) d(x, "sort"));
            }
            o.add("detailList", d);
            return o;
        });
        sv.route("GET", "bestMatchResult/page", true, this::best);
        // auctions
        sv.route("POST", "auctionCalculation/save", true, this::auction);
        sv.route("GET", "auctionCalculation/page", true, r -> page(brief(sv.rows("auctions", mine(r))), r));
        sv.route("GET", "auctionCalculation/info/{}", true, this::auctionInfo);
        sv.route("GET", "auctionCalculation/getDetailDataById/{}", true, this::auctionDetail);
        sv.route("GET", "auctionCalculation/getCoalResult/{}", true, this::auctionDetail);
        // content
        sv.route("GET", "stationMessage/page", true, r -> page(sv.rows("stationMessages", o -> true), r));
        sv.route("GET", "stationMessage/info/{}", true, r -> {
            JsonObject o = info("stationMessages", r.var(0));
            o.add("detailList", arr(sv.rows("stationMessageDetails", x -> x.get("parentId").getAsInt() == r.var(0))));
            return o;
        });
        sv.route("GET", "adver/page", true, r -> page(sv.rows("adverts", o -> true), r));
        sv.route("GET", "adver/info/{}", true, r -> info("adverts", r.var(0)));
        sv.route("GET", "consult/page", true, r -> page(sv.rows("consults", o -> true), r));
        sv.route("GET", "consult/info/{}", true, r -> info("consults", r.var(0)));
        sv.route("GET", "wxApi/cocalPortMessage/info/{}", true, r -> info("portMessages", r.var(0)));
        sv.route("POST", "wxApi/course/list", true, this::courseOrFeedback);
        sv.route("GET", "wxApi/course/list", true, this::courseOrFeedback);
        sv.route("POST", "cocalShareUserMessage/save", true, this::saveEnquiry);
        sv.route("GET", "wxApi/customer/list", false, r -> ok(arr(sv.rows("customers", o -> true))));
        sv.route("GET", "sysRecommend/info/1", true, r -> ok(db.obj("agreements").get("recommend")));
        sv.route("GET", "userAgreement/info/1", false, r -> ok(db.obj("agreements").get("user1")));
        sv.route("GET", "userAgreement/info/2", false, r -> ok(db.obj("agreements").get("user2")));
        sv.route("GET", "privacyPolicy/info/1", false, r -> ok(db.obj("agreements").get("privacy")));
        sv.route("GET", "sysAppVersion/getNewVersion", true, r ->
                ok(sv.rows("versions", o -> true).stream().max(Comparator.comparingInt(o -> o.get("versionCode").getAsInt())).orElseThrow()));
        // uploads
        sv.route("POST", "file/upload", true, r -> {
            if (r.files.isEmpty()) return fail("没有文件");
            JsonObject o = ok("上传成功");
            o.addProperty("file", r.files.get(0)[2]);
            return o;
        });
        sv.route("POST", "file/multiUpload", true, r -> {
            List<String> paths = new ArrayList<>();
            for (String[] f : r.files) paths.add(f[2]);
            JsonObject o = ok("上传成功");
            o.addProperty("fileList", String.join(",", paths));
            return o;
        });
    }

    // ------------------------------------------------------------------ users
    private JsonObject loginOk(JsonObject u) {
        JsonObject o = ok("登录成功");
        o.addProperty("token", sv.newToken(u));
        o.addProperty("userId", u.get("id").getAsInt());
        o.addProperty("orgType", s(u, "orgType"));
        return o;
    }

    private JsonObject login(CocalServer.Req r) {
        JsonObject u = db.findBy("users", "account", r.p("account"));
        if (u == null || !s(u, "password").equals(r.p("password"))) return fail("账号或密码错误");
        return loginOk(u);
    }

    private JsonObject loginByCode(CocalServer.Req r) {
        JsonObject u = db.findBy("users", "account", r.p("account"));
        if (u == null) return fail("该手机号未注册");
        if (!sv.checkSms(r.p("account"), r.p("code"), true)) return fail("验证码错误或已失效");
        return loginOk(u);
    }

    private JsonObject sendSms(CocalServer.Req r) {
        String mobile = r.p("mobile");
        if (!mobile.matches("1\\d{10}")) return fail("手机号格式不正确");
        boolean exists = db.findBy("users", "account", mobile) != null;
        if (r.p("type").equals("register") && exists) return fail("该手机号已注册");
        if (Set.of("login", "passwordReset", "logoff").contains(r.p("type")) && !exists) return fail("该手机号未注册");
        sv.sendSms(mobile, r.p("type"));
        JsonObject o = ok("验证码已发送");
        o.addProperty("times", 60);
        return o;
    }

    private JsonObject resetPassword(CocalServer.Req r) {
        JsonObject u = db.findBy("users", "account", r.p("account"));
        if (u == null) return fail("该手机号未注册");
        if (!sv.checkSms(r.p("account"), r.p("code"), true)) return fail("验证码错误或已失效");
        if (r.p("password").length() < 6) return fail("密码至少6位");
        u.addProperty("password", r.p("password"));
        sv.dropTokens(u.get("id").getAsInt());
        return ok("密码已重置");
    }

    private JsonObject register(CocalServer.Req r) {
        String account = r.p("account");
        if (!account.matches("1\\d{10}")) return fail("手机号格式不正确");
        if (db.findBy("users", "account", account) != null) return fail("该手机号已注册");
        if (!sv.checkSms(account, r.p("code"), true)) return fail("验证码错误或已失效");
        if (r.p("password").length() < 6) return fail("密码至少6位");
        JsonObject inviter = r.p("vipCode").isEmpty() ? null : db.findBy("users", "shareCode", r.p("vipCode"));
        if (!r.p("vipCode").isEmpty() && inviter == null) return fail("邀请码不存在");
        JsonObject company = db.findBy("companies", "name", r.p("companyName"));
        if (company == null) {
            company = new JsonObject();
            company.addProperty("name", r.p("companyName"));
            company.addProperty("orgType", "2");
            db.insert("companies", company);
            JsonObject cfg = new JsonObject();
            cfg.addProperty("companyId", company.get("id").getAsInt());
            cfg.addProperty("taxPoint", 1.13); cfg.addProperty("carTaxPoint", 1.09);
            cfg.addProperty("freightPoint", 1.09); cfg.addProperty("stationPoint", 1.06);
            db.insert("configs", cfg);
        }
        JsonObject org = db.findBy("orgs", "orgType", s(company, "orgType"));
        JsonObject u = new JsonObject();
        u.addProperty("account", account);
        u.addProperty("password", r.p("password"));
        u.addProperty("fullName", r.p("fullName"));
        u.addProperty("companyName", s(company, "name"));
        u.addProperty("companyId", company.get("id").getAsInt());
        u.addProperty("orgType", s(company, "orgType"));
        u.addProperty("orgId", org == null ? 0 : org.get("id").getAsInt());
        u.addProperty("headPicture", "");
        u.addProperty("recommendFlag", "0");
        u.addProperty("vipFlag", 0);
        u.addProperty("points", 0);
        u.addProperty("parentId", inviter == null ? 0 : inviter.get("id").getAsInt());
        db.insert("users", u);
        u.addProperty("shareCode", "SC" + u.get("id").getAsInt());
        if (inviter != null) addPoints(inviter, 10, "邀请用户注册");
        return ok("注册成功");
    }

    private void addPoints(JsonObject user, int points, String why) {
        user.addProperty("points", user.get("points").getAsInt() + points);
        JsonObject log = new JsonObject();
        log.addProperty("userId", user.get("id").getAsInt());
        log.addProperty("context", why);
        log.addProperty("points", points);
        log.addProperty("pointFlag", points >= 0 ? "1" : "0");
        log.addProperty("createTime", System.currentTimeMillis());
        db.insert("pointsLog", log);
    }

    private JsonObject logoff(CocalServer.Req r) {
        if (!s(r.user, "account").equals(r.p("account"))) return fail("只能注销本人账号");
        if (!sv.checkSms(r.p("account"), r.p("code"), true)) return fail("验证码错误或已失效");
        int id = r.user.get("id").getAsInt();
        sv.dropTokens(id);
        db.remove("users", id);
        return ok("账号已注销");
    }

    private JsonObject updatePassword(CocalServer.Req r) {
        if (!s(r.user, "password").equals(r.p("oldPassword"))) return fail("原密码错误");
        if (r.p("newPassword").length() < 6) return fail("密码至少6位");
        r.user.addProperty("password", r.p("newPassword"));
        return ok("密码修改成功");
    }

    static JsonObject userView(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        v.addProperty("userId", u.get("id").getAsInt());
        v.addProperty("mobile", s(u, "account"));
        if (!v.has("vipExpireDate")) v.addProperty("vipExpireDate", 0L);
        return v;
    }

    private JsonObject points(CocalServer.Req r) {
        int me = r.user.get("id").getAsInt();
        List<JsonObject> invited = sv.rows("users", o -> o.get("parentId").getAsInt() == me);
        JsonObject d = new JsonObject();
        d.addProperty("points", r.user.get("points").getAsInt());
        d.addProperty("registerCount", invited.size());
        d.addProperty("vipCount", (int) invited.stream().filter(o -> o.get("vipFlag").getAsInt() == 1).count());
        JsonObject o = ok(d);
        List<JsonObject> log = sv.rows("pointsLog", x -> x.get("userId").getAsInt() == me);
        log.sort(Comparator.comparingLong((JsonObject x) -> x.get("createTime").getAsLong()).reversed());
        o.add("detailList", arr(log));
        return o;
    }

    private JsonObject orgNode(JsonObject org) {
        JsonObject n = new JsonObject();
        int id = org.get("id").getAsInt();
        n.addProperty("orgId", id);
        n.addProperty("orgName", s(org, "orgName"));
        n.addProperty("orgCode", s(org, "code"));
        n.addProperty("code", s(org, "code"));
        n.addProperty("orgType", s(org, "orgType"));
        n.addProperty("orgSupId", org.get("orgSupId").getAsInt());
        n.addProperty("orgDesc", "");
        n.addProperty("orgPathname", s(org, "orgName"));
        n.addProperty("path", String.valueOf(id));
        n.addProperty("isdelete", 0);
        n.addProperty("creatorId", 0);
        n.addProperty("updateId", 0);
        n.addProperty("createtime", org.get("addTime").getAsLong());
        n.addProperty("updatetime", org.get("addTime").getAsLong());
        n.addProperty("sn", 0);
        n.addProperty("hasUserFlag", !sv.rows("users", u -> u.get("orgId").getAsInt() == id).isEmpty());
        n.add("orgList", arr(sv.rows("orgs", o -> o.get("orgSupId").getAsInt() == id).stream().map(this::orgNode).toList()));
        return n;
    }

    private JsonObject orgTree(CocalServer.Req r) {
        JsonObject root = sv.rows("orgs", o -> o.get("orgSupId").getAsInt() == 0).get(0);
        JsonObject o = ok("success");
        o.add("rootOrg", orgNode(root));
        return o;
    }

    /** Users of an org; searchType 1 (or an agent, orgType 1, asking) limits it to users the caller brought in. */
    private JsonObject orgUsers(CocalServer.Req r) {
        int org = r.var(0), me = r.user.get("id").getAsInt();
        boolean onlyMine = "1".equals(r.p("searchType"));
        List<JsonObject> users = sv.rows("users", u -> u.get("orgId").getAsInt() == org && (!onlyMine || u.get("parentId").getAsInt() == me));
        JsonObject o = ok("success");
        o.add("userList", arr(users.stream().map(Api::userView).toList()));
        return o;
    }

    private JsonObject order(CocalServer.Req r, String channel) {
        // the Alipay request names no pay type: its order is recorded from the subject and amount sent
        JsonObject pt = db.find("payTypes", r.i("payTypeId", 0));
        if (pt == null && !r.p("payTypeId").isEmpty()) return fail("支付方式不存在");
        JsonObject order = new JsonObject();
        order.addProperty("userId", r.user.get("id").getAsInt());
        order.addProperty("channel", channel);
        order.addProperty("payTypeId", pt == null ? 0 : pt.get("id").getAsInt());
        order.addProperty("orderId", r.p("orderId"));
        order.addProperty("subject", r.p("subject"));
        order.addProperty("amount", pt == null ? r.i("amount", 0) : pt.get("money").getAsInt());
        order.addProperty("callback", r.p("callback"));
        order.addProperty("status", "unpaid");
        db.insert("orders", order);
        JsonObject res = new JsonObject();
        res.addProperty("orderId", order.get("id").getAsInt());
        res.addProperty("status", "unpaid");
        // Every signing field is left empty and the order stays unpaid. The WeChat Pay and Alipay
        // app SDKs need these fields filled and signed to open a payment, so the app cannot pay
        // with this response.
        for (String k : List.of("appid", "partnerId", "orderStr", "nonceStr", "timestamp", "sign")) res.addProperty(k, "");
        JsonObject o = ok("订单已记录（演示环境，未支付）");
        o.add("result", res);
        return o;
    }

    // ------------------------------------------------------------------ stations and coals
    private static boolean sameCompany(JsonObject o, JsonObject user) {
        return o.has("companyId") && o.get("companyId").getAsInt() == user.get("companyId").getAsInt();
    }

    private static java.util.function.Predicate<JsonObject> mine(CocalServer.Req r) {
        int me = r.user.get("id").getAsInt();
        return o -> o.has("userId") && o.get("userId").getAsInt() == me;
    }

    private JsonObject saveStation(CocalServer.Req r) {
        String name = r.p("stationName").isEmpty() ? r.p("name") : r.p("stationName");
        if (name.isBlank()) return fail("站点名称不能为空");
        int sid = r.i("stationId", r.i("id", 0));   // StationEditActivity sends the row's stationId
        JsonObject st = sid == 0 ? null : db.find("stations", sid);
        if (st != null && !sameCompany(st, r.user)) return fail("无权修改该站点");
        if (st == null) {
            st = new JsonObject();
            st.addProperty("companyId", r.user.get("companyId").getAsInt());
            st.addProperty("type", "站台");
            db.insert("stations", st);
            st.addProperty("stationId", st.get("id").getAsInt());
        }
        st.addProperty("name", name);
        st.addProperty("price", r.d(r.p("hsPrice").isEmpty() ? "price" : "hsPrice"));
        st.addProperty("bhsPrice", r.d("bhsPrice"));
        st.addProperty("updateTime", System.currentTimeMillis());
        return ok("保存成功");
    }

    private static java.util.function.Predicate<JsonObject> filter(CocalServer.Req r) {
        return o -> {
            // the app sends SQL LIKE patterns: "%%" for any, "%原煤%" for a part
            if (!s(o, "cocalName").contains(r.p("cocalName").replace("%", ""))) return false;
            String type = r.p("cocalType");
            if (!type.replace("%", "").isEmpty() && !(type.contains("%") ? s(o, "cocalType").contains(type.replace("%", "")) : s(o, "cocalType").equals(type))) return false;
            if (!r.p("portName").isEmpty() && !s(o, "portName").equals(r.p("portName"))) return false;
            if (!r.p("companyId").isEmpty() && !"0".equals(r.p("companyId")) && o.get("companyId").getAsInt() != r.i("companyId", 0)) return false;
            if (!r.p("startHots").isEmpty() && d(o, "hots") < r.d("startHots")) return false;
            if (!r.p("endHots").isEmpty() && d(o, "hots") > r.d("endHots")) return false;
            if (!r.p("startLiufen").isEmpty() && d(o, "liufen") < r.d("startLiufen")) return false;
            return r.p("endLiufen").isEmpty() || d(o, "liufen") <= r.d("endLiufen");
        };
    }

    private static List<JsonObject> sortRows(List<JsonObject> rows, CocalServer.Req r) {
        CocalServer.sort(rows, r);
        return rows;
    }

    private JsonObject info(String table, int id) {
        JsonObject o = db.find(table, id);
        return o == null ? fail("记录不存在") : ok(o);
    }

    private JsonObject saveCoal(CocalServer.Req r, String table, boolean update) {
        boolean system = table.equals("coals");
        String orgType = s(r.user, "orgType");
        if (system && !Set.of("0", "1", "2").contains(orgType)) return fail("无权维护系统煤源");
        JsonObject form = r.form();
        if (s(form, "cocalName").isBlank()) return fail("煤种名称不能为空");
        JsonObject coal;
        if (update) {
            coal = db.find(table, r.i("id", 0));
            if (coal == null) return fail("煤源不存在");
            if (system ? !(orgType.equals("0") || sameCompany(coal, r.user)) : !mine(r).test(coal)) return fail("无权修改该煤源");
        } else {
            coal = Coals.blank();
            coal.addProperty("userId", r.user.get("id").getAsInt());
            coal.addProperty("companyId", r.user.get("companyId").getAsInt());
            coal.addProperty("companyName", s(r.user, "companyName"));
            coal.addProperty("orgType", orgType);
            coal.addProperty("addUerid", r.user.get("id").getAsInt());
            coal.addProperty("listType", "一口价");
            coal.addProperty("level", 1);
            coal.addProperty("sourceType", system ? "1" : "0");
            coal.addProperty("addUserPhone", s(r.user, "account"));
            coal.addProperty("isOwner", !system);
        }
        form.remove("companyId");
        Coals.apply(coal, form);
        if (!update) db.insert(table, coal);
        if (system) recordPrice(coal);
        return ok(update ? "修改成功" : "保存成功");
    }

    /** Today's price of a system coal, one row per coal and day. */
    private void recordPrice(JsonObject coal) {
        String today = LocalDate.now().toString();
        int id = coal.get("id").getAsInt();
        JsonObject row = sv.rows("prices", p -> p.get("cocalId").getAsInt() == id && s(p, "day").equals(today)).stream().findFirst().orElse(null);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("cocalId", id);
            row.addProperty("day", today);
            row.addProperty("daysDate", Store.dayMillis(LocalDate.now()));
            db.insert("prices", row);
        }
        row.addProperty("unitPrice", d(coal, "unitPrice"));
        row.addProperty("hots", (int) d(coal, "hots"));
        row.addProperty("freight", d(coal, "hsPrice"));
    }

    private JsonObject deleteCoals(CocalServer.Req r, String table) {
        List<Integer> ids = new ArrayList<>();
        JsonElement b = r.body;
        if (b != null && b.isJsonObject()) b = b.getAsJsonObject().has("ids") ? b.getAsJsonObject().get("ids") : b.getAsJsonObject().get("id");
        if (b != null && b.isJsonArray()) for (JsonElement e : b.getAsJsonArray()) ids.add((int) e.getAsDouble());
        else if (b != null && b.isJsonPrimitive()) ids.add((int) b.getAsDouble());
        if (ids.isEmpty()) return fail("请选择要删除的煤源");
        boolean system = table.equals("coals");
        for (int id : ids) {
            JsonObject c = db.find(table, id);
            if (c == null) continue;
            if (system ? !(s(r.user, "orgType").equals("0") || sameCompany(c, r.user)) : !mine(r).test(c)) return fail("无权删除该煤源");
            db.remove(table, id);
        }
        return ok("删除成功");
    }

    private JsonObject priceHistory(CocalServer.Req r) {
        List<JsonObject> ps = sv.rows("prices", p -> p.get("cocalId").getAsInt() == r.var(0));
        ps.sort(Comparator.comparing((JsonObject p) -> s(p, "day")));
        JsonArray x = new JsonArray(), y = new JsonArray();
        for (JsonObject p : ps) { x.add(s(p, "day").substring(5)); y.add(fmt(d(p, "unitPrice"))); }
        JsonObject o = ok("success");
        o.add("xAxis", x);
        o.add("yAxis", y);
        return o;
    }

    /**
     * 7-day chart for a heat value: per day, the stored prices of system coals within 500 kcal of
     * it, scaled to that heat (price * hots / coal hots), averaged; portPrice adds the freight.
     */
    private JsonObject chart(CocalServer.Req r) {
        int hots = r.i("hots", 5500);
        TreeMap<String, double[]> days = new TreeMap<>();   // day -> {sum mine, sum port, n, millis}
        for (JsonObject p : sv.rows("prices", p -> Math.abs(d(p, "hots") - hots) <= 500 && d(p, "hots") > 0)) {
            double k = hots / d(p, "hots");
            double[] a = days.computeIfAbsent(s(p, "day"), x -> new double[4]);
            a[0] += d(p, "unitPrice") * k; a[1] += (d(p, "unitPrice") + d(p, "freight")) * k; a[2]++; a[3] = d(p, "daysDate");
        }
        List<String> last = new ArrayList<>(days.keySet());
        last = last.subList(Math.max(0, last.size() - 7), last.size());
        JsonArray list = new JsonArray();
        int i = 0;
        for (String day : last) {
            double[] a = days.get(day);
            JsonObject t = new JsonObject();
            t.addProperty("id", ++i);
            t.addProperty("companyId", 0);
            t.addProperty("days", day);
            t.addProperty("daysDate", (long) a[3]);
            t.addProperty("hots", hots);
            t.addProperty("minePrice", round2(a[0] / a[2]));
            t.addProperty("portPrice", round2(a[1] / a[2]));
            t.addProperty("addUserName", "");
            t.addProperty("addTime", (long) a[3]);
            t.addProperty("updateTime", (long) a[3]);
            t.addProperty("updateUserid", 0);
            list.add(t);
        }
        return ok(list);
    }

    // ------------------------------------------------------------------ blends
    private List<JsonObject> byIds(String table, String csv, java.util.function.Predicate<JsonObject> allowed) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : csv.split(",")) {
            if (id.isBlank()) continue;
            JsonObject c = db.find(table, (int) Double.parseDouble(id.trim().replaceFirst(":.*", "")));
            if (c != null && allowed.test(c)) out.add(c);
        }
        return out;
    }

    private static boolean isPort(JsonObject match) { return match.has("port") && match.get("port").getAsBoolean(); }

    /**
     * Saves a blend: the 5 cheapest feasible mixes of the candidate coals; none feasible: code 500.
     * Own coals with a typed amount (selectOwnWeightCocals, "id:percent,...") keep that share.
     */
    private JsonObject blend(CocalServer.Req r, boolean owner, boolean portBlend) {
        double hots = r.d("targetHots"), liufen = r.d("targetLiufen");
        double maxMn = r.p("maxMnWeight").isBlank() ? 100 : r.d("maxMnWeight");
        int total = r.i("totalCount", 0);
        if (hots <= 0 || liufen <= 0 || total <= 0) return fail("请填写目标热值、硫分和发运量");
        List<JsonObject> cands, fixed = new ArrayList<>();
        List<Double> fixedPct = new ArrayList<>();
        if (owner) {
            cands = byIds("coals", r.p("selectSystemCocalIds"), c -> true);
            cands.addAll(byIds("ownCoals", r.p("selectOwnCocals"), mine(r)));
            fixed = byIds("ownCoals", r.p("selectOwnWeightCocals"), mine(r));
            for (String w : r.p("selectOwnWeightCocals").split(",")) if (w.contains(":")) fixedPct.add(Double.parseDouble(w.split(":")[1].trim()));
            if (fixed.size() != fixedPct.size()) return fail("自建煤源不存在");
        } else {
            String port = r.p("portName");
            cands = sv.rows("coals", c -> port.isEmpty() || s(c, "portName").equals(port));
        }
        if (cands.isEmpty()) return fail("没有可用的煤源");
        List<Coals.Mix> mixes = Coals.blend(cands, fixed, fixedPct, hots, liufen, maxMn, 3, 5, 5);
        if (mixes.isEmpty()) return fail("没有满足目标热值、硫分和煤泥比例的配煤方案");
        JsonObject rec = new JsonObject();
        rec.addProperty("userId", r.user.get("id").getAsInt());
        rec.addProperty("companyId", r.user.get("companyId").getAsInt());
        rec.addProperty("addOrgcode", "");
        rec.addProperty("addOrgid", r.user.get("orgId").getAsInt());
        rec.addProperty("addUerid", r.user.get("id").getAsInt());
        rec.addProperty("addUserName", s(r.user, "fullName"));
        rec.addProperty("arrtiveStation", portBlend ? r.p("portName") : r.p("arrtiveStation"));   // a port blend's place is its port
        rec.addProperty("port", portBlend);
        rec.addProperty("portName", r.p("portName"));
        rec.addProperty("matchTime", System.currentTimeMillis());
        rec.addProperty("matchType", r.p("matchType").isEmpty() ? "系统配煤" : r.p("matchType"));
        rec.addProperty("maxMnWeight", (int) maxMn);
        rec.addProperty("targetHots", (int) hots);
        rec.addProperty("targetLiufen", liufen);
        rec.addProperty("totalCount", total);
        rec.addProperty("resultPrice", mixes.get(0).price);
        rec.addProperty("selectSystemCocalIds", r.p("selectSystemCocalIds"));
        rec.addProperty("selectOwnCocals", r.p("selectOwnCocals"));
        rec.addProperty("selectOwnWeightCocals", r.p("selectOwnWeightCocals"));
        db.insert("matches", rec);
        JsonObject station = sv.rows("stations", st -> sameCompany(st, r.user) && s(st, "name").equals(r.p("arrtiveStation")))
                .stream().findFirst().orElse(null);
        JsonArray schemes = new JsonArray();
        int ownerSize = 0;
        for (int i = 0; i < mixes.size(); i++) {
            JsonObject sc = scheme(mixes.get(i), i + 1, rec, station, total);
            ownerSize = Math.max(ownerSize, sc.get("ownerSize").getAsInt());
            schemes.add(sc);
        }
        rec.addProperty("ownerSize", ownerSize);
        rec.add("schemes", schemes);
        JsonObject o = ok("配煤成功");
        JsonObject view = rec.deepCopy();
        view.remove("schemes");
        o.add("cocalMatchResult", view);
        o.add("data", view);
        return o;
    }

    private static JsonObject scheme(Coals.Mix m, int rank, JsonObject rec, JsonObject station, int total) {
        JsonObject sc = new JsonObject();
        JsonObject prop = new JsonObject();
        boolean full = true;
        int owners = 0;
        for (int k = 1; k <= 5; k++) {
            JsonObject c = k <= m.coals.size() ? m.coals.get(k - 1) : null;
            double pct = c == null ? 0 : m.pct.get(k - 1);
            boolean own = c != null && "0".equals(s(c, "sourceType"));
            if (own) owners++;
            if (c != null && d(c, "stock") < total * pct / 100) full = false;
            sc.addProperty("cocalId" + k, c == null ? "" : String.valueOf(c.get("id").getAsInt()));
            sc.addProperty("cocalName" + k, c == null ? "" : s(c, "cocalName"));
            sc.addProperty("type" + k, c == null ? "" : s(c, "cocalType"));
            sc.addProperty("sourceType" + k, c == null ? "" : s(c, "sourceType"));
            sc.addProperty("hots" + k, c == null ? "" : fmt(d(c, "hots")));
            sc.addProperty("cocalHots" + k, c == null ? 0 : (int) d(c, "hots"));
            sc.addProperty("weight" + k, c == null ? "" : fmt(pct));
            sc.addProperty("isOwner" + k, own);
            for (String f : List.of("liufen", "unitPrice", "hsPrice", "brokenPrice"))
                sc.addProperty(f + k, c == null ? 0.0 : d(c, f));
            sc.addProperty("bhsUnitPrice" + k, c == null ? 0.0 : d(c, "bhsUnitPrice"));
            sc.addProperty("coalStock" + k, c == null ? 0 : (int) d(c, "stock"));
            prop.addProperty("prop" + k, (int) Math.round(pct));
        }
        double stationPrice = station == null ? 0 : d(station, "price");
        sc.addProperty("resultPrice", fmt(m.price));
        sc.addProperty("bhsResultPrice", fmt(round2(m.price / 1.13)));
        sc.addProperty("liufenResult", fmt(m.liufen));
        sc.addProperty("expressionHots", fmt(Math.round(m.hots)));
        sc.addProperty("size", String.valueOf(m.coals.size()));
        sc.addProperty("sort", String.valueOf(rank));
        sc.addProperty("level", String.valueOf(rank));
        sc.addProperty("resultId", String.valueOf(rec.get("id").getAsInt()));
        sc.addProperty("propJson", prop.toString());
        sc.addProperty("jsonResult", prop.toString());
        sc.addProperty("starFlag", rank == 1 ? "Y" : "N");
        sc.addProperty("hasFullStock", full);
        sc.addProperty("stationPrice", stationPrice);
        sc.addProperty("bhsStationPrice", station == null ? 0 : d(station, "bhsPrice"));
        sc.addProperty("ownerSize", owners);
        sc.addProperty("volumeRatio", "");
        sc.addProperty("volumeProp", "");
        return sc;
    }

    private static List<JsonObject> brief(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            JsonObject c = o.deepCopy();
            c.remove("schemes");
            c.remove("details");
            out.add(c);
        }
        return out;
    }

    private JsonObject matchInfo(CocalServer.Req r) {
        JsonObject m = db.find("matches", r.var(0));
        if (m == null || !mine(r).test(m)) return fail("配煤记录不存在");
        JsonObject o = ok(brief(List.of(m)).get(0));
        o.add("cocalMatchList", m.get("schemes"));
        return o;
    }

    private JsonObject best(CocalServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : brief(sv.rows("matches", mine(r)))) {
            m.addProperty("expressionPrice", d(m, "resultPrice"));
            rows.add(m);
        }
        JsonObject o = page(rows, r);
        o.addProperty("vipFlag", r.user.get("vipFlag").getAsInt());
        return o;
    }

    // ------------------------------------------------------------------ auctions
    private static final String[] AUCTION_NUM = {"cocalFreight", "cocalHots", "cocalLiufen", "contractPrice", "quanshui", "sdjhScore",
            "kqgzjhfScore", "kqgzjgdt", "startPrice", "stationPrice", "targetHots", "targetLiufen"};

    /**
     * Saves an auction calculation: the highest price the bid coal can fetch in a feasible blend.
     * arrtiveTons is the whole shipment, biddingCocalWeight the bid coal's share of it in percent.
     */
    private JsonObject auction(CocalServer.Req r) {
        double shipment = r.d("arrtiveTons"), share = r.d("biddingCocalWeight");
        if (shipment <= 0 || share <= 0 || share > 100) return fail("调运量须大于0，竞拍煤比例须在0到100%之间");
        if (r.d("targetHots") <= 0 || r.d("targetLiufen") <= 0 || r.d("contractPrice") <= 0) return fail("请填写目标热值、硫分和合同价");
        JsonObject bid = Coals.blank();
        bid.addProperty("id", 0);
        bid.addProperty("cocalName", r.p("cocalName"));
        bid.addProperty("hots", r.d("cocalHots"));
        bid.addProperty("liufen", r.d("cocalLiufen"));
        bid.addProperty("sourceType", "auction");
        for (String k : INDICATORS.values()) bid.addProperty(k, r.d(k));
        List<JsonObject> others = byIds("coals", r.p("systemCocalIds"), c -> true);
        others.addAll(byIds("ownCoals", r.p("ownerCocalIds"), mine(r)));
        if (others.isEmpty() && share < 100) return fail("请选择参与配煤的煤源");
        double maxMn = r.p("maxMnWeight").isBlank() ? 100 : r.d("maxMnWeight");
        List<Coals.Mix> mixes = Coals.auction(bid, others, shipment, share, r.d("contractPrice"), r.d("cocalFreight"),
                r.d("stationPrice"), r.d("targetHots"), r.d("targetLiufen"), maxMn, 5);
        if (mixes.isEmpty()) return fail("没有满足目标热值、硫分和煤泥比例的配煤方案");
        JsonObject rec = new JsonObject();
        for (String k : AUCTION_NUM) rec.addProperty(k, r.d(k));
        for (String k : List.of("arrtiveTons", "biddingCocalWeight", "maxMnWeight", "targetTons")) rec.addProperty(k, r.i(k, 0));
        for (String k : List.of("arrtiveStation", "cocalName", "jztz", "systemCocalIds", "ownerCocalIds")) rec.addProperty(k, r.p(k));
        rec.addProperty("userId", r.user.get("id").getAsInt());
        rec.addProperty("companyId", r.user.get("companyId").getAsInt());
        rec.addProperty("addOrgId", r.user.get("orgId").getAsInt());
        rec.addProperty("addUerId", r.user.get("id").getAsInt());
        rec.addProperty("addUserName", s(r.user, "fullName"));
        rec.addProperty("maxBiddingPrice", mixes.get(0).bid);
        db.insert("auctions", rec);
        JsonArray details = new JsonArray();
        for (int i = 0; i < mixes.size(); i++) details.add(auctionDetail(mixes.get(i), i + 1, rec, shipment));
        rec.add("details", details);
        JsonObject o = ok("测算成功");
        JsonObject vo = new JsonObject();
        vo.addProperty("tableId", rec.get("id").getAsInt());
        vo.addProperty("maxBiddingPrice", mixes.get(0).bid);
        o.add("resultVO", vo);
        return o;
    }

    /** The 指标 dialog's values (getCoalResult) and the coal fields they are mixed from. */
    private static final Map<String, String> INDICATORS = Map.of("hfjz", "sdjhScore", "sfjz", "quanshui", "hffjz", "kqgzjhfScore",
            "gdtjz", "kqgzjgdt", "jztzjz", "jztz");

    private JsonObject auctionDetail(Coals.Mix m, int rank, JsonObject rec, double tons) {
        JsonObject dt = new JsonObject();
        dt.addProperty("id", db.nextId());
        dt.addProperty("parentId", rec.get("id").getAsInt());
        dt.addProperty("sort", rank);
        dt.addProperty("matchHots", m.hots);
        dt.addProperty("matchLiufen", m.liufen);
        dt.addProperty("matchPrice", m.bid);
        dt.addProperty("maxBiddingPrice", m.bid);
        dt.addProperty("matchSize", m.coals.size());
        dt.addProperty("hots", m.hots);
        dt.addProperty("liufen", m.liufen);
        for (Map.Entry<String, String> f : INDICATORS.entrySet()) {
            double v = 0;
            for (int k = 0; k < m.coals.size(); k++) v += m.pct.get(k) / 100 * d(m.coals.get(k), f.getValue());
            if (f.getKey().equals("jztzjz")) dt.addProperty(f.getKey(), Math.round(v));
            else dt.addProperty(f.getKey(), round2(v));
        }
        JsonObject prop = new JsonObject();
        boolean full = true;
        for (int k = 1; k <= 5; k++) {
            JsonObject c = k <= m.coals.size() ? m.coals.get(k - 1) : null;
            double pct = c == null ? 0 : m.pct.get(k - 1), t = tons * pct / 100;
            if (c != null && k > 1 && d(c, "stock") < t) full = false;
            double price = k == 1 ? m.bid : c == null ? 0 : d(c, "unitPrice");
            dt.addProperty("cocalId" + k, c == null ? 0 : c.get("id").getAsInt());
            dt.addProperty("cocalName" + k, c == null ? "" : s(c, "cocalName"));
            dt.addProperty("weight" + k, c == null ? "0" : String.valueOf(Math.round(pct)));
            dt.addProperty("cocalTons" + k, c == null ? "0" : fmt(round2(t)));
            dt.addProperty("cocalPrice" + k, c == null ? "0" : fmt(price));
            dt.addProperty("freight" + k, c == null ? "0" : fmt(k == 1 ? d(rec, "cocalFreight") : d(c, "hsPrice")));
            dt.addProperty("sourceType" + k, c == null ? "" : s(c, "sourceType"));
            dt.addProperty("cocalHots" + k, c == null ? 0 : (int) d(c, "hots"));
            dt.addProperty("cocalLiufen" + k, c == null ? 0.0 : d(c, "liufen"));
            dt.addProperty("hots" + k, c == null ? 0.0 : d(c, "hots"));
            dt.addProperty("liufen" + k, c == null ? 0.0 : d(c, "liufen"));
            dt.addProperty("elsePrice" + k, c == null || k == 1 ? 0.0 : d(c, "hsPrice"));
            dt.addProperty("biddingFlag" + k, k == 1 && c != null ? "1" : "0");
            dt.addProperty("cocalMatchJson" + k, "");
            prop.addProperty("prop" + k, (int) Math.round(pct));
        }
        dt.addProperty("hasFullStock", full ? "Y" : "N");
        dt.addProperty("propJson", prop.toString());
        return dt;
    }

    private JsonObject auctionInfo(CocalServer.Req r) {
        JsonObject a = db.find("auctions", r.var(0));
        if (a == null || !mine(r).test(a)) return fail("测算记录不存在");
        JsonObject o = ok(brief(List.of(a)).get(0));
        o.add("detailList", a.get("details"));
        o.add("jsonDetailList", a.get("details"));
        return o;
    }

    private JsonObject auctionDetail(CocalServer.Req r) {
        for (JsonObject a : sv.rows("auctions", mine(r)))
            for (JsonElement e : a.getAsJsonArray("details"))
                if (e.getAsJsonObject().get("id").getAsInt() == r.var(0)) {
                    JsonObject o = ok("success");
                    o.add("calculation", brief(List.of(a)).get(0));
                    o.add("detail", e);
                    o.add("data", e);
                    return o;
                }
        return fail("方案不存在");
    }

    // ------------------------------------------------------------------ content
    /** BuyCoalActivity's purchase enquiry about a coal source. */
    private JsonObject saveEnquiry(CocalServer.Req r) {
        JsonObject f = r.form();
        f.addProperty("userId", r.user.get("id").getAsInt());
        db.insert("enquiries", f);
        return ok("提交成功");
    }

    /** The feedback screen posts its suggestion here; without one this answers the course list. */
    private JsonObject courseOrFeedback(CocalServer.Req r) {
        if (!r.p("suggestion").isEmpty()) {
            JsonObject f = new JsonObject();
            f.addProperty("userId", r.user.get("id").getAsInt());
            f.addProperty("suggestion", r.p("suggestion"));
            f.addProperty("imgPath", r.p("imgPath"));
            db.insert("feedback", f);
            return ok("感谢您的反馈");
        }
        List<JsonObject> rows = sv.rows("courses", c -> r.p("type").isEmpty() || s(c, "type").equals(r.p("type")));
        rows.sort(Comparator.comparingInt(c -> c.get("sortIndex").getAsInt()));
        return ok(arr(rows));
    }

    // ------------------------------------------------------------------ notices, rankings, schemes
    /** System coal sources with a price of that kind, cheapest first (unless the caller sorts), filtered and paged. */
    private JsonObject ranking(CocalServer.Req r, String price) {
        List<JsonObject> rows = sv.rows("coals", filter(r).and(o -> d(o, price) > 0));
        rows.sort(Comparator.comparingDouble(o -> d(o, price)));
        return page(rows, r);
    }

    /** The scheme of a stored blend whose rank (sort, which port rows send as detailId) is the path's second part; null if none. */
    private JsonObject storedScheme(CocalServer.Req r, JsonObject m) {
        if (m == null || !mine(r).test(m) || !m.has("schemes")) return null;
        for (JsonElement e : m.getAsJsonArray("schemes")) {
            JsonObject sc = e.getAsJsonObject();
            if (s(sc, "sort").equals(r.vars[1])) return sc;
        }
        return null;
    }

    private JsonElement config(CocalServer.Req r) {
        List<JsonObject> c = sv.rows("configs", o -> sameCompany(o, r.user));
        return c.isEmpty() ? null : c.get(0);
    }

    /** One scheme of a blend (cocalMatchResult / bestMatchResult): the scheme, and per coal its tons of the shipment. */
    private JsonObject matchList(CocalServer.Req r) {
        JsonObject m = db.find("matches", r.var(0)), sc = storedScheme(r, m);
        if (sc == null) return fail("方案不存在");
        double total = d(m, "totalCount");
        JsonObject map = new JsonObject();
        map.addProperty("arrtiveStation", s(m, "arrtiveStation"));
        map.addProperty("totalCount", fmt(total));
        map.addProperty("expressionHots", s(sc, "expressionHots"));
        map.addProperty("resutPrice", s(sc, "resultPrice"));
        for (int k = 1; k <= 5; k++) {
            map.addProperty("coalType" + k, s(sc, "type" + k));
            map.addProperty("hots" + k, s(sc, "hots" + k));
            map.addProperty("liufen" + k, d(sc, "liufen" + k));
            map.addProperty("weight" + k, s(sc, "weight" + k));
            map.addProperty("coalTon" + k, round2(total * d(sc, "weight" + k) / 100));
            map.addProperty("unitPrice" + k, d(sc, "unitPrice" + k));
            map.addProperty("freight" + k, d(sc, "hsPrice" + k));
        }
        JsonObject o = ok("success");
        o.add("cocalMatchList", arr(List.of(sc)));
        o.add("dataMap", map);
        o.add("baseCocalConfig", config(r));
        return o;
    }

    /** One scheme of a port blend as its detail row: per coal its tons and price, and the mix's price, heat and sulfur. */
    private JsonObject portMatchList(CocalServer.Req r) {
        JsonObject m = db.find("matches", r.var(0)), sc = storedScheme(r, m);
        if (sc == null) return fail("方案不存在");
        double total = d(m, "totalCount");
        JsonObject dt = sc.deepCopy();
        dt.addProperty("parentId", m.get("id").getAsInt());
        dt.addProperty("matchPrice", d(sc, "resultPrice"));
        dt.addProperty("matchHots", d(sc, "expressionHots"));
        dt.addProperty("matchLiufen", d(sc, "liufenResult"));
        dt.addProperty("matchSize", (int) total);
        for (int k = 1; k <= 5; k++) {
            dt.addProperty("weight" + k, (int) d(sc, "weight" + k));
            dt.addProperty("cocalTons" + k, (int) Math.round(total * d(sc, "weight" + k) / 100));
            dt.addProperty("cocalPrice" + k, (int) Math.round(d(sc, "unitPrice" + k)));
            dt.addProperty("cocalType" + k, s(sc, "type" + k));
            dt.addProperty("cocalliufen" + k, d(sc, "liufen" + k));
        }
        JsonObject map = new JsonObject();
        map.addProperty("arrtivePort", s(m, "portName"));
        map.addProperty("totalCount", (int) total);
        JsonObject o = ok("success");
        o.add("data", brief(List.of(m)).get(0));
        o.add("detail", dt);
        o.add("dataMap", map);
        o.add("baseCocalConfig", config(r));
        return o;
    }
}
