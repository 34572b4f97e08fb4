// Stand-in for the old WeChat SDK (Maven Central serves only its renamed successor); WeChat itself
// is another app. The WeChat it pretends to have is absent (API level 0) unless a test sets
// wxAppSupportAPI; a request sent to it is kept in sentReq, and its answer comes back in an
// intent's EXTRA_ERR_CODE.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public class WXAPIFactory
{
	public static final String EXTRA_ERR_CODE = "errCode";
	
	public static int wxAppSupportAPI = 0;
	public static SendMessageToWX.Req sentReq;
	
	public static IWXAPI createWXAPI(Context context, final String appId)
	{
		return new IWXAPI()
		{
			public boolean registerApp(String id)
			{
				return appId.equals(id);
			}
			
			public int getWXAppSupportAPI()
			{
				return wxAppSupportAPI;
			}
			
			public boolean sendReq(SendMessageToWX.Req req)
			{
				sentReq = req;
				return wxAppSupportAPI > 0;
			}
			
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler)
			{
				if (!intent.hasExtra(EXTRA_ERR_CODE))
				{
					return false;
				}
				BaseResp resp = new BaseResp();
				resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 0);
				handler.onResp(resp);
				return true;
			}
		};
	}
}
