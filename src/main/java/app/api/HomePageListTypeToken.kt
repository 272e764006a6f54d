package app.api

import j.p.d.z.a_2
import valrivan.steven.datamodels.HomePageDataModel

/**
 * Concrete subclass, so the list's full type argument stays in its generic superclass signature.
 */
class HomePageListTypeToken: a_2<ArrayList<HomePageDataModel>>()
