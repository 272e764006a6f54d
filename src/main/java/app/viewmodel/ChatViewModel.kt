/*
 * Holds the state of one chat screen as LiveData and drives it through a socket subscription from
 * ApiClient2 plus a separate profile subscription. setCurrentPageId has to run first, since
 * currentPageID is lateinit and is also copied into actionSubmit. loadMessages(false) releases any
 * earlier socket and opens a new subscription whose three observers feed the full list, single
 * additions and removals. loadMore and both send methods reuse that open socket. Every local
 * change is made on a copy of the current list, which is then republished; new messages go to
 * index 0 and are later matched with the server's copy by _id or tmp_id.
 */
package app.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.ApolloSubscriptionCall
import app.api.ApiClient2
import app.api.Observer
import app.api.LifecycleObserver
import app.util.AppUtils
import app.enums.DisplayMode
import java.io.ByteArrayOutputStream
import java.util.UUID
import valrivan.steven.datamodels.ChatMsgDataModel
import valrivan.steven.datamodels.ChatMsgDetailPaging
import valrivan.steven.datamodels.ChatMsgSubscriptionReturn
import valrivan.steven.datamodels.ChatRoomActionSubmit
import valrivan.steven.datamodels.RelationData
import valrivan.steven.datamodels.SendMsgDataModel
import valrivan.steven.datamodels.User

class ChatViewModel : ViewModel() {

    /**
     * Set to true whenever an added message's sender id equals the current memberId; this class
     * never sets it back to false.
     */
    private val ownMessageLive: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val loadingLive: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Set to true once a full load returns fewer messages than requested; nothing here resets it.
     */
    private val endReachedLive: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Newest-first list; each update publishes a new ArrayList instead of changing the old one in
     * place.
     */
    private val messagesLive: MutableLiveData<ArrayList<ChatMsgDataModel>> by lazy { MutableLiveData<ArrayList<ChatMsgDataModel>>() }
    private val canMessageLive: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val displayNameLive: MutableLiveData<String> by lazy { MutableLiveData<String>() }


    /**
     * Exposes the mutable holder, so callers can also write to it; getCanMessageLive returns the
     * same object typed as read-only LiveData.
     */
    val canMessage: MutableLiveData<Boolean>
        get() {
            return canMessageLive
        }
    val loadingLiveData: MutableLiveData<Boolean>
        get() = loadingLive

    val endReachedLiveData: MutableLiveData<Boolean>
        get() = endReachedLive

    val ownMessageLiveData: MutableLiveData<Boolean>
        get() = ownMessageLive

    val displayNameLiveData: MutableLiveData<String>
        get() = displayNameLive

    val messagesLiveData: MutableLiveData<ArrayList<ChatMsgDataModel>>
        get() = messagesLive

    fun getCanMessageLive(): LiveData<Boolean> {
        return canMessageLive
    }

    fun getLoadingLive(): LiveData<Boolean> {
        return  loadingLiveData
    }

    fun getEndReachedLive(): LiveData<Boolean> {
        return endReachedLiveData
    }

    fun getOwnMessageLive(): LiveData<Boolean> {
        return ownMessageLiveData
    }

    fun getDisplayNameLive(): LiveData<String> {
        return displayNameLiveData
    }

    /**
     * Null until loadMessages(false) opens a subscription; set back to null by releaseSocket.
     */
    private var socketSubscription: ChatMsgSubscriptionReturn? = null
    private var profileCall: ApolloSubscriptionCall<*>? = null
    /**
     * Grows by loadStep on each loadMore (20, 40, 60...). skip stays 0, so each request fetches
     * the newest messages again with a larger window.
     */
    private var loadLimit: Int = 20
    /**
     * Blocks overlapping loadMore calls; cleared by the messages observer's onNext or by
     * setLoadingMore.
     */
    private var isLoadingMore: Boolean = false
    private var loadStep: Int = 20
    private lateinit var currentPageID: String


    fun loadMore() {
        if (isLoadingMore) {
            return
        }

        this.loadLimit += loadStep
        isLoadingMore = true
        // loadMessages(true) dereferences socketSubscription with !!, so this needs an open
        // subscription from an earlier loadMessages(false).
        loadMessages(true)
    }


