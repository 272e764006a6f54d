/*
 * Sits between the screens and the backend through four paths that share the stored token. REST
 * calls go through post, which sends JSON on a lazily made Volley queue and unwraps the reply's
 * "result" with Gson. GraphQL runs through a lazily built Apollo client whose callbacks are moved
 * to the main thread. Uploads run on their own threads with a blocking OkHttp PUT, and some then
 * save through a mutation. Chat opens a new Socket.IO connection per call. Setting serverToken
 * drops the Apollo client so the next operation rebuilds it, and keepUser keeps user current when
 * the member's full record arrives.
 */
package app.api

import app.enums.NotificationType
import app.enums.TradeRole
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import app.ServerConfig
import app.enums.CategoryMode
import app.enums.ChildParentCommentType
import app.enums.DisplayMode
import app.enums.ImageType
import app.enums.NavTarget
import app.enums.PaymentMethod
import app.enums.PictureSource
import app.enums.PostFlowType
import app.enums.SortOrder
import app.enums.TransactionStatus
import app.exceptions.DataException
import app.util.AppUtils
import app.util.ForeverPrefs
import app.util.NormalPrefs
import cn.jpush.android.api.JPushInterface
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.response.CustomTypeAdapter
import com.apollographql.apollo.response.CustomTypeValue
import com.apollographql.apollo.sample.type.NotificationPriorBadges_set_input
import com.apollographql.apollo.sample.*
import com.apollographql.apollo.sample.type.CustomType
import com.apollographql.apollo.sample.type.InstallationInput
import com.apollographql.apollo.sample.type.PostDataInput
import com.apollographql.apollo.subscription.WebSocketSubscriptionTransport
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import valrivan.steven.activities.UserPromoDataModel
import valrivan.steven.datamodels.*
import java.io.File
import java.lang.reflect.Type
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref

/**
 * The app's one client to its servers: the session (token and member id in ForeverPrefs, the
 * current user), image loading, the REST calls, the GraphQL operations, the Socket.IO chat and the
 * file uploads. Reached through [getInstance] only.
 */
class ApiClient2 {

    /**
     * The instance is created by the first getInstance call that finds it null and returned from
     * then on. So the session fields, the Apollo client, the OkHttp client and the Volley queue
     * are held once for the whole app.
     */
    companion object {
        private var instance: ApiClient2? = null

        fun getInstance(): ApiClient2 {
            if (instance == null) instance = ApiClient2()
            return instance!!
        }
    }

    /** This same client, as reached by callers that name the activity they call from. */
    fun withActivity(activity: Activity): ApiClient2 = this

    /**
     * The context is ignored. This same client is returned.
     */
    fun getInstance(context: Context): ApiClient2 = this

