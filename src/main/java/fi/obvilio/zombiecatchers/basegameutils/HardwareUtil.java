/*
 * Static helpers that turn bytes into hex text and convert IPv4 addresses between dotted strings
 * and numbers.
 */
package fi.obvilio.zombiecatchers.basegameutils;

public class HardwareUtil
{
	public static String byte2hex(byte[] b) 
    {
        StringBuffer sb = new StringBuffer(b.length);
        String hex;

        for (int n = 0; n < b.length; n++) 
        {
            // Masking with 0xFF stops sign extension, which would turn a byte of -1 into
            // "ffffffff"; single digits get a leading zero, so {0x0A, 0xFF} yields "0aff".
            hex = Integer.toHexString(0xFF & b[n]);
            if (hex.length() == 1)
            {
            	sb.append("0").append(hex);
            }
            else
            {
            	sb.append(hex);
            }
        }
        return sb.toString();
    }
	
	public static String int2ip(long ipInt) 
	{  
	    StringBuilder sb = new StringBuilder();  
	    
	    sb.append(ipInt & 0xFF).append(".");  
	    sb.append((ipInt >> 8) & 0xFF).append(".");  
	    sb.append((ipInt >> 16) & 0xFF).append(".");  
	    sb.append((ipInt >> 24) & 0xFF);  
	    
	    return sb.toString();  
	}  
	
	public static long ip2int(String ipAddr) 
	{   
	    String[] octets = ipAddr.split("\\.");  
	    return (Long.valueOf(octets[0]) << 24 | Long.valueOf(octets[1]) << 16 | Long.valueOf(octets[2]) << 8 | Long.valueOf(octets[3]));
	}  
	
}
