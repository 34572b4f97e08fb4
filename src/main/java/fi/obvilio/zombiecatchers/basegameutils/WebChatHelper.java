/*
 * Singleton that shares achievement images to the WeChat timeline. initSDK must run first: it
 * registers the app with WeChat and builds a table of drawable IDs with one row per share
 * category. shareImage first checks that the installed WeChat supports timeline sharing. If it
 * does, it decodes the chosen drawable, attaches it with a 60-pixel thumbnail and sends the
 * request. On an older client it shows a dialog instead.
 */
package fi.obvilio.zombiecatchers.basegameutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jianyou.jszzj.egame.wxapi.Util;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import fi.obvilio.zombiecatchers.R;

import java.util.Arrays;
import java.util.Vector;

public class WebChatHelper 
{
	private static WebChatHelper s_instance = null;
	private Activity _zcActivity = null;
	
	public static final String APP_ID = "YOUR_WECHAT_APP_ID";
	public IWXAPI api;
	
	/**
	 * Six rows indexed by typeIdx, each listing drawables in the order idx selects them; for
	 * example, [1][2] is share_sales_2500.
	 */
	Vector<Integer>[] _shareImage;
	
	private String buildTransaction(final String type) 
	{
		// Tag plus the current milliseconds, such as "img" followed by the clock value; a null tag
		// gives the digits alone.
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}
	
	public static WebChatHelper getInstance()
	{
		if (s_instance == null)
		{
			s_instance = new WebChatHelper();
		}
		
		return s_instance;
	}
	
	public void initSDK(Activity activity)
	{
		_zcActivity = activity;
		
		api = WXAPIFactory.createWXAPI(_zcActivity, APP_ID);
		api.registerApp(APP_ID);
		
		_shareImage = new Vector[6];
		_shareImage[0] = new Vector<Integer>(Arrays.asList(R.drawable.share_level_10, R.drawable.share_level_20,R.drawable.share_level_30, R.drawable.share_level_40, R.drawable.share_level_50, R.drawable.share_level_60));
		_shareImage[1] = new Vector<Integer>(Arrays.asList(R.drawable.share_sales_500, R.drawable.share_sales_1000,R.drawable.share_sales_2500, R.drawable.share_sales_5000, R.drawable.share_sales_10000));
		_shareImage[2] = new Vector<Integer>(Arrays.asList(R.drawable.share_zcount_50, R.drawable.share_zcount_200,R.drawable.share_zcount_500, R.drawable.share_zcount_1000));
		_shareImage[3] = new Vector<Integer>(Arrays.asList(R.drawable.share_zlevel_5, R.drawable.share_zlevel_10));
		_shareImage[4] = new Vector<Integer>(Arrays.asList(R.drawable.share_zclass_3, R.drawable.share_zclass_4));
		_shareImage[5] = new Vector<Integer>(Arrays.asList(R.drawable.share_festival));
	}
	
	public boolean shareImage(String title, String content, int typeIdx, int idx)
	{
		// Compared with TIMELINE_SUPPORTED_VERSION; a lower value means the client cannot post to
		// the timeline.
		int wxSdkVersion = api.getWXAppSupportAPI();
		boolean result = false;
		if (wxSdkVersion < TIMELINE_SUPPORTED_VERSION) 
		{
			result = false;
			
			// The dialog is built on the UI thread because shareImage may be called from another
			// thread; its button only dismisses it.
			_zcActivity.runOnUiThread(new Runnable() 
			{
				@Override
				public void run() 
				{
					new AlertDialog.Builder(_zcActivity).setTitle("提示").setMessage("您的微信版本不支持朋友圈分享，请升级微信").setPositiveButton("确定", new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int which) 
						{
							//不作响应
						}
					}).show();
				}
			});
		} 
		else 
		{
			// true means the request was handed to WeChat, not that the user finished sharing.
			result = true;
			
			// typeIdx must be 0 to 5 and idx must fall within that row, or the lookup throws.
			Bitmap bmp = BitmapFactory.decodeResource(_zcActivity.getResources(), _shareImage[typeIdx].get(idx));
			WXImageObject imgObj = new WXImageObject();
			imgObj.imageData = Util.bmpToByteArray(bmp, false);
			
			WXMediaMessage msg = new WXMediaMessage();
			msg.title = title;
			msg.description = content;
			msg.mediaObject = imgObj;
			
			//add thumbnail
			Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
			// Recycled only after both the full image bytes and the thumbnail have been made from
			// it.
			bmp.recycle();
			
			msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = buildTransaction("img");
			req.message = msg;
			// The timeline scene posts to the user's feed rather than to a single chat.
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
			api.sendReq(req);
		}
		
		return result;
	}
	
	private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
	
	private static final int THUMB_SIZE = 60;
	
	/**
	 * Declared native, so share outcomes are delivered to native code through JNI.
	 */
	public native void shareResult(int ret);
}
