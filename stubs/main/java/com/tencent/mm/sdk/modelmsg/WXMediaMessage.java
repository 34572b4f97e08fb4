// Stand-in for the old WeChat SDK (Maven Central serves only its renamed successor): a shared message.
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage
{
	public String title;
	public String description;
	public WXImageObject mediaObject;
	public byte[] thumbData;
}
