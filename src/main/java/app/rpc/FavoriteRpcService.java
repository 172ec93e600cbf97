/*
 * Declares the favorite calls as an annotated interface rather than code: each method only
 * describes a request through its sub-path, a serializer for its Map arguments and a deserializer
 * for the reply. Update, list and delete all send their Map as the body, and the list call also
 * sends a second Map as URL query parameters. Replies arrive through RpcService.Callback on the
 * main thread, typed String, RpcCommon or FavoriteDeleteResult, and update uses a different
 * deserializer from the other two.
 */
package app.rpc;

import com.didichuxing.foundation.io.thirtythreegbkewe_2;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.Transportation;
import com.didi.map.certificateencryption.RootCATransporter;
import com.didi.map.nettransformation.UrlRpcInterceptorV2;
import com.sdk.poibase.model.common.RpcCommon;
import com.didichuxing.foundation.gson.thirtythreeiwwumcca_2;
import com.didichuxing.foundation.net.rpc.http.thirtythreeafxwt_2;

import java.util.Map;

import annotation.RequestMarker;

/**
 * These three class annotations cover every method below: each sub-path such as /update sits under
 * /fav, and every call goes through UrlRpcInterceptorV2 and RootCATransporter.
 */
@Path("/fav")
@Interception(UrlRpcInterceptorV2.class)
@Transportation(RootCATransporter.class)
public interface FavoriteRpcService extends RpcService {

    /**
     * 更新收藏
     *
     * @param params   入参
     * @param callback 回调
     */
    @Path("/update")
    @Deserialization(thirtythreegbkewe_2.class)
    @Serialization(thirtythreeafxwt_2.class)
    @RequestMarker
    void updateFavorite(@BodyParameter("") Map<String, Object> params, @TargetThread(ThreadType.MAIN) RpcService.Callback<String> callback);

    /**
     * 获取收藏列表
     *
     * @param paramsA  入参A,URL 查询参数
     * @param paramsB  入参B,Body 参数
     * @param callback 回调
     */
    @Path("/gets")
    @Deserialization(thirtythreeiwwumcca_2.class)
    @Serialization(thirtythreeafxwt_2.class)
    @RequestMarker
    void getFavorites(@QueryParameter("") Map<String, Object> paramsA, @BodyParameter("") Map<String, Object> paramsB, @TargetThread(ThreadType.MAIN) RpcService.Callback<RpcCommon> callback);

    /**
     * 删除收藏
     *
     * @param params   入参
     * @param callback 回调
     */
    @Path("/delete")
    @Deserialization(thirtythreeiwwumcca_2.class)
    @Serialization(thirtythreeafxwt_2.class)
    @RequestMarker
    void deleteFavorite(@BodyParameter("") Map<String, Object> params, @TargetThread(ThreadType.MAIN) RpcService.Callback<FavoriteDeleteResult> callback);

}
