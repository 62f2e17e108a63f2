/** Stand-in for the Titanium SDK's app identity, as the runtime reads it. */
package org.appcelerator.titanium;

public interface ITiAppInfo {
	String getId();

	String getName();

	String getVersion();
}
