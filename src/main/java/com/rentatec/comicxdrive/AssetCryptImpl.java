package com.rentatec.comicxdrive;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * Asset decryption hook: this build packs no encrypted assets, so it holds nothing for any path.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {

	@Override
	public String readAsset(String path) {
		return null;
	}
}
