/*
 * Builds the transaction screens' state from a live subscription and sends the member's actions on
 * it. setTransactionId must run first, because loadTransaction and each action return at once
 * while no id is set. loadTransaction keeps the application context, replaces any open
 * subscription and passes each update to bind, which works out this member's role with myRole and
 * rewrites the screen values from that one update. The actions call ApiClient2 and show a failure
 * as a toast; none of them writes the screen values, except setPickupDate and setPickupTime, which
 * hold the chosen pickup time for confirmGiverDate.
 */
package app.viewmodel

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient2
import app.api.LifecycleObserver
import app.api.Observer
import app.base.Navigator
import app.enums.MeetingPlace
import app.enums.PaymentMethod
import app.enums.TradeRole
import app.util.AppUtils
import app.util.LoadingDialog
import com.apollographql.apollo.ApolloSubscriptionCall
import com.galsavo.taptotcn.R
import com.pingplusplus.android.Pingpp
import valrivan.steven.datamodels.ChargeResponseDataModel
import valrivan.steven.datamodels.Post
import valrivan.steven.datamodels.RatingDataModel
import valrivan.steven.datamodels.ShippingDateSelection
import valrivan.steven.datamodels.ShippingStatusInfo
import valrivan.steven.datamodels.TransactionsDataModel
import valrivan.steven.datamodels.User
import valrivan.steven.datamodels.WishDataModel

/**
 * One transaction, keyed by setTransactionId and kept live by loadTransaction's subscription. Every
 * update is turned into the texts and flags the transaction screens show, from the point of view
 * of the signed-in member; the "giver" fields describe the other party of the transaction.
 */
class TransactionViewModel : ViewModel() {

    /**
     * True from loadTransaction until the first update or an error arrives.
     */
    val loading = MutableLiveData<Boolean>()
    val payButtonVisible = MutableLiveData<Boolean>()
    val trackingUrl = MutableLiveData<String>()
    val showTracking = MutableLiveData<Boolean>()
    val inTransitText = MutableLiveData<String>()
    val estShipDate = MutableLiveData<String>()
    val estDeliveredDate = MutableLiveData<String>()
    val priceText = MutableLiveData<String>()
    /**
     * null when the method is neither "meetup" nor "sf".
     */
    val meetupType = MutableLiveData<MeetingPlace?>()
    val shippingStatuses = MutableLiveData<ArrayList<ShippingStatusInfo>>()
    val orderStatusText = MutableLiveData<String>()
    val transactionNumber = MutableLiveData<String>()
    val addressText = MutableLiveData<String>()
    val statusText = MutableLiveData<String>()
    val descriptionText = MutableLiveData<String>()
    val canCancel = MutableLiveData<Boolean>()
    /** The offered wish, while its owner (the taker) still has to accept or reject the offer. */
    val wish = MutableLiveData<WishDataModel?>()
    /**
     * null unless a wish is offered and the charge is above 0.
     */
    val wishPriceText = MutableLiveData<String?>()
    val wishAmountText = MutableLiveData<String>()
    val giverName = MutableLiveData<String>()
    val giverImageUrl = MutableLiveData<String?>()
    /** Tutorial image paths for the transaction's method. */
    val meetupInfo = MutableLiveData<ArrayList<String>>()
    val giverUniqueId = MutableLiveData<String>()
    val giverUser = MutableLiveData<User>()
    /**
     * Reason of any cancel request, whichever party made it; null when there is no request.
     */
    val cancelReason = MutableLiveData<String?>()
    /** The reason of a cancel request the other party made and this member has not answered. */
    val requesterReason = MutableLiveData<String?>()
    /** The role of the other party. */
    val transactionRole = MutableLiveData<TradeRole?>()
    /** The giver of a meetup scans the taker's code to complete it. */
    val confirmVisible = MutableLiveData<Boolean>()
    /** The code the taker of a meetup shows to the giver; null when there is none to show. */
    val transactionId = MutableLiveData<String?>()
    val meetupContact = MutableLiveData<String?>()
    /** The rating this member still owes for a completed transaction. */
    val rating = MutableLiveData<RatingDataModel?>()
    val imageUrl = MutableLiveData<String?>()
    val titleText = MutableLiveData<String>()
    val post = MutableLiveData<Post>()
    val condition = MutableLiveData<Int?>()

