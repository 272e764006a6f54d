package app.api

import app.util.AppUtils
import kotlin.jvm.internal.Ref
import l.e.b.e_2
import l.e.c.a_2
import valrivan.steven.datamodels.ChatMsgDetailPaging

class ChatMessagesEmitListener(private val ref: Ref.ObjectRef<*>, private val paging: ChatMsgDetailPaging): a_2.a_3 {

    /**
     * The arguments are ignored. ref.element is read at call time, so the current value is used.
     */
    override fun call(vararg args: Any?) {
        val sc = (ref.element as e_2)
        sc.a("messages", AppUtils.factory.toJson(paging))
    }
}