    private fun cancelProfileCall() {
        if (profileCall != null) {
            profileCall!!.cancel()
            profileCall = null
        }
    }


    /**
     * Closes the socket, detaches each registered listener by its event name, drops the references
     * and cancels the profile call, so a new subscription can then be opened.
     */
    fun releaseSocket() {
        if (socketSubscription != null) {
            socketSubscription!!.socket?.close()
            if (socketSubscription!!.chatMsgsListener != null) {
                socketSubscription!!.socket?.off("messages", socketSubscription!!.chatMsgsListener)
            }
            if (socketSubscription!!.chatMsgListener != null) {
                socketSubscription!!.socket?.off("message", socketSubscription!!.chatMsgListener)
            }
            if (socketSubscription!!.connectionListener != null) {
                socketSubscription!!.socket?.off("connect", socketSubscription!!.connectionListener)

            }
            if (socketSubscription!!.errorListener != null) {
                socketSubscription!!.socket?.off("error", socketSubscription!!.errorListener)
            }
            if (socketSubscription!!.removeListener != null) {
                socketSubscription!!.socket?.off("removeMessage", socketSubscription!!.removeListener)
            }
            socketSubscription!!.socket = null
            socketSubscription!!.chatMsgListener = null
            socketSubscription!!.chatMsgsListener = null
            socketSubscription!!.connectionListener = null
            socketSubscription!!.errorListener = null
            socketSubscription = null
        }
        if (profileCall != null) {
            this.profileCall!!.cancel()
            profileCall = null
        }
    }

    var actionSubmit= ChatRoomActionSubmit()

    /**
     * Only tells the server to leave the room, using actionSubmit, whose recipient_id comes from
     * setCurrentPageId; the socket stays open.
     */
    fun unsubscribeRoom() {
        if (socketSubscription != null) {
            if (socketSubscription!!.socket != null) {
                ApiClient2.getInstance().leaveChatRoom(socketSubscription!!.socket, actionSubmit)
            }
        }
        cancelProfileCall()
    }

    // Loading more reuses the open socket; otherwise a new subscription is opened.
    fun loadMessages(loadMore: Boolean) {
        val chatMsgDetailPaging = ChatMsgDetailPaging()
        // Set for both branches; in the loadMore branch it is cleared only when the existing
        // subscription's messages observer fires again.
        loadingLiveData.value = true
        chatMsgDetailPaging.recipient_id = currentPageID
        chatMsgDetailPaging.skip = 0
        chatMsgDetailPaging.limit = loadLimit
        if (loadMore) {
            // The answer comes back through the messages observer registered by the earlier fetch,
            // not through a callback here.
            ApiClient2.getInstance().requestChatMessages(socketSubscription!!.socket, chatMsgDetailPaging)
        } else {
            // Released first so listeners of an old subscription stop feeding this view model.
            releaseSocket()
            socketSubscription = ApiClient2.getInstance()
                    .fetchChatMessages(chatMsgDetailPaging, object : Observer<ArrayList<ChatMsgDataModel>> {
                        override fun onNext(data: ArrayList<ChatMsgDataModel>) {
                            isLoadingMore = false
                            messagesLiveData.value = data
                            loadingLiveData.value = (false)
                            // Example: limit 40 and 33 messages returned means the end is reached;
                            // exactly 40 means more may exist.
                            if (data.size != loadLimit) {
                                endReachedLiveData.value = true
                            }
                        }

                        // Clears only the loading flag; isLoadingMore stays true, so loadMore
                        // stays blocked until setLoadingMore(false).
                        override fun onError(e: Exception) {
                            loadingLiveData.value = (false)
                        }

                    },
                            object : Observer<ChatMsgDataModel> {
                                // Receives live messages, including the server's copy of a message
                                // this device sent, which replaces the local preview.
                                override fun onNext(data: ChatMsgDataModel) {
                                    onMessageAdded(data)
                                }

                                override fun onError(e: Exception) {
                                }

                            },
                            object : Observer<ChatMsgDataModel> {
                                override fun onNext(data: ChatMsgDataModel) {
                                    onMessageRemoved(data)
                                }

                                override fun onError(e: Exception) {
                                }

                            })
        }
    }

