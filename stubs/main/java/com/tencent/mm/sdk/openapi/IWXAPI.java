// Stand-in for the old WeChat SDK (Maven Central serves only its renamed successor).
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public interface IWXAPI
{
	boolean registerApp(String appId);
	
	int getWXAppSupportAPI();
	
	boolean sendReq(SendMessageToWX.Req req);
	
	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
