/*
 * Singleton bridge between native game code and the EgamePay billing SDK. initSDK must run first,
 * because it stores the activity that every other method uses to reach the UI thread. pay maps a
 * store product ID to an EgamePay tool alias and starts payment on the UI thread. It then reports
 * success, failure or cancel to the native purchaseResultSDK and shows a toast. The exit,
 * more-games and toast calls also run on the UI thread.
 */
package fi.obvilio.zombiecatchers.basegameutils;

import android.app.Activity;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.HashMap;
import java.util.Map;

public class TeleSDKHelper 
{
	private static TeleSDKHelper s_instance = null;
	
	/**
	 * Package-visible so that ExitGameRunnable and ExitListener can reach the activity; it stays
	 * null until initSDK runs.
	 */
	Activity _zcActivity = null;
	
	
	static final String appKey = "YOUR_EGAME_APP_KEY";
	
	public static TeleSDKHelper getInstance()
	{
		if (s_instance == null)
		{
			s_instance = new TeleSDKHelper();
		}
		
		return s_instance;	
	}
	
	public void initSDK(Activity activity)
	{
		_zcActivity = activity;
		
		EgamePay.init(_zcActivity);
	}
	
	void pay(final String productID, final String name, int count)
	{
		_zcActivity.runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				// Maps product IDs to tool aliases; some IDs map to an empty alias, and an ID not
				// listed here puts null into toolsAlias.
				final Map<String, String> billID = new HashMap<String, String>()
				{{ 
					put("iap0001", "TOOL1");
					put("iap0002", "TOOL2");
					put("iap0003", "");
					put("iap0004", "");
					put("iap0005", "");
					put("iap0006", "TOOL4");
					put("iap0007", "TOOL5");
					put("iap0008", "TOOL6");
					put("iap0009", "TOOL7");
					put("iap0010", "TOOL8");
					put("iap0011", "TOOL9");
					put("iap0012", "TOOL10");
					put("iap0013", "TOOL11");
					put("iap0014", "TOOL12");
					put("iap0015", "TOOL13");
					put("iap0016", "");
					put("iap0017", "TOOL14");
					put("iap0018", "");
					put("iap0019", "TOOL15");
					put("iap0020", "TOOL16");
					put("iap0021", "");
					put("iap0022", "TOOL22");
					put("iap0023", "TOOL17");
					put("iap0024", "TOOL18");
					put("iap0025", "TOOL19");
					put("iap0026", "TOOL3");
					put("iap0027", "TOOL24");
					put("iap0028", "TOOL23");
					put("iap0029", "TOOL20");
					put("iap0030", "TOOL21");
					put("fi.obvilio.zombiecatchers.gift1", "");
					put("fi.obvilio.zombiecatchers.gift2", "");
				 }};
				
				// This code already runs on the UI thread, so runOnUiThread executes the block at
				// once instead of queuing it.
				_zcActivity.runOnUiThread(new Runnable() 
				{
					@Override
					public void run() 
					{
						Map<String, String> param = new HashMap<String, String>();
    					param.put("toolsAlias", billID.get(productID));
    					
    					EgamePay.pay(_zcActivity, param, new EgamePayListener() 
    					{
    						@Override
    						public void paySuccess(Map<String, String> params) 
    						{
    							// Success sends "SMS," plus the app key as the trade ID, with an
    							// empty message.
    							purchaseResultSDK(true, "SMS," + appKey, "");
    							showToast("支付成功", Toast.LENGTH_SHORT);
    						}
    						@Override
    						public void payFailed(Map<String, String> params, int errorInt) 
    						{
    							// Failure sends the SDK's error code as text in the message;
    							// cancel differs only in sending an empty message.
    							purchaseResultSDK(false, "", Integer.toString(errorInt));
    							
    							showToast("支付失败", Toast.LENGTH_SHORT);
    						}
    						
    						@Override
    						public void payCancel(Map<String, String> params) 
    						{
    							purchaseResultSDK(false, "", "");
    							
    							showToast("取消支付", Toast.LENGTH_SHORT);
    						}
    					});
					}
				});
			}
		});
	}
	
	public void MoreGame()
	{
		_zcActivity.runOnUiThread(new Runnable() 
		{ 
			public void run() 
			{ 
	    		EgamePay.moreGame(_zcActivity);
			}
    	});
	}
	
	/**
	 * Shows EgamePay's exit flow on the UI thread; ExitListener ends the game only on exit.
	 */
	public void exitGame()
	{
		_zcActivity.runOnUiThread(new ExitGameRunnable(this));
	}
	
	/**
	 * Ends the game directly and skips the EgamePay exit dialog that exitGame shows.
	 */
	public void exitGameSDK()
	{
		_zcActivity.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
	
	/**
	 * Declared native, so the purchase outcome goes to the native side through JNI.
	 */
	public native void purchaseResultSDK(boolean isSuccess, String tradeId, String msg);
	
	/**
	 * Posts to the UI thread so that SDK callbacks and native threads can both call it.
	 */
	public void showToast(final String msg, final int duration)
	{
		_zcActivity.runOnUiThread(new Runnable() 
		{
		    @Override
		    public void run() 
		    {
		    	Toast.makeText(_zcActivity, msg, duration).show();
		    }
		});
	}
}
