// Stand-in for the old WeChat SDK (Maven Central serves only its renamed successor).
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler
{
	void onResp(BaseResp resp);
}
