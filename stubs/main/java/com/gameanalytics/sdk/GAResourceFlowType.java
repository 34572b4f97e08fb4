// Stand-in for the GameAnalytics SDK (not on Maven Central): the resource flow type, valued by position.
package com.gameanalytics.sdk;

public enum GAResourceFlowType
{
	Undefined, Source, Sink;
	
	public static GAResourceFlowType swigToEnum(int value)
	{
		if (value < 0 || value >= values().length)
		{
			throw new IllegalArgumentException("No GAResourceFlowType with value " + value);
		}
		return values()[value];
	}
}
