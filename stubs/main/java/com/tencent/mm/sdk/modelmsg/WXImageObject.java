// Stand-in for the old WeChat SDK (Maven Central serves only its renamed successor): a shared image.
package com.tencent.mm.sdk.modelmsg;

public class WXImageObject
{
	public byte[] imageData;
}
