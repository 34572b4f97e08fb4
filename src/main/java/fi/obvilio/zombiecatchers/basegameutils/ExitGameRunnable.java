/*
 * Runs EgamePay's exit dialog for the helper's activity and passes this runnable to ExitListener
 * so the listener can reach that activity.
 */
package fi.obvilio.zombiecatchers.basegameutils;

import cn.egame.terminal.paysdk.EgamePay;

class ExitGameRunnable implements Runnable 
{	
		final TeleSDKHelper helper;
			
		ExitGameRunnable(TeleSDKHelper h)
		{
			helper = h;
		}
			
		@Override
		public void run() 
		{
			EgamePay.exit(helper._zcActivity, new ExitListener(this));
		}
}
