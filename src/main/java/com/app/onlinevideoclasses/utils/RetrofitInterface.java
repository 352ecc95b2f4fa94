/*
 * Declares every back-end request and builds the single Retrofit instance from which the screens
 * create their clients. Each method maps to one endpoint, and its Call is started by the caller
 * with enqueue.
 */
package com.app.onlinevideoclasses.utils;

import android.os.Handler;
import android.os.Looper;

import com.app.onlinevideoclasses.model.BannerSliderModal;
import com.app.onlinevideoclasses.model.CategoryOrSubCategoryOrVideoOrPDFModel;
import com.app.onlinevideoclasses.model.CoursesModel;
import com.app.onlinevideoclasses.network.PDFNetworkModel;
import com.app.onlinevideoclasses.network.VideoNetworkModel;
import com.app.onlinevideoclasses.network.post.UserModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The back end's calls. Its address is the system property "backend.url", this machine by default.
 * In every filter slot "0" means any.
 */
public interface RetrofitInterface {

    /**
     * Built once, when this static field is first read, so backend.url must be set before then.
     * Scalars comes first so that InsertUser's String reply is read as plain text, while list
     * replies fall through to Gson.
     */
    Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(System.getProperty("backend.url", "http://localhost:8080/"))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            // Replies are handled on the main thread, as Retrofit does on a device.
            .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
            .build();

    /**
     * The user goes out as a JSON body, written by Gson.
     */
    @POST("InsertUser")
    Call<String> InsertUser(@Body UserModel userModel);

    @GET("banners")
    Call<List<BannerSliderModal>> GetBanner();

    @GET("courses")
    Call<List<CoursesModel>> GetCourses();

    /**
     * For a courseid of 1, the request becomes categories?courseid=1.
     */
    @GET("categories")
    Call<List<CategoryOrSubCategoryOrVideoOrPDFModel>> GetCategory(@Query("courseid") String courseid);

    @GET("subcategories")
    Call<List<CategoryOrSubCategoryOrVideoOrPDFModel>> GetSubCategory(@Query("catid") String catid);

    /**
     * All five filters go into the query string. For example, filtering only by subcategory 5
     * sends videos?id=0&catid=0&subcatid=5&courseid=0&status=0. Retrofit leaves out any filter
     * passed as null.
     */
    @GET("videos")
    Call<List<VideoNetworkModel>> GetVideo(@Query("id") String id, @Query("catid") String catid, @Query("subcatid") String subcatid,
                                           @Query("courseid") String courseid, @Query("status") String status);

    @GET("pdfs")
    Call<List<PDFNetworkModel>> GetPDF(@Query("id") String id, @Query("catid") String catid, @Query("subcatid") String subcatid,
                                       @Query("courseid") String courseid, @Query("status") String status);
}
