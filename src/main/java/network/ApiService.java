/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, covering search, settings,
 * OTP and email login, subscriptions and payments, profiles and parental PINs, watchlist,
 * reminders, device tokens, content rails, episodes and a DRM license call. Almost every method
 * ends in a Continuation parameter and returns Object, which is the Java shape of a Kotlin suspend
 * function, so Retrofit runs it as a coroutine and resumes the caller with a Response wrapper.
 * Fixed paths resolve against the base URL of the Retrofit instance, while methods taking @Url let
 * the caller supply the whole address. The interface holds no state.
 */
package network;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import app.model.AddFavouriteLiveTvModel;
import app.model.ContinueWatchingResponse;
import app.model.AddLikes;
import app.model.AddProfileResponse;
import app.model.AddProgress;
import app.model.AddResult;
import app.model.ApplyCouponRequest;
import app.model.ApplyCouponResponse;
import app.model.AppUpgradeDetailResponse;
import app.model.AuthUserResponse;
import app.model.AutoRenewIspRequest;
import app.model.AutoRenewalIspResponse;
import app.model.AvatarsResponse;
import app.model.ChangePlanRequest;
import app.model.CheckOrderStatusRequest;
import app.model.CheckOrderStatusResponse;
import app.model.ConfigResponseModel;
import app.model.CreatePurchaseRequest;
import app.model.CreatePurchaseResponse;
import app.model.DeepLinkPartnerAuthRequest;
import app.model.DeleteAccountFeedbackResponse;
import app.model.DeleteAccountProductResponse;
import app.model.DeviceListResponse;
import app.model.DeviceRegistrationResponse;
import app.model.DrmInfo;
import app.model.DynamicTrailer;
import app.model.EpgResponse;
import app.model.EpisodePage;
import app.model.FaqResponse;
import app.model.FavouriteLiveTvResponse;
import app.model.FreeTrialSuccessResponse;
import app.model.GenerateCodeResponse;
import app.model.GenerateOtpForAddMobileNumberResponse;
import app.model.GenerateOtpRequest;
import app.model.GenerateOtpResponse;
import app.model.GenerateOtpSignUpRequest;
import app.model.GenerateOtpViaEmailRequest;
import app.model.GenerateParentalOtpVerifyResponse;
import app.model.GenresListResponse;
import app.model.GetIssueList;
import app.model.GetPinVerifyResponse;
import app.model.GetRenewCouponRequest;
import app.model.GetUserSubscriptionDetailsResponse;
import app.model.IssueResponse;
import app.model.LanguageListResponse;
import app.model.LogoutAllDeviceRequest;
import app.model.LogoutDeviceRequest;
import app.model.LogoutDeviceResponse;
import app.model.LogoutResponse;
import app.model.MaturityRatingsResponse;
import app.model.MessageBody;
import app.model.MongoRequest;
import app.model.MongoResponse;
import app.model.MovieShowListResponse;
import app.model.MoviesTabResponse;
import app.model.MultipleProfilesResponse;
import app.model.NewDetailResponse;
import app.model.NotificationResponse;
import app.model.ParentalResponse;
import app.model.PlanMetaData;
import app.model.PlayerResponse;
import app.model.PlansResponse;
import app.model.PreviousNextEpisode;
import app.model.ProfileCategoriesResponse;
import app.model.ProfileOtpVerificationRequest;
import app.model.PurchaseRequest;
import app.model.PurchaseResponse;
import app.model.RankResponse;
import app.model.ReportPlayerErrorRequest;
import app.model.RemoveContinueWatchingRequest;
import app.model.RemoveResponse;
import app.model.RenewCouponResponse;
import app.model.RenewIspRequest;
import app.model.RenewIspResponse;
import app.model.ResetDeviceLimitResponse;
import app.model.ResponseRatingSubmitted;
import app.model.ResponseReviewList;
import app.model.RestorePurchaseRequest;
import app.model.SearchResponse;
import app.model.Sport;
import app.model.SportsMoreLikeThisWidgetListResponse;
import app.model.SuggestionResponse;
import app.model.TroubleShootingResponse;
import app.model.UpdateProfileNameRequest;
import app.model.UpdateProfileNameResponse;
import app.model.UpgradePlanResponse;
import app.model.VerifyDeleteAccountOTPResponseData;
import app.model.VerifyEmailAndPassRequest;
import app.model.VerifyEmailAndPassResponse;
import app.model.VerifyGenerateCodeResponse;
import app.model.VerifyOTPRequest;
import app.model.VerifyOtpResponse;
import app.model.VerifyOtpViaEmailRequest;
import app.model.WatchProgress;
import app.model.WhatsNewResponse;
import app.model.WidgetDataResponse;
import app.model.WidgetListResponse;

import app.model2.ContentPreferencesRequest;
import app.model2.DeleteAccountVerifyOtpRequest;
import app.model2.DeviceInfoRequest;
import app.model2.DeviceTokenRequest;
import app.model2.FreeTrialUserDetailsRequestBody;
import app.model2.OtpValueRequest;
import app.model2.ParentalControlRequest;
import app.model2.PinOnlyRequest;
import app.model2.PinResetRequest;
import app.model2.PinValueRequest;
import app.model2.ProfileCreateRequest;
import app.model2.ProfileLockRequest;
import app.model2.ProfileRequest;
import app.model2.RequestSubmitRating;
import app.model2.ShowPopupResponse;
import app.model2.SupportTicketRequest;
import app.model2.TvDeviceRequest;
import app.model2.ValueTypeRequest;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation through Retrofit.create, reading each method's annotations
 * once and validating them. A malformed signature fails when it is first used, not at compile
 * time. Because results come wrapped in Response, an HTTP error such as 401 or 500 does not throw:
 * isSuccessful() is false, body() is null and errorBody() holds the payload. I/O and conversion
 * failures still throw out of the suspended call. The Continuation must stay the last parameter,
 * or Retrofit will not treat the method as suspending.
 */
