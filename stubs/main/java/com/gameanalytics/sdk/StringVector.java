// Stand-in for the GameAnalytics SDK (not on Maven Central): a list of names.
package com.gameanalytics.sdk;

import java.util.ArrayList;

public class StringVector extends ArrayList<String>
{
}
