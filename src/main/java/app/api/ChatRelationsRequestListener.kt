package app.api

import kotlin.jvm.internal.Ref
import app.util.AppUtils
import valrivan.steven.datamodels.ChatPaging

class ChatRelationsRequestListener(val socket : Ref.ObjectRef<l.e.b.e_2>, val pagingData : ChatPaging) : l.e.c.a_2.a_3 {

    override fun call(vararg args: Any?) {

        // Serializes pagingData on every call, so its current state is used.
        socket.element.a("chatRelations", AppUtils.factory.getInstance().serialize(pagingData))
    }
}