public interface ApiService {
    /**
     * Null String arguments are left out of the query string, but the int and boolean arguments
     * are always sent. For example, limit 20 and page 1 always add "limit=20&page=1", and
     * listing=false is sent even when the caller means unset. The parameters match searchUniversal
     * apart from the extra segment_id.
     */
    @GET("api/search-service/v1.1/local-search-results")
    Object searchLocalResults(
            @Query("query") String str,
            @Query("source") String str2,
            @Query("language") String str3,
            @Query("limit") int i,
            @Query("page") int i2,
            @Query("type") String str4,
            @Query("genre") String str5,
            @Query("is_parental") String str6,
            @Query("listing") boolean z,
            @Query("ispremium") boolean z2,
            @Query("article_source") String str7,
            @Query("providers") String str8,
            @Query("state") int i3,
            @Query("request_type") String str9,
            @Query("segment_id") String str10,
            Continuation<? super Response<SearchResponse>> continuation
    );

    /**
     * Here state is a String, while both search methods take it as an int, so callers must format
     * it themselves.
     */
    @GET("api/search-service/v1.1/tv-autocomplete")
    Object searchTvAutocomplete(
            @Query("query") String str,
            @Query("is_parental") String str2,
            @Query("state") String str3,
            @Query("providers") String str4,
            @Query("type") String str5,
            Continuation<? super Response<SuggestionResponse>> continuation
    );


    /**
     * Takes the same parameters, in the same order, as searchLocalResults without segment_id, and
     * returns the same SearchResponse type.
     */
    @GET("api/search-service/v1.1/universal-search")
    Object searchUniversal(
            @Query("query") String str,
            @Query("source") String str2,
            @Query("language") String str3,
            @Query("limit") int i,
            @Query("page") int i2,
            @Query("type") String str4,
            @Query("genre") String str5,
            @Query("is_parental") String str6,
            @Query("listing") boolean z,
            @Query("ispremium") boolean z2,
            @Query("article_source") String str7,
            @Query("providers") String str8,
            @Query("state") int i3,
            @Query("request_type") String str9,
            Continuation<? super Response<SearchResponse>> continuation
    );


    /**
     * Both values are optional query parameters, so a null platform or source simply drops that
     * key from the request.
     */
    @GET("api/v4.5/mobile/get-setting/get-config")
    Object getSettingConfig(
            @Query("platform") String str,
            @Query("source") String str2,
            Continuation<? super Response<ConfigResponseModel>> continuation
    );


    /**
     * The path already carries platform=tv&limit=100, and Retrofit appends error_version after
     * those. With errorVersion 2 the request becomes
     * "api/v4.5/mobile/genre?platform=tv&limit=100&error_version=2". getGenres is the v3 android
     * counterpart with a different response type.
     */
    @GET("api/v4.5/mobile/genre?platform=tv&limit=100")
    Object getGenresV45(
            @Query("error_version") int errorVersion,
            Continuation<? super Response<WidgetListResponse>> continuation
    );

    /**
     * The caller passes the full or relative URL, and a relative one resolves against the base
     * URL. The static header goes out as "header_type: header_type_login_email". The next method
     * shares this header and response type but sends a different body class.
     */
    @Headers({"header_type:header_type_login_email"})
    @POST
    Object submitEmailLogin(
            @Url String str,
            @Body GenerateOtpViaEmailRequest body,
            Continuation<? super Response<VerifyEmailAndPassResponse>> continuation
    );


    @Headers({"header_type:header_type_login_email"})
    @POST
    Object submitEmailLoginAlt(
            @Url String str,
            @Body VerifyOtpViaEmailRequest body,
            Continuation<? super Response<VerifyEmailAndPassResponse>> continuation
    );


    /**
     * error_version=2 is fixed inside the path, so callers cannot choose another error format for
     * this request.
     */
    @POST("api/v3.1/mobile/coupon/v1/apply?error_version=2")
    Object applyCoupon(
            @Body ApplyCouponRequest applyCouponRequest,
            Continuation<? super Response<ApplyCouponResponse>> continuation
    );


    @PUT("api/v3/mobile/user/update/profile")
    Object updateUserProfile(
            @Body UpdateProfileNameRequest body,
            Continuation<? super Response<UpdateProfileNameResponse>> continuation
    );

    @Headers({"header_type:header_type_login_rmn"})
    @POST("api/user-service/v1/generate-otp")
    Object generateOtp(
            @Body GenerateOtpRequest generateOtpRequest,
            @Header("device_id") String device_id,
            Continuation<? super Response<GenerateOtpResponse>> continuation

    );


    /**
     * Identical in body, headers and response to generateOtp. Only the path differs, so the same
     * request object can be reused to switch delivery to a call.
     */
    @Headers({"header_type:header_type_login_rmn"})
    @POST("api/user-service/v1/generate-otp-via-call")
    Object requestOtpViaCall(
            @Body GenerateOtpRequest generateOtpRequest,
            @Header("device_id") String device_id,
            Continuation<? super Response<GenerateOtpResponse>> continuation

    );


