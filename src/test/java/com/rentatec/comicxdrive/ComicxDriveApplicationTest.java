/*
 * Checks, under Robolectric, that starting the application registers seven external modules with
 * the V8 runtime in a fixed order, adds a matching custom module info for each, hands itself to
 * two modules' start hooks and reports the expected identity. Both lists are compared as lists, so
 * a reordered registration fails as surely as a missing one. It ends by building the root
 * activity, whose onCreate passes the activity to verifyCustomModules on the application.
 */
package com.rentatec.comicxdrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiRootActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its manifest joins it: the application, its runtime and modules, and the root activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ComicxDriveApplicationTest {

	@Test
	public void startsWithEveryBundledModule() {
		ComicxDriveApplication app = (ComicxDriveApplication) RuntimeEnvironment.getApplication();
		List<String> names = Arrays.asList("ti.playservices", "ti.imagefactory", "av.imageview", "ti.cloudpush",
				"firebase.core", "firebase.cloudmessaging", "ti.map");
		Map<String, Class<?>> modules = ((V8Runtime) KrollRuntime.getInstance()).getExternalModules();
		// V8Runtime stores modules in a LinkedHashMap, so keySet follows insertion order and this
		// compares order as well as names.
		assertEquals(names, new ArrayList<>(modules.keySet()));
		assertEquals(Arrays.asList(ti.playservices.TiModuleBootstrap.class, ti.imagefactory.ImageFactoryBootstrap.class,
				av.imageview.TiModuleBootstrap.class, ti.cloudpush.TiModuleBootstrap.class,
				firebase.core.TiModuleBootstrap.class, firebase.cloudmessaging.TiModuleBootstrap.class,
				ti.map.TiModuleBootstrap.class), new ArrayList<>(modules.values()));
		List<String> ids = new ArrayList<>();
		// The info list is static and addCustomModuleInfo only appends, so each id must be added
		// exactly once for this to equal names.
		for (KrollModuleInfo info : KrollModule.getCustomModuleInfoList()) {
			ids.add(info.getId());
		}
		assertEquals(names, ids);
		// These static fields change only in onAppCreate, so sameness shows the hook received this
		// very instance.
		assertSame(app, av.imageview.ImageViewModule.application);
		assertSame(app, firebase.cloudmessaging.CloudMessagingModule.application);
		assertEquals("com.rentatec.comicxdrive", app.getAppInfo().getId());
		assertEquals("ComicxDrive", app.getAppInfo().getName());
		assertEquals("1.0", app.getAppInfo().getVersion());
		// setup runs onCreate, which casts getApplication() to TiApplication, so the activity
		// fails to start unless the application is one.
		Robolectric.buildActivity(TiRootActivity.class).setup();
	}
}
