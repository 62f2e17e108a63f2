package com.rentatec.comicxdrive;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
 * The app's identity as the runtime sees it; the version is the manifest's versionName.
 */
public final class ComicxDriveAppInfo implements ITiAppInfo {

	public ComicxDriveAppInfo(TiApplication app) {
	}

	@Override
	public String getId() {
		return "com.rentatec.comicxdrive";
	}

	@Override
	public String getName() {
		return "ComicxDrive";
	}

	@Override
	public String getVersion() {
		return "1.0";
	}
}