    /**
     * This and verifyOtpAlt hit the same path with the same body. The only difference is the
     * header_type value, header_type_login_rmn here and header_type_login_email there.
     */
    @Headers({"header_type:header_type_login_rmn"})
    @POST("api/user-service/v1/verify-via-otp")
    Object verifyOtp(@Body VerifyOTPRequest verifyOTPRequest, @Header("device_id") String device_id, Continuation<? super Response<VerifyOtpResponse>> continuation);

    @Headers({"header_type:header_type_login_email"})
    @POST("api/user-service/v1/verify-via-otp")
    Object verifyOtpAlt(@Body VerifyOTPRequest verifyOTPRequest, @Header("device_id") String device_id, Continuation<? super Response<VerifyOtpResponse>> continuation);

    /**
     * The x-authorization value is supplied per call. When it is null, the request goes out
     * without that header.
     */
    @Headers({"header_type:header_type_signup_rmn"})
    @POST
    Object signupRmn(@Url String str, @Body GenerateOtpSignUpRequest generateOtpSignUpRequest, @Header("x-authorization") String str2, Continuation<? super Response<GenerateOtpResponse>> continuation);

    /**
     * Reads the caller's URL as an EpgResponse, the same result type as fetchUrlNews.
     */
    @GET
    Object fetchUrlSeries(@Url String str, Continuation<? super Response<EpgResponse>> continuation);

    /**
     * limit is a primitive int and is always sent. Passing 0 produces "limit=0", not an omitted
     * parameter.
     */
    @GET("api/v4.5/mobile/ranking/provider-upfront")
    Object getProviderUpfront(
            @Query("platform") String str,
            @Query("seo_url") String str2,
            @Query("limit") int limit,
            Continuation<? super Response<WidgetDataResponse>> continuation
    );

    /**
     * Both language rankings fix their filters in the path. This one uses v3 with platform=android
     * and parses a LanguageListResponse, while the next uses v4.7 with platform=tv and parses a
     * WidgetDataResponse.
     */
    @GET("api/v3/mobile/ranking?module_name=Languages&platform=android&limit=100")
    Object getLanguageRanking(Continuation<? super Response<LanguageListResponse>> continuation);


    @GET("api/v4.7/mobile/ranking?module_name=Languages&platform=tv&limit=100")
    Object getLanguageRankingTv(Continuation<? super Response<WidgetDataResponse>> continuation);


    /**
     * error_version is appended to whatever URL the caller passes. If that URL already has a query
     * string, Retrofit joins with "&", e.g. "...?a=1" becomes "...?a=1&error_version=2".
     */
    @GET
    Object fetchUrlWithError(@Url String str, @Query("error_version") int i, Continuation<? super Response<GetUserSubscriptionDetailsResponse>> continuation);

    /**
     * The random id key is spelled "randomid" here, "randomId" in getSubscriptionPlans and
     * "random_id" elsewhere. Each spelling must stay exactly as written for its endpoint.
     */
    @GET
    Object fetchUrlWithRandomId(@Url String str, @Query("randomid") String str2, @Query("error_version") int i, Continuation<? super Response<ParentalResponse>> continuation);

    @GET("api/payment-service/v2.1/web/subscriptionplans")
    Object getSubscriptionPlans(
            @Query("randomId") String randomId,
            Continuation<? super Response<PlansResponse>> continuation
    );


    @GET
    Object fetchUrlSummary(@Url String str, Continuation<? super Response<PlanMetaData>> continuation);

    /**
     * A PUT to a caller-supplied URL whose reply is read as GenerateOtpForAddMobileNumberResponse.
     */
    @PUT
    Object putUrlUpdate(@Url String str, @Body ValueTypeRequest valueTypeRequest, Continuation<? super Response<GenerateOtpForAddMobileNumberResponse>> continuation);

    @POST
    Object postUrlRequest(@Url String str, @Body RequestSubmitRating requestSubmitRating, Continuation<? super Response<ResponseRatingSubmitted>> continuation);

    /**
     * Because the URL comes from the caller, the same signature can reach any OTP verification
     * route that accepts this body.
     */
    @POST
    Object verifyDeleteAccountOtp(@Url String str, @Body DeleteAccountVerifyOtpRequest deleteAccountVerifyOtpRequest, Continuation<? super Response<VerifyDeleteAccountOTPResponseData>> continuation);

    @GET
    Object fetchUrlQueue(@Url String str, Continuation<? super Response<ResponseReviewList>> continuation);

    /**
     * deleteReminder and addReminder take the same body type and return an untyped Object body.
     * Callers get no typed fields and can only rely on the status from the Response.
     */
    @POST("api/v3.1/mobile/reminder/delete")
    Object deleteReminder(
            @Body ContentPreferencesRequest request,
            Continuation<? super Response<Object>> continuation
    );



    @POST("api/v3.1/mobile/reminder/add")
    Object addReminder(
            @Body ContentPreferencesRequest request,
            Continuation<? super Response<Object>> continuation
    );


    /**
     * A POST with no static header. The related profile updates below add
     * header_type_update_profile.
     */
    @POST
    Object postPinRequest(@Url String str, @Body PinOnlyRequest pinOnlyRequest, Continuation<? super Response<MultipleProfilesResponse>> continuation);

    @Headers({"header_type:header_type_update_profile"})
    @PUT
    Object resetProfilePin(@Url String str, @Body PinResetRequest pinResetRequest, Continuation<? super Response<MultipleProfilesResponse>> continuation);

    @PUT
    @Headers({"header_type:header_type_update_profile"})
    Object putProfileUpdate(@Url String str, @Body ProfileLockRequest profileLockRequest, Continuation<? super Response<MultipleProfilesResponse>> continuation);

