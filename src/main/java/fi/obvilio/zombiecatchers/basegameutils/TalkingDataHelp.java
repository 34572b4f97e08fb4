/*
 * Lazily created singleton that forwards analytics calls to the static GameAnalytics API. Integer
 * codes from callers become the SDK's severity, progression and flow-type enums through
 * swigToEnum. String arrays are copied into the SDK's StringVector before the configuration calls.
 * InitSDK only stores the activity, and every other method passes its arguments straight through.
 */
package fi.obvilio.zombiecatchers.basegameutils;

import android.app.Activity;

import com.gameanalytics.sdk.GAErrorSeverity;
import com.gameanalytics.sdk.GAProgressionStatus;
import com.gameanalytics.sdk.GAResourceFlowType;
import com.gameanalytics.sdk.GameAnalytics;
import com.gameanalytics.sdk.StringVector;

public class TalkingDataHelp 
{
	private static TalkingDataHelp s_instance = null;
	
	private Activity _zcActivity = null;
	
	/**
	 * Creates the instance on the first call; every later call returns that same object.
	 */
	public static TalkingDataHelp getInstance()
	{
		if (s_instance == null)
		{
			s_instance = new TalkingDataHelp();
		}
		
		return s_instance;	
	}
	
	void InitSDK(Activity activity)
	{
		_zcActivity = activity;
	}
	
	void addBusinessEventWithCurrency(String currency, int amount, String itemType, String itemId, String cartType, boolean autoFetchReceipt)
	{
		GameAnalytics.addBusinessEventWithCurrency(currency, amount, itemType, itemId, cartType);
	}
	
	void addDesignEventWithEventId(String eventId)
	{
		GameAnalytics.addDesignEventWithEventId(eventId);
	}
	
	void addDesignEventWithEventId(String eventId, float value)
	{
		GameAnalytics.addDesignEventWithEventId(eventId, value);
	}
	
	void addErrorEventWithSeverity(int severity, String message)
	{
		// severity must be a code that GAErrorSeverity.swigToEnum recognises, because the SDK call
		// needs the converted enum.
		GameAnalytics.addErrorEventWithSeverity(GAErrorSeverity.swigToEnum(severity), message);
	}
	
	void addProgressionEventWithProgressionStatus(int status, String progression01, String progression02, String progression03)
	{
		// status is converted the same way; the three progression strings are passed through
		// unchanged.
		GameAnalytics.addProgressionEventWithProgressionStatus(GAProgressionStatus.swigToEnum(status), progression01, progression02, progression03);
	}
	
	void addResourceEventWithFlowType(int flowType, String currency, int amount, String itemType, String itemId)
	{
		// flowType is mapped to GAResourceFlowType; the currency, amount and item fields go
		// through unchanged.
		GameAnalytics.addResourceEventWithFlowType(GAResourceFlowType.swigToEnum(flowType), currency, amount, itemType, itemId);
	}
	
	void configureAvailableResourceCurrencies(String[] AvailableResourceCurrencies)
	{
		// Copies each currency in array order, so an empty array sends an empty vector.
		StringVector sVec = new StringVector();
		for (String key : AvailableResourceCurrencies) 
		{
			sVec.add(key);
		}
		
		GameAnalytics.configureAvailableResourceCurrencies(sVec);
	}
	
	void configureAvailableResourceItemTypes(String[] AvailableResourceItemTypes)
	{
		// Builds the item-type vector the same way as the currency list above.
		StringVector sVec = new StringVector();
		for (String key : AvailableResourceItemTypes) 
		{
			sVec.add(key);
		}
		
		GameAnalytics.configureAvailableResourceItemTypes(sVec);
	}
	
	void configureBuild(String build)
	{
		GameAnalytics.configureBuild(build);
	}
	
	void initializeWithGameKeyAndSecret(String gameKey, String gameSecret)
	{
		GameAnalytics.initializeWithGameKey(gameKey, gameSecret);
	}
	
	void setEnabledInfoLog(boolean flag)
	{
		GameAnalytics.setEnabledInfoLog(flag);
	}
	
	void setEnabledVerboseLog(boolean flag)
	{
		GameAnalytics.setEnabledVerboseLog(flag);
	}
}
