/*
 * Holds the order lists, their counts and a badge for an orders screen, all fed by live
 * subscriptions opened through ApiClient2. setListType must run first: it sets the lateinit
 * listType that subscribe reads, and it reads the member id that refresh checks and
 * subscribeOrders dereferences. refresh opens one badge subscription and two order subscriptions,
 * one for the giver side and one for the taker side, and each open cancels the call it replaces.
 * Each order callback posts the received list and its size into the LiveData pair for its side,
 * and observers read those through the get...Live accessors. restart cancels all three calls.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient2
import app.api.LifecycleObserver
import app.enums.OrdersListType
import app.enums.TransactionStatus
import com.apollographql.apollo.ApolloSubscriptionCall
import valrivan.steven.datamodels.BigBadgeData
import valrivan.steven.datamodels.TransactionsDataModel

class OrdersViewModel : ViewModel(){

    // view model fields
    private val giverCount by lazy { MutableLiveData<Int?>() }
    /**
     * Written only by the badge subscription's onNext, and each value replaces the last.
     */
    private val badge by lazy { MutableLiveData<BigBadgeData?>() }
    private val takerCount by lazy { MutableLiveData<Int?>() }
    /**
     * Taker-side list and its size are posted together by one onNext, so takerCount always equals
     * the size of the list posted just before it.
     */
    private val takerOrders by lazy { MutableLiveData<ArrayList<TransactionsDataModel>?>() }
    private val giverOrders by lazy { MutableLiveData<ArrayList<TransactionsDataModel>?>() }
    private lateinit var listType: OrdersListType
    private var userId: String? = null
    /**
     * Holds the call opened with the giver flag (ongoing or completed, per listType), so
     * cancelOrderSubscriptions can stop it.
     */
    private var ongoingSubscription: ApolloSubscriptionCall<*>? = null
    /**
     * Holds the call opened with the taker flag.
     */
    private var completedSubscription: ApolloSubscriptionCall<*>? = null
    private var badgeSubscription: ApolloSubscriptionCall<*>? = null


    /**
     * The member id is read only here, so a later change of member is not seen until this runs
     * again.
     */
    fun setListType(ordersDisplayListType: OrdersListType) {
        listType = ordersDisplayListType
        userId = ApiClient2.getInstance().memberId
    }

    fun getBadgeLive(): LiveData<BigBadgeData?>? {
        return getBadgeData()
    }

    fun getGiverOrdersLive(): LiveData<ArrayList<TransactionsDataModel>?>? {
        return getGiverOrdersData()
    }

    fun getGiverCountLive(): LiveData<Int?>? {
        return getGiverCountData()
    }

    fun getTakerOrdersLive(): LiveData<ArrayList<TransactionsDataModel>?>? {
        return getTakerOrdersData()
    }

    fun getTakerCountLive(): LiveData<Int?>? {
        return getTakerCountData()
    }

    fun cancelBadgeSubscription() {
        // Nulling after cancel makes repeated calls do nothing and leaves the slot empty for
        // subscribeBadge.
        if(badgeSubscription != null) badgeSubscription!!.cancel()
        badgeSubscription = null
    }

    /**
     * Does nothing while userId is null, which also keeps subscribeOrders from reaching userId!!
     * with no id.
     */
    fun refresh() {
        if (userId != null) {
            subscribeBadge()
            subscribe()
        }
    }

    fun subscribe() {
        // Cancelling first means a second subscribe never leaves older calls running and writing
        // into the same LiveData.
        cancelOrderSubscriptions()
        // For example, listType active gives TAKER_ONGOING and GIVER_ONGOING, and any other value
        // gives the two COMPLETED flags.
        val takerFlag: TransactionStatus = if(listType == OrdersListType.active) TransactionStatus.TAKER_ONGOING else TransactionStatus.TAKER_COMPLETED
        val giverFlag: TransactionStatus = if(listType == OrdersListType.active) TransactionStatus.GIVER_ONGOING else TransactionStatus.GIVER_COMPLETED
        ongoingSubscription = subscribeOrders(giverFlag)
        completedSubscription = subscribeOrders(takerFlag)
    }

    /**
     * Stops updates, but values already posted stay in the LiveData for observers.
     */
    fun restart() {
        cancelBadgeSubscription()
        cancelOrderSubscriptions()
    }

    fun cancelOrderSubscriptions() {
        if(ongoingSubscription != null) ongoingSubscription!!.cancel()
        ongoingSubscription = null
        if(completedSubscription != null) completedSubscription!!.cancel()
        completedSubscription = null
    }

    fun subscribeBadge() {
        cancelBadgeSubscription()
        badgeSubscription = ApiClient2.getInstance().subscribeBigBadge(object : LifecycleObserver<BigBadgeData> {
            override fun onConnected() {
            }

            override fun onTerminated() {
            }

            override fun onError(e: Exception) {
            }

            override fun onCompleted() {
            }

            override fun onNext(data: BigBadgeData) {
                // postValue can be called from any thread. If several values arrive before the
                // main thread runs, only the latest reaches observers.
                getBadgeData()!!.postValue(data)
            }
        })
    }

    /**
     * userId!! throws if setListType was never called or found no member id. refresh guards
     * against this, but a direct call does not.
     */
    fun subscribeOrders(status: TransactionStatus): ApolloSubscriptionCall<*>? {
        return ApiClient2.getInstance().subscribeOrders(
            userId!!,
            status,
            object : LifecycleObserver<ArrayList<TransactionsDataModel>> {
                override fun onNext(data: ArrayList<TransactionsDataModel>) {
                    // Routes by flag: GIVER_ONGOING or GIVER_COMPLETED fill the giver pair, and
                    // any other status, such as TAKER_COMPLETED, fills the taker pair.
                    if(status == TransactionStatus.GIVER_COMPLETED || status == TransactionStatus.GIVER_ONGOING) {
                        getGiverOrdersData()!!.postValue(data)
                        getGiverCountData()!!.postValue(data.size)
                    }else{
                        getTakerOrdersData()!!.postValue(data)
                        getTakerCountData()!!.postValue(data.size)
                    }
                }
                override fun onConnected() {
                }

                override fun onTerminated() {
                }

                override fun onError(e: Exception) {
                }

                override fun onCompleted() {
                }
            })
    }

    /**
     * These accessors return the lazily built LiveData, creating it on first use. The declared
     * type is nullable, but the value returned here is never null.
     */
    fun getGiverCountData(): MutableLiveData<Int?>? {
        return giverCount
    }

    fun getGiverOrdersData(): MutableLiveData<ArrayList<TransactionsDataModel>?>? {
        return giverOrders
    }

    fun getBadgeData(): MutableLiveData<BigBadgeData?>? {
        return badge
    }

    fun getTakerCountData(): MutableLiveData<Int?>? {
        return takerCount
    }

    fun getTakerOrdersData(): MutableLiveData<ArrayList<TransactionsDataModel>?>? {
        return takerOrders
    }
}