    @PUT
    Object putUrlWithRandom(@Url String str, @Query("randomid") String str2, @Body ParentalControlRequest parentalControlRequest, Continuation<? super Response<GetPinVerifyResponse>> continuation);

    @POST
    Object postPinValue(@Header("is_reset") boolean isReset, @Url String str, @Query("random_id") String str2, @Body PinValueRequest pinValueRequest, Continuation<? super Response<GetPinVerifyResponse>> continuation);

    /**
     * The devicetype header is skipped when null, whereas plan_code and subscription_id are query
     * parameters that are also dropped when null.
     */
    @GET("api/payment-service/v2.1/web/upgradeplan")
    Object getUpgradePlan(
            @Query("plan_code") String plan_code,
            @Query("subscription_id") String subscription_id,
            @Header("devicetype") String device_type,
            Continuation<? super Response<UpgradePlanResponse>> continuation
    );

    /**
     * The ISP renewal, auto-renewal and renewal-coupon calls each post one JSON body to a fixed
     * payment-service path with its own version segment.
     */
    @POST("api/payment-service/v4.1/web/isp/renewal_request")
    Object requestIspRenewal(
            @Body RenewIspRequest request,
            Continuation<? super Response<RenewIspResponse>> continuation
    );


    @POST("api/payment-service/v4.1/web/autorenewal/create")
    Object postAutoRenewal(
            @Body AutoRenewIspRequest request,
            Continuation<? super Response<AutoRenewalIspResponse>> continuation
    );


    @POST("api/payment-service/v4.5/mobile/coupon/renewalCoupon")
    Object renewCoupon(
            @Body GetRenewCouponRequest request,
            Continuation<? super Response<RenewCouponResponse>> continuation
    );

    /**
     * This is one of several calls that parse a WatchProgress. The others are fetchShowByUrl,
     * fetchByFenvivanId and fetchSectionByUrl, which differ only in their query parameters.
     */
    @GET
    Object fetchUrlTiles(@Url String str, Continuation<? super Response<WatchProgress>> continuation);

    @GET
    Object fetchUrlCarousel(@Url String str, Continuation<? super Response<DeleteAccountFeedbackResponse>> continuation);

    @GET
    Object fetchUrlShelf(@Url String str, Continuation<? super Response<DynamicTrailer>> continuation);

    @GET
    Object fetchUrlMenu(@Url String str, Continuation<? super Response<WidgetDataResponse>> continuation);

    @GET
    Object fetchContinueWatching(@Url String str, Continuation<? super Response<ContinueWatchingResponse>> continuation);

    @GET
    Object fetchUrlItem(@Url String str, Continuation<? super Response<ProfileCategoriesResponse>> continuation);

    @GET
    Object fetchUrlCast(@Url String str, Continuation<? super Response<WhatsNewResponse>> continuation);

    /**
     * A DELETE carrying no body, only the caller's URL plus error_version.
     */
    @DELETE
    Object deleteUrlResource(@Url String str, @Query("error_version") int i, Continuation<? super Response<RemoveResponse>> continuation);

    @GET
    Object fetchUrlList(@Url String str, Continuation<? super Response<GetIssueList>> continuation);

    /**
     * This and postToUrl post to a caller URL and both parse LogoutDeviceResponse. They differ
     * only in the body class: LogoutDeviceRequest here, LogoutAllDeviceRequest there.
     */
    @POST
    Object postUrlExtra(@Url String str, @Body LogoutDeviceRequest logoutDeviceRequest, Continuation<? super Response<LogoutDeviceResponse>> continuation);

    @POST("api/v2/web/mediaprogress/stop-streaming")
    Object stopStreaming(
            @Header("device_id") String device_id,
            Continuation<? super Response<LogoutDeviceResponse>> continuation
    );


    @POST
    Object postToUrl(@Url String str, @Body LogoutAllDeviceRequest logoutAllDeviceRequest, Continuation<? super Response<LogoutDeviceResponse>> continuation);

    @GET
    Object fetchUrlExtras(@Url String str, Continuation<? super Response<DeviceListResponse>> continuation);

    @GET
    Object fetchUrlPromo(@Url String str, Continuation<? super Response<NotificationResponse>> continuation);

    /**
     * A PUT of an AddProgress body whose reply is read as ResetDeviceLimitResponse, the same type
     * removeContinueWatch returns.
     */
    @PUT
    Object putToUrl(@Url String str, @Body AddProgress addProgress, Continuation<? super Response<ResetDeviceLimitResponse>> continuation);

    /**
     * The paging values are appended to the caller URL in parameter order. For example, limit 10
     * and page 3 yield "limit=10&page=3".
     */
    @GET
    Object fetchUrlPage(@Url String str, @Query("limit") int i, @Query("page") int i2, Continuation<? super Response<WidgetDataResponse>> continuation);

    @GET
    Object fetchUrlGroup(@Url String str, Continuation<? super Response<WidgetListResponse>> continuation);

    @GET
    Object fetchUrlSlider(@Url String str, Continuation<? super Response<WidgetListResponse>> continuation);

    @GET
    Object fetchUrlCollectionList(@Url String str, Continuation<? super Response<GenresListResponse>> continuation);

    @GET
    Object fetchUrlTopic(@Url String str, Continuation<? super Response<WidgetDataResponse>> continuation);


    @POST
    Object postUrlBundle(@Url String str, @Body MongoRequest mongoRequest, Continuation<? super Response<MongoResponse>> continuation);

