/*
 * Loads the home screen in two chained requests and publishes the results as LiveData. Categories
 * are fetched first, and home content is requested only after they arrive. The home items are
 * filtered to a fixed set of section types, then a trailing "seeAll" entry is added. The get
 * methods hand out the same objects as read-only LiveData, while the get*Data methods return them
 * as MutableLiveData for the callbacks to write. Within this class, the loading flag is only ever
 * set to false, when either request fails.
 */
package app.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient2
import app.api.Observer
import app.enums.CategoryMode
import valrivan.steven.datamodels.CategoryDataModel
import valrivan.steven.datamodels.HomePageDataModel

class HomeViewModel: ViewModel() {

        /**
         * JvmName gives each delegated property's getter its own JVM name, so it does not clash
         * with the explicit getter method of the same signature below.
         */
        @get:JvmName("homePageDataLazy") private val homePageData by lazy { MutableLiveData<ArrayList<HomePageDataModel>>() }
        @get:JvmName("categoriesDataLazy") private val categoriesData by lazy { MutableLiveData<ArrayList<CategoryDataModel>>() }
        @get:JvmName("loadingDataLazy") private val loadingData by lazy { MutableLiveData<Boolean>() }

        fun getCategories(): LiveData<ArrayList<CategoryDataModel>> {
                return getCategoriesData()
        }

        fun getLoading(): LiveData<Boolean>{
                return getLoadingData()
        }

        fun getHomePageItems(): LiveData<ArrayList<HomePageDataModel>>{
                return getHomePageData()
        }

        override fun onCleared() {
                super.onCleared()
        }

        fun loadHome(activity: Activity) {
                // The category request is the first step; if it errors, home content is never
                // requested and the home items are not updated.
                ApiClient2.getInstance().fetchCategories(CategoryMode.CATEGORY_ONLY, ApiClient2.getInstance()
                        .country, object: Observer<ArrayList<CategoryDataModel>> {
                        override fun onError(e: Exception) {
                            getLoadingData().value = false
                        }

                        override fun onNext(data: ArrayList<CategoryDataModel>) {
                                getCategoriesData().value = data
                                // The nested request starts only after categories have been
                                // published, so observers see categories before home items.
                                ApiClient2.getInstance().fetchHomeContent(activity, object : Observer<ArrayList<HomePageDataModel>>{
                                        override fun onError(e: Exception) {
                                                getLoadingData().value = false
                                        }

                                        override fun onNext(homePageData: ArrayList<HomePageDataModel>) {
                                                var modifiedPageData = ArrayList<HomePageDataModel>()
                                                // Keeps an item only if its type is one of the ten
                                                // listed strings; for types posts, X and wishes, the
                                                // result is posts and wishes.
                                                homePageData.forEach { pageItem ->
                                                        if (pageItem.type == "posts" || pageItem.type == "categoryPosts" || pageItem.type == "categories" ||
                                                                pageItem.type == "featuredPosts" || pageItem.type == "carouselBanners" || pageItem.type == "banners" || pageItem.type == "inviteFriends" ||
                                                                pageItem.type == "wishes" || pageItem.type == "npoWishes" || pageItem.type == "fulfilledWishes"
                                                        ) {
                                                                modifiedPageData.add(pageItem)
                                                        }
                                                }
                                                // The seeAll entry is always appended last, so the
                                                // list has at least one item even when every fetched
                                                // item is filtered out.
                                                var seeAllItem = HomePageDataModel()
                                                seeAllItem.setType("seeAll")
                                                modifiedPageData.add(seeAllItem)
                                                getHomePageData().value = modifiedPageData
                                        }

                                })
                        }

                })
        }

        /**
         * Returns the same object that getCategories exposes, typed as mutable so the fetch
         * callbacks can set its value.
         */
        fun getCategoriesData(): MutableLiveData<ArrayList<CategoryDataModel>> {
                return categoriesData
        }

        fun getLoadingData(): MutableLiveData<Boolean> {
                return loadingData
        }

        fun getHomePageData(): MutableLiveData<ArrayList<HomePageDataModel>> {
                return homePageData
        }
}
