package app.api

import app.util.AppUtils
import kotlin.jvm.internal.Ref
import l.e.b.e_2
import l.e.c.a_2
import valrivan.steven.datamodels.EditDetailSocketSubmit

class BeginEditingListener(private val socket: Ref.ObjectRef<e_2>, private val submit: EditDetailSocketSubmit, private val observer: Observer<String>): a_2.a_3 {
    /**
     * Arguments are ignored; each call passes the submit, freshly serialised to JSON, under
     * "beginEditing", then reports "success" at once.
     */
    override fun call(vararg args: Any?) {
        socket.element.a("beginEditing", AppUtils.factory().toJson(submit))
        observer.onNext("success")
    }
}