    /**
     * platform=android is fixed in the path, and the nine parameters follow it in declaration
     * order. Null strings are dropped, but only_premium, limit and page always appear.
     */
    @GET("api/v3.2/mobile/new-release/v3/tv?platform=android")
    Object getNewReleaseTv(@Query("only_premium") boolean z, @Query("language") String str, @Query("genre") String str2, @Query("content_type") String str3, @Query("limit") int i, @Query("release_status") String str4, @Query("subscription_type") String str5, @Query("page") int i2, @Query("randomid") String str6, Continuation<? super Response<MovieShowListResponse>> continuation);

    /**
     * The date strings are sent as given, only URL-encoded, so their format is whatever the caller
     * builds.
     */
    @GET("api/v4.4/mobile/new-release/calendar")
    Object getNewVelsaNia(@Query("from_date") String str, @Query("to_date") String str2, @Query("content_type") String str3, @Query("random_id") String str4, Continuation<? super Response<MovieShowListResponse>> continuation);

    /**
     * This is the v3 android genre list parsed as GenresListResponse, unlike the v4.5 tv variant
     * getGenresV45, which returns a WidgetListResponse.
     */
    @GET("api/v3/mobile/genre?platform=android&limit=100")
    Object getGenres(@Query("error_version") int errorVersion, Continuation<? super Response<GenresListResponse>> continuation);


    /**
     * page is a long here, while other paging calls use int. Null filter strings are omitted, but
     * limit and only_filter are always sent.
     */
    @GET("api/v4.5/web/new-release/content-list")
    Object getNewReleaseContent(
            @Query("page") long page,
            @Query("format_type") String format_type,
            @Query("provider_id") String provider_id,
            @Query("language") String language,
            @Query("year") String year,
            @Query("sports_category") String sports_category,
            @Query("genre") String genre,
            @Query("rating") String rating,
            @Query("rating_type") String rating_type,
            @Query("limit") int limit,
            @Query("only_filter") boolean only_filter,
            @Query("randomid") String random_id,
            Continuation<? super Response<MovieShowListResponse>> continuation
    );


    @PUT("api/v3.1/mobile/mediaprogress/remove-continue-watch")
    Object removeContinueWatch(
            @Body RemoveContinueWatchingRequest request,
            Continuation<? super Response<ResetDeviceLimitResponse>> continuation
    );

    /**
     * Checks one channel's favourite state, while addFavouriteChannel changes it. Both read the
     * reply as a FavouriteLiveTvResponse.
     */
    @GET("api/v4.1/mobile/liveTV/favourite-status")
    Object getFavouriteStatus(
            @Query("live_tv_id") String live_tv_id,
            @Query("random_id") String random_id,
            Continuation<? super Response<FavouriteLiveTvResponse>> continuation
    );


    @POST("api/v4.1/mobile/liveTV/favourite-channel")
    Object addFavouriteChannel(
            @Body AddFavouriteLiveTvModel request,
            Continuation<? super Response<FavouriteLiveTvResponse>> continuation
    );


    /**
     * This is the only method returning a Call instead of suspending, so nothing is sent until the
     * caller runs execute() or enqueue(). A Call runs at most once, and retrying needs clone().
     * The body is a DrmInfo, and the request carries header_type_license_call.
     */
    @Headers({"header_type:header_type_license_call"})
    @POST
    Call<MessageBody> callLicense(@Url String str, @Body DrmInfo drmInfo);

    /**
     * Retrofit throws if the header map, or any key or value in it, is null. Query parameters
     * appear in declaration order, so the URL ends
     * "...seoUrl=...&provider=...&randomid=...&page=...&limit=...&seasonNumber=...".
     */
    @GET
    @Headers({"header_type:header_type_without_client"})
    Object getEpisodesPaged(
            @HeaderMap HashMap<String, String> headers,
            @Url String url,
            @Query("seoUrl") String seoUrl,
            @Query("provider") String provider,
            @Query("randomid") String randomId,
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("seasonNumber") int seasonNumber,
            Continuation<? super Response<EpisodePage>> continuation
    );

    /** A season's page of episodes on the show's SEO URL, in the order EpisodeSeoRepository passes them. */
    @GET
    @Headers({"header_type:header_type_without_client"})
    Object getPagedShows(
            @HeaderMap HashMap<String, String> headers,
            @Url String url,
            @Query("episodeNumber") int episodeNumber,
            @Query("seasonNumber") int seasonNumber,
            @Query("provider") String provider,
            @Query("seoUrl") String seoUrl,
            @Query("limit") String limit,
            @Query("page") int page,
            Continuation<? super Response<EpisodePage>> continuation
    );

    /**
     * Takes the same inputs as getEpisodesPaged, reordered. That changes only the order of keys in
     * the query string, not which keys are sent.
     */
    @GET
    @Headers({"header_type:header_type_without_client"})
    Object fetchProviderShows(
            @HeaderMap HashMap<String, String> headers,
            @Url String url,
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("seoUrl") String seoUrl,
            @Query("provider") String provider,
            @Query("randomid") String randomId,
            @Query("seasonNumber") int seasonNumber,
            Continuation<? super Response<EpisodePage>> continuation
    );

    /**
     * The header value here is header_provider_see_all, without the "type" segment the other
     * values carry. This method parses a list response, while fetchProviderSeeAll parses single
     * widget data.
     */
    @GET
    @Headers({"header_type:header_provider_see_all"})
    Object fetchProviderShowsAlt(
            @Url String url,
            Continuation<? super Response<WidgetListResponse>> continuation
    );

    @GET
    @Headers({"header_type:header_provider_see_all"})
    Object fetchProviderSeeAll(
            @Url String url,
            Continuation<? super Response<WidgetDataResponse>> continuation
    );


