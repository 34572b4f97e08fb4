// Stand-in for the old WeChat SDK (Maven Central serves only its renamed successor): WeChat's answer.
package com.tencent.mm.sdk.modelbase;

public class BaseResp
{
	public int errCode;
}
