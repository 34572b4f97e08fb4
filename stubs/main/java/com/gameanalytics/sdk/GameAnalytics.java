// Stand-in for the GameAnalytics SDK (not on Maven Central). It sends nothing: it keeps the
// settings and records each event with its fields, in order, where a test can read them.
package com.gameanalytics.sdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameAnalytics
{
	public static String gameKey, gameSecret, build;
	public static StringVector resourceCurrencies, resourceItemTypes;
	public static boolean infoLog, verboseLog;
	public static final List<List<Object>> events = new ArrayList<List<Object>>();
	
	private static void record(Object... fields)
	{
		events.add(Arrays.asList(fields));
	}
	
	public static void initializeWithGameKey(String key, String secret)
	{
		gameKey = key;
		gameSecret = secret;
	}
	
	public static void configureBuild(String value)
	{
		build = value;
	}
	
	public static void configureAvailableResourceCurrencies(StringVector names)
	{
		resourceCurrencies = names;
	}
	
	public static void configureAvailableResourceItemTypes(StringVector names)
	{
		resourceItemTypes = names;
	}
	
	public static void setEnabledInfoLog(boolean flag)
	{
		infoLog = flag;
	}
	
	public static void setEnabledVerboseLog(boolean flag)
	{
		verboseLog = flag;
	}
	
	public static void addBusinessEventWithCurrency(String currency, int amount, String itemType, String itemId, String cartType)
	{
		record("business", currency, amount, itemType, itemId, cartType);
	}
	
	public static void addDesignEventWithEventId(String eventId)
	{
		record("design", eventId);
	}
	
	public static void addDesignEventWithEventId(String eventId, float value)
	{
		record("design", eventId, value);
	}
	
	public static void addErrorEventWithSeverity(GAErrorSeverity severity, String message)
	{
		record("error", severity, message);
	}
	
	public static void addProgressionEventWithProgressionStatus(GAProgressionStatus status, String progression01, String progression02, String progression03)
	{
		record("progression", status, progression01, progression02, progression03);
	}
	
	/**
	 * Records the event without checking currency or item type against the configured lists. The
	 * GameAnalytics SDK does check these and rejects resource events that fail.
	 */
	public static void addResourceEventWithFlowType(GAResourceFlowType flowType, String currency, int amount, String itemType, String itemId)
	{
		record("resource", flowType, currency, amount, itemType, itemId);
	}
}