    /**
     * True only for "sf" transactions.
     */
    private val shippingCard = MutableLiveData<Boolean>()
    /**
     * True while the status is "pending_giver" and this member is the giver.
     */
    private val pendingGiverData = MutableLiveData<Boolean>()
    /**
     * null until setPickupDate runs; setPickupTime and confirmGiverDate do nothing before that.
     */
    private val shippingDate = MutableLiveData<ShippingDateSelection?>()
    private val pickupLocationData = MutableLiveData<String>()
    private val dropLocationData = MutableLiveData<String>()

    /**
     * Set by setTransactionId; every public action and loadTransaction return quietly while it is
     * null.
     */
    private var id: String? = null
    private var subscription: ApolloSubscriptionCall<*>? = null
    /**
     * bind needs it to resolve string resources and skips any update that comes while it is null.
     */
    private var appContext: Context? = null
    /**
     * Never reset, so the read mark is sent at most once per view model, even when loadTransaction
     * subscribes again.
     */
    private var readMarked = false
    /** A submitted rating whose insert has not been confirmed yet. */
    private var pendingRating: RatingDataModel? = null

    fun setTransactionId(transactionId: String) {
        id = transactionId
    }

    fun shippingCardVisible(): LiveData<Boolean> = shippingCard

    fun pendingGiver(): LiveData<Boolean> = pendingGiverData

    fun shippingDateSelection(): LiveData<ShippingDateSelection?> = shippingDate

    fun pickupLocation(): LiveData<String> = pickupLocationData

    fun dropLocation(): LiveData<String> = dropLocationData

    /**
     * Subscribes to the transaction; every change to it is shown again. The first update also
     * marks the transaction read for this member's side.
     */
    fun loadTransaction(activity: Activity) {
        val transactionId = id ?: return
        appContext = activity.applicationContext
        // Cancelling first keeps at most one subscription open when loadTransaction runs more than
        // once.
        cancelSubscription()
        loading.value = true
        subscription = ApiClient2.getInstance().subscribeTransaction(transactionId, object : LifecycleObserver<TransactionsDataModel> {
            override fun onNext(value: TransactionsDataModel) {
                bind(value)
                loading.value = false
                // The flag is set before markRead, so a member who is neither party is not retried
                // on later updates.
                if (!readMarked) {
                    readMarked = true
                    markRead(value)
                }
            }

            override fun onError(e: Exception) {
                loading.value = false
            }

            override fun onCompleted() {}

            override fun onConnected() {}

            override fun onTerminated() {}
        })
    }

    fun cancelSubscription() {
        subscription?.cancel()
        subscription = null
    }

    override fun onCleared() {
        cancelSubscription()
    }

    /**
     * Checks giver before taker, so a member listed as both counts as giver; a member who is
     * neither gets null.
     */
    private fun myRole(t: TransactionsDataModel): TradeRole? {
        val me = ApiClient2.getInstance().memberId
        return when (me) {
            t.giver -> TradeRole.giver
            t.taker -> TradeRole.taker
            else -> null
        }
    }

    private fun markRead(t: TransactionsDataModel) {
        // No read mark is sent when myRole finds no role.
        val role = myRole(t) ?: return
        ApiClient2.getInstance().updateTransactionRead(role, t.id, null)
    }

