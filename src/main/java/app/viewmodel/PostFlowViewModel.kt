/*
 * Drives the two flows where a user either gives an item to a wish or takes a post, keeping every
 * screen value in LiveData fields. initFlow must run first: it reads the flow type from the bundle
 * and forwards data from either WishDetailViewModel or PostDetailViewModel into this model's
 * fields, and only that one is initialised. Screens then read the getters, set title, description,
 * condition and pictures, and call initMethodSelection, loadFees and loadLogistics. The wish flow
 * ends with submitPost, which validates the inputs, builds a Post, uploads it and hands it to the
 * wish through belviRio. The post flow ends with confirmTransaction, and both flows finish by
 * putting a CongratsDialogLiveBundle into congratsLiveData.
 */
package app.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.api.ApiClient2
import app.api.Observer
import app.enums.PictureSource
import app.enums.PostFlowType
import app.util.LoadingDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galsavo.taptotcn.R
import valrivan.steven.datamodels.AddressData
import valrivan.steven.datamodels.CnPackageWeight
import valrivan.steven.datamodels.CnPackages
import valrivan.steven.datamodels.ConfirmResult
import valrivan.steven.datamodels.BelviRioResp
import valrivan.steven.datamodels.CongratsDialogLiveBundle
import valrivan.steven.datamodels.GetRateOutput
import valrivan.steven.datamodels.Logistic
import valrivan.steven.datamodels.MeetupInfo
import valrivan.steven.datamodels.MethodsUIDisplayInfo
import valrivan.steven.datamodels.PictureTypeModel
import valrivan.steven.datamodels.Post
import valrivan.steven.datamodels.User
import valrivan.steven.datamodels.WishDataModel

class PostFlowViewModel : ViewModel() {
    /**
     * Each field is created lazily on first access and then keeps the same instance. In the post
     * flow this weight comes from the observed post; in the wish flow loadLogistics sets it. The
     * SF paths in loadFees and submitPost need it.
     */
    val packageWeightLiveData by lazy { MutableLiveData<CnPackageWeight>() }
    val feeLiveData by lazy { MutableLiveData<String>() }
    val descriptionLiveData by lazy { MutableLiveData<String>() }
    val congratsLiveData by lazy { MutableLiveData<CongratsDialogLiveBundle>() }
    /**
     * Filled only in the wish flow, by the observer that initFlow registers.
     */
    val wishLiveData by lazy {
        MutableLiveData<WishDataModel>()
    }
    /**
     * Holds local picture paths. submitPost rejects a null or empty list and wraps each path as a
     * LOCAL PictureTypeModel.
     */
    val pictureListLiveData by lazy { MutableLiveData<ArrayList<String>>() }
    /**
     * Has no getter here; submitPost reads it and stops when it is null or empty.
     */
    val titleLiveData by lazy {
        MutableLiveData<String>()
    }
    /**
     * The wish flow fixes this at 0 in initFlow. submitPost reads it with !!, so it must be set
     * before submitting.
     */
    val conditionLiveData by lazy {
        MutableLiveData<Int>()
    }
    val progressLiveData by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Assigned only by initFlow; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var postFlowType: PostFlowType
    /**
     * submitPost rejects 0 and any value above the wish's own quantity.
     */
    var quantity = 1
        get() {
            return field
        }
    val postLiveData by lazy { MutableLiveData<Post>() }
    val posterLiveData by lazy { MutableLiveData<User>() }
    /**
     * Null when there is no logged-in user or the user has no default shipping info.
     */
    val addressLiveData by lazy { MutableLiveData<AddressData?>() }
    /**
     * Holds a method code: 1 for SF, 2 for meetup, -1 for none. initMethodSelection sets it.
     */
    val methodLiveData by lazy { MutableLiveData<Int>() }
    val takerLiveData by lazy { MutableLiveData<User>() }
    val statusLiveData by lazy { MutableLiveData<String?>() }
    val stateLiveData by lazy { MutableLiveData<Int?>() }
    /**
     * Only the view model that matches postFlowType is initialised, so calling a method that uses
     * the other one throws.
     */
    lateinit var wishDetailViewModel: WishDetailViewModel
    lateinit var postDetailViewModel: PostDetailViewModel
    /**
     * loadLogistics sets this to the id of the logistic whose code is "sf". The SF branch of
     * submitPost cannot continue without it.
     */
    var logisticsId: String? = null
        get() {
            return field
        }
    /**
     * confirmTransaction sets this to true when the taker pays and the method is not meetup;
     * nothing in this class resets it.
     */
    var takerPending:Boolean = false
        get() {
            return field
        }
    /**
     * initMethodSelection assigns it, so loadFees reads it only after getMethodData or
     * initMethodSelection has run.
     */
    lateinit var methodsUIDisplayInfo: MethodsUIDisplayInfo