    /**
     * Results from upload threads, socket threads and the Apollo dispatcher are posted through
     * this handler, so observers run on the main looper.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * AuthHeaderInterceptor is built with this ref, not with a string. So when apollo() and
     * resetApollo write element, the change reaches the existing OkHttp client without rebuilding
     * it.
     */
    private val tokenRef = Ref.ObjectRef<String>()
    /**
     * Set by apollo() on first use and cleared by resetApollo. Every query, mutation or
     * subscription after a reset builds a fresh client.
     */
    private var apolloClient: ApolloClient? = null
    /**
     * A single thread dispatches all Apollo work. The builder comment in apollo() gives the
     * reason.
     */
    private val apolloDispatcher = Executors.newSingleThreadExecutor()
    /**
     * Built on first access and then shared by Apollo, its websocket transport and putObject. All
     * three go through the same interceptor and token ref.
     */
    private val http: OkHttpClient by lazy { OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(tokenRef)).build() }
    /**
     * Created on the first post call, from the application context, and reused after that.
     */
    private var requestQueue: RequestQueue? = null

    // ---------------------------------------------------------------- session

    var serverToken: String?
        get() = ForeverPrefs.getPref("server_token", "") as String?
        set(value) {
            // A null token is stored as an empty string. resetApollo then refreshes the
            // interceptor's ref and drops the GraphQL client, so later operations use the new
            // value.
            ForeverPrefs.putPref("server_token", value ?: "")
            resetApollo()
        }

    /** The signed-in member's user id, or null when nobody is signed in. */
    val memberId: String?
        get() = (ForeverPrefs.getPref("member_id", "") as String?).takeUnless { it.isNullOrEmpty() }

    /** The signed-in member as last fetched with [DisplayMode.full]. */
    var user: User? = null

    /** The member's country, or the country this build serves when no user is loaded. */
    val country: String
        get() = user?.country ?: "CN"

    /** The member id, the current user and the country under the other names screens read them by. */
    fun getCurrentUserId(): String? = memberId

    fun getUserId(): String? = memberId

    fun getCurrentUser(): User? = user

    fun getCountryCode(): String = country

    /** The region a phone number without a country prefix is read in: the member's country. */
    val regionCode: String
        get() = country

    /**
     * The member id is written first, then the token. Writing the token resets the GraphQL client,
     * so every operation after login is made by a client built with the new token.
     */
    fun saveLoginInfo(id: String, token: String) {
        ForeverPrefs.putPref("member_id", id)
        serverToken = token
    }

    /**
     * Same effect as saveLoginInfo. The user is not fetched here: refreshCurrentUser fills user.
     */
    fun login(id: String, token: String) {
        saveLoginInfo(id, token)
    }

    /**
     * Clears the stored id and the token, which also resets the GraphQL client, and forgets the
     * cached user. The saved filter and the installation id stay in their prefs.
     */
    fun logout(context: Context) {
        ForeverPrefs.putPref("member_id", "")
        serverToken = ""
        user = null
    }

    fun saveFilter(filter: FilterRequest?) {
        // Gson writes the filter as JSON into NormalPrefs, and savedFilter reads it back with
        // FilterRequestTypeToken.
        NormalPrefs.putPref("saved_filter", Gson().toJson(filter))
    }

    val savedFilter: FilterRequest?
        get() {
            // A missing or empty pref gives null. Otherwise Gson rebuilds the filter with the type
            // from FilterRequestTypeToken.
            val json = NormalPrefs.getPref("saved_filter", "") as String?
            if (json.isNullOrEmpty()) return null
            return Gson().fromJson(json, FilterRequestTypeToken().type)
        }

    /** Reads the payment SDK's result intent: "pay_result" is "success" only for a paid charge. */
    fun isPaymentSuccess(data: Intent?): Boolean {
        // A null intent, missing extras or a missing key all compare unequal to "success" and give
        // false, as does any other value.
        return data?.extras?.getString("pay_result") == "success"
    }

    fun isPaymentSucceeded(data: Intent?): Boolean = isPaymentSuccess(data)

    fun refreshCurrentUser(context: Context, observer: Observer<User>?) {
        // With nobody signed in nothing is sent. Otherwise the full record passes through
        // keepUser, so user is replaced before the observer sees it.
        val id = memberId ?: return
        query(FullUserQuery.builder().user_id(id).build(), FullUserCallback(keepUser(observer)))
    }

    // ---------------------------------------------------------------- images

    /** OSS keys are resolved against the bucket URL; URLs, local paths and content URIs pass. */
    private fun resolveUrl(url: String?): String? {
        // Null and empty both give null, which is what Glide is then asked to load.
        if (url == null || url.isEmpty()) return null
        // A value with a scheme separator, such as a content URI, or with a leading slash, such as
        // an absolute file path, is passed on unchanged.
        if (url.contains("://") || url.startsWith("/")) return url
        // Any other value is taken as a bucket key and appended with no separator. For example
        // "post_images/u1/abc" becomes the bucket URL followed directly by that key, the same way
        // putObject builds its upload address.
        return ServerConfig.ossBucketUrl + url
    }

    fun loadImage(url: String?, view: ImageView, callback: AppUtils.VoidCallback?) {
        // Glide ties the request to the view and replaces any earlier load into that view.
        // ImageLoadListener receives the caller's callback, which may be null.
        Glide.with(view).load(resolveUrl(url)).listener(ImageLoadListener(callback)).into(view)
    }

    fun loadProfileImage(url: String?, view: ImageView, callback: AppUtils.VoidCallback?) {
        // dontAnimate skips Glide's crossfade, so the profile picture appears without a
        // transition. Otherwise this works the same as loadImage.
        Glide.with(view).load(resolveUrl(url)).dontAnimate().listener(ImageLoadListener(callback)).into(view)
    }

    fun loadImageWithCallback(url: String?, view: ImageView, callback: AppUtils.VoidCallback?) {
        loadImage(url, view, callback)
    }

    /** Blocking: call it off the main thread. Returns null when the image cannot be loaded. */
    fun loadBitmap(context: Context, url: String?, width: Int, height: Int): Bitmap? {
        // The application context keeps the load from being bound to an activity's lifecycle.
        // submit(width, height).get() waits for the decode on the calling thread.
        return try {
            Glide.with(context.applicationContext).asBitmap().load(resolveUrl(url)).submit(width, height).get()
        } catch (e: Exception) {
            // Any exception, including interruption or a failed decode, is swallowed here.
            null
        }
    }

    // ---------------------------------------------------------------- REST

    private fun <T> post(context: Context, url: String, body: JSONObject, type: Type, observer: Observer<T>) {
        // The queue is made once from the application context, so it outlives whichever screen
        // posted first.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(context.applicationContext)
        // The token is read when the request is built. A login that finishes while the request is
        // queued does not change its header.
        val token = serverToken ?: ""
        val request = object : StringRequest(Request.Method.POST, url, Response.Listener<String> { response ->
            val value: T
            // The reply must be a JSON object with a "result" member, and that member's text is
            // what Gson parses into type. For example {"result":{"ok":true}} parses {"ok":true}. A
            // non-object reply, a missing key or a type mismatch all become
            // DataException("noData"), and onNext is skipped.
            try {
                @Suppress("UNCHECKED_CAST")
                value = Gson().fromJson<Any>(JSONObject(response).get("result").toString(), type) as T
            } catch (e: Exception) {
                observer.onError(DataException("noData"))
                return@Listener
            }
            // onNext runs outside the try, so an exception thrown by the observer is not turned
            // into onError.
            observer.onNext(value)
        }, ErrorResponseListener(observer, context)) {
            // The token travels in a header named "token", not in Authorization.
            override fun getHeaders(): MutableMap<String, String> {
                return hashMapOf("token" to token)
            }

            // The JSON body is encoded as UTF-8 to match the declared content type.
            override fun getBody(): ByteArray {
                return body.toString().toByteArray(Charsets.UTF_8)
            }

            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }
        }
        requestQueue!!.add(request)
    }

    private fun toJsonObject(value: Any?): Any {
        // Nested values become JSONObjects through a Gson round trip. Null becomes JSONObject.NULL
        // because org.json's put removes the key when given a plain null, while this keeps the key
        // with a JSON null.
        return if (value == null) JSONObject.NULL else JSONObject(Gson().toJson(value))
    }

    fun requestSmsCode(activity: Activity, phone: String, observer: Observer<ResultSmsCode>) {
        val body = JSONObject().put("phone", phone)
        // Auth endpoints are joined to authUrl with a leading slash. The apiUrl endpoints further
        // down are appended with none.
        post(activity, ServerConfig.authUrl + "/auth/requestSmsCode", body, ResultSmsCodeType().type, observer)
    }

    /** The client that signs in with an SMS code; this client does so itself. */
    fun getAuthClient(activity: Activity): ApiClient2 = this

    fun loginWithVerificationCode(activity: Activity, code: String, id: String, observer: Observer<LoginResp>) {
        val body = JSONObject().put("code", code).put("id", id)
        post(activity, ServerConfig.authUrl + "/auth/loginWithSmsCode", body, LoginRespTypeToken2().type, observer)
    }

    fun wechatLogin(context: Context, code: String, observer: Observer<WechatResponseData>) {
        val body = JSONObject().put("code", code)
        post(context, ServerConfig.authUrl + "/auth/wechatLogin", body, WechatResponseTypeToken().type, observer)
    }

    /** Logs in again with the stored token; the reply carries a fresh token. */
    fun loginUser(context: Context, observer: Observer<LoginResp>) {
        // The empty body leaves the stored token in the header as the only credential.
        post(context, ServerConfig.authUrl + "/auth/login", JSONObject(), LoginRespTypeToken2().type, observer)
    }

    fun takePost(postId: String, takerId: String, quantity: Int, method: Int, address: AddressData?,
                 activity: Activity, observer: Observer<ConfirmResult>) {
        // method is sent as a number and the address may be null, in which case it is sent as JSON
        // null.
        val body = JSONObject().put("postId", postId).put("takerId", takerId).put("quantity", quantity)
            .put("method", method).put("address", toJsonObject(address))
        // The endpoint name is appended directly to apiUrl, so apiUrl has to end where endpoint
        // names begin.
        post(activity, ServerConfig.apiUrl + "takePost", body, ConfirmResultTypeToken().type, observer)
    }

    fun giveWish(takenPostId: String, wishId: String, activity: Activity, observer: Observer<BelviRioResp>) {
        val body = JSONObject().put("takenPostId", takenPostId).put("wishId", wishId)
        post(activity, ServerConfig.apiUrl + "giveWish", body, BelviRioRespTypeToken().type, observer)
    }

    fun getRateForPost(activity: Activity, method: String, postId: String, address: AddressData,
                       observer: Observer<GetRateOutput>) {
        // posts and wishes share the getRate endpoint: "type" selects which, and "id" names the
        // post here.
        val body = JSONObject().put("type", "post").put("method", method).put("id", postId)
            .put("address", toJsonObject(address))
        post(activity, ServerConfig.apiUrl + "getRate", body, RateOutputTypeToken().type, observer)
    }

    fun getRateForWish(activity: Activity, method: String, wishId: String, packages: CnPackages,
                       address: AddressData, observer: Observer<GetRateOutput>) {
        // Same endpoint as getRateForPost. For a wish the packages are sent as well, and "id" is
        // the wish id.
        val body = JSONObject().put("type", "wish").put("method", method).put("id", wishId)
            .put("packages", toJsonObject(packages)).put("address", toJsonObject(address))
        post(activity, ServerConfig.apiUrl + "getRate", body, RateOutputTypeToken().type, observer)
    }

    fun charge(activity: Activity, channel: PaymentMethod, transactionId: String,
               observer: Observer<ChargeResponseDataModel>) {
        // The channel is sent as channel.toString(), which is the constant's name unless
        // PaymentMethod overrides it.
        val body = JSONObject().put("channel", channel.toString()).put("transactionId", transactionId)
        post(activity, ServerConfig.apiUrl + "charge", body, ChargeResponseType().type, observer)
    }

    /**
     * Hands a card's prime to the server, which keeps the card in the member's paymentData and
     * paymentKey under the provider; the member, with the cards the server answers there, comes back.
     */
    fun addCard(activity: Activity, prime: String, provider: String, observer: Observer<User>) {
        val body = JSONObject().put("prime", prime).put("provider", provider)
        post(activity, ServerConfig.apiUrl + "addCard", body, object : TypeToken<ArrayList<PaymentDataTapPay>>() {}.type,
            object : Observer<ArrayList<PaymentDataTapPay>> {
                override fun onNext(value: ArrayList<PaymentDataTapPay>) {
                    // With a user loaded, the cards are written into that same object. With none,
                    // a fresh User carries them to the observer and user stays null.
                    val member = user ?: User()
                    // Only this provider's entry is replaced, and other providers' cards stay. The
                    // map is created if it is missing.
                    member.paymentData = (member.paymentData ?: HashMap()).apply { put(provider, ArrayList<Any>(value)) }
                    // The keys keep reply order. For example, two cards give a list of two
                    // card_key strings under the provider.
                    member.paymentKey = (member.paymentKey ?: HashMap()).apply { put(provider, ArrayList(value.map { it.card_key.toString() })) }
                    observer.onNext(member)
                }

                override fun onError(e: Exception) {
                    observer.onError(e)
                }
            })
    }

    fun fetchHomeContent(activity: Activity, observer: Observer<ArrayList<HomePageDataModel>>) {
        post(activity, ServerConfig.apiUrl + "homeContent", JSONObject(), HomePageListTypeToken().type, observer)
    }

    fun searchFull(activity: Activity, type: String, page: Int, text: String, observer: Observer<SearchFullDataModel>) {
        val body = JSONObject().put("type", type).put("page", page).put("text", text)
        // Search goes to serverHost under /search/full rather than to apiUrl.
        post(activity, ServerConfig.serverHost + "/search/full", body, SearchFullType().type, observer)
    }

    /** The member's promo codes. */
    fun fetchPromoCodes(activity: Activity, observer: Observer<ArrayList<UserPromoDataModel>>) {
        // Promo calls go to appEngineUrl under /v1/promo. The body is empty, so the member is
        // known only from the token header.
        post(activity, ServerConfig.appEngineUrl + "/v1/promo/mine", JSONObject(),
            object : TypeToken<ArrayList<UserPromoDataModel>>() {}.type, observer)
    }

    /** Adds a code to the member's promo codes; the reply is all of them. */
    fun addPromoCode(activity: Activity, code: String, observer: Observer<ArrayList<UserPromoDataModel>>) {
        post(activity, ServerConfig.appEngineUrl + "/v1/promo/add", JSONObject().put("code", code),
            object : TypeToken<ArrayList<UserPromoDataModel>>() {}.type, observer)
    }

    // ---------------------------------------------------------------- uploads

    /** Blocking PUT of the bytes to the bucket under key; throws when the store refuses them. */
    private fun putObject(key: String, bytes: ByteArray) {
        // The URL is the bucket URL followed by the key, the same form resolveUrl builds, so
        // loadImage can later load an uploaded key. The body is raw bytes typed
        // application/octet-stream.
        val request = okhttp3.Request.Builder().url(ServerConfig.ossBucketUrl + key)
            .header("token", serverToken ?: "")
            .put(RequestBody.create(MediaType.parse("application/octet-stream"), bytes)).build()
        // execute blocks the calling thread, and use closes the response. A status outside 200–299
        // becomes a DataException carrying the code, for example "upload failed: 403".
        http.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw DataException("upload failed: " + response.code())
        }
    }

    private fun readLocal(context: Context, path: String): ByteArray {
        // content: and file: strings are opened through the content resolver. If the resolver
        // gives no stream, the !! throws and the upload reports a failure.
        if (path.startsWith("content:") || path.startsWith("file:")) {
            context.contentResolver.openInputStream(Uri.parse(path)).use { return it!!.readBytes() }
        }
        // Anything else is read as a plain file path. The whole file is loaded into memory.
        return File(path).readBytes()
    }

    /** Runs the upload on its own thread and reports the key, or the failure, on the main thread. */
    private fun upload(key: String, bytes: () -> ByteArray, observer: Observer<String>) {
        // Each upload gets its own plain thread, outside Apollo's dispatcher. bytes() is called on
        // that thread, so readLocal's disk reads stay off the main thread.
        Thread {
            try {
                putObject(key, bytes())
                // The observer receives the key that was passed in, not a full URL.
                mainHandler.post { observer.onNext(key) }
            } catch (e: Exception) {
                mainHandler.post { observer.onError(e) }
            }
        }.start()
    }

    /** Uploads the local picture at uri under key and reports the key, or the failure, on the main thread. */
    fun uploadImage(application: Application, key: String, uri: String, observer: Observer<String>) {
        upload(key, { readLocal(application, uri) }, observer)
    }

    fun uploadUserImage(application: Application, key: String, uri: String, type: ImageType) {
        // The uploaded key is written into the signed-in member's imageUrl. Both an upload failure
        // and the mutation's result go to UpdateUserImageCallback, with the upload error wrapped
        // as an ApolloException.
        upload(key, { readLocal(application, uri) }, object : Observer<String> {
            override fun onNext(value: String) {
                mutate(UpdateUserImageUrlMutation.builder().id(memberId).imageUrl(value).build(), UpdateUserImageCallback())
            }

            override fun onError(e: Exception) {
                UpdateUserImageCallback().onFailure(ApolloException("upload failed", e))
            }
        })
    }

    /**
     * Uploads the local pictures of a Post or WishDataModel, puts their keys on it, then saves it.
     * Pictures already on the server keep their keys.
     */
    fun uploadPicturesAndSave(application: Application, pictures: ArrayList<PictureTypeModel>, data: Any,
                              observer: Observer<String>?) {
        // Any data that is not a Post is treated as a wish, both for the folder and for the later
        // cast to WishDataModel.
        val folder = if (data is Post) "post_images" else "wish_images"
        Thread {
            val keys = ArrayList<String>()
            try {
                // keys follows the order of pictures, so each picture's key sits at the same index
                // it had.
                for (picture in pictures) {
                    if (picture.pictureType == PictureSource.LOCAL) {
                        // Each local picture gets a new random key, for example
                        // "wish_images/<member id>/<uuid>". Pictures from other sources keep their
                        // url as the key.
                        val key = folder + "/" + memberId + "/" + UUID.randomUUID()
                        putObject(key, readLocal(application, picture.url))
                        keys.add(key)
                    } else {
                        keys.add(picture.url)
                    }
                }
            } catch (e: Exception) {
                // The first failed upload ends the loop, and nothing is saved. Pictures uploaded
                // before it stay in the bucket. The failure goes to the same callback type a
                // successful save would use.
                val failed: ApolloCall.Callback<*> = if (data is Post) UpsertPostCallback(observer, pictures, data)
                    else UpsertWishCallback(observer, pictures, data as WishDataModel)
                mainHandler.post { failed.onFailure(ApolloException("upload failed", e)) }
                return@Thread
            }
            mainHandler.post {
                if (data is Post) {
                    // The first key becomes the cover. imagesURL is always replaced, so a post
                    // with no pictures gets an empty list and keeps its old imageUrl.
                    if (keys.isNotEmpty()) data.imageUrl = keys[0]
                    data.imagesURL = keys
                    // The delivery methods sent are infoForSf and then infoForMeetup, each only if
                    // it is non-null.
                    mutate(UpsertPostMutation.builder().post(data.toApolloUpload() as PostDataInput)
                        .deliveryMethods(listOfNotNull(data.infoForSf, data.infoForMeetup).map { it.toApolloUpload() }).build(),
                        UpsertPostCallback(observer, pictures, data))
                } else {
                    val wish = data as WishDataModel
                    // Unlike posts, a wish with no pictures keeps the image URLs it already had.
                    if (keys.isNotEmpty()) wish.setImageURLs(keys)
                    mutate(UpsertWishesMutation.builder().wish(wish.toApolloUpload())
                        .deliveryMethods(listOfNotNull(wish.infoForSf, wish.infoForMeetup).map { it.toApolloUpload() }).build(),
                        UpsertWishCallback(observer, pictures, wish))
                }
            }
        }.start()
    }

    fun uploadCommentImage(application: Application, key: String, bytes: ByteArray, comments: Comments,
                           type: ChildParentCommentType, observer: Observer<String>) {
        // Runs in two steps: the image is uploaded, then the comment is saved with mediaUrl set to
        // the key. The observer gets the key only after both succeed. A failure in either step
        // goes to observer.onError.
        upload(key, { bytes }, object : Observer<String> {
            override fun onNext(value: String) {
                comments.mediaUrl = value
                upsertComments(comments, type, object : Observer<Comments> {
                    override fun onNext(value: Comments) {
                        observer.onNext(key)
                    }

                    override fun onError(e: Exception) {
                        observer.onError(e)
                    }
                })
            }

            override fun onError(e: Exception) {
                observer.onError(e)
            }
        })
    }

    // ---------------------------------------------------------------- GraphQL

    private fun resetApollo() {
        // The ref is refreshed here so the shared OkHttp client, which putObject also uses,
        // carries the new token at once.
        tokenRef.element = serverToken ?: ""
        // Ends the old client's subscriptions. New ones go through the client that the next
        // apollo() call builds.
        apolloClient?.disableSubscriptions()
        apolloClient = null
    }

    /** Builds the GraphQL client ahead of the first call. */
    fun prepare() {
        apollo()
    }

    private fun apollo(): ApolloClient {
        // The client is reused until resetApollo clears it.
        apolloClient?.let { return it }
        // The token is read here too, so a client built without a prior reset still carries the
        // stored token.
        tokenRef.element = serverToken ?: ""
        // Only the first "http" is replaced, so an https address becomes wss and an http one
        // becomes ws.
        val wsUrl = ServerConfig.graphqlUrl.replaceFirst("http", "ws")
        // UUID and timestamptz values both travel as plain strings through the same adapter.
        val stringAdapter = StringCustomTypeAdapter()
        // The connection params hold the token as a Bearer value fixed at build time. The
        // websocket picks up a new token only after resetApollo forces a rebuild.
        val client = ApolloClient.builder()
            .serverUrl(ServerConfig.graphqlUrl)
            .okHttpClient(http)
            // One dispatcher thread: Apollo's subscription manager keeps its subscriptions in a plain map.
            .dispatcher(apolloDispatcher)
            .subscriptionTransportFactory(WebSocketSubscriptionTransport.Factory(wsUrl, http))
            .subscriptionConnectionParams(mapOf<String, Any>("Authorization" to "Bearer " + tokenRef.element))
            .addCustomTypeAdapter(CustomType.UUID, stringAdapter)
            .addCustomTypeAdapter(CustomType.TIMESTAMPTZ, stringAdapter)
            .addCustomTypeAdapter(CustomType.DATE, DateTypeAdapter())
            .addCustomTypeAdapter(CustomType.JSONB, JsonObjectTypeAdapter())
            .addCustomTypeAdapter(CustomType.JSON, JsonObjectTypeAdapter())
            .build()
        apolloClient = client
        return client
    }

    private fun <T> query(query: Query<*, T, *>, callback: ApolloCall.Callback<T>) {
        // enqueue runs on apolloDispatcher, and MainThreadCallback moves the outcome to the main
        // thread.
        apollo().query(query).enqueue(MainThreadCallback(callback))
    }

    private fun <T> mutate(mutation: Mutation<*, T, *>, callback: ApolloCall.Callback<T>) {
        apollo().mutate(mutation).enqueue(MainThreadCallback(callback))
    }

    private fun <T> subscribe(subscription: Subscription<*, T, *>,
                              callback: ApolloSubscriptionCall.Callback<T>): ApolloSubscriptionCall<T> {
        // execute starts the subscription before the call is returned, and the returned call is
        // the handle for cancelling it.
        val call = apollo().subscribe(subscription)
        call.execute(MainThreadSubscriptionCallback(callback))
        return call
    }

    /** Keeps the current user in step when the signed-in member's full record arrives. */
    private fun keepUser(observer: Observer<User>?): Observer<User> {
        return object : Observer<User> {
            override fun onNext(value: User) {
                // Only the signed-in member's record replaces user, and records of other users
                // pass straight through. Every record reaches the observer either way.
                if (value.id == memberId) {
                    // The member's cards come only with addCard's answer: each newer copy keeps them.
                    user?.takeIf { it.id == value.id }?.let { value.paymentData = it.paymentData; value.paymentKey = it.paymentKey }
                    user = value
                }
                // The observer may be null, as with refreshCurrentUser called without one.
                observer?.onNext(value)
            }

            override fun onError(e: Exception) {
                observer?.onError(e)
            }
        }
    }

    fun fetchUser(mode: DisplayMode, id: String, observer: Observer<User>) {
        // Only full mode passes through keepUser. Any other mode queries the profile record, which
        // never touches user.
        if (mode == DisplayMode.full) {
            query(FullUserQuery.builder().user_id(id).build(), FullUserCallback(keepUser(observer)))
        } else {
            query(ProfileUserQuery.builder().user_id(id).build(), ProfileUserQueryCallback(observer))
        }
    }

    fun subscribeProfile(mode: DisplayMode, id: String, observer: LifecycleObserver<User>): ApolloSubscriptionCall<*> =
        subscribeUser(mode, id, observer)

    fun subscribeUser(mode: DisplayMode, id: String, observer: LifecycleObserver<User>): ApolloSubscriptionCall<*> {
        // profile mode uses the profile subscription. Every other mode gets the full record and
        // keeps user in step.
        if (mode == DisplayMode.profile) {
            return subscribe(ProfileUserSubscription.builder().user_id(id).build(), ProfileUserSubscriptionCallback(observer))
        }
        val kept = keepUser(observer)
        return subscribe(FullUserSubscription.builder().user_id(id).build(),
            object : ApolloSubscriptionCall.Callback<FullUserSubscription.Data> {
                override fun onResponse(response: com.apollographql.apollo.api.Response<FullUserSubscription.Data>) {
                    // A missing Users_by_pk or fragment, for example for an unknown id, becomes
                    // DataException("noData") instead of onNext.
                    val fragment = response.data()?.Users_by_pk()?.fragments()?.gLFullUser()
                    if (fragment != null) kept.onNext(User().fromFragment(fragment))
                    else observer.onError(DataException("noData"))
                }

                override fun onFailure(e: ApolloException) {
                    observer.onError(e)
                }

                override fun onCompleted() {
                    observer.onCompleted()
                }

                override fun onTerminated() {
                    observer.onTerminated()
                }

                override fun onConnected() {
                    observer.onConnected()
                }
            })
    }

    fun fetchUserByInviteCode(code: String, observer: Observer<User?>) {
        query(UserByInviteCodeQuery.builder().inviteCode(code).build(), UserByInviteCodeCallback(observer))
    }

    fun createUser(id: String, displayName: String, email: String, inviterId: String?, observer: Observer<String>) {
        mutate(UserCreationMutation.builder().id(id).displayName(displayName).email(email).inviter_id(inviterId).build(),
            UserCreationCallback(observer))
    }

    fun updateUserSafeInfo(user: User) {
        // Only the listed fields are sent. Other changes made on the User object are not saved
        // here.
        mutate(UpdateUserSafeInfoMutation.builder().id(user.id).displayName(user.displayName).email(user.email)
            .birthday(user.birthday).shortDescription(user.shortDescription).gender(user.gender).build(),
            UpdateUserSafeInfoCallback())
    }

    fun updateUserPrivacy(privacy: UserPrivacy) {
        // The member is always the signed-in one, taken from memberId, since the privacy object
        // carries no id.
        mutate(UpdateUserDisplayStateMutation.builder().id(memberId).showFulfilledWish(privacy.isFulfilledWishVisible)
            .showTakenPost(privacy.isTakenPostsVisible).build(), UpdateUserDisplayStateCallback())
    }

    fun updateBadge(badgeCode: Int) {
        mutate(UpdateUserBadgeMutation.builder().id(memberId).badgeCode(badgeCode).build(), UpdateUserBadgeCallback())
    }

    fun updateUserInviter(userId: String, inviterId: String, observer: Observer<String>?) {
        mutate(UpdateUserInviterMutation.builder().id(userId).inviter(inviterId).build(), UpdateUserInviterCallback(observer))
    }

    fun insertReferral(userId: String, campaign: String, observer: Observer<String>?) {
        mutate(InsertReferralMutation.builder().user_id(userId).campaign(campaign).build(), InsertReferralCallback(observer))
    }

    fun fetchUserBadges(userId: String, observer: Observer<ArrayList<Badge>>) {
        query(FetchUserBadgesQuery.builder().user_id(userId).build(), UserBadgesCallback(observer))
    }

    fun fetchReferralRewards(observer: Observer<ReferralRewardWordings>) {
        query(ReferralRewardQuery.builder().build(), ReferralRewardCallback(observer))
    }

    fun fetchRatings(userId: String, limit: Int, observer: Observer<ArrayList<RatingDataModel>>) {
        query(RatingQuery.builder().userId(userId).limit(limit).build(), RatingQueryCallback(observer))
    }

    fun upsertMeetupInfo(meetupInfo: MeetupInfo, observer: Observer<String>) {
        mutate(UpsertMeetupInfoMutation.builder().objects(meetupInfo.toApolloUpload()).build(), UpsertMeetupInfoCallback(observer))
    }

    fun upsertMethodPref(methodPref: String) {
        mutate(UpsertMethodPrefMutation.builder().id(memberId).methodPref(methodPref).build(), UpsertMethodPrefCallback())
    }

    /** Registers this install (its id is made once and kept) with the push token and the member. */
    fun upsertInstallation(context: Context, observer: Observer<String>?) {
        // The installation id is made at most once per install and stored in ForeverPrefs. logout
        // does not clear it, so it survives sign-out.
        var installationId = ForeverPrefs.getPref("installation_id", "") as String?
        if (installationId.isNullOrEmpty()) {
            installationId = UUID.randomUUID().toString()
            ForeverPrefs.putPref("installation_id", installationId)
        }
        val data = InstallationData()
        data.installationId = installationId
        data.jpushToken = JPushInterface.getRegistrationID(context)
        data.appIdentifier = context.packageName
        data.appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        data.osVersion = android.os.Build.VERSION.RELEASE
        data.localeIdentifier = Locale.getDefault().toString()
        data.timeZone = TimeZone.getDefault().id
        // user_id is null when nobody is signed in.
        data.user_id = memberId
        mutate(UpsertInstallationMutation.builder().installation(data.toApolloUpload() as InstallationInput).build(),
            UpsertInstallationCallback2(observer))
    }

    fun fetchSystemParams(observer: Observer<SystemParams>) {
        query(SystemQuery.builder().build(), SystemParamsCallback(observer))
    }

    fun subscribeSystem(observer: Observer<SystemParams>): ApolloSubscriptionCall<*> {
        return subscribe(SystemSubscription.builder().build(), SystemSubscriptionCallback(observer))
    }

    fun fetchBanners(observer: Observer<ArrayList<Banners>>) {
        // Uses country, which is "CN" until user is loaded, so the banners asked for can change
        // once the member's record arrives.
        query(BannersQuery.builder().country(country).build(), BannersCallback(observer))
    }

    fun fetchCategories(mode: CategoryMode, country: String, observer: Observer<ArrayList<CategoryDataModel>>) {
        // CATEGORY_ONLY asks for browse categories, and every other mode asks for post categories.
        // The country is the caller's argument, not the member's.
        if (mode == CategoryMode.CATEGORY_ONLY) {
            query(FetchBrowseCategoriesQuery.builder().country(country).build(), BrowseCategoriesCallback(observer))
        } else {
            query(FetchPostCategoriesQuery.builder().country(country).build(), PostCategoriesCallback(observer))
        }
    }

    fun fetchCategoryByCode(code: String, observer: Observer<CategoryDataModel>) {
        query(FetchCategoryByCodeQuery.builder().code(code).build(), CategoryByCodeCallback(observer))
    }

    fun getWishBackgroundImages(observer: Observer<ArrayList<WishBackgroundImages>>) {
        query(FetchWishBackgroundQuery.builder().build(), FetchWishBackgroundCallback(observer))
    }

    fun fetchLogistics(payerWeight: Int, context: Context, observer: Observer<ArrayList<Logistic>>) {
        query(LogisticAndroidQuery.builder().country(country).build(), LogisticCallback(observer))
    }

    // ---- posts

    fun subscribePosts(ascending: Boolean, filter: FilterRequest, pageSize: Int,
                       observer: LifecycleObserver<ArrayList<Post>>): ApolloSubscriptionCall<*> {
        // ascending picks the ascending subscription and false the descending one. Both take
        // pageSize as their index and the filter as JSON.
        return if (ascending) {
            subscribe(PostListAscSubscription.builder().index(pageSize).jsonFilter(filter.toJsonFilter()).build(),
                PostListSubscriptionCallback(observer))
        } else {
            subscribe(PostListDescSubscription.builder().index(pageSize).jsonFilter(filter.toJsonFilter()).build(),
                PostListDescSubscriptionCallback(observer))
        }
    }

    fun subscribeProfilePosts(filter: FilterRequest, limit: Int, observer: LifecycleObserver<ArrayList<Post>>): ApolloSubscriptionCall<*> {
        return subscribe(ProfilePostSubscription.builder().index(limit).jsonFilter(filter.toJsonFilter()).build(),
            ProfilePostSubscriptionCallback(observer))
    }

    fun subscribeTakenPosts(filter: FilterRequest, limit: Int, observer: LifecycleObserver<ArrayList<Post>>): ApolloSubscriptionCall<*> {
        return subscribe(TakenListPostSubscription.builder().index(limit).jsonFilter(filter.toJsonFilter()).build(),
            TakenListPostSubscriptionCallback(observer))
    }

    fun subscribeTakeBasket(limit: Int, observer: LifecycleObserver<ArrayList<Post>>): ApolloSubscriptionCall<*> {
        // The basket owner here is always the signed-in member, while fetchTakeBasket takes any
        // user id.
        return subscribe(SubscribeUserTakeBasketSubscription.builder().limit(limit).user_id(memberId).build(),
            TakeBasketSubscriptionCallback(observer))
    }

    fun fetchTakeBasket(userId: String, observer: Observer<ArrayList<Post>>) {
        query(FetchUserTotalTakeBasketQuery.builder().user_id(userId).build(), FetchTakeBasketCallback(observer))
    }

    /** saved is the state before the toggle: true removes the post from the basket. */
    fun toggleTakeBasket(saved: Boolean, postId: String, userId: String, observer: Observer<String>) {
        if (saved) {
            mutate(DeleteTakeBasketMutation.builder().post_id(postId).user_id(userId).build(), DeleteTakeBasketCallback(observer))
        } else {
            mutate(AddTakeBasketMutation.builder().post_id(postId).user_id(userId).build(), AddTakeBasketCallback(observer))
        }
    }

    fun fetchPost(postId: String, observer: Observer<Post>) {
        query(PostsQuery.builder().postId(postId).build(), PostQueryCallback(observer))
    }

    fun subscribePost(postId: String, observer: LifecycleObserver<Post>): ApolloSubscriptionCall<*> {
        return subscribe(PostsSubscription.builder().postId(postId).build(), PostSubscriptionCallback(observer))
    }

    /** liked is the state before the toggle: true removes the like. */
    fun toggleLike(liked: Boolean, postId: String, userId: String, observer: Observer<String>) {
        if (liked) {
            mutate(DeleteLikeMutation.builder().post_id(postId).user_id(userId).build(), DeleteLikeCallback(observer))
        } else {
            mutate(AddLikeMutation.builder().post_id(postId).user_id(userId).build(), AddLikeCallback(observer))
        }
    }

    /** Switches the post's visibility: wasVisible is the visibility it has now. */
    fun updatePostVisibility(postId: String, wasVisible: Boolean, observer: Observer<String>) {
        // The value sent is the opposite of wasVisible. For example, wasVisible true sends
        // isVisible false.
        mutate(UpdatePostVisibilityMutation.builder().postId(postId).isVisible(!wasVisible).build(), PostVisibilityCallback(observer))
    }

    fun removePost(postId: String, observer: Observer<String>) {
        mutate(RemovePostMutation.builder().postId(postId).build(), RemovePostCallback(observer))
    }

    fun fetchOthersPost(postId: String, observer: Observer<Post>) {
        query(OthersPostsQuery.builder().postId(postId).build(), OthersPostsQueryCallback(observer))
    }

    fun fetchOthersWish(wishId: String, observer: Observer<WishDataModel>) {
        query(OthersWishQuery.builder().wishId(wishId).build(), OthersWishCallback(observer))
    }

    fun fetchLikes(type: PostFlowType, id: String, pageSize: Int, observer: Observer<ArrayList<User>>) {
        // postFlow asks for post likes. Any other flow type asks for wish likes, with id read as
        // the wish id.
        if (type == PostFlowType.postFlow) {
            query(PostLikesQuery.builder().post_id(id).limit(pageSize).build(), PostLikesCallback(observer))
        } else {
            query(WishLikesQuery.builder().wish_id(id).limit(pageSize).build(), WishLikesCallback(observer))
        }
    }

    // ---- wishes

    fun subscribeWishes(sort: SortOrder, target: NavTarget, filter: FilterRequest, pageSize: Int,
                        observer: LifecycleObserver<ArrayList<WishDataModel>>): ApolloSubscriptionCall<*> {
        // A profile target takes precedence over sort. Otherwise ASCENDING picks the ascending
        // list and any other order the descending one.
        return if (target == NavTarget.profile) {
            subscribe(ProfileWishSubscription.builder().index(pageSize).jsonFilter(filter.toJsonFilter()).build(),
                ProfileWishListCallback(observer))
        } else if (sort == SortOrder.ASCENDING) {
            subscribe(WishListAscSubscription.builder().index(pageSize).jsonFilter(filter.toJsonFilter()).build(),
                WishListAscSubscriptionCallback(observer))
        } else {
            subscribe(WishListDescSubscription.builder().index(pageSize).jsonFilter(filter.toJsonFilter()).build(),
                WishListSubscriptionCallback(observer))
        }
    }

    fun fetchWish(wishId: String, observer: Observer<WishDataModel>) {
        query(WishesQuery.builder().wishId(wishId).build(), WishQueryCallback(observer))
    }

    fun subscribeWish(wishId: String, observer: LifecycleObserver<WishDataModel>): ApolloSubscriptionCall<*> {
        return subscribe(WishSubscription.builder().wishId(wishId).build(), WishSubscriptionCallback(observer))
    }

    fun removeWish(wishId: String, observer: Observer<String>) {
        mutate(RemoveWishMutation.builder().wishId(wishId).build(), RemoveWishCallback(observer))
    }

    fun updateWishVisibility(wishId: String, visible: Boolean, observer: Observer<String>) {
        // Unlike updatePostVisibility, visible is the state to set, not the current one.
        mutate(UpdateWishVisibilityMutation.builder().wishId(wishId).isVisible(visible).build(), UpdateWishVisibilityCallback(observer))
    }

    /** liked is the state before the toggle: true removes the like. */
    fun toggleWishLike(liked: Boolean, wishId: String, userId: String, observer: Observer<String>) {
        if (liked) {
            mutate(DeleteWishLikeMutation.builder().wish_id(wishId).user_id(userId).build(), DeleteWishLikeCallback(observer))
        } else {
            mutate(AddWishLikeMutation.builder().wish_id(wishId).user_id(userId).build(), AddWishLikeCallback(observer))
        }
    }

    // ---- comments

    fun subscribeComments(id: String, type: PostFlowType, limit: Int,
                          observer: LifecycleObserver<ArrayList<Comments>>): ApolloSubscriptionCall<*> {
        // postFlow subscribes to a post's parent comments. Any other flow type subscribes to a
        // wish's, with id read as the wish id.
        return if (type == PostFlowType.postFlow) {
            subscribe(PostParentCommentsSubscription.builder().postId(id).limit(limit).build(),
                ParentCommentsSubscriptionCallback(observer))
        } else {
            subscribe(WishParentCommentsSubscription.builder().wishId(id).limit(limit).build(),
                WishParentCommentsSubscriptionCallback(observer))
        }
    }

    fun subscribeParentComment(parentCommentId: String, observer: LifecycleObserver<Comments>): ApolloSubscriptionCall<*> {
        return subscribe(SingleParentSubscription.builder().parent_comment_id(parentCommentId).build(),
            SingleParentCommentSubscriptionCallback(observer))
    }

    fun subscribeSubComments(parentCommentId: String, limit: Int,
                             observer: LifecycleObserver<ArrayList<Comments>>): ApolloSubscriptionCall<*> {
        return subscribe(SubCommentSubscription.builder().parentCommentId(parentCommentId).limit(limit).build(),
            SubCommentSubscriptionCallback(observer))
    }

    fun upsertComments(comments: Comments, type: ChildParentCommentType, observer: Observer<Comments>?) {
        // Only parent is saved as a parent comment through toParent. Any other type is saved as a
        // sub comment through toSub.
        if (type == ChildParentCommentType.parent) {
            mutate(UpsertParentCommentsMutation.builder().objects(comments.toParent()).build(), UpsertParentCommentsCallback(observer))
        } else {
            mutate(UpsertSubCommentsMutation.builder().objects(comments.toSub()).build(), UpsertSubCommentsCallback(observer))
        }
    }

    fun addCommentLike(data: CommentLikeData, observer: Observer<String>?) {
        mutate(AddCommentLikeMutation.builder().objects(data.toApolloUpload()).build(), AddCommentLikeCallback(observer))
    }

    fun deleteCommentLike(commentId: String, type: ChildParentCommentType, observer: Observer<String>?) {
        // Deletes the signed-in member's like, while addCommentLike takes the user from data.
        if (type == ChildParentCommentType.parent) {
            mutate(DeleteParentCommentLikeMutation.builder().parent_comment_id(commentId).user_id(memberId).build(),
                DeleteParentCommentLikeCallback(observer))
        } else {
            mutate(DeleteSubCommentLikeMutation.builder().sub_comment_id(commentId).user_id(memberId).build(),
                DeleteSubCommentLikeCallback(observer))
        }
    }

    // ---- relations, notifications, orders, reports, addresses

    fun subscribeFriends(userId: String, observer: LifecycleObserver<ArrayList<User>>): ApolloSubscriptionCall<*> {
        return subscribe(UserFriendsSubscription.builder().user_id(userId).build(), UserFriendsSubscriptionCallback(observer))
    }

    fun subscribeBlockList(userId: String, observer: LifecycleObserver<ArrayList<User>>): ApolloSubscriptionCall<*> {
        return subscribe(UserBlockListSubscription.builder().user_id(userId).build(), UserBlockListSubscriptionCallback(observer))
    }

    fun upsertRelation(data: RelationData, observer: Observer<RelationData>) {
        mutate(UpsertRelationMutation.builder().objects(data.toApolloUpload()).build(), UpsertRelationCallback(observer))
    }

    fun deleteRelation(userId: String, relatedUserId: String, observer: Observer<String>) {
        mutate(DeleteRelationMutation.builder().userId(userId).relatedUserId(relatedUserId).build(), DeleteRelationCallback(observer))
    }

    /**
     * Same as upsertRelation.
     */
    fun updateRelation(data: RelationData, observer: Observer<RelationData>) = upsertRelation(data, observer)

    /**
     * Same as deleteRelation.
     */
    fun deleteFriend(userId: String, relatedUserId: String, observer: Observer<String>) = deleteRelation(userId, relatedUserId, observer)

    fun subscribeNotifications(limit: Int, observer: LifecycleObserver<ArrayList<NotificationsData>>): ApolloSubscriptionCall<*> {
        // Needs a signed-in member: memberId!! throws a NullPointerException before any request is
        // made. The same holds for the other calls below that use memberId!!.
        return subscribe(NotificationListSubscription.builder().user_id(memberId!!).limit(limit).build(),
            NotificationListSubscriptionCallback(observer))
    }

    fun updateNotificationState(notificationId: String, status: Int, observer: Observer<String>) {
        mutate(NotificationSingleStateMutation.builder().id(notificationId).status(status).build(), NotificationStateCallback(observer))
    }

    /** type 1 clears the notification badge, 2 the friend-request badge. */
    fun readBigBadge(type: Int) {
        val badges = NotificationPriorBadges_set_input.builder()
        // Only the chosen count is set to 0, for example friendRequest for type 2. Any other type
        // sends an empty set input.
        if (type == 1) badges.notification(0) else if (type == 2) badges.friendRequest(0)
        mutate(BigBadgeReadNotificationMutation.builder().user_id(memberId!!).badges(badges.build()).build(), BigBadgeReadNotificationCallback())
    }

    fun subscribeBigBadge(observer: LifecycleObserver<BigBadgeData>): ApolloSubscriptionCall<*> {
        return subscribe(BigBadgeSubscription.builder().user_id(memberId!!).build(), BigBadgeSubscriptionCallback(observer))
    }

    fun subscribePendingRelations(userId: String, observer: LifecycleObserver<ArrayList<User>>): ApolloSubscriptionCall<*> {
        return subscribe(UserPendingSubscription.builder().user_id(userId).build(), PendingRelationsSubscriptionCallback(observer))
    }

    fun updateNotificationSetting(type: NotificationType, enabled: Boolean, observer: Observer<String>) {
        // enabled is the new setting for the chosen channel. Each channel has its own mutation and
        // callback.
        val id = memberId!!
        when (type) {
            NotificationType.NEWSEMAIL -> mutate(UserNotificationNewsEmailMutation.builder().id(id).newsEmail(enabled).build(),
                UserNotificationNewsEmailCallback(observer))
            NotificationType.NEWSPUSH -> mutate(UserNotificationNewsPushMutation.builder().id(id).newsPush(enabled).build(),
                UserNotificationNewsPushCallback(observer))
            NotificationType.SOCIALEMAIL -> mutate(UserNotificationSocialEmailMutation.builder().id(id).socialEmail(enabled).build(),
                UserNotificationSocialEmailCallback(observer))
            NotificationType.SOCIALPUSH -> mutate(UserNotificationSocialPushMutation.builder().id(id).socialPush(enabled).build(),
                SocialPushCallback(observer))
            NotificationType.TRANSACTIONEMAIL -> mutate(UserNotificationTransactionEmailMutation.builder().id(id)
                .transactionEmail(enabled).build(), TransactionEmailCallback(observer))
        }
    }

    fun subscribeTransaction(transactionId: String, observer: LifecycleObserver<TransactionsDataModel>): ApolloSubscriptionCall<*> {
        return subscribe(SingleTransactionSubscription.builder().transactionId(transactionId).build(),
            TransactionSubscriptionCallback(observer))
    }

    fun updateTransactionRead(role: TradeRole, transactionId: String, observer: Observer<String>?) {
        // taker marks the taker's side read, and any other role marks the giver's.
        if (role == TradeRole.taker) {
            mutate(UpdateTakerReadMutation.builder().transactionId(transactionId).build(), UpdateTakerReadCallback(observer))
        } else {
            mutate(UpdateGiverReadMutation.builder().transactionId(transactionId).build(), GiverReadCallback(observer))
        }
    }

    /** A new cancel request is open (code 0) until the other party answers it. */
    fun createCancelRequest(transactionId: String, reason: String, observer: Observer<String>) {
        mutate(CreateCancelRequestMutation.builder().transactionId(transactionId).cancelReason(reason)
            .requesterId(memberId!!).code(0).build(), CreateCancelRequestCallback(observer))
    }

    /** The answer to a cancel request: code 1 accepts it, -1 rejects it. */
    fun respondCancelRequest(transactionId: String, accept: Boolean, observer: Observer<String>) {
        mutate(CancelResponseMutation.builder().transactionId(transactionId).code(if (accept) 1 else -1)
            .responsorId(memberId!!).build(), CancelResponseCallback(observer))
    }

    fun submitRating(rating: RatingDataModel, observer: Observer<String>?) {
        mutate(InsertRatingMutation.builder().objects(rating.toApolloUpload()).build(), InsertRatingCallback(observer))
    }

    fun respondToWish(context: Context, transactionId: String, accept: Boolean, observer: Observer<String>) {
        // These transaction steps go through the REST post rather than GraphQL. The reply's result
        // is read as a string.
        val body = JSONObject().put("transactionId", transactionId).put("accept", accept)
        post(context, ServerConfig.apiUrl + "respondToWish", body, StringTypeToken().type, observer)
    }

    fun completeMeetup(context: Context, transactionId: String, code: String, observer: Observer<String>) {
        val body = JSONObject().put("transactionId", transactionId).put("code", code)
        post(context, ServerConfig.apiUrl + "completeMeetup", body, StringTypeToken().type, observer)
    }

    fun confirmPickupDate(context: Context, transactionId: String, date: ShippingDateSelection, observer: Observer<String>) {
        val body = JSONObject().put("transactionId", transactionId).put("date", toJsonObject(date))
        post(context, ServerConfig.apiUrl + "confirmPickupDate", body, StringTypeToken().type, observer)
    }

    fun subscribeOrders(userId: String, status: TransactionStatus,
                        observer: LifecycleObserver<ArrayList<TransactionsDataModel>>): ApolloSubscriptionCall<*> {
        // The when is used as an expression, so it covers every TransactionStatus. Each of the
        // four statuses maps to its own subscription and callback.
        return when (status) {
            TransactionStatus.TAKER_ONGOING -> subscribe(TakerOnGoingTransactionSubscription.builder().user_id(userId).build(),
                TakerTransactionSubscriptionCallback(observer))
            TransactionStatus.TAKER_COMPLETED -> subscribe(TakerCompletedTransactionSubscription.builder().user_id(userId).build(),
                TakerCompletedTransactionSubscriptionCallback(observer))
            TransactionStatus.GIVER_ONGOING -> subscribe(GiverOnGoingTransactionSubscription.builder().user_id(userId).build(),
                GiverTransactionSubscriptionCallback(observer))
            TransactionStatus.GIVER_COMPLETED -> subscribe(GiverCompletedTransactionSubscription.builder().user_id(userId).build(),
                GiverTransactionsSubscriptionCallback(observer))
        }
    }

    fun submitReport(report: ReportsDataModel, observer: Observer<String>) {
        mutate(ReportsMutation.builder().objects(report.toApolloUpload()).build(), ReportsMutationCallback(observer))
    }

    fun insertAddress(address: AddressData, observer: Observer<String>) {
        mutate(InsertAddressMutation.builder().objects(address.toApolloUpload()).build(), InsertAddressCallback(observer))
    }

    fun updateAddress(address: AddressData, observer: Observer<String>) {
        mutate(UpdateAddressMutation.builder().objects(address.toApolloUpload()).build(), UpdateAddressCallback(observer))
    }

    fun setDefaultAddress(addressId: String, observer: Observer<String>) {
        mutate(SetDefaultAddressMutation.builder().id(addressId).user_id(memberId!!).build(), SetDefaultAddressCallback(observer))
    }

    /**
     * Deletes the address with id key. With setDefault, the first other address of addresses
     * becomes the default in the same request.
     */
    fun deleteAddress(addresses: ArrayList<AddressData>, key: String, setDefault: Boolean, observer: Observer<String>) {
        // next is the first address whose id differs from key. For example, with A, B and C and
        // key A, setDefault deletes A and makes B the default in one mutation.
        val next = addresses.firstOrNull { it.id != key }
        // With setDefault but no other address, only the delete is sent.
        if (setDefault && next != null) {
            mutate(DeleteAddressAndSetDefaultMutation.builder().deleteAddressId(key).defaultAddressId(next.id).build(),
                DeleteAddressAndSetDefaultCallback(observer))
        } else {
            mutate(DeleteAddressMutation.builder().deleteAddressId(key).build(), DeleteAddressCallback(observer))
        }
    }

    // ---------------------------------------------------------------- Socket.IO

    /** A new socket, held in the ref its connection listener reads it from. */
    private fun openSocket(): Ref.ObjectRef<Socket> {
        val options = IO.Options()
        // forceNew gives each call its own connection, so closing one chat socket leaves the
        // others alone.
        options.forceNew = true
        // The token rides in the handshake query as token=..., read when the socket is created.
        options.query = "token=" + (serverToken ?: "")
        // The ref lets a connection listener built before connect reach its socket.
        val ref = Ref.ObjectRef<Socket>()
        ref.element = IO.socket(ServerConfig.serviceUrl, options)
        return ref
    }

    /** Socket listeners run on the socket's thread; observers get their calls on the main thread. */
    private fun <T> onMain(observer: Observer<T>): Observer<T> {
        return object : Observer<T> {
            override fun onNext(value: T) {
                mainHandler.post { observer.onNext(value) }
            }

            override fun onError(e: Exception) {
                mainHandler.post { observer.onError(e) }
            }
        }
    }

    /** Registers the listeners kept in a subscription return, then connects. */
    private fun listen(socket: Socket, vararg listeners: Pair<String, Emitter.Listener>) {
        // Listeners are attached before connect, so the connect event cannot arrive before its
        // listener.
        for ((event, listener) in listeners) socket.on(event, listener)
        socket.connect()
    }

    private fun emitJson(socket: Socket, event: String, value: Any) {
        // The value is serialized through AppUtils's JSON, while removeRelationSocket and
        // removeMessageSocket build a JSONObject directly.
        socket.emit(event, AppUtils.createDefault().toJson(value))
    }

    fun connectChatRelations(paging: ChatPaging, relationsObserver: Observer<ArrayList<ChatRelation>>,
                             relationObserver: Observer<ChatRelation>,
                             removeObserver: Observer<ChatRelation>): ChatRelationSubscriptionReturn {
        // Every call opens its own socket. The result holds that socket and each listener
        // registered on it, so later requests go out on result.socket.
        val ref = openSocket()
        val socket = ref.element
        val result = ChatRelationSubscriptionReturn()
        result.socket = socket
        result.connectionListener = ChatRelationsRequestListener(ref, paging)
        // Socket errors and the relations list share relationsObserver, so it receives both
        // onError and onNext.
        result.errorListener = SocketFailureListener(onMain(relationsObserver))
        result.chatRelationsListener = ChatRelationsSocketListener(onMain(relationsObserver))
        result.chatRelationListener = ChatRelationListener(onMain(relationObserver))
        result.removeChatRelationListener = RemoveChatRelationListener(onMain(removeObserver))
        listen(socket, Socket.EVENT_CONNECT to result.connectionListener, Socket.EVENT_ERROR to result.errorListener,
            "chatRelations" to result.chatRelationsListener, "chatRelation" to result.chatRelationListener,
            "removeRelation" to result.removeChatRelationListener)
        return result
    }

    fun requestChatRelations(socket: Socket, paging: ChatPaging) {
        emitJson(socket, "chatRelations", paging)
    }

    fun removeRelationSocket(socket: Socket, relationId: String) {
        // Only the relation's _id is sent.
        socket.emit("removeRelation", JSONObject().put("_id", relationId))
    }

    fun fetchChatMessages(paging: ChatMsgDetailPaging, messagesObserver: Observer<ArrayList<ChatMsgDataModel>>,
                          messageObserver: Observer<ChatMsgDataModel>,
                          removeObserver: Observer<ChatMsgDataModel>): ChatMsgSubscriptionReturn {
        val ref = openSocket()
        val socket = ref.element
        val result = ChatMsgSubscriptionReturn()
        result.socket = socket
        result.connectionListener = ChatMessagesEmitListener(ref, paging)
        // Socket errors go to messagesObserver, the same observer that receives the message pages.
        result.errorListener = FailedConnectionListener(onMain(messagesObserver))
        result.chatMsgsListener = ChatMessagesListener(onMain(messagesObserver))
        result.chatMsgListener = ChatMessageListener(onMain(messageObserver))
        result.removeListener = ChatMessageSocketListener(onMain(removeObserver))
        listen(socket, Socket.EVENT_CONNECT to result.connectionListener, Socket.EVENT_ERROR to result.errorListener,
            "messages" to result.chatMsgsListener, "message" to result.chatMsgListener,
            "removeMessage" to result.removeListener)
        return result
    }

    fun requestChatMessages(socket: Socket, paging: ChatMsgDetailPaging) {
        emitJson(socket, "messages", paging)
    }

    fun sendMessage(socket: Socket, message: SendMsgDataModel) {
        emitJson(socket, "message", message)
    }

    /** Uploads the image under path, then sends the message that names it. */
    fun uploadImageAndSend(application: Application, path: String, bytes: ByteArray, socket: Socket,
                           message: SendMsgDataModel) {
        // path is the upload key. SendMessageCallback is told the key once the upload ends, or the
        // failure if it fails.
        upload(path, { bytes }, SendMessageCallback(socket, message))
    }

    fun removeMessageSocket(socket: Socket, messageId: String) {
        // Only the message's _id is sent.
        socket.emit("removeMessage", JSONObject().put("_id", messageId))
    }

    fun leaveChatRoom(socket: Socket, submit: ChatRoomActionSubmit) {
        emitJson(socket, "leaveChatRoom", submit)
    }

    fun unsubscribeSocket(socket: Socket, submit: ChatRoomActionSubmit) {
        emitJson(socket, "unsubscribe", submit)
    }

    fun connectEditingSocket(submit: EditDetailSocketSubmit, observer: Observer<String>): SocketBaseSubscriptionReturn {
        // Only connect and error are listened for, and both listeners report to the same
        // main-thread observer.
        val ref = openSocket()
        val socket = ref.element
        val result = SocketBaseSubscriptionReturn()
        result.socket = socket
        result.connectionListener = BeginEditingListener(ref, submit, onMain(observer))
        result.errorListener = EditingSocketFailureListener(onMain(observer))
        listen(socket, Socket.EVENT_CONNECT to result.connectionListener, Socket.EVENT_ERROR to result.errorListener)
        return result
    }

    fun endEditing(socket: Socket, submit: EditDetailSocketSubmit) {
        emitJson(socket, "endEditing", submit)
    }

    // ---------------------------------------------------------------- helpers

    /** Hands Apollo's results to the callback on the main thread, where the callers set LiveData. */
    private inner class MainThreadCallback<T>(private val callback: ApolloCall.Callback<T>) : ApolloCall.Callback<T>() {
        override fun onResponse(response: com.apollographql.apollo.api.Response<T>) {
            // Both outcomes are posted, so the wrapped callback never runs on the dispatcher
            // thread.
            mainHandler.post { callback.onResponse(response) }
        }

        override fun onFailure(e: ApolloException) {
            mainHandler.post { callback.onFailure(e) }
        }
    }

    private inner class MainThreadSubscriptionCallback<T>(private val callback: ApolloSubscriptionCall.Callback<T>) :
        ApolloSubscriptionCall.Callback<T> {
        /**
         * All five events go through one handler in arrival order, so a completion cannot overtake
         * a response that came before it.
         */
        override fun onResponse(response: com.apollographql.apollo.api.Response<T>) {
            mainHandler.post { callback.onResponse(response) }
        }

        override fun onFailure(e: ApolloException) {
            mainHandler.post { callback.onFailure(e) }
        }

        override fun onCompleted() {
            mainHandler.post { callback.onCompleted() }
        }

        override fun onTerminated() {
            mainHandler.post { callback.onTerminated() }
        }

        override fun onConnected() {
            mainHandler.post { callback.onConnected() }
        }
    }

    /** jsonb and json travel as JSON objects and are read into org.json.JSONObject. */
    private class JsonObjectTypeAdapter : CustomTypeAdapter<JSONObject> {
        override fun decode(value: CustomTypeValue<*>): JSONObject {
            val raw = value.value
            // Apollo may hand over an already parsed Map. Anything else is parsed from its text,
            // for example {"a":1}.
            return if (raw is Map<*, *>) JSONObject(raw) else JSONObject(raw.toString())
        }

        /**
         * The object is turned back into plain maps and lists for Apollo to write. The cast holds
         * because toPlain always turns a JSONObject into a map.
         */
        override fun encode(value: JSONObject): CustomTypeValue<*> {
            @Suppress("UNCHECKED_CAST")
            return CustomTypeValue.GraphQLJson(toPlain(value) as Map<String, Any>)
        }

        private fun toPlain(value: Any?): Any? {
            // Recurses through nested objects and arrays, and JSONObject.NULL becomes null. For
            // example {"a":[1,{"b":null}]} becomes a map whose a is a list of 1 and a map with b
            // set to null.
            return when (value) {
                is JSONObject -> {
                    val map = LinkedHashMap<String, Any?>()
                    // Keys are copied in the object's iteration order into a LinkedHashMap, which
                    // keeps that order when encoded.
                    for (key in value.keys()) map[key] = toPlain(value.get(key))
                    map
                }
                is JSONArray -> (0 until value.length()).map { toPlain(value.get(it)) }
                JSONObject.NULL -> null
                else -> value
            }
        }
    }
}
