/*
 * Keeps a list of chat relations for the UI in step with a socket subscription from ApiClient2.
 * fetch(false) closes any earlier subscription and opens a new one with three observers. The first
 * replaces the whole list, the second moves a changed or new relation to the top, and the third
 * removes one. fetch(true) re-requests a wider window on the socket already open, so a
 * fetch(false) must have run first. loadMore and deleteChatRelation build on that open socket.
 * Every result is published by setting LiveData.value, which LiveData allows only on the main
 * thread.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient2
import app.api.Observer
import valrivan.steven.datamodels.ChatPaging
import valrivan.steven.datamodels.ChatRelation
import valrivan.steven.datamodels.ChatRelationSubscriptionReturn

class ChatRelationViewModel : ViewModel() {
    /**
     * Each public LiveData reads through a private MutableLiveData getter to one lazily created
     * instance, so observers and writers always share the same object.
     */
    private val loadingState by lazy { MutableLiveData<Boolean>() }
    val loading: LiveData<Boolean> get() = loadingData
    private val loadingData: MutableLiveData<Boolean> get() = loadingState

    private val endReachedState by lazy { MutableLiveData<Boolean>() }
    val endReached: LiveData<Boolean> get() = endReachedData
    private val endReachedData: MutableLiveData<Boolean> get() = endReachedState

    private val chatRelationsState by lazy { MutableLiveData<ArrayList<ChatRelation>>() }
    val chatRelations: LiveData<ArrayList<ChatRelation>> get() = chatRelationsData
    private val chatRelationsData: MutableLiveData<ArrayList<ChatRelation>> get() = chatRelationsState
    /**
     * The total number of relations requested, counting from the start of the list. onNext also
     * compares it with the reply size to detect the end.
     */
    var limit = 60
    var pageSize = 60
    var isLoadingMore = false
    /**
     * Holds the socket and its listeners. It is null before the first fetch(false) and after
     * unsubscribe.
     */
    var socketSubscription: ChatRelationSubscriptionReturn? = null

    /**
     * Paging widens the window instead of skipping ahead: every request starts at 0 and asks for
     * limit items, so 60 becomes 120, then 180. isLoadingMore blocks further growth until onNext
     * delivers the next list or onError reports a failure.
     */
    fun loadMore() {
        if (!isLoadingMore) {
            limit += pageSize
            isLoadingMore = true
            fetch(true)
        }
    }

    // Releases the socket and its event listeners, then drops the subscription.
    fun unsubscribe() {
        if (socketSubscription != null) {
            socketSubscription?.socket?.close()
            if (socketSubscription?.chatRelationsListener != null)
                socketSubscription?.socket?.off("chatRelations", socketSubscription?.chatRelationsListener)
            if (socketSubscription?.chatRelationListener != null)
                socketSubscription?.socket?.off("chatRelation", socketSubscription?.chatRelationListener)
            if (socketSubscription?.removeChatRelationListener != null)
                socketSubscription?.socket?.off("removeRelation", socketSubscription?.removeChatRelationListener)
            if (socketSubscription?.connectionListener != null)
                socketSubscription?.socket?.off("connect", socketSubscription?.connectionListener)
            if (socketSubscription?.errorListener != null)
                socketSubscription?.socket?.off("error", socketSubscription?.errorListener)
            // Clearing the socket field here leaves deleteChatRelation and fetch(true) unable to
            // reach the closed socket through any other holder of this object.
            socketSubscription?.socket = null
            socketSubscription?.chatRelationsListener = null
            socketSubscription?.chatRelationListener = null
            socketSubscription?.connectionListener = null
            socketSubscription?.errorListener = null
            socketSubscription = null
        }
    }

    /**
     * With refresh true, a new window is requested on the current socket. Otherwise the method
     * reconnects from scratch. In both cases loading is set to true until a list or an error comes
     * back.
     */
    fun fetch(refresh: Boolean) {
        val chatPaging = ChatPaging()
        loadingData.value = true
        // Skip stays 0, so every request returns the whole window from the top rather than only
        // the next page.
        chatPaging.skip = 0
        chatPaging.limit = limit
        if (refresh) {
            // This throws if no subscription or socket exists. No observer is passed here, so the
            // reply can reach the UI only through listeners already attached to the socket.
            ApiClient2.getInstance().requestChatRelations(socketSubscription!!.socket!!, chatPaging)
        } else {
            unsubscribe()
            socketSubscription = ApiClient2.getInstance().connectChatRelations(
                chatPaging,
                object : Observer<ArrayList<ChatRelation>> {
                    override fun onNext(data: ArrayList<ChatRelation>) {
                        isLoadingMore = false
                        chatRelationsData.value = data
                        loadingData.value = false
                        // With limit 120, a reply of 95 items sets endReached to true, while a
                        // reply of exactly 120 leaves it unchanged. Nothing here ever sets it back
                        // to false.
                        if (data.size != limit)
                            endReachedData.value = true
                    }

                    override fun onError(e: Exception) {
                        isLoadingMore = false
                        loadingData.value = false
                    }
                },
                object : Observer<ChatRelation> {
                    override fun onNext(data: ChatRelation) {
                        val id = data._id
                        // The method works on a copy so LiveData receives a new list instance. For
                        // [A,B,C], an update to B gives [B',A,C], and a new D gives [D,A,B,C]. The
                        // !! throws if no list has been delivered yet.
                        val tmpChatRelationArray = ArrayList<ChatRelation>()
                        tmpChatRelationArray.addAll(chatRelationsData.value!!)
                        var index = -1
                        val size = tmpChatRelationArray.size

                        for (i in 0 until size) {
                            if (id == tmpChatRelationArray[i]._id) {
                                index = i
                                break
                            }
                        }

                        if (index > -1)
                            tmpChatRelationArray.removeAt(index)
                        tmpChatRelationArray.add(0, data)
                        chatRelationsData.value = tmpChatRelationArray
                    }

                    // Failures on single-relation updates are ignored and leave the list
                    // unchanged.
                    override fun onError(e: Exception) {

                    }
                },
                object : Observer<ChatRelation> {
                    override fun onNext(data: ChatRelation) {
                        removeChatRelation(data._id)
                    }

                    override fun onError(e: Exception) {

                    }
                }
            )
        }
    }

    /**
     * A null id changes nothing. Otherwise a new list is always published, even when nothing
     * matched, and that list is empty if there was no list before. Only the first entry with a
     * matching _id is removed.
     */
    fun removeChatRelation(relationId: String?) {
        if (relationId != null) {
            val tmpChatArray = ArrayList<ChatRelation>()
            if(chatRelationsData.value != null && chatRelationsData.value!!.isNotEmpty())
                tmpChatArray.addAll(chatRelationsData.value!!)
            var index = -1
            val size = tmpChatArray.size

            for (i in 0 until size) {
                if (tmpChatArray[i]._id != null && relationId == tmpChatArray[i]._id) {
                    index = i
                    break
                }
            }

            if (index > -1)
                tmpChatArray.removeAt(index)
            chatRelationsData.value = tmpChatArray
        }
    }

    /**
     * Without an open subscription and socket, this does nothing and the local list is left as is.
     * When they exist, the item is removed locally straight away, without waiting for the server
     * to confirm.
     */
    fun deleteChatRelation(msgId: String) {
        if (socketSubscription != null) {
            if (socketSubscription!!.socket != null) {
                ApiClient2.getInstance().removeRelationSocket(socketSubscription!!.socket!!, msgId)
                removeChatRelation(msgId)
            }
        }
    }
}
