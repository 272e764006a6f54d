/*
 * Drives an entry screen. It decides from the stored member id whether the user is logged in,
 * keeps user, admin, suspension and badge state current through two server subscriptions, and
 * checks the app version. init must run before refreshData or cancelSubscriptions, since both read
 * loggedInHolder.value with !! and init is what sets it. When logged in, refreshData opens or
 * reopens both subscriptions; otherwise it asks for a login prompt. The welcome-dialog flag from
 * the launching intent is used up by the first user update.
 */
package app.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.ApolloSubscriptionCall
import app.api.ApiClient2
import app.enums.DisplayMode
import app.util.CommonUtils
import app.util.NormalPrefs
import valrivan.steven.datamodels.BigBadgeData
import valrivan.steven.datamodels.SystemParams
import valrivan.steven.datamodels.User

class MainEntranceViewModel : ViewModel() {
    private val updateRequiredHolder by lazy { MutableLiveData<Boolean>() }
    /**
     * Public and mutable, unlike the other holders, so code outside can also set this value.
     */
    val welcomeUserHolder by lazy { MutableLiveData<User>() }
    private val adminHolder by lazy { MutableLiveData<Boolean>() }
    private val badgeHolder by lazy { MutableLiveData<BigBadgeData>() }
    private val suspendedHolder by lazy { MutableLiveData<Boolean>() }
    private val loggedInHolder by lazy { MutableLiveData<Boolean>() }
    private val firstTimeHolder by lazy { MutableLiveData<Boolean>() }
    private val loadingHolder by lazy { MutableLiveData<Boolean>() }
    private val refreshingHolder by lazy { MutableLiveData<Boolean>() }
    private val loginPromptHolder by lazy { MutableLiveData<Boolean>() }
    /**
     * Shared by loadCurrentUser and the user subscription, so the LiveData that loadCurrentUser
     * returns also gets later subscription updates.
     */
    private val userHolder by lazy { MutableLiveData<User>() }
    private val tokenHolder by lazy { MutableLiveData<String>() }

    private var userSubscription: ApolloSubscriptionCall<*>? = null
    private var badgeSubscription: ApolloSubscriptionCall<*>? = null

    val admin: LiveData<Boolean>
        get() = adminHolder
    val loginPrompt: LiveData<Boolean>
        get() = loginPromptHolder
    val firstTime: LiveData<Boolean>
        get() = firstTimeHolder
    val badge: LiveData<BigBadgeData>
        get() = badgeHolder
    val loggedIn: LiveData<Boolean>
        get() = loggedInHolder
    val updateRequired: LiveData<Boolean>
        get() = updateRequiredHolder
    val suspended: LiveData<Boolean>
        get() = suspendedHolder
    val welcomeUser: LiveData<User>
        get() = welcomeUserHolder

    /**
     * Posts the client's current user, so observers see it only after the main thread runs the
     * post; every call returns the same instance.
     */
    fun loadCurrentUser(): LiveData<User> {
        userHolder.postValue(ApiClient2.getInstance().user)
        return userHolder
    }

    /**
     * Set from the intent in init and reset by the first user update, so the welcome user is
     * published once per launch intent.
     */
    var showWelcomeDialog = false

    var token: String? = null
        private set

    /**
     * Cancels any earlier badge call first, so repeated refreshData calls keep only one badge
     * subscription open.
     */
    private fun subscribeBadge() {
        cancelBadgeSubscription()
        badgeSubscription = ApiClient2.getInstance().subscribeBigBadge(object : app.api.LifecycleObserver<BigBadgeData> {
            override fun onNext(data: BigBadgeData) {
                badgeHolder.value = data
            }

            override fun onError(e: Exception) {

            }

            override fun onCompleted() {

            }

            override fun onConnected() {

            }

            override fun onTerminated() {

            }
        })
    }

    private fun subscribeUser() {
        cancelUserSubscription()
        // token!! relies on refreshData's logged-in check, which init sets true only when the
        // member id it read was non-null.
        userSubscription = ApiClient2.getInstance()
            .subscribeUser(DisplayMode.full, token!!, object : app.api.LifecycleObserver<User> {
                override fun onNext(data: User) {
                    userHolder.value = data
                    adminHolder.value = data.admin
                    suspendedHolder.value = data.isSuspended
                    loginPromptHolder.value = true
                    // Example: launched with welcome_user_dialog=true, the first update publishes
                    // the user to welcomeUser and clears the flag, so the second update publishes
                    // nothing there.
                    if (showWelcomeDialog){
                        welcomeUserHolder.value = data
                        showWelcomeDialog = false
                    }
                }

                override fun onError(e: Exception) {
                    loginPromptHolder.value = false
                }

                override fun onCompleted() {

                }

                override fun onConnected() {

                }

                override fun onTerminated() {

                }
            })
    }

    private fun cancelUserSubscription() {
        if (userSubscription != null) {
            userSubscription?.cancel()
            userSubscription = null
        }
    }

    private fun cancelBadgeSubscription() {
        if (badgeSubscription != null) {
            badgeSubscription?.cancel()
            badgeSubscription = null
        }
    }

    fun cancelSubscriptions() {
        // value!! requires init to have run; init sets the value directly, so it is there at once.
        if (loggedInHolder.value!!) {
            cancelBadgeSubscription()
            cancelUserSubscription()
        }
    }

    /**
     * Calling this again restarts both subscriptions, because each subscribe method cancels its
     * previous call first.
     */
    fun refreshData() {
        if (loggedInHolder.value!!) {
            subscribeUser()
            subscribeBadge()
        } else {
            loginPromptHolder.postValue(true)
        }
    }

    /**
     * Subscriptions are cancelled only through cancelSubscriptions, not here.
     */
    override fun onCleared() {
        super.onCleared()
    }

    fun init(activity: Activity, intent: Intent?) {
        // A null member id means logged out; this decides loggedInHolder and so whether
        // refreshData subscribes.
        token = ApiClient2.getInstance().memberId

        // keep the previous flag when no intent is given
        if (intent != null) {
            showWelcomeDialog = intent.getBooleanExtra("welcome_user_dialog", false)
        }

        if (token != null) {
            // The tutorial flag is read only for logged-in users; the cast expects the stored pref
            // to be a Boolean.
            firstTimeHolder.postValue(NormalPrefs.getPref("first_time_tutorial", false) as Boolean)
            // value rather than postValue makes the flag readable as soon as init returns; init
            // must therefore run on the main thread.
            loggedInHolder.value = true
        } else {
            loggedInHolder.value = false
        }
        // Runs whether or not the user is logged in.
        ApiClient2.getInstance().upsertInstallation(activity, null)
    }

    fun checkVersion(context: Context) {
        ApiClient2.getInstance().fetchSystemParams(object : app.api.Observer<SystemParams> {
            override fun onError(e: Exception) {

            }

            override fun onNext(data: SystemParams) {
                // updateRequired becomes true only when isVersionBelow returns exactly 1; any
                // other result gives false, and a failed fetch leaves it unset.
                if (CommonUtils.isVersionBelow(
                        context,
                        data.versionCurrentAndroid
                    ) == 1
                ) {
                    updateRequiredHolder.value = true
                } else {
                    updateRequiredHolder.value = false
                }
            }
        })
    }
}
