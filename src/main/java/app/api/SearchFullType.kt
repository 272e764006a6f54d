package app.api

import j.p.d.z.a_2
import valrivan.steven.datamodels.SearchFullDataModel

/**
 * Subclass with no members that fixes a_2's type argument to SearchFullDataModel.
 */
class SearchFullType : a_2<SearchFullDataModel>()
