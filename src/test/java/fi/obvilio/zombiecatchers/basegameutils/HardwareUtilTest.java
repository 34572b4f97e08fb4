package fi.obvilio.zombiecatchers.basegameutils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HardwareUtilTest
{
	@Test
	public void byte2hexPadsAndMasks()
	{
		assertEquals("0aff7f00", HardwareUtil.byte2hex(new byte[] { 0x0a, -1, 0x7f, 0 }));
	}
	
	@Test
	public void ipConversions()
	{
		// int2ip reads the low byte first, ip2int puts the first octet high.
		assertEquals("1.2.3.200", HardwareUtil.int2ip(0xC8030201L));
		assertEquals(0x010203C8L, HardwareUtil.ip2int("1.2.3.200"));
	}
}
