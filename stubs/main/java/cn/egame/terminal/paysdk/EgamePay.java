// Stand-in for China Telecom's Egame billing SDK (no registry serves it). It charges nothing: a
// payment answers unpaid unless a test's own call sets answer; its pages are plain dialogs.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.Map;

public class EgamePay
{
	public static final int UNPAID = 0, SUCCESS = 1, CANCEL = 2;
	public static final int ERROR_NO_TOOL = -1, ERROR_UNPAID = -2;
	
	public static int answer = UNPAID;
	
	public static void init(Activity activity)
	{
	}
	
	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener)
	{
		String alias = params.get("toolsAlias");
		if (alias == null || alias.isEmpty())
		{
			listener.payFailed(params, ERROR_NO_TOOL);
		}
		else if (answer == SUCCESS)
		{
			listener.paySuccess(params);
		}
		else if (answer == CANCEL)
		{
			listener.payCancel(params);
		}
		else
		{
			listener.payFailed(params, ERROR_UNPAID);
		}
	}
	
	public static void moreGame(Activity activity)
	{
		new AlertDialog.Builder(activity).setTitle("更多游戏").setPositiveButton("确定", null).show();
	}
	
	public static void exit(Activity activity, final EgameExitListener listener)
	{
		new AlertDialog.Builder(activity).setTitle("退出游戏？").setPositiveButton("退出", new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				listener.exit();
			}
		}).setNegativeButton("取消", new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				listener.cancel();
			}
		}).show();
	}
}