    private fun bind(t: TransactionsDataModel) {
        val context = appContext ?: return
        val role = myRole(t)
        // Only "completed" and "cancelled" count as closed; every other status, pending ones
        // included, is open.
        val open = t.status != "completed" && t.status != "cancelled"
        val place = when (t.method) {
            "meetup" -> MeetingPlace.meetup
            "sf" -> MeetingPlace.sf
            else -> null
        }
        meetupType.value = place
        meetupInfo.value = if (place != null) AppUtils.createDefault().getTutorialImagePaths(place) else ArrayList()

        // The other party is the taker when this member gives and the giver otherwise, so a member
        // with no role sees the giver, and transactionRole is then giver.
        val other = if (role == TradeRole.giver) t.takerObj else t.giverObj
        transactionRole.value = if (role == TradeRole.giver) TradeRole.taker else TradeRole.giver
        giverUser.value = other
        giverName.value = other.displayName
        giverImageUrl.value = other.imageUrl
        giverUniqueId.value = "@" + other.uniqueID

        transactionNumber.value = t.numeric_id
        // Any status not listed, such as "pending_giver" or "pending_taker", shows the pending
        // text.
        val orderStatus = when (t.status) {
            "completed" -> R.string.orders_completed
            "cancelled" -> R.string.orders_cancelled
            "processing" -> R.string.orders_processing
            else -> R.string.pending_orders
        }
        orderStatusText.value = context.getString(orderStatus)
        // The next step while the transaction is in progress.
        statusText.value = context.getString(when {
            // Only "processing" gets a step text. A meetup with role null falls to the taker text;
            // a non-meetup with a pickup date gives shipping_code_it, without one shipping.
            t.status != "processing" -> orderStatus
            place == MeetingPlace.meetup && role == TradeRole.giver -> R.string.meetup_give_list_des_1
            place == MeetingPlace.meetup -> R.string.meetup_take_list_des_1
            t.pickupDate != null -> R.string.shipping_code_it
            else -> R.string.shipping
        })
        // A meetup shows its meeting address, every other method the destination.
        addressText.value = if (place == MeetingPlace.meetup) t.meetup_info?.address else t.toLocation
        descriptionText.value = if (t.longDescription != null) AppUtils.createDefault().localize(t.longDescription) else ""
        // Falls back to the member's country when the transaction has none.
        priceText.value = AppUtils.createDefault().formatPrice(t.charge, t.country ?: ApiClient2.getInstance().country)
        estShipDate.value = t.estShipDate
        estDeliveredDate.value = t.estDeliveredDate

        // The tracking row shows only for "sf" with a tracking number, while trackingUrl is always
        // built, ending in a blank number when there is none.
        showTracking.value = place == MeetingPlace.sf && t.tracking_number != null
        trackingUrl.value = context.getString(R.string.orders_trackingno) + " " + (t.tracking_number ?: "")
        // Uses the remark of the first status entry, or an empty text when the list is empty.
        inTransitText.value = t.shippingStatusInfos.firstOrNull()?.remark ?: ""
        shippingStatuses.value = t.shippingStatusInfos

        val request = t.transactionCancelRequest
        cancelReason.value = request?.cancelReason
        // Shows only a request with code 0 made by someone other than this member, for example the
        // other party's unanswered request; this member's own request gives null.
        requesterReason.value = if (request != null && request.code == 0 && request.requesterId != ApiClient2.getInstance().memberId) {
            request.cancelReason
        } else null
        // A cancel is offered only while open, allowed, and with no request or one whose code is
        // below 0; a request with code 0 blocks it.
        canCancel.value = open && t.allowCancel && (request == null || request.code < 0)

        // The payer null check keeps a null member id from matching a null payer.
        payButtonVisible.value = open && !t.paid && t.charge > 0 && t.payer != null && t.payer == ApiClient2.getInstance().memberId
        // In a "processing" meetup the giver gets the confirm button and the taker gets the id as
        // the code, which handleQrCode later compares with id.
        confirmVisible.value = place == MeetingPlace.meetup && t.status == "processing" && role == TradeRole.giver
        transactionId.value = if (place == MeetingPlace.meetup && t.status == "processing" && role == TradeRole.taker) t.id else null
        meetupContact.value = if (place == MeetingPlace.meetup) t.meetup_info?.contactPhone else null
        // Only a completed transaction asks for a rating.
        rating.value = if (t.status == "completed") t.ishouldRate else null

        val postObj = t.postObj
        post.value = postObj
        imageUrl.value = postObj.imageUrl
        titleText.value = postObj.title
        condition.value = postObj.condition

        // A wish is offered only with a wish id, status "pending_taker" and this member as taker.
        val offered = if (t.wishId != null && t.status == "pending_taker" && role == TradeRole.taker) t.wishObj else null
        // Reuses the priceText set earlier in this bind.
        wishPriceText.value = if (offered != null && t.charge > 0) priceText.value else null
        wishAmountText.value = t.quantity.toString()
        wish.value = offered

        shippingCard.value = place == MeetingPlace.sf
        pickupLocationData.value = t.fromLocation
        dropLocationData.value = t.toLocation
        pendingGiverData.value = t.status == "pending_giver" && role == TradeRole.giver
    }

