/*
 * Retrofit declaration of the app's HTTP endpoints, each returning an RxJava 1 Observable that
 * runs the request when subscribed. Login posts form-encoded credentials. The other calls are GETs
 * that narrow results by organization and project ids and send the isSilentWork flag under one
 * fixed query key.
 */
package com.jallero.countrygarden.restful;

import com.jallero.countrygarden.models.HLSModel;
import com.jallero.countrygarden.models.LoginResult;
import com.jallero.countrygarden.models.OrganizationModel;
import com.jallero.countrygarden.models.ProjectInfo;
import com.jallero.countrygarden.models.ProjectModel;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {

    @FormUrlEncoded
    @POST("/App/Login")
    Observable<LoginResult> login(@Field("UserName") String username, @Field("Password") String password);

    @GET("/App/GetOrgList")
    Observable<List<OrganizationModel>> getOrgList(@Query("f79558a1-c9b0-4d98-9a26-0a685a71fa0a") boolean isSilentWork);

    @GET("/App/GetProList")
    Observable<List<ProjectModel>> getProList(@Query("orgId") String orgId, @Query("f79558a1-c9b0-4d98-9a26-0a685a71fa0a") boolean isSilentWork);

    /**
     * Loads the ProjectInfo summary for one organization and project pair.
     */
    @GET("/App/Index")
    Observable<ProjectInfo> getProjectInfos(@Query("orgId") String orgId, @Query("projectId") String projectId, @Query("f79558a1-c9b0-4d98-9a26-0a685a71fa0a") boolean isSilentWork);

    @GET("/App/GetMonitorList")
    Observable<List<HLSModel>> getHLSModel(@Query("orgId") String orgId, @Query("projectId") String projectId, @Query("f79558a1-c9b0-4d98-9a26-0a685a71fa0a") boolean isSilentWork);
}