    @GET
    @Headers({"header_type:header_type_without_client"})
    Object getSeasonEpisodes(
            @Url String url,
            @Query("seasonNumber") int seasonNumber,
            @Query("episodeNumber") int episodeNumber,
            @Query("randomid") String randomId,
            @Query("provider") String provider,
            @HeaderMap HashMap<String, String> headers,
            Continuation<? super Response<PreviousNextEpisode>> continuation
    );


    /**
     * show_id is dropped when null, but error_version is always sent.
     */
    @GET
    @Headers({"header_type:header_type_without_client"})
    Object fetchShowByUrl(
            @HeaderMap HashMap<String, String> headers,
            @Url String url,
            @Query("show_id") String showId,
            @Query("error_version") int errorVersion,
            Continuation<? super Response<WatchProgress>> continuation
    );

    /**
     * Uses the same error_version scheme as fetchShowByUrl but sends no header map or static
     * header.
     */
    @GET
    Object fetchByFenvivanId(
            @Url String url,
            @Query("fenvivan_id") String fenvivanId,
            @Query("error_version") int errorVersion,
            Continuation<? super Response<WatchProgress>> continuation
    );


    @GET
    Object fetchUrlBlock(@Url String str, Continuation<? super Response<DeleteAccountProductResponse>> continuation);

    @GET
    Object fetchUrlFeed(@Url String str, Continuation<? super Response<WidgetDataResponse>> continuation);

    /**
     * A POST with no body. Retrofit sends it with an empty body to the caller's URL.
     */
    @POST
    Object postUrlAuxiliary(@Url String str, Continuation<? super Response<GenerateOtpResponse>> continuation);

    @GET
    Object fetchUrlCategory(@Url String str, Continuation<? super Response<TroubleShootingResponse>> continuation);

    /**
     * This and fetchUrlTvAssets share the same parameters and both parse a Sport. Only the
     * parameter names differ.
     */
    @GET
    Object fetchUrlWithParams(@Url String url, @HeaderMap HashMap<String, String> headers, Continuation<? super Response<Sport>> continuation);

    /**
     * Any null header-map entry makes Retrofit throw before the request is sent.
     */
    @GET
    Object fetchUrlLimited(
            @Url String url,
            @HeaderMap HashMap<String, String> headers,
            @Query("error_version") int error_version,
            Continuation<? super Response<PlayerResponse>> continuation
    );


    @GET
    Object fetchUrlAsset(@Url String str, Continuation<? super Response<AvatarsResponse>> continuation);

    @GET
    Object fetchUrlFeature(@Url String str, Continuation<? super Response<WidgetDataResponse>> continuation);


    /**
     * Every filter is fixed in the path, so this call takes no arguments besides the continuation.
     */
    @GET("api/re-service/v1.4/mobile/re-widget/trending-titles-on-fenvivan?include_date=false&platform=tv")
    Object getTrendingTitlesFenvivan(Continuation<? super Response<WidgetDataResponse>> continuation);


    @GET
    Object getCollectionByUrl(@Url String url, Continuation<? super Response<SportsMoreLikeThisWidgetListResponse>> continuation);

    @GET
    Object fetchUrlHighlights(@Url String str, Continuation<? super Response<WidgetDataResponse>> continuation);

    /**
     * A DELETE that carries header_type_update_profile, like the profile PUT and POST calls, and
     * returns the profiles list.
     */
    @DELETE
    @Headers({"header_type:header_type_update_profile"})
    Object deleteProfileByUrl(@Url String url, Continuation<? super Response<MultipleProfilesResponse>> continuation);

    @GET
    Object fetchProfilesByUrl(@Url String url, Continuation<? super Response<MultipleProfilesResponse>> continuation);


    @GET
    Object fetchUrlRail(@Url String str, Continuation<? super Response<WidgetDataResponse>> continuation);

    /**
     * create and get-status both take a DeviceInfoRequest. create replies with a
     * GenerateCodeResponse and get-status with a VerifyGenerateCodeResponse.
     */
    @POST("api/v3.1/mobile/device-token/create")
    Object registerDeviceToken(
            @Body DeviceInfoRequest request,
            Continuation<? super Response<GenerateCodeResponse>> continuation
    );


    @POST("api/v3.1/mobile/device-token/get-status")
    Object getDeviceTokenStatus(
            @Body DeviceInfoRequest request,
            @Query("error_version") int errorVersion,
            Continuation<? super Response<VerifyGenerateCodeResponse>> continuation
    );


    @GET
    Object fetchUrlNews(@Url String str, Continuation<? super Response<EpgResponse>> continuation);

    @GET
    Object fetchUrlHero(@Url String str, Continuation<? super Response<WidgetListResponse>> continuation);

    @GET
    @Headers({"header_type:header_type_without_client"})
    Object fetchUrlBundle(@Url String str, Continuation<? super Response<MaturityRatingsResponse>> continuation);

    /**
     * fetchUrlByVersion and fetchUrlWithVersion have identical signatures. Either produces the
     * same request for the same arguments.
     */
    @GET
    Object fetchUrlByVersion(@Url String str, @Query("error_version") int i, Continuation<? super Response<NewDetailResponse>> continuation);

    @GET
    Object fetchUrlWithVersion(@Url String str, @Query("error_version") int i, Continuation<? super Response<NewDetailResponse>> continuation);

    /**
     * Posts the partner auth body to a fixed path and parses an AuthUserResponse.
     */
    @POST("api/user-service/v1/partner-login")
    Object partnerLogin(@Body DeepLinkPartnerAuthRequest deepLinkPartnerAuthRequest, Continuation<? super Response<AuthUserResponse>> continuation);

