/** Stand-in for the Titanium SDK's asset reader: asks the app's crypt first, then the plain asset. */
package org.appcelerator.kroll.util;

import java.io.IOException;

public final class KrollAssetHelper {
	public interface AssetCrypt {
		String readAsset(String path);
	}

	private static AssetCrypt assetCrypt;

	public static void setAssetCrypt(AssetCrypt crypt) {
		assetCrypt = crypt;
	}

	public static String readAsset(String path) throws IOException {
		String asset = assetCrypt.readAsset(path);
		return asset != null ? asset : KrollAssetCache.read(path);
	}
}
