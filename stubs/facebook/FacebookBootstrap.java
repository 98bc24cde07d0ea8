// Stand-in of the Facebook module's native bootstrap: empty, the module is not rebuilt.
package facebook;

public class FacebookBootstrap
{
}