    @GET
    Object fetchUrlTeaser(@Url String str, Continuation<? super Response<NewDetailResponse>> continuation);

    @POST("api/v3.1/mobile/report-cta/reportIssue")
    Object reportIssue(
            @Body SupportTicketRequest supportTicketRequest,
            Continuation<? super Response<IssueResponse>> continuation
    );

    @GET
    Object fetchUrlMedia(@Url String str, Continuation<? super Response<WidgetDataResponse>> continuation);

    @GET
    Object fetchUrlStrip(@Url String str, Continuation<? super Response<WidgetDataResponse>> continuation);


    @GET
    @Headers({"header_type:header_type_without_client"})
    Object fetchUrlTrademark(@Url String str, Continuation<? super Response<AppUpgradeDetailResponse>> continuation);

    @GET
    Object fetchUrlNested(@Url String str, Continuation<? super Response<ShowPopupResponse>> continuation);

    @GET
    Object fetchUrlAlbum(@Url String str, Continuation<? super Response<WidgetListResponse>> continuation);

    @GET
    Object fetchWidgetList(@Url String str, Continuation<? super Response<WidgetListResponse>> continuation);

    @GET
    Object fetchUrlHeadline(@Url String str, Continuation<? super Response<WidgetDataResponse>> continuation);


    @GET
    Object fetchUrlRecord(
            @Url String str,
            Continuation<? super Response<WidgetDataResponse>> continuation
    );


    /**
     * The same AddLikes type is sent as the body and read back as the reply.
     */
    @POST
    Object postUrlRecord(@Url String str, @Body AddLikes addLikes, @Query("error_version") int i, Continuation<? super Response<AddLikes>> continuation);


    @GET
    Object fetchSectionByUrl(@Url String str, Continuation<? super Response<WatchProgress>> continuation);

    @GET
    Object fetchBannerByUrl(@Url String str, Continuation<? super Response<WidgetDataResponse>> continuation);

    @GET
    Object fetchUrlBanner2(@Url String str, Continuation<? super Response<WidgetDataResponse>> continuation);


    /**
     * The devicetype header precedes the body here. Parameter order has no effect on the request
     * Retrofit produces.
     */
    @POST("api/payment-service/v3.1/mobile/purchase/order-status")
    Object getOrderStatus(
            @Header("devicetype") String device_type,
            @Body CheckOrderStatusRequest checkOrderStatusRequest,
            Continuation<? super Response<CheckOrderStatusResponse>> continuation
    );


    @GET
    Object fetchUrlSpotlight(@Url String str, Continuation<? super Response<WidgetDataResponse>> continuation);

    /**
     * Shares its path with createPurchase but sends a RestorePurchaseRequest instead of a
     * CreatePurchaseRequest. Both parse CreatePurchaseResponse.
     */
    @POST("api/payment-service/v4.1/mobile/purchase/create")
    Object createMobilePurchase(
            @Header("devicetype") String device_type,
            @Body RestorePurchaseRequest purchaseRequest,
            Continuation<? super Response<CreatePurchaseResponse>> continuation
    );

    /**
     * Posts a PurchaseRequest to the base purchase path. The create calls use the "/create" suffix
     * on the same path.
     */
    @POST("api/payment-service/v4.1/mobile/purchase")
    Object purchasePlan(
            @Header("devicetype") String device_type,
            @Body PurchaseRequest purchaseRequest,
            Continuation<? super Response<PurchaseResponse>> continuation
    );

    /**
     * This and postUrlPayload send the same ProfileRequest body. This one adds
     * header_type_update_profile and parses a MultipleProfilesResponse, while the other has no
     * static header and parses an AddProfileResponse.
     */
    @Headers({"header_type:header_type_update_profile"})
    @POST
    Object postUrlProfile(@Url String str, @Body ProfileRequest profileRequest, Continuation<? super Response<MultipleProfilesResponse>> continuation);

    @POST
    Object postUrlPayload(@Url String str, @Body ProfileRequest profileRequest, Continuation<? super Response<AddProfileResponse>> continuation);

    @Headers({"header_type:header_type_update_profile"})
    @PUT
    Object updateProfile(@Url String str, @Body ProfileCreateRequest profileCreateRequest, Continuation<? super Response<MultipleProfilesResponse>> continuation);

    @GET
    @Headers({"header_type:header_type_without_client"})
    Object fetchUrlSchedule(@Url String str, Continuation<? super Response<ParentalResponse>> continuation);

    /**
     * Uses the same ProfileOtpVerificationRequest body as postUrlVerify, but goes to a fixed path
     * and parses a different response type.
     */
    @POST("api/v4.1/mobile/user/verify-parental-otp")
    Object verifyParentalOtp(
            @Body ProfileOtpVerificationRequest profileOtpVerificationRequest,
            Continuation<? super Response<GenerateParentalOtpVerifyResponse>> continuation
    );


    @GET
    Object fetchUrlTrial(@Url String str, Continuation<? super Response<NewDetailResponse>> continuation);

    @POST
    Object postGenreRequest(@Url String str, @Body FreeTrialUserDetailsRequestBody freeTrialUserDetailsRequestBody, @Query("error_version") int i, Continuation<? super Response<FreeTrialSuccessResponse>> continuation);


    @GET
    Object fetchUrlFlux(@Url String str, Continuation<? super Response<WidgetDataResponse>> continuation);

