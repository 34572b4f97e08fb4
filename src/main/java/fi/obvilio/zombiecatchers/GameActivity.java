package fi.obvilio.zombiecatchers;

import android.app.Activity;
import android.os.Bundle;

import fi.obvilio.zombiecatchers.basegameutils.TeleSDKHelper;
import fi.obvilio.zombiecatchers.basegameutils.WebChatHelper;

/**
 * The game's start activity: it hands itself to the payment and WeChat helpers that the native
 * game calls.
 */
public class GameActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		TeleSDKHelper.getInstance().initSDK(this);
		WebChatHelper.getInstance().initSDK(this);
	}
	
	@Override
	public void onBackPressed()
	{
		TeleSDKHelper.getInstance().exitGame();
	}
}
