/*
 * Captures ArrayList<HomePageDataModel> so Gson keeps the element type despite erasure.
 */
package app.api

import com.google.gson.reflect.TypeToken
import valrivan.steven.datamodels.HomePageDataModel

class HomePageListTypeToken: TypeToken<ArrayList<HomePageDataModel>>()