    /**
     * Takes the socket out of the room first, then swaps in a new profile subscription.
     */
    fun subscribeProfilePosts() {
        if (socketSubscription != null) {
            if (socketSubscription!!.socket != null) {
                ApiClient2.getInstance().unsubscribeSocket(socketSubscription!!.socket, actionSubmit)
            }
        }

        cancelProfileCall()

        profileCall = ApiClient2.getInstance().subscribeProfile(DisplayMode.profile, currentPageID,
                object : LifecycleObserver<User> {
                    override fun onNext(data: User) {
                        // canMessage changes only when memberId is known: relation type 3 disables
                        // messaging, while any other type or no entry for this member enables it.
                        if (ApiClient2.getInstance().memberId != null) {
                            if (data.relationMap.get(ApiClient2.getInstance().memberId) != null) {
                                if ((data.relationMap.get(ApiClient2.getInstance().memberId) as RelationData).type == 3) {
                                    canMessageLive.value = (false)
                                } else {
                                    canMessageLive.value = (true)
                                }
                            } else {
                                canMessageLive.value = (true)
                            }
                        }
                        // Updated on every profile event, even when memberId is null.
                        displayNameLive.value = (data.displayName)

                    }

                    override fun onError(e: Exception) {
                    }

                    override fun onCompleted() {}

                    override fun onConnected() {}

                    override fun onTerminated() {}
                }
        )
    }

    // Shows the image locally first, then uploads it and sends the message.
    fun sendImage(activity: Activity, imagePath: String) {
        // The same uuid serves as storage path suffix and tmp_id, so the server's copy later
        // replaces the preview in onMessageAdded.
        val uuid = UUID.randomUUID()
        val path = "chat_images/${ApiClient2.getInstance().memberId}/$uuid"
        val dataToSend = SendMsgDataModel()
        dataToSend.mediaUrl=path
        dataToSend.bodyType=2
        dataToSend.tmp_id=uuid.toString()
        dataToSend.recipient_id=currentPageID

        // With no open socket, nothing is shown or sent.
        if (socketSubscription != null && socketSubscription!!.socket != null) {
                val socket = socketSubscription!!.socket
                Thread {
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // Runs off the main thread; byteArrayOutputStream is filled here and its bytes
                    // are uploaded below.
                    val bitmap = AppUtils.createDefault().loadScaledImage(imagePath, byteArrayOutputStream)
                    // Example: a 1200x800 bitmap gives 1.5.
                    val ratio = bitmap
                            .width.toDouble() / bitmap.height.toDouble()
                    val chatMsgDataModel = ChatMsgDataModel()
                    chatMsgDataModel.sender=ApiClient2.getInstance().user
                    chatMsgDataModel.bodyType = 2
                    // The preview points at the local file, while the message sent uses the
                    // storage path.
                    chatMsgDataModel.mediaUrl=imagePath
                    chatMsgDataModel.tmp_id=uuid.toString()
                    chatMsgDataModel.ratio=ratio
                    // LiveData.setValue must run on the main thread, hence runOnUiThread.
                    activity.runOnUiThread { onMessageAdded(chatMsgDataModel) }
                    dataToSend.ratio= ratio
                    ApiClient2.getInstance().uploadImageAndSend(activity.application,path,byteArrayOutputStream.toByteArray(),socket,dataToSend)
                }.start()

        }
    }

    /**
     * Must be called before loading, sending or subscribing, or currentPageID is not yet
     * initialised.
     */
    fun setCurrentPageId(currentPageID: String) {
        this.currentPageID = currentPageID
        actionSubmit.recipient_id=currentPageID

    }

    private fun onMessageRemoved(chatMsgDataModel: ChatMsgDataModel) {
        removeMessageById(chatMsgDataModel._id)
    }

