/** Stand-in for the Titanium SDK's asset cache: keeps the app's assets for plain reads. */
package org.appcelerator.kroll.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class KrollAssetCache {
	private static AssetManager assets;

	public static void init(Context context) {
		assets = context.getAssets();
	}

	static String read(String path) throws IOException {
		try (InputStream in = assets.open(path)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