    /**
     * A GET sent with header_type_tracking_event. Its body is left untyped as Object.
     */
    @GET
    @Headers({"header_type:header_type_tracking_event"})
    Object sendTrackingEvent(@Url String str, Continuation<? super Response<Object>> continuation);


    @GET
    @Headers({"header_type:header_type_without_client"})
    Object fetchUrlEpisodes(@Url String str, Continuation<? super Response<FaqResponse>> continuation);


    /**
     * Movies use v4.4 and shows use v4.6, both with platform=tv fixed. Limit and page are always
     * sent, while null release_status or random_id are dropped.
     */
    @GET("api/v4.4/mobile/movie?platform=tv")
    Object getMovies(
            @Query("limit") int limit,
            @Query("page") int pageNumber,
            @Query("release_status") String releaseStatus,
            @Query("random_id") String uuid,
            Continuation<? super Response<MoviesTabResponse>> continuation
    );


    @GET("api/v4.6/mobile/show?platform=tv")
    Object getShows(

            @Query("limit") int i,
            @Query("page") int i2,
            @Query("release_status") String str,
            @Query("random_id") String str2,
            Continuation<? super Response<MoviesTabResponse>> continuation);


    /**
     * Posts a TvDeviceRequest and parses a DeviceRegistrationResponse.
     */
    @POST("api/user-service/v1/auth/login")
    Object loginUser(
            @Body TvDeviceRequest tvDeviceRequest,
            Continuation<? super Response<DeviceRegistrationResponse>> continuation
    );


    @POST("api/payment-service/v4.1/mobile/purchase/create")
    Object createPurchase(
            @Header("devicetype") String device_type,
            @Body CreatePurchaseRequest request,
            Continuation<? super Response<CreatePurchaseResponse>> continuation
    );


    /**
     * A PUT to the web change path, with the devicetype header supplied per call.
     */
    @PUT("api/payment-service/v4.5/web/purchase/change")
    Object changePurchase(
            @Header("devicetype") String device_type,
            @Body ChangePlanRequest request,
            Continuation<? super Response<PurchaseResponse>> continuation
    );

    @POST
    Object postUrlVerify(
            @Url String url,
            @Body ProfileOtpVerificationRequest request,
            Continuation<? super Response<MultipleProfilesResponse>> continuation
    );


    /**
     * The ID replaces {ID} in the path, URL-encoded by default. An id containing "/" becomes "%2F"
     * and stays a single segment.
     */
    @DELETE("api/user-service/v1/user/watchlist/remove/{ID}")
    @Headers({"header_type:header_type_without_client"})
    Object removeWatchlistItem(
            @HeaderMap HashMap<String, String> headers,
            @Path("ID") String id,
            @Query("contentType") String contentType,
            Continuation<? super Response<RemoveResponse>> continuation
    );


    /**
     * The untyped Object response means callers only learn success or failure from the Response
     * status.
     */
    @POST("api/user-service/v1/user/watchlist/add")
    @Headers({"header_type:header_type_without_client"})
    Object addWatchlistItem(
            @Body AddResult addResult,
            @HeaderMap HashMap<String, String> headers,
            @Query("error_version") int errorVersion,
            Continuation<? super Response<Object>> continuation
    );


    /**
     * The header map must not contain null values, while limit, page and error_version are always
     * present.
     */
    @GET("api/user-service/v1/user/watchlist/list")
    @Headers({"header_type:header_type_without_client"})
    Object getWatchlist(
            @HeaderMap HashMap<String, String> headers,
            @Query("limit") int i,
            @Query("page") int i2,
            @Query("error_version") int errorVersion,
            @Query("random_id") String str,
            Continuation<? super Response<WidgetDataResponse>> continuation
    );


    @POST
    Object postRequestByUrl(
            @Url String str,
            @Body OtpValueRequest otpValueRequest,
            Continuation<? super Response<VerifyOtpResponse>> continuation
    );


    /**
     * Four explicit headers are set per call, including Authorization, and any that are null are
     * omitted. They go out alongside the static header_type_without_client header.
     */
    @Headers({"header_type:header_type_without_client"})
    @POST("api/v3/mobile/user/tv/auth/logout")
    Object logoutTv(
            @Header("Authorization") String authorization,
            @Header("client_id") String client_id,
            @Header("user_id") String user_id,
            @Header("auth") String auth,
            @Body DeviceTokenRequest deviceTokenRequest,
            Continuation<? super Response<LogoutResponse>> continuation
    );


    /**
     * This is the third email-login method sharing the header_type_login_email header and
     * VerifyEmailAndPassResponse. It differs only in its VerifyEmailAndPassRequest body.
     */
    @Headers({"header_type:header_type_login_email"})
    @POST
    Object verifyEmailAndPassword(
            @Url String str,
            @Body VerifyEmailAndPassRequest request,
            Continuation<? super Response<VerifyEmailAndPassResponse>> continuation
    );


    /**
     * error_version is sent as a query parameter, while app_version and token travel as headers
     * and are omitted when null.
     */
    @POST("api/partner-service/v4.2/videoplayer/report")
    Object reportVideoPlayer(
            @Body ReportPlayerErrorRequest reportPlayerErrorRequest,
            @Query("error_version") int error_version,
            @Header("app_version") String app_version,
            @Header("token") String token,
            Continuation<? super Response<Object>> continuation
    );


    /**
     * Same shape as fetchUrlWithParams: a caller URL plus a header map whose null entries make
     * Retrofit throw.
     */
    @GET
    Object fetchUrlTvAssets(
            @Url String str,
            @HeaderMap HashMap<String, String> headers,
            Continuation<? super Response<Sport>> continuation
    );

}
