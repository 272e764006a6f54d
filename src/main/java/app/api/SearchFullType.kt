package app.api

import com.google.gson.reflect.TypeToken
import valrivan.steven.datamodels.SearchFullDataModel

/**
 * Subclass with no members that fixes TypeToken's type argument to SearchFullDataModel.
 */
class SearchFullType : TypeToken<SearchFullDataModel>()
