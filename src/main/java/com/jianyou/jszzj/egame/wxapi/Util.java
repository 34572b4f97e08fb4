package com.jianyou.jszzj.egame.wxapi;

import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;

import java.io.ByteArrayOutputStream;

public class Util
{
	/**
	 * Gives the bitmap as PNG bytes, and recycles it afterwards when needRecycle is true.
	 */
	public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle)
	{
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		bmp.compress(CompressFormat.PNG, 100, output);
		if (needRecycle)
		{
			bmp.recycle();
		}
		
		return output.toByteArray();
	}
}
