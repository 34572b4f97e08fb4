// Stand-in for the native game (C++, not rebuilt), which implements TeleSDKHelper.purchaseResultSDK:
// it keeps the purchase result that the game last received.
package fi.obvilio.zombiecatchers.nativegame;

import fi.obvilio.zombiecatchers.basegameutils.TeleSDKHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(TeleSDKHelper.class)
public class ShadowTeleSDKHelper
{
	public static boolean isSuccess;
	public static String tradeId, msg;
	
	@Implementation
	public void purchaseResultSDK(boolean isSuccess, String tradeId, String msg)
	{
		ShadowTeleSDKHelper.isSuccess = isSuccess;
		ShadowTeleSDKHelper.tradeId = tradeId;
		ShadowTeleSDKHelper.msg = msg;
	}
}
