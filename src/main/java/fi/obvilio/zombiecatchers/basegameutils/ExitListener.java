/*
 * Handles the result of EgamePay's exit dialog: cancel leaves the game running, while exit
 * finishes the activity and then kills the process.
 */
package fi.obvilio.zombiecatchers.basegameutils;

import cn.egame.terminal.paysdk.EgameExitListener;

class ExitListener implements EgameExitListener
{
		final ExitGameRunnable runnable;

    ExitListener(ExitGameRunnable er) 
    {
    	runnable = er;
    }
		
		public void cancel() 
    {
    }
		
    public void exit() 
    {
    	runnable.helper._zcActivity.finish();
  		android.os.Process.killProcess(android.os.Process.myPid()); 
    }
}
