/** Stand-in for the av.imageview module: keeps the application that its start hook is handed. */
package av.imageview;

import org.appcelerator.titanium.TiApplication;

public class ImageViewModule {
	public static TiApplication application;

	public static void onAppCreate(TiApplication app) {
		application = app;
	}
}
