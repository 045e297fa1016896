/*
 * Registers fourteen Activity destinations of the "app" route group into a caller-supplied map
 * keyed by route path, so the ARouter framework can look up a target class by path. Each entry is
 * a RouteMeta built from the route type, destination class, path, group name, an optional map from
 * parameter name to type code, a priority and an extras value. The method only writes into the map
 * and keeps no state of its own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.valvira.psybot.ui.home.HomeAct;
import com.valvira.psybot.ui.home.encyclopedias.moretreasurebook.MoretreasureBookAct;
import com.valvira.psybot.ui.home.encyclopedias.search.SearchActivity;
import com.valvira.psybot.ui.home.encyclopedias.treasurebook.TreasurebookAct;
import com.valvira.psybot.ui.home.my.set.FeedbackAct;
import com.valvira.psybot.ui.login.LoginActivity;
import com.valvira.psybot.ui.mainhome.accoutsafe.AccoutSafeAct;
import com.valvira.psybot.ui.mainhome.personinfo.PersoninfoAct;
import com.valvira.psybot.ui.mainhome.set.AboutAct;
import com.valvira.psybot.ui.mainhome.set.PrivacyActivy;
import com.valvira.psybot.ui.mainhome.set.SetActivity;
import com.valvira.psybot.ui.mainhome.wiki.WikiAct;
import com.valvira.psybot.ui.trainingcamp.trainingcampdetail.TrainingcampdetailAct;
import com.valvira.psybot.ui.webview.WebviewAct;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The lookup key keeps its capitals while the stored path is lower-cased, e.g. key
    // "/app/AboutAct" versus path "/app/aboutact"; the next three entries split the same way.
    // -2147483648 is Integer.MIN_VALUE and, like priority -1, is passed on every route.
    atlas.put("/app/AboutAct", RouteMeta.build(RouteType.ACTIVITY, AboutAct.class, "/app/aboutact", "app", null, -1, -2147483648));
    // Both the key and the path end in "Ac", so callers must use that exact spelling.
    atlas.put("/app/MoretreasureBookAc", RouteMeta.build(RouteType.ACTIVITY, MoretreasureBookAct.class, "/app/moretreasurebookac", "app", null, -1, -2147483648));
    atlas.put("/app/PrivacyActivy", RouteMeta.build(RouteType.ACTIVITY, PrivacyActivy.class, "/app/privacyactivy", "app", null, -1, -2147483648));
    atlas.put("/app/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/app/searchactivity", "app", null, -1, -2147483648));
    atlas.put("/app/accoutsafeact", RouteMeta.build(RouteType.ACTIVITY, AccoutSafeAct.class, "/app/accoutsafeact", "app", null, -1, -2147483648));
    atlas.put("/app/feedbackact", RouteMeta.build(RouteType.ACTIVITY, FeedbackAct.class, "/app/feedbackact", "app", null, -1, -2147483648));
    // The double-brace initializer creates an anonymous HashMap subclass holding the single
    // declared parameter "index" with type code 3; routes given null declare no parameters.
    atlas.put("/app/homeact", RouteMeta.build(RouteType.ACTIVITY, HomeAct.class, "/app/homeact", "app", new java.util.HashMap<String, Integer>(){{put("index", 3); }}, -1, -2147483648));
    atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login", "app", null, -1, -2147483648));
    atlas.put("/app/person", RouteMeta.build(RouteType.ACTIVITY, PersoninfoAct.class, "/app/person", "app", null, -1, -2147483648));
    atlas.put("/app/set", RouteMeta.build(RouteType.ACTIVITY, SetActivity.class, "/app/set", "app", null, -1, -2147483648));
    // "interactiveId" carries type code 8, the same code used for "classifyId" and "url" on the
    // next two routes.
    atlas.put("/app/trainingcampdetailact", RouteMeta.build(RouteType.ACTIVITY, TrainingcampdetailAct.class, "/app/trainingcampdetailact", "app", new java.util.HashMap<String, Integer>(){{put("interactiveId", 8); }}, -1, -2147483648));
    atlas.put("/app/treasurebookact", RouteMeta.build(RouteType.ACTIVITY, TreasurebookAct.class, "/app/treasurebookact", "app", new java.util.HashMap<String, Integer>(){{put("classifyId", 8); }}, -1, -2147483648));
    atlas.put("/app/webviewact", RouteMeta.build(RouteType.ACTIVITY, WebviewAct.class, "/app/webviewact", "app", new java.util.HashMap<String, Integer>(){{put("url", 8); }}, -1, -2147483648));
    atlas.put("/app/wiki", RouteMeta.build(RouteType.ACTIVITY, WikiAct.class, "/app/wiki", "app", null, -1, -2147483648));
  }
}
