package app.api

import app.util.AppUtils
import l.e.b.e_2
import valrivan.steven.datamodels.SendMsgDataModel

class SendMessageCallback(private val connection: e_2,
                          private val model: SendMsgDataModel) : Observer<String> {

    /**
     * The data argument is ignored. Every call serializes the same model captured at construction.
     */
    override fun onNext(data: String) {

        connection.a("message", AppUtils.factory.toJson(model))
    }

    override fun onError(e: Exception) {

    }
}
