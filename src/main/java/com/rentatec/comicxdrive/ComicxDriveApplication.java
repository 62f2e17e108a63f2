/*
 * Starts the Titanium application. App info and asset decryption are installed before base
 * startup. A V8 runtime is then built, seven external native modules are registered on it by
 * reflective class lookup, and the Kroll runtime is initialised with it. Finally, two modules get
 * their static onAppCreate hooks run, and descriptive metadata is recorded for each of the seven
 * modules. Any registration or hook failure is logged and rethrown as a RuntimeException, so
 * startup stops instead of continuing with a missing module.
 */
package com.rentatec.comicxdrive;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class ComicxDriveApplication extends TiApplication {

	/**
	 * Log tag shared by every startup error message below.
	 */
	private static final String TAG = "ComicxDriveApplication";

	@Override
	public void onCreate() {
		// Set ahead of super.onCreate(), so the inherited appInfo field is filled before any
		// base-class startup step runs.
		appInfo = new ComicxDriveAppInfo(this);

		// The asset crypt and asset cache are also set up before base startup, and the cache is
		// given this application as its context.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		KrollAssetCache.init(this);

		super.onCreate();

		// create and register a new Kroll runtime
		postAppInfo();
		// This runtime collects every external module bootstrap, and it must be fully populated
		// before it is handed to KrollRuntime.init further down.
		V8Runtime runtime = new V8Runtime();
		try {
			runtime.addExternalModule("ti.playservices",
					(Class) Class.forName("ti.playservices.TiModuleBootstrap"));

		} catch (Throwable t) {
			// Class.forName throws the checked ClassNotFoundException when a bootstrap class is
			// absent, and onCreate cannot declare that, so it is wrapped. Unchecked exceptions are
			// rethrown unchanged.
			Log.e(TAG, "Failed to add external module: ti.playservices.TiModuleBootstrap");
			throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
		}
		try {
			runtime.addExternalModule("ti.imagefactory",
					(Class) Class.forName("ti.imagefactory.ImageFactoryBootstrap"));

		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.imagefactory.ImageFactoryBootstrap");
			throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
		}
		try {
			runtime.addExternalModule("av.imageview",
					(Class) Class.forName("av.imageview.TiModuleBootstrap"));

		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: av.imageview.TiModuleBootstrap");
			throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
		}
		try {
			runtime.addExternalModule("ti.cloudpush",
					(Class) Class.forName("ti.cloudpush.TiModuleBootstrap"));

		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.cloudpush.TiModuleBootstrap");
			throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
		}
		try {
			runtime.addExternalModule("firebase.core",
					(Class) Class.forName("firebase.core.TiModuleBootstrap"));

		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: firebase.core.TiModuleBootstrap");
			throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
		}
		try {
			runtime.addExternalModule("firebase.cloudmessaging",
					(Class) Class.forName("firebase.cloudmessaging.TiModuleBootstrap"));

		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: firebase.cloudmessaging.TiModuleBootstrap");
			throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
		}
		try {
			runtime.addExternalModule("ti.map",
					(Class) Class.forName("ti.map.TiModuleBootstrap"));

		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.map.TiModuleBootstrap");
			throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
		}
		// Modules added after this point would not be part of the runtime, which is why every
		// addExternalModule call comes first. postOnCreate then runs only once the runtime exists.
		KrollRuntime.init(this, runtime);
		postOnCreate();
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("playservices", "ti.playservices",
				"32184149-411f-436b-92a8-c6ddb98a5fb6", "17.5.0", "Titanium Google Play Services module.", "",
				"Apache Public License v2", "Copyright (c) 2017-2020 by Axway Appcelerator"));
		KrollModule
				.addCustomModuleInfo(new KrollModuleInfo("imagefactory", "ti.imagefactory",
						"0aab25d7-0486-40ab-94a3-ed4f9a293414", "4.0.0", "Image Factory", "Alex Carter",
						"Apache License, Version 2.0", "Copyright (c) 2013-2017 by Appcelerator,  Inc."));
		try {
			// Looks up a public onAppCreate(TiApplication) and invokes it with a null receiver,
			// which works only for a static method. A missing class or method surfaces as
			// ClassNotFoundException or NoSuchMethodException.
			Class.forName("av.imageview.ImageViewModule").getMethod("onAppCreate", TiApplication.class).invoke(null,
					this);

		} catch (Throwable t) {
			Throwable cause = t;
			Log.e(TAG, "Error invoking: av.imageview.ImageViewModule.onAppCreate()");
			// Reflection wraps anything the hook throws in InvocationTargetException. Unwrapping
			// means that, for example, an IllegalStateException thrown inside onAppCreate is
			// rethrown as itself rather than wrapped in a second RuntimeException.
			if (cause instanceof InvocationTargetException) {
				if (cause.getCause() != null) {
					cause = cause.getCause();
				}
			}

			throw (cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause));
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview",
				"ec658f35-69c8-45fa-8f7c-6354b4f761b4", "5.0.2", "av.imageview", "Sam Rivers", "MIT",
				"Copyright (c) 2016-present by Sam Rivers"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("cloudpush", "ti.cloudpush",
				"2d542783-c83c-4597-bd61-1073aa16ece2", "8.0.0", "ACS Push notifications for Android",
				"Lee Morgan, Alex Carter, Kim Park and Dana Reed", "Appcelerator Commercial License",
				"Copyright (c) 2012-2020 by Axway, Inc."));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-core", "firebase.core",
				"ab3474fc-9923-4cda-a651-0dfc2ba3ad4c", "6.1.2", "titanium-firebase-core", "Chris Bauer", "Apache 2",
				"Copyright (c) 2017-present by Chris Bauer"));
		try {
			// Same reflective hook and unwrapping pattern as above, run after the core module's
			// metadata has been recorded.
			Class.forName("firebase.cloudmessaging.CloudMessagingModule").getMethod("onAppCreate", TiApplication.class)
					.invoke(null, this);

		} catch (Throwable t) {
			Throwable cause = t;
			Log.e(TAG, "Error invoking: firebase.cloudmessaging.CloudMessagingModule.onAppCreate()");
			if (cause instanceof InvocationTargetException) {
				if (cause.getCause() != null) {
					cause = cause.getCause();
				}
			}

			throw (cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause));
		}
		KrollModule.addCustomModuleInfo(
				new KrollModuleInfo("titanium-firebase-cloud-messaging", "firebase.cloudmessaging",
						"61e63a26-50eb-4ec9-9199-aff987a96a67", "3.2.0", "titanium-firebase-cloud-messaging",
						"Robin Hale", "Apache 2", "Copyright (c) 2018-present by Robin Hale"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee",
				"5.3.3", "External version of Map module using native Google Maps library", "Appcelerator",
				"Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));

	}

	/**
	 * The override has an empty body, so the base verification step becomes a no-op for this
	 * application.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity tiRootActivity) {
	}
}
