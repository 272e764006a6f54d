/*
 * Renders the home screen as a vertical list of sections, each a HomePageDataModel whose type
 * string picks one of thirteen view types in getItemViewType. onCreateViewHolder inflates the
 * matching row layout and also recomputes bannerHeight and categoryImageHeight from the window
 * width. onBindViewHolder fills the row, and most sections host a nested horizontal list whose
 * adapter is created on first bind and only given new data afterwards. Carousel rows store their
 * pager in adapter fields, so setupBanners must run before the loop controls and attach or detach
 * callbacks can act. The categories row reads the separate categories list, which setCategories
 * fills. User actions go out through HomeActionListener.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavo.taptotcn.R;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient2;
import app.dialog.InviteCodeDialog;
import app.enums.AnalyticsEventType;
import app.enums.NavTarget;
import app.filter.TakenPostFragment;
import app.util.AppUtils;
import app.util.CommonUtils;
import androidx.appcompat.app.AppCompatActivity;
import valrivan.steven.datamodels.AnalyticsEventData;
import valrivan.steven.datamodels.Banners;
import valrivan.steven.datamodels.CategoryDataModel;
import valrivan.steven.datamodels.FilterRequest;
import valrivan.steven.datamodels.HomePageDataModel;
import valrivan.steven.datamodels.MoreAction;
import valrivan.steven.utils.WrapContentGridLayoutManager;
import valrivan.steven.utils.WrapContentLinearLayoutManager;

/**
 * Multi-type adapter that keeps its own list of sections: the constructor and updateItems copy
 * entries into items instead of holding the caller's list.
 */