    // Drops an older copy of the message (same id or same temporary id) and puts the new one first.
    private fun onMessageAdded(chatMsgDataModel: ChatMsgDataModel) {
        // A server copy can carry both ids while a local preview has only tmp_id, so either match
        // counts.
        val newChatId:String? = chatMsgDataModel._id
        val newTmpId:String? = chatMsgDataModel.tmp_id
        val tmpChatArray = ArrayList<ChatMsgDataModel>()
        var tmpId: String?
        if (messages.value != null && messages.value!!.size != 0) {
            tmpChatArray.addAll(messages.value!!)
            run {
                var i = 0
                val size = tmpChatArray.size
                while (i < size) {
                    tmpId = tmpChatArray[i].tmp_id
                    var shallRemove = false
                    // A match on _id is checked before tmp_id. Only the first match is removed,
                    // and the break also avoids indexing past the cached size. Example: preview
                    // with tmp_id "a" and no _id, then server copy with _id "X" and tmp_id "a":
                    // the preview is dropped and the server copy is put first.
                    if (newChatId != null && tmpChatArray[i]._id != null && newChatId == tmpChatArray[i]._id) {
                        shallRemove = true
                    } else if (newTmpId != null && tmpChatArray[i].tmp_id != null && newTmpId == tmpChatArray[i].tmp_id) {
                        shallRemove = true
                    }
                    if (shallRemove) {
                        tmpChatArray.removeAt(i)
                        break
                    }
                    i++
                }
            }
        }
        // Index 0 holds the newest message, even when the list was empty or null.
        tmpChatArray.add(0, chatMsgDataModel)
        messagesLiveData.value=tmpChatArray
        if (ApiClient2.getInstance().memberId == chatMsgDataModel.sender.id) {
            ownMessageLiveData.value=(true)
        }
    }

    /**
     * Asks the server to remove the message when a socket is open, but removes it locally in every
     * case.
     */
    fun removeMessage(msgId: String) {
        if (socketSubscription != null) {
            if (socketSubscription!!.socket != null) {
                ApiClient2.getInstance().removeMessageSocket(socketSubscription!!.socket, msgId)
            }
        }

        removeMessageById(msgId)
    }

    /**
     * Removes the first message whose _id matches; unsent previews without _id never match.
     */
    private fun removeMessageById(chatId: String) {
        val tmpChatArray = ArrayList<ChatMsgDataModel>()
        if (messages.value != null && messages.value!!.size != 0) {
            tmpChatArray.addAll(messages.value!!)
            run {
                var i = 0
                val size = tmpChatArray.size
                while (i < size) {
                    if (tmpChatArray[i]._id != null && chatId == tmpChatArray[i]._id) {
                        tmpChatArray.removeAt(i)
                        break
                    }
                    i++
                }
            }
        }
        // Publishes even when nothing was removed or the list is empty, so observers are notified
        // anyway.
        messagesLiveData.value=tmpChatArray
    }

    /**
     * Puts the message in the list first, then sends it; with no open socket the text is dropped
     * without notice.
     */
    fun sendText(msg: String) {
        val uuid = UUID.randomUUID()
        val dataToSend = SendMsgDataModel()
        dataToSend.body=msg
        dataToSend.bodyType=1
        dataToSend.tmp_id=uuid.toString()
        dataToSend.recipient_id=currentPageID
        if (socketSubscription != null && socketSubscription!!.socket != null) {
            val chatMsgDataModel = ChatMsgDataModel()
            chatMsgDataModel.sender=ApiClient2.getInstance().user
            chatMsgDataModel.bodyType= 1
            chatMsgDataModel.body= msg
            chatMsgDataModel.tmp_id=uuid.toString()

            onMessageAdded(chatMsgDataModel)
            ApiClient2.getInstance().sendMessage(socketSubscription!!.socket, dataToSend)
        }
    }

    /**
     * Read-only view of the current subscription; null when no socket is open.
     */
    val socketSubscriptionValue: ChatMsgSubscriptionReturn?
        get() = socketSubscription

    /**
     * Current page size, which grows with each loadMore.
     */
    val loadLimitValue: Int
        get() = loadLimit

    /**
     * Lets callers reset the flag, for example after a failed load left it true.
     */
    fun setLoadingMore(loadingMore: Boolean) {
        isLoadingMore = loadingMore
    }

    /**
     * Same holder as messagesLiveData, typed read-only; onMessageAdded and removeMessageById read
     * the current list through it.
     */
    val messages : LiveData<ArrayList<ChatMsgDataModel>>
        get() = messagesLive
}
