/*
 * Retrofit service with one streamed GET whose full URL is passed on each call. It returns the raw
 * response body for the caller to read.
 */
package com.zenreren.net.down;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface HttpDownApi {
    //下载文件
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);
}
