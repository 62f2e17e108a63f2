/** Stand-in for the firebase.cloudmessaging module: keeps the application that its start hook is handed. */
package firebase.cloudmessaging;

import org.appcelerator.titanium.TiApplication;

public class CloudMessagingModule {
	public static TiApplication application;

	public static void onAppCreate(TiApplication app) {
		application = app;
	}
}
