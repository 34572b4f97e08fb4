/*
 * Drives the payment, WeChat-share and analytics helpers through Robolectric as the native game
 * would, after GameActivity has started. Each test builds a fresh GameActivity in launch, calls a
 * helper, and idles the main looper where it expects posted work before reading results. Results
 * sent to the native game land in the static fields of ShadowTeleSDKHelper and
 * ShadowWebChatHelper. Static fields of the stubbed SDKs choose what those SDKs answer and record
 * what they received. These fields outlive a single test, so tests that read them set or clear
 * them first.
 */
package fi.obvilio.zombiecatchers.basegameutils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Process;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePay;

import com.gameanalytics.sdk.GameAnalytics;
import com.jianyou.jszzj.egame.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import fi.obvilio.zombiecatchers.GameActivity;
import fi.obvilio.zombiecatchers.nativegame.ShadowTeleSDKHelper;
import fi.obvilio.zombiecatchers.nativegame.ShadowWebChatHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays the native game's part: it calls the helpers after Android has started the game.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest
{
	private GameActivity activity;
	private TeleSDKHelper tele;
	private TalkingDataHelp analytics = TalkingDataHelp.getInstance();
	
	@Before
	public void launch()
	{
		// setup() runs create, start and resume, so onCreate has already handed the activity to
		// both helpers before any test body runs.
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		tele = TeleSDKHelper.getInstance();
	}
	
	@Test
	public void start()
	{
		assertSame(activity, tele._zcActivity);
		assertEquals(6, WebChatHelper.getInstance()._shareImage.length);
	}
	
	/**
	 * tradeId is cleared first so a value left by an earlier purchase cannot pass the check.
	 * Idling the looper lets a result the helper posts reach purchaseResultSDK and the toast
	 * before the asserts.
	 */
	private void assertPurchase(String product, boolean isSuccess, String tradeId, String msg, String toast)
	{
		ShadowTeleSDKHelper.tradeId = null;
		tele.pay(product, "item", 1);
		idleMainLooper();
		assertEquals(isSuccess, ShadowTeleSDKHelper.isSuccess);
		assertEquals(tradeId, ShadowTeleSDKHelper.tradeId);
		assertEquals(msg, ShadowTeleSDKHelper.msg);
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void payAnswersReachTheGame()
	{
		// With UNPAID the stub calls payFailed with ERROR_UNPAID, so the game should get false, an
		// empty trade id and "-2" as msg. SUCCESS should give true and "SMS," followed by
		// TeleSDKHelper.appKey. CANCEL should give false with an empty msg.
		EgamePay.answer = EgamePay.UNPAID;
		assertPurchase("iap0001", false, "", "" + EgamePay.ERROR_UNPAID, "支付失败");
		EgamePay.answer = EgamePay.SUCCESS;
		assertPurchase("iap0002", true, "SMS," + TeleSDKHelper.appKey, "", "支付成功");
		EgamePay.answer = EgamePay.CANCEL;
		assertPurchase("iap0030", false, "", "", "取消支付");
	}
	
	@Test
	public void productWithoutToolFails()
	{
		// Even with SUCCESS these purchases expect ERROR_NO_TOOL, which the stub gives only when
		// toolsAlias is missing or empty. So the helper must send no alias for iap0003 or iap9999.
		EgamePay.answer = EgamePay.SUCCESS;
		assertPurchase("iap0003", false, "", "" + EgamePay.ERROR_NO_TOOL, "支付失败");
		assertPurchase("iap9999", false, "", "" + EgamePay.ERROR_NO_TOOL, "支付失败");
	}
	
	@Test
	public void exitGameSDKFinishesAndKills()
	{
		// ShadowProcess records the kill rather than ending the test process, so wasKilled can be
		// checked afterwards.
		tele.exitGameSDK();
		assertTrue(activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
	
	@Test
	public void showToast()
	{
		tele.showToast("hello", Toast.LENGTH_LONG);
		idleMainLooper();
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}
	
	@Test
	public void moreGameOpensItsPage()
	{
		// The stub's moreGame shows a dialog with this title, so seeing it proves the call reached
		// EgamePay.moreGame.
		tele.MoreGame();
		idleMainLooper();
		assertEquals("更多游戏", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}
	
	/**
	 * onBackPressed goes through exitGame to the stub's exit dialog. The first idle runs anything
	 * posted before the dialog is read. The click then runs the listener's exit or cancel, and the
	 * second idle runs what that posts.
	 */
	private void backKeyThen(int button)
	{
		activity.onBackPressed();
		idleMainLooper();
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idleMainLooper();
	}
	
	@Test
	public void backKeyThenConfirmExits()
	{
		backKeyThen(DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
	
	@Test
	public void backKeyThenCancelKeepsPlaying()
	{
		backKeyThen(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
	}
	
	@Test
	public void shareOnOldWeChatAsksToUpgrade()
	{
		// These tests show that level 0x21020000 gives the upgrade prompt while 0x21020001 sends.
		// sentReq is cleared so the null check proves nothing was sent.
		WXAPIFactory.wxAppSupportAPI = 0x21020000;
		WXAPIFactory.sentReq = null;
		assertFalse(WebChatHelper.getInstance().shareImage("title", "content", 0, 0));
		idleMainLooper();
		assertEquals("您的微信版本不支持朋友圈分享，请升级微信", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals(null, WXAPIFactory.sentReq);
	}
	
	@Test
	public void shareToTimelineAndResult()
	{
		WXAPIFactory.wxAppSupportAPI = 0x21020001;
		// ret is cleared so the later check proves this test's WXEntryActivity delivered -2.
		ShadowWebChatHelper.ret = null;
		assertTrue(WebChatHelper.getInstance().shareImage("title", "content", 1, 4));
		SendMessageToWX.Req req = WXAPIFactory.sentReq;
		assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
		assertTrue(req.transaction.matches("img\\d+"));
		assertEquals("title", req.message.title);
		assertEquals("content", req.message.description);
		// Decoding the bytes checks that they hold real images: a shared image 120 pixels wide and
		// a 60 by 60 thumbnail.
		Bitmap image = BitmapFactory.decodeByteArray(req.message.mediaObject.imageData, 0, req.message.mediaObject.imageData.length);
		Bitmap thumb = BitmapFactory.decodeByteArray(req.message.thumbData, 0, req.message.thumbData.length);
		assertEquals(120, image.getWidth());
		assertEquals(60, thumb.getWidth());
		assertEquals(60, thumb.getHeight());
		
		// The stub's handleIntent reads errCode from the intent, so creating the activity with -2
		// plays WeChat's answer. onResp passes the code to shareResult and then finishes.
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtra(WXAPIFactory.EXTRA_ERR_CODE, -2)).create().get();
		assertEquals(Integer.valueOf(-2), ShadowWebChatHelper.ret);
		assertTrue(entry.isFinishing());
	}
	
	@Test
	public void analyticsSetup()
	{
		// Each String array is expected to become a StringVector, an ArrayList in the stub, whose
		// toString prints [gold, gems].
		analytics.InitSDK(activity);
		analytics.initializeWithGameKeyAndSecret("key", "secret");
		analytics.configureBuild("1.2");
		analytics.configureAvailableResourceCurrencies(new String[] { "gold", "gems" });
		analytics.configureAvailableResourceItemTypes(new String[] { "boost", "trap", "bait" });
		analytics.setEnabledInfoLog(true);
		analytics.setEnabledVerboseLog(true);
		assertEquals("key", GameAnalytics.gameKey);
		assertEquals("secret", GameAnalytics.gameSecret);
		assertEquals("1.2", GameAnalytics.build);
		assertEquals("[gold, gems]", GameAnalytics.resourceCurrencies.toString());
		assertEquals("[boost, trap, bait]", GameAnalytics.resourceItemTypes.toString());
		assertTrue(GameAnalytics.infoLog && GameAnalytics.verboseLog);
	}
	
	@Test
	public void analyticsEvents()
	{
		// events is a static list that outlives tests, so it is emptied before counting.
		GameAnalytics.events.clear();
		analytics.addBusinessEventWithCurrency("USD", 99, "boost", "b1", "shop", false);
		analytics.addDesignEventWithEventId("hunt:start");
		analytics.addDesignEventWithEventId("hunt:score", 2.5f);
		analytics.addErrorEventWithSeverity(4, "oops");
		analytics.addProgressionEventWithProgressionStatus(2, "world1", "level3", "");
		analytics.addResourceEventWithFlowType(2, "gold", 10, "trap", "net");
		// Ints map to enum positions: severity 4 is Error, status 2 is Complete and flow 2 is
		// Sink. The business event's final boolean is not recorded.
		assertEquals("[[business, USD, 99, boost, b1, shop], [design, hunt:start], [design, hunt:score, 2.5], [error, Error, oops], "
				+ "[progression, Complete, world1, level3, ], [resource, Sink, gold, 10, trap, net]]", GameAnalytics.events.toString());
	}
	
	@Test
	public void analyticsEnumOutOfRangeThrows()
	{
		// Each value lies outside its stub enum's positions (0–5, 0–3, 0–2), which swigToEnum
		// rejects with this exception.
		assertThrows(IllegalArgumentException.class, () -> analytics.addErrorEventWithSeverity(6, "oops"));
		assertThrows(IllegalArgumentException.class, () -> analytics.addProgressionEventWithProgressionStatus(4, "a", "b", "c"));
		assertThrows(IllegalArgumentException.class, () -> analytics.addResourceEventWithFlowType(-1, "gold", 1, "trap", "net"));
	}
}