public class HomePageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Used as the Context for nested adapters, for window metrics, for the support fragment manager
   * and for dialogs.
   */
  public AppCompatActivity activity;
  /**
   * Sections in display order; an adapter position indexes this list directly, and each element's
   * type string decides its view type.
   */
  public List<HomePageDataModel> items = new ArrayList<>();
  /**
   * Data for the "categories" section, kept outside items and read each time that section binds.
   */
  public ArrayList<CategoryDataModel> categories = new ArrayList();
  /**
   * Pager of the most recently bound carousel section, set by setupBanners; it stays null until
   * one binds, which is why every loop control checks it.
   */
  public BannerViewPager<Banners, BannerItemViewHolder> bannerPager;
  /**
   * Set by setupCategoryBanner; each page of this pager is a list of up to eight categories.
   */
  public BannerViewPager<ArrayList<CategoryDataModel>, CategoryViewHolder> categoryBannerPager;

  /**
   * Carousel container height in pixels, half the window width; it is computed in
   * onCreateViewHolder, so it is zero until the first holder is created.
   */
  public int bannerHeight;
  /**
   * Category image height in pixels, also derived from the window width in onCreateViewHolder.
   */
  public int categoryImageHeight;

  /**
   * Receives the filter and wish-list navigation requests raised by clicks inside the rows.
   */
  public HomeActionListener listener;

  /**
   * Copies postItems into items, so later changes to the caller's list are not seen; updateItems
   * replaces the content afterwards.
   */
  public HomePageAdapter(AppCompatActivity activity, ArrayList<HomePageDataModel> postItems, HomeActionListener listener) {
    items.addAll(postItems);
    this.activity = activity;
    this.listener = listener;
  }

  /**
   * Replaces the category list without notifying the adapter, so the categories row shows the new
   * list only when it is next bound.
   */
  public void setCategories(ArrayList<CategoryDataModel> dataModel) {
    categories.clear();
    categories.addAll(dataModel);
  }

  /**
   * Pauses carousel auto-scroll; does nothing if no carousel section has been bound yet.
   */
  public void stopBannerLoop() {
    if (bannerPager != null) {
      bannerPager.stopLoop();
    }
  }

  /**
   * Resumes carousel auto-scroll; does nothing if no carousel section has been bound yet.
   */
  public void startBannerLoop() {
    if (bannerPager != null) {
      bannerPager.startLoop();
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Maps the section type string to the number that onCreateViewHolder and onBindViewHolder branch
   * on; any string not listed falls to 12, the see-all row. The type must be non-null because
   * equals is called on it. For example "wishes" gives 8 and "npoWishes" gives 9, and both bind
   * through WishesViewHolder.
   */
  @Override
  public int getItemViewType(int position) {
    String fieldType = items.get(position).getType();
    if (fieldType.equals("posts")) return 0;
    if (fieldType.equals("categoryPosts")) return 1;
    if (fieldType.equals("categories")) return 2;
    if (fieldType.equals("carouselBanners")) return 3;
    if (fieldType.equals("banners")) return 4;
    if (fieldType.equals("inviteFriends")) return 5;
    if (fieldType.equals("users")) return 6;
    if (fieldType.equals("groups")) return 7;
    if (fieldType.equals("wishes")) return 8;
    if (fieldType.equals("npoWishes")) return 9;
    if (fieldType.equals("fulfilledWishes")) return 10;
    if (fieldType.equals("featuredPosts")) return 11;
    return 12;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
    // Reads the holder's current adapter position rather than pos; items.get needs it to be a
    // valid index, not NO_POSITION (-1).
    int position = viewHolder.getAdapterPosition();
    HomePageDataModel dataModel = items.get(position);

    // Optional "more" action; when it is null, every branch that has a more link hides it.
    MoreAction more = dataModel.getMoreAction();

    if (viewHolder.getItemViewType() == 0) {

      PostsViewHolder holder = (PostsViewHolder) viewHolder;
      TextView title = holder.titleText;
      TextView moreText = holder.moreText;
      RecyclerView recyclerView = holder.recyclerList;

      title.setText(dataModel.getTitleDisplayByLan());
      // A non-null adapter means this holder was bound before, so only the posts are swapped and
      // the existing layout manager and touch listener are kept.
      PostAdapter homePostAdapter = (PostAdapter) recyclerView.getAdapter();
      // With null or empty posts nothing is created or updated, and the nested list keeps whatever
      // its adapter already held.
      if (dataModel.getPosts() != null && dataModel.getPosts().size() > 0) {
        if (homePostAdapter == null) {
          WrapContentLinearLayoutManager layout = new WrapContentLinearLayoutManager(
              activity, LinearLayoutManager.HORIZONTAL, false);
          recyclerView.setAdapter(new PostAdapter(activity, dataModel.getPosts(), PostAdapter.PostListType.others));
          recyclerView.setHasFixedSize(true);
          recyclerView.setLayoutManager(layout);
          // On touch, asks the ancestors not to intercept, so horizontal swipes stay with this
          // inner list instead of being taken by the vertical home list; returning false still
          // lets the inner list handle the event itself.
          recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
              v.getParent().requestDisallowInterceptTouchEvent(true);
              return false;
            }
          });
        } else {
          homePostAdapter.setPosts(dataModel.getPosts()); //update
        }

      }

      // The taken flag is checked before the vendor flag, so a MoreAction with both set shows the
      // taken-list link.
      if (more != null) {
        if (more.isTaken()) {
          moreText.setVisibility(View.VISIBLE);
          // Upper-cases whatever text the view already holds; on a later bind the text is already
          // upper case and stays the same.
          moreText.setText(moreText.getText().toString().toUpperCase());
          // Logs a TakenList analytics event, then shows the taken-posts list as a dialog fragment
          // over the activity.
          moreText.setOnClickListener(v -> {
            AppUtils.createDefault().trackEvent(
                    AnalyticsEventData.CommonBuilder
                            .builder()
                            .setEventType(AnalyticsEventType.TakenList)
                            .genCustomBuilder()
                            .build());
            TakenPostFragment listFragment = new TakenPostFragment();
            listFragment.show(activity.getSupportFragmentManager(), TakenPostFragment.getClassName());
          });
        } else if (more.isVendor()) { //show more text for vendor
          // Asks the host for a sponsor-only filter; the category argument is null.
          moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              FilterRequest request = new FilterRequest();
              request.setSponsor(true);
              listener.onFilterRequested(request, null);
            }
          });
          moreText.setVisibility(View.VISIBLE);
        } else {
          moreText.setVisibility(View.GONE);
        }
      } else {
        //hide more text view
        moreText.setVisibility(View.GONE);
      }
    } else if (viewHolder.getItemViewType() == 1) {
      // Category posts section: a header image and a horizontal list of posts for one category.
      CategoryPostsViewHolder holder = (CategoryPostsViewHolder) viewHolder;
      TextView title = holder.titleText;
      RecyclerView recyclerView = holder.recyclerList;
      TextView moreText = holder.moreText;
      String url = dataModel.getCategoryImgURL();
      moreText.setText(moreText.getText().toString().toUpperCase());

      SimpleDraweeView categoryImage = holder.categoryImage;
      // Forces the image to categoryImageHeight so every category row has the same header height
      // regardless of the image.
      ViewGroup.LayoutParams categoryImageParams = categoryImage.getLayoutParams();
      categoryImageParams.height = categoryImageHeight;
      categoryImage.setLayoutParams(categoryImageParams);

      title.setText(dataModel.getTitleDisplayByLan());
      PostAdapter homePostAdapter = (PostAdapter) recyclerView.getAdapter();

      // With a null URL no load is started, and the view keeps whatever image it already had.
      if (url != null) {
        ApiClient2.Companion.getInstance().loadProfileImage(url, categoryImage, null);
      }

      // Same create-or-update pattern as the posts section, with PostListType.category and without
      // the touch listener.
      if (dataModel.getPosts() != null && dataModel.getPosts().size() > 0) {
        if (homePostAdapter == null) {
          recyclerView.setAdapter(new PostAdapter(activity, dataModel.getPosts(), PostAdapter.PostListType.category));
          RecyclerView.LayoutManager mLayoutManager = new WrapContentLinearLayoutManager(
              activity, LinearLayoutManager.HORIZONTAL, false);
          mLayoutManager.setAutoMeasureEnabled(true);
          recyclerView.setLayoutManager(mLayoutManager);
        } else {
          homePostAdapter.setPosts(dataModel.getPosts()); //update
        }
      }

      // Clears any click handler from a previous binding first, so a recycled holder whose new
      // section has no category is not left clickable.
      categoryImage.setOnClickListener(null);
      if (more != null) {
        // show more
        if (more.getCategory() != null) {
          // One listener serves both the image and the more link: it logs a Category analytics
          // event carrying the category, then asks the host to filter by that category with no
          // FilterRequest.
          View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              AppUtils.createDefault().trackEvent(AnalyticsEventData.CommonBuilder
                      .builder()
                      .setEventType(AnalyticsEventType.Category)
                      .genCustomBuilder()
                      .setType(more.getCategory())
                      .build());
              listener.onFilterRequested(null, more.getCategory());
            }
          };

          moreText.setVisibility(View.VISIBLE);
          categoryImage.setOnClickListener(onClickListener);
          moreText.setText(moreText.getText().toString().toUpperCase());
          moreText.setOnClickListener(onClickListener);
        } else { // hide more
          moreText.setVisibility(View.GONE);
        }
      } else { // hide more
        moreText.setVisibility(View.GONE);
      }
    } else if (viewHolder.getItemViewType() == 2) {
      // Ignores dataModel and pages the adapter-wide categories list instead.
      CarouselViewHolder holder = (CarouselViewHolder) viewHolder;
      setupCategoryBanner(holder, categories);

    } else if (viewHolder.getItemViewType() == 3) {
      // Sizes the container before configuring the pager; on a 1080-pixel-wide window bannerHeight
      // is 1080 / 2 = 540.
      CarouselViewHolder holder = (CarouselViewHolder) viewHolder;
      RelativeLayout view = holder.bannerView;
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      layoutParams.height = bannerHeight;
      view.setLayoutParams(layoutParams);
      setupBanners(holder, dataModel.getBanners());
    } else if (viewHolder.getItemViewType() == 4) {
      // Horizontal list of banners with a title, using the same create-once-then-update pattern as
      // the post sections.
      BannersViewHolder holder = (BannersViewHolder) viewHolder;
      RecyclerView recyclerView = holder.recyclerList;
      TextView titleTv = holder.titleText;

      titleTv.setText(dataModel.getTitleDisplayByLan());

      HorizontalBannerAdapter bannerAdapter = (HorizontalBannerAdapter) recyclerView.getAdapter();
      if (dataModel.getBanners() != null && dataModel.getBanners().size() > 0) {
        if (bannerAdapter == null) {
          recyclerView.setAdapter(new HorizontalBannerAdapter(activity, dataModel.getBanners()));
          recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        } else {
          bannerAdapter.setBanners(dataModel.getBanners());
        }
      }
    } else if (viewHolder.getItemViewType() == 5) {
      // A click opens the invite-code dialog when a user is logged in and the login dialog
      // otherwise; show() is skipped while the activity is finishing.
      InviteViewHolder holder = (InviteViewHolder) viewHolder;
      holder.rootLayout.setOnClickListener(v -> {
        if (ApiClient2.Companion.getInstance().getCurrentUser() != null) {
          if (activity != null) {
            Dialog dialog = new InviteCodeDialog(activity);
            if (!activity.isFinishing()) {
              dialog.show();
            }

          }
        } else {
          CommonUtils.showLoginDialog(activity);
        }
      });
    } else if (viewHolder.getItemViewType() == 6) {
      // Users section; the more link's visibility follows only whether more is non-null.
      UserViewHolder holder = (UserViewHolder) viewHolder;
      TextView title = holder.titleText;
      TextView moreText = holder.moreText;
      RecyclerView recyclerView = holder.recyclerList;

      title.setText(dataModel.getTitleDisplayByLan());
      moreText.setText(moreText.getText().toString().toUpperCase());
      UserAdapter userAdapter = (UserAdapter) recyclerView.getAdapter();
      if (dataModel.getUsers() != null && dataModel.getUsers().size() > 0) {
        if (userAdapter == null) {
          RecyclerView.LayoutManager mLayoutManager = new WrapContentLinearLayoutManager(
              activity, LinearLayoutManager.HORIZONTAL, false);
          mLayoutManager.setAutoMeasureEnabled(true);
          recyclerView.setAdapter(new UserAdapter(activity, dataModel.getUsers()));
          recyclerView.setHasFixedSize(true);
          recyclerView.setLayoutManager(mLayoutManager);
        } else {
          userAdapter.setUsers(dataModel.getUsers()); //update
        }

      }

      if (more != null) {
        moreText.setVisibility(View.VISIBLE);
      } else {
        moreText.setVisibility(View.GONE);
      }

    } else if (viewHolder.getItemViewType() == 7) {
      // Groups section, bound the same way as the users section but with CommunityAdapter.
      GroupViewHolder holder = (GroupViewHolder) viewHolder;
      TextView title = holder.titleText;
      TextView moreText = holder.moreText;
      RecyclerView recyclerView = holder.recyclerList;

      moreText.setText(moreText.getText().toString().toUpperCase());

      title.setText(dataModel.getTitleDisplayByLan());
      CommunityAdapter groupAdapter = (CommunityAdapter) recyclerView.getAdapter();
      if (dataModel.getGroup() != null && dataModel.getGroup().size() > 0) {
        if (groupAdapter == null) {
          RecyclerView.LayoutManager mLayoutManager = new WrapContentLinearLayoutManager(
              activity, LinearLayoutManager.HORIZONTAL, false);
          mLayoutManager.setAutoMeasureEnabled(true);
          recyclerView.setAdapter(new CommunityAdapter(activity, dataModel.getGroup()));
          recyclerView.setHasFixedSize(true);
          recyclerView.setLayoutManager(mLayoutManager);
        } else {
          groupAdapter.setItems(dataModel.getGroup()); //update
        }

      }

      if (more != null) {
        moreText.setVisibility(View.VISIBLE);
      } else {
        moreText.setVisibility(View.GONE);
      }

    } else if (viewHolder.getItemViewType() == 8 || viewHolder.getItemViewType() == 9 || viewHolder.getItemViewType() == 10) {
      // Types 8, 9 and 10 share one holder and binding; the more link chooses its NavTarget from
      // the MoreAction flags, not from the view type.
      WishesViewHolder holder = (WishesViewHolder) viewHolder;
      TextView title = holder.titleText;
      TextView moreText = holder.moreText;
      RecyclerView recyclerView = holder.recyclerList;

      moreText.setText(moreText.getText().toString().toUpperCase());

      title.setText(dataModel.getTitleDisplayByLan());
      HorizontalWishAdapter wishAdapter = (HorizontalWishAdapter) recyclerView.getAdapter();
      if (dataModel.getWishes() != null && dataModel.getWishes().size() > 0) {
        if (wishAdapter == null) {
          RecyclerView.LayoutManager mLayoutManager = new WrapContentLinearLayoutManager(
              activity, LinearLayoutManager.HORIZONTAL, false);
          mLayoutManager.setAutoMeasureEnabled(true);
          recyclerView.setAdapter(new HorizontalWishAdapter(activity, dataModel.getWishes()));
          recyclerView.setHasFixedSize(true);
          recyclerView.setLayoutManager(mLayoutManager);
        } else {
          wishAdapter.setWishes(dataModel.getWishes()); //update
        }

      }

      if (more != null) {
        moreText.setVisibility(View.VISIBLE);
        //to Wish page
        moreText.setOnClickListener(v -> {
          // Flags are checked in the order wishes, NPO, fulfilled; if none is set, the click does
          // nothing.
          if (more.isWishes()) {
            listener.onWishFilterSelected(NavTarget.home);
          } else if (more.isNPO()) {
            listener.onWishFilterSelected(NavTarget.npo);
          } else if (more.isFulfilled()) {
            listener.onWishFilterSelected(NavTarget.fulfilled);
          }
        });
      } else {
        moreText.setVisibility(View.GONE);
      }

    } else if (viewHolder.getItemViewType() == 11) {
      // Featured posts are laid out in a two-column grid instead of a horizontal row.
      FeaturedViewHolder holder = (FeaturedViewHolder) viewHolder;
      TextView title = holder.titleText;
      RecyclerView recyclerView = holder.recyclerList;

      title.setText(dataModel.getTitleDisplayByLan());
      FeaturedPostAdapter homePostAdapter = (FeaturedPostAdapter) recyclerView.getAdapter();
      if (dataModel.getPosts() != null && dataModel.getPosts().size() > 0) {
        if (homePostAdapter == null) {
          recyclerView.setAdapter(new FeaturedPostAdapter(activity, dataModel.getPosts()));
          RecyclerView.LayoutManager mLayoutManager = new WrapContentGridLayoutManager(activity, 2);
          mLayoutManager.setAutoMeasureEnabled(true);
          recyclerView.setLayoutManager(mLayoutManager);
        } else {
          homePostAdapter.setPosts(dataModel.getPosts()); //update
        }
      }
    } else {
      // View type 12, reached by any unrecognised section type: the see-all link asks the host for
      // an unfiltered list by passing null for both arguments.
      SeeAllViewHolder holder = (SeeAllViewHolder) viewHolder;
      holder.seeAllText.setOnClickListener(v -> {
        listener.onFilterRequested(null, null);
      });
    }
  }

  /**
   * Runs before any bind of a new holder, so the heights set here are ready when onBindViewHolder
   * applies them.
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    Context context = viewGroup.getContext();

    DisplayMetrics metrics = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    int screenWidth = metrics.widthPixels;
    bannerHeight = screenWidth / 2;
    // Worked example for a 1080-pixel-wide window: 1080 / 2.75 = 392.7, minus 30 gives 362.7,
    // truncated by the cast to 362.
    categoryImageHeight = (int) (screenWidth / 2.75 - 30.0);

    // Each branch must return the holder class that onBindViewHolder casts to for the same view
    // type, or the cast there fails.
    if (viewType == 0) {
      //posts view
      View view = LayoutInflater.from(context).inflate(R.layout.main_page_item_column, viewGroup, false);
      return new PostsViewHolder(view);
    } else if (viewType == 1) {
      //category posts view
      View view = LayoutInflater.from(context).inflate(R.layout.main_page_category_posts_column, viewGroup, false);
      return new CategoryPostsViewHolder(view);
    } else if (viewType == 2) {
      // category banner view
      View view = LayoutInflater.from(context).inflate(R.layout.main_page_banner_column, viewGroup, false);
      // Types 2 and 3 share a layout and holder; only the binding decides whether the pager shows
      // categories or banners.
      return new CarouselViewHolder(view);
    } else if (viewType == 3) {
      // normal banner view
      View view = LayoutInflater.from(context).inflate(R.layout.main_page_banner_column, viewGroup, false);
      return new CarouselViewHolder(view);
    } else if (viewType == 4) {
      // banners view
      View view = LayoutInflater.from(context).inflate(R.layout.main_page_banners_column, viewGroup, false);
      return new BannersViewHolder(view);
    } else if (viewType == 5) {
      // referral code view
      View view = LayoutInflater.from(context).inflate(R.layout.main_page_invite_column, viewGroup, false);
      return new InviteViewHolder(view);
    } else if (viewType == 6) {
      // user view
      View view = LayoutInflater.from(context).inflate(R.layout.main_page_user_column, viewGroup, false);
      return new UserViewHolder(view);
    } else if (viewType == 7) {
      // group view
      View view = LayoutInflater.from(context).inflate(R.layout.main_page_group_column, viewGroup, false);
      return new GroupViewHolder(view);
    } else if (viewType == 8 || viewType == 9 || viewType == 10) {
      // wish view
      View view = LayoutInflater.from(context).inflate(R.layout.main_page_wishes_column, viewGroup, false);
      return new WishesViewHolder(view);
    } else if (viewType == 11) {
      View view = LayoutInflater.from(context).inflate(R.layout.mainpage_horizontal_featured_adapter, viewGroup, false);
      return new FeaturedViewHolder(view);
    } else {
      // see all view
      View view = LayoutInflater.from(context).inflate(R.layout.main_page_see_all, viewGroup, false);
      return new SeeAllViewHolder(view);
    }
  }

  /**
   * Restarts auto-scroll when a carousel row returns to the window; it acts on bannerPager, the
   * pager from the last carousel bind.
   */
  @Override
  public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    if (holder.getItemViewType() == 3) {
      if (bannerPager != null) {
        bannerPager.startLoop();
      }
    }
  }

  /**
   * Stops auto-scroll when a carousel row leaves the window, so it does not keep cycling while off
   * screen.
   */
  @Override
  public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
    super.onViewDetachedFromWindow(holder);
    if (holder.getItemViewType() == 3) {
      if (bannerPager != null) {
        bannerPager.stopLoop();
      }
    }
  }

  /**
   * Only delegates to the superclass; holders get no extra cleanup when they are recycled.
   */
  @Override
  public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
    super.onViewRecycled(holder);
  }

  /**
   * Reconfigures the pager on every bind with auto-play off and a CategoryDelegate that passes
   * category actions to listener, then loads the categories in pages of eight.
   */
  public final void setupCategoryBanner(CarouselViewHolder holder, ArrayList<CategoryDataModel> banners) {
    categoryBannerPager = holder.bannerView;

    categoryBannerPager.setAutoPlay(false)
        .setIndicatorStyle(4)
        .setIndicatorSlideMode(2)
        .setIndicatorSliderGap(-5)
        .setIndicatorSliderWidth(55, 55)
        .setIndicatorMargin(0, 0, 0, 0)
        .setIndicatorSliderColor(activity.getResources().getColor(R.color.super_light_gray), activity.getResources().getColor(R.color.light_theme_color))
        .setIndicatorGravity(0)
        .setAdapter(new CategoryDelegate(activity, listener)).create();

    // split the categories into pages of 8
    List<ArrayList<CategoryDataModel>> itemList = new ArrayList<>();
    ArrayList<CategoryDataModel> tempList = new ArrayList<>();

    // Closes a page after every eighth item (i % 8 == 7) or at the last item, so 19 categories
    // give pages of 8, 8 and 3, and an empty list gives no pages. A copy is added because tempList
    // is cleared and reused.
    for (int i = 0; i < banners.size(); i++) {
      tempList.add(banners.get(i));
      if (i % 8 == 7 || i == banners.size() - 1) {
        itemList.add(new ArrayList<>(tempList));
        tempList.clear();
      }
    }
    categoryBannerPager.refreshData(itemList);
  }

  /**
   * Configures an auto-playing pager with a 3000 ms interval and 800 ms scroll animation, gives it
   * a new BannerAdapter on each bind, loads the banners and starts the loop.
   */
  public final void setupBanners(CarouselViewHolder holder, ArrayList<Banners> banners) {
    bannerPager = holder.bannerView;
    bannerPager.setAutoPlay(true)
        .setScrollDuration(800)
        .setIndicatorStyle(0)
        .setIndicatorSlideMode(2)
        .setIndicatorSliderColor(activity.getResources().getColor(R.color.trans_black_30), activity.getResources().getColor(R.color.light_theme_color))
        .setIndicatorGravity(0)
        .setInterval(3000)
        .setAdapter(new BannerAdapter(activity)).create();
    bannerPager.refreshData(banners);
    if (bannerPager != null) {
      bannerPager.startLoop();
    }
  }

  /**
   * Replaces every section: reports removal of the old range, refills this.items in place from the
   * argument, then reports a full data change so all visible rows rebind.
   */
  public void updateItems(List<HomePageDataModel> items) {
    notifyItemRangeRemoved(0, this.items.size());
    this.items.clear();

    this.items.addAll(items);
    notifyDataSetChanged();
  }

  /**
   * Row for an unrecognised section type, holding only the see-all link.
   */
  public static class SeeAllViewHolder extends RecyclerView.ViewHolder {

    public TextView seeAllText;

    public SeeAllViewHolder(View view) {
      super(view);
      seeAllText = view.findViewById(R.id.txt_see_all);
    }

  }

  /**
   * Declared with the raw pager type so one holder can be stored in both the banner and the
   * category pager fields, which have different generic types.
   */
  public static class CarouselViewHolder extends RecyclerView.ViewHolder {

    public BannerViewPager bannerView;

    public CarouselViewHolder(View view) {
      super(view);
      bannerView = view.findViewById(R.id.banner_view);
    }
  }

  /**
   * Looks up the category row's views once, when the holder is created, so binds reuse them.
   */
  public static class CategoryPostsViewHolder extends RecyclerView.ViewHolder {

    public TextView titleText;
    public TextView moreText;
    public RecyclerView recyclerList;
    public SimpleDraweeView categoryImage;

    public CategoryPostsViewHolder(View view) {
      super(view);
      moreText = view.findViewById(R.id.txt_more);
      recyclerList = view.findViewById(R.id.recycleList);
      titleText = view.findViewById(R.id.item_title);
      categoryImage = view.findViewById(R.id.sdv_category);
    }

  }

  /**
   * Featured row: a title and the grid list only, with no more link.
   */
  public static class FeaturedViewHolder extends RecyclerView.ViewHolder {

    public TextView titleText;
    public RecyclerView recyclerList;

    public FeaturedViewHolder(View view) {
      super(view);
      recyclerList = view.findViewById(R.id.recycleList);
      titleText = view.findViewById(R.id.item_title);
    }

  }

  /**
   * Posts row views: title, more link and the nested horizontal list.
   */
  public static class PostsViewHolder extends RecyclerView.ViewHolder {

    public TextView titleText;
    public TextView moreText;
    public RecyclerView recyclerList;

    public PostsViewHolder(View view) {
      super(view);
      moreText = view.findViewById(R.id.txt_more);
      recyclerList = view.findViewById(R.id.recycleList);
      titleText = view.findViewById(R.id.item_title);
    }

  }

  /**
   * Banners row views; its title uses a different view id from the other section rows.
   */
  public static class BannersViewHolder extends RecyclerView.ViewHolder {

    public TextView titleText;
    public RecyclerView recyclerList;

    public BannersViewHolder(View view) {
      super(view);
      titleText = view.findViewById(R.id.banners_title);
      recyclerList = view.findViewById(R.id.recycleList);
    }
  }

  /**
   * Users row views, with the same ids as the posts row.
   */
  public static class UserViewHolder extends RecyclerView.ViewHolder {

    public TextView titleText;
    public TextView moreText;
    public RecyclerView recyclerList;

    public UserViewHolder(View view) {
      super(view);
      recyclerList = view.findViewById(R.id.recycleList);
      titleText = view.findViewById(R.id.item_title);
      moreText = view.findViewById(R.id.txt_more);
    }
  }

  /**
   * Groups row views, with the same ids as the posts row.
   */
  public static class GroupViewHolder extends RecyclerView.ViewHolder {

    public TextView titleText;
    public TextView moreText;
    public RecyclerView recyclerList;

    public GroupViewHolder(View view) {
      super(view);
      recyclerList = view.findViewById(R.id.recycleList);
      titleText = view.findViewById(R.id.item_title);
      moreText = view.findViewById(R.id.txt_more);
    }
  }

  /**
   * Shared by the wishes, NPO wishes and fulfilled wishes sections.
   */
  public static class WishesViewHolder extends RecyclerView.ViewHolder {

    public TextView titleText;
    public TextView moreText;
    public RecyclerView recyclerList;

    public WishesViewHolder(View view) {
      super(view);
      recyclerList = view.findViewById(R.id.recycleList);
      titleText = view.findViewById(R.id.item_title);
      moreText = view.findViewById(R.id.txt_more);
    }
  }

  /**
   * Invite row; the whole root layout is the click target.
   */
  public static class InviteViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout rootLayout;

    public InviteViewHolder(View view) {
      super(view);
      rootLayout = view.findViewById(R.id.rlay_root);
    }
  }

  /**
   * Implemented by the host screen. onFilterRequested receives a FilterRequest, a category, or
   * null for both from the see-all row; onWishFilterSelected receives which wish list to open.
   */
  public interface HomeActionListener {

    void onFilterRequested(FilterRequest request, String category);

    void onWishFilterSelected(NavTarget target);
  }


}