    fun getProgressData(): LiveData<Boolean> {
        return progressLiveData
    }
    fun getTakerData(): LiveData<User> {
        return takerLiveData
    }
    /**
     * Recomputes the selection on every call, so the post or wish value must already have arrived.
     */
    fun getMethodData(): LiveData<Int> {
        initMethodSelection()
        return methodLiveData
    }

    /**
     * Reloads the address from the current user on every call before returning the LiveData.
     */
    fun getAddressData(): LiveData<AddressData?> {
        refreshAddress()
        return addressLiveData
    }


    fun getPostData(): LiveData<Post> {
        return postLiveData
    }

    fun getFeeData(): LiveData<String> {
        return feeLiveData
    }

    fun getWeightData(): LiveData<CnPackageWeight> {
        return packageWeightLiveData
    }

    fun getStateData(): LiveData<Int?> {
        return stateLiveData
    }
    fun getStatusData(): LiveData<String?> {
        return statusLiveData
    }


    fun getPosterData(): LiveData<User> {
        return posterLiveData
    }

    fun getWishData(): LiveData<WishDataModel> {
        return wishLiveData
    }

    fun getPictureList(): LiveData<ArrayList<String>> {
        return pictureListLiveData
    }
    fun getConditionData():LiveData<Int>{
        return conditionLiveData
    }
    fun getDescriptionData():LiveData<String>{
        return descriptionLiveData
    }
    fun getCongratsData():LiveData<CongratsDialogLiveBundle>{
        return congratsLiveData
    }

    /**
     * Takes the available methods from the post or the wish, depending on the flow; both reads use
     * !!. It then turns the user's stored preference into a method code, falling back to whichever
     * method is offered.
     */
    fun initMethodSelection() {
        if (postFlowType == PostFlowType.postFlow) {
            methodsUIDisplayInfo = postLiveData.getValue()!!.methods!!

        } else {
            methodsUIDisplayInfo = wishLiveData.getValue()!!.methods!!
        }
        // With no logged-in user, methodLiveData is left unchanged.
        val user = ApiClient2.getInstance().user
        if (user != null) {
            // method codes: 1 = SF, 2 = meetup, -1 = none
            val pref = user.methodPref
            var newMethodPref = -1
            if (pref == null) {
                newMethodPref = -1
            } else if (pref == "sf" && methodsUIDisplayInfo.sf != null) {
                newMethodPref = 1
            } else if (pref == "meetup" && methodsUIDisplayInfo.meetup != null) {
                newMethodPref = 2
            }
            // SF takes priority over meetup when no preference fits. For example, with preference
            // "meetup" and only SF offered, newMethodPref stays -1 and the result is 1. With
            // "meetup" and meetup offered the result is 2. With no preference and neither method
            // offered the result stays -1.
            val methodType =
                if (newMethodPref == 1) {
                    newMethodPref
                } else if (newMethodPref == -1
                    && methodsUIDisplayInfo.sf !=null
                    ) {
                    1
                } else if (newMethodPref ==  -1
                    && methodsUIDisplayInfo.meetup != null){
                    2
                }
                else{
                    newMethodPref
                }

            methodLiveData.setValue(methodType)

        }
    }

