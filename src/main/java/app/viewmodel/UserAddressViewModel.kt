/*
 * Keeps a user's profile and a loading flag for an address screen, and sends address writes (set
 * default, update, insert, delete) through the API client. loadCurrentUserId must run before
 * loadUser, which reads the cached id and replaces any earlier subscription, so at most one user
 * stream feeds userLiveData. Each write sets loading to true on the calling thread, and its
 * callback posts false on success and on error. None of the write callbacks touch userLiveData, so
 * a changed user reaches the screen only through the subscription.
 */
package app.viewmodel

import android.app.Activity
import android.widget.Toast
import androidx.lifecycle.LiveData
import app.api.ApiClient2
import app.enums.DisplayMode
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.ApolloSubscriptionCall
import com.galsavo.taptotcn.R
import valrivan.steven.datamodels.AddressData
import valrivan.steven.datamodels.User

class UserAddressViewModel : ViewModel() {

    /**
     * Created on first access; holds the latest User pushed by the subscription and is read back
     * by validateAddresses.
     */
    val userLiveData by lazy { MutableLiveData<User>() }
    val loadingLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * Filled only by loadCurrentUserId; loadUser asserts it non-null, so calling loadUser first
     * throws a NullPointerException.
     */
    private var currentUserId: String? = null
    /**
     * Kept so the running stream can be cancelled before a new one starts or when the screen is
     * done.
     */
    private var subscription: ApolloSubscriptionCall<*>? = null

    fun observeLoading(): LiveData<Boolean> = loadingLiveData
    fun observeUser(): LiveData<User> = userLiveData

    fun loadCurrentUserId() {
        currentUserId = ApiClient2.getInstance().memberId
    }

    /**
     * Does nothing when no subscription is held; clearing the field lets a later call skip the
     * cancel.
     */
    fun cancelSubscription() {
        subscription?.cancel()
        subscription = null
    }

    fun loadUser() {
        // setValue has to be called on the main thread, while the callbacks use postValue because
        // they may arrive on another thread.
        loadingLiveData.setValue(true)
        // Without this, an older stream could keep posting users alongside the new one.
        cancelSubscription()
        subscription =
            ApiClient2.getInstance()
                .subscribeUser(
                    DisplayMode.full,
                    currentUserId!!,
                    object : app.api.LifecycleObserver<valrivan.steven.datamodels.User> {
                        // Every emission clears loading, not only the first.
                        override fun onNext(data: valrivan.steven.datamodels.User) {
                            userLiveData.postValue(data)
                            loadingLiveData.postValue(false)
                        }

                        // On error, userLiveData keeps its last value.
                        override fun onError(e: Exception) {
                            loadingLiveData.postValue(false)
                        }

                        override fun onCompleted() {}
                        override fun onConnected() {}
                        override fun onTerminated() {}
                    }
                )
    }

    fun assignAddressKey(assignKey: String) {
        loadingLiveData.setValue(true)
        ApiClient2.getInstance().setDefaultAddress(assignKey, object : app.api.Observer<String> {
            override fun onNext(data: String) {
                loadingLiveData.postValue(false)
            }

            override fun onError(e: Exception) {
                loadingLiveData.postValue(false)
            }
        })
    }

    fun updateAddress(addressData: AddressData) {
        loadingLiveData.setValue(true)
        ApiClient2.getInstance().updateAddress(addressData, object : app.api.Observer<String> {
            override fun onNext(data: String) {
                loadingLiveData.postValue(false)
            }

            override fun onError(e: Exception) {
                loadingLiveData.postValue(false)
            }
        })
    }

    fun addAddress(addressData: AddressData) {
        loadingLiveData.setValue(true)
        ApiClient2.getInstance().insertAddress(addressData, object : app.api.Observer<String> {
            override fun onNext(data: String) {
                loadingLiveData.postValue(false)
            }

            override fun onError(e: Exception) {
                loadingLiveData.postValue(false)
            }
        })
    }

    /**
     * Deletes the address identified by key, using the address list of the last received user;
     * deleteFlag is passed through unchanged.
     */
    fun validateAddresses(activity: Activity, key: String, deleteFlag: Boolean) {
        loadingLiveData.setValue(true)
        val user = userLiveData.getValue()
        // Runs only when a user has arrived and carries an address list; otherwise no request is
        // sent.
        user?.userTotalAddresses?.let {
            ApiClient2.getInstance().deleteAddress(it, key, deleteFlag, object : app.api.Observer<String> {
                override fun onNext(data: String) {
                    loadingLiveData.postValue(false)
                }

                override fun onError(e: Exception) {
                    // The address is still referenced by a delivery method
                    if (e.message?.contains("DeliveryMethods_fromAddress_id_fkey") == true) {
                        // Toasts must be shown on the UI thread, and this callback may run
                        // elsewhere.
                        activity.runOnUiThread {
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.address_post_restriction),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                    loadingLiveData.postValue(false)
                }
            })
        }
        // In the no-request case no callback will ever clear loading, so it is reset here right
        // away.
        if (user?.userTotalAddresses == null) loadingLiveData.setValue(false)
    }
}
