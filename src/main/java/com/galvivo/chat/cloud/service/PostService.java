/*
 * Retrofit declarations for the latest-post lists. Every call takes a string map as a JSON body,
 * and the constants below give its keys and one mode value.
 */
package com.galvivo.chat.cloud.service;

import com.galvivo.chat.cloud.model.Response;
import com.galvivo.chat.cloud.model.network.ServerChat;
import com.galvivo.chat.cloud.model.network.ServerPostLatest;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PostService {

    /**
     * Body keys shared by all three calls. Every value must be a String, so numeric ids and limits
     * are sent as text.
     */
    String MODE = "mode";
    String SORT_MODE = "sort_mode";
    String CIRCLE_ID = "circle_id";
    String FROM_ID = "from_id";
    String LIMIT = "limit";

    /**
     * Same string as ServerEntityType.CHAT's value, "ChatNew2". It is a value for the MODE key,
     * not a key itself.
     */
    String MODE_CHAT_NEW2 = "ChatNew2";
    String FROM_IS_PRIVATE = "from_is_private";
    String FROM_TITLE = "from_title";

    @POST("/post/latestList")
    Single<Response<ServerPostLatest>> latestList(@Body Map<String, String> body);

    /**
     * Posts to the same path as latestList, but Gson decodes the items as ServerChat instead of
     * ServerPostLatest. The caller picks the method that matches the mode it sends.
     */
    @POST("/post/latestList")
    Single<Response<ServerChat>> latestChatList(@Body Map<String, String> body);

    @POST("/post/latestTrackingList")
    Single<Response<ServerPostLatest>> latestTrackingList(@Body Map<String, String> body);
}