    fun setDescription(str: String){
        descriptionLiveData.setValue(str)
    }
    fun setCondition(cond: Int) {
        conditionLiveData.setValue(cond)
    }

    /**
     * Works only in the post flow, because postDetailViewModel is initialised only there.
     */
    fun stopPostLoading(){
        postDetailViewModel.updateFollowState(notFollow = false)
    }
    fun refreshAddress() {
        addressLiveData.setValue(ApiClient2.getInstance().user?.getUserDefaultShippingInfo())
    }

    /**
     * Produces the text shown as the shipping fee. When the payer is the giver (post flow) or the
     * taker (wish flow), a fixed string is set at once. Otherwise an SF rate is requested
     * asynchronously. If the address, the weight (wish flow) or the SF method is missing,
     * feeLiveData is left as it was.
     */
    fun loadFees(activity: Activity) {
        if (postFlowType == PostFlowType.postFlow) {
            if (postLiveData.getValue() != null) {
                val post = postLiveData.getValue()!!
                val fees = if (post.getPayer() == "giver") {
                    activity.getString(R.string.common_giver_pays)
                } else {
                    null
                }
                if (fees == null) {
                    if (addressLiveData.getValue() != null) {
                        // The callbacks use postValue, which LiveData accepts from any thread.
                        // Only the Toast is moved onto the UI thread.
                        if (methodsUIDisplayInfo!!.sf != null) {
                            //calculate fee for it

                            ApiClient2.getInstance().getRateForPost(
                                activity,
                                "sf",
                                postLiveData.getValue()!!.id,
                                addressLiveData.getValue()!!,
                                object : Observer<GetRateOutput> {
                                    override fun onError(e: java.lang.Exception) {
                                        // A failed request clears the fee to null, so the screen
                                        // does not keep a stale amount.
                                        feeLiveData.postValue(null)
                                        activity.runOnUiThread {
                                            Toast.makeText(activity, e.message, Toast.LENGTH_LONG).show()
                                        }
                                    }
                                    override fun onNext(output: GetRateOutput) {
                                        // The fee is formatted as the amount, a space, then the
                                        // currency code; for example 12.5 and "HKD" give "12.5
                                        // HKD".
                                        feeLiveData.postValue(output.fees.toString() + " " + output.currency)
                                    }
                                })
                        }
                    }
                } else {
                    feeLiveData.setValue(fees)
                }
            }
        } else {
            // The wish branch mirrors the post branch. It also needs a package weight, because the
            // wish rate is computed from a package.
            if (wishLiveData.getValue() != null) {

                val wish = wishLiveData.getValue()!!
                val fees = if (wish.getPayer() == "taker") {
                    activity.getString(R.string.common_taker_pays)
                } else {
                    null
                }
                if (fees == null) {
                    if (addressLiveData.getValue() != null && packageWeightLiveData.getValue() != null) {
                        if (methodsUIDisplayInfo!!.sf != null) {
                            // The weight is wrapped in a CnPackages object, since getRateForWish
                            // takes packages rather than a bare weight.
                            val packages =
                                CnPackages()
                            packages.setWeight(packageWeightLiveData.getValue()!!)
                            //calculate fee for it
                            ApiClient2.getInstance().getRateForWish(
                                activity,
                                "sf",
                                wishLiveData.getValue()!!.getId(),
                                packages,
                                addressLiveData.getValue()!!,
                                object : Observer<GetRateOutput> {
                                    override fun onError(e: java.lang.Exception) {
                                        feeLiveData.postValue(null)
                                        activity.runOnUiThread {
                                            Toast.makeText(activity, e.message, Toast.LENGTH_LONG).show()
                                        }
                                    }
                                    override fun onNext(output: GetRateOutput) {
                                        feeLiveData.postValue(output.fees.toString() + " " + output.currency)
                                    }
                                })
                        }
                    }
                } else {
                    feeLiveData.setValue(fees)

                }
            }

        }
    }

