/*
 * Holds the state of a post or wish editing screen and works through ApiClient2. Category and
 * logistic lookups run asynchronously and publish names and Logistic entries through LiveData
 * streams. Saving fills defaults for new items before it uploads the pictures and the item. For an
 * existing target, readIntentExtras sets the flow type and target id, startSocketSubscription
 * opens an editing socket with submitData, and endEditing later sends submitData over that socket,
 * so readIntentExtras must run before the socket calls.
 */
package app.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import app.api.ApiClient2
import app.api.Observer
import app.enums.PostFlowType
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import valrivan.steven.datamodels.AddressData
import valrivan.steven.datamodels.CategoryDataModel
import valrivan.steven.datamodels.CommunityDataModel
import valrivan.steven.datamodels.EditDetailSocketSubmit
import valrivan.steven.datamodels.Logistic
import valrivan.steven.datamodels.MeetupInfo
import valrivan.steven.datamodels.PictureTypeModel
import valrivan.steven.datamodels.Post
import valrivan.steven.datamodels.SocketBaseSubscriptionReturn
import valrivan.steven.datamodels.User
import valrivan.steven.datamodels.WishDataModel

class PostEditViewModel: ViewModel() {

    /**
     * Cached copy of the client's current user, filled by loadUser or readIntentExtras;
     * getDefaultShippingAddress dereferences it with !! and throws if neither has run.
     */
    var user: User?=null

    /**
     * When requestLogistics runs for a post, it overwrites these with the ids of the meetup and sf
     * logistics, so after fetchLogistics they hold logistic ids rather than category codes.
     */
    var category: String=""
    var subCategory: String = ""

    val categoryNameLiveData: MutableLiveData<String> by lazy(CategoryNameLiveDataFactory)

    fun observeCategory(): LiveData<String>{
        return categoryNameLiveData
    }

    fun loadUser(){
        this.user = ApiClient2.getInstance().user
    }

    object CategoryNameLiveDataFactory : Function0<MutableLiveData<String>> {
        override fun invoke(): MutableLiveData<String> {
            return MutableLiveData()
        }
    }

    object CommunityLiveDataFactory : Function0<MutableLiveData<CommunityDataModel>> {
        override fun invoke(): MutableLiveData<CommunityDataModel> {
            return MutableLiveData()
        }
    }

    private val communityLiveData: MutableLiveData<CommunityDataModel> by lazy(CommunityLiveDataFactory)

    /**
     * Posts the fetched category's localized name, then posts the name of the first subcategory
     * whose code equals subCategoryCode. If none matches, the subcategory stream keeps its
     * previous value, and an error leaves both streams unchanged.
     */
    fun loadCategories(categoryCode: String, subCategoryCode: String){
        ApiClient2.getInstance().fetchCategoryByCode(categoryCode, object : Observer<CategoryDataModel> {
            override fun onNext(data: CategoryDataModel) {
                this@PostEditViewModel.categoryNameLiveData.postValue(data.name.localizedLisplay)
                for (subCatg in data.subCategories) {
                    if (subCatg.code == subCategoryCode) {
                        this@PostEditViewModel.subCategoryLiveData.postValue(subCatg.name.localizedLisplay)
                        break
                    }
                }
            }
            override fun onError(e: Exception) {

            }
        })
    }

    object SubCategoryLiveDataFactory : Function0<MutableLiveData<String>> {
        override fun invoke(): MutableLiveData<String> {
            return MutableLiveData()
        }
    }

    val subCategoryLiveData: MutableLiveData<String> by lazy(SubCategoryLiveDataFactory)

    fun observeSubCategory(): LiveData<String>{
        return subCategoryLiveData
    }

    object MeetupLogisticLiveDataFactory : Function0<MutableLiveData<Logistic>> {
        override fun invoke(): MutableLiveData<Logistic> {
            return MutableLiveData()
        }
    }

    val meetupLogisticLiveData: MutableLiveData<Logistic> by lazy(MeetupLogisticLiveDataFactory)

