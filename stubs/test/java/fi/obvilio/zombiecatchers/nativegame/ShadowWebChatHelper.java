// Stand-in for the native game (C++, not rebuilt), which implements WebChatHelper.shareResult: it
// keeps the share result that the game last received.
package fi.obvilio.zombiecatchers.nativegame;

import fi.obvilio.zombiecatchers.basegameutils.WebChatHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(WebChatHelper.class)
public class ShadowWebChatHelper
{
	public static Integer ret;
	
	@Implementation
	public void shareResult(int ret)
	{
		ShadowWebChatHelper.ret = ret;
	}
}
