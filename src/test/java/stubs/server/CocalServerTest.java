// Tests for the stand-in of the app's backend server (stubs/server), over real HTTP.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class CocalServerTest {
    private CocalServer server;
    private final HttpClient http = HttpClient.newHttpClient();

    @Before
    public void setUp() throws Exception {
        server = CocalServer.start(0, Files.createTempDirectory("cocal"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject call(String method, String path, String token, Map<String, String> query, String json) throws Exception {
        StringBuilder q = new StringBuilder();
        for (Map.Entry<String, String> e : query.entrySet())
            q.append(q.length() == 0 ? "?" : "&").append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + "/cocal_dec/" + path + q));
        if (token != null) b.header("token", token);
        b.method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        if (json != null) b.header("Content-Type", "application/json; charset=utf-8");
        HttpResponse<String> res = http.send(b.build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, res.statusCode());
        return JsonParser.parseString(res.body()).getAsJsonObject();
    }

    private String login(String account, String password) throws Exception {
        JsonObject r = call("POST", "users/login", null, Map.of("account", account, "password", password), null);
        assertEquals(0, r.get("code").getAsInt());
        return r.get("token").getAsString();
    }

    private static int code(JsonObject r) { return r.get("code").getAsInt(); }

    @Test
    public void tokenEndpointsAnswer401WithoutValidToken() throws Exception {
        assertEquals(401, code(call("GET", "users/session", null, Map.of(), null)));
        assertEquals(401, code(call("GET", "users/session", "no-such-token", Map.of(), null)));
        String token = login("13800000002", "pass2");
        assertEquals(0, code(call("GET", "users/session", token, Map.of(), null)));
        call("GET", "users/logout", token, Map.of(), null);
        assertEquals(401, code(call("GET", "cocalTemplate/page", token, Map.of(), null)));
    }

    @Test
    public void passwordLoginChecksThePassword() throws Exception {
        JsonObject bad = call("POST", "users/login", null, Map.of("account", "13800000001", "password", "wrong"), null);
        assertEquals(500, code(bad));
        assertFalse(bad.has("token"));
        JsonObject good = call("POST", "users/login", null, Map.of("account", "13800000001", "password", "pass1"), null);
        assertEquals(0, code(good));
        assertEquals("1", good.get("orgType").getAsString());
        assertTrue(good.get("orgType").getAsJsonPrimitive().isString());
        JsonObject session = call("GET", "users/session", good.get("token").getAsString(), Map.of(), null);
        assertEquals("13800000001", session.getAsJsonObject("data").get("account").getAsString());
        assertFalse(session.getAsJsonObject("data").has("password"));
    }

    @Test
    public void smsLoginNeedsTheCodeThatWasLogged() throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            assertEquals(0, code(call("GET", "baiduSms/sendMessage", null, Map.of("mobile", "13800000003", "type", "login"), null)));
        } finally {
            System.setOut(old);
        }
        Matcher m = Pattern.compile("13800000003 \\(login\\): (\\d{6})").matcher(out.toString(StandardCharsets.UTF_8));
        assertTrue(m.find());
        String sent = m.group(1), wrong = sent.equals("000000") ? "111111" : "000000";
        assertEquals(500, code(call("POST", "users/loginByCode", null, Map.of("account", "13800000003", "code", wrong), null)));
        JsonObject r = call("POST", "users/loginByCode", null, Map.of("account", "13800000003", "code", sent), null);
        assertEquals(0, code(r));
        assertEquals("3", r.get("orgType").getAsString());
        // a code works once
        assertEquals(500, code(call("POST", "users/loginByCode", null, Map.of("account", "13800000003", "code", sent), null)));
    }

    @Test
    public void pagingSortsAndSlices() throws Exception {
        String token = login("13800000002", "pass2");
        JsonObject p1 = call("GET", "cocalTemplate/page", token, Map.of("page", "1", "limit", "3", "sort", "cocal_price", "order", "asc"), null)
                .getAsJsonObject("data");
        JsonObject p3 = call("GET", "cocalTemplate/page", token, Map.of("page", "3", "limit", "3", "sort", "cocal_price", "order", "asc"), null)
                .getAsJsonObject("data");
        assertEquals(8, p1.get("total").getAsInt());
        assertEquals(3, p1.get("totalPage").getAsInt());
        assertEquals(3, p1.getAsJsonArray("list").size());
        assertEquals(2, p3.getAsJsonArray("list").size());
        JsonArray l = p1.getAsJsonArray("list");
        assertEquals(150.0, l.get(0).getAsJsonObject().get("unitPrice").getAsDouble(), 0.001);
        assertTrue(l.get(1).getAsJsonObject().get("unitPrice").getAsDouble() <= l.get(2).getAsJsonObject().get("unitPrice").getAsDouble());
        assertEquals(790.0, p3.getAsJsonArray("list").get(1).getAsJsonObject().get("unitPrice").getAsDouble(), 0.001);
        JsonObject filtered = call("GET", "cocalTemplate/page", token, Map.of("cocalType", "煤泥", "limit", "10"), null).getAsJsonObject("data");
        assertEquals(2, filtered.get("total").getAsInt());
    }

    private String coal(String name, String type, int hots, double liufen, double price, double freight) {
        return String.format("{\"cocalName\":\"%s\",\"cocalType\":\"%s\",\"hots\":\"%d\",\"liufen\":\"%s\",\"unitPrice\":\"%s\","
                + "\"hsPrice\":\"%s\",\"stock\":\"100000\",\"isBroken\":\"否\"}", name, type, hots, liufen, price, freight);
    }

    private String ownIds(String token) throws Exception {
        JsonArray list = call("GET", "cocalTemplateOwner/page", token, Map.of("limit", "50"), null).getAsJsonObject("data").getAsJsonArray("list");
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.size(); i++) b.append(i == 0 ? "" : ",").append(list.get(i).getAsJsonObject().get("id").getAsInt());
        return b.toString();
    }

    @Test
    public void blendPicksCheapestFeasibleMixOrAnswers500() throws Exception {
        String token = login("13800000002", "pass2");
        // A 6000 kcal at 600, B 4000 kcal at 300, C 5000 kcal at 520 (dearer per heat), slime D 3000 kcal at 100
        for (String c : new String[]{coal("A", "原煤", 6000, 0.5, 580, 20), coal("B", "原煤", 4000, 0.5, 280, 20),
                coal("C", "原煤", 5000, 0.5, 500, 20), coal("D", "煤泥", 3000, 0.5, 80, 20)})
            assertEquals(0, code(call("POST", "cocalTemplateOwner/save", token, Map.of(), c)));
        String ids = ownIds(token);
        String req = "{\"targetHots\":5000,\"targetLiufen\":0.8,\"totalCount\":1000,\"arrtiveStation\":\"巴图塔站台\","
                + "\"maxMnWeight\":%d,\"selectOwnCocals\":\"" + ids + "\",\"matchType\":\"自建库配煤\"}";
        JsonObject r = call("POST", "portMatchResult/saveOwner", token, Map.of(), String.format(req, 0));
        assertEquals(0, code(r));
        int id = r.getAsJsonObject("cocalMatchResult").get("id").getAsInt();
        JsonObject best = call("GET", "cocalMatchResult/info/" + id, token, Map.of(), null).getAsJsonArray("cocalMatchList").get(0).getAsJsonObject();
        // no slime allowed: 50% A + 50% B = 5000 kcal at 0.5*600 + 0.5*300 = 450 beats C alone (520)
        assertEquals("450", best.get("resultPrice").getAsString());
        assertEquals("5000", best.get("expressionHots").getAsString());
        // slime up to 20%: 65% A + 15% B + 20% D = 5100 kcal at 390 + 45 + 20 = 455? cheaper is 60A+20B+20D=5000 at 360+60+20=440
        JsonObject r2 = call("POST", "portMatchResult/saveOwner", token, Map.of(), String.format(req, 20));
        JsonObject best2 = call("GET", "cocalMatchResult/info/" + r2.getAsJsonObject("cocalMatchResult").get("id").getAsInt(), token, Map.of(), null)
                .getAsJsonArray("cocalMatchList").get(0).getAsJsonObject();
        assertEquals("440", best2.get("resultPrice").getAsString());
        // 6500 kcal cannot be reached from these coals
        JsonObject none = call("POST", "portMatchResult/saveOwner", token, Map.of(),
                String.format(req, 0).replace("\"targetHots\":5000", "\"targetHots\":6500"));
        assertEquals(500, code(none));
    }

    private JsonObject bestScheme(String token, JsonObject saved) throws Exception {
        int id = saved.getAsJsonObject("cocalMatchResult").get("id").getAsInt();
        return call("GET", "cocalMatchResult/info/" + id, token, Map.of(), null).getAsJsonArray("cocalMatchList").get(0).getAsJsonObject();
    }

    @Test
    public void selfBuiltBlendKeepsTheTypedOwnCoalAmounts() throws Exception {
        String token = login("13800000002", "pass2");
        for (String c : new String[]{coal("A", "原煤", 6000, 0.5, 580, 20), coal("B", "原煤", 4000, 0.5, 280, 20),
                coal("C", "原煤", 5000, 0.5, 500, 20)})
            assertEquals(0, code(call("POST", "cocalTemplateOwner/save", token, Map.of(), c)));
        String[] ids = ownIds(token).split(",");   // A, B, C
        String req = "{\"targetHots\":5000,\"targetLiufen\":0.8,\"totalCount\":1000,\"arrtiveStation\":\"巴图塔站台\",\"portName\":\"天津港\","
                + "\"maxMnWeight\":100,\"selectSystemCocalIds\":\"\",\"selectOwnCocals\":\"%s\",\"selectOwnWeightCocals\":\"%s\",\"matchType\":\"自建库配煤\"}";
        // free: 50% A + 50% B = 5000 kcal at 0.5*600 + 0.5*300 = 450
        JsonObject free = bestScheme(token, call("POST", "cocalMatchResult/saveOwner", token, Map.of(),
                String.format(req, ids[0] + "," + ids[1] + "," + ids[2], "")));
        assertEquals("450", free.get("resultPrice").getAsString());
        // 300 t of B typed (30%): A and C fill the other 70%; a% A gives 4700 + 10a kcal (>= 5000 from a = 30) at
        // 454 + 0.8a, so 30% A + 40% C + 30% B: 0.3*600 + 0.4*520 + 0.3*300 = 180 + 208 + 90 = 478 at 5000 kcal
        for (String route : new String[]{"cocalMatchResult/saveOwner", "portMatchResult/saveOwner"}) {
            JsonObject typed = bestScheme(token, call("POST", route, token, Map.of(),
                    String.format(req, ids[0] + "," + ids[2], ids[1] + ":30")));
            assertEquals(route, "478", typed.get("resultPrice").getAsString());
            assertEquals("5000", typed.get("expressionHots").getAsString());
            JsonObject prop = JsonParser.parseString(typed.get("propJson").getAsString()).getAsJsonObject();
            for (int k = 1; k <= 3; k++)
                assertEquals(Map.of("A", 30, "B", 30, "C", 40).get(typed.get("cocalName" + k).getAsString()).intValue(), prop.get("prop" + k).getAsInt());
        }
    }

    @Test
    public void auctionBidIsWhatTheContractLeavesForTheBidCoal() throws Exception {
        String token = login("13800000002", "pass2");
        call("POST", "cocalTemplateOwner/save", token, Map.of(), coal("High", "原煤", 6000, 0.4, 600, 20));
        call("POST", "cocalTemplateOwner/save", token, Map.of(), coal("Dear", "原煤", 6000, 0.4, 700, 20));
        // as BiddingAddActivity sends it: shipment (arrtiveTons) 3000 t, start amount (targetTons) 600 t = 20 %
        String body = "{\"arrtiveStation\":\"巴图塔站台\",\"arrtiveTons\":\"3000\",\"targetHots\":\"5000\",\"targetLiufen\":\"0.8\","
                + "\"contractPrice\":\"800\",\"cocalHots\":\"4000\",\"cocalLiufen\":\"0.6\",\"startPrice\":\"200\",\"targetTons\":\"600\","
                + "\"cocalFreight\":\"30\",\"stationPrice\":\"10\",\"cocalName\":\"竞拍煤\",\"biddingCocalWeight\":\"20\",\"maxMnWeight\":\"0\","
                + "\"systemCocalIds\":\"\",\"ownerCocalIds\":\"" + ownIds(token) + "\",\"jztz\":\"0\"}";
        JsonObject r = call("POST", "auctionCalculation/save", token, Map.of(), body);
        assertEquals(0, code(r));
        // 600 t bid coal (4000 kcal) + 2400 t High (6000 kcal) = 5600 kcal; revenue 800*3000 = 2400000,
        // High costs 2400*(600+20) = 1488000, so (2400000-1488000)/600 - 30 - 10 = 1480 per ton
        assertEquals(1480.0, r.getAsJsonObject("resultVO").get("maxBiddingPrice").getAsDouble(), 0.001);
        JsonObject info = call("GET", "auctionCalculation/info/" + r.getAsJsonObject("resultVO").get("tableId").getAsInt(), token, Map.of(), null);
        assertEquals(1480.0, info.getAsJsonObject("data").get("maxBiddingPrice").getAsDouble(), 0.001);
        JsonObject best = info.getAsJsonArray("detailList").get(0).getAsJsonObject();
        assertEquals("20", best.get("weight1").getAsString());
        assertEquals("2400", best.get("cocalTons2").getAsString());
        assertEquals(2, best.get("matchSize").getAsInt());
        // a bid coal too poor to reach the target heat with the rest: no feasible mix
        assertEquals(500, code(call("POST", "auctionCalculation/save", token, Map.of(),
                body.replace("\"biddingCocalWeight\":\"20\"", "\"biddingCocalWeight\":\"90\""))));
        assertNotEquals(0, code(call("POST", "auctionCalculation/save", token, Map.of(), body.replace("\"arrtiveTons\":\"3000\"", "\"arrtiveTons\":\"0\""))));
    }
}
