package com.valvira.psybot.net;

import com.valvira.psybot.bean.requestbean.ReqGuideBean;
import com.valvira.psybot.bean.responsebean.BaseResponseBean;
import com.valvira.psybot.bean.responsebean.ReFristRecommendDataBean;
import com.valvira.psybot.bean.responsebean.ReSearchBean;
import com.valvira.psybot.bean.responsebean.ReWikiCategoryListBean;
import com.valvira.psybot.bean.responsebean.SearchWikiBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's endpoints; each takes its request bean as a JSON body.
 */
public interface ApiService {

    /**
     * Relax content; DecompressionViewModel shows one row per entry of its topicInfoList.
     */
    @POST("home/relax")
    Observable<BaseResponseBean<ReFristRecommendDataBean>> getHomeRelax(@Body ReqGuideBean req);

    /**
     * Scene categories as one flat list of ListBeanXX, not grouped.
     */
    @POST("wiki/sceneCategory")
    Observable<BaseResponseBean<List<ReWikiCategoryListBean.ListBeanXXX.ListBeanXX>>> getSceneCategory(@Body ReqGuideBean req);

    /**
     * The recommended wiki entry; an empty topicId means there is none.
     */
    @POST("wiki/recommendBaike")
    Observable<BaseResponseBean<SearchWikiBean>> getRecommendBaike(@Body ReqGuideBean req);

    /** Recommended topics, of the request's category when it names one. */
    @POST("wiki/recommendData")
    Observable<BaseResponseBean<ReFristRecommendDataBean>> getRecommendData(@Body ReqGuideBean req);

    /** One page of the other topics, of the request's category when it names one. */
    @POST("wiki/recommendBottomData")
    Observable<BaseResponseBean<ReFristRecommendDataBean>> getRecommendBottomData(@Body ReqGuideBean req);

    /** All categories with the hot recommendation, or, for the request's category, its sub-categories. */
    @POST("wiki/categoryList")
    Observable<BaseResponseBean<ReWikiCategoryListBean>> getWikiCategoryList(@Body ReqGuideBean req);

    /**
     * The search history keywords, as plain strings.
     */
    @POST("search/record")
    Observable<BaseResponseBean<List<String>>> getUserSearchRecord(@Body ReqGuideBean req);

    /**
     * Hot keywords as plain strings.
     */
    @POST("search/hot")
    Observable<BaseResponseBean<List<String>>> getUserSearchHot(@Body ReqGuideBean req);

    /**
     * The answer's data is untyped Object.
     */
    @POST("search/remove")
    Observable<BaseResponseBean<Object>> userSearchRemove(@Body ReqGuideBean req);

    /** The wiki entry for the keyword (none: no topicId); the keyword joins the search history. */
    @POST("search/wiki")
    Observable<BaseResponseBean<SearchWikiBean>> getSearchWiki(@Body ReqGuideBean req);

    /** One page of the topics whose title holds the keyword. */
    @POST("search/topic")
    Observable<BaseResponseBean<ReSearchBean>> getSearchTopic(@Body ReqGuideBean req);
}
