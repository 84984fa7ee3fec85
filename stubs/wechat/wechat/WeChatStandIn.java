package wechat;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * Stands in for the WeChat app, a sign-in and billing service that can't be had: it is "installed"
 * in Robolectric's package manager with the signature the WeChat SDK checks, takes the request the
 * SDK started in it and answers the way the WeChat app does, through the asking app's own wxapi
 * activities. Sign-in asks the backend stand-in's WeChat part (/sns/authorize) for a one-use code
 * for the given account; WeChat Pay always answers unpaid (the user backed out).
 */
public final class WeChatStandIn {
  public static final String PACKAGE = "com.tencent.mm";
  private final Application app;
  private final String baseUrl;

  /** Installs the WeChat app; baseUrl is the backend stand-in's address. */
  public WeChatStandIn(Application app, String baseUrl) throws Exception {
    this.app = app;
    this.baseUrl = baseUrl;
    Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
        .getDeclaredField("WX_APP_SIGNATURE");
    signature.setAccessible(true);
    PackageInfo info = new PackageInfo();
    info.packageName = PACKAGE;
    info.signatures = new Signature[] {new Signature((String) signature.get(null))};
    // The WeChat app names its pay screen in its manifest; the SDK sends pay requests there.
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = PACKAGE;
    info.applicationInfo.metaData = new Bundle();
    info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
        "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
    Shadows.shadowOf(app.getPackageManager()).installPackage(info);
  }

  /** The last request the app started in WeChat, or null. */
  public Intent takeRequest() {
    Intent intent;
    while ((intent = Shadows.shadowOf(app).getNextStartedActivity()) != null) {
      if (intent.getComponent() != null && PACKAGE.equals(intent.getComponent().getPackageName())) {
        return intent;
      }
    }
    return null;
  }

  /** The user signs in as the WeChat account openid: the app's WXEntryActivity gets the code. */
  public Activity allowSignIn(Intent request, String openid, String nickname) throws Exception {
    SendAuth.Req req = new SendAuth.Req(request.getExtras());
    String answer = get(baseUrl + "sns/authorize?openid=" + URLEncoder.encode(openid, "UTF-8")
        + "&nickname=" + URLEncoder.encode(nickname, "UTF-8"));
    Matcher code = Pattern.compile("\"code\":\"([^\"]+)\"").matcher(answer);
    SendAuth.Resp resp = new SendAuth.Resp();
    resp.errCode = BaseResp.ErrCode.ERR_OK;
    // A backend answer without a code still gives ERR_OK, here with an empty code, unlike WeChat,
    // which sends a code with every successful sign-in.
    resp.code = code.find() ? code.group(1) : "";
    resp.state = req.state;
    return answer(request, ".wxapi.WXEntryActivity", resp);
  }

  /** Answers a sign-in with a code WeChat never gave. */
  public Activity answerSignIn(Intent request, String code) throws Exception {
    // The response's state stays unset here, unlike WeChat, which returns the state the request
    // carried.
    SendAuth.Resp resp = new SendAuth.Resp();
    resp.errCode = BaseResp.ErrCode.ERR_OK;
    resp.code = code;
    return answer(request, ".wxapi.WXEntryActivity", resp);
  }

  /** WeChat Pay: the order stays unpaid; the app's WXPayEntryActivity gets the answer. */
  public Activity answerPay(Intent request) throws Exception {
    PayReq req = new PayReq();
    req.fromBundle(request.getExtras());
    PayResp resp = new PayResp();
    resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
    resp.prepayId = req.prepayId;
    resp.extData = req.extData;
    return answer(request, ".wxapi.WXPayEntryActivity", resp);
  }

  private Activity answer(Intent request, String entry, BaseResp resp) throws Exception {
    String appPackage = request.getStringExtra("_mmessage_appPackage");
    Bundle bundle = new Bundle();
    resp.toBundle(bundle);
    bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
    Intent[] sent = new Intent[1];
    MMessageActV2.Args args = new MMessageActV2.Args();
    args.targetPkgName = appPackage;
    args.targetClassName = appPackage + entry;
    args.content = "weixin://sendresp?appid=" + appPackage;
    args.bundle = bundle;
    MMessageActV2.send(new ContextWrapper(app) {
      @Override
      public String getPackageName() {
        return PACKAGE;
      }

      @Override
      public void startActivity(Intent intent) {
        sent[0] = intent;
      }
    }, args);
    // The SDK may hand the answer over through a PendingIntent, which starts it on the app.
    if (sent[0] == null) {
      sent[0] = Shadows.shadowOf(app).getNextStartedActivity();
    }
    @SuppressWarnings("unchecked")
    Class<? extends Activity> target = (Class<? extends Activity>) Class.forName(args.targetClassName);
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(target, sent[0]);
    return controller.setup().get();
  }

  private static String get(String url) throws Exception {
    try (InputStream in = new URL(url).openStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

}
