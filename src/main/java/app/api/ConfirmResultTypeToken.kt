/*
 * Lets Gson recover the ConfirmResult type through this subclass's generic superclass.
 */
package app.api

import com.google.gson.reflect.TypeToken
import valrivan.steven.datamodels.ConfirmResult

class ConfirmResultTypeToken : TypeToken<ConfirmResult>()