    /**
     * "post_flow_type" must hold a PostFlowType, or the cast throws. Only one detail view model is
     * initialised. stopPostLoading and confirmTransaction need the post flow. submitPost and
     * belviRio need the wish flow.
     */
    fun initFlow(owner: Fragment, bundle: Bundle) {
        postFlowType =
            bundle.getSerializable("post_flow_type") as PostFlowType
        // In the wish flow, each wish update is forwarded along with its poster, status and state.
        if (postFlowType == PostFlowType.wishFlow) {
            wishDetailViewModel = ViewModelProvider(owner
                .requireActivity()).get(
                WishDetailViewModel::class.java)
            wishDetailViewModel.observeWish().observe(owner,
                androidx.lifecycle.Observer<WishDataModel?> { wishDataModel ->
                    wishLiveData.postValue(wishDataModel)
                    posterLiveData.postValue(wishDataModel!!
                        .getPoster())
                    statusLiveData.postValue(wishDataModel.getStatus())
                    stateLiveData.postValue(wishDataModel.state)

                })
            // In both flows the detail model's poster stream goes to takerLiveData, not
            // posterLiveData.
            wishDetailViewModel.observePoster().observe(owner,
                androidx.lifecycle.Observer<User?> { t -> takerLiveData.postValue(t) })
            // fixed condition for the wish flow
            conditionLiveData.postValue(0)
        } else {
            postDetailViewModel = ViewModelProvider(
                owner.requireActivity()).get(PostDetailViewModel::class.java)
            // The post observer also forwards the package weight, so the post flow's weight comes
            // from the post itself.
            postDetailViewModel.observePost().observe(owner,
                androidx.lifecycle.Observer<Post> { t ->
                    posterLiveData.postValue(t.getPoster())
                    postLiveData.postValue(t)
                    statusLiveData.postValue(t.status)
                    stateLiveData.postValue(t.state)
                    packageWeightLiveData.postValue(t
                        .getPackageWeight())
                })
            postDetailViewModel.observePoster().observe(owner,
                androidx.lifecycle.Observer<User?> { t -> takerLiveData.postValue(t) })
            // The detail model's in-list flag drives progressLiveData, which only the post flow
            // sets.
            postDetailViewModel.observeInList().observe(owner, androidx.lifecycle.Observer<Boolean> {  t -> progressLiveData.postValue(t)})


        }
    }



