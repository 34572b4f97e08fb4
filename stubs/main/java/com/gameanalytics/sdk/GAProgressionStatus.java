// Stand-in for the GameAnalytics SDK (not on Maven Central): the progression status, valued by position.
package com.gameanalytics.sdk;

public enum GAProgressionStatus
{
	Undefined, Start, Complete, Fail;
	
	public static GAProgressionStatus swigToEnum(int value)
	{
		if (value < 0 || value >= values().length)
		{
			throw new IllegalArgumentException("No GAProgressionStatus with value " + value);
		}
		return values()[value];
	}
}
