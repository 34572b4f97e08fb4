package com.jianyou.jszzj.egame.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import fi.obvilio.zombiecatchers.basegameutils.WebChatHelper;

/**
 * WeChat starts this activity with its answer to a share; the answer's code goes on to the game.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		WebChatHelper.getInstance().api.handleIntent(getIntent(), this);
	}
	
	@Override
	public void onResp(BaseResp resp)
	{
		WebChatHelper.getInstance().shareResult(resp.errCode);
		finish();
	}
}
