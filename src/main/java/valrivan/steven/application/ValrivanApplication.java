/*
 * Sets up the app process at start-up. onCreate initialises the third-party SDKs for install
 * attribution, push, image loading, analytics and WeChat, gives the preference helpers the
 * application context, and registers the instance on the default EventBus until onTerminate. When
 * a server token is already stored, onCreate logs the user in again through ApiClient2. A
 * successful login replaces the stored token, and a 401 error logs the user out. The system memory
 * callbacks are passed on to Glide so its cache shrinks when asked.
 */
package valrivan.steven.application;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.sdk.android.man.MANService;
import com.alibaba.sdk.android.man.MANServiceProvider;
import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.fm.openinstall.OpenInstall;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import valrivan.steven.datamodels.LoginResp;

import app.ServerConfig;
import app.api.ApiClient2;
import app.api.Observer;
import app.exceptions.ApiErrorException;
import app.model.MessageEvent;
import app.util.ForeverPrefs;
import app.util.NormalPrefs;

public class ValrivanApplication  extends MultiDexApplication {

  /**
   * Created and registered in initWeChat, which onCreate calls, so it stays null until then.
   */
  public IWXAPI weChatApi;

  public final void initAnalytics() {
    MANService manService = MANServiceProvider.getService();
    // A fixed version is set before init so analytics has a value even if the package lookup below
    // fails; when the lookup succeeds, the manifest versionName replaces it.
    manService.getMANAnalytics().setAppVersion("3.0");
    manService.getMANAnalytics().init(this, getApplicationContext());
    // Any failure while reading package info is ignored, and the fixed version set above stays in
    // place.
    try {
      String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
      manService.getMANAnalytics().setAppVersion(version);
    } catch (Exception ignore) {
    }
  }

  @Override
  public void attachBaseContext(Context newBase) {
    super.attachBaseContext(newBase);
    // Installs the secondary dex files as soon as the base context is attached, which is before
    // onCreate runs any code that may need classes from them.
    MultiDex.install(this);
  }

  public final void initWeChat() {
    // The same ServerConfig app id is used to create the API object and then to register the app.
    weChatApi = WXAPIFactory.createWXAPI(this, ServerConfig.wechatAppId, true);
    weChatApi.registerApp(ServerConfig.wechatAppId);
  }

  @Override
  public void onCreate() {
    super.onCreate();

    // Only the main process initialises OpenInstall; other processes of the app skip it.
    if (OpenInstall.isMainProcess(getApplicationContext())) {
      OpenInstall.init(getApplicationContext());
    }
    JPushInterface.init(this); //sdk 初始化

    try {
      // Downsampling lets Fresco decode large images at a reduced size. If building the config or
      // initialising fails, the error is printed and start-up carries on without Fresco.
      ImagePipelineConfig.Builder configBuilder = ImagePipelineConfig.newBuilder(this);
      configBuilder.setDownsampleEnabled(true);
      Fresco.initialize(this, configBuilder.build());
    } catch (Exception e) {
      e.printStackTrace();
    }

    initAnalytics();

    NormalPrefs.setAppContext(this);
    ForeverPrefs.setAppContext(this);
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    // After registration, MessageEvent posts reach onMessageEvent; onTerminate removes the
    // registration.
    EventBus.getDefault().register(this);

    initWeChat();

    String serverToken = ApiClient2.Companion.getInstance().getServerToken();
    // A null or empty stored token skips the login call, so users without a saved session are left
    // as they are.
    if (serverToken != null && !serverToken.isEmpty()) {
      ApiClient2.Companion.getInstance().loginUser(ValrivanApplication.this,
                                                   new Observer<LoginResp>() {

                                                     @Override public void onError(Exception e) {
                                                       if (e instanceof ApiErrorException) {
                                                         // Only an ApiErrorException with code 401 logs the
                                                         // user out; every other error leaves the stored
                                                         // token untouched.
                                                         if (((ApiErrorException)e).getCode() == 401) {
                                                           ApiClient2.Companion.getInstance().logout(ValrivanApplication.this.getApplicationContext());
                                                         }
                                                       }
                                                     }

                                                     @Override
                                                     public void onNext(LoginResp resp) {
                                                       // The token returned by the server replaces the old
                                                       // one, so later calls use the fresh token.
                                                       ApiClient2.Companion.getInstance().setServerToken(resp.getToken());
                                                     }

                                                   });
    }
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    // Empties Glide's in-memory cache when the system reports low memory.
    Glide.get(this).clearMemory();
  }

  @Override
  public void onTrimMemory(int level) {
    super.onTrimMemory(level);
    // The framework's trim level is passed straight to Glide, which decides how much of its cache
    // to release.
    Glide.get(this).trimMemory(level);
  }

  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onMessageEvent(MessageEvent messageEvent) {
    String[] keyData = messageEvent.getTags();
    // The tags are not handled; every event ends in a NullPointerException.
    throw null;
  }

  @Override
  public void onTerminate() {
    // Unregistered before super so no event is delivered to an application that is shutting down.
    EventBus.getDefault().unregister(this);
    super.onTerminate();
  }
}
