/*
 * Supplies wish background images as LiveData, fetched from the API and shuffled into a random
 * order. getWishBackgrounds creates the holder and then calls loadBackgrounds, which fetches only
 * while the value is null or empty.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;

import app.api.ApiClient2;
import app.api.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import valrivan.steven.datamodels.WishBackgroundImages;

public class WishBackgroundViewModel extends ViewModel {
  public MutableLiveData<ArrayList<WishBackgroundImages>> wishBackgrounds;

  /**
   * Reads wishBackgrounds directly, so it must run after getWishBackgrounds has created the
   * holder.
   */
  public final void loadBackgrounds() {
    if(wishBackgrounds.getValue() == null || wishBackgrounds.getValue().size() == 0) {
      ApiClient2.Companion.getInstance().getWishBackgroundImages(new Observer<ArrayList<WishBackgroundImages>>() {
        @Override
        public void onNext(ArrayList<WishBackgroundImages> image) {
          Collections.shuffle(image);
          // postValue can be called from any thread; the list is shuffled in place before it is
          // posted.
          WishBackgroundViewModel.this.wishBackgrounds.postValue(image);
        }

        @Override
        public void onError(Exception e) {
        }
      });
    }
  }

  @Override
  public void onCleared() {
    super.onCleared();
  }

  public LiveData<ArrayList<WishBackgroundImages>> getWishBackgrounds() {
    if (wishBackgrounds == null) {
      wishBackgrounds = new MutableLiveData<>();
    }

    loadBackgrounds();
    return wishBackgrounds;
  }
}
