/** Stand-in for the firebase.core module's bootstrap class. */
package firebase.core;

public class TiModuleBootstrap {
}
