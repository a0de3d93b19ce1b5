/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method maps its arguments to
 * path segments, query parameters, form fields, headers or a body, and returns an RxJava Single or
 * Observable; renewJwt returns a plain Call instead. Relative paths resolve against the Retrofit
 * base URL. A fully qualified URL in an annotation or an @Url argument replaces that base URL. Rx
 * results are cold, so nothing is sent until subscription, and each new subscription sends the
 * request again. Replies are deserialized into the imported model types, while ResponseBody
 * results come back raw.
 */
package com.renlenor.mybuilder.data.services

import com.renlenor.mybuilder.data.remote.AppConfig
import com.renlenor.mybuilder.data.remote.AssetSection
import com.renlenor.mybuilder.data.remote.ContactSearchResult
import com.renlenor.mybuilder.data.remote.ContactsWrapper
import com.renlenor.mybuilder.data.remote.OauthToken
import com.renlenor.mybuilder.data.remote.Success
import com.renlenor.mybuilder.data.remote.Translations
import com.renlenor.mybuilder.data.remote.address.CanUserShipStateResponse
import com.renlenor.mybuilder.data.remote.address.ParsedAddress
import com.renlenor.mybuilder.data.remote.address.VerifiedAddressResponse
import com.renlenor.mybuilder.data.remote.assets.AssetDetail
import com.renlenor.mybuilder.data.remote.facebook_compliance.ComplianceResponse
import com.renlenor.mybuilder.data.remote.facebook_graph.GraphResponse
import com.renlenor.mybuilder.data.remote.markets.Markets
import com.renlenor.mybuilder.data.remote.notifications.NotificationTriggers
import com.renlenor.mybuilder.data.remote.notifications.NotificationsWrapper
import com.renlenor.mybuilder.data.remote.quick_launch.QuickLaunchParameters
import com.renlenor.mybuilder.data.remote.user_custom_fields.UserCustomFields
import com.renlenor.mybuilder.data.remote.users.CheckLoginResult
import com.renlenor.mybuilder.data.remote.users.CheckResult
import com.renlenor.mybuilder.features.add_video.models.MetadataJson
import com.renlenor.mybuilder.features.downline_reporting.models.DownlineReportingApiReturn
import com.renlenor.mybuilder.features.downline_reporting.models.TileContainerApiReturn
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo
import com.renlenor.mybuilder.features.downline_reporting.models.server.CreateLinkResponse
import com.renlenor.mybuilder.features.drips_campaign.data.DripWrapper
import com.renlenor.mybuilder.features.drips_campaign.data.contacts.drips.Campaigns
import com.renlenor.mybuilder.features.drips_campaign.data.drip_items.DripItemsIndex
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.features.learn.models.ApiUserState
import com.renlenor.mybuilder.features.learn.models.BannersWrapper
import com.renlenor.mybuilder.features.learn.models.DeleteUserStateResponse
import com.renlenor.mybuilder.features.learn.models.PathsWrapper
import com.renlenor.mybuilder.features.learn.models.UserStateWrapper
import com.renlenor.mybuilder.features.media_list.data.AssetsContainer
import com.renlenor.mybuilder.features.media_list.data.BannerWrapper
import com.renlenor.mybuilder.features.news_feed.data.FeedInteractions
import com.renlenor.mybuilder.features.news_feed.data.Message
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryResponse
import com.renlenor.mybuilder.features.samples.data.DetailedCharges
import com.renlenor.mybuilder.features.samples.data.response.PaymentResponse
import com.renlenor.mybuilder.features.settings.data.SocialSites
import com.renlenor.mybuilder.features.subscribe.models.PurchaseResponse
import com.renlenor.mybuilder.features.subscribe.models.SubscribeResponse

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {


    /**
     * The absolute URL bypasses the base URL. The five values are sent form-encoded in the POST
     * body, as in the OAuth 2.0 authorization-code exchange, and the reply is parsed into an
     * OauthToken.
     */
    @POST("https://oauth.partner-one.example/api/oauth/token.php")
    @FormUrlEncoded
    fun getLifeVantageToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code") code: String
    ): Single<OauthToken>

    /**
     * client_id, grant_type and redirect_uri are fixed in the annotation URL, and Retrofit appends
     * the code argument to that query string. There is no body parameter, so the POST goes out
     * with an empty body.
     */
    @POST("https://api.partner-two.example/oauth2/token?client_id=YOUR_CLIENT_ID&grant_type=authorization_code&redirect_uri=com.example.partnershare://callback")
    fun getXyngularToken(
        @Query("code") code: String
    ): Single<OauthToken>

    /**
     * Takes no arguments and all filters are fixed in the URL, so every call requests the same
     * list.
     */
    @GET("assets/index.json?output_type=detail&limit=1000&&asset_type=myship_asset&output_view=object")
    fun getSamples(): Single<AssetsContainer>

    @GET("asset_sections/index.json")
    fun getMediaSections(@Query("preferred_language") preferredLanguage: String): Observable<AssetSection.Container>

    /**
     * The caller builds the JSON RequestBody and Retrofit sends it unchanged. The Content-Type
     * declared here overrides any media type that the RequestBody carries.
     */
    @Headers("Content-Type: application/json")
    @POST("asset_sections/set_user_sort_order.json")
    fun sortAssetSections(@Body assetSections: RequestBody): Observable<RequestStatus>


    /**
     * The output flags and source are fixed in the URL. Cache-Control max-age=86400 lets a cached
     * response up to one day old be used, but only when the OkHttp client has a cache.
     */
    @GET("users/check.json?output[display]=true&output[address]=true&output[app]=true&output[feature_groups]=true&output[social_sites]=true&output[lead_capture]=true&source=android")
    @Headers("Cache-Control: max-age=86400")
    fun getUser(): Observable<CheckResult>

    /**
     * Each map entry becomes its own query parameter, so the keys must match the names the
     * endpoint expects.
     */
    @GET("users/check_login.json")
    fun checkLogin(@QueryMap fields: Map<String, String>): Observable<RequestStatus>

    /**
     * In this POST overload the credentials travel as query parameters and there is no body
     * parameter, so Retrofit posts an empty body.
     */
    @POST("users/check_login_details.json?source=android")
    fun getLoginDetails(
        @Query("username") username: String,
        @Query("password") password: String
    ): Observable<CheckLoginResult>

    /**
     * This GET overload uses the same path and adds id_token and access_token. Kotlin picks
     * between the two overloads by argument count.
     */
    @GET("users/check_login_details.json?source=android")
    fun getLoginDetails(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("id_token") id_token: String,
        @Query("access_token") access_token: String
    ): Observable<CheckLoginResult>

    /**
     * refreshJwt needs only the current jwt, while renewJwt below also sends username and
     * password.
     */
    @GET("jwt/refresh.json")
    fun refreshJwt(@Query("jwt") jwt: String): Observable<CheckLoginResult>

    /**
     * Returns a Call rather than an Rx type, so the caller runs it with execute() on the current
     * thread or with enqueue(). A Call runs only once, so use clone() to retry.
     */
    @GET("jwt/renew.json")
    fun renewJwt(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("jwt") jwt: String
    ): Call<CheckLoginResult>

    @GET("jwt/shorten_lifespan.json")
    fun shorten(): Observable<RequestStatus>

    /**
     * The form-encoded body repeats each list element as its own field. For example, tags = [a, b]
     * sends tags[]=a&tags[]=b, and an empty list sends no tags[] field.
     */
    @POST("videos/add.json")
    @FormUrlEncoded
    fun addVideo(
        @Field("title") title: String,
        @Field("description") description: String,
        @Field("nfusz_id") nfuszId: String,
        @Field("language") languageIso2: String,
        @Field("length") length: String,
        @Field("tags[]") tags: List<String>,
        @Field("markets[]") markets: List<String>
    ): Observable<RequestStatus>

    /**
     * Unlike addVideo, everything goes in the query string with no body. The lists expand to
     * repeated tags[] and markets[] parameters in the same way.
     */
    @POST("videos/edit.json")
    fun editVideo(
        @Query("id") id: String,
        @Query("title") title: String,
        @Query("description") description: String,
        @Query("language") languageIso2: String,
        @Query("tags[]") tags: List<String>,
        @Query("markets[]") markets: List<String>
    ): Observable<RequestStatus>

    /**
     * Hits the same endpoint as editVideo, with removed=1 fixed in the URL and only the id added.
     */
    @POST("videos/edit.json?removed=1")
    fun removeVideo(
        @Query("id") id: String
    ): Observable<RequestStatus>

    /**
     * The absolute URL bypasses the base URL. facebook_id is URL-encoded into the path, and
     * post_content travels in the query string of a POST that has no body.
     */
    @POST("https://compliance-api.example/facebook_users/{facebook_id}/posts")
    fun postFacebook(
        @Path("facebook_id") facebookId: String,
        @Query("access_token") accessToken: String,
        @Query("facebook_app_id") appId: String,
        @Query("post_content") postContent: String,
        @Query("post_id") postId: String
    ): Observable<ComplianceResponse>

    /**
     * Creates a user with a plain GET whose fields all come from the map, one query parameter per
     * entry; editUser below works the same way.
     */
    @GET("users/add.json")
    fun addUser(@QueryMap fields: Map<String, String>): Observable<RequestStatus>

    @GET("users/edit.json")
    fun editUser(@QueryMap fields: Map<String, String>): Observable<RequestStatus>

    @Multipart
    @POST("users/edit.json")
    fun editUser(@QueryMap fields: Map<String, String>, @Part image: MultipartBody.Part): Observable<RequestStatus>

    /**
     * Image-only variant that sends the same multipart body with no query fields.
     */
    @Multipart
    @POST("users/edit.json")
    fun editUser(@Part image: MultipartBody.Part): Observable<RequestStatus>

    @GET("users/request_magic_link.json")
    fun requestMagicLink(@QueryMap fields: Map<String, String>): Observable<RequestStatus>

    /**
     * userId is URL-encoded into the path, so a slash in it becomes %2F rather than a new segment.
     * The bio is sent as display_bio.
     */
    @GET("users/edit/{userId}.json")
    fun editBio(@Path("userId") userId: String, @Query("display_bio") bio: String): Observable<RequestStatus>

    @GET("users/agree_to_current_tools_terms.json")
    fun agreeAddToolsTerms(): Observable<Success>

    @GET("users/agree_to_current_terms.json")
    fun agreeTerms(): Observable<Success>

    @GET("users/request_access_code.json")
    fun passwordReset(@QueryMap fields: Map<String, String>): Observable<RequestStatus>

    /**
     * send_list defaults to null, and Retrofit drops null query values, so the plain call sends no
     * send_list parameter. Passing an address adds it.
     */
    @DELETE("contacts/delete_all.json")
    fun deleteAllContacts(@Query("send_list") email: String? = null): Observable<RequestStatus>

    /**
     * Uses the same null default as deleteAllContacts, so send_list is only sent when a value is
     * passed.
     */
    @DELETE("users/delete.json")
    fun deleteAccount(@Query("send_list") email: String? = null): Observable<RequestStatus>

    /**
     * Paging values are strings passed as they are. as_of_date is left out when null, so it is
     * only sent when a last sync date is given.
     */
    @GET("contacts/index/{username}.json")
    fun getContacts(
        @Path("username") userName: String,
        @Query("page") pageNumber: String,
        @Query("limit") contactsLimit: String,
        @Query("as_of_date") lastSyncedDate: String? = null
    ): Observable<ContactsWrapper>

    @GET("contacts/search.json")
    fun searchContacts(@Query("searchString") query: String): Observable<ContactSearchResult>

    /**
     * Contact fields are sent as query parameters of a GET, one per map entry.
     */
    @GET("contacts/add.json")
    fun addContact(@QueryMap contact: Map<String, String>): Observable<RequestStatus>

    /**
     * The id goes into the path and the changed fields go into the query string.
     */
    @GET("contacts/edit/{contactId}.json")
    fun editContact(
        @Path("contactId") contactId: String,
        @QueryMap contactDetails: Map<String, String>
    ): Observable<RequestStatus>

    /**
     * Looks a contact up by third_party_id instead of the path id used by getContact. Both calls
     * return ContactsWrapper.
     */
    @GET("contacts/view.json")
    fun getExternalContact(@Query("third_party_id") contactId: String): Observable<ContactsWrapper>

    @GET("contacts/view/{contactId}.json")
    fun getContact(@Path("contactId") contactId: String): Observable<ContactsWrapper>

    @DELETE("contacts/delete/{contact_id}.json")
    fun deleteContact(@Path("contact_id") contactId: String): Observable<RequestStatus>

    /**
     * Starting a campaign takes the whole map, while stopping it needs only the id, sent as id.
     */
    @GET("drip_recipients/add.json")
    fun startDripCampaign(@QueryMap contactCampaign: Map<String, String>): Observable<RequestStatus>

    @GET("drip_recipients/delete.json")
    fun stopDripCampaign(@Query("id") campaignId: String): Observable<RequestStatus>

    @GET("contacts/drips/{contactId}.json")
    fun getDripCampaigns(
        @Path("contactId") contactId: String,
        @Query("output_view") outputView: String
    ): Observable<Campaigns>

    @GET("user_custom_fields/index.json")
    fun getCustomFields(): Observable<UserCustomFields>

    /**
     * Sends a single name/value pair as query parameters, whereas editCustomField takes a
     * free-form map.
     */
    @GET("user_custom_fields/add.json")
    fun addCustomField(@Query("name") name: String, @Query("value") value: String): Observable<RequestStatus>

    @GET("user_custom_fields/edit.json")
    fun editCustomField(@QueryMap parameters: Map<String, String>): Observable<RequestStatus>

    /**
     * Uses the same one-day cache hint as getUser, and the reply is parsed as RequestStatus.
     */
    @GET("languages/index.json")
    @Headers("Cache-Control: max-age=86400")
    fun getLanguages(@Query("context") context: String): Observable<RequestStatus>

    @GET("social_sites/index.json")
    @Headers("Cache-Control: max-age=86400")
    fun getSocialSites(): Observable<SocialSites>

    /**
     * source=android is fixed in the URL, and the map entries are appended after it.
     */
    @GET("assets/tracking_link.json?source=android")
    fun getTrackingLink(
        @QueryMap fields: Map<String, String>
    ): Observable<RequestStatus>

    @GET("task_logs/add.json")
    fun logTask(
        @QueryMap parameters: Map<String, String>
    ): Observable<RequestStatus>

    /**
     * A POST with both values in the query string and no body. item_type is sent as item.
     */
    @POST("users/add_source_activity.json")
    fun addUserActivity(
        @Query("title") title: String,
        @Query("item") item_type: String
    ): Observable<RequestStatus>

    /**
     * The notification list and the trigger list both carry the one-day cache hint.
     */
    @GET("notifications/index.json")
    @Headers("Cache-Control: max-age=86400")
    fun getNotifications(): Observable<NotificationsWrapper>

    @GET("notifications/trigger_list.json")
    @Headers("Cache-Control: max-age=86400")
    fun getNotificationTriggers(): Observable<NotificationTriggers>

    /**
     * Sends settings from the map. stopNotifications below sends the fixed notifications[]=[]
     * query instead.
     */
    @GET("notifications/edit.json")
    fun editNotifications(
        @QueryMap parameters: Map<String, String>
    ): Observable<RequestStatus>

    @GET("notifications/edit.json?notifications[]=[]")
    fun stopNotifications(): Observable<RequestStatus>

    /**
     * Registers a token together with app_id, while deletePushToken removes it by token alone.
     */
    @GET("user_device_tokens/add.json")
    fun addPushToken(
        @Query("token") token: String,
        @Query("app_id") appId: String
    ): Observable<RequestStatus>

    @GET("user_device_tokens/delete.json")
    fun deletePushToken(@Query("token") token: String): Observable<RequestStatus>

    /**
     * The absolute Graph API URL bypasses the base URL. The Authorization header gets the string
     * exactly as passed, so any scheme prefix must already be part of accessToken.
     */
    @GET("https://graph.facebook.com/v3.0/{post_id}")
    fun getPost(
        @Path("post_id") postId: String,
        @Header("Authorization") accessToken: String
    ): Observable<GraphResponse>

    @GET("banners/index.json")
    fun getBanners(@Query("language") language: String): Observable<BannerWrapper>

    @GET("contact_activities/interactions.json")
    fun getFeedInteractions(
        @Query("asset_id") assetId: String,
        @Query("contact_id") contactId: String
    ): Observable<FeedInteractions>

    /**
     * likeAsset and dislikeAsset both forward the whole map as query parameters.
     */
    @GET("assets/like.json")
    fun likeAsset(
        @QueryMap params: Map<String, String>
    ): Observable<RequestStatus>

    @GET("assets/remove_tag.json")
    fun dislikeAsset(
        @QueryMap params: Map<String, String>
    ): Observable<RequestStatus>

    /**
     * Calls the same path as getAssetDetails, but the reply is parsed as DripWrapper and no cache
     * hint is sent.
     */
    @GET("assets/detail.json")
    fun getDrip(
        @Query("asset_id") assetId: String
    ): Observable<DripWrapper>


    @GET("drip_items/index.json")
    fun getDripItems(
        @Query("drip_id") dripId: String,
        @Query("contact_id") contactId: String
    ): Observable<DripItemsIndex>

    /**
     * Cached for up to a day, like getUser.
     */
    @GET("quick_launch/index.json")
    @Headers("Cache-Control: max-age=86400")
    fun getQuickLaunch(): Observable<QuickLaunchParameters>

    @GET("markets/index.json?limit=100")
    fun getMarkets(): Observable<Markets>

    /**
     * Lists containers for a language and market. getBusinessTileDetail fetches one container by
     * id with the same filters.
     */
    @GET("tile_containers/index.json")
    fun getBusinessTileContainers(
        @Query("preferred_language") preferredLanguage: String,
        @Query("market_id") marketId: String
    ): Observable<DownlineReportingApiReturn>

    @GET("tile_containers/{id}.json")
    fun getBusinessTileDetail(
        @Path("id") tileId: String,
        @Query("preferred_language") preferredLanguage: String,
        @Query("market_id") marketId: String
    ): Observable<TileContainerApiReturn>

    /**
     * Uses the same path pattern as getBusinessTileDetail plus rank_id, and is parsed into the
     * same TileContainerApiReturn.
     */
    @GET("tile_containers/{widget_id}.json")
    fun getRankAdvancementTileDetail(
        @Path("widget_id") widgetId: String,
        @Query("preferred_language") preferredLanguage: String,
        @Query("market_id") marketId: String,
        @Query("rank_id") rankId: String
    ): Observable<TileContainerApiReturn>

    /**
     * Both ids go into nested path segments, and the reply is RankReportExigo rather than a
     * container.
     */
    @GET("tile_containers/{id}/tile_items/{tile_id}.json")
    fun getBusinessRankTileDetail(
        @Path("id") widgetId: String,
        @Path("tile_id") tileId: String,
        @Query("preferred_language") preferredLanguage: String,
        @Query("market_id") marketId: String,
        @Query("rank_id") rankId: String
    ): Observable<RankReportExigo>

    /**
     * The container id is fixed in the path. rankId is an Int that Retrofit sends as its decimal
     * string, so 5 becomes rank_id=5.
     */
    @GET("tile_containers/2.json")
    fun getRankReportLevel(
        @Query("rank_id") rankId: Int,
        @Query("preferred_language") preferredLanguage: String,
        @Query("market_id") marketId: String
    ): Observable<TileContainerApiReturn>

    @DELETE
    fun deleteUserState(
        @Header("x-api-key") header: String,
        @Url url: String
    ): Single<DeleteUserStateResponse>

    @PUT
    fun saveUserState(
        @Header("x-api-key") header: String,
        @Url url: String,
        @Body userState: ApiUserState
    ): Single<UserStateWrapper>

    @GET
    fun getUserState(
        @Header("x-api-key") header: String,
        @Url url: String
    ): Single<UserStateWrapper>

    /**
     * Fetches from a caller-given URL without the x-api-key header.
     */
    @GET
    fun getMetadata(@Url url: String): Single<MetadataJson>

    @GET
    fun getLearnBanners(
        @Header("x-api-key") header: String,
        @Url url: String
    ): Single<BannersWrapper>

    /**
     * getPaths returns an Observable, while the other x-api-key calls return Single.
     */
    @GET
    fun getPaths(
        @Header("x-api-key") header: String,
        @Url url: String
    ): Observable<PathsWrapper>

    /**
     * asset_type, tag and language are appended to the fixed output options. Unlike getSamples, no
     * limit is fixed.
     */
    @GET("assets/index.json?output_type=detail&output_view=object")
    fun getSectionItems(
        @Query("asset_type") assetType: String,
        @Query("tag") tag: String,
        @Query("language") language: String
    ): Observable<AssetsContainer>

    @Streaming
    @GET
    fun downloadFile(@Url url: String): Observable<ResponseBody>

    /**
     * Cached for up to a day. See getDrip for the uncached call to the same path.
     */
    @GET("assets/detail.json")
    @Headers("Cache-Control: max-age=86400")
    fun getAssetDetails(@Query("asset_id") assetKey: String): Observable<AssetDetail>

    /**
     * The sort order travels as GET query parameters, unlike sortAssetSections, which posts a
     * body.
     */
    @GET("tile_containers/set_user_sort_order.json")
    fun setTilesOrder(@QueryMap tilesOrder: Map<String, String>): Observable<RequestStatus>

    /**
     * page, limit and include_read are Ints sent as decimal strings. The cache hint is 3600
     * seconds (one hour), shorter than the daily ones.
     */
    @GET("messages/index.json")
    @Headers("Cache-Control: max-age=3600")
    fun getMessages(
        @Query("preferred_language") language: String,
        @Query("page") pageNumber: Int,
        @Query("limit") limitNumber: Int,
        @Query("include_read") includeRead: Int,
        @Query("contact_id") contactId: String
    ): Observable<Message.MessageList>

    @GET("messages/mark.json")
    fun markMessage(@QueryMap params: Map<String, String>): Observable<RequestStatus>

    /**
     * context=assets is fixed in the URL, so this is getLanguages with that context plus a
     * market_id.
     */
    @GET("languages/index.json?context=assets")
    @Headers("Cache-Control: max-age=86400")
    fun getToolLanguages(@Query("market_id") marketId: String): Observable<RequestStatus>

    @GET("launch_step_containers/index.json")
    fun getLaunchContainers(): Observable<LaunchContainer>

    /**
     * unmark sends no id, while markLaunchStep needs launch_step_id.
     */
    @GET("launch_step_containers/unmark.json")
    fun unmarkLaunchStep(): Observable<RequestStatus>

    @GET("launch_step_containers/mark.json")
    fun markLaunchStep(@Query("launch_step_id") stepId: String): Observable<RequestStatus>

    /**
     * calculate is a bare flag in the URL, and each recipient id becomes a repeated contact_id[]
     * parameter. With currency left at its default, calculatePayment("7", ["1","2"]) sends
     * asset_id=7&contact_id[]=1&contact_id[]=2&currency=USD.
     */
    @GET("myship_orders/create?calculate")
    fun calculatePayment(
        @Query("asset_id") sampleId: String,
        @Query("contact_id[]") recipientIds: List<String>,
        @Query("currency") currency: String = "USD"
    ): Single<DetailedCharges>

    @GET("notifications/send_test.json")
    fun sendTestNotifications(): Observable<RequestStatus>

    /**
     * Uses the same endpoint without the calculate flag. stripe_token and stripe_source default to
     * null and are left out when null, so either can be sent alone. currency again defaults to
     * USD.
     */
    @GET("myship_orders/create?")
    fun pay(
        @Query("asset_id") sampleId: String,
        @Query("contact_id[]") recipientIds: List<String>,
        @Query("amount") amount: Int,
        @Query("stripe_token") token: String? = null,
        @Query("stripe_source") source: String? = null,
        @Query("currency") currency: String = "USD"
    ): Single<PaymentResponse>

    /**
     * The description is fixed in the URL and nothing else is sent.
     */
    @GET("myship_allowances/add.json?description=android_test")
    fun addCredits(): Observable<RequestStatus>

    /**
     * The same summary endpoint is offered as this Single and, just below, as an Observable.
     */
    @GET("myship_allowances/summary.json")
    fun getCreditsSummary(): Single<AllowanceSummaryResponse>

    @GET("myship_allowances/summary.json")
    fun getCreditsSummaryObservable(): Observable<AllowanceSummaryResponse>


    @GET("address/parse.json")
    fun parseAddress(
        @Query("address") address: String
    ): Single<ParsedAddress>

    /**
     * country=US is fixed in the URL, and the address parts go as query parameters of a POST with
     * no body. An empty address2 is still sent as address2=, because only null values are dropped.
     */
    @POST("address/verification.json?country=US")
    fun verifyAddress(
        @Query("address") address: String,
        @Query("address2") address2: String,
        @Query("city") city: String,
        @Query("state") state: String,
        @Query("zip") zip: String
    ): Observable<VerifiedAddressResponse>

    /**
     * contactId is a Long and is sent as its decimal string.
     */
    @POST("address/can_send_asset_to_contact.json")
    fun canShipToContact(
        @Query("contact_id") contactId: Long,
        @Query("myship_asset_id") myshipAssetId: String
    ): Observable<CanUserShipStateResponse>

    /**
     * product_type is left out when type stays null.
     */
    @GET("products/index.json")
    fun loadSubscribe(@Query("product_type") type: String? = null): Observable<SubscribeResponse>

    @POST("products/purchase.json")
    fun purchase(
        @Query("id") id: String,
        @Query("stripe_token") stripeToken: String,
        @Query("iap_type") type: String,
        @Query("iap_id") iapId: String
    ): Observable<PurchaseResponse>

    /**
     * Translations and app config both carry the one-day cache hint. A different site_id or
     * market_id makes a different URL, which is cached separately.
     */
    @GET("translations/app_translations.json")
    @Headers("Cache-Control: max-age=86400")
    fun getAppTranslations(
        @Query("preferred_language") language: String,
        @Query("site_id") siteId: String
    ): Observable<Translations>

    @GET("sites/app_config.json")
    @Headers("Cache-Control: max-age=86400")
    fun getAppConfig(
        @Query("preferred_language") language: String,
        @Query("site_id") siteId: String,
        @Query("market_id") marketId: String
    ): Observable<AppConfig>

    @GET("users/create_autologin_link.json")
    fun createAutologinLink(@Query("provider") provider: String):Observable<CreateLinkResponse>

    /**
     * FieldMap entries are form-encoded into the body. The reply comes back as a raw ResponseBody,
     * which the caller must read and close.
     */
    @FormUrlEncoded
    @POST("myship_orders/stripe_ephemeral_key.json")
    fun createEphemeralKey(@FieldMap apiVersionMap: Map<String, String>): Observable<ResponseBody>

    /**
     * The same pair is written literally into the getUser, getLoginDetails and getTrackingLink
     * URLs, so those annotation strings have to be edited separately from this constant.
     */
    companion object {
        // Query parameter that identifies the Android client
        const val SOURCE = "source=android"
    }

}
