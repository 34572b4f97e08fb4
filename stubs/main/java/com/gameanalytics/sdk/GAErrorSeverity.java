// Stand-in for the GameAnalytics SDK (not on Maven Central): the error severity, valued by position.
package com.gameanalytics.sdk;

public enum GAErrorSeverity
{
	Undefined, Debug, Info, Warning, Error, Critical;
	
	public static GAErrorSeverity swigToEnum(int value)
	{
		if (value < 0 || value >= values().length)
		{
			throw new IllegalArgumentException("No GAErrorSeverity with value " + value);
		}
		return values()[value];
	}
}