    /**
     * Success is ignored; a failure shows the exception message in a long toast.
     */
    private fun toastError(activity: Activity): Observer<String> {
        return object : Observer<String> {
            override fun onNext(value: String) {}

            override fun onError(e: Exception) {
                Toast.makeText(activity, e.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    fun cancelTransaction(activity: Activity, reason: String) {
        val transactionId = id ?: return
        ApiClient2.getInstance().createCancelRequest(transactionId, reason, toastError(activity))
    }

    /** Answers the other party's cancel request: true accepts it, false rejects it. */
    fun confirmTransaction(activity: Activity, response: Boolean) {
        val transactionId = id ?: return
        ApiClient2.getInstance().respondCancelRequest(transactionId, response, toastError(activity))
    }

    /** The wish owner accepts or rejects the item offered for the wish. */
    fun respondToWish(activity: Activity, accept: Boolean) {
        val transactionId = id ?: return
        ApiClient2.getInstance().respondToWish(activity, transactionId, accept, toastError(activity))
    }

    /** The giver scanned the taker's code: only this transaction's own id completes the meetup. */
    fun handleQrCode(activity: Activity, code: String?) {
        val transactionId = id ?: return
        // A null or different code is ignored with no toast.
        if (code == null || code != transactionId) return
        ApiClient2.getInstance().completeMeetup(activity, transactionId, code, toastError(activity))
    }

    fun setPickupDate(year: Int, month: Int, day: Int) {
        val current = shippingDate.value
        // Keeps an earlier chosen time; the first call with no selection uses 9:00.
        shippingDate.value = ShippingDateSelection(year, month, day, current?.hour ?: 9, current?.minute ?: 0)
    }

    fun setPickupTime(hour: Int, minute: Int) {
        // A time chosen before any date is dropped.
        val current = shippingDate.value ?: return
        shippingDate.value = ShippingDateSelection(current.year, current.month, current.day, hour, minute)
    }

    /** Sends the chosen SF pickup date; nothing happens until a date has been chosen. */
    fun confirmGiverDate(activity: Activity) {
        val transactionId = id ?: return
        val date = shippingDate.value ?: return
        ApiClient2.getInstance().confirmPickupDate(activity, transactionId, date, toastError(activity))
    }

    /** Asks for a charge and hands it to the payment SDK; its result comes back to the activity. */
    fun payTransaction(activity: Activity, paymentType: PaymentMethod) {
        val transactionId = id ?: return
        // The dialog is dismissed on both success and failure.
        LoadingDialog.showLoading(activity)
        ApiClient2.getInstance().charge(activity, paymentType, transactionId, object : Observer<ChargeResponseDataModel> {
            override fun onNext(value: ChargeResponseDataModel) {
                LoadingDialog.dismissLoading()
                Pingpp.createPayment(activity, value.charge)
            }

            override fun onError(e: Exception) {
                LoadingDialog.dismissLoading()
                Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    fun submitRating(rating: RatingDataModel) {
        // The rating stays in pendingRating until its insert is confirmed.
        rating.rateComplete = true
        pendingRating = rating
        sendRating(rating)
    }

    /** Sends again a rating whose earlier insert was not confirmed. */
    fun submitPendingRating() {
        pendingRating?.let { sendRating(it) }
    }

    private fun sendRating(rating: RatingDataModel) {
        ApiClient2.getInstance().submitRating(rating, object : Observer<String> {
            override fun onNext(value: String) {
                // Clears only if no newer rating replaced this one while the call ran, so that
                // newer one stays pending.
                if (pendingRating === rating) pendingRating = null
            }

            // On failure pendingRating is kept for submitPendingRating.
            override fun onError(e: Exception) {}
        })
    }

    fun openPostDetail(view: View, activity: Activity, post: Post) {
        Navigator.openPostDetail(view, activity, post.id, post)
    }

    fun openWishDetail(view: View, activity: Activity, wish: WishDataModel) {
        Navigator.openWishDetail(view, activity, wish.id, wish)
    }
}