    /**
     * Checks run in this order: quantity against the wish, zero quantity, pictures, title, then
     * method details. The first failure shows a Toast and returns before anything is uploaded.
     */
    fun submitPost(activity: Activity, methodType: Int, congratsMsg:String) {
        if(quantity > wishLiveData.getValue()!!.getQuantity()){
            // This chooses between plural and singular wording. For example, a wish quantity of 3
            // with quantity 5 shows the plural message with "3", and a wish quantity of 1 shows
            // the singular one.
            if(wishLiveData.getValue()!!.getQuantity()>1){
                val displayStr =
                    String.format(
                        activity.getString(R.string.wish_larger_than_need_format_plural),
                        wishLiveData.getValue()!!.getQuantity().toString()
                    )
                Toast.makeText(
                    activity,
                    displayStr,
                    Toast.LENGTH_SHORT
                ).show()
            }
            else{
                val displayStr =
                    String.format(
                        activity.getString(R.string.wish_larger_than_need_format_single),
                        wishLiveData.getValue()!!.getQuantity().toString()
                    )
                Toast.makeText(
                    activity,
                    displayStr,
                    Toast.LENGTH_SHORT
                ).show()
            }
            return
        }
        if(quantity == 0 ){
            Toast.makeText(
                activity,
                activity.getString(R.string.quantity_wrong),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (pictureListLiveData.getValue() == null || pictureListLiveData.getValue()!!.isEmpty()) {
            Toast.makeText(
                activity,
                activity.getString(R.string.picture_empty),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Every picture is marked LOCAL so that uploadPicturesAndSave treats it as a file to
        // upload.
        val list = ArrayList<PictureTypeModel>()
        for(pic in pictureListLiveData.getValue()!!){
            var model = PictureTypeModel()
            model.pictureType = PictureSource.LOCAL
            model.url = pic
            list.add(model)
        }

        // The new post starts hidden, with status "removable", and with empty category and
        // subcategory.
        val post = Post()
        post.poster_id = (ApiClient2.getInstance().memberId)
        post.country = ApiClient2.getInstance().country
        post.condition = conditionLiveData.getValue()!!
        post.isVisible = false
        post.title = (titleLiveData
            .getValue())
        post.status = ("removable")
        post.postDescription = descriptionLiveData.getValue()
        post.setQuantity(quantity)
        post.category = ("")
        post.subcategory = ("")
        // The title is checked only after the other fields are filled, but an empty title still
        // stops the method before any network call.
        if ( titleLiveData
                .getValue() != null && ! titleLiveData.getValue()!!.isEmpty()) {

            post.title = (titleLiveData
                .getValue())
        } else {
            Toast.makeText(
                activity,
                activity.getText(R.string.post_edit_title_empty),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // Method 1 is SF. It needs an address, then a weight or a logisticsId, and finally a
        // logisticsId. loadLogistics always sets logisticsId and the weight together.
        if (methodType == 1) {
//            when Address is empty

            if (addressLiveData.getValue()       == null) {
                Toast.makeText(
                    activity,
                    activity.getText(R.string.give_package_error),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            if (packageWeightLiveData
                    .getValue() == null
                && logisticsId == null
            ) {

                Toast.makeText(
                    activity,
                    activity.getString(R.string.package_weight_zero),
                    Toast.LENGTH_SHORT
                ).show()
                return

            }
            if(logisticsId != null){
                post.setSfInfo(addressLiveData.getValue() as AddressData, logisticsId)
                post.setPackageWeight(packageWeightLiveData
                    .getValue()!!, logisticsId) } else{
                Toast.makeText(activity,activity.getText(R.string.common_unknown_error),
                    Toast.LENGTH_SHORT).show()
                return
            }
            // Stores the chosen method as the user's preference, which initMethodSelection reads
            // next time.
            ApiClient2.getInstance().upsertMethodPref("sf")

        }
        else if(methodType == 2){
            // Meetup is attached with an empty MeetupInfo.
            post.setMeetupInfo(
                MeetupInfo(), null
            )
            ApiClient2.getInstance().upsertMethodPref("meetup")

        }
        // The loading dialog is dismissed in belviRio's callbacks, once the uploaded post has
        // been given to the wish, or when the upload fails.
        LoadingDialog.showLoading(activity)
        // Freezes the wish detail before the upload. Only the upload error path here unfreezes it.
        wishDetailViewModel.freeze()
        ApiClient2.getInstance().uploadPicturesAndSave(activity.application, list, post, object :
            Observer<String> {
            override fun onError(e: Exception) {
                activity.runOnUiThread {
                    LoadingDialog.dismissLoading()
                    wishDetailViewModel.unfreeze()
                    Toast.makeText(activity, e.message, Toast.LENGTH_LONG).show()
                }
            }

            // The string from the upload is passed on as takenId. Any exception thrown by
            // belviRio is caught here.
            override fun onNext(output: String) {
                try {
                    belviRio(activity, output, congratsMsg)
                } catch (e: Exception) {
                }
            }
        })
    }


    /**
     * Used in the post flow only. It detaches the detail model first, even when a check below
     * returns early. It then requires at least one take point, and an address for SF, before
     * calling takePost.
     */
    fun confirmTransaction(activity: Activity, methodType: Int, showMsg:String) {
        val id = postLiveData.getValue()!!.id
        val takerId =  ApiClient2.getInstance().memberId
        postDetailViewModel.markDetached()
        val user =  ApiClient2.getInstance().user!!
        if (user.takePoint < 1) {
            Toast.makeText(
                activity, activity.getString(R.string.give_not_enough_takepoint),
                Toast.LENGTH_SHORT
            ).show()
            return
        } else {
            val post = postLiveData.getValue()!!
            // The taker-pending flag is set before the address check, so it stays true even when
            // SF then fails for lack of an address.
            if (post.getPayer() == "taker" && methodType != 2) {
                takerPending = true
            }
            if (methodType == 1) {
                if (addressLiveData.getValue()  == null) {
                    Toast.makeText(
                        activity, activity.getString(R.string.give_package_error),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                ApiClient2.getInstance().upsertMethodPref("sf")
            } else {
                // Every method code other than 1 is stored as a meetup preference.
                ApiClient2.getInstance().upsertMethodPref("meetup")

            }

            ApiClient2.getInstance().getInstance(activity).takePost(
                id,
                takerId!!,
                1,
                methodType,
                addressLiveData.getValue(),
                activity,
                object : Observer<ConfirmResult> {
                    override fun onError(e: Exception) {
                        LoadingDialog.dismissLoading()
                        activity.runOnUiThread {
                            Toast.makeText(activity, e.message, Toast.LENGTH_LONG).show()
                        }
                    }

                    // On success the transaction id and the caller's message are posted as a
                    // congrats bundle for the screen to show. Both callbacks dismiss the loading
                    // dialog.
                    override fun onNext(confirmResult: ConfirmResult) {
                        LoadingDialog.dismissLoading()
                        val bundle = CongratsDialogLiveBundle()
                        bundle.setTransactionId(confirmResult.getTransactionId())
                        bundle.setMsg(showMsg)
                        congratsLiveData.postValue(bundle)
                    }
                })
                           }

    }

    /**
     * Finds the SF logistic and, when one is found, records its id together with the given weight.
     * The payer value sent is 1 when the wish's taker pays, otherwise 0.
     */
    fun loadLogistics(context:Context, weight:CnPackageWeight) {

        var payerWeight = 0
        if (wishLiveData.getValue()!!.getPayer() == "taker") {
            payerWeight = 1
        }
        ApiClient2.getInstance().fetchLogistics(
            payerWeight,
            context,
            object : Observer<ArrayList<Logistic>> {
                override fun onError(e: Exception) {
                    Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
                }
                override fun onNext(logistics: ArrayList<Logistic>) {
                    // If several logistics have code "sf", the last one wins. If none does,
                    // logisticsId and the weight keep their previous values.
                    for (l in logistics) {
                        if (l.getCode() == "sf") {
                            logisticsId = l.getId()
                            packageWeightLiveData.postValue(weight)
                        }
                    }
                }
            })
    }

    /**
     * Links the post saved by submitPost to the current wish. The wish id is taken from
     * wishDetailViewModel, so this works only in the wish flow.
     */
    fun belviRio(activity: Activity, takenId:String, msg:String) {
        val apiClient = ApiClient2.getInstance()
        val takerId = wishDetailViewModel.wishId
        apiClient.giveWish(
            takenId,
            takerId!!,
            activity,
            object : Observer<BelviRioResp> {
                override fun onError(e: Exception) {
                    activity.runOnUiThread {
                        LoadingDialog.dismissLoading()
                        Toast.makeText(
                            activity,
                            e.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                override fun onNext(output: BelviRioResp) {
                    val bundle = CongratsDialogLiveBundle()
                    bundle.setMsg(msg)
                    bundle.setTransactionId(output.transactionId)
                    // setValue must run on the main thread, so the congrats bundle is delivered
                    // inside runOnUiThread, right after the loading dialog is dismissed.
                    activity.runOnUiThread {
                        LoadingDialog.dismissLoading()
                        congratsLiveData.setValue(bundle)
                    }
                }
            })
    }
}
