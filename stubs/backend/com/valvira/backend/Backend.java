/*
 * Stand-in for the app's server, which is not rebuilt here: a MockWebServer dispatcher that answers every endpoint
 * of com.valvira.psybot.net.ApiService from the data set beside it (stubs/backend/data.json) and from the request:
 * keyword filters, paging by page/pageSize, categories by classifyId, and a search history that searches add to
 * and removal clears.
 */
package com.valvira.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class Backend extends Dispatcher {

    private static final int HISTORY_SIZE = 10;
    /** Kept here so that its level holds: the server's own log of every request. */
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    private final JSONObject data;
    private final LinkedList<String> history = new LinkedList<>();

    public Backend(JSONObject data) {
        this.data = data;
    }

    /**
     * Starts the stand-in on loopback and points the app at it through the system property psybot.api.url.
     */
    public static MockWebServer start() throws IOException {
        MockWebServer server = new MockWebServer();
        String json = new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8);
        server.setDispatcher(new Backend(JSON.parseObject(json)));
        SERVER_LOG.setLevel(Level.WARNING);
        server.start();
        System.setProperty("psybot.api.url", server.url("/").toString());
        return server;
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        JSONObject req = JSON.parseObject(request.getBody().readUtf8());
        if (req == null) {
            req = new JSONObject();
        }
        String keyword = req.getString("content");
        String classifyId = req.getString("classifyId");
        Object appdata;
        switch (request.getPath()) {
            case "/home/relax":
                appdata = topicList(data.getJSONArray("relax"));
                break;
            case "/wiki/sceneCategory":
                appdata = select(data.getJSONArray("categories"), c -> !c.containsKey("parentId"));
                break;
            case "/wiki/recommendBaike":
                appdata = wiki(w -> w.getBooleanValue("recommend"));
                break;
            case "/wiki/recommendData":
                appdata = topicList(topics(classifyId, true));
                break;
            case "/wiki/recommendBottomData":
                appdata = topicList(page(topics(classifyId, false), req));
                break;
            case "/wiki/categoryList":
                appdata = classifyId == null ? categoryGroups() : subCategories(classifyId);
                break;
            case "/search/record":
                appdata = history;
                break;
            case "/search/hot":
                appdata = data.getJSONArray("hotWords");
                break;
            case "/search/remove":
                history.clear();
                appdata = null;
                break;
            case "/search/wiki":
                remember(keyword);
                appdata = wiki(w -> matches(w.getString("titleMain"), keyword));
                break;
            case "/search/topic":
                appdata = topicList(page(select(data.getJSONArray("topics"), t -> matches(t.getString("title"), keyword)), req));
                break;
            default:
                return new MockResponse().setResponseCode(404);
        }
        JSONObject body = new JSONObject();
        body.put("appdata", appdata);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toJSONString());
    }

    private static boolean matches(String text, String keyword) {
        return keyword != null && !keyword.trim().isEmpty() && text.contains(keyword.trim());
    }

    private void remember(String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return;
        }
        history.remove(keyword.trim());
        history.addFirst(keyword.trim());
        while (history.size() > HISTORY_SIZE) {
            history.removeLast();
        }
    }

    private static JSONArray select(JSONArray items, Predicate<JSONObject> filter) {
        JSONArray selected = new JSONArray();
        for (int i = 0; i < items.size(); i++) {
            if (filter.test(items.getJSONObject(i))) {
                selected.add(items.getJSONObject(i));
            }
        }
        return selected;
    }

    /** Topics of the category (all when none is named), recommended or the others. */
    private JSONArray topics(String classifyId, boolean recommended) {
        return select(data.getJSONArray("topics"), t -> (classifyId == null || classifyId.equals(t.getString("classifyId")))
                && t.getBooleanValue("recommend") == recommended);
    }

    private static JSONArray page(JSONArray items, JSONObject req) {
        int pageSize = req.getIntValue("pageSize") > 0 ? req.getIntValue("pageSize") : 10;
        int from = Math.min(items.size(), (Math.max(1, req.getIntValue("page")) - 1) * pageSize);
        return new JSONArray(items.subList(from, Math.min(items.size(), from + pageSize)));
    }

    private static JSONObject topicList(JSONArray topics) {
        JSONObject list = new JSONObject();
        list.put("topicInfoList", topics);
        return list;
    }

    /** The first wiki entry the filter takes, with its related entries; an empty entry when there is none. */
    private JSONObject wiki(Predicate<JSONObject> filter) {
        JSONArray wikis = data.getJSONArray("wikis");
        JSONArray found = select(wikis, filter);
        if (found.isEmpty()) {
            return new JSONObject();
        }
        JSONObject entry = (JSONObject) found.getJSONObject(0).clone();
        JSONArray related = new JSONArray();
        for (Object id : entry.getJSONArray("relation")) {
            JSONObject wiki = select(wikis, w -> id.equals(w.getString("topicId"))).getJSONObject(0);
            JSONObject relation = new JSONObject();
            relation.put("titleMain", wiki.getString("titleMain"));
            relation.put("detailUrl", wiki.getString("detailUrl"));
            related.add(relation);
        }
        entry.put("relationWikiList", related);
        return entry;
    }

    /** All top-level categories in their groups, with the hot recommendation. */
    private JSONObject categoryGroups() {
        Map<String, JSONArray> groups = new LinkedHashMap<>();
        for (Object c : select(data.getJSONArray("categories"), c -> !c.containsKey("parentId"))) {
            groups.computeIfAbsent(((JSONObject) c).getString("group"), g -> new JSONArray()).add(c);
        }
        JSONArray list = new JSONArray();
        groups.forEach((name, categories) -> list.add(group(name, categories)));
        JSONObject result = new JSONObject();
        result.put("recommend", data.getJSONObject("recommend"));
        result.put("list", list);
        return result;
    }

    /** The category's sub-categories as one group named after it; no group when it has none. */
    private JSONObject subCategories(String classifyId) {
        JSONArray categories = data.getJSONArray("categories");
        JSONArray subs = select(categories, c -> classifyId.equals(c.getString("parentId")));
        JSONArray list = new JSONArray();
        if (!subs.isEmpty()) {
            list.add(group(select(categories, c -> classifyId.equals(c.getString("classifyId"))).getJSONObject(0).getString("name"), subs));
        }
        JSONObject result = new JSONObject();
        result.put("list", list);
        return result;
    }

    private static JSONObject group(String name, JSONArray categories) {
        JSONObject group = new JSONObject();
        group.put("name", name);
        group.put("list", categories);
        return group;
    }
}
