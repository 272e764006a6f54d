/*
 * Feeds the app a successful WeChat auth reply and checks that it ends up signed in. The test
 * builds the reply with the WeChat SDK's own classes and sends it with MMessageActV2. It then
 * takes the intent Robolectric recorded, builds WXEntryActivity with it, and polls the main looper
 * until that activity starts its next screen.
 */
package com.galsavo.taptotcn.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.Backend;
import app.api.ApiClient2;
import valrivan.steven.activities.PersonalInfoCheckingActivity;

/** Sign in with WeChat: the WeChat app (a plain stand-in here) answers the auth request; the app signs in with its code. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Test
    public void weChatCodeSignsIn() throws Exception {
        // Called only for its effect, ahead of any request the sign-in makes; its return value is
        // unused here.
        Backend.get();
        Application context = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // A fresh code on each run, so the backend never sees the same code twice.
        resp.code = "wx-code-" + System.nanoTime();
        resp.state = "wechat_sdk_xb_live_state";
        Bundle bundle = new Bundle();
        // toBundle writes the response in the SDK's bundle form, which is the form the entry
        // activity reads back.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context.getPackageName();
        args.content = "weixin://sendresp?appid=" + app.ServerConfig.wechatAppId;
        args.bundle = bundle;
        MMessageActV2.send(context, args);
        // Robolectric records the started activity instead of launching it, so the intent that
        // send aimed at this package is taken from the application's shadow.
        Intent delivered = shadowOf(context).getNextStartedActivity();

        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, delivered).setup().get();
        long end = System.currentTimeMillis() + 15000;
        // Polls for up to 15 s, idling the main looper every 20 ms so that posted callbacks run.
        // If time runs out, the next call returns null and the assertions below fail.
        while (shadowOf(entry).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(PersonalInfoCheckingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("directly", false));
        assertTrue(entry.isFinishing());
        assertTrue(ApiClient2.Companion.getInstance().getMemberId().startsWith("user-"));
    }
}