    fun getMeetupLogistic(): LiveData<Logistic> {
        return meetupLogisticLiveData
    }

    object SfLogisticLiveDataFactory : Function0<MutableLiveData<Logistic>> {
        override fun invoke(): MutableLiveData<Logistic> {
            return MutableLiveData()
        }
    }

    val sfLogisticLiveData: MutableLiveData<Logistic> by lazy(SfLogisticLiveDataFactory)

    fun getSfLogistic(): LiveData<Logistic> {
        return sfLogisticLiveData
    }

    object LogisticsReadyLiveDataFactory : Function0<MutableLiveData<Boolean>> {
        override fun invoke(): MutableLiveData<Boolean> {
            return MutableLiveData()
        }
    }

    val logisticsReadyLiveData: MutableLiveData<Boolean> by lazy(LogisticsReadyLiveDataFactory)

    object LoadingLiveDataFactory : Function0<MutableLiveData<Boolean>> {
        override fun invoke(): MutableLiveData<Boolean> {
            return MutableLiveData()
        }
    }
    val loadingLiveData: MutableLiveData<Boolean> by lazy(LoadingLiveDataFactory)

    /**
     * Always requests in post mode, so the returned stream becomes true once the list arrives, and
     * category and subCategory then hold the meetup and sf ids.
     */
    fun fetchLogistics(type: Int, context: Context): LiveData<Boolean>{
        requestLogistics(true, type, context)
        return logisticsReadyLiveData
    }

    fun observeLoading(): LiveData<Boolean>{
        return loadingLiveData
    }

    /**
     * Loading is marked with setValue, so this must be called on the main thread, while results
     * come back with postValue. In post mode only the entries found are posted and readiness is
     * signalled. Otherwise a missing meetup or sf entry is posted as null so observers clear stale
     * values: a list holding only an sf entry posts it to the sf stream and null to the meetup
     * stream. Loading is reset to false only on success.
     */
    fun requestLogistics(isForPost : Boolean, type: Int, context: Context){
        loadingLiveData.setValue(true)
        ApiClient2.getInstance().fetchLogistics( type, context, object : Observer<ArrayList<Logistic>> {
            override fun onNext(data: ArrayList<Logistic>) {

                var hasMeetUp = false
                var hasSF = false
                for (log in data) {
                    if(log.code == "meetup"){
                        this@PostEditViewModel.meetupLogisticLiveData.postValue(log)
                        if(isForPost) {
                            category = log.id
                        }
                        hasMeetUp = true
                    }
                    else if(log.code == "sf"){
                        this@PostEditViewModel.sfLogisticLiveData.postValue(log)
                        if(isForPost) {
                            subCategory = log.id
                        }
                        hasSF = true
                    }
                }

                if(isForPost) {
                    this@PostEditViewModel.logisticsReadyLiveData.postValue(true)
                }
                else{
                    if(!hasMeetUp){
                        this@PostEditViewModel.meetupLogisticLiveData.postValue(null)
                    }
                    if(!hasSF){
                        this@PostEditViewModel.sfLogisticLiveData.postValue(null)
                    }
                }

                this@PostEditViewModel.loadingLiveData.postValue(false)
            }

            override fun onError(e: Exception) {

            }
        })
    }

    /**
     * Starts the lookup and returns the category name stream; the matching subcategory name
     * arrives separately on observeSubCategory.
     */
    fun selectCategory(category: String, subCategory: String):LiveData<String>{
        loadCategories(category, subCategory)
        return categoryNameLiveData
    }

    fun getDefaultShippingAddress(id: String?): AddressData?{
        return user!!.userDefaultShippingInfo
    }

    class MeetupInfoCallback: Observer<String> {

        override fun onNext(data: String) {

        }

        override fun onError(e: Exception) {

        }

    }

    fun saveMeetupInfo(meetupInfo: MeetupInfo){
        ApiClient2.getInstance().upsertMeetupInfo(meetupInfo, MeetupInfoCallback())
    }

    /**
     * Shared by startSocketSubscription and endEditing, so the id set on it at start is the one
     * sent when editing ends.
     */
    var submitData: EditDetailSocketSubmit = EditDetailSocketSubmit()

    var editTargetId: String?=null

    var socketSubscription: SocketBaseSubscriptionReturn? = null

    var flowType: PostFlowType?=null

    /**
     * Sends submitData only when an existing target is being edited and a subscription with a
     * non-null socket exists; otherwise it does nothing.
     */
    fun endEditing(){
        if(editTargetId != null){
            socketSubscription?.let{
                if(it.socket != null) {
                    ApiClient2.getInstance().endEditing(it.socket, submitData)
                }
            }
        }
    }

    /**
     * Does nothing for a new item. For postFlow the target id goes into post_id, and for any other
     * or null flow type it goes into wish_id. Any earlier session is ended before the new
     * subscription replaces the stored one.
     */
    fun startSocketSubscription() {

        editTargetId?.let {
            if (flowType == PostFlowType.postFlow) {
                submitData.let {
                    it.post_id = editTargetId!!
                }
            } else {
                submitData.let {
                    it.wish_id = editTargetId!!
                }
            }
            endEditing()
            socketSubscription =
                ApiClient2.getInstance().connectEditingSocket(submitData, SubmitCallback())
        }
    }

    class SubmitCallback : Observer<String> {

        override fun onNext(data: String) {

        }

        override fun onError(e: Exception) {

        }
    }

    class PostSaveCallback : Observer<String> {

        override fun onNext(data: String) {

        }

        override fun onError(e: Exception) {

        }

    }

    class WishSaveCallback : Observer<String> {

        override fun onNext(data: String) {

        }

        override fun onError(e: Exception) {

        }

    }

    /**
     * Only new items with no edit target get defaults: the current member as poster, status
     * available, a sponsor flag that follows whether the client's user is a vendor, state 10, and
     * visible. An edited post is uploaded as given. The client's user must be non-null, since !!
     * throws otherwise.
     */
    fun savePost(application: Application, post: Post, imageList: ArrayList<PictureTypeModel>) {
        if (editTargetId == null) {
            post.poster_id = ApiClient2.getInstance().memberId
            post.status = "available"
            ApiClient2.getInstance().user!!.isVendor
            if (ApiClient2.getInstance().user!!.isVendor) {
                post.setSponsor(true)
            } else {
                post.setSponsor(false)
            }
            post.state = 10
            post.setIsVisible(true)
        }

        ApiClient2.getInstance().uploadPicturesAndSave(
            application,
            imageList, post,
            PostSaveCallback()
        )
    }

    /**
     * Same flow as savePost for wishes, with the NPO flag copied from the client's user instead of
     * the sponsor flag.
     */
    fun saveWish(application: Application, wish: WishDataModel, imageList: ArrayList<PictureTypeModel>) {
        if (editTargetId == null) {
            wish.poster_id = ApiClient2.getInstance().memberId
            wish.status = "available"
            if (ApiClient2.getInstance().user!!.isNPO) {
                wish.setIsNPO(true)
            } else {
                wish.setIsNPO(false)
            }

            wish.state = 10
            wish.setIsVisible(true)

        }
        ApiClient2.getInstance().uploadPicturesAndSave(
            application,
            imageList, wish,
            WishSaveCallback()
        )
    }

    fun getSessionToken(): String {
        return ApiClient2.getInstance().country
    }

    /**
     * The intent must carry post_flow_type, because casting a missing extra to the non-null
     * PostFlowType throws. A missing edit_target_id leaves editTargetId null, which the save and
     * socket methods treat as a new item.
     */
    fun readIntentExtras(intent: Intent) {
        val isLocalFlow = intent.getBooleanExtra("local_flow", false)

        flowType = intent.getSerializableExtra("post_flow_type") as PostFlowType
        editTargetId = intent.getStringExtra("edit_target_id")

        user = ApiClient2.getInstance().user
    }

}
